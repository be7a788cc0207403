/*
 * Runs the screen for renaming one of the player's characters for a coin price. The character is
 * the active one, or the one picked in a select box when none is active. Changing the selection
 * rebuilds the price label, and editing the name field re-checks the name and enables or disables
 * the button. A click checks the market lock, asks for confirmation, sends an encrypted request
 * and shows a wait dialog. The CHANGE_NAME reply then replaces that same dialog's content with a
 * success or error message, so the wait dialog must exist before the reply arrives.
 */
package app.screens;

import app.loading.AccountDataDependency;
import app.loading.DataDependency;
import app.common2.Clock;

import app.game.ActionListenerRegistry;
import app.game.CharacterActions;

import app.client.ActorTints;
import app.client.DiscountCalculator;
import app.client.ItemBonusTable;
import app.client.PlayerSettings;

import app.common2.BundleText;
import app.common2.NameFormatter;
import app.common2.NameValidator;
import app.common2.TextFormats;

import app.progress.ProgressRecord;

import app.proto3.AuthProto.DiscountResponse;
import app.proto3.AuthProto.Record;
import app.proto3.CharacterProto;
import app.proto3.SaleProto.SaleEffect.EffectType;
import app.proto3.SyncProto.Element;
import app.proto3.SyncProto.Request;

import app.resources4.ResourceManager;

import app.store.PaymentOptions;

import app.ui.CoinsLabelFactory;
import app.ui.SaleUi;

import app.ui3.AnimatedDialog;
import app.ui3.ButtonFactory;
import app.ui3.DialogFactory;
import app.ui3.InteractiveClickListener;
import app.ui3.PaletteButton;
import app.ui3.RuleWidget;

import app.viewport.ViewportSet;

import game.net.GameClient;

import widgets3.TextWrapper;

import ui.textfield.CustomTextField;
import ui.textfield.TextFieldFactory;
import ui.textfield.TextFieldTrimmer;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;

import com.google.protobuf.ByteString;

public class ChangeNameScreen extends DataDependantScreen {

	private final ProgressRecord playerState;
	private final GameClient connection;
	/**
	 * Shadows the inherited resources field; the class uses super.resources for bundles, skins and
	 * assets and this one for character renaming.
	 */
	private final PlayerSettings resources;
	private final PaymentOptions config;
	private SelectBox<String> characterSelect;
	private Container<Actor> priceContainer;
	private CustomTextField nameField;
	private PaletteButton changeButton;
	private Label nameErrorLabel;
	private AnimatedDialog dialog;

	public ChangeNameScreen(ResourceManager resourceManager, ViewportSet viewport, ScreenBuilder builder) {
		super(resourceManager, viewport, builder);
		this.playerState = builder.getSettings().getCurrent();
		this.connection = builder.getDialogSkin().getClient();
		this.resources = builder.getLocale();
		this.config = builder.getAssets().getPaymentOptions();
	}

	/**
	 * Stops before sending when TimedStep reports the price unaffordable. The session field
	 * carries the player schema bytes GCM-encrypted with the current session's crypto, not a plain
	 * token.
	 */
	private void submitNameChange() {
		TimedStep timedStep = new TimedStep(super.resources, this::getMainStage, playerState, config, this::setNextScreen);
		if (!timedStep.canAffordPrice(getPrice())) {
			return;
		}
		byte[] encryptedSchema = connection.getSession().getCrypto().gcmEncrypt(playerState.getSchema().toByteArray());
		connection.send(Element.newBuilder()
				.setChangeName(Record.newBuilder()
						.setSession(ByteString.copyFrom(encryptedSchema))
						.setNewName(getNewName())
						.setCharacterName(getSelectedCharacter().getName())
						.setPrice(getPrice()))
				.build());
		// Registered after the send; the reply is routed through the inherited pendingRequests
		// registry and handled against the dialog that showPleaseWait creates just below.
		pendingRequests.addListener(new ActionListenerRegistry.ActionListener(Request.PayloadCase.CHANGE_NAME) {
			@Override
			protected void apply(Request request) {
				handleChangeResult(request.getChangeName());
			}
		});
		showPleaseWait();
	}

