/*
 * Lets the player pick a name color, a light color and an aura, preview the pick and pay to apply
 * it. onOpening stores a Request holding the player's current cosmetics in the tile sets as the
 * player reference. buildContent fills three select boxes, and onOpened selects the entries that
 * match that reference. Each box change writes the pick back into the reference and rebuilds that
 * row's price label, while isReady keeps the three buttons' disabled state in step. A button click
 * asks for confirmation unless the cost is zero; the buy method then checks coins and any pending
 * update, sends the request and records it as pending in the manager.
 */
package app.screens2;

import app.action.PlayerInfoProto;
import app.client.DiscountCalculator;
import app.client.EnumLabelProvider;
import app.client.ItemBonusTable;
import app.client.ItemNames;
import app.client.PaletteColors;
import app.common2.BundleText;
import app.common2.EnumNameResolver;
import app.common2.Language;
import app.common2.TextFormats;
import app.common3.LightProto;
import app.gameplay.AlertBanner;
import app.model.Request;
import app.proto3.CaptchaRequest;
import app.proto3.Envelope;
import app.proto3.OutfitProto;
import app.ui.ActorStackFactory;
import app.ui.CoinsLabelFactory;
import app.ui.SaleUi;
import app.ui.base.ConfigBuilder;
import app.ui.base.StageDialog;
import app.ui3.AnimatedDialog;
import app.ui3.ButtonFactory;
import app.ui3.DialogFactory;
import app.ui3.InteractiveClickListener;
import app.ui3.PaletteButton;
import app.ui3.RainbowAnimation;
import app.ui3.TipBox;
import app.ui5.BuyCoinsButton;
import widgets3.ItemSelectBox;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntSet;

public class CosmeticPage extends StageDialog {
	/**
	 * Selects which of the three rows a shared helper works on, such as cost, sale count or price
	 * label.
	 */
	private enum CosmeticType {
		NAME_COLOR, LIGHT_COLOR, AURA
	}

	/**
	 * Holds a localized key for every name color except UNKNOWN; getSelectedNameColor maps its
	 * index back to the enum.
	 */
	private ItemSelectBox<String> nameColorBox;
	private ItemSelectBox<String> lightColorBox;
	/**
	 * Index 0 is the default PlayerInfo, shown as "none", followed by one record per aura
	 * definition; the aura id is stored in shopKakeleCoins and its price in light.
	 */
	private ItemSelectBox<PlayerInfoProto.PlayerInfo> auraBox;
	/**
	 * Each container holds its row's price label and gets a new label whenever the matching box
	 * changes.
	 */
	private Container<Actor> nameColorContainer;
	private Container<Actor> lightColorContainer;
	private Container<Actor> auraContainer;
	private PaletteButton changeNameColorButton;
	private PaletteButton changeLightColorButton;
	private PaletteButton changeAuraButton;
	/**
	 * The latest confirmation popup, kept so DialogFactory can replace it on the next click and
	 * onHiding can hide it.
	 */
	private AnimatedDialog confirmPopup;
	/**
	 * Checks the coin balance before any purchase; onHiding closes its dialog.
	 */
	private final BuyCoinsButton purchaser;

	public CosmeticPage(ConfigBuilder config) {
		super(config);
		// The stage is read when the callback runs, not at construction.
		this.purchaser = new BuyCoinsButton(resources, () -> {
			return getStage();
		}, manager, config.getNavigator());
	}

	@Override
	protected String getTitle() {
		return "cosmetics";
	}

	@Override
	protected String getName25() {
		BundleText text = new BundleText(resources, "PlayerCosmetic");
		return text.get("title");
	}

	@Override
	protected boolean isFullscreen() {
		return true;
	}

	@Override
	public Image createContent() {
		TextureRegion icon = resources.getSkin().getRegion("icon_player_cosmetic");
		return new Image(icon);
	}

	@Override
	protected boolean isReady() {
		// Returns false on every call; the call only refreshes the buttons while this page is the
		// current one in the container manager.
		if (containerManager.getCurrent() == this)
			updateButtons();
		return false;
	}

	/**
	 * True when the aura has a nonzero id, no listed price, and is not among the owned auras;
	 * such an aura cannot be bought here, so its button stays disabled.
	 */
	private boolean isPurchasable(PlayerInfoProto.PlayerInfo aura) {
		IntSet questIds = this.manager.getUnlocks().getAuras();
		// The "none" entry has id 0, so it never counts as purchasable here.
		return aura.getShopKakeleCoins() != 0 && aura.getLight() == 0
				&& !questIds.contains(aura.getShopKakeleCoins());
	}

