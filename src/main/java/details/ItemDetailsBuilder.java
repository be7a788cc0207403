/*
 * Builds the body of an item tooltip by appending rows, in order, to a shared DetailsTable.
 * buildDetails adds the rows every item gets (name, description, flags, stack, NPC price, rarity,
 * daily reward points) and then at most one type section, chosen by which payload the item
 * definition carries. The equipment section in turn pulls in BlessStatLabels groups and
 * EquipmentPropertiesBuilder. addUsabilityInfo is a separate public step that needs the GameWorld
 * and appends its rows after whatever is already there, so callers run it after buildDetails. The
 * Entry supplies per-stack values such as count and attributes, while the Item supplies the
 * definition.
 */
package details;

import app.client.ActorTints;
import app.client.ColorPalette2;
import app.client.EnergyLabels;
import app.client.EnumLabelProvider;
import app.client.ItemNames;
import app.client.PlayerSettings;
import app.client.RarityColors;
import app.common2.BundleText;
import app.common2.Language;
import app.common2.TextFormats;
import app.dispatch.GameWorld;
import app.gameplay.PlayerEntry;
import items.ItemsProto.ToolProperties;
import app.messages.ItemProto.OtherPayload;
import app.messages.ItemProto.EquipmentDetail;
import app.messages.ItemProto.EquipmentDetail.Header;
import app.messages.ItemProto.Bounds;
import app.messages.ItemProto.Item;
import app.messages.ItemProto.ItemStats;
import app.messages.ItemProto.ValueMessage;
import app.proto3.UpgradeProto.Entry;
import app.proto3.UpgradeProto.UpgradeInfo;
import app.proto3.UpgradeProto.UpgradeInfo.EquipmentAttributes2;
import app.resources4.ResourceManager;
import app.ui.CoinsLabelFactory;
import app.ui.MarketPriceTables;
import app.ui.items.ItemUtils;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

import java.util.concurrent.TimeUnit;

public class ItemDetailsBuilder {
  private final DetailsTable<?> tooltip;
  /**
   * The entry being shown. Its attributes hold the bound, broken-energy, ownership and
   * remaining-time data read throughout.
   */
  private final Entry item;
  /**
   * Item definition matching the entry's id, looked up by the caller. It must not be null, since
   * every section reads it directly.
   */
  private final Item itemData;
  private final ResourceManager context;
  /**
   * Used here only for the player's language when localizing the name and description.
   */
  private final PlayerSettings tooltipFactory;
  /**
   * Supplies the flag atlas for bonus icons, the atlas passed to EnergyLabels, the DiffLabels
   * style and the padding value passed to BlessStatLabels.
   */
  private final ItemTooltipOptions options;

  ItemDetailsBuilder(DetailsTable<?> tooltip, Entry item, Item itemData, ResourceManager context, PlayerSettings tooltipFactory, ItemTooltipOptions options) {
    this.tooltip = tooltip;
    this.item = item;
    this.itemData = itemData;
    this.context = context;
    this.tooltipFactory = tooltipFactory;
    this.options = options;
  }

  /**
   * The nested builder writes into the same tooltip, so its rows land after everything
   * addContainerInfo has added so far.
   */
  private void addEquipmentProperties(ToolProperties equipment) {
    EquipmentPropertiesBuilder builder = new EquipmentPropertiesBuilder(tooltip, context, equipment);
    builder.build();
  }

  private void addFlag(ItemStats.Effect flag, Table holder, Skin skin) {
    Label valueLabel = new Label(TextFormats.toGroupedString(flag.getValue()), skin, "small");
    valueLabel.setName("flagValueLabel");
    holder.add(valueLabel);
    // The icon is the atlas region whose index is the effect type's enum number, so the flag atlas
    // must have a region for every type number used.
    Image image = new Image(options.getTextFont().getRegion(flag.getType().getNumber()));
    holder.add(image).padLeft(2);
  }

  private void addBonuses(ItemStats stats, BundleText g, Skin skin) {
    // An item config with no effects gets no bonus row at all.
    if (stats.getPagesCount() == 0) {
      return;
    }
    Table table = new Table();
    // The empty, X-expanding actor takes the leftover width, so the value and icon pairs sit
    // against the right edge.
    table.add(new Actor()).expandX();
    for (ItemStats.Effect flag : stats.getPagesList()) {
      addFlag(flag, table, skin);
    }
    Label label = new Label(g.get("bonus"), skin, "small");
    tooltip.addPair(label, table);
  }

