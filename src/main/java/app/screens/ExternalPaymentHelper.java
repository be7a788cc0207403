/*
 * Runs a store purchase or restore behind a modal wait dialog. Each start method builds the dialog
 * first, hands it to a new PurchaseFlow or RestoreFlow, and on completion hides the dialog before
 * forwarding the record and result to the caller's callback. The dialog's cancel button stays
 * disabled for five seconds after it is created; pressing it then calls the cancel callback and
 * hides the dialog.
 */
package app.screens;

import app.analytics.AnalyticsSink;
import app.action.PaymentsProto.Record;
import app.client.PlayerSettings;
import app.common2.BundleText;
import app.common2.NameFormatter;
import app.proto3.AuthProto.PackageOption;
import app.proto3.AuthProto.PackageOption.PaymentType;
import app.store.PurchaseFlow;
import app.store.PurchaseHelper;
import app.store.PurchaseResultListener;
import app.store.RestoreFlow;
import app.store.StoreController;
import app.ui3.AnimatedDialog;
import app.ui3.ButtonFactory;
import app.ui3.InteractiveClickListener;
import app.ui3.PaletteButton;
import app.resources4.ResourceManager;
import widgets3.TextWrapper;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Timer;

public class ExternalPaymentHelper {

    /**
     * Invoked when the user presses the cancel button once it has been enabled.
     */
    public interface CancelCallback {
        void cancelled();
    }

    ExternalPaymentHelper(StoreController paymentBackend,
                          AnalyticsSink analyticsSink,
                          ResourceManager resourceManager,
                          PlayerSettings appContext,
                          Stage stage) {
        this.paymentService = paymentBackend;
        this.gateway = analyticsSink;
        this.context = resourceManager;
        this.appContext = appContext;
        this.stage = stage;
    }

    /**
     * Builds a new flow per call, so each purchase has its own dialog, and the flow also receives
     * that dialog.
     */
    public void startPurchase(PackageOption.PackageType packageType,
                              PurchaseFlow.PurchaseCallback handler,
                              ExternalPaymentHelper.CancelCallback onCancelled) {
        AnimatedDialog dialog = createDialog(onCancelled);
        PurchaseFlow restoreService = new PurchaseFlow(this.paymentService, this.appContext, this.gateway, dialog);
        restoreService.buyPackage(packageType, (record, result) -> {
            completeWithDialog(dialog, handler, record, result);
        });
    }

    /**
     * Same shape as startPurchase, but restores a package through RestoreFlow and reports through
     * onRestored.
     */
    public void startRequest(PackageOption.PackageType pkg,
                                   RestoreFlow.RestoreCallback onSuccess,
                                   CancelCallback dismiss) {
        AnimatedDialog dialog = createDialog(dismiss);
        RestoreFlow service = new RestoreFlow(this.paymentService, this.appContext, this.gateway, dialog);
        service.restorePackage(pkg, (record, result) -> {
            completeWithHandler(dialog, onSuccess, record, result);
        });
    }

    /**
     * Hides the dialog before calling the handler, so the handler runs with the wait dialog
     * already dismissed.
     */
    private static void completeWithHandler(AnimatedDialog dialog,
                                            RestoreFlow.RestoreCallback handler,
                                            Record record,
                                            PurchaseResultListener result) {
        dialog.hide();
        handler.onRestored(record, result);
    }

    /**
     * Purchase counterpart of completeWithHandler: it hides the dialog, then passes the record and
     * result to onDelivered.
     */
    private static void completeWithDialog(AnimatedDialog dialog,
                                           PurchaseFlow.PurchaseCallback handler,
                                           Record record,
                                           PurchaseResultListener result) {
        dialog.hide();
        handler.onDelivered(record, result);
    }

    /**
     * The title is the bundle title followed by a formatted name for the payment type, which is
     * derived from the store controller's store name.
     */
    private AnimatedDialog createDialog(CancelCallback cancelAction) {
        BundleText bundleText = new BundleText(this.context, "ExternalPayment");
        Skin skin = this.context.getSkin();
        PaymentType paymentType = PurchaseHelper.paymentTypeFromName(this.paymentService.getStoreName());
        String formattedPaymentTypeHint = NameFormatter.formatFieldTitle(com.google.protobuf.q_2.f_2.of(paymentType.getValueDescriptor()));
        AnimatedDialog dialog = new AnimatedDialog(bundleText.get("title") + " " + formattedPaymentTypeHint, skin);
        dialog.setName("externalPaymentDialog");
        Label messageLabel = TextWrapper.wrap(new Label(bundleText.get("purchasing"), skin, "small"));
        PaletteButton cancelButton = ButtonFactory.bigButton(bundleText.get("cancel"), skin);
        cancelButton.setName("cancelButton");
        // Starts disabled; a libGDX Timer task re-enables it five seconds later, so cancelling
        // cannot happen right after the flow starts.
        cancelButton.setDisabled(true);
        // Uses the plain content table while the dialog is not yet on a stage, and the safe one
        // otherwise.
        final Table dialogTable = dialog.getStage() == null ? dialog.getContentTable()
            : dialog.getSafeContentTable();
        dialogTable.clearChildren();
        dialogTable.add(messageLabel).prefWidth(302).row();
        dialogTable.add(cancelButton).padTop(4).row();
        cancelButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                cancelAction.cancelled();
                dialog.hide();
            }
        });
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                cancelButton.setDisabled(false);
            }
        }, 5f);
        // The dialog is shown here, before the caller builds and starts the flow.
        dialog.show(this.stage);
        return dialog;
    }

    private final Stage stage;
    private final StoreController paymentService;
    private final AnalyticsSink gateway;
    private final ResourceManager context;
    private final PlayerSettings appContext;
}
