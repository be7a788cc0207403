/*
 * Declares a readiness hook that passes callers a callback for screen-pay entries.
 */
package app.store;

import app.proto3.AuthProto;

public interface PaymentListener {

    interface PaymentListenerCallback {
        void onScreenPay(AuthProto.Entry payload);
    }

    void onReady(PaymentListenerCallback handle);
}
