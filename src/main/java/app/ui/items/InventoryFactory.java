/*
 * Creates item grids for the backpack and loot containers, and wraps a grid in a scroll pane. Each
 * factory puts the slot layout in a SlotSettings and pairs it with a container source type in an
 * ItemFilterBuilder. It then builds an ItemDropTarget and calls refresh, so the target already has
 * its grid when it is returned.
 */
package app.ui.items;

import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.DragScrollListener;

import app.client.PlayerSettings;
import app.dispatch.GameWorld;
import app.proto3.UpgradeProto.ItemSource.SourceType;
import app.resources4.ResourceManager;
import app.context.GameContext;
import game.net.TimedClient;

public class InventoryFactory {
    public static ItemDropTarget openBackpack(
            final GameWorld inventory,
            final TimedClient repository,
            final GameContext database,
            final ResourceManager resourceManager,
            final PlayerSettings playerSettings,
            final DropListener dropListener) {
        // openBackpack starts from fresh default settings; createBackpackWith accepts a caller's
        // settings but overwrites their slot count and column count.
        var slots = new SlotSettings();
        return createBackpackWith(inventory, repository, database, resourceManager, playerSettings, dropListener, slots);
    }

    public static ItemDropTarget createBackpackWith(
            final GameWorld inventory,
            final TimedClient repository,
            final GameContext database,
            final ResourceManager resourceManager,
            final PlayerSettings playerSettings,
            final DropListener dropListener,
            SlotSettings slots) {
        // 34 rows by 5 columns gives 170 slots.
        int rows = 34;
        int columns = 5;
        slots.setSlotCount(columns * rows);
        slots.setColumns(columns);

        var filter = new ItemFilterBuilder()
                .setLayout(slots)
                .setCategory(SourceType.BACKPACK);
        var grid = new ItemDropTarget(inventory, repository, database, resourceManager, playerSettings, dropListener, filter);
        // refresh builds the ItemGrid; until it runs, the target's getContent returns null.
        grid.refresh();
        return grid;
    }

    public static ItemDropTarget createLoot(
            final GameWorld inventory,
            final TimedClient repository,
            final GameContext database,
            final ResourceManager resourceManager,
            final PlayerSettings playerSettings,
            final DropListener dropListener) {
        int rows = 12;
        int columns = 5;

        // 12 rows by 5 columns gives 60 slots; this loot layout sets draggable explicitly, while
        // the backpack layout leaves it as given.
        var layout = new SlotSettings()
                .setSlotCount(rows * columns)
                .setColumns(columns)
                .setDraggable(true);

        var filter = new ItemFilterBuilder()
                .setLayout(layout)
                .setCategory(SourceType.LOOT);
        var grid = new ItemDropTarget(inventory, repository, database, resourceManager, playerSettings, dropListener, filter);
        grid.refresh();
        return grid;
    }

    public static widgets3.ScrollPaneWrapper createScrollPane(ItemDropTarget grid, Skin skin) {
        var scrollPane = new widgets3.ScrollPaneWrapper(grid, skin);
        // With flick scrolling off, a drag does not pan the pane; the DragScrollListener scrolls
        // it instead when a drag goes past its edges.
        scrollPane.setFlickScroll(false);
        scrollPane.addListener(new DragScrollListener(scrollPane));
        return scrollPane;
    }
}
