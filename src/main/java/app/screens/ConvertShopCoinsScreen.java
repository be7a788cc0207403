/*
 * Runs an admin screen that converts shop coins for a named character. It reads a name and an
 * amount, then sends an admin request with the encrypted player schema as its token. It shows a
 * wait dialog and listens for the ADMIN reply, whose status decides the outcome. Out-of-sync
 * replies open the connection dialog. Other replies rewrite the wait dialog with a tinted message
 * whose close button either dismisses it on error or returns to AdminTab on success.
 */
package app.screens;

import app.client.ActorTints;
import app.client.EnumLabelProvider;

import app.common2.BundleText;
import app.common2.EnumNameResolver;
import app.common2.IntUtils;

import app.game.ActionListenerRegistry;

import app.proto3.SyncProto.Config;
import app.proto3.SyncProto.Element;
import app.proto3.SyncProto.Envelope;
import app.proto3.SyncProto.Request;
import app.proto3.SyncProto.Request2;

import app.resources4.ResourceManager;

import app.ui3.AnimatedDialog;
import app.ui3.ButtonFactory;
import app.ui3.InteractiveClickListener;
import app.ui3.PaletteButton;

import app.viewport.ViewportSet;

import crypto2.CryptoHelper;

import game.net.GameClient;

import ui.textfield.CustomTextField;
import ui.textfield.TextFieldFactory;
import ui.textfield.TextFieldTrimmer;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import com.google.protobuf.ByteString;

import app.progress.ProgressRecord;

public class ConvertShopCoinsScreen extends AccountScreen {

	private final GameClient connection;
	private final ProgressRecord playerState;
	private AnimatedDialog dialog;

	public ConvertShopCoinsScreen(ResourceManager resourceManager, ViewportSet viewport, ScreenBuilder builder) {
		super(resourceManager, viewport, builder);
		this.connection = builder.getDialogSkin().getClient();
		this.playerState = builder.getSettings().getCurrent();
	}

	/**
	 * The token is the GCM-encrypted player schema, and the body nests a ConvertCoins payload in
	 * an Envelope. The wait dialog is created before the listener is registered, because
	 * handleConversionResponse writes into that dialog.
	 */
	private void sendShopCoinConversion(String characterName, int coinAmount) {
		CryptoHelper cryptoHelper = connection.getSession().getCrypto();
		byte[] key = cryptoHelper.gcmEncrypt(playerState.getSchema().toByteArray());
		Envelope body = Envelope.newBuilder()
				.setConvertCoins(Envelope.ConvertCoins.newBuilder().setCharacterName(characterName).setAmount(coinAmount))
				.build();
		connection.send(Element.newBuilder()
				.setAdminRequest(Request2.newBuilder().setToken(ByteString.copyFrom(key)).setEnvelope(body))
				.build());
		BundleText message = new BundleText(resources, "ConvertShopCoinsDialog");
		Skin skin = resources.getSkin();
		dialog = new AnimatedDialog(message.get("title"), skin);
		dialog.text(new Label(message.get("pleaseWait"), skin, "small"));
		dialog.show(stage);
		pendingRequests.addListener(new ActionListenerRegistry.ActionListener(Request.PayloadCase.ADMIN) {
			@Override
			protected void apply(Request request) {
				handleConversionResponse(request.getAdmin());
			}
		});
	}

	/**
	 * Any text the parser cannot read falls back to the default 0 passed here, so the amount sent
	 * is never left unset.
	 */
	private int parseAmount(String name) {
		return IntUtils.parseIntOrDefault(name, 0);
	}

	/**
	 * On OUT_OF_SYNC it returns before touching the wait dialog. Error text comes from the
	 * "AdminResponse" enum labels keyed by status, and success uses the dialog's own "successful"
	 * text.
	 */
	private void handleConversionResponse(Config response) {
		if (response.getKind() == Config.Status.OUT_OF_SYNC) {
			ConnectionStatusDialogs.showOutOfSync(this, resources);
			return;
		}
		BundleText text = new BundleText(resources, "ConvertShopCoinsDialog");
		EnumNameResolver locale = new EnumLabelProvider(resources, "AdminResponse");
		Skin skin = resources.getSkin();
		boolean isError = response.getKind() != Config.Status.SUCCESSFUL;
		String messageText = isError? locale.getFieldKey(response.getKind()): text.get("successful");
		Label messageLabel = new Label(messageText, skin, "small");
		ActorTints.tintByFlag(isError, messageLabel);
		messageLabel.setName("messageLabel");
		PaletteButton closeButton = ButtonFactory.bigButton(text.get("close"), skin);
		closeButton.setName("closeButton");
		Table dialogContent = dialog.getSafeContentTable();
		dialogContent.clearChildren();
		dialogContent.add(messageLabel).row();
		dialogContent.add(closeButton).padTop(4F);
		closeButton.addListener(new InteractiveClickListener() {
			@Override
			public void onClick() {
				// Errors keep the user on this screen to retry; success leaves for AdminTab.
				if (isError)
					dialog.hide();
				else
					setNextScreen(AdminTab.class);
			}
		});
	}

	@Override
	String getTitle() {
		return new BundleText(resources, "ConvertShopCoins").get("title");
	}

	/**
	 * Fields are local and read only at click time; no client-side check runs, so an empty name or
	 * a zero amount is still sent.
	 */
	@Override
	void fillContent(Table content) {
		Skin skin = resources.getSkin();
		BundleText screenLocale = new BundleText(resources, "ConvertShopCoins");
		CustomTextField nameField = TextFieldFactory.createNameField(resources);
		nameField.setName("nameTextField");
		CustomTextField amountField = TextFieldFactory.createNumericField(0L, resources);
		amountField.setName("amountTextField");
		PaletteButton submitButton = ButtonFactory.bigButton(screenLocale.get("convert"), skin);
		submitButton.setName("convertButton");
		content.add(new Label(screenLocale.get("name"), skin)).row();
		content.add(nameField).prefWidth(302F).padBottom(4F).row();
		content.add(new Label(screenLocale.get("amount"), skin)).row();
		content.add(amountField).prefWidth(302F).padBottom(4F).row();
		content.add(submitButton).prefWidth(302F).row();
		submitButton.addListener(new InteractiveClickListener() {
			@Override
			public void onClick() {
				String name = TextFieldTrimmer.getTrimmedText(nameField);
				int amount = parseAmount(amountField.getText());
				sendShopCoinConversion(name, amount);
			}
		});
	}

	@Override
	Class<? extends BaseScreen> getBackScreenClass() {
		return AdminTab.class;
	}

	@Override
	Image getHeaderImage() {
		Texture texture = resources.get("image/account_actions/admin_0.png", Texture.class);
		return new Image(texture);
	}
}
