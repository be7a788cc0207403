/*
 * load fills the profile's state only when it is missing, so isLoaded is true as soon as load has
 * run once, and an existing table is never replaced.
 */
package app.loading;

import app.client.ItemBonusTable;
import app.common2.Clock;
import app.progress.ProgressRecord;
import app.proto3.SaleProto;

import game.net.GameClient;

import java.util.concurrent.TimeUnit;

/**
 * The account's sale table (ProgressRecord.getState), read by the account, change-name and premium
 * screens for their discounts. The lobby has no request that returns sales, so a profile without a
 * table gets an empty one (no sales), stamped with the hours since the epoch on the clock.
 */
public class AccountDataDependency implements DataDependency {
    private final GameClient client;
    private final ProgressRecord profile;
    private final Clock clock;

    public AccountDataDependency(GameClient client, ProgressRecord profile, Clock clock) {
        this.client = client;
        this.profile = profile;
        this.clock = clock;
    }

    @Override
    public boolean isLoaded() {
        return profile.getState() != null;
    }

    @Override
    public void load() {
        // Checked again here, so a repeated load leaves an existing table untouched.
        if (profile.getState() == null) {
            // The stamp is in whole seconds, converted from the clock's milliseconds by
            // truncation: 1,500 ms gives 1.
            long seconds = TimeUnit.MILLISECONDS.toSeconds(clock.getWallClockMillis());
            profile.setState(new ItemBonusTable(java.util.Collections.<SaleProto.SaleEffect>emptyList(), seconds));
        }
    }
}
