/*
 * Shows the player's referral code and a list of referred accounts, and lets the player claim or
 * remove an entry. Filling the content shows a wait label and sends a get-referrals request; a
 * pending-request listener keyed by payload case routes the reply to a handler, which replaces the
 * dialog content with the code, an info text, the list and two buttons. Claim and remove each ask
 * for confirmation, then send a request with an encrypted session token and the referral id, and
 * open a wait dialog that the reply handler later fills. Any reply with an out-of-sync status
 * opens the shared out-of-sync dialog instead.
 */
package app.screens;

import app.assets.FontSetup;
import app.client.ActorTints;
import app.client.PlayerSettings;
import app.client.TierRules;
import app.common2.BundleText;
import app.common2.Clock;
import app.common2.TextFormats;
import app.context.GameContext;
import app.game.ActionListenerRegistry;
import app.graphics.Atlas;
import app.progress.ProgressRecord;
import app.progress.TimingStats;
import app.proto3.SyncProto.Element;
import app.proto3.SyncProto.Record2;
import app.proto3.SyncProto.Request;
import app.proto3.SyncProto.Request.PayloadCase;
import app.proto3.SyncProto.SyncRequest;
import app.proto3.SyncProto.SyncResponse2;
import app.proto3.SyncProto.SyncResult2;
import app.proto3.SyncProto.SyncStatus2;
import app.proto3.SyncProto.Token;
import app.proto3.AppProto.Referral;
import app.resources4.ResourceManager;
import app.ui.GestureHints;
import app.ui.SpellKeyUtils;
import app.ui3.AnimatedDialog;
import app.ui3.ButtonFactory;
import app.ui3.CopyableTextWidget;
import app.ui3.DialogFactory;
import app.ui3.InteractiveClickListener;
import app.ui3.PaletteButton;
import app.ui3.RuleWidget;
import app.viewport.ViewportSet;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;
import com.github.tommyettinger.textra.Font;
import com.github.tommyettinger.textra.TypingLabel;

import details.DetailsTooltips;
import details.ReferralDetailsPanel;

import game.net.GameClient;

import widgets3.ItemList;
import widgets3.RainbowLabelFactory;
import widgets3.ScrollPaneWrapper;
import widgets3.TextWrapper;

import java.util.ArrayList;
import java.util.List;

public class ReferralsScreen extends AccountScreen {

    /**
     * Game context, used only to reach the emoji atlas when the referral code label's font is
     * built.
     */
    private final GameContext settings;
    /**
     * Passed to GestureHints when the hold hint is attached to the referral list.
     */
    private final PlayerSettings eventStage;
    private final GameClient client;
    private final ProgressRecord session;
    /**
     * Clock handed to TierRules when the tracker limit is recomputed after a successful claim.
     */
    private final Clock backoffPolicy;

    /**
     * Shown list of display names; its selected index is used directly as an index into referrals.
     */
    private ItemList<String> referralList;
    /**
     * Copy of the fetched referrals in reply order, so the index of each row in referralList
     * matches its entry here.
     */
    private List<Referral> referrals;
    private PaletteButton claimButton;
    private PaletteButton removeButton;
    /**
     * Created by showWaitDialog; showMessageDialog writes into it, so a wait dialog must exist
     * before a claim or delete reply arrives.
     */
    private AnimatedDialog waitDialog;

    public ReferralsScreen(
            ResourceManager resources,
            ViewportSet viewports,
            ScreenBuilder builder) {
        super(
                resources,
                viewports,
                builder);
        // All collaborators come from the builder at construction; the Clock is the only one
        // created here.
        client = builder.getDialogSkin().getClient();
        session = builder.getSettings().getCurrent();
        eventStage = builder.getLocale();
        settings = builder.getTimerSource().get();
        backoffPolicy = new Clock();
    }

    /**
     * Needs a selected row: a selected index of -1 would make referrals.get throw. Both buttons
     * start disabled, and updateButtons only changes them when a row is selected.
     */
    private void claimReferral() {
        Referral referral = referrals.get(referralList.getSelectedIndex());
        // The token is the session schema's bytes, encrypted with the session crypto's gcmEncrypt;
        // fetch and delete build their token the same way.
        byte[] key = client.getSession().getCrypto().gcmEncrypt(session.getSchema().toByteArray());
        Record2 look = Record2.newBuilder()
                .setToken(com.google.protobuf.j_2.E(key))
                .setReferralId(referral.getReferralId())
                .build();
        client.send(Element.newBuilder()
                .setClaimReferral(look)
                .build());
        // The listener for CLAIM_REFERRAL hands the reply's claim payload to onClaimResponse.
        pendingRequests.addListener(new ActionListenerRegistry.ActionListener(PayloadCase.CLAIM_REFERRAL) {

            @Override
            protected void apply(Request look) {
                onClaimResponse(look.getClaimReferral());
            }
        });
        // Shows the wait dialog straight after sending; the reply handler later replaces its
        // content with a message and a back button.
        showWaitDialog();
    }

