/*
 * Builds an admin screen for composing a news announcement, choosing which audiences receive it
 * and for how many hours, previewing it, and sending it to the server. fillContent creates one set
 * of text fields per Language value, plus the language and audience lists. Picking a language
 * swaps that language's fields into previewContainer. The preview and cancel buttons switch
 * actionTable between editor mode and rendered-card mode. Create goes through confirmAndSubmit,
 * which asks first when any content is empty, then submitAnnouncement sends an admin request
 * carrying an encrypted token and opens progressDialog. The ADMIN response listener later rewrites
 * that same dialog with the outcome.
 */
package app.screens;

import app.client.ActorTints;
import app.client.EnumLabelProvider;
import app.client.ItemNames;
import app.common2.BundleText;
import app.common2.Clock;
import app.common2.EnumNameResolver;
import app.common2.IntUtils;
import app.common2.Language;
import app.progress.ProgressRecord;
import app.proto3.AppProto;
import app.proto3.CommandProto;
import app.proto3.SyncProto;
import app.ui.TextStyleToolbar;
import app.ui3.AnimatedDialog;
import app.ui3.ButtonFactory;
import app.ui3.DialogFactory;
import app.ui3.InteractiveClickListener;
import app.ui3.PaletteButton;
import app.ui3.RuleWidget;
import app.viewport.ViewportSet;
import app.context.GameContext;
import app.resources4.ResourceManager;
import game.net.GameClient;
import app.graphics.Atlas;
import app.game.ActionListenerRegistry;
import news.ui.MessageTemplates;
import news.ui.NewsCardBuilder;
import widgets3.ItemList;
import widgets3.ScrollPaneWrapper;
import ui.textfield.CustomTextField;
import ui.textfield.TextAreaField;
import ui.textfield.TextFieldFactory;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;

import java.util.Random;
import java.util.concurrent.TimeUnit;

/**
 * Uses resources, stage, pendingRequests and setNextScreen from AccountScreen. fillContent must
 * run before any button handler or preview method, because it creates every field and list those
 * methods read.
 */
public class AdminAnnouncementTab extends AccountScreen {
    private final GameClient serverConnection;
    private final ProgressRecord sessionProvider;
    private final GameContext settingsProvider;
    private final Clock clock;
    private final Random random;
    /**
     * These six arrays run in parallel. fillContent adds one entry to each in Language.values()
     * order, so index i in every array, and row i of languageList, belong to the language whose
     * ordinal is i. buildLocalizedText and both preview builders depend on this alignment.
     */
    private final Array<CustomTextField> titleFields;
    private final Array<TextAreaField> contentAreas;
    private final Array<CustomTextField> signatureFields;
    private final Array<CustomTextField> imageFields;
    private final Array<CustomTextField> callToActionUrlFields;
    private final Array<CustomTextField> callToActionTextFields;
    /**
     * The selected index of this list chooses which language's fields the editor and the card
     * preview show.
     */
    private ItemList<String> languageList;
    /**
     * Holds either the editable field table or the rendered news card, and is swapped by
     * refreshPreview.
     */
    private Container<Actor> previewContainer;
    private PaletteButton createButton;
    private PaletteButton previewButton;
    private PaletteButton cancelButton;
    /**
     * Holds previewButton in editor mode, or createButton and cancelButton in preview mode. Which
     * buttons are attached here also decides which view refreshPreview builds.
     */
    private Table actionTable;
    private CustomTextField hoursTextField;
    private ItemList<AppProto.Partnership.Tier> partnershipTierList;
    private ItemList<AppProto.CreatorStatus.PremiumType> premiumTypeList;
    private ItemList<CommandProto.Member.Role> moderationAccessList;
    /**
     * Created by submitAnnouncement and reused by onAdminResponse, which replaces its content
     * table with the result message.
     */
    private AnimatedDialog progressDialog;

    /**
     * Takes the connection, session record and context from services. The field arrays start empty
     * and are filled only by fillContent.
     */
    public AdminAnnouncementTab(ResourceManager resourceManager, ViewportSet viewports, ScreenBuilder services) {
        super(resourceManager, viewports, services);
        serverConnection = services.getDialogSkin().getClient();
        sessionProvider = services.getSettings().getCurrent();
        settingsProvider = services.getTimerSource().get();
        clock = new Clock();
        random = new Random();
        titleFields = new Array<>();
        contentAreas = new Array<>();
        signatureFields = new Array<>();
        imageFields = new Array<>();
        callToActionUrlFields = new Array<>();
        callToActionTextFields = new Array<>();
    }

