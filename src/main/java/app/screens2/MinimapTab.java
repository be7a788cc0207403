/*
 * Shows a zoomable, pannable minimap with a clock, a saved-hints button and a show-minimap toggle,
 * and turns taps on the map into walk orders. buildContent creates the widget, its controller and
 * the zoom panel, and wires gestures to them. The constructor builds the level and monster filter
 * that tap handling uses to find a free tile. isReady keeps the widget's size in step with the
 * stage height and syncs the controller and zoom buttons, and closing the tab saves the current
 * zoom into settings.
 */
package app.screens2;

import app.ui.DesktopSizes;
import app.ui.NeighborTileFinder;

import app.common2.BundleText;
import app.common2.Clock;

import level.MapTile;
import level.Level;

import app.gameplay.AlertBanner;

import app.common3.InterfaceProto;

import app.minimap.ClockWidget;
import app.minimap.FogRenderer;
import app.minimap.GestureSetup;
import app.minimap.MinimapController;
import app.minimap.MinimapWidget;

import app.messages2.CompassProto;

import app.model.Options;

import app.client.VisibleMonsterFilter;

import app.ui.base.ConfigBuilder;
import app.ui.base.ModalDialog;
import app.ui.base.StageDialog;

import app.ui3.Browser;
import app.ui3.HighlightContainer;
import app.ui3.InteractiveClickListener;
import app.ui3.TintedCheckBox;

import app.ui5.ZoomControlPanel;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.PatchedActorGestureListener;
import com.badlogic.gdx.utils.Array;

public class MinimapTab extends StageDialog {
   /**
    * Set in buildContent; isReady and getZoom call it without a null check.
    */
   private MinimapController controller;
   private final VisibleMonsterFilter filter;
   private MinimapWidget minimapWidget;
   private MinimapHintsScreen hintsScreen;
   private ZoomControlPanel zoomPanel;
   private final Level level;

   /**
    * Gives 351 unless the stage exists and is taller than 850, then 701. A stage 900 high gets
    * 701; one exactly 850 high gets 351.
    */
   private int getMinimapSize() {
      return this.stage == null || !(this.stage.getHeight() > 850.0F) ? 351 : 701;
   }

   // Converts a tap on the minimap into a tile offset from the player and walks there.
   private void handleTap(float x, float y) {
      // Tap coordinates are measured from the widget centre, with y flipped because scene2d's y
      // grows upward, then divided by zoom and shifted by the pan offset. With size 351 (half
      // 175), zoom 2 and offset (0,0), a tap at (200,100) gives dx = 25/2 = 12 and dy = 75/2 = 37,
      // using integer division that truncates toward zero.
      int halfSize = this.minimapWidget.getSize() / 2;
      CompassProto.Position offset = this.minimapWidget.getOffset();
      int dx = (int)(x - (float)halfSize) / this.minimapWidget.getZoom() + offset.getValueOne();
      int dy = (int)((float)halfSize - y) / this.minimapWidget.getZoom() + offset.getValueTwo();
      int maxDistance = DesktopSizes.getSizeForPlatform();
      boolean unlimited = this.settings.isWalkRangeUnlimited();
      // The tap is too far when either axis exceeds the platform range, unless unlimited walking
      // is on; the map flashes along with the error.
      if (!unlimited && (Math.abs(dx) > maxDistance || Math.abs(dy) > maxDistance)) {
         BundleText status = new BundleText(this.resources, "Status");
         this.manager.showAlert(new AlertBanner(status.get("tooFarAway"), AlertBanner.Severity.ERROR));
         this.minimapWidget.startFlash();
      } else {
         CompassProto.Position player = this.manager.getPosition();
         // Keeps the player's third coordinate, so a tap never changes it.
         CompassProto.Position tapped = CompassProto.Position.newBuilder().setValueOne(player.getValueOne() + dx).setValueTwo(player.getValueTwo() + dy).setValueThree(player.getValueThree()).build();
         // The tapped tile is replaced by a free neighbour found using the level and the
         // visible-monster filter. Null means none was found, and an error is shown instead.
         CompassProto.Position target = NeighborTileFinder.findFreeNeighbour(tapped, this.tracker, this.level, this.filter);
         if (target == null) {
            BundleText status = new BundleText(this.resources, "Status");
            this.manager.showAlert(new AlertBanner(status.get("noWay"), AlertBanner.Severity.ERROR));
         } else {
            // The range sent is 0 when walking is unlimited, otherwise the same platform range
            // checked above.
            this.manager.walkTo(
               new Options().setTarget(target).setMaxDistance(unlimited ? 0 : maxDistance).setShowMarker(true).setFromMinimap(true)
            );
         }
      }
   }

   /**
    * Creates the hints screen once and pushes that same instance on later calls.
    */
   private void showSavedHints() {
      if (this.hintsScreen == null) {
         this.hintsScreen = new MinimapHintsScreen(this.dependencies);
      }

      this.containerManager.pushContainer(this.hintsScreen);
   }

   private Table wrapActor(Actor actor) {
      Table table = new Table();
      table.add(actor).expand().top().left().padLeft(8.0F).padTop(8.0F);
      return table;
   }

