/*
 * Writes the rows that describe one market listing into a DetailsTable passed in by the caller.
 * populate adds name, count, price per unit, coin-type icon and timestamp rows. For item listings
 * it then adds attribute rows chosen by the item's definition and an owned-item note. Text comes
 * from the MarketEntryDetails bundle, item definitions from the game context data, and the Clock
 * supplies the time zone for the timestamp.
 */
package details;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

import app.client.ActorTints;
import app.client.DateTimeFormats;
import app.client.ItemNames;
import app.client.ItemValueUtil;
import app.client.PlayerSettings;
import app.common2.BundleText;
import app.common2.Clock;
import app.common2.TextFormats;
import app.context.GameContext;
import app.messages.ItemProto;
import app.proto3.MarketProto;
import app.proto3.UpgradeProto;
import app.proto3.UpgradeProto.UpgradeInfo.EquipmentAttributes;
import app.proto3.UpgradeProto.Attributes.FoodAttributes;
import app.resources4.ResourceManager;

class MarketEntryPanel {
    private final DetailsTable<?> detailsTable;
    private final ResourceManager resources;
    private final PlayerSettings settings;
    private final GameContext gameContext;
    /**
     * Source of the time zone used to format the listing timestamp.
     */
    private final Clock clock;

    /**
     * Creates its own Clock. The full constructor takes settings before context, so the argument
     * order differs between the two.
     */
    MarketEntryPanel(DetailsTable<?> detailsTable, ResourceManager resourceManager, GameContext gameContext, PlayerSettings playerSettings) {
        this(detailsTable, resourceManager, playerSettings, gameContext, new Clock());
    }

    /**
     * Builds a group from the builders and adds a labeled pair only when that group has at least
     * one child, so a builder that createTable turns into no actor leaves no row at all. str is
     * the bundle key for the left-hand label.
     */
    private void addCountRow(String str, Array<CountedLabelBuilder> array, Skin skin, BundleText bundleText) {
        Group group = CountedLabelBuilder.createTable(array, skin);
        if (group.getChildren().size > 0) {
            this.detailsTable.addPair(new Label(bundleText.get(str), skin, "small"), group);
        }
    }

    /**
     * Adds four single-value rows from the equipment attributes in fixed order: upgradedAttack
     * from getLevel, upgradedArmor from getAmount, upgradedMagic from getDuration and bless from
     * getBonus. Each row goes through addCountRow, so any of them may be left out.
     */
    private void addEquipmentRows(UpgradeProto.Entry entry) {
        Skin skin = this.resources.getSkin();
        BundleText bundleText = new BundleText(this.resources, "MarketEntryDetails");
        EquipmentAttributes equipmentAttributes = entry.getAttributes().getEquipmentAttributes();
        String str = "upgradedAttack";
        CountedLabelBuilder[] countedLabelBuilderArr = new CountedLabelBuilder[1];
        countedLabelBuilderArr[0] = new CountedLabelBuilder().setCount(equipmentAttributes.getLevel()).setName("upgradedAttackValueLabel");
        addCountRow(str, Array.with(countedLabelBuilderArr), skin, bundleText);
        str = "upgradedArmor";
        countedLabelBuilderArr = new CountedLabelBuilder[1];
        countedLabelBuilderArr[0] = new CountedLabelBuilder().setCount(equipmentAttributes.getAmount()).setName("upgradedArmorValueLabel");
        addCountRow(str, Array.with(countedLabelBuilderArr), skin, bundleText);
        str = "upgradedMagic";
        countedLabelBuilderArr = new CountedLabelBuilder[1];
        countedLabelBuilderArr[0] = new CountedLabelBuilder().setCount(equipmentAttributes.getDuration()).setName("upgradedMagicValueLabel");
        addCountRow(str, Array.with(countedLabelBuilderArr), skin, bundleText);
        str = "bless";
        countedLabelBuilderArr = new CountedLabelBuilder[1];
        countedLabelBuilderArr[0] = new CountedLabelBuilder().setCount(equipmentAttributes.getBonus()).setName("blessValueLabel");
        addCountRow(str, Array.with(countedLabelBuilderArr), skin, bundleText);
    }