  private void addPetStats(ItemStats stats, BundleText g, Skin skin) {
    // Both pet stats show only when positive; 0 or a negative value adds no row. For example, a
    // min page of 250 gives "+250" as the regen value.
    int regenShare = stats.getMinPage();
    if (regenShare > 0) {
      Label value = new Label("+" + TextFormats.toGroupedString(regenShare), skin, "small");
      value.setName("petHealthRegenLabel");
      tooltip.addLabeledRow(new Label(g.get("petHealthRegen"), skin, "small"), value);
    }
    int maxHealthBonus = stats.getCursor();
    if (maxHealthBonus > 0) {
      Label value = new Label(TextFormats.format("+%s%%", maxHealthBonus), skin, "small");
      value.setName("petMaxHealthBonusPercentLabel");
      tooltip.addLabeledRow(new Label(g.get("petMaxHealthBonusPercent"), skin, "small"), value);
    }
  }

  /**
   * Remaining time is shown only for items whose config defines a limit. A stored amount on the
   * entry overrides the config limit; without one, the limit itself is used as the remaining time.
   */
  private void addRemainingTime(ItemStats stats, BundleText g) {
    UpgradeInfo attributes = item.getAttributes();
    if (!stats.hasLimit()) {
      return;
    }
    // the stored amount is in milliseconds; round it up to whole seconds
    long remainingTime = attributes.hasAmount() ?
            (int) Math.ceil(attributes.getAmount() / 1000.0f) : stats.getLimit();
    // For example, an amount of 1500 gives ceil(1.5) = 2 seconds, while an amount of 0 gives 0,
    // which formatExpiry shows as expired.
    String value = formatExpiry(remainingTime, g);
    Label label = new Label(value, context.getSkin(), "small");
    label.setName("remainingTimeLabel");
    tooltip.addFullWidthLabel(label);
  }

  private void addAttributeGroup(String titleKey, Array<CountedLabelBuilder> items, Skin skin, BundleText g) {
    Group holder = CountedLabelBuilder.createTable(items, skin);
    // A group whose builders produced no children gets no title row, so empty stat groups vanish
    // from the tooltip.
    if (holder.getChildren().size > 0) {
      Label title = new Label(g.get(titleKey), skin, "small");
      tooltip.addPair(title, holder);
    }
  }

  /**
   * Card items get only this highlighted hint here; the card itself is shown by
   * ItemDetailsListener, which ItemTooltipBinder attaches alongside.
   */
  private void addHoldCard(Skin skin, BundleText g) {
    Label holdCardLabel = new Label(g.get("holdCard"), skin, "small");
    holdCardLabel.setName("holdCardLabel");
    tooltip.addFullWidthLabel(ActorTints.tintHighlight(holdCardLabel));
  }

