/*
 * Converts store transactions into payment records and searches or updates the player's batch of
 * stored records. Records are identified by type plus unique reference, except in findUnclaimed,
 * which looks by type alone and skips processed records. Updates go through toBuilder and return a
 * new batch, which the caller must store.
 */
package app.store;

import app.action.PaymentsProto;
import app.common3.RewardProto;
import app.proto3.AuthProto;

import com.badlogic.gdx.pay.Transaction;

public class ReceiptUtils {

    public static PaymentsProto.Record findPurchase(PaymentsProto.Batch2 unclaimedPurchases, PaymentsProto.Record purchase) {
        for (int i = 0, len = unclaimedPurchases.getItemsList().size(); i < len; i++) {
            PaymentsProto.Record candidate = unclaimedPurchases.getItemsList().get(i);
            // Ignores the processed flag, so a claimed record still counts as a match.
            if (candidate.getType().equals(purchase.getType())
                    && candidate.getUniqueReference().equals(purchase.getUniqueReference())) {
                return candidate;
            }
        }
        return null;
    }

    public static PaymentsProto.Record toPurchase(Transaction transaction) {
        PaymentsProto.Record.RecordBuilder builder = PaymentsProto.Record.newBuilder()
                .setUniqueReference(ProductIds.getTransactionId(transaction));
        // The identifier names either a package or a starter pack; the other parse fails.
        try {
            builder.setType(toPackageProto(ProductIds.parsePackageType(transaction)));
        } catch (Exception e) {}
        try {
            // Runs after the package parse, so if both parses succeed this type replaces the
            // package type; if both fail, the record has no type set.
            builder.setType(toStarterPackProto(ProductIds.parseStarterPackType(transaction)));
        } catch (Exception e) {}
        return builder.build();
    }

    public static PaymentsProto.Record findUnclaimed(PaymentsProto.Batch2 unclaimedPurchases, PaymentsProto.Record.TypeInfo id) {
        for (int i = 0, len = unclaimedPurchases.getItemsList().size(); i < len; i++) {
            PaymentsProto.Record candidate = unclaimedPurchases.getItemsList().get(i);
            // Returns the first unprocessed match in list order, so with two unclaimed COINS_500
            // records the earlier one is delivered first.
            if (candidate.getType().equals(id) && !candidate.getProcessed()) {
                return candidate;
            }
        }
        return null;
    }

    public static PaymentsProto.Record.TypeInfo toStarterPackProto(RewardProto.Reward.Tier starterPackType) {
        return PaymentsProto.Record.TypeInfo.newBuilder().setStarterPackType(starterPackType).build();
    }

    public static PaymentsProto.Record.TypeInfo toPackageProto(AuthProto.PackageOption.PackageType type) {
        return PaymentsProto.Record.TypeInfo.newBuilder().setPackageType(type).build();
    }

    public static boolean containsPurchase(final PaymentsProto.Batch2 unclaimedPurchases, final PaymentsProto.Record purchase) {
        return findPurchase(unclaimedPurchases, purchase) != null;
    }

    public static PaymentsProto.Batch2 markPurchaseClaimed(final PaymentsProto.Batch2 unclaimedPurchases, final PaymentsProto.Record item) {
        final PaymentsProto.Batch2.BatchBuilder b = unclaimedPurchases.toBuilder();
        // Marks every record with the same type and reference, not just the first; the returned
        // batch is not saved here.
        for (int i = 0, len = b.getItemsCount(); i < len; i++) {
            final PaymentsProto.Record.RecordBuilder purchase = b.getItemsBuilder(i);
            if (purchase.getType().equals(item.getType()) && purchase.getUniqueReference().equals(item.getUniqueReference())) {
                purchase.setProcessed(true);
            }
        }
        return b.build();
    }
}
