/*
 * A task bound to an owner given at construction, with a result tier, a ping target and a callback
 * that start null. The callback is only stored here and never run, so callers must check it for
 * null before calling run.
 */
package app.model;

import app.common3.RewardProto.Reward.Tier;
import app.proto3.Messages.Case2Message.OwnerInfoHolder;
import app.proto3.Messages.Ping;

public class Task {
    private Tier result;
    private OwnerInfoHolder owner;
    private Ping target;
    private Runnable callback;

    public Tier getResult() {
        return result;
    }

    public Ping getTarget() {
        return target;
    }

    public Runnable getCallback() {
        return callback;
    }

    public OwnerInfoHolder getOwner() {
        return owner;
    }

    public void setResult(Tier result) {
        this.result = result;
    }

    public void setTarget(Ping target) {
        this.target = target;
    }

    public void setCallback(Runnable callback) {
        this.callback = callback;
    }

    public void setOwner(OwnerInfoHolder owner) {
        this.owner = owner;
    }

    /**
     * Stores the owner as given, without a null check.
     */
    public Task(OwnerInfoHolder owner) {
        this.owner = owner;
    }
}
