/*
 * Play Store launcher that builds the Session's store-specific parts before BaseLauncher adds
 * platform services. These parts are Google Play payment through a StoreController over
 * GooglePurchaseManager, an ad banner, Play Services sign-in and the review flow.
 */
package mmorpg.main;

import session.Session;

import banner.AdBanner;

import ads.AdFactory;

import app.client.GooglePurchaseManager;
import app.client.PlayServicesSignIn;

import app.proto3.AuthProto;

import app.review.PlayReviewFlow;

import app.store.PaymentOptions;
import app.store.PaymentOptionsBuilder;
import app.store.StoreController;

public class PlayStoreLauncher extends BaseLauncher {

    @Override
    protected Session createBuilder() {
        // Only one managed payment type, GOOGLE_PLAY, is registered.
        PaymentOptions paymentOptions = PaymentOptionsBuilder.create()
                .addManagedPaymentType(
                        AuthProto.PackageOption.PaymentType.GOOGLE_PLAY,
                        new StoreController(
                                new GooglePurchaseManager(this)
                        ))
                .build();

        // AdFactory receives this activity and two ad unit id strings.
        AdBanner adBanner = AdFactory.create
                (this,
                        "ca-app-pub-0000000000000000/0000000000",
                        "ca-app-pub-0000000000000000/1111111111");

        return new Session()
                .setPaymentOptions(paymentOptions)
                .setSignInService(new PlayServicesSignIn(this))
                .setAdBanner(adBanner)
                .setReviewManager(new PlayReviewFlow());
    }
}
