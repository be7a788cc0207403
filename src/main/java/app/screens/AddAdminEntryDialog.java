/*
 * Builds a moderation form where staff enter a query, a sanction type, a reason, an optional
 * duration in hours and two comment fields, then submits them as an admin request over the game
 * client. fillContent lays out the widgets and wires the listeners. Changing the reason swaps the
 * left pane through updateContent, and the add button calls submitEntry with the two checkbox
 * states. submitEntry sends the request, shows a wait dialog and registers a pendingRequests
 * listener whose ADMIN reply goes to showResult. showResult then rewrites that same dialog with
 * the outcome.
 */
package app.screens;

import app.client.ActorTints;
import app.client.EnumLabelProvider;
import app.client.RoleNames;
import app.common2.BundleText;
import app.common2.Clock;
import app.common2.EnumNameResolver;
import app.common2.IntUtils;
import app.game.ActionListenerRegistry;
import app.progress.ProgressRecord;
import app.proto3.CommandProto;
import app.proto3.CommandProto.Sanction.Reason;
import app.proto3.CommandProto.Sanction.SanctionType;
import app.proto3.SyncProto.Config.Status;
import app.proto3.SyncProto.Element;
import app.proto3.SyncProto.Envelope;
import app.proto3.SyncProto.Envelope.Config;
import app.proto3.SyncProto.Request;
import app.proto3.SyncProto.Request2;
import app.ui3.AnimatedDialog;
import app.ui3.ButtonFactory;
import app.ui3.InteractiveClickListener;
import app.ui3.RuleWidget;
import app.ui3.TintedCheckBox;
import app.viewport.ViewportSet;
import app.resources4.ResourceManager;
import game.net.GameClient;
import ui.textfield.CustomTextField;
import ui.textfield.TextAreaField;
import ui.textfield.TextFieldFactory;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;
import com.google.protobuf.ByteString;

import java.util.concurrent.TimeUnit;

public class AddAdminEntryDialog extends AccountScreen {

    /**
     * Public entry point that supplies a fresh Clock; the package-private constructor lets a
     * different clock be given for the end-time calculation.
     */
    public AddAdminEntryDialog(ResourceManager resourceManager, ViewportSet viewportSet, ScreenBuilder builder) {
        this(resourceManager, viewportSet, builder, new Clock());
    }

