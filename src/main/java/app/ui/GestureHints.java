/*
 * Shows a short-lived animated icon strip next to a UI actor to suggest gestures such as click,
 * drag, hold or pinch, but only when the player's settings allow it. Each public entry point picks
 * a list of skin region names and passes it to scheduleHint, which defers the rest to a runnable
 * posted to the application. showHintFor then skips actors in a scrolled pane and picks an anchor
 * by actor type. spawnHint builds one RainbowAnimation from all icon frames, places it in stage
 * coordinates and adds it to the stage. Repeating actions remove the hint when the target leaves
 * the stage or moves, and hide it while the target is hidden; a timed action removes it at the
 * end.
 */
package app.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.List;
import com.badlogic.gdx.utils.Array;

import app.client.PlayerSettings;
import app.resources4.ResourceManager;
import app.ui3.RainbowAnimation;
import widgets3.ScrollPaneWrapper;

public class GestureHints {

  public static void showHold(Actor actor, ResourceManager assets, PlayerSettings settings) {
    scheduleHint(actor, assets, settings, Array.with("icon_hold"));
  }

  public static void showClickDrag(Actor actor, ResourceManager assets, PlayerSettings settings) {
    scheduleHint(actor, assets, settings, Array.with("icon_click", "icon_drag"));
  }

  public static void showClickDragPinch(Actor actor, ResourceManager assets, PlayerSettings settings) {
    scheduleHint(actor, assets, settings, Array.with("icon_click", "icon_drag", "icon_pinch"));
  }

  public static void showClick(Actor actor, ResourceManager assets, PlayerSettings settings) {
    scheduleHint(actor, assets, settings, Array.with("icon_click"));
  }

  public static void showClickHold(Actor actor, ResourceManager assets, PlayerSettings settings) {
    scheduleHint(actor, assets, settings, Array.with("icon_click", "icon_hold"));
  }

  public static void showDrag(Actor actor, ResourceManager assets, PlayerSettings settings) {
    scheduleHint(actor, assets, settings, Array.with("icon_drag"));
  }

  private static void scheduleHint(Actor actor, ResourceManager assets, PlayerSettings settings,
                                   Array<String> iconNames) {
    if (!settings.isShowGestureHints()) {
      return;
    }

    // The actor is read when the posted runnable runs, not when the hint was requested; if it has
    // no stage by then, spawnHint drops the hint.
    Gdx.app.postRunnable(() -> showHints(actor, assets, iconNames));
  }

  private static void showHints(Actor actor, ResourceManager assets, Array iconNames) {
    showHintFor(actor, assets, iconNames);
  }

  private static void showHintFor(Actor actor, ResourceManager assets, Array<String> iconNames) {
    if (isInScrollPane(actor)) {
      return;
    }

    // List is tested before Label and before the generic case, and each branch chooses its own
    // anchor and offsets.
    if (actor instanceof List) {
      hintForList(((List<?>) actor), assets, iconNames);
    } else if (actor instanceof Label) {
      hintForLabel(((Label) actor), assets, iconNames);
    } else {
      hintForActor(actor, assets, iconNames);
    }
  }

  /**
   * Climbs the parent chain and stops at the first ScrollPaneWrapper it finds, returning true only
   * when that pane's vertical scroll percent is nonzero, so outer panes are never checked.
   * Reaching a null parent ends the walk with false.
   */
  private static boolean isInScrollPane(Actor actor) {
    if (actor == null) {
      return false;
    }

    if (actor instanceof ScrollPaneWrapper) {
      return ((ScrollPaneWrapper) actor).getScrollPercentY() != 0;
    }

    return isInScrollPane(actor.getParent());
  }

  private static void hintForActor(Actor actor, ResourceManager assets, Array<String> iconNames) {
    spawnHint(actor, assets, iconNames, HintAnchor.BOTTOM, 0, 0);
  }

  private static void hintForLabel(Label label, ResourceManager assets, Array<String> iconNames) {
    // An alignment value of 8 picks the centred BOTTOM anchor and any other value picks
    // BOTTOM_RIGHT. Both lower the hint by a quarter of the label height, so a label 40 tall gives
    // a yOffset of -10.
    boolean multiLine = label.getLabelAlign() == 8;
    spawnHint(label, assets, iconNames, multiLine ? HintAnchor.BOTTOM : HintAnchor.BOTTOM_RIGHT,
        0, -label.getHeight() / 4);
  }

  private static void hintForList(List<?> list, ResourceManager assets, Array<String> iconNames) {
    // An empty list gets no hint, so the row height is only used when there is a row to point at.
    if (list.getItems().isEmpty()) {
      return;
    }

    // The hint moves down by a quarter of one row and 34 to the right of the top-left anchor; an
    // item height of 24 gives a yOffset of -6.
    float yOffset = -list.getItemHeight() / 4;
    spawnHint(list, assets, iconNames, HintAnchor.TOP_LEFT, 34, yOffset);
  }

