package app.editor;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.PatchedActorGestureListener;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.ObjectSet;

import java.util.Iterator;

import app.action.ActionProto;
import app.cache.proto.EffectsProto;
import app.client.ConditionBits;
import app.client.PlayerSettings;
import app.client.VibrationFeedback;
import app.dispatch.GameWorld;
import app.gameplay.CountdownTimer;
import app.model.Progress;
import app.resources4.ResourceManager;
import app.screens2.HotkeyGroupPage;

import app.skin.DefaultSkinStyle;

import hotkeys.CardStack;
import hotkeys.EventDispatcher;
import hotkeys.PadUtils;
import hotkeys.UnitCard;

/**
 * Panel of hotkey buttons.
 *
 * <p>Shows one {@link UnitCard} per entry of the progress. In edit mode
 * the buttons can be dragged, and tapping one opens a menu to apply changes
 * or delete it.
 */
public class HotkeyGroupPanel {
	private final ResourceManager assets;
	private final GameWorld game;
	private final PlayerSettings presenter;
	private final EventDispatcher dialogs;
	private final VibrationFeedback soundPlayer;
	/**
	 * Kept in the same order as the progress entries written by saveHotkeys and persistButtons.
	 */
	private final Array<UnitCard> hotkeyButtons;
	private CardStack hotkeyGroupsStack;
	private boolean editMode;

	/**
	 * Constructor of the class.
	 *
	 * @param assets  Assets.
	 * @param game         Game.
	 * @param presenter       Presenter.
	 * @param dialogs Dialog manager.
	 * @param soundPlayer   Sound player.
	 */
	public HotkeyGroupPanel(ResourceManager assets, GameWorld game,
							PlayerSettings presenter, EventDispatcher dialogs,
							VibrationFeedback soundPlayer) {
		this.assets = assets;
		this.game = game;
		this.presenter = presenter;
		this.dialogs = dialogs;
		this.soundPlayer = soundPlayer;
		this.hotkeyButtons = new Array<>();
	}

	/**
	 * Updates edit mode.
	 */
	private void refreshEditMode() {
		// Only reacts to a change, so buttons are not reset every frame.
		if (editMode == game.isEditMode()) {
			return;
		}
		editMode = game.isEditMode();
		for (UnitCard button : hotkeyButtons) {
			button.setSelected(editMode);
		}
	}

	/**
	 * Writes the buttons' items into the progress and saves them.
	 */
	private void saveHotkeys() {
		Progress progress = game.getProgress();
		// Entries are rebuilt from the buttons, so the buttons' order and items replace what was
		// stored.
		progress.getEntries().clear();
		for (UnitCard button : hotkeyButtons) {
			progress.getEntries().add(button.getUnit());
		}
		PadUtils.sendCastPacket(game, presenter);
	}

	/**
	 * Removes the button's name from the progress keys unless the button is shown.
	 *
	 * @param hotkey Button.
	 */
	private void unlinkGroupName(UnitCard hotkey) {
		// Names of shown buttons keep their key; hidden ones lose it on each refresh.
		if (hotkey.isInfoVisible()) {
			return;
		}
		game.getProgress().getKeys().remove(hotkey.getUnit().getName());
	}

	/**
	 * Stores the button's current padding in its item.
	 *
	 * @param hotkey Button.
	 */
	private void saveGroupSize(UnitCard hotkey) {
		Table table = hotkey.getInfoTable();
		// Padding is truncated to int and stored as min width and height, e.g. padLeft 12.7
		// becomes 12.
		int minWidth = (int) table.getPadLeft();
		int minHeight = (int) table.getPadBottom();
		ActionProto.Item item = hotkey.getUnit();
		hotkey.setUnit(item.toBuilder()
				.setMinWidth(minWidth)
				.setMinHeight(minHeight)
				.build());
	}

	/**
	 * Hides the hotkey button in appropriate conditions.
	 *
	 * @param hotkey   Hotkey button.
	 * @param inBattle Whether the player is in game battle.
	 * @param inPvp    Whether the player is in the PVP mode.
	 */
	private void updateVisibility(UnitCard hotkey, boolean inBattle, boolean inPvp) {
		ActionProto.Item item = hotkey.getUnit();
		// A button is hidden while its item is expanded in battle or selected in PvP; edit mode
		// always unlocks it.
		boolean isBusy = (item.getExpanded() && inBattle) || (item.getSelected() && inPvp);
		hotkey.setVisible(editMode || !isBusy);
	}

