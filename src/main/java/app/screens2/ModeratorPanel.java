/*
 * Moderator tool panel for one named player. Some buttons send a command at once (go to, kick,
 * send to temple, check network, show captcha). Others open an input dialog (message, custom
 * command, mute, reset pet name) whose confirm callback sends one, and list entries passes a
 * reason to LogoutActions.tryLogout instead. Every command is a CommandProto.Envelope funnelled
 * through sendRequest, which wraps it as a moderator command inside a Messages envelope and hands
 * the request to stageController. All input dialogs go through the single CommandDialogController
 * created in the constructor, which onHiding also uses to close them.
 */
package app.screens2;

import app.common2.BundleText;
import app.common2.IntUtils;
import app.action.ReasonProto;
import app.proto3.Envelope;
import app.proto3.CommandProto;
import app.proto3.Messages;
import app.ui.LogoutActions;
import app.ui.base.ConfigBuilder;
import app.ui.base.StageDialog;
import app.ui3.ButtonFactory;
import app.ui3.InteractiveClickListener;
import app.ui3.RuleWidget;
import app.client.ActorTints;
import app.ui5.CommandDialogController;
import ui.textfield.CustomTextField;
import ui.textfield.TextFieldFactory;
import widgets3.TextWrapper;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class ModeratorPanel extends StageDialog {
	/**
	 * Target of every command except the custom one, fixed for the panel's lifetime.
	 */
	private final String playerName;
	private final CommandDialogController messageWindow;

	public ModeratorPanel(ConfigBuilder builder, String playerName) {
		super(builder);
		this.playerName = playerName;
		// One controller is shared by all four input dialogs and by onHiding.
		messageWindow = new CommandDialogController(resources);
	}

	private void sendMessage(String message) {
		CommandProto.Envelope command = CommandProto.Envelope.newBuilder()
				.setMessage(CommandProto.Envelope.MessagePayload.newBuilder()
						.setPlayerName(playerName)
						.setMessage(message))
				.build();
		sendRequest(command);
	}

	private void sendCheckNetwork() {
		CommandProto.Envelope command = CommandProto.Envelope.newBuilder()
				.setCheckNetwork(CommandProto.Envelope.CheckNetworkPayload.newBuilder()
						.setPlayerName(playerName))
				.build();
		sendRequest(command);
	}

	/**
	 * The custom command carries only the typed text; no player name is attached.
	 */
	private void sendCommand(String data) {
		CommandProto.Envelope command = CommandProto.Envelope.newBuilder().setCustomCommand(data).build();
		sendRequest(command);
	}

	private void sendGoTo() {
		CommandProto.Envelope command = CommandProto.Envelope.newBuilder()
				.setGoTo(CommandProto.Envelope.GoToPayload.newBuilder()
						.setPlayerName(playerName))
				.build();
		sendRequest(command);
	}

	private void sendKick() {
		CommandProto.Envelope command = CommandProto.Envelope.newBuilder()
				.setKick(CommandProto.Envelope.KickPayload.newBuilder()
						.setPlayerName(playerName))
				.build();
		sendRequest(command);
	}

	/**
	 * The submit helpers read field text when the confirm callback runs, not when the dialog is
	 * built, because the lambdas in the show methods capture the field objects.
	 */
	private void submitMessage(CustomTextField field) {
		sendMessage(field.getText());
	}

	private void submitCommand(CustomTextField field) {
		sendCommand(field.getText());
	}

	private void submitMute(CustomTextField hoursField, CustomTextField reasonField) {
		sendMuteRequest(hoursField.getText(), reasonField.getText());
	}

	private void submitPetName(CustomTextField field) {
		sendResetPetName(field.getText());
	}

	/**
	 * Does not go through sendRequest: the player name is wrapped in a ReasonProto.Reason and
	 * handed to LogoutActions.tryLogout with manager and resources.
	 */
	private void showEntries() {
		ReasonProto.Reason reason = ReasonProto.Reason.newBuilder()
				.setListAdminEntries(ReasonProto.Reason.ListAdminEntries.newBuilder()
						.setPlayerName(playerName))
				.build();
		LogoutActions.tryLogout(reason, manager, resources);
	}

	private void sendMute(int hours, String reason) {
		CommandProto.Envelope command = CommandProto.Envelope.newBuilder()
				.setMute(CommandProto.Envelope.MutePayload.newBuilder()
						.setPlayerName(playerName)
						.setHours(hours)
						.setReason(reason))
				.build();
		sendRequest(command);
	}

	private void sendMuteRequest(String hoursField, String reasonField) {
		// 2 is the fallback passed to IntUtils.parseIntOrDefault, the same value the hours field
		// starts with. The reason text is sent as typed, including when it is empty.
		int hours = IntUtils.parseIntOrDefault(hoursField, 2);
		sendMute(hours, reasonField);
	}

	private void sendResetPetName(String text) {
		CommandProto.Envelope command = CommandProto.Envelope.newBuilder()
				.setResetPetName(CommandProto.Envelope.PetNamePayload.newBuilder()
						.setPlayerName(playerName)
						.setPetName(text))
				.build();
		sendRequest(command);
	}

	/**
	 * Single exit for every command built here: the envelope becomes the moderatorCommand of a
	 * Messages envelope inside a Request.
	 */
	private void sendRequest(CommandProto.Envelope command) {
		Envelope.Request request = Envelope.Request.newBuilder()
				.setMessages(Messages.Envelope.newBuilder().setModeratorCommand(command))
				.build();
		stageController.send(request);
	}

	private void sendTempleRequest() {
		CommandProto.Envelope command = CommandProto.Envelope.newBuilder()
				.setSendToTemple(CommandProto.Envelope.TemplePayload.newBuilder()
						.setPlayerName(playerName))
				.build();
		sendRequest(command);
	}

	private void sendCaptcha() {
		CommandProto.Envelope command = CommandProto.Envelope.newBuilder()
				.setShowCaptcha(CommandProto.Envelope.CaptchaPayload.newBuilder()
						.setPlayerName(playerName))
				.build();
		sendRequest(command);
	}

	private void showMessageDialog() {
		BundleText text = new BundleText(resources, "Moderator");
		Skin skin = resources.getSkin();
		CustomTextField messageField = TextFieldFactory.createWithText("", resources);
		messageField.setName("messageTextField");
		Table dialog = new Table();
		dialog.add(new Label(text.get("message"), skin, "small")).row();
		dialog.add(messageField).prefWidth(604).row();
		// The lambda captures messageField, so whatever the field holds when confirm runs is what
		// gets sent.
		showDialog(dialog, () -> submitMessage(messageField));
	}

	private void showCommandDialog() {
		BundleText text = new BundleText(resources, "Moderator");
		Skin skin = resources.getSkin();
		CustomTextField commandField = TextFieldFactory.createWithText("", resources);
		commandField.setName("commandTextField");
		Table dialog = new Table();
		dialog.add(new Label(text.get("command"), skin, "small")).row();
		dialog.add(commandField).prefWidth(604).row();
		showDialog(dialog, () -> submitCommand(commandField));
	}

	private void showDialog(Actor windowContent, Runnable callback) {
		BundleText text = new BundleText(resources, "Moderator");
		// Every dialog gets the panel's title and is shown on this panel's stage through the
		// shared controller.
		messageWindow.showDialog(windowContent, stage, text.get("title"), callback);
	}

	private void showMuteDialog() {
		BundleText text = new BundleText(resources, "Moderator");
		Skin skin = resources.getSkin();
		// Starts at "2", matching the parse fallback in sendMuteRequest.
		CustomTextField hoursField = TextFieldFactory.createWithText("2", resources);
		hoursField.setName("muteHoursTextField");
		CustomTextField reasonField = TextFieldFactory.createWithText("", resources);
		reasonField.setName("muteReasonTextField");
		Label infoLabel = new Label(text.get("muteReasonInfo"), skin, "small");
		// The info label is wrapped first and then tinted; both helpers return a Label, so it fits
		// the 302 px column like the fields above it.
		Label infoLabel2 = TextWrapper.wrap(infoLabel);
		Label infoLabel3 = ActorTints.tintHighlight(infoLabel2);
		Table dialog = new Table();
		dialog.add(new Label(text.get("muteHours"), skin, "small")).row();
		dialog.add(hoursField).prefWidth(302).padBottom(4).row();
		dialog.add(new Label(text.get("muteReason"), skin, "small")).row();
		dialog.add(reasonField).prefWidth(302).padBottom(4).row();
		dialog.add(infoLabel3).prefWidth(302).padBottom(4).row();
		showDialog(dialog, () -> submitMute(hoursField, reasonField));
	}

	private void showPetNameDialog() {
		BundleText text = new BundleText(resources, "Moderator");
		Skin skin = resources.getSkin();
		CustomTextField petNameField = TextFieldFactory.createWithText("", resources);
		petNameField.setName("petNameTextField");
		Table dialog = new Table();
		dialog.add(new Label(text.get("pet"), skin, "small")).row();
		dialog.add(petNameField).prefWidth(302).padBottom(4).row();
		showDialog(dialog, () -> submitPetName(petNameField));
	}

	@Override
	protected void onHiding() {
		super.onHiding();
		// Closes any open input dialog when the panel hides, so a stale dialog with old field
		// values is not left on screen.
		messageWindow.hideDialog();
	}

	@Override
	protected Actor buildContent() {
		BundleText text = new BundleText(resources, "Moderator");
		Skin skin = resources.getSkin();
		Actor goToButton = ButtonFactory.bigButton(text.get("goTo"), skin);
		goToButton.setName("goToTextButton");
		Actor kickButton = ButtonFactory.bigSensitiveButton(text.get("kick"), skin);
		kickButton.setName("kickTextButton");
		Actor sendToTempleButton = ButtonFactory.bigSensitiveButton(text.get("sendToTemple"), skin);
		sendToTempleButton.setName("sendToTempleTextButton");
		Actor checkNetworkButton = ButtonFactory.bigButton(text.get("checkNetwork"), skin);
		checkNetworkButton.setName("checkNetworkTextButton");
		Actor showCaptchaButton = ButtonFactory.bigDestructiveButton(text.get("showCaptcha"), skin);
		showCaptchaButton.setName("showCaptchaTextButton");
		Actor muteButton = ButtonFactory.bigSensitiveButton(text.get("mute"), skin);
		muteButton.setName("muteTextButton");
		Actor checkMessageButton = ButtonFactory.bigButton(text.get("checkMessage"), skin);
		checkMessageButton.setName("checkMessageTextButton");
		Actor customButton = ButtonFactory.bigDestructiveButton(text.get("custom"), skin);
		customButton.setName("customTextButton");
		Actor resetPetNameButton = ButtonFactory.bigSensitiveButton(text.get("resetPetName"), skin);
		resetPetNameButton.setName("resetPetNameTextButton");
		Actor listEntriesButton = ButtonFactory.bigButton(text.get("listEntries"), skin);
		listEntriesButton.setName("listEntriesTextButton");

		Actor nameLabel = new Label(playerName, skin, "small");
		nameLabel.setName("nameLabel");
		// The caption is left-aligned and the player's name is pushed to the right by expandX.
		Table nameTable = new Table();
		nameTable.add(new Label(text.get("name"), skin, "small")).left();
		nameTable.add(nameLabel).right().expandX();

		Table leftTable = new Table();
		leftTable.add(goToButton).row();
		leftTable.add(checkNetworkButton).padTop(4).row();
		leftTable.add(checkMessageButton).padTop(4).row();
		leftTable.add(customButton).padTop(4).row();
		leftTable.add(listEntriesButton).padTop(4).row();

		Table rightTable = new Table();
		rightTable.add(kickButton).row();
		rightTable.add(muteButton).padTop(4).row();
		rightTable.add(sendToTempleButton).padTop(4).row();
		rightTable.add(resetPetNameButton).padTop(4).row();
		rightTable.add(showCaptchaButton).padTop(4).row();

		// Three columns: left buttons, a rule that grows vertically between them, and right
		// buttons. The name row above spans all three with colspan(3).
		Table table = new Table();
		table.add(nameTable).growX().colspan(3).padBottom(4).row();
		table.add(leftTable).top();
		table.add(new RuleWidget(skin)).pad(10).growY();
		table.add(rightTable).top();

		goToButton.addListener(new InteractiveClickListener() {
			@Override
			public void onClick() {
				sendGoTo();
			}
		});
		kickButton.addListener(new InteractiveClickListener() {
			@Override
			public void onClick() {
				sendKick();
			}
		});
		sendToTempleButton.addListener(new InteractiveClickListener() {
			@Override
			public void onClick() {
				sendTempleRequest();
			}
		});
		checkNetworkButton.addListener(new InteractiveClickListener() {
			@Override
			public void onClick() {
				sendCheckNetwork();
			}
		});
		showCaptchaButton.addListener(new InteractiveClickListener() {
			@Override
			public void onClick() {
				sendCaptcha();
			}
		});
		muteButton.addListener(new InteractiveClickListener() {
			@Override
			public void onClick() {
				showMuteDialog();
			}
		});
		checkMessageButton.addListener(new InteractiveClickListener() {
			@Override
			public void onClick() {
				showMessageDialog();
			}
		});
		customButton.addListener(new InteractiveClickListener() {
			@Override
			public void onClick() {
				showCommandDialog();
			}
		});
		resetPetNameButton.addListener(new InteractiveClickListener() {
			@Override
			public void onClick() {
				showPetNameDialog();
			}
		});
		listEntriesButton.addListener(new InteractiveClickListener() {
			@Override
			public void onClick() {
				showEntries();
			}
		});
		return table;
	}

	@Override
	protected String getName25() {
		BundleText text = new BundleText(resources, "Moderator");
		return text.get("title");
	}

	@Override
	protected boolean isReady() {
		// Returns false with no other work.
		return false;
	}

	@Override
	public Image createContent() {
		Skin skin = resources.getSkin();
		TextureRegion image = skin.getRegion("icon_moderator");
		return new Image(image);
	}
}