    /**
     * For example, "24" parses to 24 and passes. "0", "-3", and text that fails to parse (which
     * gives -1) all fail.
     */
    private boolean hasValidHours() {
        return parseHours() > 0;
    }

    private void submitAnnouncement() {
        // The session schema's bytes are GCM-encrypted with the session's crypto, and the
        // ciphertext becomes the request token below.
        byte[] bytes = serverConnection.getSession().getCrypto().gcmEncrypt(sessionProvider.getSchema().toByteArray());
        // Each audience filter takes whatever is currently selected in its list. Because
        // configureSelectionList permits an empty selection, a list with nothing chosen adds no
        // entries. Every text slot is gathered across languages by buildLocalizedText.
        AppProto.Creator creatorStatus = AppProto.Creator.newBuilder()
                .addAllPartnershipTiers(partnershipTierList.getSelection())
                .addAllPremiumTypes(premiumTypeList.getSelection())
                .addAllModerationAccess(moderationAccessList.getSelection())
                .setContent(AppProto.Creator.Link.newBuilder()
                        .setTitle(buildLocalizedText(titleFields))
                        .setContent(buildLocalizedText(contentAreas))
                        .setSignature(buildLocalizedText(signatureFields))
                        .setImageName(buildLocalizedText(imageFields))
                        .setCallToActionUrl(buildLocalizedText(callToActionUrlFields))
                        .setCallToActionText(buildLocalizedText(callToActionTextFields))).build();
        // Hours are parsed again at send time. updateCreateButton disables Create whenever this
        // value is not positive, so the create button only reaches here with a positive count.
        SyncProto.Envelope envelopeRequest = SyncProto.Envelope.newBuilder()
                .setCreateAnnouncement(SyncProto.Envelope.CreateAnnouncement.newBuilder()
                        .setHours(parseHours())
                        .setCreator(creatorStatus)).build();
        SyncProto.Element elementRequest = SyncProto.Element.newBuilder()
                .setAdminRequest(SyncProto.Request2.newBuilder()
                        .setToken(com.google.protobuf.ByteString.copyFrom(bytes))
                        .setEnvelope(envelopeRequest)).build();
        // The request goes out first. The wait dialog is assigned to progressDialog before the
        // response listener is added, and that listener's handler relies on the field being set.
        serverConnection.send(elementRequest);
        BundleText createAnnouncementDialog = new BundleText(resources, "CreateAnnouncementDialog");
        Skin skin = resources.getSkin();
        progressDialog = new AnimatedDialog(createAnnouncementDialog.get("title"), skin);
        progressDialog.text(new Label(createAnnouncementDialog.get("pleaseWait"), skin, "small"));
        progressDialog.show(stage);
        // A new ADMIN listener is registered on each submission. The response's admin payload is
        // handed to onAdminResponse.
        pendingRequests.addListener(new ActionListenerRegistry.ActionListener(SyncProto.Request.PayloadCase.ADMIN) {
            @Override
            protected void apply(SyncProto.Request request) {
                onAdminResponse(request.getAdmin());
            }
        });
    }

    /**
     * When both call-to-action fields are empty, only a button is shown. Clicking it clears the
     * wrapper and puts the two inputs in its place. Once either field holds text, later rebuilds
     * of the editor show the inputs directly.
     */
    private Actor createCallToActionRow(CustomTextField urlField, CustomTextField textField) {
        if (urlField.getText().isEmpty() && textField.getText().isEmpty()) {
            final BundleText createAnnouncement = new BundleText(resources, "CreateAnnouncement");
            Skin skin = resources.getSkin();
            final Actor button = ButtonFactory.bigSecondaryButton(createAnnouncement.get("callToAction"), skin);
            button.setName("callToActionButton");
            final Table wrapper = new Table();
            wrapper.add(button).right().expandX();
            button.addListener(new InteractiveClickListener() {
                @Override
                public void onClick() {
                    wrapper.clearChildren();
                    wrapper.add(createTwoColumnRow(urlField, textField)).growX();
                }
            });
            return wrapper;
        } else {
            return createTwoColumnRow(urlField, textField);
        }
    }