	/**
	 * Steps run in order: affordability, then the pending-update guard, then the request. While an
	 * earlier aura update is still recorded in the manager, a click shows the not-possible alert
	 * instead of sending again.
	 */
	private void buyAura() {
		CosmeticType type = CosmeticType.AURA;
		if (!this.purchaser.canAffordPrice(getCostFor(type))) {
			return;
		}
		if (manager.getAuraUpdate() != null) {
			BundleText text = new BundleText(resources, "Status");
			manager.showAlert(
					new AlertBanner(text.get("notPossible"), AlertBanner.Severity.ERROR));
			return;
		}
		PlayerInfoProto.PlayerInfo auraInfo = getSelectedAura();
		// The cost is recomputed at click time, so it reflects the current pick and sale count.
		CaptchaRequest.AuraUpdate update = CaptchaRequest.AuraUpdate.newBuilder()
				.setAuraId(auraInfo.getShopKakeleCoins())
				.setCost(getCostFor(type)).build();
		stageController
				.send(Envelope.Request.newBuilder()
						.setInventory(CaptchaRequest.CosmeticUpdate.newBuilder()
								.setAura(update))
						.build());
		// Recording the update after sending is what makes the guard above refuse the next click.
		manager.setAuraUpdate(update);
	}

	/**
	 * Same steps as buyAura, using the box's light color and the light-color pending slot.
	 */
	private void buyLightColor() {
		CosmeticType type = CosmeticType.LIGHT_COLOR;
		if (!this.purchaser.canAffordPrice(getCostFor(type))) {
			return;
		}
		if (manager.getLightColorUpdate() != null) {
			BundleText text = new BundleText(resources, "Status");
			manager.showAlert(
					new AlertBanner(text.get("notPossible"), AlertBanner.Severity.ERROR));
			return;
		}
		CaptchaRequest.LightColorUpdate update = CaptchaRequest.LightColorUpdate
				.newBuilder().setColor(getSelectedLightColor())
				.setCost(getCostFor(type)).build();
		stageController
				.send(Envelope.Request.newBuilder()
						.setInventory(CaptchaRequest.CosmeticUpdate.newBuilder()
								.setLightColor(update))
						.build());
		manager.setLightColorUpdate(update);
	}

	/**
	 * Same steps as buyAura, using the box's name color and the name-color pending slot.
	 */
	private void buyNameColor() {
		CosmeticType type = CosmeticType.NAME_COLOR;
		if (!this.purchaser.canAffordPrice(getCostFor(type))) {
			return;
		}
		if (manager.getNameColorUpdate() != null) {
			BundleText text = new BundleText(resources, "Status");
			manager.showAlert(
					new AlertBanner(text.get("notPossible"), AlertBanner.Severity.ERROR));
			return;
		}
		CaptchaRequest.NameColorUpdate update = CaptchaRequest.NameColorUpdate.newBuilder()
				.setColor(getSelectedNameColor())
				.setCost(getCostFor(type)).build();
		stageController
				.send(Envelope.Request.newBuilder()
						.setInventory(CaptchaRequest.CosmeticUpdate.newBuilder()
								.setNameColor(update))
						.build());
		manager.setNameColorUpdate(update);
	}

	/**
	 * A zero cost buys at once. Any other cost opens the warning popup first, and buyAura runs
	 * from its callback, so coins and the pending guard are checked when the player confirms.
	 */
	private void confirmAuraPurchase() {
		if (getCostFor(CosmeticType.AURA) == 0) {
			buyAura();
		} else {
			BundleText langText = new BundleText(resources, "PlayerCosmetic");
			this.confirmPopup = DialogFactory.replaceWithMessage(this.confirmPopup,
					this.stage, this.resources, langText.get("warn"), () -> buyAura());
		}
	}

	private void confirmLightColorPurchase() {
		if (getCostFor(CosmeticType.LIGHT_COLOR) == 0) {
			buyLightColor();
		} else {
			BundleText langText = new BundleText(resources, "PlayerCosmetic");
			this.confirmPopup = DialogFactory.replaceWithMessage(this.confirmPopup,
					this.stage, this.resources, langText.get("warn"),
					() -> buyLightColor());
		}
	}

