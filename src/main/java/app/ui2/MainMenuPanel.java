/*
 * Builds a column of three menu buttons: inventory, status and misc. Each button is created
 * through a NotificationBar together with the dialog it opens. refreshButtons asks the bar to
 * update all of its entries.
 */
package app.ui2;

import app.common3.InterfaceProto;
import app.screens2.InventoryPanel;
import app.screens2.MiscTab;
import app.screens2.StatusPage;
import app.ui.NotificationBar;
import app.ui.ResourceTracker;
import app.ui.base.ConfigBuilder;
import game.net.ServiceClient;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class MainMenuPanel extends BaseOverlay {

  // Dependencies
  private final ServiceClient provider;
  private final NotificationBar menuButtons;

  public MainMenuPanel(
      ConfigBuilder ctx,
      Stage stage,
      Stage overlayStage
  ) {
    super(ctx, stage, overlayStage);

    provider = ctx.getViewFactory();

    // Initialize NotificationBar for menu buttons
    menuButtons = new NotificationBar(
        assets,
        player,
        hud,
        state
    );
  }

  @Override
  protected Actor createActor() {
    MiscTab miscDialog = new MiscTab(context);

    // The misc button uses UNKNOWN_INTERFACE_ID, while the other two have their own button ids.
    Actor miscButton = menuButtons.createButton(
        "misc",
        miscDialog,
        InterfaceProto.ButtonList.ButtonId.UNKNOWN_INTERFACE_ID
    );

    // The status dialog gets a ResourceTracker built over the current game state.
    StatusPage statsDialog = new StatusPage(
        context,
        new ResourceTracker(state)
    );
    Actor statsButton = menuButtons.createButton(
        "status",
        statsDialog,
        InterfaceProto.ButtonList.ButtonId.STATUS_BUTTON_ID
    );

    InventoryPanel inventoryDialog = new InventoryPanel(
        context
    );
    Actor inventoryButton = menuButtons.createButton(
        "inventory",
        inventoryDialog,
        InterfaceProto.ButtonList.ButtonId.INVENTORY_BUTTON_ID
    );

    // Build the layout
    Table table = new Table();
    table.setName("mainTable");
    // From top to bottom the column shows inventory, status and misc, which is the reverse of the
    // order the buttons are created in.
    table.add(inventoryButton).row();
    table.add(statsButton).row();
    table.add(miscButton).row();
    table.pad(8f);

    return table;
  }

  /**
   * Call after createActor, since that is where the bar's buttons are created.
   */
  public void refreshButtons() {
    menuButtons.updateAllEntries();
  }
}
