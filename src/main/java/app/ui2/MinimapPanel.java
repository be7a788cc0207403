/*
 * Shows a quest pane beside either a minimap or, when the player hides the minimap, a map icon in
 * its place. Both sit in one container that is wrapped by a standard notification button for the
 * minimap tab. createActor builds everything, and refresh must follow it. Each refresh updates the
 * quest pane, swaps the container's content, syncs the controller's position and snapshot, copies
 * the tab's zoom to the minimap, updates the button entries and adjusts visibility.
 */
package app.ui2;

import app.common3.InterfaceProto;
import app.dispatch.GamePhase;
import app.minimap.FogRenderer;
import app.minimap.MinimapBase;
import app.minimap.MinimapController;
import app.minimap.MinimapWidget;
import app.screens2.MinimapTab;
import app.ui.NotificationBar;
import app.ui.QuestPane;
import app.ui.base.ConfigBuilder;
import app.ui3.DialogFactory2;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class MinimapPanel extends BaseOverlay {

  // Dependencies
  private final NotificationBar buttonFactory;

  // State
  private MinimapController mapController;
  private MinimapWidget minimap;
  private ImageButton mapButton;
  private Container<Actor> mapContainer;
  private QuestPane infoPanel;
  private Table mainTable;
  private Table rootTable;

  public MinimapPanel(
      ConfigBuilder ctx,
      Stage stage,
      Stage overlayStage
  ) {
    super(ctx, stage, overlayStage);

    // Initialize NotificationBar for standard button creation
    buttonFactory = new NotificationBar(
        assets,
        player,
        hud,
        state
    );
  }

  @Override
  protected Actor createActor() {
    // Initialize minimap
    int minSize = Gdx.app.getType() == Application.ApplicationType.Desktop ? 151 : 101;
    FogRenderer renderer = context.getIpc().getRenderer();
    minimap = new MinimapWidget(assets, state, settings, player, minSize, renderer);
    minimap.setName("mapImage");

    // Create map button, shown in place of the minimap
    mapButton = DialogFactory2.createIcon(assets, "icon_map", 2);
    mapButton.setName("mapImageButton");
    mapButton.padTop(8f).padRight(8f);

    // Create map container and determine which to use
    mapContainer = new Container<>(player.isShowMinimap() ? minimap : mapButton);

    MinimapTab minimapTab = context.getServices().getMinimapTab();

    // Create standard minimap button
    Actor standardButton = buttonFactory.createButtonForActor(
        "minimap",
        minimapTab,
        InterfaceProto.ButtonList.ButtonId.MAP_BUTTON_ID,
        mapContainer
    );

    // Initialize map controller
    mapController = new MinimapController(minimap, state, player, settings);
    // At creation the markers are refreshed once, using the tab's current zoom.
    mapController.refreshMarkers(minimapTab.getZoom());

    // Create quest pane
    infoPanel = new QuestPane(
        assets,
        state,
        settings,
        player
    );
    infoPanel.build();

    // Build main table
    mainTable = new Table();
    mainTable.setName("mainTable");
    mainTable.add(infoPanel).pad(8f).top();
    mainTable.add(standardButton).top().row();
    // The table starts hidden outside GamePhase.NONE. updateVisibility only ever shows it, so once
    // it is shown it stays visible.
    mainTable.setVisible(state.getPhase() == GamePhase.NONE);
    rootTable = new Table();
    rootTable.add(mainTable);

    return rootTable;
  }

  private void updateVisibility() {
    if (state.getPhase() == GamePhase.NONE) {
      mainTable.setVisible(true);
    }
    // The whole panel is hidden while edit mode is on.
    rootTable.setVisible(!state.isEditMode());
  }

  public void refresh() {
    infoPanel.update();
    mapContainer.setActor(player.isShowMinimap() ? minimap : mapButton);
    mapController.syncPosition();
    mapController.syncSnapshot();
    MinimapTab minimapTab = context.getServices().getMinimapTab();
    MinimapBase mapBase = mapController.getMinimap();
    // The tab's zoom is copied only when it differs from the minimap's.
    if (minimapTab.getZoom() != mapBase.getZoom()) {
      mapBase.setZoom(minimapTab.getZoom());
    }
    buttonFactory.updateAllEntries();
    updateVisibility();
  }
}
