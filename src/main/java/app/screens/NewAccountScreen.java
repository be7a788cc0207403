/*
 * Runs the sign-up screen: email and password fields validated on every edit, plus an optional
 * referral code revealed by a button. Create opens an email confirmation, then shows a wait dialog
 * and connects a fresh client. It sends encrypted credentials and polls for the reply once per
 * frame. Success imports the new account's character, may set a partnership limit from the
 * referral code, logs the sign-up and moves to CreateCharacterScreen. Failures rewrite the wait
 * dialog with an error and a close button.
 */
package app.screens;

import app.analytics.AnalyticsSink;

import app.client.ActorTints;
import app.client.InputValidators;
import app.client.PlayerSettings;
import app.client.TierRules;

import app.common2.BundleText;
import app.common2.Clock;
import app.common2.Language;
import app.common2.TextFormats;

import app.game.CharacterActions;

import app.patch.RequestFactory;

import app.platform.LauncherInfo;

import app.progress.ProgressRecord;
import app.progress.ProgressRecordList;

import app.proto3.AppProto.ReferralCode;
import app.proto3.AppProto;
import app.proto3.SyncProto.Element;
import app.proto3.SyncProto.AccountCredentials;
import app.proto3.SyncProto.Request;
import app.proto3.SyncProto.SignUpResponse;

import app.resources4.ResourceManager;

import app.ui.SpellKeyUtils;

import app.ui3.AnimatedDialog;
import app.ui3.ButtonFactory;
import app.ui3.InteractiveClickListener;
import app.ui3.PaletteButton;
import app.ui3.PasswordFieldFactory;
import app.ui3.SampleWriter;

import app.ui4.EmailTextField;

import app.viewport.ViewportSet;

import crypto2.CryptoHelper;

import game.net.GameClient;
import game.net.GameClientFactory;

import server.ServerConfig;
import server.VersionInfo;

import ui.textfield.CustomTextField;
import ui.textfield.TextFieldFactory;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

import com.google.protobuf.ByteString;

public class NewAccountScreen extends AccountActionScreen {

	/**
	 * Shadows the inherited resources field; super.resources supplies bundles, skin and assets,
	 * while this one supplies language, required id and character import.
	 */
	private final PlayerSettings resources;
	private final GameClientFactory clientFactory;
	private final ProgressRecordList progressRecords;
	private final LauncherInfo launcher;
	private final AnalyticsSink analytics;
	private final Clock clock;
	private CustomTextField passwordField;
	private EmailTextField emailField;
	private Label errorLabel;
	private AnimatedDialog dialog;
	private PaletteButton createButton;
	private CustomTextField referralField;

	public NewAccountScreen(ResourceManager resourceManager, ViewportSet viewport, ScreenBuilder builder) {
		super(resourceManager, viewport, builder);
		this.resources = builder.getLocale();
		this.clientFactory = builder.getDialogSkin();
		this.progressRecords = builder.getSettings();
		this.launcher = builder.getAssets().getLauncherInfo();
		this.analytics = builder.getAssets().getAnalytics();
		this.clock = new Clock();
	}

	/**
	 * Confirming starts account creation; the back button only closes this dialog and leaves the
	 * form as it was.
	 */
	private void showConfirmDialog() {
		BundleText confirmTexts = new BundleText(super.resources, "ConfirmEmailDialog");
		Skin skin = super.resources.getSkin();
		PaletteButton confirmButton = ButtonFactory.shortButton(confirmTexts.get("confirm"), skin);
		confirmButton.setName("confirmButton");
		BundleText messageBundle = new BundleText(super.resources, "ConfirmEmailDialog");
		String confirmMessage = TextFormats.format(messageBundle.get("pleaseConfirm"), emailField.getText());
		Label messageLabel = new Label(confirmMessage, skin, "small");
		AnimatedDialog confirmDialog = new AnimatedDialog(confirmTexts.get("title"), skin);
		confirmDialog.text(messageLabel);
		confirmDialog.button(confirmButton);
		confirmDialog.button(ButtonFactory.shortSecondaryButton(confirmTexts.get("back"), skin));
		confirmButton.addListener(new InteractiveClickListener() {
			@Override
			public void onClick() {
				startAccountCreation();
			}
		}.setAllowOffStage(true));
		confirmDialog.show(stage);
	}

	/**
	 * The wait dialog is shown before connecting because showError and handleCreateResult write
	 * into it. The new client is stored in the factory first, so sendCreateAccountRequest and
	 * pollResult read that same client.
	 */
	private void startAccountCreation() {
		BundleText message = new BundleText(super.resources, "NewAccountDialog");
		Skin skin = super.resources.getSkin();
		dialog = new AnimatedDialog(message.get("title"), skin);
		dialog.text(new Label(message.get("pleaseWait"), skin, "small"));
		dialog.show(stage);
		ServerConfig serverConfig = super.resources.get("server", ServerConfig.class);
		VersionInfo versionInfo = super.resources.get("version", VersionInfo.class);
		clientFactory.setClient(clientFactory.connect(serverConfig, versionInfo));
		sendCreateAccountRequest();
	}

