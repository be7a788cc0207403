/*
 * Hosts the on-screen controls (touchpad, hotkeys, hotkey groups, party buttons and the bottom
 * panel) plus an edit-mode toggle button, and all the controls share one EventDispatcher.
 * createActor builds each component and stacks their actors under the edit button layer, and it
 * must run before refresh. refresh, called repeatedly, hides everything during tutorial phases and
 * updates the edit icon's visibility and padding, the button's highlight mode and the blinking. It
 * then refreshes the dispatcher and each component in a fixed order. Edit mode lives in the game
 * state: the edit button toggles it, and the layout code reacts to it.
 */
package app.ui2;

import app.client.ButtonBindings;
import app.client.VibrationFeedback;
import app.common3.InterfaceProto;
import app.editor.FriendTargetPanel;
import app.editor.HotkeyButtonWidget;
import app.editor.HotkeyGroupPanel;
import app.editor.HotkeysController;
import app.editor.TouchpadPanel;
import app.ui.TutorialStates;
import app.ui.base.ConfigBuilder;
import app.ui3.DialogFactory2;
import app.ui3.HighlightContainer;
import app.ui3.InteractiveClickListener;
import hotkeys.EventDispatcher;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class EditControlsPanel extends BaseOverlay {

  // Dependencies
  private final EventDispatcher controlState;
  private final TouchpadPanel mainControls;
  private final HotkeysController secondaryControls;
  private final HotkeyGroupPanel tertiaryControls;
  /**
   * Combines the secondary and tertiary controls; refresh updates it after the dispatcher and
   * before those two controls update.
   */
  private final PositionRefresher combinedControls;
  private final HotkeyButtonWidget partyControls;
  private final FriendTargetPanel bottomControls;
  // State
  private boolean wasEditing;
  private Table editIconTable;
  private Stack mainStack;
  private Stack editableStack;
  /**
   * Its mode sets the edit button's highlight effect; only buildEditButton creates it and only
   * updateEditButton changes its mode.
   */
  private HighlightContainer<ImageButton> editButtonHolder;

  public EditControlsPanel(
      ConfigBuilder ctx,
      Stage stage,
      Stage overlayStage,
      VibrationFeedback vibrator
  ) {
    super(ctx, stage, overlayStage);

    // Initialize dependencies - controlState must be initialized first as others depend on it
    controlState = new EventDispatcher(ctx);
    // Each control receives the same dispatcher and vibration feedback.
    mainControls = new TouchpadPanel(
        assets,
        state,
        player,
        controlState,
        vibrator
    );
    secondaryControls = new HotkeysController(
        ctx,
        controlState,
        vibrator,
        overlayStage
    );
    tertiaryControls = new HotkeyGroupPanel(
        assets,
        state,
        player,
        controlState,
        vibrator
    );
    combinedControls = new PositionRefresher(player, secondaryControls, tertiaryControls);
    partyControls = new HotkeyButtonWidget(
        state,
        ctx.getStageSource(),
        assets,
        player,
        controlState,
        vibrator
    );
    bottomControls = new FriendTargetPanel(
        state,
        ctx.getStageSource(),
        assets,
        player,
        controlState,
        vibrator
    );
  }

  /**
   * Build edit button component with listeners.
   */
  private Table buildEditButton() {
    // Create edit button
    Actor editButton = DialogFactory2.createIcon(
        assets,
        "icon_adjust_controller"
    );
    editButton.setName("editButton");

    // Create HighlightContainer for edit button with proper Container wrapping
    editButtonHolder = new HighlightContainer<>(assets);
    editButtonHolder.setName("editButtonContainer");
    ((Container) editButtonHolder).setActor(editButton);

    Table table = new Table();

    // When the button is on the right it is padded 8 on each side but 76 at the bottom. On the
    // left it is padded 8 on all sides.
    final int padding = 8;
    final int bottomOffset = 76;

    if (player.isEditButtonOnRight()) {
      table.add(editButtonHolder).right().expand().bottom()
          .pad(padding).padBottom(bottomOffset);
    } else {
      table.add(editButtonHolder).left().expand().bottom().pad(padding);
    }

    editButton.addListener(new InteractiveClickListener() {
      @Override
      public void onClick() {
        // The edit controls button binding is removed before edit mode is toggled.
        ButtonBindings.unbind(state, player,
            InterfaceProto.ButtonList.ButtonId.EDIT_CONTROLS_BUTTON_ID);
        state.setEditMode(!state.isEditMode());
      }
    });

    return table;
  }

  /**
   * Returns the party controls widget.
   */
  public HotkeyButtonWidget getPartyControls() {
    return partyControls;
  }

  /**
   * Returns the secondary controls.
   */
  public HotkeysController getSecondaryControls() {
    return secondaryControls;
  }

  /**
   * Returns the bottom controls.
   */
  public FriendTargetPanel getBottomControls() {
    return bottomControls;
  }

  /**
   * Returns the main controls (touchpad wrapper).
   */
  public TouchpadPanel getMainControls() {
    return mainControls;
  }

  @Override
  protected Actor createActor() {
    // Build all control components
    mainControls.build();
    // Each component is built here before its actor is read into the stack below.
    secondaryControls.init();
    tertiaryControls.create();
    partyControls.build();
    bottomControls.build();

    // Build edit icon table
    editIconTable = buildEditButton();
    editIconTable.setName("editIconTable");

    // Build main stack with editable layers
    editableStack = new Stack();
    editableStack.setName("editableStack");
    // A Stack draws children in the order they are added, so the bottom controls are drawn on top
    // of the touchpad.
    editableStack.add(mainControls.getWrapper());
    editableStack.add(secondaryControls.getStack());
    editableStack.add(tertiaryControls.getGroupsStack());
    editableStack.add(partyControls.getActor());
    editableStack.add(bottomControls.getActor());

    final Actor[] actors = {
        editableStack,
        editIconTable,
    };

    // The edit icon sits above the editable stack and outside it, so the blinking applied to that
    // stack leaves the icon unaffected.
    mainStack = new Stack(actors);
    mainStack.setName("mainStack");

    return mainStack;
  }

  /**
   * Update edit icon visibility, edit button mode and left padding.
   */
  private void updateLayout() {
    editIconTable.setVisible(player.isShowEditHotkeysIcon());
    updateEditButton();
    final int padding = player.getLeftPaddingPx(hud.getStage().getViewport());
    // The early return skips layout invalidation when the padding has not changed since the last
    // call.
    if (editIconTable.getPadLeft() == padding) return;
    editIconTable.padLeft(padding);
    editIconTable.invalidateHierarchy();
  }

  /**
   * Update edit button mode based on bindings and edit state.
   */
  private void updateEditButton() {
    final InterfaceProto.ButtonList.ButtonId id = InterfaceProto.ButtonList.ButtonId.EDIT_CONTROLS_BUTTON_ID;
    // A button effect held in state for this button takes priority over the edit-mode logic below.
    final InterfaceProto.Effect.EffectKind override = state.getButtonEffects().get(id);
    if (override != null) {
      editButtonHolder.setMode(override);
      return;
    }
    final boolean editing = state.isEditMode();
    final InterfaceProto.Effect.EffectKind ef = editButtonHolder.getMode();
    // Only transitions change the mode. Entering edit mode while the mode is UNKNOWN starts BLINK,
    // and leaving edit mode resets any other mode to UNKNOWN.
    if (editing && ef == InterfaceProto.Effect.EffectKind.UNKNOWN) {
      editButtonHolder.setMode(InterfaceProto.Effect.EffectKind.BLINK);
    } else if (!editing && ef != InterfaceProto.Effect.EffectKind.UNKNOWN) {
      editButtonHolder.setMode(InterfaceProto.Effect.EffectKind.UNKNOWN);
    }
  }

  /**
   * Update blink animation for editable stack based on edit state and party size.
   */
  private void updateBlink() {
    // Runs only when edit mode changes from the value seen on the last call.
    if (wasEditing == state.isEditMode()) return;
    wasEditing = state.isEditMode();
    // Clearing actions and resetting the colour keeps an interrupted fade from leaving the stack
    // transparent.
    editableStack.clearActions();
    editableStack.setColor(Color.WHITE);
    if (wasEditing) {
      float secs = 0.1f;
      final SequenceAction action = Actions.sequence(
          Actions.fadeOut(secs),
          Actions.fadeIn(secs)
      );
      final int partySize = state.getTrackedPositions().getIds().size;
      // Each fade-out and fade-in cycle takes 0.2 seconds. With 20 or fewer tracked positions it
      // repeats 10 times (2 seconds), otherwise 3 times (0.6 seconds).
      final int repeats = partySize <= 20 ? 10 : 3;
      editableStack.addAction(Actions.repeat(repeats, action));
    }
  }

  public void refresh() {
    // The whole stack is hidden during tutorial phases, but the updates below still run.
    final boolean visible = !TutorialStates.isTutorialState(state.getPhase());
    mainStack.setVisible(visible);
    updateLayout();
    updateBlink();
    mainControls.refresh();
    controlState.update();
    combinedControls.refresh();
    secondaryControls.update();
    tertiaryControls.update();
    partyControls.refresh();
    bottomControls.refresh();
  }
}