	/**
	 * Only entry to submitNameChange; the confirmation text embeds the trimmed new name.
	 */
	private void confirmNameChange() {
		String messageText = TextFormats.format(new BundleText(super.resources, "ChangeName")
				.get("pleaseConfirm"), getNewName());
		DialogFactory.showMessage(stage, super.resources, messageText, this::submitNameChange);
	}

	/**
	 * Applies the rename locally, charging getPrice(), before showing success. It reuses the wait
	 * dialog by clearing its content table, so it needs showPleaseWait to have run; closing leaves
	 * for CharactersTab.
	 */
	private void showChangedDialog() {
		String newName = getNewName();
		CharacterActions.renameCharacter(getSelectedCharacter(), newName, resources, playerState, getPrice());
		BundleText text = new BundleText(super.resources, "ChangeNameDialog");
		Skin skin = super.resources.getSkin();
		Label label = new Label(text.get("changed"), skin, "small");
		PaletteButton closeButton = ButtonFactory.bigButton(text.get("close"), skin);
		closeButton.setName("closeButton");
		Table dialogContent = dialog.getSafeContentTable();
		dialogContent.clearChildren();
		dialogContent.add(label).row();
		dialogContent.add(closeButton).padTop(4F).row();
		closeButton.addListener(new InteractiveClickListener() {
			@Override
			public void onClick() {
				setNextScreen(CharactersTab.class);
			}
		});
	}

	/**
	 * Base fee before sales: 0 when the selected character's getNameLocked() is true, otherwise
	 * 500, so it changes with the selection.
	 */
	private int getFee() {
		return getSelectedCharacter().getNameLocked()? 0: 500;
	}

	/**
	 * Passes the base fee and the count of CHANGE_NAME sale effects to DiscountCalculator. The
	 * same value is shown, checked for affordability, sent to the server and charged locally, so
	 * all four agree only while selection and sales stay unchanged.
	 */
	private int getPrice() {
		ItemBonusTable bonusTable = playerState.getState();
		int sales = bonusTable.getCountByBonusType(EffectType.CHANGE_NAME);
		return DiscountCalculator.applyDiscount(getFee(), sales);
	}

	/**
	 * Fills the "price" template with the price and the player's coin total, both as digit-grouped
	 * text. It then pairs the label with the sale table and wraps both with the shop-coin icon.
	 */
	private Actor buildCoinsLabel() {
		BundleText text = new BundleText(super.resources, "ChangeName");
		com.badlogic.gdx.utils.StringBuilder coinsText = TextFormats.toGroupedString(playerState.getTracker().getTotal());
		com.badlogic.gdx.utils.StringBuilder priceText = TextFormats.toGroupedString(getPrice());
		String priceInRards = TextFormats.format(text.get("price"), priceText, coinsText);
		Skin skin = super.resources.getSkin();
		Label priceLabel = new Label(priceInRards, skin, "small");
		priceLabel.setName("coinsLabel");
		Actor table = SaleUi.combineLabelAndTable(priceLabel, buildSaleCoinsTable());
		return CoinsLabelFactory.wrapWithIcon(table, super.resources, CoinsLabelFactory.CoinType.SHOP_COINS);
	}

	private String getNewName() {
		return TextFieldTrimmer.getTrimmedText(nameField);
	}

	/**
	 * Sale display input: the same base fee and CHANGE_NAME count used by getPrice, plus the bonus
	 * table's hour value.
	 */
	private Table buildSaleCoinsTable() {
		Table table = new Table();
		table.setName("saleCoinsTable");
		ItemBonusTable bonusState = playerState.getState();
		int quantity = bonusState.getCountByBonusType(EffectType.CHANGE_NAME);
		int tier = bonusState.getHours();
		SaleUi.buildSalePrice(getFee(), quantity, tier, super.resources, table);
		return table;
	}