    /**
     * Collects every field into a Config and wraps it as Config, then Envelope, then Request2 with
     * token, then Element before sending. The token is the current record's schema bytes encrypted
     * with the session's GCM crypto, so an active session is required. The two flags are not
     * separate protocol fields; they travel as tags appended to the additional info text.
     */
    private void submitEntry(boolean isPermanent, boolean isRelated) {
        byte[] key = this.session.getSession().getCrypto().gcmEncrypt(this.api.getSchema().toByteArray());
        String comments = this.additionalInfoArea.getText();
        // With both boxes ticked the text ends with " #permaban #all", each tag preceded by a
        // space, even when the typed text is empty.
        if (isPermanent) {
            comments += " #permaban";
        }
        if (isRelated) {
            comments += " #all";
        }
        // Select-box indexes are offset by one because both lists skip their unknown enum value,
        // so the first listed type (index 0) is sent as number 1. This lines up only while the
        // boxes list the remaining values in declaration order, as fillContent builds them.
        Config.Builder conf = Config.newBuilder()
            .setQuery(this.queryField.getText())
            .setType(CommandProto.Sanction.SanctionType.forNumber(this.typeBox.getSelectedIndex() + 1))
            .setReason(CommandProto.Sanction.Reason.forNumber(this.reasonBox.getSelectedIndex()+ 1))
            .setAdditionalInfo(comments)
            .setPublicComments(this.publicCommentsArea.getText());
        // Empty or non-numeric input parses to 0, and zero or negative hours also fail the check,
        // so in those cases no end time is set at all.
        int hours = parseHours();
        if (hours > 0) {
            // The end time is in Unix seconds. For example, a wall clock of 1,000,000,000 ms is
            // 1,000,000 s, and 24 hours adds 86,400 s, giving 1,086,400.
            long startTimeUtcMillis = this.moderationStore.getWallClockMillis();
            long startTimeUtc = TimeUnit.MILLISECONDS.toSeconds(startTimeUtcMillis);
            long endTimeUtc = startTimeUtc + TimeUnit.HOURS.toSeconds(hours);
            conf.setEndTime(endTimeUtc);
        }
        Envelope payload = Envelope.newBuilder()
            .setConfig(conf)
            .build();
        Request2.Builder req2 = Request2.newBuilder()
            .setToken(ByteString.copyFrom(key))
            .setEnvelope(payload);
        Element request = Element.newBuilder()
            .setAdminRequest(req2)
            .build();
        this.session.send(request);
        BundleText bundleText = new BundleText(this.resources, "AddAdminEntryDialog");
        Skin skin = this.resources.getSkin();
        // The dialog is kept in a field so showResult can reuse its content table instead of
        // opening a second dialog.
        this.waitDialog = new AnimatedDialog(bundleText.get("title"), skin);
        this.waitDialog.text(new Label(bundleText.get("pleaseWait"), skin, "small"));
        this.waitDialog.show(this.stage);
        // Registered after the send; the reply's ADMIN payload is handed to showResult.
        this.pendingRequests.addListener(new ActionListenerRegistry.ActionListener(Request.PayloadCase.ADMIN) {
            @Override
            protected void apply(Request request) {
                AddAdminEntryDialog.this.showResult(request.getAdmin());
            }
        });
    }

    private Actor createAdditionalInfoContent() {
        // Left pane for every reason except the pet-name one: a label above the shared
        // additional-info area.
        BundleText bundleText = new BundleText(this.resources, "AddAdminEntry");
        Skin skin = this.resources.getSkin();
        Label additionalInfoLabel = new Label(bundleText.get("additionalInfo"), skin, "small");
        Table result = new Table();
        result.add(additionalInfoLabel).row();
        result.add(this.additionalInfoArea).grow().row();
        return result;
    }

    /**
     * Returns 0 when the hours field does not hold an integer, which submitEntry treats as no end
     * time.
     */
    private int parseHours() {
        String hourText = this.hoursField.getText();
        return IntUtils.parseIntOrDefault(hourText, 0);
    }

    /**
     * Differs from the additional-info pane only by its label. It places the same
     * additionalInfoArea widget, so text typed before switching reason stays in place and is still
     * sent as additional info.
     */
    private Actor createPetNameContent() {
        BundleText bundleText = new BundleText(this.resources, "AddAdminEntry");
        Skin skin = this.resources.getSkin();
        Label petNameLabel = new Label(bundleText.get("petName"), skin, "small");
        Table result = new Table();
        result.add(petNameLabel).row();
        result.add(this.additionalInfoArea).grow().row();
        return result;
    }