    /**
     * Adds two rows from the food attributes: upgradedHealth from getBonus2 and upgradedMana from
     * getBonus. Each is subject to the empty check in addCountRow.
     */
    private void addFoodRows(UpgradeProto.Entry entry) {
        Skin skin = this.resources.getSkin();
        BundleText bundleText = new BundleText(this.resources, "MarketEntryDetails");
        UpgradeProto.UpgradeInfo.EquipmentAttributes2 foodAttributes = entry.getAttributes().getFoodAttributes();
        String str = "upgradedHealth";
        CountedLabelBuilder[] countedLabelBuilderArr = new CountedLabelBuilder[1];
        countedLabelBuilderArr[0] = new CountedLabelBuilder().setCount(foodAttributes.getBonus2()).setName("upgradedHealthValueLabel");
        addCountRow(str, Array.with(countedLabelBuilderArr), skin, bundleText);
        str = "upgradedMana";
        countedLabelBuilderArr = new CountedLabelBuilder[1];
        countedLabelBuilderArr[0] = new CountedLabelBuilder().setCount(foodAttributes.getBonus()).setName("upgradedManaValueLabel");
        addCountRow(str, Array.with(countedLabelBuilderArr), skin, bundleText);
    }

    /**
     * Coin listings show the shopCoin bundle text. Otherwise the item id is looked up in the game
     * data's item table and the name of that definition is localized.
     */
    private String itemName(MarketProto.ItemKey itemKey, BundleText bundleText) {
        boolean z = true;
        if (!itemKey.hasKakeleCoins()) {
            z = false;
        }
        if (z) {
            return bundleText.get("shopCoin");
        }
        UpgradeProto.Entry item = itemKey.getItem();
        ItemProto.Item itemDefinition = this.gameContext.getData().getItems().get(item.getItemId());
        return ItemNames.localize(this.settings.getLanguage(), itemDefinition.getName());
    }

    void populate(MarketProto.ItemKey itemKey) {
        Skin skin = this.resources.getSkin();
        BundleText bundleText = new BundleText(this.resources, "MarketEntryDetails");
        Label label = new Label(itemName(itemKey, bundleText), skin, "small");
        label.setName("nameLabel");
        this.detailsTable.addFullWidthLabel(label);
        // The count comes from ItemValueUtil.effectiveCount and is shown with digit grouping.
        label = new Label(TextFormats.toGroupedString(ItemValueUtil.effectiveCount(itemKey)), skin, "small");
        label.setName("countLabel");
        this.detailsTable.addLabeledRow(new Label(bundleText.get("count"), skin, "small"), label);
        // The gold flag picks both the price and the icon. With a gold price set, the gold value
        // and icon_gold are used; otherwise the coin price and the coin icon are used, even when
        // no coin price is set either.
        boolean gold = itemKey.hasGoldPricePerCount();
        long price = gold ? itemKey.getGoldPricePerCount() : itemKey.getKakeleCoinPricePerCount();
        label = new Label(TextFormats.toGroupedString(price), skin, "small");
        label.setName("pricePerCountLabel");
        this.detailsTable.addLabeledRow(new Label(bundleText.get("pricePerCount"), skin, "small"), label);
        Image image = new Image(skin.getRegion(gold ? "icon_gold" : "icon_kakele_coins"));
        // Wrapping the image in a table that expands horizontally and aligns right pushes the icon
        // to the right edge of its cell.
        Table table = new Table();
        table.add(image).expandX().right();
        this.detailsTable.addPair(new Label(bundleText.get("coinType"), skin, "small"), table);
        // The timestamp is getUpdatedAt read as seconds, formatted in the clock's time zone and
        // shown under the createdAt key.
        String formatDateTimeFromSeconds = DateTimeFormats.formatDateTimeFromSeconds(itemKey.getUpdatedAt(), this.clock.getTimeZone());
        Label label2 = new Label(formatDateTimeFromSeconds, skin, "small");
        label2.setName("createdAtLabel");
        this.detailsTable.addLabeledRow(new Label(bundleText.get("createdAt"), skin, "small"), label2);
        if (itemKey.hasItem()) {
            UpgradeProto.Entry item = itemKey.getItem();
            ItemProto.Item itemDefinition = this.gameContext.getData().getItems().get(item.getItemId());
            // Food is checked first, so a definition with both food and equipment gets only the
            // food rows, and one with neither gets no attribute rows.
            if (itemDefinition.hasFood()) {
                addFoodRows(item);
            } else if (itemDefinition.hasEquipment()) {
                addEquipmentRows(item);
            }
            // Any nonzero attribute count, positive or negative, adds the highlighted ownedItem
            // note.
            if (item.getAttributes().getCount() != 0L) {
                label2 = ActorTints.tintHighlight(new Label(bundleText.get("ownedItem"), skin, "small"));
                label2.setName("ownedItemLabel");
                this.detailsTable.addFullWidthLabel(label2);
            }
        }
    }

    MarketEntryPanel(DetailsTable<?> detailsTable, ResourceManager resourceManager, PlayerSettings playerSettings, GameContext gameContext, Clock clock) {
        this.detailsTable = detailsTable;
        this.resources = resourceManager;
        this.settings = playerSettings;
        this.gameContext = gameContext;
        this.clock = clock;
    }
}
