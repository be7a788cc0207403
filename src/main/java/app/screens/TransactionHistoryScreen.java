/*
 * Shows the current account's transaction history inside the account dialog. fillContent puts up a
 * please-wait label, hides the close button and calls requestHistory, which sends the encrypted
 * record schema as a transaction-history request and registers a listener for the matching reply.
 * When the reply arrives, the close button returns and showHistoryResult does one of three things:
 * opens the out-of-sync dialog, shows an error message, or replaces the content with a scrollable
 * panel built by TransactionHistoryBuilder.
 */
package app.screens;

import app.client.ActorTints;
import app.client.PlayerSettings;
import app.common2.BundleText;
import app.common2.Clock;
import app.context.GameContext;
import app.game.ActionListenerRegistry;
import app.game.TransactionHistoryBuilder;
import app.progress.ProgressRecord;
import app.proto3.SyncProto;
import app.resources4.ResourceManager;
import app.viewport.ViewportSet;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import com.google.protobuf.ByteString;

import game.net.GameClient;

import widgets3.ScrollPaneWrapper;
import widgets3.TextWrapper;

public class TransactionHistoryScreen extends AccountScreen {
    /**
     * All of these are read once from the builder in the constructor, so they reflect the client
     * and record that are current when the screen is created.
     */
    private final GameClient accountStore;
    private final ProgressRecord accountInfo;
    private final PlayerSettings session;
    private final GameContext serverStore;
    private final Clock clock;

    public TransactionHistoryScreen(ResourceManager assets, ViewportSet viewport,
                                    ScreenBuilder builder) {
        this(assets, viewport, builder, new Clock());
    }

    private void requestHistory() {
        // The current record's schema bytes are encrypted with the client's session crypto and
        // sent as the request payload.
        byte[] bs = accountStore.getSession().getCrypto().
                gcmEncrypt(accountInfo.getSchema().toByteArray());

        accountStore.send(SyncProto.Element.newBuilder().
                setGetTransactionHistory(SyncProto.Preference.newBuilder().
                        setPayload(ByteString.copyFrom(bs))).
                build());

        // Fires on a reply whose payload case is GET_TRANSACTION_HISTORY; this is the only place
        // that makes the close button visible again.
        pendingRequests.addListener(
                new ActionListenerRegistry.ActionListener(SyncProto.Request.PayloadCase.GET_TRANSACTION_HISTORY) {
                    @Override
                    protected void apply(SyncProto.Request request) {
                        setCloseButtonVisible(true);
                        showHistoryResult(request.getGetTransactionHistory());
                    }
                });
    }

    private void showHistoryResult(SyncProto.Response response) {
        // Returns before the content is cleared, so the please-wait label stays behind the
        // out-of-sync dialog.
        if (response.getStatus() == SyncProto.Response.Status.OUT_OF_SYNC) {
            ConnectionStatusDialogs.showOutOfSync(this, resources);
            return;
        }

        BundleText texts = new BundleText(resources, "TransactionHistory");
        Skin skin = resources.getSkin();

        Actor actor = TextWrapper.wrap(new Label(texts.get("otherError"), skin, "small"));
        actor.setName("otherErrorLabel");

        Table table = dialog.getSafeContentTable();
        table.clearChildren();

        // Any status other than SUCCESSFUL, once out-of-sync is excluded, shows the generic
        // otherError text in the error tint.
        if (response.getStatus() != SyncProto.Response.Status.SUCCESSFUL) {
            table.add(ActorTints.tintError(actor)).prefWidth(302).row();

        } else {
            showHistoryPanel(table, response);
        }
    }

    private void showHistoryPanel(Table table, SyncProto.Response response) {
        Actor actor = new TransactionHistoryBuilder(resources, session, serverStore, clock).
                build(response.getDetail());
        actor.setName("historyPanel");
        // The scroll pane gives the panel a preferred area of 755 by 400, so long histories scroll
        // instead of growing the dialog.
        table.add(new ScrollPaneWrapper(actor, resources.getSkin())).prefWidth(755).prefHeight(400).row();
    }

    @Override
    String getTitle() {
        return new BundleText(resources, "TransactionHistory").get("title");
    }

    @Override
    void fillContent(Table table) {
        BundleText texts = new BundleText(resources, "TransactionHistory");
        Skin skin = resources.getSkin();

        Actor actor = new Label(texts.get("pleaseWait"), skin, "small");
        actor.setName("pleaseWaitLabel");
        table.add(actor);

        requestHistory();
        // Hidden right after the request is sent, so this button cannot close the dialog while the
        // reply is pending; the reply listener shows it again.
        setCloseButtonVisible(false);
    }

    @Override
    Class<? extends BaseScreen> getBackScreenClass() {
        return PaymentsScreen.class;
    }

    @Override
    Image getHeaderImage() {
        Texture texture =
                resources.get("image/account_actions/buy_coins_0.png", Texture.class);
        return new Image(texture);
    }

    TransactionHistoryScreen(ResourceManager assets, ViewportSet viewport,
                             ScreenBuilder builder, Clock clock) {
        super(assets, viewport, builder);
        this.accountStore = builder.getDialogSkin().getClient();
        this.accountInfo = builder.getSettings().getCurrent();
        this.session = builder.getLocale();
        this.serverStore = builder.getTimerSource().get();
        this.clock = clock;
    }
}