    /**
     * The left field grows while the right one keeps a preferred width of 149, the same as the
     * image field in the editor, so both rows line up.
     */
    private Actor createTwoColumnRow(CustomTextField left, CustomTextField right) {
        Table table = new Table();
        table.add(left).growX().padRight(4f);
        table.add(right).prefWidth(149f).row();
        return table;
    }

    /**
     * Reuses the persistent field actors of the selected language. In scene2d, adding an actor to
     * a new table detaches it from its old parent, so typed text survives every rebuild and
     * language switch. The style toolbar is bound to this language's content area and the emoji
     * atlas.
     */
    private Actor buildPreviewTable() {
        CustomTextField titleField = titleFields.get(languageList.getSelectedIndex());
        TextAreaField contentArea = contentAreas.get(languageList.getSelectedIndex());
        CustomTextField signatureField = signatureFields.get(languageList.getSelectedIndex());
        CustomTextField imageField = imageFields.get(languageList.getSelectedIndex());
        CustomTextField urlField = callToActionUrlFields.get(languageList.getSelectedIndex());
        CustomTextField textField = callToActionTextFields.get(languageList.getSelectedIndex());
        Atlas atlas = settingsProvider.getAssets().getEmojis();
        Actor toolbar = TextStyleToolbar.createToolbar(contentArea, resources, atlas);
        Actor actionRow = createCallToActionRow(urlField, textField);
        Table table = new Table();
        table.add(titleField).growX();
        table.add(toolbar).row();
        table.add(contentArea).grow().padTop(4f).colspan(2).row();
        table.add(signatureField).growX().padTop(4f).padRight(4f);
        table.add(imageField).prefWidth(149f).padTop(4f).row();
        table.add(actionRow).growX().padTop(4f).colspan(2).row();
        return table;
    }

    /**
     * Empty or non-numeric text yields the default -1, which hasValidHours rejects.
     */
    private int parseHours() {
        return IntUtils.parseIntOrDefault(hoursTextField.getText(), -1);
    }

    /**
     * Uses only the selected language's texts, placed in the English slots and rendered with
     * Language.ENGLISH, so the card shows whichever language is selected. The filter lists are
     * left out because the card does not need them.
     */
    private Actor createPreview() {
        TextField titleField = titleFields.get(languageList.getSelectedIndex());
        TextField contentField = contentAreas.get(languageList.getSelectedIndex());
        TextField signatureField = signatureFields.get(languageList.getSelectedIndex());
        TextField imageField = imageFields.get(languageList.getSelectedIndex());
        TextField urlField = callToActionUrlFields.get(languageList.getSelectedIndex());
        TextField textField = callToActionTextFields.get(languageList.getSelectedIndex());
        // The creation time is wall-clock milliseconds truncated to whole seconds, so 1999 ms
        // becomes 1 s.
        AppProto.Creator creator = AppProto.Creator.newBuilder()
                .setContent(AppProto.Creator.Link.newBuilder()
                        .setTitle(AppProto.LocalizedText.newBuilder().setEnglish(titleField.getText()))
                        .setContent(AppProto.LocalizedText.newBuilder().setEnglish(contentField.getText()))
                        .setSignature(AppProto.LocalizedText.newBuilder().setEnglish(signatureField.getText()))
                        .setImageName(AppProto.LocalizedText.newBuilder().setEnglish(imageField.getText()))
                        .setCallToActionUrl(AppProto.LocalizedText.newBuilder().setEnglish(urlField.getText()))
                        .setCallToActionText(AppProto.LocalizedText.newBuilder().setEnglish(textField.getText())))
                .setCreatedUnixSeconds(TimeUnit.MILLISECONDS.toSeconds(clock.getWallClockMillis()))
                .build();
        Atlas atlas = settingsProvider.getAssets().getEmojis();
        return NewsCardBuilder.buildNewsRow(creator, Language.ENGLISH, clock, resources, atlas);
    }

