/*
 * Lets the player create a character by typing a name and choosing a vocation, with a preview
 * panel that follows the selected vocation. A click opens a waiting dialog, and an invalid name
 * turns it into an error at once. Otherwise a CREATE_PLAYER element is sent, carrying the
 * encrypted stored schema, the trimmed name and the vocation, and a listener waits for the reply.
 * Success adds the character to the local record and moves to the join-servers screen. OUT_OF_SYNC
 * opens the connection status dialog, and any other status shows a localized error in the waiting
 * dialog.
 */
package app.screens;

import app.client.ActorTints;
import app.client.EnumLabelProvider;
import app.common2.BundleText;
import app.common2.EnumNameResolver;
import app.common2.NameValidator;
import app.common3.CharacterClasses;
import app.game.ActionListenerRegistry;
import app.game.CharacterActions;
import app.game.VocationPanel;
import app.progress.ProgressRecord;
import app.proto3.SyncProto;
import app.resources4.ResourceManager;
import app.ui3.ButtonFactory;
import app.ui3.AnimatedDialog;
import app.ui3.InteractiveClickListener;
import app.ui3.PaletteButton;
import app.ui3.RuleWidget;
import app.viewport.ViewportSet;
import crypto2.CryptoHelper;
import game.net.GameClient;
import widgets3.TextWrapper;
import ui.textfield.CustomTextField;
import ui.textfield.TextFieldFactory;
import ui.textfield.TextFieldTrimmer;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;

public class CreateCharacterScreen extends AccountScreen {
	private CustomTextField nameField;
	private SelectBox<String> vocationSelectBox;
	private VocationPanel outfitSelector;
	/**
	 * Created by submitCreate before any check, so showError always has a dialog to fill.
	 */
	private AnimatedDialog loadingDialog;

	private final GameClient connection;
	private final ProgressRecord accountData;

	public CreateCharacterScreen(ResourceManager resourceManager, ViewportSet viewportSet,
								 final ScreenBuilder screenBuilder) {
		super(resourceManager, viewportSet, screenBuilder);

		connection = screenBuilder.getDialogSkin().getClient();
		accountData = screenBuilder.getSettings().getCurrent();
	}


	private void submitCreate() {
		BundleText dialogText = new BundleText(resources, "NewCharacterDialog");
		Skin skin = resources.getSkin();

		loadingDialog = new AnimatedDialog(dialogText.get("title"), skin);
		loadingDialog.getTitleLabel().setAlignment(Align.center);
		loadingDialog.text(new Label(dialogText.get("pleaseWait"), skin, "small"));
		loadingDialog.show(overlayStage);

		// The name is checked after the dialog opens; a failing name is never sent to the server.
		if (!NameValidator.isValidName(getCharacterName())) {
			showError(dialogText.get("nameError"));
		}
		else {
			sendCreateRequest();
		}
	}

	private void sendCreateRequest() {
		CryptoHelper cryptoHelper = connection.getSession().getCrypto();

		// The stored schema bytes are encrypted with the session's GCM helper and sent as the
		// record payload.
		byte[] key = cryptoHelper.gcmEncrypt(accountData.getSchema().toByteArray());

		SyncProto.NamedRecord namedRecord = SyncProto.NamedRecord.newBuilder()
			.setPayload(com.google.protobuf.ByteString.copyFrom(key))
			.setName(getCharacterName())
			.setVocation(getVocation())
			.build();

		SyncProto.Element element = SyncProto.Element.newBuilder()
			.setCreatePlayer(namedRecord)
			.build();

		connection.send(element);

		pendingRequests.addListener(new ActionListenerRegistry.ActionListener(SyncProto.Request.PayloadCase.CREATE_PLAYER) {
			@Override
			protected void apply(SyncProto.Request request) {
				onCreatePlayerResponse(request.getCreatePlayer());
			}
		});
	}

	/**
	 * The trimmed text is used for validation, the request and the local record alike, so
	 * surrounding spaces never count.
	 */
	private String getCharacterName() {
		return TextFieldTrimmer.getTrimmedText(nameField);
	}

	/**
	 * The +1 only matches the list built in fillContent if UNKNOWN is the first enum constant;
	 * then select index 0 maps to values()[1], the first listed vocation.
	 */
	private CharacterClasses.VocationGroup.Vocation getVocation() {
		// Offset by one: UNKNOWN is not listed in the select box
		return CharacterClasses.VocationGroup.Vocation.values()[vocationSelectBox.getSelectedIndex() + 1];
	}


