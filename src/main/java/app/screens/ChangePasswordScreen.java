/*
 * Lets the player change the account password. Three password fields are laid out, and the new and
 * repeated passwords are checked on every edit. A click sends a change request, then shows a
 * waiting dialog. submitChange builds a CHANGE_PASSWORD element with the encrypted stored schema
 * and both hashed passwords, and registers a listener on pendingRequests for the reply.
 * onChangeResponse swaps the waiting text for a status message and a close button. On success,
 * onPasswordChanged clears the saved login key and stores the decrypted schema from the reply. The
 * fields and button exist only after fillContent runs, so validateInputs and submitChange depend
 * on it.
 */
package app.screens;

import app.client.ActorTints;
import app.client.InputValidators;
import app.client.PlayerSettings;
import app.common2.BundleText;
import app.progress.ProgressRecord;
import app.proto3.SyncProto;
import app.resources4.ResourceManager;
import app.game.ActionListenerRegistry;
import app.ui3.ButtonFactory;
import app.ui3.ButtonRow;
import app.ui3.AnimatedDialog;
import app.ui3.InteractiveClickListener;
import app.ui3.PaletteButton;
import app.ui3.PasswordFieldFactory;
import app.viewport.ViewportSet;
import crypto2.CryptoHelper;
import game.net.GameClient;
import ui.textfield.CustomTextField;
import ui.textfield.TextFieldFactory;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

public class ChangePasswordScreen extends AccountScreen {
	private CustomTextField currentPasswordField;
	private CustomTextField passwordField;
	private CustomTextField repeatPasswordField;
	private Label passwordErrorLabel;
	private PaletteButton changePasswordButton;
	/**
	 * Created in submitChange and reused by onChangeResponse, which rewrites its content, so a
	 * reply is only handled after a submit.
	 */
	private AnimatedDialog loadingDialog;

	/**
	 * Taken from the screen builder once in the constructor. The client's session supplies the
	 * crypto helper used both to encrypt the request and to decrypt the reply.
	 */
	private final GameClient connection;
	private final ProgressRecord accountData;
	/**
	 * Holds the saved login key, which onPasswordChanged clears after a successful change.
	 */
	private final PlayerSettings session;

	public ChangePasswordScreen(ResourceManager resourceManager, ViewportSet viewportSet,
								final ScreenBuilder screenBuilder) {
		super(resourceManager, viewportSet, screenBuilder);

		connection = screenBuilder.getDialogSkin().getClient();
		accountData = screenBuilder.getSettings().getCurrent();
		session = screenBuilder.getLocale();
	}

	private void submitChange() {
		CryptoHelper cryptoHelper = this.connection.getSession().getCrypto();

		// The stored schema bytes go into the token field, and each value is encrypted with the
		// session's GCM helper before it goes into the protobuf.
		byte[] userId = cryptoHelper.gcmEncrypt(accountData.getSchema().toByteArray());
		// Passwords are not sent as typed. The text's bytes, in the platform default charset, are
		// SHA-512 hashed to Base64, and that string's bytes are then encrypted.
		byte[] oldKey = cryptoHelper.gcmEncrypt(
			cryptoHelper.sha512Base64(currentPasswordField.getText().getBytes()).getBytes()
		);
		byte[] newKey = cryptoHelper.gcmEncrypt(
			cryptoHelper.sha512Base64(passwordField.getText().getBytes()).getBytes()
		);

		// The old hash travels inside the nested login-key block with the token, while the new
		// hash sits on the outer request.
		SyncProto.AuthRequest.LoginKeyAuth payload = SyncProto.AuthRequest.LoginKeyAuth.newBuilder()
			.setToken(com.google.protobuf.ByteString.copyFrom(userId))
			.setPasswordHash(com.google.protobuf.ByteString.copyFrom(oldKey))
			.build();

		SyncProto.AuthRequest authRequest = SyncProto.AuthRequest.newBuilder()
			.setNewPasswordHash(com.google.protobuf.ByteString.copyFrom(newKey))
			.setLoginKeyAuth(payload)
			.build();

		SyncProto.Element element = SyncProto.Element.newBuilder()
			.setChangePassword(authRequest)
			.build();


		connection.send(element);

		// The dialog is shown right after sending and stays open until onChangeResponse adds a
		// close button to it.
		BundleText dialogText = new BundleText(resources, "ChangePasswordDialog");
		Skin skin = resources.getSkin();

		loadingDialog = new AnimatedDialog(dialogText.get("title"), skin);
		loadingDialog.text(new Label(dialogText.get("pleaseWait"), skin, "small"));
		loadingDialog.show(overlayStage);

		pendingRequests.addListener(new ActionListenerRegistry.ActionListener(SyncProto.Request.PayloadCase.CHANGE_PASSWORD) {
			@Override
			protected void apply(SyncProto.Request lastRequest) {
				onChangeResponse(lastRequest.getChangePassword());
			}
		});
	}

