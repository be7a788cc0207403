/*
 * Shows a past market entry. MarketEntryPanel first fills this table with the item's rows. Rows
 * for buy or sell, the negotiated count and the update time follow, plus an owner notice when the
 * packet's flag is set. The flag also changes how the count is worked out. The public constructor
 * creates a new Clock, while the package-private one accepts a given clock.
 */
package details;

import app.client.ActorTints;
import app.client.DateTimeFormats;
import app.client.ItemValueUtil;
import app.client.PlayerSettings;
import app.common2.BundleText;
import app.common2.Clock;
import app.dispatch.GameWorld;
import app.proto3.MarketProto;
import app.resources4.ResourceManager;
import app.context.GameContext;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import java.util.concurrent.Callable;

public class HistoricalMarketEntryTable extends DetailsPanel<MarketProto.MarketEntryRequest> {

    /**
     * Used only for its time zone when formatting the update time.
     */
    private final Clock clock;

    public HistoricalMarketEntryTable(
        GameWorld world,
        ResourceManager resourceManager,
        GameContext context,
        PlayerSettings playerSettings,
        Callable<MarketProto.MarketEntryRequest> data) {
        this(world, resourceManager, context, playerSettings, data, new Clock());
    }

    @Override
    void populate(MarketProto.MarketEntryRequest packet) {
        MarketProto.ItemKey item = packet.getItem();

        MarketEntryPanel panel = new MarketEntryPanel(
            this,
            resources,
            holder,
            settings);

        // The panel's rows come before this table's own rows because it is populated first.
        panel.populate(item);
        Skin skin = resources.getSkin();

        BundleText
            bundleText =
            new BundleText(resources, "HistoricalMarketEntryDetails");
        boolean isBuy = (item.getCategory() == MarketProto.Category.CategoryType.BUY);

        {
            Label buySellLabel = new Label(bundleText.get(isBuy
                ? "buy" : "sell"), skin, "small");
            buySellLabel.setName("buySellLabel");
            addLabeledRow(new Label(bundleText.get("type"), skin, "small"), buySellLabel);
        }

        boolean flag =
            packet.getFlag();

        int negotiated =
            item
                .getCount();

        // With the flag set, the shown count is the effective count minus the item count, so 10
        // and 4 give 6. Without the flag, the item count is shown as it is.
        if (flag) {
            negotiated = ItemValueUtil
                .effectiveCount(item)
                - negotiated;
        }

        {
            Label countLabel = new Label(Long
                .toString(negotiated), skin, "small");
            countLabel.setName("countNegotiatedLabel");
            addLabeledRow(new Label(
                    bundleText.get(
                        "countNegotiated"),
                    skin, "small"),
                countLabel);
        }

        {
            // The packet's amount field is treated as seconds and shown as a date-time in the
            // clock's time zone.
            String updatedValue = DateTimeFormats
                .formatDateTimeFromSeconds(packet.getAmount(),
                    clock.getTimeZone());

            Label updatedLabel = new Label(updatedValue, skin, "small");
            updatedLabel.setName("updatedLabel");
            addLabeledRow(new Label(bundleText.get("updated"), skin, "small"), updatedLabel);
        }

        // The same flag that changed the count adds a highlighted owner line at the end.
        if (flag) {
            Label ownerLabel = ActorTints.tintHighlight((new Label(bundleText.get("owner"), skin, "small")));
            ownerLabel.setName("ownerLabel");
            addFullWidthLabel(ownerLabel);
        }
    }

    HistoricalMarketEntryTable(GameWorld world,
                               ResourceManager resourceManager,
                               GameContext context,
                               PlayerSettings playerSettings,
                               Callable<MarketProto.MarketEntryRequest> data,
                               Clock clock) {
        super(world, resourceManager, context, playerSettings, data);
        this.clock = clock;
    }
}
