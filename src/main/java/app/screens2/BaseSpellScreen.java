/*
 * Base for NPC dialog pages. buildContent lays out the NPC's localized name, a wrapped speech
 * label and a widget from the subclass, and isReady, run on each poll, keeps them current. The
 * page holds the last heartbeat it showed and refreshes the speech only when the manager hands out
 * a different heartbeat object, then calls onDialogChanged every time. Closing the page clears the
 * manager's heartbeat, so the next page starts with no speech.
 */
package app.screens2;

import app.cache.proto.EffectsProto;
import app.card.NpcProto;
import app.client.ActorTints;
import app.client.ItemNames;
import app.proto3.EventProto;
import app.ui.PlayerNameReplacer;
import app.ui.base.ConfigBuilder;
import app.ui.base.StageDialog;

import widgets3.TextWrapper;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

/**
 * Dialog page showing the current NPC's name and speech; subclasses add an extra widget and react
 * to each dialog tick.
 */
public abstract class BaseSpellScreen extends StageDialog {
	private Label speechLabel;
	/**
	 * The heartbeat last shown. It is null before the first poll and whenever the manager holds
	 * none.
	 */
	private EventProto.Heartbeat currentDialog;

	BaseSpellScreen(ConfigBuilder config) {
		super(config);
	}

	private void updateSpeech() {
		// The reply is cleared when an NPC page closes (and before each new talk): no speech then.
		String message = currentDialog == null ? "" : currentDialog.getMessage();
		// Player name placeholders in the message are replaced, using the manager and settings,
		// before the text is shown.
		String replaced = PlayerNameReplacer.replaceNames(message, manager, settings);
		speechLabel.setText(replaced);
	}

	@Override
	protected void onClosed() {
		super.onClosed();
		// The active dialog is cleared as soon as the page is closed.
		manager.setHeartbeat(null);
	}

	@Override
	protected Actor buildContent() {
		Skin skin = resources.getSkin();
		// Falls back to the default NPC instance when no marker is set, so building the layout
		// does not depend on a marker being present.
		NpcProto.Npc npc = manager.getEggMarker() == null ? NpcProto.Npc.getDefaultInstance() : manager.getEggMarker().getEgg();
		String name = ItemNames.localize(settings.getLanguage(), npc.getName());

		Actor nameplate = new Label(name + ":", skin, "small");
		nameplate.setName("nameLabel");
		// Created empty. The text arrives on the first poll through updateSpeech, which needs this
		// label to exist, so buildContent must run before isReady.
		speechLabel = ActorTints.tintHighlight(TextWrapper.wrap(new Label("", skin, "small")));
		speechLabel.setName("speechLabel");

		Table layout = new Table();
		layout.add(nameplate).row();
		layout.add(speechLabel).fillX().row();
		// The extra widget is created by the subclass while the layout is built, so it must be
		// ready to build before any dialog is loaded.
		layout.add(createExtraWidget()).growY();

		return layout;
	}

	@Override
	protected boolean isReady() {
		// The page closes itself when there is no NPC state or a PVP battle effect is active; it
		// never reports ready.
		if (manager.getEggMarker() == null ||
				manager.getCountdowns().containsKey(EffectsProto.Effect.Type.PVP_BATTLE)) {
			containerManager.popTo(this);
			return false;
		}
		EventProto.Heartbeat updatedDialog = manager.getHeartbeat();
		// Reference comparison: speech text is rebuilt only when the manager hands out a different
		// heartbeat object, not when its contents change.
		if (updatedDialog != currentDialog) {
			currentDialog = updatedDialog;
			updateSpeech();
		}
		// Called on every poll, whether or not the dialog changed.
		onDialogChanged();
		return false;
	}

	@Override
	public Image createContent() {
		return new Image(resources.getSkin().getRegion("icon_npc"));
	}

	/**
	 * Polled on every frame by ActionController while this is its page, as the HUD polls its open
	 * dialogs: isReady closes the page (and those above it) when the NPC state is gone or a PVP
	 * battle starts, and otherwise brings the speech and the page up to date.
	 */
	public void dismiss() {
		poll();
	}

	/**
	 * Called once from buildContent; the result fills the last row, which grows vertically.
	 */
	abstract Actor createExtraWidget();

	/**
	 * Runs after every poll that passes the NPC and battle check, whether the dialog changed or
	 * not. A subclass with nothing to refresh leaves it empty.
	 */
	abstract void onDialogChanged();
}