    /**
     * Sends only a token, without a referral id; the GET_REFERRALS reply goes to onFetchResponse,
     * which builds the list.
     */
    private void fetchReferrals() {
        byte[] key = client.getSession().getCrypto().gcmEncrypt(session.getSchema().toByteArray());
        Token look = Token.newBuilder()
                .setToken(com.google.protobuf.j_2.E(key))
                .build();
        client.send(Element.newBuilder()
                .setGetReferrals(look)
                .build());
        pendingRequests.addListener(new ActionListenerRegistry.ActionListener(PayloadCase.GET_REFERRALS) {

            @Override
            protected void apply(Request look) {
                onFetchResponse(look.getGetReferrals());
            }
        });
    }

    /**
     * Returns null when nothing is selected; the details panel reads the selection through this
     * supplier.
     */
    private Referral getSelectedReferral() {
        int idx = referralList.getSelectedIndex();
        if (idx == -1) {
            return null;
        }
        return referrals.get(idx);
    }

    /**
     * Success adjusts the tracker limit and shows a success message in the wait dialog. Any other
     * status except out-of-sync shows the generic error there. Out-of-sync returns early and
     * leaves the wait dialog unchanged.
     */
    private void onClaimResponse(SyncStatus2 response) {
        if (response.getStatus() == SyncStatus2.SyncResult.OUT_OF_SYNC) {
            ConnectionStatusDialogs.showOutOfSync(
                    this,
                    resources);
            return;
        }
        if (response.getStatus() == SyncStatus2.SyncResult.SUCCESSFUL) {
            startRefreshTimer();
            BundleText bundle = new BundleText(
                    resources,
                    "ReferralsDialog");
            showMessageDialog(new Label(
                    bundle.get("success"),
                    resources.getSkin(),
                    "small"));
        }
        else {
            showError();
        }
    }

    private void onDeleteResponse(SyncResponse2 response) {
        if (response.getStatus() == SyncResponse2.ResponseStatus.OUT_OF_SYNC) {
            ConnectionStatusDialogs.showOutOfSync(
                    this,
                    resources);
            return;
        }
        if (response.getStatus() == SyncResponse2.ResponseStatus.SUCCESSFUL) {
            // After a delete, this reloads the screen, so the list is fetched again; no message is
            // shown.
            setNextScreen(ReferralsScreen.class);
        }
        else {
            showError();
        }
    }

    /**
     * The close button, hidden while the fetch is pending, comes back for every status except
     * out-of-sync. A failure replaces the content with a named, error-tinted label.
     */
    private void onFetchResponse(SyncResult2 response) {
        if (response.getStatus() == SyncResult2.Status.OUT_OF_SYNC) {
            ConnectionStatusDialogs.showOutOfSync(
                    this,
                    resources);
            return;
        }
        setCloseButtonVisible(true);
        if (response.getStatus() == SyncResult2.Status.SUCCESSFUL) {
            showReferrals(response);
            return;
        }
        BundleText bundle = new BundleText(
                resources,
                "Referrals");
        Skin skin = resources.getSkin();
        Label message = ActorTints.tintError(new Label(
                bundle.get("unknownError"),
                skin,
                "small"));
        message.setName("errorLabel");
        Table good = dialog.getSafeContentTable();
        good.clearChildren();
        good.add(message)
                .row();
    }

