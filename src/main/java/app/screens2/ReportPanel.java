/*
 * Shows one report, found by reportId in the lead payload of manager's ActionState, with its
 * details, message history, a message input and staff-only close and retype buttons. isReady is
 * polled repeatedly. Each time it polls any open player tab, and it rebuilds the whole view into
 * reportContainer only when the lead payload is a different object. Each outgoing request uses its
 * own ActionState slot: add-message uses primary, close uses secondary, and set-type uses
 * tertiary. A request is refused with an error banner while its slot is non-null. Message rows are
 * cached per message, so rebuilds reuse them along with any translation already shown.
 */
package app.screens2;

import app.proto3.Messages;
import app.ui5.ListingBuilder;
import app.graphics.Atlas;
import app.client.ActorTints;
import app.client.DateTimeFormats;
import app.client.EnumLabelProvider;
import app.client.GameConstants;
import app.client.RoleNames;
import app.client.TextUtils2;
import app.common2.BundleText;
import app.common2.Clock;
import app.common2.EnumNameResolver;
import app.common2.PlatformUtils;
import app.common2.TextFormats;
import app.common2.UrlOpener;
import app.ui.base.ConfigBuilder;
import app.ui.base.ModalDialog;
import app.ui.base.StageDialog;
import app.ui.ItemCatalog;
import app.assets.FontSetup;
import app.gameplay.AlertBanner;
import app.model.ActionState;
import app.proto3.Envelope;
import app.proto3.Messages.Config;
import protocol.ReportProto.ReportAction;
import protocol.ReportProto.ReportAction.AddMessageRequest;
import protocol.ReportProto.ReportAction.CloseRequest;
import protocol.ReportProto.ReportAction.SetTypeRequest;
import app.proto3.Messages.ReportRequest;
import protocol.ReportProto.Reports;
import widgets3.MarkupText;
import widgets3.ScrollPaneWrapper;
import widgets3.TextWrapper;
import ui.textfield.CustomTextField;
import ui.textfield.TextFieldFactory;
import app.translate.TranslationLabelFactory;
import app.ui3.AnimatedDialog;
import app.ui3.ButtonFactory;
import app.ui3.ButtonRow;
import app.ui3.DialogFactory;
import app.ui3.InteractiveClickListener;
import app.ui3.TipBox;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.ObjectMap;
import com.github.tommyettinger.textra.Font;

import java.util.List;
import java.util.TimeZone;

public class ReportPanel extends StageDialog {
    /**
     * Matched against each report's amount, and sent as the add request's timestamp, the close
     * request's value and the set-type request's size.
     */
    private final long reportId;
    /**
     * Supplies the time zone for message timestamps. The package-level constructor accepts it, so
     * another Clock can be injected.
     */
    private final Clock zoneProvider;
    /**
     * Keyed by the protobuf header, which compares by value. A message equal to one from an
     * earlier payload therefore reuses its row. Entries are only ever added.
     */
    private final ObjectMap<Config.Header, Actor> messageCache;
    private Container<Actor> reportContainer;
    private AnimatedDialog confirmDialog;
    private CustomTextField messageField;
    /**
     * The last lead payload seen by isReady, compared by identity rather than contents.
     */
    private Messages.Response.ListPayload reportState;
    /**
     * The most recently opened player tab, polled by isReady on every check.
     */
    private PlayerInfoTab pendingRequest;
    private final TranslationLabelFactory translator;

    /**
     * Uses a fresh Clock for the time zone.
     */
    public ReportPanel(ConfigBuilder builder, long reportId) {
        this(builder, reportId, new Clock());
    }

