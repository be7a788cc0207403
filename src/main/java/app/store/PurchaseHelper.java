/*
 * Static helpers for store pricing and payment routing. They give coin amounts per package,
 * display prices and starter-pack prices, map a store name to a payment type, and build checkout
 * links for external payments. They also sort package options into external and store payments.
 */
package app.store;

import app.common2.Language;
import app.common2.TextFormats;
import app.common3.RewardProto;
import app.proto3.AuthProto;

import com.badlogic.gdx.utils.Array;

public class PurchaseHelper {

    public static int getPackageCoins(final AuthProto.PackageOption.PackageType type) {
        switch (type) {
            case COINS_150: return 150;
            case COINS_500: return 500;
            case COINS_1500: return 1500;
            case COINS_3000: return 3000;
            case COINS_10000: return 10000;
            default:
                // Covers UNKNOWN_PACKAGE_TYPE and any other type without a coin amount;
                // StoreObserver calls this for every package record.
                throw new IllegalStateException("Package type not supported: " + type);
        }
    }

    /**
     * Returns a new array with the same types in the same order, so callers can change it without
     * touching the source.
     */
    public static Array<AuthProto.PackageOption.PaymentType> copyPaymentTypes(final Array<AuthProto.PackageOption.PaymentType> paymentTypes, final Language language) {
        final Array<AuthProto.PackageOption.PaymentType> result = new Array<>();
        for (final AuthProto.PackageOption.PaymentType paymentType : paymentTypes) {
            result.add(paymentType);
        }
        return result;
    }

    public static String formatPrice(final double amount, final AuthProto.Pricing.Currency2 currency) {
        switch (currency) {
            case EURO: return TextFormats.format("%.2f EUR", amount);
            case BRAZILIAN_REAL: return TextFormats.format("R$%.2f", amount);
            // Any currency other than EURO and BRAZILIAN_REAL, including an unknown one, gets the
            // dollar-sign pattern.
            default: return TextFormats.format("$%.2f", amount);
        }
    }

    public static double getStarterPackPrice(RewardProto.Reward.Tier type) {
        switch (type) {
            case GOLD: return 9.99;
            case BRONZE: return 2.99;
            // Tiers other than GOLD and BRONZE get a price of 0, and that is the value
            // StoreObserver then reports.
            default: return 0;
        }
    }

    public static AuthProto.PackageOption.PaymentType paymentTypeFromName(String name) {
        // Exact, case-sensitive match on the store name; any other name gives
        // UNKNOWN_PAYMENT_TYPE, which leaves product ids without a prefix.
        if (name.equals("GooglePlay")) return AuthProto.PackageOption.PaymentType.GOOGLE_PLAY;
        if (name.equals("AppleiOS")) return AuthProto.PackageOption.PaymentType.APPLE;
        return AuthProto.PackageOption.PaymentType.UNKNOWN_PAYMENT_TYPE;
    }

    public static String buildExternalUrl(AuthProto.PackageOption.Payment payment) {
        // Picks the link by which id the payment carries; a payment with neither id throws.
        switch (payment.getIdCase()) {
            case PICPAY_ID: return "https://app.picpay.com/checkout/" + payment.getPicpayId().getCheckoutId();
            case STEAM_ID: return "https://store.steampowered.com/checkout/approvetxn/" + payment.getSteamId().getTransactionId() + "/?returnurl=https://www.game.example/paid";
            default: throw new IllegalStateException("Unsupported external ID: " + payment);
        }
    }

    public static boolean isExternalPayment(final AuthProto.PackageOption packageOption) {
        // This check and isStorePayment cover separate types; UNKNOWN_PAYMENT_TYPE matches
        // neither.
        return packageOption.getPaymentType() == AuthProto.PackageOption.PaymentType.PICPAY || packageOption.getPaymentType() == AuthProto.PackageOption.PaymentType.STEAM;
    }

    public static boolean isStorePayment(final AuthProto.PackageOption packageOption) {
        return packageOption.getPaymentType() == AuthProto.PackageOption.PaymentType.GOOGLE_PLAY || packageOption.getPaymentType() == AuthProto.PackageOption.PaymentType.APPLE;
    }
}