	private void confirmNameColorPurchase() {
		if (getCostFor(CosmeticType.NAME_COLOR) == 0) {
			buyNameColor();
		} else {
			BundleText langText = new BundleText(resources, "PlayerCosmetic");
			this.confirmPopup = DialogFactory.replaceWithMessage(this.confirmPopup,
					this.stage, this.resources, langText.get("warn"),
					() -> buyNameColor());
		}
	}

	/**
	 * Builds the aura's 34-pixel icon. The animated sale overlay is added when the progress data
	 * has a positive count for this aura id, the same count getOwnedAmount passes to the discount.
	 */
	private WidgetGroup createAuraWidget(PlayerInfoProto.PlayerInfo playerInfo) {
		Stack stack = ActorStackFactory.createIconStack(playerInfo.getShopKakeleCoins(),
				this.tracker);
		int saleCount = this.manager.getProgressBatch().getData()
				.getCountByEquipSlot(playerInfo.getShopKakeleCoins());
		if (saleCount > 0) {
			Array<TextureRegion> regions = this.resources.getSkin()
					.getRegions("icon_sale");
			stack.add(new RainbowAnimation(regions));
		}
		Table auraTable = new Table();
		auraTable.add(stack).size(34);
		return auraTable;
	}

	/**
	 * Linear search by aura id. An id not in the list falls back to index 0, the "none" entry,
	 * which id 0 also matches.
	 */
	private int findAuraIndex(int questId) {
		Array<PlayerInfoProto.PlayerInfo> items = this.auraBox.getItems();
		for (int i = 0; i < items.size; i++) {
			PlayerInfoProto.PlayerInfo info = items.get(i);
			if (info.getShopKakeleCoins() == questId) {
				return i;
			}
		}
		return 0;
	}

	/**
	 * Returns the undiscounted price: 200 for a locked name color, 100 for a locked light color,
	 * the aura's listed price for a locked aura, and 0 for anything already in the unlocks. For
	 * example, a name color missing from the unlocks set gives 200.
	 */
	private int getMissingAmount(CosmeticType type) {
		int missing = 0;
		switch (type) {
		case NAME_COLOR:
			if (!manager.getUnlocks().getNameColors()
					.contains(getSelectedNameColor().getNumber())) {
				missing = 200;
			}
			break;
		case LIGHT_COLOR:
			if (!manager.getUnlocks().getLightColors()
					.contains(getSelectedLightColor().getNumber())) {
				missing = 100;
			}
			break;
		case AURA:
			PlayerInfoProto.PlayerInfo aura = getSelectedAura();
			if (!manager.getUnlocks().getAuras().contains(aura.getShopKakeleCoins())) {
				// light holds the shop price copied from the aura definition in buildContent.
				missing = aura.getLight();
			}
			break;
		}
		return missing;
	}

	/**
	 * The label shows the same discounted figure as getCostFor. SaleUi fills the named side table
	 * from the undiscounted price, the sale count and the hours value.
	 */
	private Actor createPriceLabel(CosmeticType type) {
		int missing = getMissingAmount(type);
		int owned = getOwnedAmount(type);
		int coins = DiscountCalculator.applyDiscount(missing, owned);
		Skin skin = this.resources.getSkin();
		Label coinsLabel = new Label(TextFormats.toGroupedString(coins), skin);
		coinsLabel.setName("coinsLabel");
		Table labelTable = new Table();
		labelTable.setName("saleCoinsTable");
		Actor content = SaleUi.combineLabelAndTable(coinsLabel, labelTable);
		SaleUi.buildSalePrice(missing, owned, this.manager.getProgressBatch().getData()
				.getHours(), this.resources, labelTable);
		return CoinsLabelFactory.wrapWithIcon(content, this.resources,
				CoinsLabelFactory.CoinType.SHOP_COINS);
	}

	/**
	 * Tints the shared "shape" region with the given color and sizes it to 24 pixels inside a
	 * table.
	 */
	private Actor createColorSwatch(Color color) {
		TextureRegion shapeRegion = this.resources.getSkin().getRegion("shape");
		Actor shape = new Image(shapeRegion);
		shape.setColor(color);
		Table shapeTable = new Table();
		shapeTable.add(shape).size(24);
		return shapeTable;
	}