    /**
     * Reads the fields at the ordinals of English, Portuguese, Spanish and Polish, and writes only
     * those four slots. Correctness depends on the arrays having been filled in Language.values()
     * order.
     */
    private AppProto.LocalizedText buildLocalizedText(Array<? extends TextField> fields) {
        return AppProto.LocalizedText.newBuilder()
                .setEnglish(fields.get(Language.ENGLISH.ordinal()).getText())
                .setPortuguese(fields.get(Language.PORTUGUESE.ordinal()).getText())
                .setSpanish(fields.get(Language.SPANISH.ordinal()).getText())
                .setPolish(fields.get(Language.POLISH.ordinal()).getText())
                .build();
    }

    /**
     * An OUT_OF_SYNC status is handed to a separate dialog, and progressDialog is not updated on
     * that path. Any other status except SUCCESSFUL counts as a failure and shows that status's
     * enum label. The message label is tinted according to the failure flag.
     */
    private void onAdminResponse(SyncProto.Config config) {
        if (config.getKind() == SyncProto.Config.Status.OUT_OF_SYNC) {
            ConnectionStatusDialogs.showOutOfSync(this, resources);
        } else {
            BundleText createAnnouncementDialog = new BundleText(resources, "CreateAnnouncementDialog");
            EnumNameResolver enumLabelProvider = new EnumLabelProvider(resources, "AdminResponse");
            Skin skin = resources.getSkin();
            boolean failed = config.getKind() != SyncProto.Config.Status.SUCCESSFUL;
            String message = failed ? enumLabelProvider.getFieldKey(config.getKind()) : createAnnouncementDialog.get("successful");
            Label messageLabel = ActorTints.tintByFlag(failed, new Label(message, skin, "small"));
            messageLabel.setName("messageLabel");
            Actor closeButton = ButtonFactory.bigButton(createAnnouncementDialog.get("close"), skin);
            closeButton.setName("closeButton");
            Table table = progressDialog.getSafeContentTable();
            table.clearChildren();
            table.add(messageLabel).row();
            table.add(closeButton).padTop(4f).row();
            // Close always hides the dialog. Only a success navigates back to AdminTab; after a
            // failure the screen and its fields stay as they were.
            closeButton.addListener(new InteractiveClickListener() {
                @Override
                public void onClick() {
                    progressDialog.hide();
                    if (!failed) {
                        setNextScreen(getBackScreenClass());
                    }
                }
            });
        }
    }

