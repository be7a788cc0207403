/*
 * Drives a HUD arrow that points the player toward a target picked from the first available quest
 * of storyline 1. update is the per-frame entry point. buildActor must run before it, because
 * update and refreshVisibility use the actors that buildActor creates. A WatcherSet on position,
 * level and quests gates recomputation, so the target is re-picked only when the tracker reports a
 * change or the arrow setting toggles. Clicking the arrow unbinds its button and replaces the
 * dialog stack with the storyline screen.
 */
package app.ui2;

import app.action.QuestProto;
import app.client.ButtonBindings;
import app.client.PlayerSettings;
import app.client.QuestChecks;
import app.client.TileRules;
import app.common2.BundleText;
import app.common2.Clock;
import app.common3.InterfaceProto;
import app.context.GameContext;
import app.dispatch.GameWorld;
import app.resources4.ResourceManager;
import app.state.watch.WatcherSet;
import app.ui.GlowEffects;
import app.ui.ItemRequirements;
import app.ui.QuestMarker;
import app.ui.base.ConfigBuilder;
import app.ui.base.DialogManager;
import app.ui3.DialogFactory2;
import app.ui3.HighlightContainer;
import app.ui3.InteractiveClickListener;
import app.ui3.ShadowLabel;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.StringBuilder;

import java.util.Random;

public class GuidingArrowWidget {
  private final WatcherSet guideTracker;
  private final QuestMarker arrivalChecker;

  private final ConfigBuilder context;
  private final GameWorld gameState;
  private final ResourceManager assets;
  private final GameContext settings;
  private final PlayerSettings player;
  private final DialogManager hud;
  private final BundleText arrowStyle;

  private final Clock clock;
  private final Random random;
  private final StringBuilder textBuilder;

  private HighlightContainer<ImageButton> arrowButton;
  private Stack arrowStack;
  private Stack arrivalStack;
  private Label floorLabel;
  private Table wrappingTable;

  /**
   * Holds the previous value of the show-guiding-arrow setting. A change to it forces a full
   * refresh even when no watched property changed.
   */
  private boolean lastActive;
  /**
   * Holds the quest chosen on the last refresh. It is compared by reference to decide whether to
   * flash the arrow.
   */
  private QuestProto.Stage2.Quest lastTarget;

  public GuidingArrowWidget(ConfigBuilder context) {
    this.context = context;
    this.gameState = context.getPlatform();
    this.settings = context.getTracker();
    this.player = context.getSettings();
    this.assets = context.getAssets();
    this.hud = context.getDialogStack();
    this.arrowStyle = new BundleText(assets, "GuidingArrow");
    this.textBuilder = new StringBuilder();
    this.clock = new Clock();
    this.random = new Random();
    this.guideTracker = new WatcherSet(gameState,
        WatcherSet.Property.POSITION,
        WatcherSet.Property.LEVEL,
        WatcherSet.Property.QUESTS);
    this.arrivalChecker = new QuestMarker(gameState, assets, settings);
  }

  /**
   * Returns whether the arrow should be shown. With no watched change and no force, it keeps
   * arrowStack's current visibility. Otherwise it returns false when no quest or no choice is
   * available, and true after rotating and labelling the arrow.
   */
  private boolean refreshVisibility(boolean forceUpdate) {
    if (!guideTracker.refreshChanged() && !forceUpdate) {
      return arrowStack.isVisible();
    }

    var activeQuest = QuestChecks.findFirstAvailable(
        settings.getData().getStorylines().getById(1), gameState);
    if (activeQuest == null) {
      return false;
    }

    // The choice draws on the clock and the random source, so repeated refreshes of the same quest
    // are not guaranteed to return the same target.
    var target = QuestChecks.pickRandomChoice(activeQuest, gameState, clock, random);
    if (target == null) {
      return false;
    }
    var targetSpec = target.getPosition();

    var isAtTarget = arrivalChecker.update(target);
    // Hides only the arrow once the player is at the target, while the arrival marker stays in the
    // stack.
    arrowButton.setVisible(!isAtTarget);
    // The arrival marker is shown only when the player's guiding-arrow preference is off, whether
    // or not the player has arrived.
    arrivalStack.setVisible(!player.isShowPlayerGuidingArrow());

    // Compares by reference, so the arrow flashes when the chosen quest object differs from the
    // last refresh. This includes the first refresh, when lastTarget is still null.
    if (lastTarget != activeQuest) {
      GlowEffects.flash(arrowButton, assets, player);
    }
    lastTarget = activeQuest;

    var playerPos = gameState.getPosition();
    var img = arrowButton.getActor().getImage();
    // The rotation is the negated angle from TileRules. The origin is then set to the image centre
    // so the arrow turns in place.
    img.setRotation(-TileRules.angleDegrees(playerPos, targetSpec));
    img.setOrigin(img.getPrefWidth() / 2, img.getPrefHeight() / 2);
    // The sign of the level comparison picks the label text: negative means floors down, positive
    // means floors up, and zero clears the label.
    int floorDiff = TileRules.compareLevel(playerPos, targetSpec);
    updateFloorLabel(isAtTarget, floorDiff);
    return true;
  }

