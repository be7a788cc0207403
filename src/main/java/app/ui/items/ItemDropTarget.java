/*
 * Holds one ItemGrid built from the filter's layout and turns that grid's slot events into
 * inventory upgrade requests. Drops inside its own grid, and slot activations, become actions from
 * an ItemTransferAction. sendAction wraps each action in a Request, sends it through the client
 * and then hands the same upgrade to the game world. Drops reported by any other grid go to the
 * DropListener instead. content starts null and is set only by refresh, so refresh must run before
 * drops can be recognised as coming from this grid.
 */
package app.ui.items;

import com.badlogic.gdx.scenes.scene2d.ui.Container;

import app.client.PlayerSettings;
import app.dispatch.GameWorld;
import app.proto3.Envelope.Request;
import app.proto3.CaptchaRequest.CosmeticUpdate;
import app.proto3.CaptchaRequest.Upgrade;
import app.proto3.UpgradeProto.Envelope;
import app.resources4.ResourceManager;
import app.ui5.ItemTransferAction;
import app.graphics.Atlas;
import gamedata.Items;
import app.context.GameContext;
import game.net.TimedClient;

public class ItemDropTarget extends Container<ItemGrid> implements ItemSlotListener {
    private final GameWorld inventory;
    private final TimedClient repository;
    private final GameContext database;

    private final ResourceManager playerContext;
    private final PlayerSettings params;
    private final DropListener handler;

    private final ItemFilterBuilder filters;
    private final ItemTransferAction dragSource;

    private ItemGrid content;

    protected ItemDropTarget(GameWorld inventory, TimedClient repository,
                             GameContext database,
                             ResourceManager playerContext,
                             PlayerSettings params,
                             DropListener handler,
                             ItemFilterBuilder filters) {
        this.inventory = inventory;
        this.repository = repository;
        this.database = database;

        this.playerContext = playerContext;
        this.params = params;
        this.handler = handler;

        this.filters = filters;
        // Transfers count as locked while the inventory has a pending link roll.
        this.dragSource = new ItemTransferAction(playerContext, inventory, database) {
            @Override
            protected boolean isLocked() {
                return inventory.getPendingLinkRoll() != null;
            }
        };
    }

    private void sendAction(Envelope action) {
        // A null action from createOffer or createSplitOffer sends no request and changes nothing
        // in the game world.
        if (action == null) {
            return;
        }
        // Source and target use the same container kind, because this path only handles moves
        // within this target's own grid.
        var sourceType = filters.getFilter().toContainerKind();
        var upgrade = Upgrade.newBuilder()
                .setAction(action)
                .setSource(sourceType)
                .setTarget(sourceType)
                .build();
        var envelope = Request.newBuilder().setInventory(CosmeticUpdate.newBuilder()
                        .setUpgrade(upgrade))
                .build();
        // The request goes out through the client first, then the same upgrade is passed to the
        // game world.
        repository.send(envelope);
        inventory.sendUpgrade(upgrade);
    }

    @Override
    public void onItemDropped(ItemSlot origin, ItemSlot target, ItemGrid sender) {
        // Any sender other than the current grid, including a grid replaced by a later refresh, is
        // treated as a cross-grid move and handed to the listener.
        if (sender != content) {
            handler.onMove(origin, target, sender);
            return;
        }

        var action = dragSource.createOffer(origin.getItem(),
                target.getItem(), target.getSlotIndex(), filters.getFilter());
        sendAction(action);
    }

    @Override
    public void onChanged() {
        handler.onClear();
    }

    @Override
    public void onItemActivated(ItemSlot slotData) {
        var action = dragSource.createSplitOffer(slotData.getItem(), filters.getFilter());
        sendAction(action);
    }

    public void refresh() {
        Atlas atlas = database.getAssets().getItems();
        Items catalog = database.getData().getItems();
        SlotSettings slotSettings = filters.getLayout();

        // Each refresh builds a new grid and replaces the old one, so slot events from the old
        // grid now take the listener path.
        ItemGrid grid = new ItemGrid(slotSettings, atlas, catalog, playerContext, params, this);
        content = grid;
        setActor(grid);
    }

    public ItemGrid getContent() {
        return content;
    }
}
