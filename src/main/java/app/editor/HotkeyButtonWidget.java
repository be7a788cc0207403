package app.editor;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.PatchedActorGestureListener;

import app.action.ActionProto;
import app.client.GameConstants;
import app.client.PlayerSettings;
import app.client.VibrationFeedback;
import app.common3.InterfaceProto;
import app.dispatch.GameWorld;
import app.resources4.ResourceManager;
import app.ui.GestureHints;
import app.ui.HotkeySlotStyles;
import app.ui.MonsterTargeter;
import app.ui.PlatformLayout;
import app.ui3.HighlightContainer;

import game.net.TimedClient;

import hotkeys.ColorPulseActions;
import hotkeys.EventDispatcher;
import hotkeys.MonsterAutoTrigger;

/**
 * On-screen attack button.
 *
 * <p>Outside edit mode a tap selects a target. In edit mode the button can be
 * dragged to a new position and tapped to change its size.
 */
public class HotkeyButtonWidget {
	/** Color (translucent white). */
	static final Color DIM_COLOR = new Color(1f, 1f, 1f, 0.7f);
	/**
	 * Edit-mode state is read from here on every gesture rather than cached, so toggling it takes
	 * effect at once.
	 */
	private final GameWorld gameContext;
	private final ResourceManager assets;
	private final PlayerSettings presenter;
	private final EventDispatcher actionHandler;
	private final VibrationFeedback soundPlayer;
	private final MonsterTargeter hotkeyGroupController;
	private Table outerTable;
	/** Background image of the button. */
	private Image backgroundImage;
	/** Table whose padding positions the button. */
	private Table paddingTable;
	/** Container of the button's image stack. */
	private HighlightContainer<Stack> stackHolder;
	private MonsterAutoTrigger presenterPanel;
	/** Whether it's pressed. */
	private boolean pressed;

	/**
	 * Constructor of the class.
	 *
	 * @param gameContext         Game context.
	 * @param client      Client.
	 * @param assets Assets.
	 * @param presenter       Presenter.
	 * @param actionHandler Action handler.
	 * @param soundPlayer   Sound player.
	 */
	public HotkeyButtonWidget(GameWorld gameContext, TimedClient client,
							  ResourceManager assets,
							  PlayerSettings presenter, EventDispatcher actionHandler,
							  VibrationFeedback soundPlayer) {
		this.gameContext = gameContext;
		this.assets = assets;
		this.presenter = presenter;
		this.actionHandler = actionHandler;
		this.soundPlayer = soundPlayer;
		// Built here from the client, so each widget has its own targeter.
		hotkeyGroupController = new MonsterTargeter(gameContext, client);
	}

