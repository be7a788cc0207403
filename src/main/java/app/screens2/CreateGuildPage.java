/*
 * Collects a guild's full name and short name, shows the 1500-coin price, and creates the guild
 * after a confirmation popup. buildContent creates both text fields, so it must run before
 * tryCreateGuild reads them. The create button only opens the confirmation. Confirming runs
 * tryCreateGuild, which checks coins, current guild, premium status, both name formats and whether
 * the name is taken, in that order. It then sends one create request and navigates with popTo.
 * onHiding closes both the confirmation popup and the buy-coins dialog, which this page shares
 * through its fields.
 */
package app.screens2;

import app.client.ActorTints;
import app.client.InputValidators;
import app.common2.BundleText;
import app.gameplay.AlertBanner;
import app.proto3.Envelope;
import app.proto3.GuildProto;
import app.ui.CoinsLabelFactory;
import app.ui.base.ConfigBuilder;
import app.ui.base.StageDialog;
import ui.textfield.CustomTextField;
import ui.textfield.TextFieldFactory;
import app.ui3.AnimatedDialog;
import app.ui3.ButtonFactory;
import app.ui3.DialogFactory;
import app.ui3.InteractiveClickListener;
import app.ui3.RuleWidget;
import app.ui5.BuyCoinsButton;

import widgets3.TextWrapper;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;

import java.util.Locale;

public class CreateGuildPage extends StageDialog {
	/**
	 * Full guild name input, limited to 25 characters; null until buildContent runs.
	 */
	private CustomTextField completeNameField;
	/**
	 * Short name (alias) input, limited to 6 characters with spaces filtered out; also null before
	 * buildContent.
	 */
	private CustomTextField nameField;
	/**
	 * Last confirmation popup, handed back to replaceWithMessage so a new one takes its place;
	 * onHiding hides it if it is still set.
	 */
	private AnimatedDialog confirmPopup;
	/**
	 * Coin check and buy-coins dialog; given this::getStage so the stage is read on each use
	 * rather than fixed in the constructor.
	 */
	private final BuyCoinsButton pricing;

	public CreateGuildPage(ConfigBuilder config) {
		super(config);
		pricing = new BuyCoinsButton(resources, this::getStage, manager, config.getNavigator());
	}

	private void confirmCreate() {
		BundleText text = new BundleText(resources, "CreateGuild");
		String message = text.get("confirm");
		// tryCreateGuild is passed to the popup as its action, so none of the checks or the
		// request run until the user acts on the confirmation.
		confirmPopup = DialogFactory.replaceWithMessage(confirmPopup, stage, resources, message, this::tryCreateGuild);
	}

	private void tryCreateGuild() {
		// The coin check comes first and returns with no alert of its own from this method; the
		// amount must match the 1500 shown by priceLabel in buildContent.
		if (!pricing.canAffordPrice(1500L)) {
			return;
		}
		BundleText text = new BundleText(resources, "Status");
		// Each later check shows its own alert and returns, so at most one message appears per
		// attempt. A non-null guild id means the player already belongs to a guild.
		if (manager.getGuildState().getGuildId() != null) {
			manager.showAlert(new AlertBanner(text.get("notPossible"), AlertBanner.Severity.ERROR));
			return;
		}
		if (!manager.getPlayer().isPremium()) {
			manager.showAlert(new AlertBanner(text.get("createGuildNeedsPremium")));
			return;
		}
		if (!InputValidators.isShortCode(nameField.getText())) {
			manager.showAlert(new AlertBanner(text.get("guildNameInvalid")));
			return;
		}
		if (!InputValidators.isValidName(completeNameField.getText())) {
			manager.showAlert(new AlertBanner(text.get("guildCompleteNameInvalid")));
			return;
		}
		// Locale.ROOT keeps the lowercasing independent of the device locale, e.g. "AbC" becomes
		// "abc". The lowercased form is used for both the taken check and the alias sent.
		String guildName = nameField.getText().toLowerCase(Locale.ROOT);
		// The taken check runs after the format checks, so only a well-formed alias is looked up.
		if (isGuildNameTaken(guildName)) {
			manager.showAlert(new AlertBanner(text.get("guildNameInUse")));
			return;
		}

		// The full name is lowercased the same way before it goes into the request as the name
		// field.
		String guildCompleteName = completeNameField.getText().toLowerCase(Locale.ROOT);
		GuildProto.Envelope.CreateGuildRequest request = GuildProto.Envelope.CreateGuildRequest.newBuilder()
				.setName(guildCompleteName)
				.setAlias(guildName)
				.build();
		manager.getLevelContext().setTileSet(request);
		stageController.send(Envelope.Request.newBuilder()
				.setGuild(GuildProto.Envelope.newBuilder()
						.setCreate(request))
				.build());
		// Navigation happens right after the send; this method does not wait for the server's
		// reply.
		containerManager.popTo(this);
	}

