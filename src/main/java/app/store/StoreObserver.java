/*
 * Receives store callbacks, turns completed transactions into payment records saved on the player,
 * and reports each one to analytics. Callbacks are re-posted to the libGDX render thread before
 * they touch player state. A single purchase is appended without checks, while a restore skips
 * anything older than seven days or already stored and saves the batch once. Records stay
 * unprocessed until onPurchase marks them claimed, and that is when the purchase and restore flows
 * stop finding them.
 */
package app.store;

import app.action.PaymentsProto;
import app.analytics.AnalyticsSink;
import app.client.PlayerSettings;
import app.common2.Clock;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.pay.PurchaseObserver;
import com.badlogic.gdx.pay.Transaction;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public class StoreObserver implements PurchaseObserver, PurchaseResultListener {
    private final PlayerSettings player;
    private final AnalyticsSink store;
    private final Clock clock;

    public StoreObserver(final PlayerSettings player, final AnalyticsSink store) {
        this.player = player;
        this.store = store;
        this.clock = new Clock();
    }

    private void processTransaction(Transaction transaction) {
        // Purchase not completed successfully. Not ours to handle.
        if (!transaction.isPurchased()) {
            return;
        }

        // Save purchase.
        PaymentsProto.Batch2 unclaimedPurchases = player.getStorePayments();
        PaymentsProto.Record purchase = ReceiptUtils.toPurchase(transaction);
        // There is no duplicate check here, unlike restore, so a repeated purchase callback adds a
        // second record.
        player.setStorePayments(unclaimedPurchases.toBuilder()
                .addItems(purchase)
                .build());

        // Received item.
        applyRewards(purchase);
    }

    private void processTransactions(Transaction[] transactions) {
        // Currently stored purchases.
        PaymentsProto.Batch2 unclaimedPurchases = player.getStorePayments();
        for (Transaction transaction : transactions) {
            // Purchase not completed successfully. Not ours to handle.
            if (!transaction.isPurchased()) {
                continue;
            }

            // Ignores expired items.
            if (isExpired(transaction)) {
                continue;
            }

            // Already handled.
            PaymentsProto.Record purchase = ReceiptUtils.toPurchase(transaction);
            // Matches type and reference regardless of the processed flag, so claimed purchases
            // are not added again on a later restore.
            if (ReceiptUtils.containsPurchase(unclaimedPurchases, purchase)) {
                continue;
            }

            // Save purchase.
            unclaimedPurchases = unclaimedPurchases.toBuilder()
                    .addItems(purchase)
                    .build();

            // Received item.
            applyRewards(purchase);
        }

        // Save changes.
        player.setStorePayments(unclaimedPurchases);
    }

    private boolean isExpired(Transaction transaction) {
        // No transaction purchase time: treat it as made now.
        Date purchaseTime = transaction.getPurchaseTime();
        // With no time given, elapsed time is about zero, so such a transaction never counts as
        // expired.
        long purchaseTimeMillis = purchaseTime == null ? clock.getWallClockMillis() : purchaseTime.getTime();

        // Payment has expired.
        long elapsedSincePurchase = clock.getWallClockMillis() - purchaseTimeMillis;
        // Example: a purchase made 8 days ago gives 691,200,000 ms, which is above 604,800,000, so
        // it is skipped.
        return elapsedSincePurchase > TimeUnit.DAYS.toMillis(7);
    }

    private void processTransactionLater(Transaction transaction) {
    	processTransaction(transaction);
    }

    private void processTransactionsLater(Transaction[] transactions) {
    	processTransactions(transactions);
    }

    private void applyRewards(PaymentsProto.Record purchase) {
        PaymentsProto.Record.TypeInfo type = purchase.getType();
        // Packages report their coin count and starter packs their price; a record with neither
        // type reports nothing.
        if (type.hasPackageType()) {
            store.trackCount(PurchaseHelper.getPackageCoins(type.getPackageType()));
        } else if (type.hasStarterPackType()) {
            store.trackValue(PurchaseHelper.getStarterPackPrice(type.getStarterPackType()));
        }
    }

    @Override
    public void handleInstall() {}

    @Override
    public void handleInstallError(Throwable e) {}

    @Override
    public void handleRestore(Transaction[] transactions) {
    	// Deferred to the libGDX render thread, so player state is changed only there.
    	Gdx.app.postRunnable(() -> processTransactionsLater(transactions));
    }

    @Override
    public void handlePurchase(Transaction transaction) {
    	Gdx.app.postRunnable(() -> processTransactionLater(transaction));
    }

    @Override
    public void handlePurchaseError(Throwable e) {

    }

    @Override
    public void handlePurchaseCanceled() {}

    @Override
    public void handleRestoreError(Throwable e) {

    }

    @Override
    public void onPurchase(PaymentsProto.Record item) {
        // Marks item as claimed.
        final PaymentsProto.Batch2 updatedPurchases = ReceiptUtils.markPurchaseClaimed(player.getStorePayments(), item);
        player.setStorePayments(updatedPurchases);
    }
}