	/**
	 * Creates a touch listener.
	 *
	 * @return Instance of the listener.
	 */
	private ClickListener createTouchListener() {
		return new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer,
									 int button) {
				// A touch the base listener rejects must not change the pressed state or start
				// targeting.
				if (!super.touchDown(event, x, y, pointer, button)) {
					return false;
				}
				pressed = true;
				soundPlayer.vibrateIfEnabled();
				updateAppearance();
				// In edit mode a press only restyles the button; targeting would act on the game
				// while the layout is edited.
				if (!gameContext.isEditMode()) {
					showHelp();
				}
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// Called first so the base listener ends the press before the look is reset.
				super.touchUp(event, x, y, pointer, button);
				pressed = false;
				updateAppearance();
			}
		};
	}

	/**
	 * Creates a gesture listener.
	 *
	 * @return Instance of the listener.
	 */
	private PatchedActorGestureListener createPanListener() {
		PatchedActorGestureListener listener = new PatchedActorGestureListener() {
			/**
			 * Updates icon of the button.
			 *
			 * @param ref  Reference to the widget.
			 * @param size Size.
			 */
			private static void updateIconOf(HotkeyButtonWidget ref,
											 ActionProto.IconSize size) {
				ref.updateIcon(size);
			}

			@Override
			public void pan(InputEvent event, float x, float y, float deltaX, float deltaY) {
				super.pan(event, x, y, deltaX, deltaY);
				if (!gameContext.isEditMode()) {
					return;
				}
				// Only edit mode moves the button, so panning in play does nothing.
				moveBy(deltaX, deltaY);
			}

			@Override
			public void panStop(InputEvent event, float x, float y, int pointer, int button) {
				super.panStop(event, x, y, pointer, button);
				// Snapping applies only when the grid option is on; otherwise the free position
				// stays.
				if (!gameContext.isEditMode() || !presenter.isHotkeysGridEnabled()) {
					return;
				}
				snapPadding();
			}

			@Override
			public void tap(InputEvent event, float x, float y, int pointer, int button) {
				if (!gameContext.isEditMode()) {
					return;
				}
				// The dispatcher hands back a chosen size, which becomes the new slot style.
				actionHandler.dispatch(size -> updateIconOf(HotkeyButtonWidget.this,
						size));
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				if (!gameContext.isEditMode()) {
					return;
				}
				// Any finger lift in edit mode saves, so a drag is stored even without snapping.
				savePosition();
			}
		};
		// A 5-unit tap square lets small finger movement still count as a tap instead of a pan.
		listener.getGestureDetector().setTapSquareSize(5.0f);
		return listener;
	}

	/**
	 * Snaps the padding to grid steps.
	 */
	private void snapPadding() {
		// The grid step equals the button's size, e.g. width 80 and padRight 130 snaps to
		// round(1.625)*80 = 160.
		float xStep = backgroundImage.getWidth();
		float yStep = backgroundImage.getHeight();
		float snappedX = Math.round(paddingTable.getPadRight() / xStep) * xStep;
		float snappedY = Math.round(paddingTable.getPadBottom() / yStep) * yStep;
		paddingTable.padRight(snappedX).padBottom(snappedY);
		// Padding changes need a new layout of the parents before they show.
		paddingTable.invalidateHierarchy();
	}

	/**
	 * Saves position of the widget.
	 */
	private void savePosition() {
		// Position is stored as right and bottom padding, keyed by character name and profile
		// index.
		Vector2 padding = new Vector2(paddingTable.getPadRight(),
				paddingTable.getPadBottom());
		String characterName = gameContext.getPlayer().getOwnerName();
		presenter.setAttackButtonPosition(padding, characterName,
				presenter.getHotkeysIndex());
	}

	/**
	 * Updates the widget's icon.
	 *
	 * @param size Size.
	 */
	private void updateIcon(ActionProto.IconSize size) {
		backgroundImage.setDrawable(assets.getSkin()
				.getDrawable(HotkeySlotStyles.getSlotStyleName(size)));
		// The cell must take the new drawable's preferred size, or the button keeps its old size.
		paddingTable.getCells().first().size(backgroundImage.getPrefWidth(),
				backgroundImage.getPrefHeight());
		paddingTable.validate();
	}

	/**
	 * Updates appearance of the hotkey button on the game screen
	 * depending on the state of the button.
	 */
	private void updateAppearance() {
		// Outside edit mode any blink is stopped and the color shows pressed or idle state.
		if (!gameContext.isEditMode()) {
			backgroundImage.clearActions();
			backgroundImage.setColor(pressed ? GameConstants.LIGHT_GRAY : DIM_COLOR);
			return;
		}
		// A running action means the blink is already shown; adding it again would stack blinks
		// and hints.
		if (!backgroundImage.getActions().isEmpty()) {
			return;
		}
		backgroundImage.addAction(ColorPulseActions.createPulse());
		GestureHints.showClickDrag(backgroundImage, assets, presenter);
	}

	/**
	 * Moves position of the widget.
	 *
	 * @param deltaX X offset.
	 * @param deltaY Y offset.
	 */
	private void moveBy(float deltaX, float deltaY) {
		// Clamping keeps the button inside the outer table: padding stays between 0 and table size
		// minus button size.
		float maxRight = outerTable.getWidth() - backgroundImage.getWidth();
		// Padding is measured from the right, so a move to the right lowers it; hence the minus.
		float right = MathUtils.clamp(paddingTable.getPadRight() - deltaX, 0, maxRight);
		float maxBottom = outerTable.getHeight() - backgroundImage.getHeight();
		// Y grows upward, so moving up raises the bottom padding.
		float bottom = MathUtils.clamp(paddingTable.getPadBottom() + deltaY, 0, maxBottom);
		paddingTable.padRight(right).padBottom(bottom);
		paddingTable.invalidateHierarchy();
	}

	/**
	 * Selects target based on the strategy specified in the settings.
	 */
	public void showHelp() {
		hotkeyGroupController.selectTarget(presenter.getAttackCreatureStrategy(),
				presenter.isLockMonsterTarget());
	}

	/**
	 * Must run before refresh or getActor, which use the tables made here.
	 */
	public void build() {
		outerTable = new Table();

		backgroundImage = new Image();
		backgroundImage.setName("backgroundImage");
		TextureRegion image = assets.getSkin().getRegion("icon_attack_creature_big");
		Image iconView = new Image(image);
		// The icon ignores touches so presses reach the background image below it.
		iconView.setTouchable(Touchable.disabled);
		stackHolder = new HighlightContainer<>(assets);
		stackHolder.setActor(new Stack(backgroundImage, iconView));

		paddingTable = new Table();
		paddingTable.setName("paddingTable");
		paddingTable.add(stackHolder);
		// Called after the stack is in paddingTable, since updateIcon sizes the first cell.
		updateIcon(presenter.getAttackButtonSize());

		String characterName = gameContext.getPlayer().getOwnerName();
		Vector2 padding = presenter.getAttackButtonPosition(characterName,
				presenter.getHotkeysIndex());
		// With no saved position the button sits clear of the hotkey panel and bar.
		if (padding == null) {
			paddingTable.padRight(PlatformLayout.getHotkeyPanelWidth()).padBottom(
					PlatformLayout.getHotkeyBarWidth());
		} else {
			paddingTable.padRight(padding.x).padBottom(padding.y);
		}

		// Expand with right and bottom alignment pins the padded table to the lower right corner.
		outerTable.add(paddingTable).right().bottom().expand();

		backgroundImage.addListener(createTouchListener());
		// Pan listener is on the padding table, so the whole padded area reacts to drags.
		paddingTable.addListener(createPanListener());

		presenterPanel = new MonsterAutoTrigger(gameContext, assets, presenter,
				stackHolder);
	}

	public Actor getActor() {
		return outerTable;
	}

	public void refresh() {
		boolean isVisible = presenter.isShowAttackButton();
		// Edit mode always shows the button, even when hidden in settings, so it can be placed.
		paddingTable.setVisible(isVisible || gameContext.isEditMode());
		presenterPanel.update();
		// Appearance is only updated when the holder shows no highlight, so a highlight isn't
		// overwritten.
		if (stackHolder.getMode() == InterfaceProto.Effect.EffectKind.UNKNOWN) {
			updateAppearance();
		}
	}
}