	/**
	 * The email is GCM-encrypted as is. The password is first turned into a SHA-512 Base64 digest,
	 * and that digest is encrypted, so the password text itself is not in the request.
	 */
	private void sendCreateAccountRequest() {
		GameClient connection = clientFactory.getClient();
		CryptoHelper cryptoHelper = connection.getSession().getCrypto();
		byte[] rawUsername = emailField.getText().getBytes();
		byte[] emailData = cryptoHelper.gcmEncrypt(rawUsername);
		String digest = cryptoHelper.sha512Base64(passwordField.getText().getBytes());
		byte[] passwordData = cryptoHelper.gcmEncrypt(digest.getBytes());
		VersionInfo versionInfo = super.resources.get("version", VersionInfo.class);
		Language language = resources.getLanguage();
		// Installed before the send so the create request is built with version, launcher,
		// language and required-id data.
		connection.setRequestFactory(new RequestFactory(versionInfo, launcher, language, resources::getRequiredId));
		AccountCredentials.Builder requestBuilder = AccountCredentials.newBuilder()
				.setFirst(ByteString.copyFrom(emailData))
				.setSecond(ByteString.copyFrom(passwordData));
		applyReferralCode(requestBuilder);
		connection.send(Element.newBuilder().setCreateAccount(requestBuilder).build());
		pollResult();
	}

	/**
	 * A referral text with positive key priority sets an expiry from the clock, base 0 and that
	 * tier. The limit goes on the current record's tracker with tier DEFAULT; a priority of 0 or
	 * less skips this.
	 */
	private void onAccountCreated(SignUpResponse result) {
		CharacterActions.importCharacter(result, emailField.getText(),
				clientFactory.getClient().getSession().getCrypto(), progressRecords, resources);
		int inviteTier = SpellKeyUtils.keyPriority(referralField.getText());
		if (inviteTier > 0) {
			int tier = inviteTier;
			long timeOffset = TierRules.getExpiryTime(clock, 0L, tier);
			ProgressRecord playerRecord = progressRecords.getCurrent();
			app.progress.TimingStats housePartners = playerRecord.getTracker();
			housePartners.setLimitAndKind(timeOffset, AppProto.Partnership.Tier.DEFAULT);
		}
		analytics.logSignUp();
		setNextScreen(CreateCharacterScreen.class);
	}

	/**
	 * Maps statuses to NewAccountDialog keys: EMAIL_IN_USE to "emailUsedError", INVALID_REFERRAL
	 * to "invalidReferralCode", and every other failure to "otherError".
	 */
	private String getErrorKey(SignUpResponse.Status result) {
		switch(result) {
		case EMAIL_IN_USE: return "emailUsedError";
		case INVALID_REFERRAL: return "invalidReferralCode";
		default: return "otherError";
		}
	}

	/**
	 * Reached when the client reports a connection error while polling. The dialog's content is
	 * swapped for an error table and a close button.
	 */
	private void showError(Exception cause) {
		BundleText text1 = new BundleText(super.resources, "NewAccountDialog");
		Skin skin2 = super.resources.getSkin();
		Table error = ConnectionStatusDialogs.createErrorTable(super.resources, cause);
		Table dialogContent = dialog.getSafeContentTable();
		dialogContent.clearChildren();
		dialogContent.add(error).row();
		PaletteButton closeButton = ButtonFactory.bigButton(text1.get("close"), skin2);
		dialog.button(closeButton);
	}

	/**
	 * Success returns early; every other status replaces the wait text with a tinted error and a
	 * close button.
	 */
	private void handleCreateResult(SignUpResponse result) {
		if (result.getResult() == SignUpResponse.Status.SUCCESSFUL) {
			onAccountCreated(result);
			return;
		}
		BundleText message = new BundleText(super.resources, "NewAccountDialog");
		Skin skin = super.resources.getSkin();
		String errorKey = getErrorKey(result.getResult());
		Label errorLabel = new Label(message.get(errorKey), skin, "small");
		ActorTints.tintError(errorLabel);
		errorLabel.setName("createAccountErrorLabel");
		Table dialogContent = dialog.getSafeContentTable();
		dialogContent.clearChildren();
		dialogContent.add(errorLabel).row();
		PaletteButton closeButton = ButtonFactory.bigButton(message.get("close"), skin);
		dialog.button(closeButton);
	}

