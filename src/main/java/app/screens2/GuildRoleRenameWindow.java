/*
 * Lets a player pick a guild role and send a new display name for it. The dropdown lists every
 * role enum value except UNKNOWN, in declaration order, and the chosen index is turned back into a
 * role by its number, so dropdown order and enum numbering must line up. Clicking the button
 * checks for a pending request, validates the name, records the request on the level context and
 * sends it. An empty name is sent unchanged, as the field's hint text suggests.
 */
package app.screens2;

import app.common2.BundleText;

import app.gameplay.AlertBanner;

import app.proto3.GuildProto;
import app.proto3.Messages;

import app.ui.base.ConfigBuilder;
import app.ui.base.StageDialog;

import app.client.EnumLabelProvider;
import app.client.InputValidators;

import app.ui3.ButtonFactory;
import app.ui3.InteractiveClickListener;

import app.ui5.RankUtil;

import ui.textfield.TextFieldFactory;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.utils.Array;

/**
 * Subwindow to rename guild roles.
 * Contains a dropdown with all available roles and a text field
 * to set a custom display name for the selected role.
 */
public class GuildRoleRenameWindow extends StageDialog {

	private SelectBox<String> roleSelect;
	private TextField roleNameField;

	public GuildRoleRenameWindow(ConfigBuilder c) {
		super(c);
	}

	/**
	 * Returns a single name when both are equal. Otherwise it returns the first name followed by
	 * the second in parentheses, so "A" and "B" give "A (B)".
	 */
	private String formatRoleLabel(String defaultName, String customName) {
		if (defaultName.equals(customName)) return defaultName;
		return defaultName + " (" + customName + ")";
	}

	private GuildProto.Category.CategoryValue selectedRole() {
		int idx = roleSelect.getSelectedIndex();
		// Index 0 becomes number 1. This assumes the listed roles, after UNKNOWN is skipped, are
		// numbered 1, 2, 3 and so on in values() order.
		return GuildProto.Category.CategoryValue.forNumber(idx + 1);
	}

	private void renameRole(String newName, GuildProto.Category.CategoryValue role) {
		var bundle = new BundleText(resources, "Status");
		// A recorded rename option means a request is still pending, so a second one is refused.
		if (manager.getLevelContext().getShakeConfig() != null) {
			manager.showAlert(new AlertBanner(bundle.get("notPossible"), AlertBanner.Severity.ERROR));
			return;
		}
		// The empty string skips the character-name check and is sent as the new name.
		if (!newName.isEmpty() && !InputValidators.isValidCharacterName(newName)) {
			manager.showAlert(new AlertBanner(bundle.get("roleNameIsInvalid"), AlertBanner.Severity.ERROR));
			return;
		}
		var opt = GuildProto.Envelope.Option.newBuilder()
				.setName(newName)
				.setRole(role)
				.build();
		// The option is stored before sending, so repeated clicks hit the pending check above.
		manager.getLevelContext().setShakeConfig(opt);
		stageController.send(app.proto3.Envelope.Request.newBuilder()
				.setGuild(GuildProto.Envelope.newBuilder().setRenameRole(opt))
				.build());
	}

	@Override
	protected Actor buildContent() {
		var bundle = new BundleText(resources, "RenameGuildRole");
		var skin = resources.getSkin();
		var guild = manager.getLevelContext().getResources();
		var reader = new EnumLabelProvider(resources);

		// Build role list
		var roles = new Array<String>();
		for (var role : GuildProto.Category.CategoryValue.values()) {
			if (role == GuildProto.Category.CategoryValue.UNKNOWN) continue;
			String rank = RankUtil.rankName(reader, role, guild);
			String key = reader.getFieldKey(role);
			roles.add(formatRoleLabel(rank, key));
		}

		// Select box
		roleSelect = new SelectBox<>(skin);
		roleSelect.setName("rolesSelectBox");
		roleSelect.setItems(roles);

		// Text field
		roleNameField = TextFieldFactory.createWithText("", resources);
		roleNameField.setMaxLength(25);
		roleNameField.setName("roleNameTextField");
		roleNameField.setMessageText(bundle.get("emptyResets"));

		var renameButton = ButtonFactory.bigButton(bundle.get("renameRole"), skin);
		renameButton.setName("renameRoleTextButton");

		var layout = new Table();
		layout.add(new Label(bundle.get("role"), skin, "small")).padTop(4).row();
        layout.add(roleSelect).width(302).row();
		layout.add(new Label(bundle.get("newName"), skin, "small")).padTop(4).row();
        layout.add(roleNameField).prefWidth(302).row();
		layout.add(renameButton).padTop(4).row();

		renameButton.addListener(new InteractiveClickListener() {
			@Override
			public void onClick() {
				renameRole(roleNameField.getText(), selectedRole());
			}
		});

		return layout;
	}

	@Override
	protected String getName25() {
		return new BundleText(resources, "RenameGuildRole").get("title");
	}

	@Override
	protected boolean isReady() {
		// Always false: this window watches no state that would need a refresh after it is built.
		return false;
	}

	@Override
	public Image createContent() {
		return new Image(resources.getSkin().getRegion("icon_guild"));
	}
}