	private void onChangeResponse(SyncProto.Response2 response) {
		BundleText dialogText = new BundleText(resources, "ChangePasswordDialog");
		Skin skin = resources.getSkin();
		// This flag drives both the label tint and whether the new schema is stored.
		boolean error = response.getStatus() != SyncProto.Response2.Status.SUCCESSFUL;

		String message;
		// Statuses map to bundle keys: SUCCESSFUL to success, INVALID_AUTH to invalidPassword, and
		// any other status to unknownError.
		switch (response.getStatus()) {
			case SUCCESSFUL:
				message = dialogText.get("success");
				break;
			case INVALID_AUTH:
				message = dialogText.get("invalidPassword");
				break;
			default:
				message = dialogText.get("unknownError");
				break;
		}

		Label statusLabel = ActorTints.tintByFlag(error,
			new Label(message, skin, "small"));
		statusLabel.setName("messageLabel");

		Table content2 = loadingDialog.getSafeContentTable();
		// The waiting text is removed so only the status label remains above the new close button.
		content2.clearChildren();
		content2.add(statusLabel).row();

		PaletteButton closeButton = ButtonFactory.bigButton(dialogText.get("close"), skin);
		loadingDialog.button(closeButton);

		if (!error) {
			onPasswordChanged(response);
		}
	}

	/**
	 * Runs on every change to the new or repeat field. The current-password field is not checked,
	 * so the button can be enabled while that field is empty.
	 */
	private void validateInputs(BundleText dialogText) {
		boolean validPassword =
			InputValidators.isMinLength8(passwordField.getText());

		boolean samePassword = repeatPasswordField.getText()
			.equals(passwordField.getText());

		// The length check wins: if the new password fails it and the repeat also differs, only
		// passwordError is shown. If both checks pass, the label is hidden but keeps its last
		// text.
		if (!validPassword) {
			passwordErrorLabel.setText(dialogText.get("passwordError"));
		}
		else if (!samePassword) {
			passwordErrorLabel.setText(dialogText.get("repeatPasswordError"));
		}

		passwordErrorLabel.setVisible(!validPassword || !samePassword);
		changePasswordButton.setDisabled(!validPassword || !samePassword);
	}

	private void onPasswordChanged(SyncProto.Response2 response) {
		// The saved login key is cleared before decryption, so it is gone even if decrypting the
		// returned data throws. In that case the stored schema stays as it was.
		session.clearLoginKey();

		CryptoHelper cryptoHelper = this.connection.getSession().getCrypto();
		byte[] encryptedUserId = response.getData().toByteArray();
		byte[] newUserId;

		try {
			newUserId = cryptoHelper.gcmDecrypt(encryptedUserId);
			accountData.setSchema(com.google.protobuf.ByteString.copyFrom(newUserId));
		}
		catch (Exception ignored) {
		}
	}

	@Override
	String getTitle() {
		BundleText screenTitles = new BundleText(resources, "ChangePassword");
		return screenTitles.get("title");
	}

	@Override
	void fillContent(Table table) {
		Skin skin = resources.getSkin();

		BundleText bundle = new BundleText(resources, "ChangePassword");

		Label currentPasswordLabel = new Label(bundle.get("currentPassword"), skin);
		Label passwordLabel = new Label(bundle.get("password"), skin);
		Label repeatLabel = new Label(bundle.get("repeatPassword"), skin);

		currentPasswordField = TextFieldFactory.createPasswordField(resources);
		currentPasswordField.setName("currentPasswordTextField");

		// One listener instance is shared by the new and repeat fields, so an edit to either one
		// recomputes validity.
		ChangeListener passwordChangeListener = new ChangeListener() {
			public void changed(ChangeEvent changeEvent, Actor actor) {
				validateInputs(bundle);
			}
		};

		passwordField = TextFieldFactory.createPasswordField(resources);
		passwordField.addListener(passwordChangeListener);
		passwordField.setName("passwordTextField");

		repeatPasswordField = TextFieldFactory.createPasswordField(resources);
		repeatPasswordField.addListener(passwordChangeListener);
		repeatPasswordField.setName("repeatPasswordTextField");

		passwordErrorLabel = ActorTints.tintError(new Label("", skin, "small"));
		passwordErrorLabel.setName("passwordErrorLabel");
		passwordErrorLabel.setVisible(false);

		changePasswordButton = ButtonFactory.bigButton(bundle.get("changePassword"), skin);
		changePasswordButton.setName("changePasswordButton");
		// Starts disabled because both fields are empty; only validateInputs enables it.
		changePasswordButton.setDisabled(true);

		Actor currentPasswordTogglePane = PasswordFieldFactory.createPasswordToggle(resources, currentPasswordField);
		Actor passwordTogglePane = PasswordFieldFactory.createPasswordToggle(resources, passwordField);
		Actor repeatPasswordTogglePane = PasswordFieldFactory.createPasswordToggle(resources, repeatPasswordField);

		ButtonRow buttonRow = new ButtonRow().setSpacing(4).append(changePasswordButton);

		Table contentTable = new Table();

		contentTable.add(currentPasswordLabel).row();
		// Each toggle pane wraps its field, so the pane, not the bare field, goes into the table.
		contentTable.add(currentPasswordTogglePane).prefWidth(302).row();
		contentTable.add(passwordLabel).row();
		contentTable.add(passwordTogglePane).prefWidth(302).row();
		contentTable.add(repeatLabel).row();
		contentTable.add(repeatPasswordTogglePane).prefWidth(302).row();
		contentTable.add(passwordErrorLabel).row();
		contentTable.add(buttonRow).padTop(4).row();

		table.add(contentTable);

		changePasswordButton.addListener(new InteractiveClickListener() {
			@Override
			public void onClick() {
				submitChange();
			}
		});
	}

	@Override
	Class<? extends BaseScreen> getBackScreenClass() {
		return AccountActionsScreen.class;
	}

	@Override
	Image getHeaderImage() {
		Texture headerImage = resources.get("image/account_actions/change_password_0.png", Texture.class);
		return new Image(headerImage);
	}
}
