/*
 * Collects the reward kind and the account for a rewarded ad request through setters that chain.
 */
package app.ads;

import app.proto3.AuthProto;

/**
 * What a rewarded ad is requested for: the reward kind and the account to credit, which the
 * server verifies.
 */
public class AdRequestBuilder {
    /**
     * Stays null until setRewardKind is called.
     */
    private AuthProto.RewardClaim.RewardKind rewardKind;
    /**
     * Stays 0 until setAccountId is called.
     */
    private long accountId;

    /**
     * Returns this so that calls chain, as in setRewardKind(kind).setAccountId(id).
     */
    public AdRequestBuilder setRewardKind(AuthProto.RewardClaim.RewardKind rewardKind) {
        this.rewardKind = rewardKind;
        return this;
    }

    public AdRequestBuilder setAccountId(long accountId) {
        this.accountId = accountId;
        return this;
    }

    public AuthProto.RewardClaim.RewardKind getRewardKind() {
        return rewardKind;
    }

    public long getAccountId() {
        return accountId;
    }
}
