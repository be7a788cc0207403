/*
 * Drives a store purchase of a coin package or starter pack and hands the resulting unclaimed
 * payment record to a callback. A public buy call installs the controller with a fresh
 * StoreObserver if needed. It then waits, one frame at a time on the libGDX render thread, until
 * the store reports installed. An unclaimed record of the same type is delivered at once without
 * buying; otherwise the purchase starts, and a check is re-posted until the observer has saved the
 * record into the player's stored payments.
 */
package app.store;

import app.action.PaymentsProto;
import app.analytics.AnalyticsSink;
import app.client.PlayerSettings;
import app.common3.RewardProto;
import app.proto3.AuthProto;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class PurchaseFlow {
    private final StoreController purchases;
    private final PlayerSettings profile;
    private final AnalyticsSink store;
    private final Actor actor;

    public PurchaseFlow(final StoreController purchases, final PlayerSettings profile, final AnalyticsSink analytics, final Actor actor) {
        this.purchases = purchases;
        this.profile = profile;
        this.store = analytics;
        this.actor = actor;
    }

    private void buyStarterPackFlow(RewardProto.Reward.Tier tier, PurchaseCallback onPurchase) {
        // Check if item has been already purchased.
        PaymentsProto.Record.TypeInfo id = ReceiptUtils.toStarterPackProto(tier);
        if (deliverIfOwned(id, onPurchase)) {
            return;
        }

        // Purchase item.
        purchases.purchaseStarterPack(tier);
        // The purchase completes asynchronously and the record appears only after StoreObserver
        // saves it, so delivery is polled.
        deliverPending(id, onPurchase);
    }

    private void buyPackageFlow(AuthProto.PackageOption.PackageType type, PurchaseCallback onPurchase) {
        // Check if item has been already purchased.
        PaymentsProto.Record.TypeInfo id = ReceiptUtils.toPackageProto(type);
        if (deliverIfOwned(id, onPurchase)) {
            return;
        }

        // Purchase item.
        purchases.purchasePackage(type);
        deliverPending(id, onPurchase);
    }

    private void retryBuyPackage(AuthProto.PackageOption.PackageType type, PurchaseCallback onPurchase) {
        buyPackageFlow(type, onPurchase);
    }

    private void retryBuyStarterPack(RewardProto.Reward.Tier type, PurchaseCallback onPurchase) {
        buyStarterPackFlow(type, onPurchase);
    }

    private void postWhenReady(Runnable r) {
        runWhenReady(r);
    }

    private void retryDeliver(PaymentsProto.Record.TypeInfo id, PurchaseCallback onPurchase) {
        deliverPending(id, onPurchase);
    }

    /**
     * If the store is not installed and the actor has left the stage, the runnable is dropped and
     * nothing is delivered.
     */
    private void runWhenReady(Runnable r) {
        if (purchases.isInstalled()) {
            r.run();
        } else if (actor.getStage() != null) {
            // postRunnable runs on the next frame, so the install state is checked again once per
            // frame.
            Gdx.app.postRunnable(() -> postWhenReady(r));
        }
    }

    private void deliverPending(PaymentsProto.Record.TypeInfo id, PurchaseCallback onPurchase) {
        if (deliverIfOwned(id, onPurchase)) {
            return;
        }

        // Keep checking.
        if (actor.getStage() != null) {
            // Re-posts itself each frame until a matching unclaimed record exists or the actor
            // leaves the stage.
            Gdx.app.postRunnable(() -> retryDeliver(id, onPurchase));
        }
    }

    /**
     * Matches by type only, so any unclaimed record of that package or tier counts, not
     * necessarily the one just bought.
     */
    private boolean deliverIfOwned(PaymentsProto.Record.TypeInfo id, PurchaseCallback purchaseResultListener) {
        PaymentsProto.Record item = ReceiptUtils.findUnclaimed(profile.getStorePayments(), id);
        if (item == null) {
            return false;
        }

        // Hand over the owned, unclaimed item.
        purchaseResultListener.onDelivered(item, purchases.getObserver());
        return true;
    }

    public void buyStarterPack(RewardProto.Reward.Tier wantedTier, PurchaseCallback purchaseResultListener) {
        // Ensure purchase manager was started.
        if (!purchases.isStarted()) {
            // install sets the started flag at once, so a second buy call made before the store
            // finishes installing does not install again.
            purchases.install(new StoreObserver(profile, store));
        }

        runWhenReady(() -> retryBuyStarterPack(wantedTier, purchaseResultListener));
    }

    public void buyPackage(AuthProto.PackageOption.PackageType pkg, PurchaseCallback purchaseResultListener) {
        // Ensure purchase manager was started.
        if (!purchases.isStarted()) {
            purchases.install(new StoreObserver(profile, store));
        }

        runWhenReady(() -> retryBuyPackage(pkg, purchaseResultListener));
    }

    public interface PurchaseCallback {
        void onDelivered(PaymentsProto.Record item, PurchaseResultListener listener);
    }
}