	/**
	 * Color swatch, plus the sale overlay when the progress data has a positive count for this
	 * light color.
	 */
	private WidgetGroup createLightColorWidget(LightProto.Light.Color2 color) {
		Stack stack = new Stack(
				new Actor[]{createColorSwatch(PaletteColors.teamColor(color))});
		int discounts = this.manager.getProgressBatch().getData().getCountByCategory(color);
		if (discounts > 0) {
			Array<TextureRegion> regions = this.resources.getSkin()
					.getRegions("icon_sale");
			stack.add(new RainbowAnimation(regions));
		}
		return stack;
	}

	/**
	 * Color swatch, plus the sale overlay when the progress data has a positive count for this
	 * name color.
	 */
	private WidgetGroup createNameColorWidget(OutfitProto.ColorSet.Color2 color) {
		Stack stack = new Stack(
				new Actor[]{createColorSwatch(PaletteColors.paletteColor(color))});
		int discounts = this.manager.getProgressBatch().getData()
				.getCountByCategoryTwo(color);
		if (discounts > 0) {
			Array<TextureRegion> regions = this.resources.getSkin()
					.getRegions("icon_sale");
			stack.add(new RainbowAnimation(regions));
		}
		return stack;
	}

	private PlayerInfoProto.PlayerInfo getSelectedAura() {
		return this.auraBox.getSelected();
	}

	// The boxes leave out the first enum constant, so their indices are shifted by one
	private LightProto.Light.Color2 getSelectedLightColor() {
		return LightProto.Light.Color2.values()[this.lightColorBox
				.getSelectedIndex() + 1];
	}

	private OutfitProto.ColorSet.Color2 getSelectedNameColor() {
		return OutfitProto.ColorSet.Color2.values()[this.nameColorBox
				.getSelectedIndex() + 1];
	}

	private int getCurrentAuraId() {
		return this.manager.getPlayer().getState().getAuraId();
	}

	private LightProto.Light.Color2 getCurrentLightColor() {
		OutfitProto.Appearance appearance = this.manager.getPlayer()
				.getState();
		// Falls back to WHITE when the state has no light color, so updateButtons and the preview
		// seed get a value either way.
		return appearance.hasLightColor() ? appearance.getLightColor()
				: LightProto.Light.Color2.WHITE;
	}

	private OutfitProto.ColorSet.Color2 getCurrentNameColor() {
		OutfitProto.Appearance appearance = this.manager.getPlayer()
				.getState();
		// Falls back to GRAY when the state has no name color set.
		return appearance.hasNameColor() ? appearance.getNameColor()
				: OutfitProto.ColorSet.Color2.GRAY;
	}

	/**
	 * Reads the sale count for the current pick from the progress data; this is the second
	 * argument to DiscountCalculator. Each of the three constants returns inside the switch, so
	 * the throw is reached only by a constant added without a case.
	 */
	private int getOwnedAmount(CosmeticType type) {
		ItemBonusTable table = this.manager.getProgressBatch().getData();
		switch (type) {
		case NAME_COLOR:
			return table.getCountByCategoryTwo(getSelectedNameColor());
		case LIGHT_COLOR:
			return table.getCountByCategory(getSelectedLightColor());
		case AURA:
			return table
					.getCountByEquipSlot(getSelectedAura().getShopKakeleCoins());
		}
		throw new IllegalStateException("Unknown cosmetic type: " + type);
	}

	/**
	 * Uses the same two inputs as createPriceLabel, so the charged cost matches the shown price;
	 * the buy methods send this value.
	 */
	private int getCostFor(CosmeticType type) {
		return DiscountCalculator.applyDiscount(getMissingAmount(type),
				getOwnedAmount(type));
	}

	private Stage getStage() {
		return this.stage;
	}

	private void onAuraChanged() {
		// Writes the picked aura id into the shared reference so the preview shows it, then swaps
		// in a new price label, because price and sale count both depend on the pick.
		this.manager.getTileSets().getPlayerRef()
				.setPriority(getSelectedAura().getShopKakeleCoins());
		this.auraContainer.setActor(createPriceLabel(CosmeticType.AURA));
	}

	private void onLightColorChanged() {
		this.manager.getTileSets().getPlayerRef()
				.setSource(getSelectedLightColor());
		this.lightColorContainer.setActor(createPriceLabel(CosmeticType.LIGHT_COLOR));
	}

	private void onNameColorChanged() {
		this.manager.getTileSets().getPlayerRef().setKind(getSelectedNameColor());
		this.nameColorContainer.setActor(createPriceLabel(CosmeticType.NAME_COLOR));
	}