  private static void spawnHint(Actor target, ResourceManager assets, Array<String> iconNames,
                                HintAnchor anchor, float xOffset, float yOffset) {
    // A target that is not on a stage cannot be mapped to stage coordinates, so no hint is made.
    Stage stage = target.getStage();
    if (stage == null) {
      return;
    }

    Array<TextureRegion> frames = new Array<>();

    // Frames of all icons are joined in the given order, so click frames play first, then drag
    // frames, and so on.
    for (String iconName : iconNames) {
      Array<TextureRegion> iconFrames = assets.getSkin().getRegions(iconName);
      frames.addAll(iconFrames);
    }

    RainbowAnimation animation = new RainbowAnimation(frames);
    animation.setName("gestureHintImage");
    // The hint is drawn at twice its natural size, and the anchor maths below uses this doubled
    // size.
    animation.setSize(animation.getWidth() * 2, animation.getHeight() * 2);

    Vector2 position = new Vector2();

    // Positions are in the target's local space. TOP_LEFT puts the hint's top at the target's top
    // at x 0. BOTTOM_RIGHT right-aligns the hint and lets it hang half its height below the
    // target, and BOTTOM centres it with the same overhang; a target 200 wide and a hint 64 wide
    // give BOTTOM x 68. Any other anchor leaves the origin (0, 0).
    if (anchor == HintAnchor.TOP_LEFT) {
      position.set(0, target.getHeight() - animation.getHeight());
    } else if (anchor == HintAnchor.BOTTOM_RIGHT) {
      position.set(target.getWidth() - animation.getWidth(), -animation.getHeight() / 2);
    } else if (anchor == HintAnchor.BOTTOM) {
      position.set((target.getWidth() - animation.getWidth()) / 2, -animation.getHeight() / 2);
    }

    target.localToStageCoordinates(position);

    // a single icon plays its frames twice before the hint is removed
    float duration = frames.size * animation.getFrameDuration() * (iconNames.size == 1 ? 2 : 1);

    // Offsets are added after the conversion, so they are in stage units. For the duration, three
    // icons of 4 frames each at 0.1 s per frame last 12 × 0.1 = 1.2 s, and a single 4-frame icon
    // lasts 4 × 0.1 × 2 = 0.8 s.
    float x = position.x + xOffset;
    float y = position.y + yOffset;
    // This is the stage y of the target's top edge. If the hint would start below the stage bottom
    // while that edge is still above it, y is clamped to 0 so the hint stays on screen.
    float bottomY = target.localToStageCoordinates(new Vector2(0, target.getHeight())).y;

    if (y < 0 && bottomY > 0) {
      y = 0;
    }

    // Input passes through the overlay to the actors beneath it.
    animation.setTouchable(Touchable.disabled);
    animation.setPosition(x, y);

    // Removal is timed to the computed duration, but the repeating actions below can remove the
    // hint sooner.
    animation.addAction(
        Actions.delay(duration, Actions.removeActor(animation))
    );

    // All three actions repeat forever and are checked each time the hint's actions run.
    animation.addAction(removeOnDetach(animation, target));
    animation.addAction(keepAtPosition(animation, target));
    animation.addAction(visibilitySync(animation, target));

    // The hint is added at stage level rather than as a child of the target, so it does not follow
    // the target; the repeating actions remove it instead when the target moves.
    stage.addActor(animation);
  }


  private static Action keepAtPosition(Actor hint, Actor target) {
    // lastPos holds the target's stage position at creation, and currentPos is reused on each
    // check so no new vector is allocated.
    Vector2 lastPos = new Vector2();
    target.localToStageCoordinates(lastPos);
    Vector2 currentPos = new Vector2();
    return Actions.forever(Actions.run(() -> removeIfMoved(target, currentPos, lastPos, hint)));
  }

  private static Action removeOnDetach(Actor hint, Actor target) {
    return Actions.forever(Actions.run(() -> removeIfDetached(target, hint)));
  }

  private static Action visibilitySync(Actor hint, Actor target) {
    return Actions.forever(Actions.run(() -> applyVisibility(hint, target)));
  }


  /**
   * Hides the hint while the target or any ancestor is hidden and shows it again once all are
   * visible. It also removes the hint once the target has left its stage.
   */
  private static void applyVisibility(Actor hint, Actor target) {
    hint.setVisible(isVisibleChain(target));

    if (target.getStage() == null) {
      hint.remove();
    }
  }

  /**
   * A null parent marks the top of the chain and counts as visible, so the result is true only if
   * every actor from this one up to the root is visible.
   */
  private static boolean isVisibleChain(Actor actor) {
    if (actor == null) {
      return true;
    }
    return actor.isVisible() && isVisibleChain(actor.getParent());
  }

  private static void removeIfDetached(Actor target, Actor hint) {
    if (target.getStage() == null) {
      hint.remove();
    }
  }

  private static void removeIfMoved(Actor target, Vector2 current, Vector2 last, Actor hint) {
    // current is reset to the origin first because localToStageCoordinates overwrites the vector
    // it is given. Vector2.equals compares exact floats, so even a fractional shift from the saved
    // position removes the hint.
    target.localToStageCoordinates(current.set(Vector2.Zero));
    if (!current.equals(last)) {
      hint.remove();
    }
  }

  enum HintAnchor {
    BOTTOM, TOP_LEFT, BOTTOM_RIGHT, CENTER
  }

}