   @Override
   protected Actor buildContent() {
      BundleText text = new BundleText(this.resources, "Minimap");
      Skin skin = this.resources.getSkin();
      FogRenderer fogRenderer = this.dependencies.getIpc().acquireRenderer();
      // Starts at the small size of 351; isReady switches it to 701 on tall stages.
      this.minimapWidget = new MinimapWidget(this.resources, this.manager, this.tracker, this.settings, 351, fogRenderer);
      this.minimapWidget.setName("mapImage");
      this.controller = new MinimapController(this.minimapWidget, this.manager, this.settings, this.tracker);
      // Markers are first drawn at the scale that onClosed stores in settings.
      this.controller.refreshMarkers(this.settings.getMinimapScale());
      this.zoomPanel = new ZoomControlPanel(this.resources, this.minimapWidget);
      Actor clock = new ClockWidget(this.resources, new Clock());
      // The clock is excluded from hit detection.
      clock.setTouchable(Touchable.disabled);
      TintedCheckBox showMinimapBox = new TintedCheckBox(text.get("showMinimap"), skin);
      showMinimapBox.setName("showMinimapCheckBox");
      showMinimapBox.setChecked(this.settings.isShowMinimap());
      Browser hintsButton = new Browser(this.resources, "minimap_hint");
      hintsButton.setName("savedHintsButton");
      Stack stack = new Stack();
      stack.addActor(this.minimapWidget);
      stack.addActor(this.zoomPanel.buildTable(Array.with(new Browser[]{hintsButton})));
      stack.addActor(this.wrapActor(clock));
      GestureSetup.configureGestures(
         new PatchedActorGestureListener() {
            @Override
            public void pan(InputEvent event, float x, float y, float deltaX, float deltaY) {
               super.pan(event, x, y, deltaX, deltaY);
               // The horizontal drag is negated before panBy; the vertical drag is passed as is.
               MinimapTab.this.minimapWidget.panBy(-deltaX, deltaY);
            }

            @Override
            public void tap(InputEvent event, float x, float y, int count, int button) {
               super.tap(event, x, y, count, button);
               MinimapTab.this.handleTap(x, y);
            }

            @Override
            public boolean longPress(Actor actor, float x, float y) {
               // Claims every long press without acting on it.
               return true;
            }

            @Override
            public void pinch(InputEvent event, Vector2 initialPointer1, Vector2 initialPointer2, Vector2 pointer1, Vector2 pointer2) {
               super.pinch(event, initialPointer1, initialPointer2, pointer1, pointer2);
               // Highlight the zoom buttons for a few seconds to point at them
               HighlightContainer zoomContainer = MinimapTab.this.zoomPanel.getZoomContainer();
               // Clearing earlier actions cancels a reset left by a previous pinch, so the glow
               // ends five seconds after the last pinch.
               zoomContainer.clearActions();
               zoomContainer.setMode(InterfaceProto.Effect.EffectKind.GLOW);
               zoomContainer.addAction(Actions.delay(5.0F, Actions.run(() -> zoomContainer.setMode(null))));
            }
         },
         this.minimapWidget
      );
      showMinimapBox.addListener(new InteractiveClickListener() {
         @Override
         public void onClick() {
            // Each click writes the checkbox state straight into settings.
            MinimapTab.this.settings.setShowMinimap(showMinimapBox.isChecked());
         }
      });
      hintsButton.addListener(new InteractiveClickListener() {
         @Override
         public void onClick() {
            MinimapTab.this.showSavedHints();
         }
      });
      Table table = new Table();
      table.add(stack).row();
      table.add(showMinimapBox).padTop(4.0F);
      return table;
   }

   @Override
   protected boolean isReady() {
      int currentSize = this.minimapWidget.getSize();
      int wantedSize = this.getMinimapSize();
      // The widget is resized only when the wanted size differs. The parent Stack is then
      // invalidated so layout picks up the new size, and the window is recentred.
      if (currentSize != wantedSize) {
         this.minimapWidget.setSize2(wantedSize);
         ((Stack)this.minimapWidget.getParent()).invalidateHierarchy();
         this.centerWindow();
      }

      // Position, snapshot and zoom buttons are synced on every call, whether or not the size
      // changed.
      this.controller.syncPosition();
      this.controller.syncSnapshot();
      this.zoomPanel.refreshButtons();
      ModalDialog hints = this.hintsScreen;
      if (hints != null) {
         // Once the hints screen exists, canShow is called on it on every call.
         hints.canShow();
      }

      // Always returns false.
      return false;
   }

   @Override
   protected void onClosed() {
      super.onClosed();
      // Stores the current zoom in the settings each time the tab is closed.
      this.settings.setMinimapScale(this.minimapWidget.getZoom());
   }

   @Override
   protected String getTitle() {
      return "map";
   }

   @Override
   protected String getName25() {
      BundleText text = new BundleText(this.resources, "Minimap");
      return text.get("title");
   }

   @Override
   public Image createContent() {
      Skin skin = this.resources.getSkin();
      return new Image(skin.getRegion("icon_map"));
   }

   public MinimapTab(ConfigBuilder config) {
      super(config);
      // Builds the level from the map tile for the current slot index; handleTap uses it to find a
      // free neighbour.
      MapTile mapTile = this.tracker.getMaps().getTiles().get(this.manager.getSlotIndex());
      this.level = new Level(mapTile, this.manager.timeScale());
      this.filter = new VisibleMonsterFilter(this.manager, this.settings);
   }

   public int getZoom() {
      // Reads the zoom through the controller's minimap.
      return this.controller.getMinimap().getZoom();
   }

   public void setPlayerPosition(CompassProto.Position position) {
      CompassProto.Position player = this.manager.getPosition();
      // Stores the position as an offset from the player on each axis. Position (105,98,0) with
      // the player at (100,100,0) gives (5,-2,0).
      CompassProto.Position offset = CompassProto.Position.newBuilder()
         .setValueOne(position.getValueOne() - player.getValueOne())
         .setValueTwo(position.getValueTwo() - player.getValueTwo())
         .setValueThree(position.getValueThree() - player.getValueThree())
         .build();
      this.minimapWidget.setOffset(offset);
      this.zoomPanel.refreshButtons();
   }
}
