package details;

import app.client.PlayerSettings;
import app.context.Assets;
import app.context.GameContext;
import app.messages.ItemProto;
import app.proto3.UpgradeProto;
import app.resources4.ResourceManager;

import java.util.concurrent.Callable;

/**
 * Hands filling of the item's details to ItemDetailsBuilder, giving it the item definition and the
 * atlases.
 */
public class ItemDetailsPanel extends DetailsTable<UpgradeProto.Entry> {
    private final GameContext game;
    private final int slot;

    public ItemDetailsPanel(ResourceManager resources, PlayerSettings settings, GameContext game, int slot, Callable<UpgradeProto.Entry> callable) {
        super(resources, settings, callable);
        this.game = game;
        this.slot = slot;
    }

    @Override
    void populate(UpgradeProto.Entry input) {
        // The definition is looked up by the entry's item id.
        ItemProto.Item item = this.game.getData().getItems().get(input.getItemId());

        Assets assets = this.game.getAssets();
        // The condition (effect) and energy icon atlases and this panel's slot are passed on to the writer.
        ItemTooltipOptions itemContext = new ItemTooltipOptions()
            .setTextFont(assets.getFlags())
            .setTitleFont(assets.getOthers())
            .setPadding(this.slot);
        ItemDetailsBuilder itemDetailsSection = new ItemDetailsBuilder(this, input, item, this.resources, this.settings, itemContext);
        itemDetailsSection.buildDetails();
    }
}
