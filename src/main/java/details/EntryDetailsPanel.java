/*
 * Fills a details panel for whatever an EntryHolder points at. When roofs are shown this is a roof
 * tile; otherwise it is a map marker (a player, a raid monster or another creature), a built item,
 * or the tile under the panel state. populate picks exactly one of these in that order. Each
 * branch appends rows through the inherited row helpers, so the rows appear in the order the calls
 * are made here. Labels are given names such as "levelLabel" so they can be found later. Text
 * comes from BundleText bundles and is localized with the language in settings.
 */
package details;

import java.util.Locale;
import java.util.concurrent.Callable;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.ObjectMap;

import app.graphics.Atlas;
import quest.QuestProto;
import widgets3.TextWrapper;
import app.context.GameContext;
import app.cache.proto.EffectsProto;
import app.client.ActorTints;
import app.client.ColorPalettes;
import app.client.ConditionBits;
import app.client.EffectType;
import app.client.EnergyLabels;
import app.client.EnumLabelProvider;
import app.client.ItemNames;
import app.client.PackedValues;
import app.client.PlayerSettings;
import app.client.QuestRewards;
import app.client.VerdictRules;
import app.common2.BundleText;
import app.common2.Clock;
import app.common2.Language;
import app.common2.TextFormats;
import app.dispatch.GameWorld;
import app.gameplay.BaseMarker;
import app.gameplay.CreatureEntry;
import app.gameplay.EntryHolder;
import app.gameplay.PanelState;
import app.gameplay.PlayerEntry;
import app.gameplay.RaidMarker;
import app.map.TileProto;
import app.messages.ItemProto;
import app.messages2.MonsterProto;
import app.messages2.TileLayerProto;
import app.proto3.CreatureProto;
import app.proto3.QuestOuterClass;
import app.proto3.UpgradeProto;
import app.resources4.ResourceManager;
import app.ui.TextTemplate;

public class EntryDetailsPanel extends DetailsPanel<EntryHolder> {
  /**
   * Read only by addLookingForHelp, to decide whether a quest's progress counts as stale.
   */
  private final Clock clock = new Clock();

  public EntryDetailsPanel(GameWorld world, ResourceManager resources, GameContext context, PlayerSettings game,
                           Callable<EntryHolder> detailRef) {
    super(world, resources, context, game, detailRef);
  }

  /**
   * Runs only for PlayerEntry markers and after the flags row. The fidelity row comes before the
   * looking-for-help rows.
   */
  private void addExtraSections(PlayerEntry creature, BundleText bundle) {
    Skin skin = resources.getSkin();
    addFidelityStatus(creature, bundle, skin);
    addLookingForHelp(creature, bundle, skin);
  }

  private Table createFlagsTable(long flags) {
    Table effectsTable = new Table();
    effectsTable.setName("flagsTable");
    Atlas texture = holder.getAssets().getFlags();
    // Walks every known condition in ConditionBits order. Each bit set in flags becomes an icon,
    // taken from the flags atlas by the enum's proto number.
    for (EffectsProto.Effect.Type effect : ConditionBits.ALL_CONDITIONS) {
      if (!ConditionBits.hasCondition(flags, effect)) {
        continue;
      }
      Stack stack = new Stack();
      stack.add(new Image(texture.getRegion(effect.getNumber())));
      effectsTable.add(stack);
      // The size is read after the add, so a new row starts after every tenth icon. Icons 1 to 10
      // fill the first row and icon 11 starts the second.
      if (effectsTable.getChildren().size % 10 == 0) {
        effectsTable.row();
      }
    }
    effectsTable.right();
    return effectsTable;
  }

  /**
   * ACTIVE_PLAYER and any unlisted type fall back to "newPlayer". This mapping must stay in step
   * with getFidelityType so the text and the icon describe the same status.
   */
  private String getFidelityLabelKey(CreatureProto.Attitude.AttitudeType type) {
    switch (type) {
      case RETURNING_PLAYER:
        return "returningPlayer";
      case RECENTLY_PURCHASED_IN_MARKET:
        return "tradedPlayer";
      case ACTIVE_PLAYER:
      case NEW_PLAYER:
      default:
        return "newPlayer";
    }
  }