	/**
	 * A button is disabled when its pick equals what the player already has. The aura button is
	 * also disabled for any aura that isPurchasable flags.
	 */
	private void updateButtons() {
		this.changeNameColorButton.setDisabled(
				getSelectedNameColor() == getCurrentNameColor());
		this.changeLightColorButton.setDisabled(
				getSelectedLightColor() == getCurrentLightColor());
		PlayerInfoProto.PlayerInfo aura = getSelectedAura();
		this.changeAuraButton.setDisabled(isPurchasable(aura)
				|| aura.getShopKakeleCoins() == getCurrentAuraId());
	}

	@Override
	protected void onOpened() {
		super.onOpened();
		Request ref = this.manager.getTileSets().getPlayerRef();
		// Subtracting one from the ordinal undoes the +1 offset in getSelectedNameColor and
		// getSelectedLightColor.
		this.nameColorBox.setSelectedIndex((ref.getKind().ordinal() - 1));
		this.lightColorBox.setSelectedIndex((ref.getSource().ordinal() - 1));
		// An aura id missing from the list lands on the "none" entry through findAuraIndex.
		this.auraBox.setSelectedIndex(findAuraIndex(ref.getPriority()));
		updateButtons();
	}

	@Override
	protected void onHiding() {
		super.onHiding();
		// Clearing the reference ends the preview; onOpening builds a new one on the next open.
		this.manager.getTileSets().setPlayerRef(null);
		if (this.confirmPopup != null) {
			this.confirmPopup.hide();
		}
		this.purchaser.hideDialog();
	}

	@Override
	protected void onOpening() {
		super.onOpening();
		// Seeded from the player's own state, with the WHITE and GRAY fallbacks, so the preview
		// starts from what is equipped.
		Request ref = new Request().setKind(getCurrentNameColor())
				.setSource(getCurrentLightColor())
				.setPriority(getCurrentAuraId());
		this.manager.getTileSets().setPlayerRef(ref);
	}

