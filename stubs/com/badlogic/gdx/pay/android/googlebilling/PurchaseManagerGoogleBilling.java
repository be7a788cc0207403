// Stand-in for gdx-pay's Google Play billing manager: there is no Play Store here, so every purchase answers unpaid (cancelled) and nothing is owned.
package com.badlogic.gdx.pay.android.googlebilling;

import android.app.Activity;

import com.android.billingclient.api.c_2;
import com.android.billingclient.api.f_2;
import com.badlogic.gdx.pay.Information;
import com.badlogic.gdx.pay.PurchaseManager;
import com.badlogic.gdx.pay.PurchaseManagerConfig;
import com.badlogic.gdx.pay.PurchaseObserver;
import com.badlogic.gdx.pay.Transaction;

public class PurchaseManagerGoogleBilling implements PurchaseManager {
    private final Activity activity;
    private PurchaseObserver observer;
    private PurchaseManagerConfig config;
    private boolean installed;

    public PurchaseManagerGoogleBilling(Activity activity) {
        this.activity = activity;
    }

    protected c_2.a_2 getBillingFlowParams(f_2 productDetails) {
        return c_2.newBuilder(productDetails);
    }

    @Override
    public String storeName() {
        return PurchaseManagerConfig.STORE_NAME_ANDROID_GOOGLE;
    }

    @Override
    public void install(PurchaseObserver observer, PurchaseManagerConfig config, boolean autoFetchInformation) {
        this.observer = observer;
        this.config = config;
        installed = true;
        // Reports the install at once and ignores autoFetchInformation. gdx-pay's manager calls
        // handleInstall only after it has connected to Play billing.
        observer.handleInstall();
    }

    @Override
    public boolean installed() {
        return installed;
    }

    @Override
    public void dispose() {
        observer = null;
        config = null;
        installed = false;
    }

    @Override
    public void purchase(String identifier) {
        if (!installed) {
            throw new IllegalStateException("Purchase manager is not installed");
        }
        if (config.getOffer(identifier) == null) {
            observer.handlePurchaseError(new IllegalArgumentException("Unknown offer: " + identifier));
            return;
        }
        // The flow is built as the real manager builds it, but no one can pay here.
        getBillingFlowParams(new f_2(identifier)).a();
        observer.handlePurchaseCanceled();
    }

    @Override
    public void purchaseRestore() {
        observer.handleRestore(new Transaction[0]);
    }

    @Override
    public Information getInformation(String identifier) {
        // Always UNAVAILABLE, even for a configured offer. gdx-pay's manager returns the product
        // details it fetched.
        return Information.UNAVAILABLE;
    }
}