    /**
     * Returns true as soon as any language's content area is empty. If there are no areas at all,
     * it returns false.
     */
    private boolean hasEmptyContent() {
        for (TextAreaField textArea : contentAreas) {
            if (textArea.getText().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /**
     * previewButton leaves the stage when showPreview clears actionTable, so this is true in
     * editor mode and false while the rendered card is shown.
     */
    private boolean isPreviewShowing() {
        return previewButton.getStage() != null;
    }

    /**
     * When every content area has text, the announcement is sent directly. Otherwise a message
     * dialog shows the confirmEmptyTexts text, and its callback performs the submission.
     */
    private void confirmAndSubmit() {
        if (!hasEmptyContent()) {
            submitAnnouncement();
            return;
        }
        String confirmEmptyTexts = new BundleText(resources, "CreateAnnouncement").get("confirmEmptyTexts");
        AdminAnnouncementTab self = this;
        DialogFactory.showMessage(stage, resources, confirmEmptyTexts, () -> self.submitAnnouncement());
    }

    /**
     * The buttons must be placed before refreshPreview runs, because it reads previewButton's
     * stage to choose which view to build.
     */
    private void showEditor() {
        actionTable.clear();
        actionTable.add(previewButton);
        refreshPreview();
    }

    /**
     * Allows several items to be selected, toggled by clicking, with none required. Clearing the
     * index to -1 makes each audience list start with nothing selected.
     */
    private void configureSelectionList(ItemList<?> list) {
        list.getSelection().setMultiple(true);
        list.getSelection().setToggle(true);
        list.getSelection().setRequired(false);
        list.setSelectedIndex(-1);
    }

    /**
     * As in showEditor, previewButton is removed before refreshing, so refreshPreview builds the
     * rendered card.
     */
    private void showPreview() {
        actionTable.clear();
        actionTable.add(createButton);
        actionTable.add(cancelButton);
        refreshPreview();
    }

    // While the preview button is on stage the editable fields are shown, otherwise the rendered card.
    private void refreshPreview() {
        Actor actor = isPreviewShowing() ? buildPreviewTable() : createPreview();
        previewContainer.setActor(actor);
    }

    /**
     * Only the hours value gates Create. Empty content is handled later by confirmAndSubmit's
     * confirmation.
     */
    private void updateCreateButton() {
        boolean hasHours = hasValidHours();
        createButton.setDisabled(!hasHours);
    }

    @Override
    String getTitle() {
        return new BundleText(resources, "CreateAnnouncement").get("title");
    }

    @Override
    void fillContent(Table table) {
        Skin skin = resources.getSkin();
        BundleText createAnnouncement = new BundleText(resources, "CreateAnnouncement");
        // One random greeting and one sign-off are picked per screen and then localized for each
        // language, so all languages start with the same template choice.
        AppProto.LocalizedText defaultGreeting = MessageTemplates.randomGreeting(random);
        AppProto.LocalizedText defaultSignature = MessageTemplates.randomSignOff(random);
        AppProto.LocalizedText defaultImage = MessageTemplates.getBaseIcon();
        for (Language language : Language.values()) {
            CustomTextField titleField = TextFieldFactory.createWithText(ItemNames.localize(language, defaultGreeting), resources);
            titleField.setName(language.getCode() + "TitleTextField");
            titleFields.add(titleField);
            // Content starts empty with a hint text, and hasEmptyContent checks exactly these
            // areas before sending.
            TextAreaField contentArea = new TextAreaField("", skin);
            contentArea.setName(language.getCode() + "ContentTextArea");
            contentArea.setMessageText(createAnnouncement.get("contentMessage"));
            contentAreas.add(contentArea);
            CustomTextField signatureField = TextFieldFactory.createWithText(ItemNames.localize(language, defaultSignature), resources);
            signatureField.setName(language.getCode() + "SignatureTextField");
            signatureFields.add(signatureField);
            CustomTextField imageField = TextFieldFactory.createWithText(ItemNames.localize(language, defaultImage), resources);
            imageField.setName(language.getCode() + "ImageTextField");
            imageFields.add(imageField);
            CustomTextField urlField = TextFieldFactory.createWithText("", resources);
            urlField.setName(language.getCode() + "CallToActionUrlTextField");
            urlField.setMessageText(createAnnouncement.get("callToActionUrlMessage"));
            callToActionUrlFields.add(urlField);
            CustomTextField textField = TextFieldFactory.createWithText("", resources);
            textField.setName(language.getCode() + "CallToActionTextTextField");
            textField.setMessageText(createAnnouncement.get("callToActionTextMessage"));
            callToActionTextFields.add(textField);
        }
        // Display names are added in the same Language.values() order as the field arrays, so a
        // selected row index maps straight to the matching fields.
        Array<String> dataList = new Array<>();
        for (Language language : Language.values()) {
            dataList.add(language.getDisplayName());
        }
        languageList = new ItemList<>(skin, "dense");
        languageList.setName("languageList");
        languageList.setItems(dataList);
        // The first editor is built only after languageList has its items, because
        // buildPreviewTable reads the selected index.
        previewContainer = new Container<>(buildPreviewTable());
        previewContainer.fill();
        // The default of 24 is positive, so Create starts out enabled even though no hours change
        // has fired yet.
        hoursTextField = TextFieldFactory.createNumericField(24L, resources);
        hoursTextField.setName("hoursTextField");
        // createButton and cancelButton are not placed yet. Only previewButton sits in
        // actionTable, so the screen opens in editor mode.
        createButton = ButtonFactory.shortSensitiveButton(createAnnouncement.get("create"), skin);
        createButton.setName("createButton");
        previewButton = ButtonFactory.shortButton(createAnnouncement.get("preview"), skin);
        previewButton.setName("previewButton");
        cancelButton = ButtonFactory.shortSecondaryButton(createAnnouncement.get("cancel"), skin);
        cancelButton.setName("cancelButton");
        actionTable = new Table();
        actionTable.defaults().padLeft(4f);
        actionTable.add(previewButton);
        // The DEFAULT tier and the UNKNOWN role are left out of their lists, while every premium
        // type is offered.
        Array<AppProto.Partnership.Tier> gemTiers = new Array<>();
        for (AppProto.Partnership.Tier type : AppProto.Partnership.Tier.values()) {
            if (type != AppProto.Partnership.Tier.DEFAULT) {
                gemTiers.add(type);
            }
        }
        Array<AppProto.CreatorStatus.PremiumType> tierData = new Array<>();
        for (AppProto.CreatorStatus.PremiumType tier : AppProto.CreatorStatus.PremiumType.values()) {
            tierData.add(tier);
        }
        Array<CommandProto.Member.Role> serverTiers = new Array<>();
        for (CommandProto.Member.Role tier : CommandProto.Member.Role.values()) {
            if (tier != CommandProto.Member.Role.UNKNOWN) {
                serverTiers.add(tier);
            }
        }
        // One label provider turns each enum value shown in the three audience lists into its
        // display text.
        EnumLabelProvider enumLabelProvider = new EnumLabelProvider(resources);
        partnershipTierList = new ItemList<AppProto.Partnership.Tier>(skin, "superDense") {
            @Override
            public String toString(AppProto.Partnership.Tier type) {
                return enumLabelProvider.getFieldKey(type);
            }
        };
        partnershipTierList.setItems(gemTiers);
        partnershipTierList.setName("partnershipTierList");
        premiumTypeList = new ItemList<AppProto.CreatorStatus.PremiumType>(skin, "superDense") {
            @Override
            public String toString(AppProto.CreatorStatus.PremiumType type) {
                return enumLabelProvider.getFieldKey(type);
            }
        };
        premiumTypeList.setItems(tierData);
        premiumTypeList.setName("premiumTypeList");
        moderationAccessList = new ItemList<CommandProto.Member.Role>(skin, "superDense") {
            @Override
            public String toString(CommandProto.Member.Role type) {
                return enumLabelProvider.getFieldKey(type);
            }
        };
        moderationAccessList.setItems(serverTiers);
        moderationAccessList.setName("moderationAccessList");
        configureSelectionList(partnershipTierList);
        configureSelectionList(premiumTypeList);
        configureSelectionList(moderationAccessList);
        // The side column stacks the language list, a "send only to" label, and the scrollable
        // audience lists. The main column holds the preview above a row with the hours field and
        // actionTable.
        Table tierColumn = new Table();
        tierColumn.add(partnershipTierList).growX().row();
        tierColumn.add(new RuleWidget(skin)).growX().pad(10f).row();
        tierColumn.add(premiumTypeList).growX().row();
        tierColumn.add(new RuleWidget(skin)).growX().pad(10f).row();
        tierColumn.add(moderationAccessList).growX().row();
        ScrollPaneWrapper tierPane = new ScrollPaneWrapper(tierColumn, skin);
        ScrollPaneWrapper languagePane = new ScrollPaneWrapper(languageList, skin);
        Table sideColumn = new Table();
        sideColumn.add(languagePane).width(149f).row();
        sideColumn.add(new Label(createAnnouncement.get("sendOnlyTo"), skin, "small")).padTop(4f).row();
        sideColumn.add(tierPane).width(149f).prefHeight(150f).growY();
        Table hoursRow = new Table();
        hoursRow.add(new Label(createAnnouncement.get("hours"), skin, "small")).padRight(2f);
        hoursRow.add(hoursTextField).width(149f).row();
        Table bottomRow = new Table();
        bottomRow.add(hoursRow).left().expandX();
        bottomRow.add(actionTable).row();
        Table mainColumn = new Table();
        mainColumn.add(previewContainer).prefWidth(604f).growY().row();
        mainColumn.add(bottomRow).growX();
        table.add(sideColumn).growY().top().padRight(4f);
        table.add(mainColumn).prefHeight(445f).growY().top();
        // A language change rebuilds whichever view is currently active. The hours field re-checks
        // the create button on each edit, and the three buttons switch modes or start submission.
        languageList.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                refreshPreview();
            }
        });
        hoursTextField.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                updateCreateButton();
            }
        });
        cancelButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                showEditor();
            }
        });
        previewButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                showPreview();
            }
        });
        createButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                confirmAndSubmit();
            }
        });
    }

    @Override
    Class<? extends BaseScreen> getBackScreenClass() {
        return AdminTab.class;
    }

    @Override
    Image getHeaderImage() {
        // The header texture is loaded through the resource manager by its asset path and wrapped
        // in an Image.
        Texture headerTexture = resources.get("image/account_actions/admin_0.png", Texture.class);
        return new Image(headerTexture);
    }
}