  /**
   * Equipment section. Rows come in a fixed order: slot, level, vocations if any, energy, a
   * broken-energy warning, the five stat groups, pet stats, bonuses, remaining time, weapon stats
   * and tool properties. The last five read the equipment config, bounds and options.
   */
  private void addContainerInfo(Skin skin, BundleText g, EnumLabelProvider provider) {
    EquipmentDetail equipment = itemData.getEquipment();
    // The same EnumLabelProvider localizes the slot and each vocation id via getFieldKey.
    String typeName = provider.getFieldKey(equipment.getSlot());
    Label typeLabel = new Label(typeName, skin, "small");
    typeLabel.setName("slotLabel");
    tooltip.addLabeledRow(new Label(g.get("containerItem"), skin, "small"), typeLabel);

    Label levelLabel = new Label(TextFormats.toGroupedString(equipment.getCount()), skin, "small");
    levelLabel.setName("levelLabel");
    tooltip.addLabeledRow(new Label(g.get("level"), skin, "small"), levelLabel);
    // Vocations are joined into one row only when the list is non-empty.
    if (!equipment.getFieldIdsList().isEmpty()) {
      String vocations = TextFormats.join(equipment.getFieldIdsList(), vocation -> provider.getFieldKey(vocation));
      Label vocationLabel = new Label(vocations, skin, "small");
      vocationLabel.setName("vocationLabel");
      tooltip.addLabeledRow(new Label(g.get("vocation"), skin, "small"), vocationLabel);
    }
    UpgradeInfo attributes = item.getAttributes();
    Table energyLabels = EnergyLabels.createEnergyRow(equipment.getMode(), provider, skin, options.getTitleFont());
    tooltip.addPair(new Label(g.get("energy"), skin, "small"), energyLabels);
    // hasEnd marks the entry's energy as broken. addUsabilityInfo checks the same flag and then
    // skips its ownership rows.
    if (attributes.hasEnd()) {
      Label broken = new Label(g.get("brokenEnergy"), skin, "small");
      broken.setName("brokenEnergyLabel");
      tooltip.addFullWidthLabel(ActorTints.tintError(broken));
    }
    DiffLabels tooltipStyle = options.getTooltipStyle();
    BlessStatLabels statLabels = new BlessStatLabels(tooltipStyle, options.getPadding());
    // Each group builder receives both the definition and the entry. The first argument to
    // addAttributeGroup is also the bundle key of that group's title.
    addAttributeGroup("attack", statLabels.attackRows(itemData, item), skin, g);
    addAttributeGroup("armor", statLabels.armorRows(itemData, item), skin, g);
    addAttributeGroup("magic", statLabels.magicRows(itemData, item), skin, g);
    addAttributeGroup("bless", statLabels.blessRows(itemData, item), skin, g);
    addAttributeGroup("backpack", statLabels.slotRows(itemData, item), skin, g);
    ItemStats stats = equipment.getConfig();
    addPetStats(stats, g, skin);
    addBonuses(stats, g, skin);
    addRemainingTime(stats, g);
    // Weapon rows and tool properties appear only when their message fields are set.
    if (equipment.hasBounds()) {
      addWeaponStats(skin, g);
    }
    if (equipment.hasOptions()) {
      addEquipmentProperties(equipment.getOptions());
    }
  }

  /**
   * Food items get an optional level row, then health and mana groups. Each group pairs the base
   * value, built with alwaysShow, with the entry's upgrade bonus, shown in yellow with a "+"
   * prefix and built without alwaysShow.
   */
  private void addHealthManaInfo(Skin skin, BundleText g) {
    Bounds food = itemData.getFood();
    if (food.getStep() > 0) {
      Label level = new Label(TextFormats.toGroupedString(food.getStep()), skin, "small");
      level.setName("levelLabel");
      tooltip.addLabeledRow(new Label(g.get("level"), skin, "small"), level);
    }
    EquipmentAttributes2 foodAttributes = item.getAttributes().getFoodAttributes();
    CountedLabelBuilder healthBase = new CountedLabelBuilder().setCount(food.getStart()).alwaysShow().setName("healthValueLabel");
    CountedLabelBuilder healthBonus = new CountedLabelBuilder().setCount(foodAttributes.getBonus2()).setName("upgradedHealthValueLabel").
            setColor(ColorPalette2.yellowColor).setPrefix("+");
    Array<CountedLabelBuilder> items = Array.with(healthBase, healthBonus);
    addAttributeGroup("health", items, skin, g);

    // Mana uses the definition's end value and the attributes' getBonus, while health uses the
    // start value and getBonus2.
    CountedLabelBuilder manaBase = new CountedLabelBuilder().setCount(food.getEnd()).alwaysShow().setName("manaValueLabel");
    CountedLabelBuilder manaBonus = new CountedLabelBuilder().setCount(foodAttributes.getBonus()).setName("upgradedManaValueLabel").
            setColor(ColorPalette2.yellowColor).setPrefix("+");
    Array<CountedLabelBuilder> items1 = Array.with(manaBase, manaBonus);
    addAttributeGroup("mana", items1, skin, g);
  }

  /**
   * Herb items show health from the payload's width and mana from its height, each only when
   * positive.
   */
  private void addHerbInfo(Skin skin, BundleText g) {
    OtherPayload other = itemData.getOther();
    if (other.getWidth() > 0) {
      Label level = new Label(TextFormats.toGroupedString(other.getWidth()), skin, "small");
      level.setName("herbHealthLabel");
      tooltip.addLabeledRow(new Label(g.get("herbHealth"), skin, "small"), level);
    }
    if (other.getHeight() > 0) {
      Label level = new Label(TextFormats.toGroupedString(other.getHeight()), skin, "small");
      level.setName("herbManaLabel");
      tooltip.addLabeledRow(new Label(g.get("herbMana"), skin, "small"), level);
    }
  }