	@Override
	protected Actor buildContent() {
		Skin skin = this.resources.getSkin();
		BundleText text = new BundleText(this.resources, "PlayerCosmetic");
		EnumNameResolver resolver = new EnumLabelProvider(this.resources);
		Language language = this.settings.getLanguage();
		// Items and icons are added in the same loop, so item i and icon i always match; the same
		// holds for the light and aura lists.
		Array<String> nameColorItems = new Array();
		Array<WidgetGroup> nameColorWidgets = new Array();
		for (OutfitProto.ColorSet.Color2 value : OutfitProto.ColorSet.Color2
				.values()) {
			if (value != OutfitProto.ColorSet.Color2.UNKNOWN) {
				String name = resolver.getFieldKey(value);
				nameColorItems.add(name);
				nameColorWidgets.add(createNameColorWidget(value));
			}
		}
		Array<String> lightColorItems = new Array();
		Array<WidgetGroup> lightColorWidgets = new Array();
		for (LightProto.Light.Color2 value : LightProto.Light.Color2.values()) {
			if (value != LightProto.Light.Color2.UNKNOWN_TYPE) {
				String name = resolver.getFieldKey(value);
				lightColorItems.add(name);
				lightColorWidgets.add(createLightColorWidget(value));
			}
		}
		Array<PlayerInfoProto.PlayerInfo> auraItems = new Array();
		Array<WidgetGroup> auraWidgets = new Array();
		// The default instance comes first and stands for no aura; its empty Stack keeps the icon
		// list as long as the item list.
		auraItems.add(PlayerInfoProto.PlayerInfo.getDefaultInstance());
		auraWidgets.add(new Stack(new Actor[0]));
		// The data's aura definitions (id, name, shop coin price) as the aura records this page lists.
		for (app.items.ItemProto.Item aura : this.tracker.getData()
				.getAuras().getAll()) {
			// The aura id goes into shopKakeleCoins and the price into light; isPurchasable,
			// getMissingAmount and findAuraIndex read them back from those fields.
			PlayerInfoProto.PlayerInfo playerInfo = PlayerInfoProto.PlayerInfo.newBuilder().setShopKakeleCoins(aura.getId())
					.setName(aura.getName()).setLight(aura.getShopKakeleCoinsCost()).build();
			auraItems.add(playerInfo);
			auraWidgets.add(createAuraWidget(playerInfo));
		}
		this.nameColorBox = new ItemSelectBox<>(skin);
		this.nameColorBox.setName("nameColorSelectBox");
		this.nameColorBox.setItems(nameColorItems);
		this.nameColorBox.setIcons(nameColorWidgets);
		this.nameColorBox.setIconWidth(34);
		this.lightColorBox = new ItemSelectBox<>(skin);
		this.lightColorBox.setName("lightColorSelectBox");
		this.lightColorBox.setItems(lightColorItems);
		this.lightColorBox.setIcons(lightColorWidgets);
		this.lightColorBox.setIconWidth(34);
		// Subclassed only to label entries: the default instance shows the "none" text, the others
		// their localized name.
		this.auraBox = new ItemSelectBox<PlayerInfoProto.PlayerInfo>(skin) {
			@Override
			protected String toString(PlayerInfoProto.PlayerInfo item) {
				return item
						.equals(PlayerInfoProto.PlayerInfo.getDefaultInstance())
								? text.get("none")
								: ItemNames.localize(language, item.getName());
			}
		};
		this.auraBox.setName("auraSelectBox");
		this.auraBox.setItems(auraItems);
		this.auraBox.setIcons(auraWidgets);
		this.auraBox.setIconWidth(34);
		// Price labels are built only after the boxes exist, because createPriceLabel reads the
		// current picks.
		this.nameColorContainer = new Container(
				createPriceLabel(CosmeticType.NAME_COLOR));
		this.lightColorContainer = new Container(
				createPriceLabel(CosmeticType.LIGHT_COLOR));
		this.auraContainer = new Container(createPriceLabel(CosmeticType.AURA));
		this.changeNameColorButton = ButtonFactory
				.shortButton(text.get("changeNameColor"), skin);
		this.changeNameColorButton.setName("changeNameColorTextButton");
		this.changeLightColorButton = ButtonFactory
				.shortButton(text.get("changeLightColor"), skin);
		this.changeLightColorButton.setName("changeLightColorTextButton");
		this.changeAuraButton = ButtonFactory
				.shortButton(text.get("changeAura"), skin);
		this.changeAuraButton.setName("changeAuraTextButton");
		Table content = new Table();
		Table selectBars = new Table();
		// Each section is a label and a box spanning both columns, then a row with the button on
		// the left and its price on the right.
		selectBars.add(new Label(text.get("nameColor"), skin, "small"))
				.colspan(2)
				.row();
		selectBars.add(this.nameColorBox).width(302).colspan(2).row();
		selectBars.add(this.changeNameColorButton).left().padTop(4);
		selectBars.add(this.nameColorContainer).right().row();
		selectBars.add(new Label(text.get("lightColor"), skin, "small"))
				.colspan(2)
				.row();
		selectBars.add(this.lightColorBox).width(302).colspan(2).row();
		selectBars.add(this.changeLightColorButton).left().padTop(4);
		selectBars.add(this.lightColorContainer).right().row();
		selectBars.add(new Label(text.get("aura"), skin, "small")).colspan(2)
				.row();
		selectBars.add(this.auraBox).width(302).colspan(2).row();
		selectBars.add(this.changeAuraButton).left().padTop(4);
		selectBars.add(this.auraContainer).right().row();
		Actor tipBox = TipBox.create(skin, new Label(text.get("tip"), skin, "small"), 302);
		content.add(tipBox).row();
		content.add(selectBars).padTop(4);
		// Box changes refresh the preview and price; button clicks start the confirmation path.
		this.nameColorBox.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				CosmeticPage.this.onNameColorChanged();
			}
		});
		this.lightColorBox.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				CosmeticPage.this.onLightColorChanged();
			}
		});
		this.auraBox.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				CosmeticPage.this.onAuraChanged();
			}
		});
		this.changeNameColorButton.addListener(new InteractiveClickListener() {
			@Override
			public void onClick() {
				CosmeticPage.this.confirmNameColorPurchase();
			}
		});
		this.changeLightColorButton.addListener(new InteractiveClickListener() {
			@Override
			public void onClick() {
				CosmeticPage.this.confirmLightColorPurchase();
			}
		});
		this.changeAuraButton.addListener(new InteractiveClickListener() {
			@Override
			public void onClick() {
				CosmeticPage.this.confirmAuraPurchase();
			}
		});
		return content;
	}
}
