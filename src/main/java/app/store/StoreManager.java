/*
 * A gdx-pay PurchaseManager that also takes the store's user id.
 */
package app.store;

import com.badlogic.gdx.pay.PurchaseManager;

public interface StoreManager extends PurchaseManager {
    void setUserId(String userId);
}