  /**
   * Gives the icon for the same cases as getFidelityLabelKey; unlisted types also fall back to
   * NEW_PLAYER.
   */
  private EffectType getFidelityType(CreatureProto.Attitude.AttitudeType type) {
    switch (type) {
      case RETURNING_PLAYER:
        return EffectType.RETURNING_PLAYER;
      case RECENTLY_PURCHASED_IN_MARKET:
        return EffectType.TRADED_PLAYER;
      case ACTIVE_PLAYER:
      case NEW_PLAYER:
      default:
        return EffectType.NEW_PLAYER;
    }
  }

  private Table createGuildTable(String guild, Skin skin) {
    // The name is upper-cased with the root locale so the result does not change with the device
    // locale. The label is aligned right (16) by TextWrapper.
    Label guildLabel = new Label(guild.toUpperCase(Locale.ROOT), skin, "small");
    guildLabel.setName("guildLabel");
    Table table = new Table();
    table.add(TextWrapper.wrapLabel(guildLabel, 16)).grow();
    table.add(ColorPalettes.createBadgeImage(guild, holder, game));
    return table;
  }

  /**
   * Picks the most specific layer: mask first, then border, then ground. The ground id is returned
   * even when unset, which gives the proto default.
   */
  private int getLevelFor(TileLayerProto.TileLayers layer) {
    if (layer.hasMaskTileId()) {
      return layer.getMaskTileId();
    } else if (layer.hasBorderTileId()) {
      return layer.getBorderTileId();
    } else {
      return layer.getGroundTileId();
    }
  }

  /**
   * Returns the roof tile id of the given panel state, or zero if there is none or it is not shown.
   */
  private int getMarkedLevel(PanelState marked) {
    if (marked == null) {
      return 0;
    }
    // A roof id is returned only when the layer has one, the game speed is not exactly 1.0f and
    // roofs are enabled in settings. Every other case yields 0, which populate reads as "no roof".
    boolean maximum = game.getSpeed() == 1.0f;
    TileLayerProto.TileLayers tileLayers = marked.getLayer();
    return tileLayers.hasRoofTileId() && !maximum && settings.isShowRoofs() ? tileLayers.getRoofTileId() : 0;
  }

  private void addFidelityStatus(PlayerEntry creature, BundleText bundle, Skin skin) {
    CreatureProto.Attitude.AttitudeType type = creature.getType();
    // Active players get no fidelity row at all.
    if (type == CreatureProto.Attitude.AttitudeType.ACTIVE_PLAYER) {
      return;
    }
    String fidelityLabelKey = getFidelityLabelKey(type);
    EffectType effectType = getFidelityType(type);
    // The icon region is looked up in the "others" atlas by the label of the chosen effect type.
    TextureRegion effectTexture = holder.getAssets().getOthers().findRegion(effectType.getLabel());
    Label fidelityStatusLabel = new Label(bundle.get(fidelityLabelKey), skin, "small");
    fidelityStatusLabel.setName("fidelityStatusLabel");

    Table effectTable = new Table();
    effectTable.add(new Image(effectTexture)).padRight(4);
    effectTable.add(TextWrapper.wrap(ActorTints.tintHighlight(fidelityStatusLabel))).growX().row();

    addFullRow(effectTable);
  }

  private void addLevel(int level2, BundleText bundle) {
    Skin skin = resources.getSkin();
    Label levelLabel = new Label(TextFormats.toGroupedString(level2), skin, "small");
    levelLabel.setName("levelLabel");
    addLabeledRow(new Label(bundle.get("level"), skin, "small"), levelLabel);
  }