	private void onCreatePlayerResponse(SyncProto.NameResponse response) {
		if (response.getStatus() == SyncProto.NameResponse.Status.SUCCESSFUL) {
			onCreateSuccess();
		}
		else if (response.getStatus() == SyncProto.NameResponse.Status.OUT_OF_SYNC) {
			ConnectionStatusDialogs.showOutOfSync(this, resources);
		}
		else {
			// Remaining statuses are turned into localized text through the CreatePlayerResponse
			// bundle, keyed by the status constant.
			EnumNameResolver responseFetcher = new EnumLabelProvider(resources, "CreatePlayerResponse");
			showError(responseFetcher.getFieldKey(response.getStatus()));
		}
	}

	private void onCreateSuccess() {
		// Name and vocation are read again from the widgets at reply time rather than taken from
		// the sent request.
		CharacterActions.addCharacter(accountData, this.getCharacterName(), this.getVocation());
		setNextScreen(JoinServersScreen.class);
	}


	private void showError(String error) {
		BundleText dialogText = new BundleText(resources, "NewCharacterDialog");
		Skin skin = resources.getSkin();

		Label errorLabel = ActorTints.tintError(new Label(error, skin, "small"));
		errorLabel.setName("createCharacterErrorLabel");

		Table contentTable = loadingDialog.getSafeContentTable();
		// The waiting text is cleared, and the error is wrapped at a width of 302 to match the
		// name field.
		contentTable.clearChildren();
		contentTable.add(TextWrapper.wrap(errorLabel)).prefWidth(302).row();

		PaletteButton closeButton = ButtonFactory.bigButton(dialogText.get("close"), skin);
		loadingDialog.button(closeButton);
	}


	private void refreshPreview() {
		outfitSelector.setVocation(getVocation());
	}

	@Override
	String getTitle() {
		BundleText screenTitles = new BundleText(resources, "NewCharacter");
		return screenTitles.get("title");
	}

	@Override
	void fillContent(Table table) {
		BundleText bundleText = new BundleText(resources, "NewCharacter");
		Skin skin = resources.getSkin();

		PaletteButton createCharacterButton = ButtonFactory.bigButton(bundleText.get("createCharacter"), skin);
		createCharacterButton.setName("createCharacterButton");

		Label nameLabel = new Label(bundleText.get("name"), skin, "small");
		Label vocationLabel = new Label(bundleText.get("vocation"), skin, "small");

		nameField = TextFieldFactory.createNameField(resources);
		nameField.setName("nameTextField");

		vocationSelectBox = new SelectBox<>(skin);
		vocationSelectBox.setName("vocationSelectBox");

		EnumNameResolver nameResolver = new EnumLabelProvider(resources);

		Array<String> vocations = new Array<>();
		// Every vocation except UNKNOWN is listed in declaration order, which getVocation relies
		// on when it maps the selected index back.
		for (CharacterClasses.VocationGroup.Vocation currentVocation : CharacterClasses.VocationGroup.Vocation.values()) {
			if (!currentVocation.equals(CharacterClasses.VocationGroup.Vocation.UNKNOWN)) {
				vocations.add(nameResolver.getFieldKey(currentVocation));
			}
		}

		vocationSelectBox.setItems(vocations);
		vocationSelectBox.setSelectedIndex(0);

		outfitSelector = new VocationPanel(resources);

		Table sectionTable = new Table();
		sectionTable.add(nameLabel);
		sectionTable.add(vocationLabel).row();
		sectionTable.add(nameField).prefWidth(302).padRight(8);
		sectionTable.add(vocationSelectBox).prefWidth(149).padRight(8);
		sectionTable.add(createCharacterButton);

		table.add(sectionTable).row();
		table.add(new RuleWidget(skin)).pad(5).growX().row();
		table.add(outfitSelector).prefWidth(780).row();

		vocationSelectBox.addListener(new ChangeListener() {
				public void changed(ChangeEvent changeEvent, Actor actor) {
					refreshPreview();
					// After the preview switches vocation, the dialog is asked to repack so its
					// layout follows the new content.
					dialog.repackLater();
				}
			});

		createCharacterButton.addListener(new InteractiveClickListener() {
				@Override
				public void onClick() {
					submitCreate();
				}
			});

		// Called once so the preview shows the initially selected vocation before any change event
		// fires.
		refreshPreview();
	}

	@Override
	Class<? extends BaseScreen> getBackScreenClass() {
		// With no steps in the record, the back button leads to the character list; otherwise it
		// leads to the characters tab.
		return accountData.getSteps().isEmpty() ?
			CharacterListScreen.class :
			CharactersTab.class;
	}

	@Override
	Image getHeaderImage() {
		Texture createCharacterHeader = resources.get("image/account_actions/create_character_0.png", Texture.class);
		return new Image(createCharacterHeader);
	}
}
