/*
 * Google billing purchase manager whose flow parameters pass the string stored by setUserId to b.
 * Call setUserId before starting a purchase; until then the stored string is null.
 */
package app.client;

import android.app.Activity;

import app.store.StoreManager;

import com.badlogic.gdx.pay.android.googlebilling.PurchaseManagerGoogleBilling;

public class GooglePurchaseManager extends PurchaseManagerGoogleBilling implements StoreManager {
   private String payload;

   public GooglePurchaseManager(Activity activity) {
      super(activity);
   }

   @Override
   protected com.android.billingclient.api.c_2.a_2 getBillingFlowParams(com.android.billingclient.api.f_2 details) {
      String currentPayload = this.payload;
      return super.getBillingFlowParams(details).b(currentPayload);
   }

   @Override
   public void setUserId(String userId) {
      this.payload = userId;
   }
}
