/*
 * Maps between store product identifiers and package or starter-pack enums. It adds an apple_
 * prefix for the APPLE payment type and strips it again when parsing transactions.
 */
package app.store;

import app.common3.RewardProto;
import app.proto3.AuthProto;

import com.badlogic.gdx.pay.Transaction;

import java.util.Locale;

class ProductIds {

    static AuthProto.PackageOption.PackageType parsePackageType(Transaction transaction) {
        String identifier = transaction.getIdentifier();
        // Round trip: packageId(APPLE, COINS_500) gives apple_coins_500, which becomes coins_500
        // and then COINS_500; valueOf throws for a name with no matching constant.
        identifier = identifier.replaceFirst("apple_", "");
        return AuthProto.PackageOption.PackageType.valueOf(identifier.toUpperCase(Locale.ROOT));
    }

    static RewardProto.Reward.Tier parseStarterPackType(Transaction transaction) {
        String identifier = transaction.getIdentifier();
        identifier = identifier.replaceFirst("apple_", "");
        // Drops the starter_pack_ prefix, so starter_pack_gold parses as GOLD.
        identifier = identifier.substring("starter_pack_".length());
        return RewardProto.Reward.Tier.valueOf(identifier.toUpperCase(Locale.ROOT));
    }

    static String starterPackId(AuthProto.PackageOption.PaymentType paymentType, RewardProto.Reward.Tier type) {
        String prefix = paymentType == AuthProto.PackageOption.PaymentType.APPLE ? "apple_" : "";
        return prefix + "starter_pack_" + type.name().toLowerCase(Locale.ROOT);
    }

    static String packageId(AuthProto.PackageOption.PaymentType paymentType, AuthProto.PackageOption.PackageType type) {
        String prefix = paymentType == AuthProto.PackageOption.PaymentType.APPLE ? "apple_" : "";
        return prefix + type.name().toLowerCase(Locale.ROOT);
    }

    static String getTransactionId(Transaction transaction) {
        // Uses the request id when there is one, otherwise the order id.
        return transaction.getRequestId() == null ? transaction.getOrderId() : transaction.getRequestId();
    }

}