	/**
	 * Scans the guild state's item list for an exact, case-sensitive equals match on the name. It
	 * returns true at the first hit, and false for an empty list.
	 */
	private boolean isGuildNameTaken(String guildName) {
		for (GuildProto.GuildInfo.Section.Item item : manager.getGuildState().getGuild().getItemList()) {
			if (item.getName().equals(guildName))
				return true;
		}
		return false;
	}

	/**
	 * Text field filter: only the space character is refused; every other character, tabs
	 * included, is accepted.
	 */
	private static boolean isAllowedChar(TextField textField, char charEntered) {
		return charEntered != ' ';
	}

	private Stage getStage() {
		return stage;
	}

	@Override
	protected void onHiding() {
		super.onHiding();
		// A confirmation popup left open is hidden when the page hides, and so is the buy-coins
		// dialog.
		if (confirmPopup != null) {
			confirmPopup.hide();
		}
		pricing.hideDialog();
	}

	@Override
	protected Actor buildContent() {
		BundleText text = new BundleText(resources, "CreateGuild");
		Skin skin = resources.getSkin();
		completeNameField = TextFieldFactory.createWithText("", resources);
		completeNameField.setMaxLength(25);
		completeNameField.setName("completeNameTextField");
		nameField = TextFieldFactory.createWithText("", resources);
		nameField.setMaxLength(6);
		nameField.setTextFieldFilter(CreateGuildPage::isAllowedChar);
		nameField.setName("nameTextField");
		Actor createButton = ButtonFactory.bigButton(text.get("create"), skin);
		createButton.setName("createTextButton");
		Label priceTitle = ActorTints.tintHighlight(TextWrapper.wrap(new Label(text.get("price"), skin, "small")));
		// Display amount only; tryCreateGuild repeats 1500L separately, so both must change
		// together.
		Actor priceLabel = CoinsLabelFactory.createCoins(1500L, resources, CoinsLabelFactory.CoinType.SHOP_COINS);

		Table layoutTable = new Table();
		layoutTable.add(priceTitle).growX().row();
		layoutTable.add(priceLabel).row();
		layoutTable.add(new RuleWidget(skin)).growX().pad(10).row();
		layoutTable.add(new Label(text.get("completeName"), skin, "small")).row();
		layoutTable.add(completeNameField).prefWidth(302).row();
		layoutTable.add(new Label(text.get("name"), skin, "small")).padTop(4).row();
		layoutTable.add(nameField).prefWidth(302).row();
		layoutTable.add(createButton).padTop(4).row();

		// A click opens the confirmation rather than creating the guild directly.
		createButton.addListener(new InteractiveClickListener() {
			@Override
			public void onClick() {
				confirmCreate();
			}
		});
		return layoutTable;
	}

	@Override
	protected String getName25() {
		return new BundleText(resources, "CreateGuild").get("title");
	}

	@Override
	protected boolean isReady() {
		return false;
	}

	@Override
	public Image createContent() {
		return new Image(resources.getSkin().getRegion("icon_guild"));
	}
}
