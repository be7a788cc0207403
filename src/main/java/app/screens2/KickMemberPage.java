/*
 * Lets the player choose a guild member or invited name and send a kick request after a
 * confirmation. The name list comes from the level context's guild data. updateKickEnabled keeps
 * the kick button enabled only for names whose rank compares below the player's own. A click opens
 * a confirmation whose accept action sends the request through kickPlayer. kickPlayer stores the
 * request in the level context as the pending guild request before sending it.
 */
package app.screens2;

import app.ui.base.ConfigBuilder;
import app.client.EnumLabelProvider;
import app.common2.BundleText;
import app.common2.EnumNameResolver;
import app.gameplay.AlertBanner;
import app.proto3.Envelope;
import app.proto3.GuildProto.Category.CategoryValue;
import app.proto3.GuildProto.GuildInfo.Batch2;
import app.proto3.GuildProto;
import app.proto3.GuildProto.Envelope.KickPlayerRequest;
import app.ui.base.ModalDialog;
import app.ui.base.StageDialog;
import app.ui3.AnimatedDialog;
import app.ui3.ButtonFactory;
import app.ui3.DialogFactory;
import app.ui3.InteractiveClickListener;
import app.ui3.PaletteButton;
import app.ui5.RankUtil;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;

public class KickMemberPage extends StageDialog {
	private SelectBox<String> playersSelect;
	private PaletteButton kickButton;
	private AnimatedDialog confirmDialog;

	public KickMemberPage(ConfigBuilder builder) {
		super(builder);
	}

	/**
	 * Passes the previous dialog to replaceWithMessage and keeps the one it returns, so onHiding
	 * can hide whichever confirmation is current.
	 */
	private void confirmKick(String name) {
		BundleText texts = new BundleText(resources, "KickGuildMember");
		confirmDialog = DialogFactory.replaceWithMessage(confirmDialog, stage, resources, texts.get("confirm"), () ->
				performKick(name));
	}

	private void kickPlayer(String name) {
		BundleText texts = new BundleText(resources, "Status");
		// Only one guild request may be pending at a time
		if (manager.getLevelContext().getFadeConfig() != null) {
			manager.showAlert(new AlertBanner(texts.get("notPossible"), AlertBanner.Severity.ERROR));
			return;
		}
		KickPlayerRequest request = KickPlayerRequest.newBuilder()
				.setPlayerName(name)
				.build();
		// The request is stored before it is sent, so a second kick made while this one is still
		// stored hits the guard above and shows the error banner instead.
		manager.getLevelContext().setFadeConfig(request);

		stageController.send(Envelope.Request.newBuilder()
				.setGuild(GuildProto.Envelope.newBuilder().setKickPlayer(request))
				.build());
	}

	private void performKick(String name) {
		kickPlayer(name);
	}

	private void updateKickEnabled() {
		Batch2 batch = manager.getLevelContext().getResources();
		// The button is disabled when the selected name's rank compares equal to or above the
		// player's own. For example, a result of 0 from compareRanks (both ranks compare equal)
		// disables it, and only a negative result enables it.
		boolean disabled = RankUtil.compareRanks(
				RankUtil.findRankByName(batch, playersSelect.getSelected()),
				RankUtil.findRankByName(batch, manager.getPlayer().getOwnerName()))
				>= 0;
		kickButton.setDisabled(disabled);
	}

	@Override
	public void onHiding() {
		// The confirmation is hidden when the page hides, so it does not come back out of date.
		if (confirmDialog != null) {
			confirmDialog.hide();
		}
	}

	@Override
	protected Actor buildContent() {
		BundleText texts = new BundleText(resources, "KickGuildMember");
		Skin skin = resources.getSkin();

		Batch2 batch = manager.getLevelContext().getResources();
		Array<String> names = new Array<>();
		for (Batch2.GuildMember member : batch.getMembersList()) {
			names.add(member.getName());
		}
		// Invited names are added as plain strings next to member names, and the combined list is
		// then sorted alphabetically.
		for (String id : batch.getInvitedList()) {
			names.add(id);
		}
		names.sort();
		playersSelect = new SelectBox<>(skin);
		playersSelect.setName("playersSelectBox");
		playersSelect.setItems(names);

		EnumNameResolver resolver = new EnumLabelProvider(resources);
		Array<String> categories = new Array<>();
		for (CategoryValue category : CategoryValue.values()) {
			if (category == CategoryValue.UNKNOWN) {
				continue;
			}
			categories.add(resolver.getFieldKey(category));
		}

		kickButton = ButtonFactory.bigDestructiveButton(texts.get("kick"), resources.getSkin());
		kickButton.setName("kickTextButton");

		Table root = new Table();
		root.add(new Label(texts.get("player"), skin, "small")).row();
		root.add(playersSelect).width(302).row();
		root.add(kickButton).padTop(4).row();

		// Runs once before the listener is attached, to set the button for the initial selection,
		// and again on each selection change.
		updateKickEnabled();

		playersSelect.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				updateKickEnabled();
			}
		});

		kickButton.addListener(new InteractiveClickListener() {
			@Override
			public void onClick() {
				// The name is read at click time, so the confirmation applies to whatever is
				// selected at that moment.
				confirmKick(playersSelect.getSelected());
			}
		});
		return root;
	}

	@Override
	protected String getName25() {
		BundleText texts = new BundleText(resources, "KickGuildMember");
		return texts.get("title");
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