  private void addLookingForHelp(PlayerEntry creature, BundleText bundle, Skin skin) {
    // An index of -1 means the player is not asking for help. Any other value picks a quest from
    // the loaded quest list.
    if (creature.getIndex() == -1) {
      return;
    }
    QuestProto.Quest quest = holder.getData().getQuests().get(creature.getIndex());
    // Missing progress falls back to the default instance, so a quest that was never started still
    // has a progress object to check.
    QuestOuterClass.Quest.QuestProgress progress = game.getQuestProgress().get(quest.getId(), QuestOuterClass.Quest.QuestProgress.getDefaultInstance());
    String name = ItemNames.localize(settings.getLanguage(), quest.getName());
    // The plain message shows for the local player or when QuestRewards judges the progress stale.
    // Anyone else sees the template naming the quest they cannot help with yet.
    String message = creature == game.getPlayer() || QuestRewards.isStale(progress, clock) ?
        bundle.get("lookingForHelp") :
        TextFormats.format(bundle.get("lookingForHelpCannotHelpYetTemplate"), name);
    addFullWidthLabel(ActorTints.tintHighlight(new Label(message, skin, "small")));
    Label lookingForHelpQuestLabel = new Label(name, skin, "small");
    lookingForHelpQuestLabel.setName("lookingForHelpQuestLabel");
    // New and returning players give double the reputation coins.
    boolean important = creature.getType() == CreatureProto.Attitude.AttitudeType.NEW_PLAYER;
    boolean returning = creature.getType() == CreatureProto.Attitude.AttitudeType.RETURNING_PLAYER;
    // For example, a quest reward of 50 becomes 100 for NEW_PLAYER or RETURNING_PLAYER and stays
    // 50 for any other type.
    int reputationFactor = important || returning ? 2 : 1;
    int reputationCoinsReward = quest.getReputationCoinsReward() * reputationFactor;
    Label reputationCoinsLabel = new Label(TextFormats.toGroupedString(reputationCoinsReward), skin, "small");
    reputationCoinsLabel.setName("reputationCoinsLabel");
    addLabeledRow(new Label(bundle.get("lookingForHelpQuest"), skin, "small"), lookingForHelpQuestLabel);
    addLabeledRow(new Image(skin.getRegion("icon_reputation_coins")), reputationCoinsLabel);
  }

  private void addRankingRow(CreatureProto.GuildInfo guild, BundleText bundle, EnumLabelProvider names, Skin skin) {
    String rankingName = names.getFieldKey(guild.getType());
    Label rankingNameLabel = new Label(TextFormats.format(bundle.get("rankingTemplate"),
        rankingName), skin, "small");
    rankingNameLabel.setName("rankingNameLabel");
    // The amount is shown raw after "#", without digit grouping.
    Label rankingLabel = new Label("#" + guild.getAmount(), skin, "small");
    rankingLabel.setName("rankingLabel");
    addLabeledRow(rankingNameLabel, rankingLabel);
  }

  private void addCreatureInfo(BaseMarker creature) {
    Skin skin = resources.getSkin();
    Language language = settings.getLanguage();
    BundleText bundle = new BundleText(resources, "CreatureDetails");
    Label nameLabel = new Label(creature.getLabel(language), skin, "small");
    nameLabel.setName("nameLabel");
    addFullWidthLabel(nameLabel);
    // Only players get the character rows and, after the flags row, the extra sections. The
    // subtype checks run in order, so the first matching instanceof wins.
    boolean usable = creature instanceof PlayerEntry;
    if (usable) {
      addCharacterInfo((PlayerEntry) creature, bundle);
    } else if (creature instanceof RaidMarker) {
      addMonsterInfo((RaidMarker) creature, bundle);
    } else if (creature instanceof CreatureEntry) {
      addOwnerInfo((CreatureEntry) creature, bundle);
    }
    // The marker's deadline value is used as the condition bit mask. Zero adds no flags row.
    if (creature.getDeadline() != 0) {
      Table effectsTable = createFlagsTable(creature.getDeadline());
      addPair(new Label(bundle.get("flags"), skin, "small"), effectsTable);
    }
    if (usable) {
      addExtraSections((PlayerEntry) creature, bundle);
    }
  }

  private void addItemInfo(UpgradeProto.Entry built) {
    ItemProto.Item item = holder.getData().getItems().get(built.getItemId());
    // The options pass the panel's two atlases and the player's level on to ItemDetailsBuilder.
    // That builder writes its rows back into this panel through the reference it receives, then
    // adds usability info for the player.
    ItemTooltipOptions options = new ItemTooltipOptions()
        .setTooltipStyle(new DiffLabels(game))
        .setTextFont(holder.getAssets().getFlags())
        .setTitleFont(holder.getAssets().getOthers())
        .setPadding(game.getPlayer().getLevel());
    ItemDetailsBuilder itemWriter = new ItemDetailsBuilder(this, built, item, resources, settings, options);
    itemWriter.buildDetails();
    itemWriter.addUsabilityInfo(game);
  }