	/**
	 * Needs characterSelect built and filled, so it cannot run before buildLoadedContent sets the
	 * select box items.
	 */
	private CharacterProto.Character getSelectedCharacter() {
		// -1 means no character is active, so the one picked in the select box is used
		int stage = playerState.getStage();
		return (stage == -1)?
				playerState.findStep(characterSelect.getSelected()):
				playerState.getSteps().get(stage);
	}

	/**
	 * Both OUT_OF_SYNC and DISCOUNT_MISMATCH go to the out-of-sync dialog. Any other non-success
	 * status is turned into a bundle key by NameFormatter, and its close button only hides the
	 * dialog so the user stays on this screen.
	 */
	private void handleChangeResult(DiscountResponse result) {
		if (result.getStatus() == DiscountResponse.Status.OUT_OF_SYNC ||
				result.getStatus() == DiscountResponse.Status.DISCOUNT_MISMATCH)
			ConnectionStatusDialogs.showOutOfSync(this, super.resources);
		else if (result.getStatus() == DiscountResponse.Status.SUCCESSFUL)
			showChangedDialog();
		else {
			BundleText text = new BundleText(super.resources, "ChangeNameDialog");
			Skin skin = super.resources.getSkin();
			String field = NameFormatter.formatEnumName(result.getStatus());
			Label errorLabel = new Label(text.get(field), skin, "small");
			ActorTints.tintError(errorLabel);
			errorLabel.setName("errorLabel");
			PaletteButton closeButton = ButtonFactory.bigButton(text.get("close"), skin);
			closeButton.setName("closeButton");
			Table dialogContent = dialog.getSafeContentTable();
			dialogContent.clearChildren();
			dialogContent.add(errorLabel).row();
			dialogContent.add(closeButton).padTop(4F).row();
			closeButton.addListener(new InteractiveClickListener() {
				@Override
				public void onClick() {
					dialog.hide();
				}
			});
		}
	}

	private Stage getStage() {
		return stage;
	}

	/**
	 * Assigns the dialog field that handleChangeResult and showChangedDialog later fill in.
	 */
	private void showPleaseWait() {
		BundleText text = new BundleText(super.resources, "ChangeNameDialog");
		Skin skin = super.resources.getSkin();
		dialog = new AnimatedDialog(text.get("title"), skin);
		dialog.setName("changeNameDialog");
		dialog.text(new Label(text.get("pleaseWait"), skin, "small"));
		dialog.show(stage);
	}

	/**
	 * Replaces the dialog field with a separate error dialog; no request is sent on this path.
	 */
	private void showLockedInMarket() {
		BundleText text = new BundleText(super.resources, "ChangeNameDialog");
		Skin skin = super.resources.getSkin();
		Label lockedInMarketLabel = ActorTints.tintError(new Label(text
				.get("lockedInMarket"), skin, "small"));
		lockedInMarketLabel.setName("lockedInMarketLabel");
		dialog = new AnimatedDialog(text.get("title"), skin);
		dialog.setName("changeNameDialog");
		dialog.text(lockedInMarketLabel);
		dialog.button(ButtonFactory.bigButton(text.get("close"), skin));
		dialog.show(stage);
	}

	private void updatePriceDisplay() {
		priceContainer.setActor(buildCoinsLabel());
	}

	/**
	 * A name fails when NameValidator rejects it or when it equals the selected character's
	 * current name. Each failure both shows the error label and disables the button.
	 */
	private void validateName() {
		String chosenName = getNewName();
		boolean nameIsValid = NameValidator.isValidName(chosenName) && !chosenName.equals(getSelectedCharacter().getName());
		nameErrorLabel.setVisible(!nameIsValid);
		changeButton.setDisabled(!nameIsValid);
	}