    /**
     * Adds the reported-message and chat rows only when the report info carries a chat. Private
     * chats show the "private" text; other chats show the channel decoded from the option bytes.
     * Clicking the message copies it to the clipboard.
     */
    private void addReportedMessageRow(Table table, Config report, BundleText text, Skin skin) {
        Config.Content info = report.getInfo();
        if (!info.hasChat()) return;

        Config.Content.Value2 chat = info.getChat();
        Label reportedMessageLabel = new Label(chat.getLabel(), skin, "small");
        reportedMessageLabel.setName("reportedMessageLabel");

        String chatText = chat.getFlag()
                ? text.get("private")
                : ItemCatalog.describeItem(channelOf(chat.getOption()), resources);

        Label chatLabel = new Label(chatText, skin, "small");
        chatLabel.setName("chatLabel");

        table.add(new Label(text.get("reportedMessage"), skin, "small")).left();
        table.add(TextWrapper.wrapLabel(reportedMessageLabel, 16)).growX().row();
        table.add(new Label(text.get("chat"), skin, "small")).left();
        table.add(chatLabel).right().expandX().row();

        reportedMessageLabel.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                copyToClipboard(chat.getLabel());
            }
        });
    }

    /**
     * Adds the reported-player row only when the info has text. Clicking the name opens that
     * player's info tab.
     */
    private void addReportedPlayerRow(Table table, Config report, BundleText text, Skin skin) {
        Config.Content info = report.getInfo();
        if (!info.hasText()) return;

        Label reportedPlayerLabel = new Label(info.getText(), skin, "small");
        reportedPlayerLabel.setName("reportedPlayerLabel");

        table.add(new Label(text.get("reportedPlayer"), skin, "small")).left();
        table.add(reportedPlayerLabel).right().expandX().row();

        reportedPlayerLabel.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                showPlayerInfo(info.getText());
            }
        });
    }

    /** The chat channel a report names, sent as the selector's bytes; an unreadable one is the default channel. */
    private static app.proto3.ChatProto.ChannelSelector channelOf(com.google.protobuf.ByteString bytes) {
        try {
            return app.proto3.ChatProto.ChannelSelector.PARSER.parseFrom(bytes);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            return app.proto3.ChatProto.ChannelSelector.getDefaultInstance();
        }
    }

    private void clearKeyboardFocus() {
        stage.setKeyboardFocus(null);
    }

    /**
     * A flagged report gets the closed view instead. Otherwise a report with 50 or more messages
     * shows the red maxMessages label in place of the input; for example, 49 messages still shows
     * the field. Staff and admins also get the help buttons.
     */
    private Table buildReportBody(Config report) {
        if (report.getFlag()) {
            return buildClosedView(report);
        }

        Skin skin = resources.getSkin();
        BundleText text = new BundleText(resources, "Report");

        Label maxMessagesLabel = new Label(text.get("maxMessages"), skin, "small");
        maxMessagesLabel.setName("maxMessagesLabel");

        // Creates the field only once. Every rebuild re-adds the same field object, so text being
        // typed survives a payload change.
        initMessageField(text);

        Table content = new Table();
        if (report.getItemList().size() >= 50) {
            content.add(ActorTints.tintError(maxMessagesLabel))
                    .colspan(2)
                    .row();
        } else {
            content.add(messageField).prefWidth(753).row();
        }

        if (RoleNames.isStaffOrAdmin(manager.getRole())) {
            content.add(buildHelpButtons(text, report))
                    .padTop(4)
                    .row();
        }

        return content;
    }

    /**
     * The rate button gets its listener even when the creator check leaves it out of the table.
     */
    private Table buildClosedView(Config report) {
        Skin skin = resources.getSkin();
        BundleText text = new BundleText(resources, "Report");
        Table content = new Table();

        Label closedLabel = new Label(text.get("closed"), skin, "small");
        closedLabel.setName("closedLabel");

        Actor rateTeamButton = ButtonFactory.bigButton(text.get("rateTeam"), skin);
        rateTeamButton.setName("rateTeamTextButton");

        content.add(ActorTints.tintError(closedLabel)).row();
        // only the creator of the report may rate the team
        if (report.getTitle().equals(manager.getPlayer().getOwnerName())) {
            content.add(rateTeamButton).padTop(4);
        }

        rateTeamButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                UrlOpener.open("https://forms.example/rate-team");
            }
        });

        return content;
    }

    /**
     * Rebuilt from scratch on each payload change: an info table with id, creator, type and
     * optional reported rows, then the message list, a tip and the reply or closed section.
     */
    private Actor buildReportView() {
        Config report = findReport();

        Skin skin = resources.getSkin();
        BundleText text = new BundleText(resources, "Report");
        EnumNameResolver namer = new EnumLabelProvider(resources, "Report");

        Label idLabel = new Label(Long.toString(report.getAmount()), skin, "small");
        idLabel.setName("idLabel");

        Label creatorLabel = new Label(report.getTitle(), skin, "small");
        creatorLabel.setName("creatorLabel");

        Label typeLabel = new Label(namer.getFieldKey(report.getType()), skin, "small");
        typeLabel.setName("typeLabel");

        Table infoTable = new Table();
        infoTable.add(new Label(text.get("id"), skin, "small")).left();
        infoTable.add(idLabel).right().expandX().row();
        infoTable.add(new Label(text.get("creator"), skin, "small")).left();
        infoTable.add(creatorLabel).right().expandX().row();
        infoTable.add(new Label(text.get("type"), skin, "small")).left();
        infoTable.add(typeLabel).right().expandX().row();

        addReportedPlayerRow(infoTable, report, text, skin);
        addReportedMessageRow(infoTable, report, text, skin);

        // newest messages first
        com.badlogic.gdx.utils.Array<Actor> messages = new com.badlogic.gdx.utils.Array<>();
        for (Config.Header message : report.getItemList()) {
            // The report's title is passed as the sender, so only the creator's own messages skip
            // the highlight colour.
            messages.add(buildMessageRow(message, report.getTitle(), text));
        }
        messages.reverse();

        Table messagesTable = new Table();
        messagesTable.setName("messagesTable");
        messagesTable.defaults().top().pad(2);
        for (Actor actor : messages) {
            messagesTable.add(actor).growX().row();
        }
        // An empty growing cell takes the spare height, so a short message list stays at the top
        // of the scroll pane.
        messagesTable.add().expandY().fill().row();

        ScrollPaneWrapper scrollPane = new ScrollPaneWrapper(messagesTable, skin, "semiTransparent");
        Label tipLabel = new Label(text.get("messageTip"), skin, "small");

        Table content = new Table();
        content.add(infoTable).growX().padBottom(4).row();
        content.add(scrollPane).prefWidth(753).prefHeight(150).row();
        content.add(TipBox.create(skin, tipLabel, 753)).padTop(4).row();
        content.add(buildReportBody(report)).padTop(4).growX().row();

        creatorLabel.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                showPlayerInfo(report.getTitle());
            }
        });

        return content;
    }

    private void closeReport() {
        // Refuses while the secondary slot holds a request. Otherwise it records the close request
        // there before sending.
        ActionState actions = manager.getActionState();
        if (actions.getSecondary() != null) {
            BundleText text = new BundleText(resources, "Status");
            manager.showAlert(new AlertBanner(text.get("notPossible"), AlertBanner.Severity.ERROR));
            return;
        }

        CloseRequest closeRequest = CloseRequest.newBuilder().setValue(reportId).build();
        actions.setSecondary(closeRequest);
        stageController.send(Envelope.Request.newBuilder()
                .setMisc(Messages.Envelope.newBuilder().setReports(ReportRequest.newBuilder()
                        .setReportAction(ReportAction.newBuilder().setClose(closeRequest))))
                .build());
    }

    /**
     * Passes the current confirmation dialog and keeps the one returned, so onHiding can hide it.
     * closeReport is the confirm action.
     */
    private void confirmClose() {
        BundleText text = new BundleText(resources, "Report");
        confirmDialog = DialogFactory.replaceWithMessage(
                confirmDialog, stage, resources, text.get("confirmClose"), this::closeReport);
    }

    private void copyToClipboard(String value) {
        // Writes to the system clipboard through libGDX, then confirms with a banner.
        Gdx.app.getClipboard().setContents(value);
        BundleText text = new BundleText(resources, "Status");
        manager.showAlert(new AlertBanner(text.get("copiedText")));
    }

    private void initMessageField(BundleText text) {
        if (messageField != null) return;

        messageField = TextFieldFactory.createWithOptions(resources, false);
        messageField.setName("messageTextField");
        messageField.setMessageText(text.get("message"));
        messageField.addListener(new InputListener() {
            @Override
            public boolean keyTyped(InputEvent event, char character) {
                handleKeyTyped(character, messageField);
                // Returning true marks every typed key as handled by this listener.
                return true;
            }
        });
    }

    private Actor buildMessageRow(Config.Header message, String sender, BundleText text) {
        // A cached row is returned as is, with its click listener and any translation cell it
        // already gained.
        Actor cached = messageCache.get(message);
        if (cached != null) return cached;

        Atlas atlas = tracker.getAssets().getEmojis();
        Font smallFont = FontSetup.ensureFonts(resources, atlas).getFont("skinSmall");

        String chatText = formatMessage(message, sender);
        Actor chatLabel = TextWrapper.wrapMarkup(MarkupText.createSafe(chatText, smallFont), 8);
        chatLabel.setName("messageLabel");

        Table messageRow = new Table();
        messageRow.add(chatLabel).growX().left().row();

        // first click adds a translation, later clicks copy the message
        chatLabel.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                // One cell means only the original label is present. After the first click adds a
                // translation the row has two cells, so every later click copies the message.
                if (messageRow.getCells().size == 1) {
                    Label translated = translateMessage(message, text);
                    Label translatedLabel = TextWrapper.wrapLabel(translated, 8);
                    messageRow.add(translatedLabel).growX().left();
                } else {
                    copyToClipboard(message.getValue());
                }
            }
        });

        messageCache.put(message, messageRow);
        return messageRow;
    }

    /**
     * Builds "timestamp key: content" from a seconds timestamp in zoneProvider's zone and the
     * filtered message text. For example, a message whose key differs from the creator's begins
     * with a "[#" + WARM_YELLOW + "]" colour tag, while the creator's own lines have no prefix.
     */
    private String formatMessage(Config.Header message, String sender) {
        TimeZone zone = zoneProvider.getTimeZone();
        String timestamp = DateTimeFormats.formatDateTimeFromSeconds(message.getTimestamp(), zone);
        String content = TextUtils2.filter(message.getValue());
        String speaker = TextFormats.format("[#%s]", GameConstants.WARM_YELLOW);

        // messages not written by the report's creator get highlighted
        speaker = message.getKey().equals(sender) ? "" : speaker;
        return new com.badlogic.gdx.utils.StringBuilder(speaker)
                .append(timestamp)
                .append(' ')
                .append(message.getKey())
                .append(": ")
                .append(content)
                .toString();
    }

    /**
     * The close button is always present. The set-type button is added only when the report is not
     * already GENERAL_HELP.
     */
    private Actor buildHelpButtons(BundleText text, Config report) {
        ButtonRow row = new ButtonRow().withPadding(4);
        Skin skin = resources.getSkin();

        Actor setTypeButton = ButtonFactory.bigSecondaryButton(
                text.get("setGeneralHelpType"), skin);
        setTypeButton.setName("setGeneralHelpTypeTextButton");

        Actor closeButton = ButtonFactory.bigDestructiveButton(text.get("close"), skin);
        closeButton.setName("closeTextButton");

        row.append(closeButton);
        if (report.getType() != protocol.ReportProto.Config.ReportDetail.ReportType.GENERAL_HELP) {
            row.append(setTypeButton);
        }

        closeButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                confirmClose();
            }
        });

        setTypeButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                requestGeneralHelp();
            }
        });

        return row;
    }

    private Config findReport() {
        // Searches the items list first and then the pending list. It returns null when neither
        // list has the id.
        Config found = findReportById(reportState.getItemsList());
        return found != null ? found : findReportById(reportState.getPendingList());
    }

    /**
     * Returns the first report whose amount equals reportId.
     */
    private Config findReportById(List<Config> reports) {
        for (Config report : reports) {
            if (report.getAmount() == reportId) return report;
        }
        return null;
    }

    private Label translateMessage(Config.Header message, BundleText text) {
        String value = message.getValue();
        Label translated = translator.createSmallLabel(value, null);

        // The translator returns null when there is nothing to translate; a red noTextToTranslate
        // label is shown instead.
        if (translated == null) {
            Skin skin = resources.getSkin();
            translated = ActorTints.tintError(
                    new Label(text.get("noTextToTranslate"), skin, "small"));
        }

        translated.setName("translateLabel");
        return translated;
    }

    private void handleKeyTyped(char character, CustomTextField field) {
        // Only the platform's line-ending character submits; every other key is ignored here.
        if (character != PlatformUtils.lineEndingFor(Gdx.app.getType())) return;

        // An empty field just drops focus and sends nothing.
        if (field.getText().isEmpty()) {
            clearKeyboardFocus();
            return;
        }

        // The limit counts UTF-8 bytes, not characters. For example, 300 two-byte characters are
        // 600 bytes and are rejected.
        if (TextFormats.utf8Length(field.getText()) > 500) {
            BundleText text = new BundleText(resources, "Status");
            manager.showAlert(new AlertBanner(text.get("messageTooBig"), AlertBanner.Severity.ERROR));
            clearKeyboardFocus();
            return;
        }

        ActionState actions = manager.getActionState();
        // A pending primary request blocks a second message until that slot is cleared.
        if (actions.getPrimary() != null) {
            BundleText text = new BundleText(resources, "Status");
            manager.showAlert(new AlertBanner(text.get("notPossible"), AlertBanner.Severity.ERROR));
            clearKeyboardFocus();
            return;
        }

        AddMessageRequest addRequest = AddMessageRequest.newBuilder()
                .setTimestamp(reportId)
                .setName(field.getText())
                .build();

        // Records the request in the primary slot, sends it, then empties and unfocuses the field.
        actions.setPrimary(addRequest);
        stageController.send(Envelope.Request.newBuilder()
                .setMisc(Messages.Envelope.newBuilder().setReports(ReportRequest.newBuilder()
                        .setReportAction(ReportAction.newBuilder().setAdd(addRequest))))
                .build());
        field.setText("");
        clearKeyboardFocus();
    }

    /**
     * Remembers the tab so isReady can poll it while it is open.
     */
    private void showPlayerInfo(String item) {
        // Opens the player's info tab by name and keeps it so isReady can poll it.
        ListingBuilder listing = ListingBuilder.fromName(item);
        pendingRequest = new PlayerInfoTab(dependencies, listing);
        containerManager.pushContainer(pendingRequest);
    }

    private void requestGeneralHelp() {
        ActionState actions = manager.getActionState();
        // Refuses while the tertiary slot holds a request. Otherwise it records the GENERAL_HELP
        // change there before sending.
        if (actions.getTertiary() != null) {
            BundleText text = new BundleText(resources, "Status");
            manager.showAlert(new AlertBanner(text.get("notPossible"), AlertBanner.Severity.ERROR));
            return;
        }

        SetTypeRequest setRequest = SetTypeRequest.newBuilder()
                .setSize(reportId)
                .setKind(protocol.ReportProto.Config.ReportDetail.ReportType.GENERAL_HELP)
                .build();

        actions.setTertiary(setRequest);
        stageController.send(Envelope.Request.newBuilder()
                .setMisc(Messages.Envelope.newBuilder().setReports(ReportRequest.newBuilder()
                        .setReportAction(ReportAction.newBuilder().setSet(setRequest))))
                .build());
    }

    @Override
    protected void onHiding() {
        super.onHiding();
        // Hides the confirmation dialog if one was ever shown, so it does not outlive this dialog.
        if (confirmDialog != null) {
            confirmDialog.hide();
        }
        // -1 marks that no report is open; onOpening stores this report's id instead.
        manager.getActionState().setTime(-1);
    }

    @Override
    protected void onOpening() {
        super.onOpening();
        // Marks this report as the open one in the shared action state.
        manager.getActionState().setTime(reportId);
    }

    @Override
    protected Actor buildContent() {
        // Starts empty; isReady fills it once a lead payload differs from the stored one.
        reportContainer = new Container<>();
        return reportContainer;
    }

    @Override
    protected String getName25() {
        return new BundleText(resources, "Report").get("title");
    }

    /**
     * Polled check that polls any open player tab, then rebuilds only when the lead payload is a
     * different object by identity. It always returns false.
     */
    @Override
    protected boolean isReady() {
        ModalDialog temporary = pendingRequest;
        if (temporary != null) {
            temporary.poll();
        }

        ActionState actions = manager.getActionState();
        // Same object as last time means nothing to rebuild.
        if (reportState == actions.getLead()) return false;

        reportState = actions.getLead();
        reportContainer.setActor(buildReportView());
        // Recentres because the rebuilt view can change the window's size.
        centerWindow();
        return false;
    }

    @Override
    public Image createContent() {
        // Icon for this dialog, taken from the skin's "icon_report" region.
        return new Image(resources.getSkin().getRegion("icon_report"));
    }

    ReportPanel(ConfigBuilder builder, long reportId, Clock zoneProvider) {
        super(builder);
        this.reportId = reportId;
        this.zoneProvider = zoneProvider;
        // The translator is built with the builder's analytics along with the settings and
        // resources.
        this.translator = new TranslationLabelFactory(
                settings, resources, builder.getAnalytics());
        this.messageCache = new ObjectMap<>();
    }

}