	/**
	 * Refreshes all buttons in the group panel.
	 */
	private void refreshAll() {
		ObjectMap<EffectsProto.Effect.Type, CountdownTimer> effects = game.getCountdowns();
		boolean inBattle = ConditionBits.hasBattleCondition(effects);
		boolean inPvp = effects.containsKey(EffectsProto.Effect.Type.PVP_BATTLE);
		for (UnitCard hotkey : hotkeyButtons) {
			updateVisibility(hotkey, inBattle, inPvp);
			unlinkGroupName(hotkey);
		}
	}

	/**
	 * Adds button to panel.
	 *
	 * @param item   Protobuf.
	 * @param loaded True if loading restored buttons.
	 */
	private void addButton(ActionProto.Item item, boolean loaded) {
		UnitCard hotkey = new UnitCard(item);
		hotkey.setup(assets);
		hotkey.setSelected(editMode);
		// Restored buttons are added quietly; only new ones flash and sound.
		if (!loaded) {
			hotkey.startFlash();
			assets.getSkin().get(DefaultSkinStyle.class).playSound("hotkey_placement");
		}
		hotkeyButtons.add(hotkey);
		hotkeyGroupsStack.addCard(hotkey);
		attachListeners(hotkey);
	}

	/**
	 * Adds hotkey buttons to the panel.
	 *
	 * @param loaded True if loading restored buttons.
	 */
	private void rebuildButtons(boolean loaded) {
		Array<ActionProto.Item> entries = game.getProgress().getEntries();
		// Equal counts are taken as nothing new; a changed item with the same count isn't added.
		if (entries.size == hotkeyButtons.size) {
			return;
		}
		for (ActionProto.Item item : entries) {
			// Duplicate check uses item equality, so an item changed in place counts as new.
			if (containsButton(item)) {
				continue;
			}
			addButton(item, loaded);
		}
	}