  private void addMonsterInfo(RaidMarker creature, BundleText bundle) {
    Skin skin = resources.getSkin();
    EnumLabelProvider names = new EnumLabelProvider(resources);
    Atlas texture = holder.getAssets().getOthers();
    Table energyTable = EnergyLabels.createEnergyRow(creature.getDifficulty(), names, skin, texture);
    addPair(new Label(bundle.get("energy"), skin, "small"), energyTable);
    // Only ELITE and ENRAGED add a row; any other type adds nothing after the energy row.
    if (creature.getOwnerTeam() == MonsterProto.Monster.MonsterType.ELITE) {
      Label eliteLabel = new Label(bundle.get("yes"), skin, "small");
      eliteLabel.setName("eliteLabel");
      addLabeledRow(new Label(bundle.get("elite"), skin, "small"), eliteLabel);
    } else if (creature.getOwnerTeam() == MonsterProto.Monster.MonsterType.ENRAGED) {
      Label enragedLabel = new Label(bundle.get("yes"), skin, "small");
      enragedLabel.setName("enragedLabel");
      addLabeledRow(new Label(bundle.get("enraged"), skin, "small"), enragedLabel);
    }
  }

  private void addOwnerInfo(CreatureEntry creature, BundleText bundle) {
    // The player's own creature takes its level from the page entry at its skill level, through
    // PetDetailsWriter. Any other creature shows its plain level.
    if (creature.getId() == game.getPlayerId()) {
      new PetDetailsWriter(this, resources).addLevel(game.getPageEntries().get(creature.getSkillLevel()).getOffset());
    } else {
      addLevel(creature.getLevel(), bundle);
    }
    Skin skin = resources.getSkin();
    // A cap of zero or less adds no row.
    if (creature.getLevelCap() > 0) {
      Label increasedLevelLabel = new Label(TextFormats.toGroupedString(creature.getLevelCap()), skin, "small");
      increasedLevelLabel.setName("increasedLevelLabel");
      addLabeledRow(new Label(bundle.get("increasedLevel"), skin, "small"), increasedLevelLabel);
    }
    // The owner is found by the creature's id. An unknown owner ends the section without an owner
    // row.
    BaseMarker owner = game.getBaseMarkers().get(creature.getId());
    if (owner == null) {
      return;
    }
    String ownerLabelText = owner.getLabel(settings.getLanguage());
    // For example, a 16-character name uses the "tiny" style, while a 15-character name stays
    // "small".
    String ownerLabelSize = ownerLabelText.length() > 15 ? "tiny" : "small";
    Label ownerLabel = new Label(ownerLabelText, skin, ownerLabelSize);
    ownerLabel.setName("ownerLabel");
    addLabeledRow(new Label(bundle.get("owner"), skin, "small"), ownerLabel);
  }

