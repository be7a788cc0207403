/*
 * Recovers a package or starter pack through the store's restore call and hands the resulting
 * unclaimed record to a callback. A public restore call installs the controller with a fresh
 * StoreObserver if needed and waits, one frame at a time, until the store is installed. An
 * unclaimed record of the wanted type is delivered at once. Otherwise restorePurchases runs, and a
 * check is re-posted every frame until StoreObserver has saved a matching record, for as long as
 * the actor stays on a stage.
 */
package app.store;

import app.action.PaymentsProto;
import app.analytics.AnalyticsSink;
import app.client.PlayerSettings;
import app.common3.RewardProto;
import app.proto3.AuthProto;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class RestoreFlow {
    private final StoreController purchases;
    private final PlayerSettings profile;
    private final AnalyticsSink store;
    private final Actor actor;

    public RestoreFlow(final StoreController purchases, final PlayerSettings profile, final AnalyticsSink analytics, final Actor actor) {
        this.purchases = purchases;
        this.profile = profile;
        this.store = analytics;
        this.actor = actor;
    }

    private void restoreStarterPackFlow(RewardProto.Reward.Tier tier, RestoreCallback onRestore) {
        // Check if item has been already purchased.
        PaymentsProto.Record.TypeInfo id = ReceiptUtils.toStarterPackProto(tier);
        if (deliverIfOwned(id, onRestore)) {
            return;
        }

        // Restore purchase.
        purchases.restorePurchases();
        deliverPending(id, onRestore);
    }

    private void restorePackageFlow(AuthProto.PackageOption.PackageType tier, RestoreCallback onRestore) {
        // Check if item has been already purchased.
        PaymentsProto.Record.TypeInfo id = ReceiptUtils.toPackageProto(tier);
        if (deliverIfOwned(id, onRestore)) {
            return;
        }

        // Restore purchase.
        purchases.restorePurchases();
        deliverPending(id, onRestore);
    }

    private void retryRestorePackage(AuthProto.PackageOption.PackageType tier, RestoreCallback onRestore) {
        restorePackageFlow(tier, onRestore);
    }

    private void retryRestoreStarterPack(RewardProto.Reward.Tier tier, RestoreCallback onRestore) {
        restoreStarterPackFlow(tier, onRestore);
    }

    private void postWhenReady(Runnable r) {
        runWhenReady(r);
    }

    private void retryDeliver(PaymentsProto.Record.TypeInfo id, RestoreCallback onRestore) {
        deliverPending(id, onRestore);
    }

    /**
     * Runs at once if the store is installed; otherwise it checks again next frame while the actor
     * is on a stage, and drops the runnable when it is not.
     */
    private void runWhenReady(Runnable r) {
        if (purchases.isInstalled()) {
            r.run();
        } else if (actor.getStage() != null) {
            Gdx.app.postRunnable(() -> postWhenReady(r));
        }
    }

    private void deliverPending(PaymentsProto.Record.TypeInfo id, RestoreCallback onRestore) {
        if (deliverIfOwned(id, onRestore)) {
            return;
        }

        // Keep checking.
        if (actor.getStage() != null) {
            // Polling stops only on delivery or when the actor leaves the stage; if the restore
            // yields no matching record, it keeps posting every frame.
            Gdx.app.postRunnable(() -> retryDeliver(id, onRestore));
        }
    }

    private boolean deliverIfOwned(PaymentsProto.Record.TypeInfo id, RestoreCallback onRestore) {
        // Type-only match: any unprocessed record of this type is handed over.
        PaymentsProto.Record item = ReceiptUtils.findUnclaimed(profile.getStorePayments(), id);
        if (item == null) {
            return false;
        }

        // Hand over the owned, unclaimed item.
        onRestore.onRestored(item, purchases.getObserver());
        return true;
    }

    public void restoreStarterPack(RewardProto.Reward.Tier wantedTier, RestoreCallback onRestore) {
        // Ensure purchase manager was started.
        if (!purchases.isStarted()) {
            purchases.install(new StoreObserver(profile, store));
        }

        runWhenReady(() -> retryRestoreStarterPack(wantedTier, onRestore));
    }

    public void restorePackage(AuthProto.PackageOption.PackageType pkg, RestoreCallback onRestore) {
        // Ensure purchase manager was started.
        if (!purchases.isStarted()) {
            purchases.install(new StoreObserver(profile, store));
        }

        runWhenReady(() -> retryRestorePackage(pkg, onRestore));
    }

    public interface RestoreCallback {
        void onRestored(PaymentsProto.Record item, PurchaseResultListener listener);
    }
}