  private void updateFloorLabel(boolean isAtTarget, int floorDifference) {
    // Show the counter only when the target is on another floor.
    if (isAtTarget || floorDifference == 0) {
      floorLabel.setText("");
      return;
    }

    // For example, a floorDifference of -2 picks floorsDown, and the count shown is 2.
    var bundleKey = floorDifference < 0 ? "floorsDown" : "floorsUp";
    String floorString = arrowStyle.get(bundleKey);
    // The builder is reused across frames, so it must be cleared before appending.
    textBuilder.clear();
    // Shown as "<count> <floors text>" at the bottom of the arrow stack.
    textBuilder.append(Math.abs(floorDifference)).append(' ').append(floorString);
    floorLabel.setText(textBuilder);
  }

  private void updateButtonVisibility() {
    // Shown only when the item list is empty or announcements are centralized.
    boolean hasNoItems = gameState.getNotifications().isEmpty() || player.isCentralizeAnnouncements();
    // Also requires the storyline button requirement, unless all containers are unlocked.
    boolean meetsStoryline = player.isUnlockAllContainers() || ItemRequirements.meetsRequirement(
        InterfaceProto.ButtonList.ButtonId.STORYLINE_BUTTON_ID, gameState, clock, random);
    // Hides the whole wrapper, so the arrow disappears here even when arrowStack itself is
    // visible.
    wrappingTable.setVisible(hasNoItems && meetsStoryline);
  }

  /**
   * Puts the floor label at the bottom of an expanding cell, so it sits along the lower edge of
   * the arrow stack.
   */
  private Table wrapInTable(Actor actor) {
    var wrapping = new Table();
    wrapping.add(actor).expand().bottom();
    return wrapping;
  }

  /**
   * Must run before update, which uses arrowStack, arrowButton, arrivalStack, floorLabel and
   * wrappingTable. Stack children are layered in order: the arrow at the back, then the arrival
   * marker, then the floor label on top.
   */
  protected Actor buildActor() {
    var skin = assets.getSkin();

    arrowButton = new HighlightContainer<>(assets);
    arrowButton.setName("arrowButton");
    var iconArrow = DialogFactory2.createIcon(assets, "icon_guiding_arrow");
    arrowButton.setActor(iconArrow);

    var arrivalActor = arrivalChecker.createActor();
    arrivalActor.setName("positionArrivalActor");
    arrivalStack = new Stack(arrivalActor);
    arrivalStack.setName("positionArrivalStack");

    floorLabel = new ShadowLabel("", skin, "tiny");
    floorLabel.setName("floorLabel");
    // The label ignores touches, so it does not take hits over the arrow.
    floorLabel.setTouchable(Touchable.disabled);
    arrowStack = new Stack(arrowButton, arrivalStack, wrapInTable(floorLabel));
    arrowStack.setName("arrowStack");

    arrowStack.addListener(
        new InteractiveClickListener() {
          @Override
          public void onClick() {
            // Clears the guiding-arrow button binding first, then swaps the whole dialog stack for
            // the storyline dialog from services.
            ButtonBindings.unbind(gameState, player,
                InterfaceProto.ButtonList.ButtonId.GUIDING_ARROW_ID);
            hud.replaceWith(context.getServices().getStoryline());
          }
        });

    wrappingTable = new Table();
    wrappingTable.setName("wrappingTable");
    wrappingTable.add(arrowStack);
    return wrappingTable;
  }

  public void update() {
    boolean isActive = player.isShowGuidingArrow();
    // Toggling the setting in either direction forces refreshVisibility to recompute instead of
    // relying on the watcher.
    boolean forceUpdate = isActive != lastActive;
    lastActive = isActive;
    // Because of the short-circuit, refreshVisibility is skipped entirely while the setting is
    // off.
    arrowStack.setVisible(player.isShowGuidingArrow() && refreshVisibility(forceUpdate));
    updateButtonVisibility();
    // Applies the mode only when the button-effects map has an entry for this button, so an absent
    // entry leaves the previous mode in place.
    var activeEffect = (InterfaceProto.Effect.EffectKind)
        gameState.getButtonEffects().get(InterfaceProto.ButtonList.ButtonId.GUIDING_ARROW_ID);
    if (activeEffect != null) {
      arrowButton.setMode(activeEffect);
    }
  }
}