	/**
	 * Checks if there is an event with the name.
	 *
	 * @param name Name to search.
	 * @return True if there is an event.
	 */
	private boolean hasGroupNamed(String name) {
		for (ActionProto.Action2 event : game.getProgress().getEvents()) {
			if (event.getGroupName().equals(name)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Creates tap listener.
	 *
	 * @param hotkey Hotkey button.
	 */
	private PatchedActorGestureListener createTapListener(UnitCard hotkey) {
		ActionProto.Item item = hotkey.getUnit();
		return new PatchedActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				soundPlayer.vibrateIfEnabled();
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// Calls super.tap rather than super.touchUp, so touchUp in the base listener is
				// skipped here.
				super.tap(event, x, y, pointer, button);
				// Outside edit mode the lift toggles the item's name in the progress keys.
				if (editMode) {
					return;
				}
				toggleGroupName(item.getName());
			}

			@Override
			public void tap(InputEvent event, float x, float y, int pointer, int button) {
				super.tap(event, x, y, pointer, button);
				if (!editMode) {
					return;
				}
				showRemoveMenu(hotkey);
			}
		};
	}

	/**
	 * Creates a gesture listener.
	 *
	 * @param hotkey Hotkey button.
	 * @return Instance of the listener.
	 */
	private PatchedActorGestureListener createDragListener(UnitCard hotkey) {
		PatchedActorGestureListener listener = new PatchedActorGestureListener() {
			@Override
			public void pan(InputEvent event, float x, float y, float deltaX, float deltaY) {
				super.pan(event, x, y, deltaX, deltaY);
				if (!editMode) {
					return;
				}
				// Drag deltas are doubled before moving, so the button moves twice the finger
				// distance.
				hotkeyGroupsStack.positionCard(hotkey, deltaX * 2.0f, deltaY * 2.0f);
			}

			@Override
			public void panStop(InputEvent event, float x, float y, int pointer, int button) {
				super.panStop(event, x, y, pointer, button);
				if (!editMode) {
					return;
				}
				if (presenter.isHotkeysGridEnabled()) {
					hotkeyGroupsStack.sizeCard(hotkey);
				}
				assets.getSkin().get(DefaultSkinStyle.class).playSound("hotkey_placement");
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				if (!editMode) {
					return;
				}
				// Padding is stored in the item before saving so the new place is persisted.
				saveGroupSize(hotkey);
				persistButtons();
			}
		};
		// Long press after 0.35 s and a 5-unit tap square separate taps from drags.
		listener.getGestureDetector().setLongPressSeconds(0.35f);
		listener.getGestureDetector().setTapSquareSize(5.0f);
		return listener;
	}

	/**
	 * Checks if the panel contains a button with the same item.
	 *
	 * @param item Item.
	 * @return True if there is such a button. False, otherwise.
	 */
	private boolean containsButton(ActionProto.Item item) {
		for (UnitCard button : hotkeyButtons) {
			if (button.getUnit().equals(item)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Attaches listeners to the button.
	 *
	 * @param hotkey Hotkey.
	 */
	private void attachListeners(UnitCard hotkey) {
		Actor actor = hotkey.getInfoTable();
		actor.addListener(createDragListener(hotkey));
		actor.addListener(createTapListener(hotkey));
	}

	/**
	 * Removes a button from the panel.
	 *
	 * @param hotkey Hotkey.
	 */
	private void removeButton(UnitCard hotkey) {
		Progress progress = game.getProgress();
		// Matched by identity; an item not found by identity gives index -1.
		int index = progress.getEntries().indexOf(hotkey.getUnit(), true);
		progress.getEntries().removeIndex(index);
		String name = hotkey.getUnit().getName();
		for (int i = 0; i < progress.getEvents().size; i += 1) {
			ActionProto.Action2 action = progress.getEvents().get(i);
			if (action.getGroupName().equals(name)) {
				// Events with this name have their group name cleared once the button is
				// gone.
				progress.getEvents().set(i, action.toBuilder().clearGroupName().build());
			}
		}
		hotkeyGroupsStack.removeCard(hotkey);
		hotkeyButtons.removeValue(hotkey, true);
		PadUtils.sendCastPacket(game, presenter);
		progress.setActive(true);
	}

	/**
	 * Removes all hotkeys which correspond to non existing events.
	 *
	 * @return True if the list has been updated. False, otherwise.
	 */
	private boolean pruneButtons() {
		// Same array as hotkeyButtons, not a copy; removals change the field itself.
		Array<UnitCard> backup = hotkeyButtons;
		int size = backup.size;
		for (Array.ArrayIterator<UnitCard> iterator = backup.iterator();
			 iterator.hasNext(); ) {
			UnitCard hotkey = iterator.next();
			if (!hasGroupNamed(hotkey.getUnit().getName())) {
				hotkeyGroupsStack.removeCard(hotkey);
				iterator.remove();
			}
		}
		// A size change shows that some button was removed, so the caller saves.
		return backup.size != size;
	}

	/**
	 * Saves buttons to progress.
	 */
	private void persistButtons() {
		Progress progress = game.getProgress();
		progress.getEntries().clear();
		for (UnitCard hotkey : hotkeyButtons) {
			progress.getEntries().add(hotkey.getUnit());
		}
		PadUtils.sendCastPacket(game, presenter);
	}

	/**
	 * Opens the menu for applying changes to or removing the button.
	 *
	 * @param hotkey Hotkey.
	 */
	private void showRemoveMenu(UnitCard hotkey) {
		HotkeyGroupPage.Callback callback = new HotkeyGroupPage.Callback() {
			@Override
			public void onApply() {
				persistButtons();
			}

			@Override
			public void onDelete() {
				removeButton(hotkey);
			}
		};
		dialogs.open(hotkey, callback);
	}

	/**
	 * Switches group name.
	 *
	 * @param name Name to toggle.
	 */
	private void toggleGroupName(String name) {
		ObjectSet<String> availability = game.getProgress().getKeys();
		if (availability.contains(name)) {
			availability.remove(name);
		} else {
			availability.add(name);
		}
	}

	public void create() {
		hotkeyGroupsStack = new CardStack();
		hotkeyGroupsStack.setName("hotkeyGroupsStack");
		// Buttons made at creation count as restored, so none of them flash.
		rebuildButtons(true);
	}

	public CardStack getGroupsStack() {
		return hotkeyGroupsStack;
	}

	/**
	 * Clears all buttons and rebuilds from the progress as restored ones.
	 */
	public void reset() {
		for (UnitCard hotkey : hotkeyButtons) {
			hotkeyGroupsStack.removeCard(hotkey);
		}
		hotkeyButtons.clear();
		rebuildButtons(true);
	}

	/**
	 * Order matters: add new entries, prune orphans and save, then refresh locks and edit mode.
	 */
	public void update() {
		hotkeyGroupsStack.setColor(1.0f, 1.0f, 1.0f, presenter.getHotkeysAlpha());
		rebuildButtons(false);
		if (pruneButtons()) {
			saveHotkeys();
		}
		refreshAll();
		refreshEditMode();
	}
}