	/**
	 * Runs on every email or password edit. When both fail, the email message wins because it is
	 * set last, but the label stays visible and the button disabled while either check fails.
	 */
	private void updateValidation() {
		boolean emailValid = InputValidators.isEmail(emailField.getText());
		boolean passwordValid = InputValidators.isMinLength8(passwordField.getText());
		BundleText texts = new BundleText(super.resources, "NewAccount");
		if (!passwordValid)
			errorLabel.setText(texts.get("passwordError"));
		if (!emailValid)
			errorLabel.setText(texts.get("emailError"));
		errorLabel.setVisible(!emailValid || !passwordValid);
		createButton.setDisabled(!emailValid || !passwordValid);
	}

	/**
	 * The referral code is added only when buildIdentifier returns non-null, so blank or
	 * unparsable input sends no referral field.
	 */
	private void applyReferralCode(AccountCredentials.Builder body) {
		ReferralCode referral = SpellKeyUtils.buildIdentifier(referralField.getText());
		if (referral != null)
			body.setReferralCode(referral);
	}

	/**
	 * Checks the client error before polling so a failed connection stops the loop. A reply with
	 * any payload other than CREATE_ACCOUNT is dropped and no further poll is scheduled.
	 */
	private void pollResult() {
		Exception error = clientFactory.getClient().getError();
		if (error != null) {
			showError(error);
			return;
		}
		Request reply = clientFactory.getClient().pollDecoded();
		// No reply yet: check again on the next frame
		if (reply == null) {
			Gdx.app.postRunnable(this::pollResult); return;
		}
		switch (reply.getPayloadCase()) {
			case CREATE_ACCOUNT: handleCreateResult(reply.getCreateAccount()); break;
		}
	}

	@Override
	String getTitle() {
		return new BundleText(super.resources, "NewAccount").get("title");
	}

	/**
	 * The validation listener is shared by both fields. The referral field lives in its own table
	 * and only appears once the add button swaps it into the container in place of the button.
	 */
	@Override
	protected void fillContent(Table content) {
		BundleText localization = new BundleText(super.resources, "NewAccount");
		Skin skin = super.resources.getSkin();
		createButton = ButtonFactory.bigButton(localization.get("createAccount"), skin);
		createButton.setName("createAccountButton");
		createButton.setDisabled(true);
		Label emailLabel = new Label(localization.get("email"), skin, "small");
		Label passwordLabel = new Label(localization.get("password"), skin, "small");
		ChangeListener validationListener = new ChangeListener() {
			@Override
			public void changed(ChangeListener.ChangeEvent event, Actor actor) {
				updateValidation();
			}
		};
		emailField = new EmailTextField(launcher, skin);
		emailField.addListener(validationListener);
		emailField.setName("emailTextField");
		passwordField = TextFieldFactory.createPasswordField(super.resources);
		passwordField.addListener(validationListener);
		passwordField.setName("passwordTextField");
		Actor passwordContainer = PasswordFieldFactory.createPasswordToggle(super.resources, passwordField);
		referralField = TextFieldFactory.createReferralCodeField(super.resources);
		referralField.setName("referralCodeTextField");
		Table referralCodeField = new Table();
		referralCodeField.add(referralField).prefWidth(302F).padTop(-2F);
		Actor addReferralCodeButton = ButtonFactory.bigSecondaryButton(localization.get("addReferral"), skin);
		addReferralCodeButton.setName("addReferralCodeButton");
		Container<Actor> addReferralButtonContainer = new Container<>(addReferralCodeButton);
		errorLabel = ActorTints.tintError(new Label("", skin, "small"));
		errorLabel.setName("errorLabel");
		errorLabel.setVisible(false);
		content.add(emailLabel).row();
		content.add(emailField).prefWidth(302F).row();
		content.add(passwordLabel).row();
		content.add(passwordContainer).prefWidth(302F).row();
		content.add(errorLabel).row();
		content.add(createButton).padTop(4F).row();
		content.add(addReferralButtonContainer).padTop(4F).row();
		createButton.addListener(new InteractiveClickListener() {
			@Override
			public void onClick() {
				showConfirmDialog();
			}
		});
		addReferralCodeButton.addListener(new InteractiveClickListener() {
			@Override
			public void onClick() {
				addReferralButtonContainer.setActor(referralCodeField);
			}
		});
		CustomTextField target = passwordField;
		SampleWriter.attach(target, skin,
				SampleWriter.create(target, skin, new BundleText(super.resources, "Hint")));
	}

	@Override
	Class<? extends BaseScreen> getBackScreenClass() {
		return EntranceScreen.class;
	}

	@Override
	Image getHeaderImage() {
		return null;
	}
}
