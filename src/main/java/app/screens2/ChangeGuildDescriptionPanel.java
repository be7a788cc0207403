/*
 * Lets the player edit the guild description in a multi-line field with a formatting toolbar,
 * shows a live length counter against a maximum of 2500, and sends the text as a guild
 * change-description request. buildContent prefills the field from the level context's resources
 * and wires the field's change events to updateSizeLabel and the button to submitDescription.
 * submitDescription stores the built request in the level context's render-style slot before
 * sending, and while that slot is non-null any further submit is refused with an error banner.
 */
package app.screens2;

import app.client.InputValidators;
import app.common2.BundleText;
import app.common2.TextFormats;
import app.gameplay.AlertBanner;
import app.proto3.Envelope;
import app.proto3.GuildProto;
import app.ui.TextStyleToolbar;
import app.ui.base.ConfigBuilder;
import app.ui.base.StageDialog;
import app.ui3.ButtonFactory;
import app.ui3.InteractiveClickListener;
import ui.textfield.TextAreaField;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

public class ChangeGuildDescriptionPanel extends StageDialog {
	private TextAreaField descriptionField;
	private Label sizeLabel;

	public ChangeGuildDescriptionPanel(ConfigBuilder builder) {
		super(builder);
	}

	/**
	 * Checks run in order: pending request first, then the length limit, and only then is anything
	 * sent. Either failure shows a banner and returns with no state changed.
	 */
	private void submitDescription() {
		BundleText text = new BundleText(resources, "Status");
		if (manager.getLevelContext().getRenderStyle() != null) {
			AlertBanner banner = new AlertBanner(text.get("notPossible"), AlertBanner.Severity.ERROR);
			manager.showAlert(banner);
			return;
		}
		if (!InputValidators.isWithinCharLimit(descriptionField.getText())) {
			String template = text.get("guildDescriptionInvalidTemplate");
			// The error text quotes the same 2500 limit the counter shows, passed through the same
			// toGroupedString call.
			com.badlogic.gdx.utils.StringBuilder length = TextFormats.toGroupedString(2500L);
			String message = TextFormats.format(template, length);
			AlertBanner banner = new AlertBanner(message);
			manager.showAlert(banner);
			return;
		}
		GuildProto.Envelope.ChangeDescriptionRequest description = GuildProto.Envelope.ChangeDescriptionRequest.newBuilder()
				.setDescription(descriptionField.getText())
				.build();
		// Stored before sending, so the check at the top of this method rejects repeat clicks for
		// as long as this value stays set.
		manager.getLevelContext().setRenderStyle(description);
		Envelope.Request request = Envelope.Request.newBuilder()
				.setGuild(GuildProto.Envelope.newBuilder().setChangeDescription(description))
				.build();
		stageController.send(request);
	}

	private void updateSizeLabel() {
		String text = ChangeGuildDescriptionPanel.this.descriptionField.getText();
		// The current side is measured with TextFormats.utf8Length, not String.length(), and both
		// sides are grouped and joined as "current/max".
		com.badlogic.gdx.utils.StringBuilder currentLength = TextFormats.toGroupedString(TextFormats.utf8Length(text));
		com.badlogic.gdx.utils.StringBuilder maxLength = TextFormats.toGroupedString(2500L);
		String result = TextFormats.format("%s/%s", currentLength, maxLength);
		ChangeGuildDescriptionPanel.this.sizeLabel.setText(result);
	}

	@Override
	protected Actor buildContent() {
		BundleText text = new BundleText(resources, "ChangeGuildDescription");
		Skin skin = resources.getSkin();
		sizeLabel = new Label("", skin, "small");
		sizeLabel.setName("descriptionSizeLabel");
		String description = manager.getLevelContext().getResources().getDescription();
		descriptionField = new TextAreaField(description, skin);
		descriptionField.setName("descriptionTextArea");
		Actor button = ButtonFactory.bigButton(text.get("change"), skin);
		button.setName("changeTextButton");
		Actor bar = TextStyleToolbar.createToolbar(descriptionField, resources, tracker.getAssets().getEmojis());
		Table table = new Table();
		table.add(sizeLabel);
		table.add(bar).right().expandX().row();
		table.add(descriptionField)
				.prefWidth(604)
				.prefHeight(300)
				.colspan(2).padTop(4).row();
		table.add(button).colspan(2).padTop(4).row();

		descriptionField.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				updateSizeLabel();
			}
		});
		button.addListener(new InteractiveClickListener() {
			@Override
			public void onClick() {
				submitDescription();
			}
		});

		// The listener was attached after the field received its prefilled text and never saw it,
		// so this call makes the counter match the initial description.
		updateSizeLabel();
		return table;
	}

	@Override
	protected String getName25() {
		BundleText text = new BundleText(resources, "ChangeGuildDescription");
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
		TextureRegion image = skin.getRegion("icon_guild");
		return new Image(image);
	}
}