  /**
   * Teleport items show only a level row, taken from the teleport value and skipped when it is 0
   * or less.
   */
  private void addLevelInfo(Skin skin, BundleText g) {
    ValueMessage teleport = itemData.getTeleport();
    if (teleport.getValue() > 0) {
      Label level = new Label(TextFormats.toGroupedString(teleport.getValue()), skin, "small");
      level.setName("levelLabel");
      tooltip.addLabeledRow(new Label(g.get("level"), skin, "small"), level);
    }
  }

  /**
   * All three rows are optional. Active bounds add a hands row with the fixed text 2, enabled adds
   * a direct-damage "yes", and a range row appears only for counts above 1, so a count of 0 or 1
   * gives no row.
   */
  private void addWeaponStats(Skin skin, BundleText g) {
    Header bounds = itemData.getEquipment().getBounds();
    if (bounds.getActive()) {
      Label handsLabel = new Label("2", skin, "small");
      handsLabel.setName("handsLabel");
      tooltip.addLabeledRow(new Label(g.get("hands"), skin, "small"), handsLabel);
    }
    if (bounds.getEnabled()) {
      Label handsLabel = new Label(g.get("yes"), skin, "small");
      handsLabel.setName("directDamageLabel");
      tooltip.addLabeledRow(new Label(g.get("directDamage"), skin, "small"), handsLabel);
    }
    if (bounds.getCount() > 1) {
      Label handsLabel = new Label(TextFormats.toGroupedString(bounds.getCount()), skin, "small");
      handsLabel.setName("rangeLabel");
      tooltip.addLabeledRow(new Label(g.get("range"), skin, "small"), handsLabel);
    }
  }

  /**
   * The price table is built from the entry's item id and the GameWorld, then labelled with the
   * marketPrice key.
   */
  private void addMarketPrice(GameWorld b, BundleText g) {
    Table table = MarketPriceTables.createMarketPriceTable(item.getItemId(), b, context);
    Label label = new Label(g.get("marketPrice"), context.getSkin(), "small");
    tooltip.addPair(label, table);
  }

  /**
   * Example traces: 0 gives the expired text; 45 fills expiresInSeconds with 45; 999 is the last
   * value shown in seconds; 1000 fills expiresInMinutes with 16, because toMinutes drops the
   * remainder of 16.67.
   */
  private String formatExpiry(long remainingTime, BundleText g) {
    if (remainingTime == 0) {
      return g.get("expired");
    }
    if (remainingTime <= 999) {
      String template = g.get("expiresInSeconds");
      return TextFormats.format(template, remainingTime);
    }
    long minutes = TimeUnit.SECONDS.toMinutes(remainingTime);
    String template = g.get("expiresInMinutes");
    return TextFormats.format(template, minutes);
  }

