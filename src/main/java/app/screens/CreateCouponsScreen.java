/*
 * Admin screen that builds one coupon benefit from a form and asks the server to create a batch of
 * coupons carrying it. fillContent lays out the reference field, type select box, payload
 * container and count field. Changing the type calls refreshPayloadPanel, which swaps in a panel
 * of fields for that benefit type and reassigns the matching field members. The create button
 * opens a confirmation dialog that previews the benefit; confirming encrypts the account schema
 * into a token, sends an admin request and registers a listener for the ADMIN reply. The same
 * dialog then shows a wait message, the result or an error, and on success the returned coupon
 * codes are copied to the clipboard, one per line.
 */
package app.screens;

import app.game.ActionListenerRegistry;
import app.game.BenefitType;
import app.game.RewardWidgetFactory;

import game.net.GameClient;

import app.common2.BundleText;
import app.common2.Clock;
import app.common2.EnumNameResolver;
import app.common2.IntUtils;
import app.common2.TextFormats;

import ui.textfield.CustomTextField;
import ui.textfield.TextFieldFactory;

import app.common3.RewardProto;

import app.proto3.AuthProto;
import app.proto3.SyncProto;
import app.proto3.UpgradeProto;

import app.client.EnumLabelProvider;
import app.client.ActorTints;

import app.ui3.AnimatedDialog;
import app.ui3.ButtonFactory;
import app.ui3.InteractiveClickListener;
import app.ui3.PaletteButton;
import app.ui3.RuleWidget;
import app.ui3.TintedCheckBox;

import widgets3.TextWrapper;

import app.progress.ProgressRecord;

import app.resources4.ResourceManager;

import app.viewport.ViewportSet;

import com.badlogic.gdx.Gdx;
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

/**
 * Sends coupon creation requests to server.
 */
public class CreateCouponsScreen extends AccountScreen {

    /**
     * Client used to send the admin request; its session crypto also encrypts the request token.
     */
    private final GameClient connection;

    /**
     * Current account record from settings; its schema, serialized and encrypted, becomes the
     * token of each admin request.
     */
    private final ProgressRecord accountSource;

    /**
     * Builds the reward preview actor shown in the confirmation dialog, using the resources,
     * locale and timer source taken at construction.
     */
    private final RewardWidgetFactory actionHelper;

    /**
     * Wall-clock source for the expiry of non-transferable coins; buildExpiringCurrency reads it
     * at the moment the benefit is built.
     */
    private final Clock clock;

    /**
     * Free-text reference sent with the request exactly as typed, read when the confirmation
     * dialog opens.
     */
    private CustomTextField referenceTextField;

    /**
     * Holds one label per benefit payload case except PAYLOAD_NOT_SET; selectedRewardType maps its
     * selected index back to a BenefitType.
     */
    private SelectBox<String> typeSelectBox;

    /**
     * Number of coupons to create, limited to four characters and read as 1 when the text does not
     * parse.
     */
    private CustomTextField countTextField;

    /**
     * This and the fields down to starterPackTypeSelectBox are created by the build panel method
     * of their type and replaced each time that panel is rebuilt, so typed values are lost on
     * every type change. The parse methods read whichever instance was built last, and a field
     * stays null until its panel has been shown once.
     */
    private CustomTextField shopCoinsTextField;

    private CustomTextField nonTransferableShopCoinsTextField;

    private CustomTextField nonTransferableShopCoinsDaysTextField;

    private CustomTextField itemIdTextField;

    private CustomTextField itemCountTextField;

    /**
     * When checked, the item reward carries upgrade attributes with bound set to true.
     */
    private TintedCheckBox boundItemCheckBox;

    private CustomTextField mountIdTextField;

    private CustomTextField petIdTextField;

    private CustomTextField outfitIdTextField;

    private CustomTextField addonIdTextField;

    private CustomTextField auraIdTextField;

    private CustomTextField cardIdTextField;

    private CustomTextField premiumDaysTextField;

    private CustomTextField reputationCoinsTextField;

    private SelectBox<String> starterPackTypeSelectBox;

    /**
     * Confirmation dialog made by showCreateCouponsDialog; the wait, result and error steps clear
     * and refill its content table, so they need it to exist first.
     */
    private AnimatedDialog dialog;

    /**
     * Holds the payload panel for the selected type; refreshPayloadPanel replaces its actor on
     * each type change.
     */
    private Container<Actor> payloadContainer;