	@Override
	String getTitle() {
		return new BundleText(super.resources, "ChangeName").get("title");
	}

	/**
	 * Order matters: characterSelect must get its items before getSelectedCharacter runs, and
	 * priceContainer must exist before updatePriceDisplay fills it. Names are sorted
	 * case-insensitively, so "bob" comes before "Carl".
	 */
	@Override
	protected void buildLoadedContent(Table content) {
		BundleText screenLocale = new BundleText(super.resources, "ChangeName");
		Skin skin = super.resources.getSkin();
		Array<String> names = new Array<>();
		for (CharacterProto.Character character : playerState.getSteps())
			names.add(character.getName());
		names.sort(String::compareToIgnoreCase);
		characterSelect = new SelectBox<>(skin);
		characterSelect.setName("characterSelectBox");
		characterSelect.setItems(names);
		CharacterProto.Character selectedCharacter = getSelectedCharacter();
		String playerLabelText = TextFormats.format(screenLocale.get("player"), selectedCharacter.getName());
		Label playerNameLabel = ActorTints.tintHighlight(new Label(playerLabelText, skin, "small"));
		Actor playerName = TextWrapper.wrap(playerNameLabel);
		playerName.setName("playerLabel");
		nameField = TextFieldFactory.createNameField(super.resources);
		nameField.setName("nameTextField");
		Label nameError = new Label(screenLocale.get("nameError"), skin, "small");
		nameErrorLabel = ActorTints.tintError(TextWrapper.wrap(nameError));
		nameErrorLabel.setName("nameErrorLabel");
		nameErrorLabel.setVisible(false);
		changeButton = ButtonFactory.bigButton(screenLocale.get("changeName"), skin);
		changeButton.setName("changeNameButton");
		// Starts disabled; only validateName enables it after a valid edit.
		changeButton.setDisabled(true);
		priceContainer = new Container<>();
		updatePriceDisplay();
		// With an active character, only its name is shown; otherwise the select box lets the
		// player choose which one to rename.
		if (playerState.getStage() != -1)
			content.add(playerName).prefWidth(302F).row();
		else {
			Label selectCharacterLabel = new Label(screenLocale.get("selectCharacter"), skin);
			content.add(selectCharacterLabel).row();
			content.add(characterSelect).width(302F).padBottom(4F).row();
		}
		content.add(priceContainer).row();
		content.add(new RuleWidget(skin)).pad(10F).expandX().fillX().row();
		content.add(new Label(screenLocale.get("name"), skin)).row();
		content.add(nameField).prefWidth(302F).row();
		content.add(nameErrorLabel).prefWidth(302F).row();
		content.add(changeButton).padTop(4F).row();
		// The price is rebuilt on selection change because getFee depends on the selected
		// character.
		characterSelect.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeListener.ChangeEvent event, Actor actor) {
				updatePriceDisplay();
			}
		});
		nameField.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeListener.ChangeEvent event, Actor actor) {
				validateName();
			}
		});
		changeButton.addListener(new InteractiveClickListener() {
			@Override
			public void onClick() {
				// The market lock is checked before the confirmation dialog, so locked characters
				// never reach submitNameChange.
				if (getSelectedCharacter().getLockedInCharacterMarket())
					showLockedInMarket();
				else
					confirmNameChange();
			}
		});
	}

	@Override
	protected Array<DataDependency> createDependencies() {
		// The account data load is this screen's only dependency.
		return Array.with(new AccountDataDependency(connection, playerState, new Clock()));
	}

	@Override
	Class<? extends BaseScreen> getBackScreenClass() {
		return AccountActionsScreen.class;
	}

	@Override
	Image getHeaderImage() {
		Texture texture = super.resources.get("image/account_actions/change_name_0.png", Texture.class);
		return new Image(texture);
	}
}
