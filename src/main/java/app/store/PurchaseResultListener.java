/*
 * Takes a delivered payment record; StoreObserver implements it to mark the record claimed.
 */
package app.store;

import app.action.PaymentsProto;

public interface PurchaseResultListener {
    void onPurchase(PaymentsProto.Record item);
}