  /**
   * Rows added here come first in every item tooltip. The type-specific section is appended last
   * by the closing if/else chain.
   */
  public void buildDetails() {
    Skin skin = context.getSkin();
    BundleText g = new BundleText(context, "ItemDetails");
    Language language = tooltipFactory.getLanguage();
    Label nameLabel = new Label(ItemNames.localize(language, itemData.getName()), skin, "small");
    nameLabel.setName("nameLabel");
    tooltip.addFullWidthLabel(nameLabel);
    // The owner field is localized as the description, and the description row is skipped when the
    // localized text is empty.
    String description = ItemNames.localize(language, itemData.getOwner());
    if (!description.isEmpty()) {
      Label descriptionLabel = ActorTints.tintHighlight(new Label(description, skin, "small"));
      descriptionLabel.setName("descriptionLabel");
      tooltip.addFullWidthLabel(descriptionLabel);
    }
    // The indestructible flag comes from the definition, while the bound flag below comes from the
    // entry's attributes.
    if (itemData.isActive()) {
      Label a = new Label(g.get("indestructible"), skin, "small");
      Label label = ActorTints.tintError(a);
      label.setName("indestructibleLabel");
      tooltip.addFullWidthLabel(label);
    }
    if (item.getAttributes().getEnabled()) {
      Label a = new Label(g.get("bound"), skin, "small");
      Label label = ActorTints.tintError(a);
      label.setName("boundLabel");
      tooltip.addFullWidthLabel(label);
    }
    // Stack is shown as the entry's count over the item's price, for example "5/100".
    String stack = TextFormats.toGroupedString(item.getCount()) + "/" + TextFormats.toGroupedString(itemData.getPrice());
    Label stackValue = new Label(stack, skin, "small");
    stackValue.setName("stackLabel");
    Label stackLabel = new Label(g.get("stack"), skin, "small");
    tooltip.addLabeledRow(stackLabel, stackValue);

    // The NPC price row shows the definition's level value next to a gold coin icon. The empty
    // growing cell pushes the coin label to the right.
    Label goldLabel = new Label(TextFormats.toGroupedString(itemData.getLevel()), skin, "small");
    goldLabel.setName("goldLabel");
    Label npcPriceLabel = new Label(g.get("npcPrice"), skin, "small");

    Table priceRow = new Table();
    priceRow.add().growX();
    priceRow.add(CoinsLabelFactory.wrapWithIcon(goldLabel, context, CoinsLabelFactory.CoinType.GOLD));
    tooltip.addPair(npcPriceLabel, priceRow);

    // This provider is reused by addContainerInfo for slot, vocation and energy names.
    EnumLabelProvider factory = new EnumLabelProvider(context);
    Label rarityLabel = new Label(factory.getFieldKey(itemData.getRarity()), skin, "small");
    rarityLabel.setName("rarityLabel");
    // The rarity text is tinted with the colour RarityColors picks for the same rarity.
    rarityLabel.setColor(RarityColors.colorFor(itemData.getRarity()));
    Label rarityName = new Label(g.get("rarity"), skin, "small");
    tooltip.addLabeledRow(rarityName, rarityLabel);
    if (itemData.hasStats()) {
      Label dailyRewardLabel = new Label(TextFormats.toGroupedString(itemData.getStats().getPoints()), skin, "small");
      dailyRewardLabel.setName("dailyRewardPointsLabel");
      tooltip.addLabeledRow(new Label(g.get("dailyReward"), skin, "small"), dailyRewardLabel);
    }
    // Only the first payload found gets a section, checked in the order equipment, food, teleport,
    // other, card. An item with none of them ends after the common rows.
    if (itemData.hasEquipment()) {
      addContainerInfo(skin, g, factory);
    } else if (itemData.hasFood()) {
      addHealthManaInfo(skin, g);
    } else if (itemData.hasTeleport()) {
      addLevelInfo(skin, g);
    } else if (itemData.hasOther()) {
      addHerbInfo(skin, g);
    } else if (itemData.hasCard()) {
      addHoldCard(skin, g);
    }
  }

  /**
   * Needs the GameWorld for the player's level, vocation and id, which is why it is separate from
   * buildDetails. ItemDetailsTooltip calls it right after buildDetails.
   */
  public void addUsabilityInfo(GameWorld gameWorld) {
    Skin skin = context.getSkin();
    BundleText g = new BundleText(context, "ItemDetails");
    PlayerEntry playerEntry = gameWorld.getPlayer();
    // The cannot-use warning is added first, and the market price follows whether or not the item
    // is usable.
    boolean usable = ItemUtils.isUsable(itemData, playerEntry.getLevel(), playerEntry.getVocation());
    if (!usable) {
      Label a = ActorTints.tintError(new Label(g.get("cantUse"), skin, "small"));
      a.setName("cannotUseLabel");
      tooltip.addFullWidthLabel(a);
    }

    addMarketPrice(gameWorld, g);
    UpgradeInfo attributes = item.getAttributes();
    // Broken items stop here, so they get neither the owned hint nor the break-energy hint.
    if (attributes.hasEnd()) {
      return;
    }

    // an item tied to another character breaks its energy once equipped
    boolean equipped = attributes.getCount() != 0;
    // The attributes' count is compared with the player id, and 0 counts as not equipped. For
    // example, a count of 42 with player id 7 gives equipped and not owned, so only the
    // break-energy hint shows, while a count of 7 gives only the owned hint.
    boolean owned = attributes.getCount() == gameWorld.getPlayerId();
    boolean breaksEnergy = equipped && !owned;
    if (owned) {
      Label a = new Label(g.get("ownedItem"), skin, "small");
      a.setName("ownedItemLabel");
      Label label = ActorTints.tintHighlight(a);
      tooltip.addFullWidthLabel(label);
    }
    if (breaksEnergy) {
      Label a = new Label(g.get("breakEnergyIfEquipped"), skin, "small");
      a.setName("breakEnergyIfEquippedLabel");
      Label label = ActorTints.tintHighlight(a);
      tooltip.addFullWidthLabel(label);
    }
  }
}