    /**
     * Rebuilds the dialog content from the reply: the code label, info text, a divider, the list
     * and the claim and remove buttons, then wires their listeners.
     */
    private void showReferrals(SyncResult2 response) {
        BundleText bundle = new BundleText(
                resources,
                "Referrals");
        Skin skin = resources.getSkin();
        referrals = new ArrayList<>(response.getItemsList());
        Array<String> lines = new Array<>();
        int i = 0;
        // Rows without a name get the bundle's "unknown" text plus a counter that counts unnamed
        // rows only. For example, [A, no name, B, no name] gives A, unknown 1, B, unknown 2.
        for (Referral referral : response.getItemsList()) {
            String name;
            if (referral.hasName()) {
                name = referral.getName();
            }
            else {
                name = bundle.get("unknown");
                name += " ";
                name += i += 1;
            }
            lines.add(name);
        }
        referralList = new ItemList<>(skin);
        referralList.setName("referralList");
        referralList.setItems(lines);
        claimButton = ButtonFactory.bigButton(
                bundle.get("claim"),
                skin);
        claimButton.setName("claimButton");
        // Both buttons start disabled; updateButtons enables them only once a row is selected.
        claimButton.setDisabled(true);
        removeButton = ButtonFactory.bigDestructiveButton(
                bundle.get("remove"),
                skin);
        removeButton.setName("removeButton");
        removeButton.setDisabled(true);
        Atlas atlas = settings.getAssets().getEmojis();
        Font font = FontSetup.ensureFonts(
                resources,
                atlas).getFont("skinDefault");
        // The reply message is the referral code; it is shown with a rainbow effect, and
        // skipToTheEnd shows all of it at once. The copy widget gets the plain message without the
        // effect tag.
        TypingLabel text = RainbowLabelFactory.create(
                "{RAINBOW}" + response.getMessage(),
                font);
        text.skipToTheEnd();
        CopyableTextWidget code = new CopyableTextWidget(
                text,
                response.getMessage(),
                resources);
        String referralTemplate = bundle.get("referralInfoTemplate");
        // The info template is filled with fixed numbers, not with values from the reply.
        String referralInfo = TextFormats.format(
                referralTemplate,
                5,
                7,
                7,
                500,
                300);
        Label info = ActorTints.tintHighlight(new Label(
                referralInfo,
                skin,
                "small"));
        ScrollPaneWrapper listWrapper = new ScrollPaneWrapper(
                referralList,
                skin);
        // Rows use two columns so the claim and remove buttons can share the last row; each
        // full-width item spans both columns.
        Table good = dialog.getSafeContentTable();
        good.clearChildren();
        good.add(new Label(
                bundle.get("code"),
                skin,
                "small"))
                .colspan(2)
                .row();
        good.add(code)
                .colspan(2)
                .row();
        good.add(TextWrapper.wrap(info))
                .prefWidth(604.0F)
                .colspan(2)
                .row();
        good.add(new RuleWidget(skin))
                .pad(10)
                .growX()
                .colspan(2)
                .row();
        good.add(new Label(
                bundle.get("referrals"),
                skin,
                "small"))
                .colspan(2)
                .row();
        good.add(listWrapper)
                .prefWidth(604.0F)
                .prefHeight(130.0F)
                .colspan(2)
                .row();
        good.add(claimButton)
                .padTop(4.0F);
        good.add(removeButton)
                .padTop(4.0F);
        referralList.addListener(new ChangeListener() {

            @Override
            public void changed(
                    ChangeEvent event,
                    Actor actor) {
                updateButtons();
            }
        });
        // Clicking does not claim at once: a confirmation message runs claimReferral through its
        // callback.
        claimButton.addListener(new InteractiveClickListener() {

            private void runClaim() {
                claimReferral();
            }

            @Override
            public void onClick() {
                DialogFactory.showMessage(
                        stage,
                        resources,
                        bundle.get("confirmClaim"),
                            () -> runClaim()
                );
            }
        });
        removeButton.addListener(new InteractiveClickListener() {

            private void runRemove() {
                deleteReferral();
            }

            @Override
            public void onClick() {
                DialogFactory.showMessage(
                        stage,
                        resources,
                        bundle.get("confirmRemoval"),
                            () -> runRemove()
                );
            }
        });
        // This call normally changes nothing, because a new list has no selected row yet.
        updateButtons();
        // The supplier reads the selection through this screen each time, so the tooltip follows
        // later selection changes.
        ReferralsScreen self = this;
        ReferralDetailsPanel panel = new ReferralDetailsPanel(
                resources,
                null,
                  () -> self.getSelectedReferral()
        );
        referralList.addListener(DetailsTooltips.plainTooltip(panel));
        GestureHints.showHold(
                referralList,
                resources,
                eventStage);
    }

