/*
 * Holds what PaymentOptionsBuilder produces: the ordered payment types on offer, a StoreController
 * for each store-managed type, listeners per type, and a web-shop flag. Its two bulk methods act
 * on every managed controller, so disposal and user-id changes reach all stores at once.
 */
package app.store;

import app.proto3.AuthProto;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;

public class PaymentOptions {
    private final Array<AuthProto.PackageOption.PaymentType> paymentTypes;
    private final ObjectMap<AuthProto.PackageOption.PaymentType, StoreController> managers;
    private final ObjectMap<AuthProto.PackageOption.PaymentType, PaymentListener> listeners;
    private boolean webShopEnabled;

    /**
     * Package-private, so instances come from the builder; the three collections are kept by
     * reference, not copied.
     */
    PaymentOptions(final Array<AuthProto.PackageOption.PaymentType> paymentTypes,  ObjectMap<AuthProto.PackageOption.PaymentType, StoreController> managers, ObjectMap<AuthProto.PackageOption.PaymentType, PaymentListener> listeners) {
        this.paymentTypes = paymentTypes;
        this.managers = managers;
        this.listeners = listeners;
    }

    public void disposeAll() {
        for (final StoreController manager : managers.values()) {
            manager.dispose();
        }
    }

    public ObjectMap<AuthProto.PackageOption.PaymentType, PaymentListener> getListeners() {
        return listeners;
    }

    public ObjectMap<AuthProto.PackageOption.PaymentType, StoreController> getManagers() {
        return managers;
    }

    public Array<AuthProto.PackageOption.PaymentType> getPaymentTypes() {
        return paymentTypes;
    }

    public boolean isWebShopEnabled() {
        return webShopEnabled;
    }

    /**
     * Sends the same id to every controller; payment types added without a controller are not
     * reached.
     */
    public void setUserIdForAll(final String userId) {
        for (StoreController m : managers.values()) {
            m.setUserId(userId);
        }
    }

    public void setWebShopEnabled(boolean webShopEnabled) {
        this.webShopEnabled = webShopEnabled;
    }
}