    /**
     * An out-of-sync reply goes to the shared out-of-sync dialog and skips the rest. Any other
     * status replaces the wait dialog's content with a message, tinted by the error flag, and a
     * close button. Error messages use the AdminResponse label for the status, while success uses
     * the bundle's "successful" text.
     */
    private void showResult(app.proto3.SyncProto.Config response) {
        if (response.getKind() == Status.OUT_OF_SYNC) {
            ConnectionStatusDialogs.showOutOfSync(this, this.resources);
            return;
        }
        BundleText bundleText = new BundleText(this.resources, "AddAdminEntryDialog");
        EnumNameResolver enumLabels = new EnumLabelProvider(this.resources, "AdminResponse");
        Skin skin = this.resources.getSkin();
        boolean error = response.getKind() != Status.SUCCESSFUL;
        String message = error ? enumLabels.getFieldKey(response.getKind()) : bundleText.get("successful");
        Label messageLabel = ActorTints.tintByFlag(error, new Label(message, skin, "small"));
        messageLabel.setName("messageLabel");
        Actor closeButton = ButtonFactory.bigButton(bundleText.get("close"), skin);
        closeButton.setName("closeButton");
        Table dialogTable = this.waitDialog.getSafeContentTable();
        dialogTable.clearChildren();
        dialogTable.add(messageLabel).row();
        dialogTable.add(closeButton).padTop(4);
        closeButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                // After an error only the dialog closes, leaving the form filled so the entry can
                // be edited and sent again; success leaves for the admin tab.
                if (error) {
                    AddAdminEntryDialog.this.waitDialog.hide();
                } else {
                    AddAdminEntryDialog.this.setNextScreen(AdminTab.class);
                }
            }
        });
    }

    /**
     * The container holds one actor, so setActor replaces the previous pane on every call.
     */
    private void updateContent() {
        // The reason at index 10 takes a pet name instead of additional info
        boolean showPetName = this.reasonBox.getSelectedIndex() == 10;
        if (showPetName) {
            this.actorContainer.setActor(createPetNameContent());
        } else {
            this.actorContainer.setActor(createAdditionalInfoContent());
        }
    }

    @Override
    String getTitle() {
        return new BundleText(this.resources, "AddAdminEntry").get("title");
    }

    @Override
    void fillContent(Table mainTable) {
        // Creates all form widgets and stores them in fields before any listener can fire. It then
        // lays out a header row with the four inputs, a rule, a two-column section (request pane
        // and public comments) and the add button. It ends with updateContent so the container has
        // a pane before the reason is first changed.
        Skin skin = this.resources.getSkin();
        BundleText bundleText = new BundleText(this.resources, "AddAdminEntry");
        EnumNameResolver enumLabels = new EnumLabelProvider(this.resources, "ModerationEntry");
        this.queryField = TextFieldFactory.createWithText("", this.resources);
        this.queryField.setName("queryTextField");
        this.typeBox = new SelectBox<>(skin);
        this.typeBox .setName("typeSelectBox");
        Array<String> typeItems = new Array<>();
        // Type labels come from the ModerationEntry bundle and skip UNKNOWN_TYPE; this skip is
        // what makes the +1 offset in submitEntry line up.
        for (SanctionType sanctionType : SanctionType.values()) {
            if (sanctionType != SanctionType.UNKNOWN_TYPE) {
                typeItems.add(enumLabels.getFieldKey(sanctionType));
            }
        }
        this.typeBox.setItems(typeItems);
        this.reasonBox = new SelectBox<>(skin);
        this.reasonBox.setName("reasonSelectBox");
        Array<String> reasonItems = new Array<>();
        // Reasons are listed the same way, skipping UNKNOWN_REASON, so their indexes follow the
        // same +1 rule.
        for (Reason reason : Reason.values()) {
            if (reason != Reason.UNKNOWN_REASON) {
                reasonItems.add(enumLabels.getFieldKey(reason));
            }
        }
        this.reasonBox.setItems(reasonItems);
        this.hoursField = TextFieldFactory.createWithText("", this.resources);
        this.hoursField.setName("hoursTextField");
        this.actorContainer = new Container<>();
        this.actorContainer.fill();
        this.additionalInfoArea = new TextAreaField("", skin);
        this.additionalInfoArea.setName("additionalInfoTextArea");
        // Both text areas cap input at 300 characters.
        this.additionalInfoArea.setMaxLength(300);
        this.publicCommentsArea = new TextAreaField("", skin);
        this.publicCommentsArea.setName("publicCommentsTextArea");
        this.publicCommentsArea.setMaxLength(300);
        TintedCheckBox permabanCheckbox = new TintedCheckBox(bundleText.get("permaban"), skin);
        permabanCheckbox.setName("permabanCheckbox");
        TintedCheckBox includeRelatedCheckbox = new TintedCheckBox(bundleText.get("relatedAccounts"), skin);
        includeRelatedCheckbox.setName("relatedAccountsCheckbox");
        Actor addButton = ButtonFactory.bigDestructiveButton(bundleText.get("add"), skin);
        addButton.setName("addButton");
        Table entryTable = new Table();
        entryTable.add(new Label(bundleText.get("query"), skin, "small"));
        entryTable.add(new Label(bundleText.get("type"), skin, "small"));
        entryTable.add(new Label(bundleText.get("reason"), skin, "small"));
        entryTable.add(new Label(bundleText.get("hours"), skin, "small")).row();
        entryTable.add(this.queryField).prefWidth(264.75F).padRight(4);
        entryTable.add(this.typeBox).width(149.0F).padRight(4);
        entryTable.add(this.reasonBox).width(264.75F).padRight(4);
        entryTable.add(this.hoursField).prefWidth(74.5F).row();
        Table requestTable = new Table();
        requestTable.add(this.actorContainer).grow().colspan(2).row();
        // The two checkboxes are laid out only for roles that RoleNames accepts as staff or admin.
        // For other roles they are still created, and the add button still reads their state.
        if (RoleNames.isStaffOrAdmin(this.api.getKind())) {
            requestTable.add(permabanCheckbox).padTop(4).left();
            requestTable.add(includeRelatedCheckbox).padTop(4).right();
        }
        Table warningTable = new Table();
        // The public comments label is tinted with the error colour, setting it apart from the
        // internal additional info field.
        Label publicCommentsLabel = ActorTints.tintError(new Label(bundleText.get("publicComments"), skin, "small"));
        warningTable.add(publicCommentsLabel).row();
        warningTable.add(this.publicCommentsArea).grow().row();
        Table mainSectionTable = new Table();
        mainSectionTable.add(requestTable).prefWidth(407.7F).prefHeight(250);
        mainSectionTable.add(new RuleWidget(skin)).pad(10).growY();
        mainSectionTable.add(warningTable).prefWidth(407.7F).prefHeight(250).row();
        mainTable.add(entryTable).row();
        mainTable.add(new RuleWidget(skin)).pad(10).growX().row();
        mainTable.add(mainSectionTable).row();
        mainTable.add(addButton).padTop(4).row();
        // Every reason change rebuilds the left pane, so the pet-name pane appears and disappears
        // with the selection.
        this.reasonBox.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                AddAdminEntryDialog.this.updateContent();
            }
        });
        addButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                AddAdminEntryDialog.this.submitEntry(permabanCheckbox.isChecked(), includeRelatedCheckbox.isChecked());
            }
        });
        updateContent();
    }

    @Override
    Class<? extends BaseScreen> getBackScreenClass() {
        return AdminTab.class;
    }

    @Override
    Image getHeaderImage() {
        Texture adminTexture = this.resources.get("image/account_actions/admin_0.png", Texture.class);
        return new Image(adminTexture);
    }

    /**
     * Reads the current settings record and the client from the builder once; submitEntry uses
     * both for the token and the send.
     */
    AddAdminEntryDialog(ResourceManager resourceManager, ViewportSet viewportSet, ScreenBuilder builder, Clock clock) {
        super(resourceManager, viewportSet, builder);
        this.api = builder.getSettings().getCurrent();
        this.session = builder.getDialogSkin().getClient();
        this.moderationStore = clock;
    }

    /**
     * Client that the admin request is sent through.
     */
    private final GameClient session;
    /**
     * Current record whose schema bytes, once encrypted, form the request token.
     */
    private final ProgressRecord api;
    /**
     * Source of wall-clock milliseconds for the end time.
     */
    private final Clock moderationStore;

    private SelectBox<String> typeBox;
    private SelectBox<String> reasonBox;
    private CustomTextField queryField;
    private TextAreaField additionalInfoArea;
    private CustomTextField hoursField;
    private Container<Actor> actorContainer;
    private TextAreaField publicCommentsArea;
    private AnimatedDialog waitDialog;
}
