/*
 * Wraps a StoreManager and turns package types and starter-pack tiers into store product ids.
 * install must run before any purchase: it keeps the observer, registers every product as a
 * consumable offer and starts the manager. Purchase and restore calls go straight to the manager,
 * and their results reach the observer.
 */
package app.store;

import app.client.PremiumTypes;
import app.common3.RewardProto;
import app.proto3.AuthProto;

import com.badlogic.gdx.pay.Offer;
import com.badlogic.gdx.pay.OfferType;
import com.badlogic.gdx.pay.PurchaseManagerConfig;

public class StoreController {
    private final StoreManager manager;
    private StoreObserver observer;
    private boolean started;

    public StoreController(final StoreManager manager) {
        this.manager = manager;
    }

    public void dispose() {
        manager.dispose();
    }

    public StoreObserver getObserver() {
        return observer;
    }

    public String getStoreName() {
        return manager.storeName();
    }

    void install(final StoreObserver observer) {
        // started becomes true before the manager finishes installing; isInstalled reports the
        // manager's own state.
        this.observer = observer;
        started = true;

        // Register store items.
        final AuthProto.PackageOption.PaymentType paymentType = PurchaseHelper.paymentTypeFromName(getStoreName());
        final PurchaseManagerConfig config = new PurchaseManagerConfig();
        for (AuthProto.PackageOption.PackageType value : AuthProto.PackageOption.PackageType.values()) {
            // Skipped, so no offer id is built for it.
            if (value == AuthProto.PackageOption.PackageType.UNKNOWN_PACKAGE_TYPE)
                continue;
            config.addOffer(new Offer().setIdentifier(ProductIds.packageId(paymentType, value)).setType(OfferType.CONSUMABLE));
        }
        for (RewardProto.Reward.Tier type : PremiumTypes.VIP_TYPES) {
            config.addOffer(new Offer().setIdentifier(ProductIds.starterPackId(paymentType, type)).setType(OfferType.CONSUMABLE));
        }

        // Initialize store.
        manager.install(observer, config, true);
    }

    public boolean isStarted() {
        return started;
    }

    public boolean isInstalled() {
        return manager.installed();
    }

    void purchaseStarterPack(final RewardProto.Reward.Tier type) {
        final AuthProto.PackageOption.PaymentType paymentType = PurchaseHelper.paymentTypeFromName(getStoreName());
        // Example: on a store named AppleiOS, GOLD requests apple_starter_pack_gold.
        manager.purchase(ProductIds.starterPackId(paymentType, type));
    }

    void purchasePackage(final AuthProto.PackageOption.PackageType type) {
        final AuthProto.PackageOption.PaymentType paymentType = PurchaseHelper.paymentTypeFromName(getStoreName());
        manager.purchase(ProductIds.packageId(paymentType, type));
    }

    void restorePurchases() {
        manager.purchaseRestore();
    }

    public void setUserId(final String userId) {
        manager.setUserId(userId);
    }
}
