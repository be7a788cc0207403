/*
 * Shows the result of one admin request for the current player record inside the account screen's
 * dialog. Filling the content shows a wait label, marks the screen not ready and sends the
 * request. The response listener for the ADMIN payload then draws the outcome and marks the screen
 * ready again. A successful reply hands its note message to the details panel, an out-of-sync
 * reply opens the shared out-of-sync dialog, and any other status replaces the content with a
 * tinted error line.
 */
package app.screens;

import app.client.EnumLabelProvider;
import app.client.ActorTints;
import app.common2.BundleText;
import app.common2.EnumNameResolver;
import app.game.ActionListenerRegistry;
import app.progress.ProgressRecord;
import app.proto3.SyncProto;
import app.resources4.ResourceManager;
import app.viewport.ViewportSet;
import game.net.GameClient;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.google.protobuf.ByteString;

public class AdminScreen extends AccountScreen {

    /**
     * Current player record, taken from the builder's settings at construction; its schema is
     * encrypted into each request's token.
     */
    private final ProgressRecord player;
    private final GameClient session;
    private final PlayerDetailsDialog adminPanel;

    public AdminScreen(ResourceManager resources, ViewportSet viewport, ScreenBuilder builder) {
        super(resources, viewport, builder);

        this.player = builder.getSettings().getCurrent();

        this.session = builder.getDialogSkin().getClient();
        this.adminPanel = new PlayerDetailsDialog(resources, builder.getLocale(), builder.getTimerSource().get());
    }

    // ------------------------------------------------------------------
    //
    // Server responses

    private void showAdminResult(SyncProto.Config adminEntries) {
        // Only SUCCESSFUL and OUT_OF_SYNC return early; every other status falls through to the
        // error label below.
        if (adminEntries.getKind() == SyncProto.Config.Status.SUCCESSFUL) {
            adminPanel.refresh(adminEntries.getNoteMessage(), dialog);
            return;
        }

        if (adminEntries.getKind() == SyncProto.Config.Status.OUT_OF_SYNC) {
            ConnectionStatusDialogs.showOutOfSync(this, resources);
            return;
        }

        EnumNameResolver resolver = new EnumLabelProvider(resources, "AdminResponse");
        Skin skin = resources.getSkin();

        // The error text is looked up by the status enum's field key in the AdminResponse bundle,
        // so each failure status needs its own bundle entry.
        Label other = new Label(resolver.getFieldKey(adminEntries.getKind()), skin, "small");
        Actor responseLabel = ActorTints.tintError(other);
        responseLabel.setName("errorLabel");

        // Clearing first replaces the wait label instead of adding below it; the name errorLabel
        // lets the label be found in the actor tree.
        Table content = dialog.getSafeContentTable();
        content.clearChildren();
        content.add(responseLabel).row();
    }

    // ------------------------------------------------------------------
    //
    // Admin logic

    private void sendAdminRequest(String action) {
        // The token is the player's serialized schema encrypted with the session's GCM cipher, so
        // this needs a connected session whose crypto is already set up.
        byte[] signature = session.getSession().getCrypto().gcmEncrypt(player.getSchema().toByteArray());

        SyncProto.Request2 info = SyncProto.Request2.newBuilder()
                .setToken(ByteString.copyFrom(signature))
                .setEnvelope(SyncProto.Envelope.newBuilder().setList(
                        SyncProto.Envelope.ListRequest.newBuilder().setSecond(action)))
                .build();

        SyncProto.Element task = SyncProto.Element.newBuilder().setAdminRequest(info).build();

        session.send(task);

        // The listener is keyed to the ADMIN payload case; on reply it draws the result and sets
        // the screen ready, undoing the setReady(false) in fillContent.
        pendingRequests.addListener(new ActionListenerRegistry.ActionListener(SyncProto.Request.PayloadCase.ADMIN) {
            @Override
            protected void apply(SyncProto.Request info) {
                showAdminResult(info.getAdmin());
                setReady(true);
            }
        });
    }

    @Override
    String getTitle() {
        BundleText bundleText = new BundleText(resources, "PlayerAdminEntries");
        return bundleText.get("title");
    }

    @Override
    void fillContent(Table content) {
        Skin skin = resources.getSkin();
        BundleText bundleText = new BundleText(resources, "PlayerAdminEntries");

        content.add(new Label(bundleText.get("pleaseWait"), skin, "small"));
        // Ready is cleared before the request goes out, so the screen stays in its waiting state
        // until the ADMIN reply arrives.
        setReady(false);

        // The player's description is sent as the action string of the list request.
        sendAdminRequest(player.getDescription());
    }

    @Override
    Class<? extends BaseScreen> getBackScreenClass() {
        return CharactersTab.class;
    }

    @Override
    Image getHeaderImage() {
        Texture image =  resources.get("image/account_actions/admin_0.png", Texture.class);
        return new Image(image);
    }
}