    /**
     * Public entry point; supplies a new Clock for expiry times.
     */
    public CreateCouponsScreen(final ResourceManager resources,
                               final ViewportSet dm,
                               final ScreenBuilder container) {
        this(resources, dm, container, new Clock());
    }

    /**
     * Package-private overload that takes the clock, so expiry times come from whatever Clock is
     * passed in.
     */
    CreateCouponsScreen(final ResourceManager resources,
                        final ViewportSet dm,
                        final ScreenBuilder container,
                        final Clock clock) {
        super(resources, dm, container);
        this.connection = container.getDialogSkin().getClient();
        this.accountSource = container.getSettings().getCurrent();
        this.actionHelper = new RewardWidgetFactory(
                resources, container.getLocale(),
                container.getTimerSource().get()
        );
        this.clock = clock;
    }

    @Override
    String getTitle() {
        // The title and every form label on this screen come from the CreateCoupons bundle.
        final BundleText text = new BundleText(this.resources, "CreateCoupons");
        return text.get(TITLE_KEY);
    }

    @Override
    void fillContent(final Table contentTable) {
        final Skin skin = this.resources.getSkin();
        final BundleText text = new BundleText(this.resources, "CreateCoupons");
        final EnumNameResolver nameSource = new EnumLabelProvider(this.resources);

        // Starts empty, and an empty reference is sent as is.
        this.referenceTextField = TextFieldFactory.createWithText(
                "",
                this.resources
        );
        this.referenceTextField.setName("referenceTextField");

        final Array<String> items = new Array<>();
        // Labels follow payload-case order with PAYLOAD_NOT_SET skipped. selectedRewardType
        // converts the index back with a fixed offset of one, so this order and BenefitType's
        // order must stay in step.
        for (final AuthProto.Benefit.PayloadCase item : AuthProto.Benefit.PayloadCase.values()) {
            if (item != AuthProto.Benefit.PayloadCase.PAYLOAD_NOT_SET) {
                items.add(nameSource.getEnumKey(BenefitType.fromNumber(item)));
            }
        }
        this.typeSelectBox = new SelectBox<>(skin);
        this.typeSelectBox.setName("typeSelectBox");
        this.typeSelectBox.setItems(items);

        this.payloadContainer = new Container<>();
        this.payloadContainer.setName("payloadContainer");

        // Starts at 1 with at most four characters.
        this.countTextField = TextFieldFactory.createNumericField(
                1,
                this.resources
        );
        this.countTextField.setMaxLength(4);
        this.countTextField.setName("countTextField");

        final Actor createButton = ButtonFactory.bigButton(text.get("create"), skin);
        createButton.setName("createButton");

        // Single column with each label above its field, fields 302 wide, and the payload panel
        // between the type and the count.
        final Table panelTable = new Table();
        panelTable.add(new Label(text.get("reference"), skin, "small")).row();
        panelTable.add(this.referenceTextField).prefWidth(302).row();
        panelTable.add(new Label(text.get("type"), skin, "small")).row();
        panelTable.add(this.typeSelectBox).width(302).row();
        panelTable.add(this.payloadContainer).padTop(4).row();
        panelTable.add(new Label(text.get("count"), skin, "small")).padTop(4).row();
        panelTable.add(this.countTextField).prefWidth(302).row();
        panelTable.add(createButton).padTop(4).row();
        contentTable.add(panelTable);

        // Rebuilds the payload panel whenever the type selection changes.
        this.typeSelectBox.addListener(new ChangeListener() {
            @Override
            public void changed(
                    final ChangeEvent event,
                    final Actor actor) {
                refreshPayloadPanel();
            }
        });
        // Only opens the confirmation dialog; nothing is sent until the user confirms there.
        createButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                showCreateCouponsDialog();
            }
        });

        // Builds the panel for the initially selected type, which also creates the fields the
        // parse methods read, so the create button works without a type change first.
        refreshPayloadPanel();
    }

    /**
     * Reads the form once, builds the benefit and shows it for confirmation. The benefit, count
     * and reference captured here are what the confirm button sends, so edits made after the
     * dialog opens are not included.
     */
    private void showCreateCouponsDialog() {
        final BundleText text = new BundleText(this.resources, "CreateCouponsDialog");
        final Skin skin = this.resources.getSkin();
        final AuthProto.Benefit coupon = buildCouponReward();
        final int count = parseItemCount();
        final String reference = this.referenceTextField.getText();

        final Actor reward = this.actionHelper.createReward(coupon);

        // The count is rendered with digit grouping and substituted into the couponCount template.
        final String placeholder = TextFormats.toGroupedString(count).toString();
        final String couponCount = TextFormats.format(text.get("couponCount"), placeholder);
        final Label couponCountLabel = new Label(couponCount, skin, "small");

        // Confirm uses the destructive button style and cancel the secondary one.
        final Actor confirmButton = ButtonFactory.bigDestructiveButton(text.get("confirm"), skin);
        confirmButton.setName("confirmButton");
        final Actor cancelButton = ButtonFactory.bigSecondaryButton(text.get("cancel"), skin);
        cancelButton.setName("cancelButton");

        this.dialog = new AnimatedDialog(text.get("title"), skin);
        this.dialog.setName("createCouponsDialog");
        final Table table = this.dialog.getContentTable();
        table.add(couponCountLabel).row();
        table.add(reward).padTop(4).row();
        table.add(new RuleWidget(skin)).pad(10).growX().row();
        table.add(confirmButton).padTop(4).row();
        table.add(cancelButton).padTop(4).row();
        // Sends the values captured above; the dialog stays open and becomes the progress and
        // result view.
        confirmButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                sendCreateCoupon(reference, coupon, count);
            }
        });
        cancelButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                dialog.hide();
            }
        });
        this.dialog.show(this.stage);
    }

    /**
     * Joins the returned tags with newlines and no trailing newline, e.g. tags A, B and C give
     * "A\nB\nC". An empty tag list puts an empty string on the clipboard, replacing its previous
     * contents.
     */
    private void copyToClipboard(final SyncProto.Config.Tags tags) {
        final com.badlogic.gdx.utils.StringBuilder contentBuilder = new com.badlogic.gdx.utils.StringBuilder();
        for (final String line : tags.getTagsList()) {
            if (!contentBuilder.isEmpty()) {
                contentBuilder.append('\n');
            }
            contentBuilder.append(line);
        }
        Gdx.app.getClipboard().setContents(contentBuilder.toString());
    }

    /**
     * Swaps the dialog content to a wait message. It then builds an admin request whose token is
     * the GCM-encrypted schema of the current account and whose envelope carries a CreateCoupons
     * detail of reference, count and payload. The request is sent wrapped in an Element, and a
     * listener is registered that passes the ADMIN payload of the reply to handleResponse.
     */
    private void sendCreateCoupon(final String reference, final AuthProto.Benefit coupon,
                                  final int quantity) {
        // Relies on showCreateCouponsDialog having set dialog, which holds because this is reached
        // only from its confirm button.
        showPleaseWait();
        // ByteString.copyFrom copies the encrypted bytes into an immutable ByteString for the
        // token field.
        final byte[] token = this.connection.getSession().getCrypto().gcmEncrypt(
                this.accountSource.getSchema().toByteArray());
        final SyncProto.Request2 request = SyncProto.Request2.newBuilder()
                .setToken(ByteString.copyFrom(token))
                .setEnvelope(SyncProto.Envelope.newBuilder()
                        .setCreateCoupons(SyncProto.Envelope.Detail.newBuilder()
                                .setReference(reference)
                                .setCount(quantity)
                                .setPayload(coupon)
                        )
                ).build();
        final SyncProto.Element message = SyncProto.Element.newBuilder().setAdminRequest(request).build();
        this.connection.send(message);
        this.pendingRequests.addListener(new ActionListenerRegistry.ActionListener(
                SyncProto.Request.PayloadCase.ADMIN) {
            @Override
            protected void apply(final SyncProto.Request event) {
                handleResponse(event.getAdmin());
            }
        });
    }

    /**
     * Fills the oneof payload that matches the selected type from that type's fields. Each case
     * here has a matching panel case in refreshPayloadPanel, so the fields it reads were created
     * for the current type.
     */
    private AuthProto.Benefit buildCouponReward() {
        final BenefitType benefit = selectedRewardType();
        switch (benefit) {
            // Coins use their own builder because they combine two optional parts.
            case KAKELE_COINS:
                return buildCoinsReward();
            case PREMIUM_DAYS:
                return AuthProto.Benefit.newBuilder()
                        .setPremiumDays(AuthProto.Benefit.Value.newBuilder()
                                .setValue(parsePremiumDays())
                        ).build();
            // The item entry comes from buildItemReward, which also applies the bound flag.
            case ADD_ITEM_TO_BANK:
                return AuthProto.Benefit.newBuilder()
                        .setAddItemToBank(AuthProto.Benefit.ItemValue.newBuilder()
                                .setValue(buildItemReward())
                        ).build();
            case ADD_MOUNT:
                return AuthProto.Benefit.newBuilder()
                        .setAddMount(AuthProto.Benefit.Value.newBuilder()
                                .setValue(parseMountId())
                        ).build();
            case ADD_PET:
                return AuthProto.Benefit.newBuilder()
                        .setAddPet(AuthProto.Benefit.Value.newBuilder()
                                .setValue(parsePetId())
                        ).build();
            case ADD_OUTFIT:
                return AuthProto.Benefit.newBuilder()
                        .setAddOutfit(AuthProto.Benefit.Value.newBuilder()
                                .setValue(parseOutfitId())
                        ).build();
            case REPUTATION_COINS:
                return AuthProto.Benefit.newBuilder()
                        .setReputationCoins(AuthProto.Benefit.Value.newBuilder()
                                .setValue(parseReputationCoins())
                        ).build();
            case ADD_ADDON:
                return AuthProto.Benefit.newBuilder()
                        .setAddAddon(AuthProto.Benefit.Value.newBuilder()
                                .setValue(parseAddonId())
                        ).build();
            // The card reward uses the CardValue message, with the card id set as its item id.
            case ADD_CARD_TO_ALBUM:
                return AuthProto.Benefit.newBuilder()
                        .setAddCardToAlbum(AuthProto.Benefit.CardValue.newBuilder()
                                .setItemId(parseCardId())
                        ).build();
            case ADD_AURA:
                return AuthProto.Benefit.newBuilder()
                        .setAddAura(AuthProto.Benefit.Value.newBuilder()
                                .setValue(parseAuraId())
                        ).build();
            case STARTER_PACK:
                return AuthProto.Benefit.newBuilder()
                        .setStarterPack(AuthProto.Benefit.StarterPackValue.newBuilder()
                                .setValue(selectedStarterPack())
                        ).build();
        }

        // Reached only for a type outside the cases above; the result is an empty Benefit with no
        // payload set.
        return AuthProto.Benefit.getDefaultInstance();
    }

    /**
     * Sets the transferable amount only when it is positive, and the non-transferable range only
     * when its amount is positive. For example, 100 shop coins and 0 non-transferable give an
     * Offset with value 100 and no range; with both at 0 the payload is an empty Offset.
     */
    private AuthProto.Benefit buildCoinsReward() {
        final AuthProto.Benefit.Offset.Builder rewardBuilder =
                AuthProto.Benefit.Offset.newBuilder();
        final int shopCoins = parseShopCoins();
        final int nonTransferableShopCoins = parseNonTransferableCoins();
        final int nonTransferableShopCoinsDays = parseNonTransferableDays();
        if (shopCoins > 0) {
            rewardBuilder.setValue(shopCoins);
        }
        if (nonTransferableShopCoins > 0) {
            rewardBuilder.setRange(buildExpiringCurrency(nonTransferableShopCoins, nonTransferableShopCoinsDays));
        }

        return AuthProto.Benefit.newBuilder()
                .setKakeleCoins(rewardBuilder)
                .build();
    }

    /**
     * Maps the select box index back with an offset of one, so index 0 selects
     * BenefitType.values()[1]. This requires BenefitType to list one extra leading entry and then
     * follow the label order built in fillContent.
     */
    private BenefitType selectedRewardType() {
        final int typeIndex = this.typeSelectBox.getSelectedIndex();
        return BenefitType.values()[typeIndex + 1];
    }

    /**
     * The count defaults to 1 only for text that does not parse; the panel's initial 0 parses as
     * 0.
     */
    private UpgradeProto.Entry buildItemReward() {
        final UpgradeProto.Entry.Builder rewardBuilder = UpgradeProto.Entry.newBuilder()
                .setItemId(parseItemId())
                .setCount(parseBoundItemCount());
        if (this.boundItemCheckBox.isChecked()) {
            rewardBuilder.setAttributes(UpgradeProto.UpgradeInfo.newBuilder().setBound(true));
        }
        return rewardBuilder.build();
    }

    /**
     * Encodes an expiring amount as one span whose start is the amount and whose end is the expiry
     * in seconds: the clock's millis truncated to seconds plus days times 86400. For example,
     * 5,500,000 ms and 3 days give 5500 + 259200 = 264700.
     */
    private AuthProto.Account buildExpiringCurrency(final long currencyValue, final int days) {
        long expiresAtSeconds = TimeUnit.MILLISECONDS.toSeconds(this.clock.getWallClockMillis());
        expiresAtSeconds += TimeUnit.DAYS.toSeconds(days);
        return AuthProto.Account.newBuilder().addRanges(
                AuthProto.Account.Span.newBuilder()
                        .setStart(currencyValue).setEnd(expiresAtSeconds)
        ).build();
    }

    /**
     * Text that does not parse yields 0, as for the other id parsers below.
     */
    private int parseAddonId() {
        return IntUtils.parseIntOrDefault(this.addonIdTextField.getText(), 0);
    }

    private int parseAuraId() {
        return IntUtils.parseIntOrDefault(this.auraIdTextField.getText(), 0);
    }

    /**
     * Falls back to 1 when the text does not parse.
     */
    private int parseBoundItemCount() {
        return IntUtils.parseIntOrDefault(this.itemCountTextField.getText(), 1);
    }

    private int parseCardId() {
        return IntUtils.parseIntOrDefault(this.cardIdTextField.getText(), 0);
    }

    /**
     * Backs the coupon count; falls back to 1 when the text does not parse.
     */
    private int parseItemCount() {
        return IntUtils.parseIntOrDefault(this.countTextField.getText(), 1);
    }

    private int parseItemId() {
        return IntUtils.parseIntOrDefault(this.itemIdTextField.getText(), 0);
    }

    private int parseMountId() {
        return IntUtils.parseIntOrDefault(this.mountIdTextField.getText(), 0);
    }

    private int parseNonTransferableCoins() {
        return IntUtils.parseIntOrDefault(this.nonTransferableShopCoinsTextField.getText(), 0);
    }

    /**
     * Unparsable expiry days fall back to 1 day.
     */
    private int parseNonTransferableDays() {
        return IntUtils.parseIntOrDefault(this.nonTransferableShopCoinsDaysTextField.getText(),
                1);
    }

    private int parseOutfitId() {
        return IntUtils.parseIntOrDefault(this.outfitIdTextField.getText(), 0);
    }

    /**
     * Replaces addonIdTextField with a new field starting at 0 and limited to four characters,
     * placed under its label.
     */
    private Actor buildAddonIdPanel() {
        final Skin skin = this.resources.getSkin();
        final BundleText text = new BundleText(this.resources, "CreateCoupons");
        this.addonIdTextField = TextFieldFactory.createNumericField(
                0,
                this.resources
        );
        this.addonIdTextField.setName("addonIdTextField");
        this.addonIdTextField.setMaxLength(4);

        final Table formTable = new Table();
        formTable.add(new Label(text.get("addonId"), skin, "small")).row();
        formTable.add(this.addonIdTextField).prefWidth(302).row();
        return formTable;
    }

    /**
     * Replaces auraIdTextField with a new field starting at 0 and limited to five characters.
     */
    private Actor buildAuraIdPanel() {
        final Skin skin = this.resources.getSkin();
        final BundleText text = new BundleText(this.resources, "CreateCoupons");
        this.auraIdTextField = TextFieldFactory.createNumericField(
                0,
                this.resources
        );
        this.auraIdTextField.setName("auraIdTextField");
        this.auraIdTextField.setMaxLength(5);

        final Table formTable = new Table();
        formTable.add(new Label(text.get("auraId"), skin, "small")).row();
        formTable.add(this.auraIdTextField).prefWidth(302).row();
        return formTable;
    }

    /**
     * Replaces cardIdTextField with a new field starting at 0 and limited to five characters.
     */
    private Actor buildCardIdPanel() {
        final Skin skin = this.resources.getSkin();
        final BundleText text = new BundleText(this.resources, "CreateCoupons");
        this.cardIdTextField = TextFieldFactory.createNumericField(
                0,
                this.resources
        );
        this.cardIdTextField.setName("cardIdTextField");
        this.cardIdTextField.setMaxLength(5);

        final Table formTable = new Table();
        formTable.add(new Label(text.get("cardId"), skin, "small")).row();
        formTable.add(this.cardIdTextField).prefWidth(302).row();
        return formTable;
    }

    /**
     * Creates three fields that buildCoinsReward reads together: transferable and non-transferable
     * coins, each starting at 0 with up to six characters, and expiry days starting at 1 with up
     * to four.
     */
    private Actor buildCoinsPanel() {
        final Skin skin = this.resources.getSkin();
        final BundleText text = new BundleText(this.resources, "CreateCoupons");
        this.shopCoinsTextField = TextFieldFactory.createNumericField(
                0,
                this.resources
        );
        this.shopCoinsTextField.setName("shopCoinsTextField");
        this.shopCoinsTextField.setMaxLength(6);
        this.nonTransferableShopCoinsTextField = TextFieldFactory.createNumericField(
                0,
                this.resources
        );
        this.nonTransferableShopCoinsTextField.setName("nonTransferableShopCoinsTextField");
        this.nonTransferableShopCoinsTextField.setMaxLength(6);
        this.nonTransferableShopCoinsDaysTextField = TextFieldFactory.createNumericField(
                1,
                this.resources
        );
        this.nonTransferableShopCoinsDaysTextField.setName("nonTransferableShopCoinsDaysTextField");
        this.nonTransferableShopCoinsDaysTextField.setMaxLength(4);

        final Table formTable = new Table();
        formTable.add(new Label(text.get("shopCoins"), skin, "small")).row();
        formTable.add(this.shopCoinsTextField).prefWidth(302).padBottom(4).row();
        formTable.add(new Label(text.get("nonTransferableShopCoins"), skin, "small")).row();
        formTable.add(this.nonTransferableShopCoinsTextField).prefWidth(302).row();
        formTable.add(new Label(text.get("nonTransferableShopCoinsDays"), skin, "small")).row();
        formTable.add(this.nonTransferableShopCoinsDaysTextField).prefWidth(302).row();
        return formTable;
    }

    /**
     * Creates the item id field (five characters), the item count field (four characters, starting
     * at 0) and the bound check box, which starts unchecked.
     */
    private Actor buildItemPanel() {
        final Skin skin = this.resources.getSkin();
        final BundleText text = new BundleText(this.resources, "CreateCoupons");
        this.itemIdTextField = TextFieldFactory.createNumericField(
                0,
                this.resources
        );
        this.itemIdTextField.setName("itemIdTextField");
        this.itemIdTextField.setMaxLength(5);
        this.itemCountTextField = TextFieldFactory.createNumericField(
                0,
                this.resources
        );
        this.itemCountTextField.setName("itemCountTextField");
        this.itemCountTextField.setMaxLength(4);
        this.boundItemCheckBox = new TintedCheckBox(text.get("boundItem"), skin);
        this.boundItemCheckBox.setName("boundItemCheckBox");

        final Table formTable = new Table();
        formTable.add(new Label(text.get("itemId"), skin, "small")).row();
        formTable.add(this.itemIdTextField).prefWidth(302).row();
        formTable.add(new Label(text.get("itemCount"), skin, "small")).row();
        formTable.add(this.itemCountTextField).prefWidth(302).row();
        formTable.add(this.boundItemCheckBox).padTop(4).row();
        return formTable;
    }

    /**
     * Replaces mountIdTextField with a new field starting at 0 and limited to two characters.
     */
    private Actor buildMountIdPanel() {
        final Skin skin = this.resources.getSkin();
        final BundleText text = new BundleText(this.resources, "CreateCoupons");
        this.mountIdTextField = TextFieldFactory.createNumericField(
                0,
                this.resources
        );
        this.mountIdTextField.setName("mountIdTextField");
        this.mountIdTextField.setMaxLength(2);

        final Table formTable = new Table();
        formTable.add(new Label(text.get("mountId"), skin, "small")).row();
        formTable.add(this.mountIdTextField).prefWidth(302).row();
        return formTable;
    }

    /**
     * Replaces outfitIdTextField with a new field starting at 0 and limited to three characters.
     */
    private Actor buildOutfitIdPanel() {
        final Skin skin = this.resources.getSkin();
        final BundleText text = new BundleText(this.resources, "CreateCoupons");
        this.outfitIdTextField = TextFieldFactory.createNumericField(
                0,
                this.resources
        );
        this.outfitIdTextField.setName("outfitIdTextField");
        this.outfitIdTextField.setMaxLength(3);

        final Table formTable = new Table();
        formTable.add(new Label(text.get("outfitId"), skin, "small")).row();
        formTable.add(this.outfitIdTextField).prefWidth(302).row();
        return formTable;
    }

    private int parsePetId() {
        return IntUtils.parseIntOrDefault(this.petIdTextField.getText(), 0);
    }

    private int parsePremiumDays() {
        return IntUtils.parseIntOrDefault(this.premiumDaysTextField.getText(), 0);
    }

    /**
     * Replaces petIdTextField with a new field starting at 0 and limited to two characters.
     */
    private Actor buildPetIdPanel() {
        final Skin skin = this.resources.getSkin();
        final BundleText text = new BundleText(this.resources, "CreateCoupons");
        this.petIdTextField = TextFieldFactory.createNumericField(
                0,
                this.resources
        );
        this.petIdTextField.setName("petIdTextField");
        this.petIdTextField.setMaxLength(2);

        final Table formTable = new Table();
        formTable.add(new Label(text.get("petId"), skin, "small")).row();
        formTable.add(this.petIdTextField).prefWidth(302).row();
        return formTable;
    }

    /**
     * Replaces premiumDaysTextField with a field limited to four characters; unlike the other
     * panels, its label uses the skin's default label style.
     */
    private Actor buildPremiumDaysPanel() {
        final Skin skin = this.resources.getSkin();
        final BundleText text = new BundleText(this.resources, "CreateCoupons");
        this.premiumDaysTextField = TextFieldFactory.createNumericField(
                0,
                this.resources
        );
        this.premiumDaysTextField.setName("premiumDaysTextField");
        this.premiumDaysTextField.setMaxLength(4);

        final Table formTable = new Table();
        formTable.add(new Label(text.get("premiumDays"), skin)).row();
        formTable.add(this.premiumDaysTextField).prefWidth(302).row();
        return formTable;
    }

    private int parseReputationCoins() {
        return IntUtils.parseIntOrDefault(this.reputationCoinsTextField.getText(), 0);
    }

    /**
     * Replaces reputationCoinsTextField with a field starting at 0 and limited to six characters.
     */
    private Actor buildReputationCoinsPanel() {
        final Skin skin = this.resources.getSkin();
        final BundleText text = new BundleText(this.resources, "CreateCoupons");
        this.reputationCoinsTextField = TextFieldFactory.createNumericField(
                0,
                this.resources
        );
        this.reputationCoinsTextField.setName("reputationCoinsTextField");
        this.reputationCoinsTextField.setMaxLength(6);

        final Table formTable = new Table();
        formTable.add(new Label(text.get("reputationCoins"), skin, "small")).row();
        formTable.add(this.reputationCoinsTextField).prefWidth(302).padBottom(4).row();
        return formTable;
    }

    private int parseShopCoins() {
        return IntUtils.parseIntOrDefault(this.shopCoinsTextField.getText(), 0);
    }

    /**
     * Lists every Tier except UNKNOWN in enum order; selectedStarterPack maps the chosen index
     * back to a tier number.
     */
    private Actor buildStarterPackPanel() {
        final Skin skin = this.resources.getSkin();
        final BundleText text = new BundleText(this.resources, "CreateCoupons");
        final EnumNameResolver nameSource = new EnumLabelProvider(this.resources);

        final Array<String> items = new Array<>();
        for (final RewardProto.Reward.Tier item : RewardProto.Reward.Tier.values()) {
            if (item != RewardProto.Reward.Tier.UNKNOWN) {
                items.add(nameSource.getFieldKey(item));
            }
        }
        this.starterPackTypeSelectBox = new SelectBox<>(skin);
        this.starterPackTypeSelectBox.setName("starterPackTypeSelectBox");
        this.starterPackTypeSelectBox.setItems(items);

        final Table formTable = new Table();
        formTable.add(new Label(text.get("starterPackType"), skin, "small")).row();
        formTable.add(this.starterPackTypeSelectBox).prefWidth(302).row();
        return formTable;
    }

    /**
     * Adds one to the index to get a tier number, e.g. index 0 asks forNumber(1). This matches
     * only while the listed tiers are numbered 1, 2, 3 and so on in enum order.
     */
    private RewardProto.Reward.Tier selectedStarterPack() {
        final int index = this.starterPackTypeSelectBox.getSelectedIndex() + 1;
        return RewardProto.Reward.Tier.forNumber(index);
    }

    /**
     * Routes the server's admin reply. SUCCESSFUL shows the coupons, OUT_OF_SYNC hands over to the
     * shared out-of-sync dialog, and any other status replaces the dialog content with that
     * status's label from the AdminResponse bundle, tinted as an error, plus a close button.
     */
    private void handleResponse(final SyncProto.Config response) {
        if (response.getKind() == SyncProto.Config.Status.SUCCESSFUL) {
            showCouponsResult(response.getPayloadMessage());
            return;
        }
        if (response.getKind() == SyncProto.Config.Status.OUT_OF_SYNC) {
            ConnectionStatusDialogs.showOutOfSync(this, this.resources);
            return;
        }
        final BundleText text = new BundleText(this.resources, "CreateCouponsDialog");
        final EnumNameResolver nameSource = new EnumLabelProvider(
                this.resources,
                "AdminResponse"
        );
        final Skin skin = this.resources.getSkin();

        final SyncProto.Config.Status status = response.getKind();
        final String statusText = nameSource.getFieldKey(status);
        final Label statusLabel = ActorTints.tintError(new Label(statusText, skin, "small"));
        statusLabel.setName("errorLabel");

        // Clearing first removes the wait message set by showPleaseWait.
        final Table contentTable = this.dialog.getSafeContentTable();
        contentTable.clearChildren();
        contentTable.add(TextWrapper.wrap(statusLabel)).prefWidth(302).row();

        final PaletteButton closeButton = ButtonFactory.bigButton(
                text.get("close"), skin);
        closeButton.setName("closeButton");
        this.dialog.button(closeButton);
    }

    /**
     * Copies the codes to the clipboard before building the message; the dialog then shows only
     * the fixed coupons text, not the codes themselves.
     */
    private void showCouponsResult(final SyncProto.Config.Tags coupons) {
        copyToClipboard(coupons);

        final BundleText text = new BundleText(this.resources, "CreateCouponsDialog");
        final Skin skin = this.resources.getSkin();
        final Label statusLabel = new Label(text.get("coupons"), skin, "small");
        statusLabel.setName("couponsLabel");

        final Table contentTable = this.dialog.getSafeContentTable();
        contentTable.clearChildren();
        contentTable.add(TextWrapper.wrap(statusLabel)).prefWidth(302).row();

        final PaletteButton closeButton = ButtonFactory.bigButton(
                text.get("close"), skin);
        closeButton.setName("closeButton");
        this.dialog.button(closeButton);
    }

    /**
     * Clears the dialog's safe content table, including the confirmation widgets placed there, and
     * shows a wait label in it.
     */
    private void showPleaseWait() {
        final BundleText text = new BundleText(this.resources, "CreateCouponsDialog");
        final Skin skin = this.resources.getSkin();
        final Table contentTable = this.dialog.getSafeContentTable();
        contentTable.clearChildren();
        contentTable.add(new Label(text.get("pleaseWait"), skin, "small"));
    }

    /**
     * Back navigation returns to the admin tab.
     */
    @Override
    Class<? extends BaseScreen> getBackScreenClass() {
        return AdminTab.class;
    }

    /**
     * Puts a freshly built panel for the selected type into the payload container, which also
     * recreates that type's fields; an unmatched type gets an empty Actor. The inherited dialog is
     * then asked to repack later, since the panel's size varies by type.
     */
    private void refreshPayloadPanel() {
        final BenefitType benefit = selectedRewardType();
        switch (benefit) {
            case KAKELE_COINS:
                this.payloadContainer.setActor(buildCoinsPanel());
                break;
            case PREMIUM_DAYS:
                this.payloadContainer.setActor(buildPremiumDaysPanel());
                break;
            case ADD_ITEM_TO_BANK:
                this.payloadContainer.setActor(buildItemPanel());
                break;
            case ADD_MOUNT:
                this.payloadContainer.setActor(buildMountIdPanel());
                break;
            case ADD_PET:
                this.payloadContainer.setActor(buildPetIdPanel());
                break;
            case ADD_OUTFIT:
                this.payloadContainer.setActor(buildOutfitIdPanel());
                break;
            case REPUTATION_COINS:
                this.payloadContainer.setActor(buildReputationCoinsPanel());
                break;
            case ADD_ADDON:
                this.payloadContainer.setActor(buildAddonIdPanel());
                break;
            case ADD_CARD_TO_ALBUM:
                this.payloadContainer.setActor(buildCardIdPanel());
                break;
            case ADD_AURA:
                this.payloadContainer.setActor(buildAuraIdPanel());
                break;
            case STARTER_PACK:
                this.payloadContainer.setActor(buildStarterPackPanel());
                break;
            default:
                this.payloadContainer.setActor(new Actor());
                break;
        }
        super.dialog.repackLater();
    }

    @Override
    Image getHeaderImage() {
        final Texture texture = this.resources.get(IMAGE_PATH, Texture.class);
        return new Image(texture);
    }

    private static final String TITLE_KEY = "title";

    private static final String IMAGE_PATH = "image/account_actions/admin_0.png";
}
