/*
 * Builds a payment dialog for package options of type POLOPAG and returns null for every other
 * type. The option's blob is decrypted by the codec's GCM routine and parsed as a Payment message.
 * Its contact message supplies a base64 QR image from the phone field and a copyable text from the
 * fax field. The close button hides the dialog and disposes the QR image.
 */
package app.game;

import app.ui3.AnimatedDialog;
import app.ui3.ButtonFactory;
import app.ui3.CopyableTextWidget;
import app.ui3.InteractiveClickListener;
import app.client.ActorTints;
import app.common2.BundleText;
import app.proto3.AuthProto;
import app.resources4.ResourceManager;
import crypto2.CryptoHelper;
import widgets3.TextWrapper;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

public class PaymentDialogFactory {
    
    private final ResourceManager context;
    private final CryptoHelper codec;
    
    public PaymentDialogFactory(ResourceManager context, CryptoHelper codec) {
        this.context = context;
        this.codec = codec;
    }
    
    /**
     * Only protobuf parse failures are caught here; they are rethrown as GdxRuntimeException with
     * the blob's text. Any exception from gcmDecrypt is not caught here.
     */
    private AuthProto.PackageOption.Payment parseExternalId(AuthProto.PackageOption option) {
        ByteString blob = option.getBlob();
        try {
            return AuthProto.PackageOption.Payment.parseFrom(codec.gcmDecrypt(blob.toByteArray()));
        } catch (InvalidProtocolBufferException e) {
            throw new GdxRuntimeException("Could not parse payment external ID bytes: " + blob);
        }
    }
    
    private AnimatedDialog createPaymentDialog(AuthProto.PackageOption option) {
        BundleText strings = new BundleText(context, "PolopagPaymentDialog");
        Skin skin = context.getSkin();
        final AnimatedDialog dialog = new AnimatedDialog(strings.get("title"), skin);
        dialog.setName("polopagPaymentDialog");
        
        // Decryption and parsing run on every create call. A bad blob throws after the dialog
        // object exists but before it is returned.
        AuthProto.ContactMessage message = parseExternalId(option).getPolopagId();
        final QrImage qrCode = QrImage.fromBase64(message.getPhone());
        qrCode.setName("qrCode");
        
        Label url = ActorTints.tintHighlight(new Label(message.getFax(), skin, "tiny"));
        Table urlTable = new Table();
        urlTable.add(TextWrapper.wrap(url)).prefWidth(604);
        // The copied text is the same fax value shown in the label.
        CopyableTextWidget urlWrapper = new CopyableTextWidget(urlTable, message.getFax(), context);
        Actor closeButton = ButtonFactory.bigButton(strings.get("close"), skin);
        closeButton.setName("polopagPaymentDialogCloseButton");
        
        Table contentTable = dialog.getContentTable();
        contentTable.add(TextWrapper.wrap(new Label(strings.get("pay"), skin, "small"))).prefWidth(604).row();
        contentTable.add(qrCode).padTop(4).row();
        contentTable.add(urlWrapper).padTop(4).row();
        contentTable.add(closeButton).padTop(4).row();
        
        // The QR image is released only through this button, after the dialog starts hiding.
        closeButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                dialog.hide();
                qrCode.dispose();
            }
        });
        
        return dialog;
    }
    
    /**
     * Callers get null for any option that is not POLOPAG and must handle it.
     */
    public AnimatedDialog create(AuthProto.PackageOption option) {
        if (option.getPaymentType() == AuthProto.PackageOption.PaymentType.POLOPAG) {
            return createPaymentDialog(option);
        } else {
            return null;
        }
    }
    
}