  private void addCharacterInfo(PlayerEntry creature, BundleText bundle) {
    addLevel(creature.getLevel(), bundle);
    Skin skin = resources.getSkin();
    EnumLabelProvider names = new EnumLabelProvider(resources);
    Label vocationLabel = new Label(names.getFieldKey(creature.getVocation()), skin, "small");
    vocationLabel.setName("vocationLabel");
    addLabeledRow(new Label(bundle.get("vocation"), skin, "small"), vocationLabel);
    if (creature.hasSlot()) {
      Label premiumLabel = ActorTints.tintGood(new Label(bundle.get("premium"), skin, "small"));
      premiumLabel.setName("premiumLabel");
      addLabeledRow(new Label(bundle.get("isPremium"), skin, "small"), premiumLabel);
    }
    // An empty message hides the guild row, so createGuildTable only ever gets a non-empty name.
    if (!creature.getMessage().isEmpty()) {
      Table guildTable = createGuildTable(creature.getMessage(), skin);
      addPair(new Label(bundle.get("guild"), skin, "small"), guildTable);
    }
    if (!creature.getSubtitle().isEmpty()) {
      Label originalWorldReplicaLabel = new Label(creature.getSubtitle(), skin, "small");
      originalWorldReplicaLabel.setName("originalWorldReplicaLabel");
      addLabeledRow(new Label(bundle.get("originalWorldReplica"), skin, "small"), originalWorldReplicaLabel);
    }
    Label penaltyStateLabel = new Label(names.getFieldKey(creature.getBadge()), skin, "small");
    penaltyStateLabel.setName("penaltyStateLabel");
    // The penalty row is always added; a severe verdict only changes its tint to the error color.
    if (VerdictRules.isSevere(creature.getBadge())) {
      ActorTints.tintError(penaltyStateLabel);
    }
    addLabeledRow(new Label(bundle.get("penaltyState"), skin, "small"), penaltyStateLabel);
    Atlas texture = holder.getAssets().getOthers();
    Table energyTable = EnergyLabels.createEnergyRow(creature.getTitle(), names, skin, texture);
    addPair(new Label(bundle.get("energy"), skin, "small"), energyTable);
    EnumLabelProvider rankingNames = new EnumLabelProvider(resources, "RankingTitle");
    // One ranking row is added per entry, in list order.
    for (int i = 0; i < creature.getItems().size(); i++) {
      CreatureProto.GuildInfo guild = creature.getItems().get(i);
      addRankingRow(guild, bundle, rankingNames, skin);
    }
  }

  private void addDescriptionInfo(PanelState panelState) {
    // The tile id comes from getLevelFor. When no tile exists for that id, the name shows "?" and
    // neither description is added.
    TileProto.Tile tile = holder.getData().getTiles().getTile(getLevelFor(panelState.getLayer()));
    if (tile == null) {
      addUnknownName();
      return;
    }
    Skin skin = resources.getSkin();
    Language language = settings.getLanguage();
    addNameFromId(tile.getId());
    // The packed tile position is the key into the attribute map. Its values fill the placeholders
    // in both descriptions below.
    int key = PackedValues.packOf(panelState.getTile());
    ObjectMap<String, String> scriptData = game.getAttributes().get(key);
    String description = TextTemplate.fillTemplate(ItemNames.localize(language, tile.getDescription()), scriptData);
    if (!description.isEmpty()) {
      Label descriptionLabel = ActorTints.tintHighlight(new Label(description, skin, "small"));
      descriptionLabel.setName("descriptionLabel");
      addFullWidthLabel(descriptionLabel);
    }

    // The second description is the panel state's own cell text, filled with the same data. An
    // empty result adds nothing.
    String cell = TextTemplate.fillTemplate(ItemNames.localize(language, panelState.getCell()), scriptData);
    if (!cell.isEmpty()) {
      Label customDescriptionLabel = ActorTints.tintHighlight(new Label(cell, skin, "small"));
      customDescriptionLabel.setName("customDescriptionLabel");
      addFullWidthLabel(customDescriptionLabel);
    }
  }

  private void addNameFromId(int tileId) {
    Skin skin = resources.getSkin();
    Language language = settings.getLanguage();
    TileProto.Tile tile = holder.getData().getTiles().getTile(tileId);
    Label nameLabel = new Label(ItemNames.localize(language, tile.getName()), skin, "small");
    nameLabel.setName("nameLabel");
    addFullWidthLabel(nameLabel);
  }

  private void addUnknownName() {
    Skin skin = resources.getSkin();
    Label nameLabel = new Label("?", skin, "small");
    nameLabel.setName("nameLabel");
    addFullWidthLabel(nameLabel);
  }

  @Override
  void populate(EntryHolder detail) {
    // Order matters: a non-zero roof tile wins over a marker, a built item and the tile
    // description. getMarkedLevel returns 0 for a null detail, so the later branches still get a
    // chance.
    int tileId = getMarkedLevel(detail.getDetail());
    if (tileId != 0) {
      addNameFromId(tileId);
    } else if (detail.getMarker() != null) {
      addCreatureInfo(detail.getMarker());
    } else if (detail.getBuilt() != null) {
      addItemInfo(detail.getBuilt());
    } else {
      addDescriptionInfo(detail.getDetail());
    }
  }
}