    /**
     * Same steps as claimReferral, with a DELETE_REFERRAL payload. The same precondition on a
     * selected row applies, and the reply goes to onDeleteResponse.
     */
    private void deleteReferral() {
        Referral referral = referrals.get(referralList.getSelectedIndex());
        byte[] key = client.getSession().getCrypto().gcmEncrypt(session.getSchema().toByteArray());
        SyncRequest look = SyncRequest.newBuilder()
                .setToken(com.google.protobuf.j_2.E(key))
                .setReferralId(referral.getReferralId())
                .build();
        client.send(Element.newBuilder()
                .setDeleteReferral(look)
                .build());
        pendingRequests.addListener(new ActionListenerRegistry.ActionListener(PayloadCase.DELETE_REFERRAL) {

            @Override
            protected void apply(Request look) {
                onDeleteResponse(look.getDeleteReferral());
            }
        });
        showWaitDialog();
    }

    /**
     * Replaces the wait dialog's content with the given label and a back button; pressing back
     * reloads this screen.
     */
    private void showMessageDialog(Label items) {
        BundleText bundle = new BundleText(
                resources,
                "ReferralsDialog");
        Skin skin = resources.getSkin();
        Actor close = ButtonFactory.bigButton(
                bundle.get("back"),
                skin);
        close.setName("backButton");
        Table good = waitDialog.getSafeContentTable();
        good.clearChildren();
        good.add(items)
                .row();
        good.add(close)
                .padTop(4.0F)
                .row();
        close.addListener(new InteractiveClickListener() {

            @Override
            public void onClick() {
                setNextScreen(ReferralsScreen.class);
            }
        });
    }

    private void showError() {
        BundleText bundle = new BundleText(
                resources,
                "ReferralsDialog");
        showMessageDialog(ActorTints.tintError(new Label(
                bundle.get("unknownError"),
                resources.getSkin(),
                "small")));
    }

    /**
     * Creates a new AnimatedDialog on each call and stores it in waitDialog, replacing the
     * previous reference.
     */
    private void showWaitDialog() {
        BundleText bundle = new BundleText(
                resources,
                "ReferralsDialog");
        Skin skin = resources.getSkin();
        Label content = new Label(
                bundle.get("pleaseWait"),
                skin,
                "small");
        waitDialog = new AnimatedDialog(
                bundle.get("title"),
                skin);
        waitDialog.text(content);
        waitDialog.show(stage);
    }

    /**
     * Only called after a successful claim. It adds 500 idle to the tracker first, then uses the
     * updated limit as input to the expiry calculation.
     */
    private void startRefreshTimer() {
        TimingStats tracker = session.getTracker();
        tracker.addIdle(500L);
        long idleMillis = tracker.getLimit();
        Clock clock = backoffPolicy;
        // The expiry uses the shared Clock instance held by this screen and a fixed argument of 7,
        // and the result becomes the tracker's new limit.
        long delay = TierRules.getExpiryTime(
                clock,
                idleMillis,
                7L);
        tracker.setLimit(delay);
    }

    /**
     * With no row selected, the buttons keep their current state. Claim is enabled only when
     * SpellKeyUtils.isCostlyUnowned accepts the referral. Remove is disabled once the referral is
     * claimed.
     */
    private void updateButtons() {
        int idx = referralList.getSelectedIndex();
        if (idx == -1) {
            return;
        }
        Referral referral = referrals.get(idx);
        claimButton.setDisabled(!SpellKeyUtils.isCostlyUnowned(referral));
        removeButton.setDisabled(referral.getClaimed());
    }

    @Override
    String getTitle() {
        BundleText bundle = new BundleText(
                resources,
                "Referrals");
        return bundle.get("title");
    }

    /**
     * Only places the wait label and starts the fetch; onFetchResponse clears it and adds the real
     * content. The close button stays hidden until a reply other than out-of-sync arrives.
     */
    @Override
    void fillContent(Table dialogContentTable) {

        // placeholder
        BundleText bundle = new BundleText(
                resources,
                "Referrals");
        Skin skin = resources.getSkin();
        Label placeholder = new Label(
                bundle.get("pleaseWait"),
                skin,
                "small");
        dialogContentTable.add(placeholder);

        // fetch data
        fetchReferrals();
        setCloseButtonVisible(false);
    }

    @Override
    Class<? extends BaseScreen> getBackScreenClass() {
        return AccountActionsScreen.class;
    }

    /**
     * Looks the header texture up in the resource manager on each call and wraps it in a new
     * Image.
     */
    @Override
    Image getHeaderImage() {
        Texture texture = resources.get(
                "image/account_actions/referrals_0.png",
                Texture.class);
        return new Image(texture);
    }

}
