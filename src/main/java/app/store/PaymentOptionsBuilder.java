/*
 * Collects payment types and their store controllers, then turns them into a PaymentOptions. Types
 * keep the order in which they were first added, and duplicates collapse into one entry; a
 * controller is attached only through addManagedPaymentType.
 */
package app.store;

import app.proto3.AuthProto;

import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.OrderedSet;

public class PaymentOptionsBuilder {
    private final ObjectMap<AuthProto.PackageOption.PaymentType, StoreController> managers;
    private final ObjectMap<AuthProto.PackageOption.PaymentType, PaymentListener> listeners;
    private final OrderedSet<AuthProto.PackageOption.PaymentType> paymentTypes;
    private boolean webShopEnabled;

    PaymentOptionsBuilder() {
        managers = new ObjectMap<>();
        listeners = new ObjectMap<>();
        paymentTypes = new OrderedSet<>();
    }

    public static PaymentOptionsBuilder create() {
        return new PaymentOptionsBuilder();
    }

    public PaymentOptionsBuilder addPaymentType(final AuthProto.PackageOption.PaymentType paymentType) {
        paymentTypes.add(paymentType);
        return this;
    }

    /**
     * Also adds the type to the ordered set; calling this twice with the same type keeps one entry
     * and the later controller.
     */
    public PaymentOptionsBuilder addManagedPaymentType(final AuthProto.PackageOption.PaymentType paymentType, final StoreController m) {
        addPaymentType(paymentType);
        managers.put(paymentType, m);
        return this;
    }

    public PaymentOptions build() {
        // With web shop disabled, an empty type set fails here; for example, create().build()
        // throws.
        if (!webShopEnabled && paymentTypes.size == 0) {
            throw new IllegalStateException("At least one payment type must be added or web shop must be enabled.");
        }
        final PaymentOptions options = new PaymentOptions(paymentTypes.orderedItems(), managers, listeners);
        options.setWebShopEnabled(webShopEnabled);
        return options;
    }
}
