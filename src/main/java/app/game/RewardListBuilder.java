/*
 * Builds, for one tier, a list of localized names and a parallel list of preview widgets for every
 * reward that RewardFilters selects. build calls filterCards, filterMounts, filterOutfits,
 * filterPets and filterItems in that order and appends one label and one widget per entry, so
 * index i of getLabels names the widget at index i of getWidgets. The scale setters return the
 * builder for chaining and must be called before build, which reads them when it creates its
 * renderers.
 */
package app.game;

import app.graphics.Atlas;
import app.card.CardProto.Card;
import app.client.EvolvedNames;
import app.client.FrameSelector;
import app.client.ItemNames;
import app.client.OutfitBuilder;
import app.client.PlayerSettings;
import app.common2.Language;
import app.common3.CharacterClasses;
import app.common3.CharacterClasses.VocationGroup.Vocation;
import app.items.LayerProto.Layer;
import app.items.LevelConfigProto.LevelDefinition;
import app.items.ItemProto.Item;
import app.proto.PlayerProto.Player;
import app.proto3.AppProto.Partnership.Tier;
import app.proto3.OutfitProto.Appearance;
import app.ui.OutfitRenderer;
import app.ui.UnitStackBuilder;
import app.context.GameContext;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntIntMap;

public class RewardListBuilder {
  private final GameContext context;
  private final PlayerSettings textLocalizer;
  private final Tier minimumRank;
  /**
   * Parallel to widgets. Both arrays are only appended to, so a second build call adds a second
   * copy of every entry.
   */
  private final Array<String> labels;
  private final Array<WidgetGroup> widgets;
  /**
   * Scale for mount previews, 0.5 unless changed; outfitScale defaults to 1.0 and sizes both
   * outfit and pet-filter renderings.
   */
  private float mountScale;
  private float outfitScale;

  public RewardListBuilder(GameContext context, PlayerSettings settings, Tier minimumRank) {
    this.context = context;
    this.textLocalizer = settings;
    this.minimumRank = minimumRank;
    this.labels = new Array<>();
    this.widgets = new Array<>();
    this.mountScale = 0.5f;
    this.outfitScale = 1.0f;
  }

  public Array<WidgetGroup> getWidgets() {
    return widgets;
  }

  public Array<String> getLabels() {
    return labels;
  }

  public RewardListBuilder setMountScale(float mountScale) {
    this.mountScale = mountScale;
    return this;
  }

  public RewardListBuilder setOutfitScale(float outfitScale) {
    this.outfitScale = outfitScale;
    return this;
  }

  public void build() {
    Language translator = textLocalizer.getLanguage();
    boolean correctPixels = textLocalizer.isCorrectMissingPixels();
    // One renderer of each kind is created per build and reused for every entry, with the scales
    // and pixel-correction setting current at this point.
    UnitStackBuilder mountBuilder = new UnitStackBuilder(context, mountScale, correctPixels);
    OutfitRenderer outfitRenderer = new OutfitRenderer(context, outfitScale, correctPixels);
    Atlas cardCatalog = context.getAssets().getPets();
    Atlas itemCatalog = context.getAssets().getItems();
    // Maps a card code to the id of the item carrying that card, so a Player entry's energy can be
    // shown as an item icon. If two items share a code, the later one in the catalog wins.
    IntIntMap cardToItem = new IntIntMap();
    var items = context.getData().getItems();
    for (app.messages.ItemProto.Item item : items.getAll()) {
      if (item.hasCard()) {
        cardToItem.put(item.getCard().getCode(), item.getId());
      }
    }
    Array<Card> cardRewards = RewardFilters.filterCards(context, minimumRank);
    for (Card card : cardRewards) {
      String label = ItemNames.localize(translator, card.getName());
      labels.add(label);
      // Card frames are looked up by the evolved-name form of the card id with the flag false.
      Image cardImage =
          FrameSelector.createFrameImage(cardCatalog.getFrames(EvolvedNames.formatEvolvedName(card.getId(), false)));
      Actor[] cardActors = {cardImage};
      Stack widget = new Stack(cardActors);
      widgets.add(widget);
    }
    Array<LevelDefinition> mountRewards = RewardFilters.filterMounts(context, minimumRank);
    for (LevelDefinition level : mountRewards) {
      String label = ItemNames.localize(translator, level.getName());
      labels.add(label);
      // Mount previews are always drawn with the warrior vocation.
      Vocation warrior = CharacterClasses.VocationGroup.Vocation.WARRIOR;
      WidgetGroup unit = mountBuilder.buildStack(level, warrior);
      widgets.add(unit);
    }
    Array<Layer> outfitRewards = RewardFilters.filterOutfits(context, minimumRank);
    for (Layer layer : outfitRewards) {
      String label = ItemNames.localize(translator, layer.getName());
      labels.add(label);
      Appearance outfit = OutfitBuilder.buildOutfitForId(layer.getId());
      WidgetGroup rendered = outfitRenderer.buildDefaultOutfit(outfit);
      widgets.add(rendered);
    }
    Array<Item> petRewards = RewardFilters.filterPets(context, minimumRank);
    for (Item item : petRewards) {
      String label = ItemNames.localize(translator, item.getName());
      labels.add(label);
      // Outfit rewards are rendered through buildOutfitWithMount with the outfit id as the base
      // index.
      Appearance outfit = OutfitBuilder.buildOutfitWithMount(item.getId());
      WidgetGroup rendered = outfitRenderer.buildDefaultOutfit(outfit);
      widgets.add(rendered);
    }
    Array<Player> itemRewards = RewardFilters.filterItems(context, minimumRank);
    for (Player player : itemRewards) {
      String label = ItemNames.localize(translator, player.getName());
      labels.add(label);
      // An energy value with no matching card code falls back to item id 0, and that id's region
      // is used for the icon.
      int cardItemId = cardToItem.get(player.getEnergy(), 0);
      TextureRegion region = itemCatalog.getRegion(cardItemId);
      Image cardIcon = new Image(region);
      Actor[] cardActors = {cardIcon};
      Stack widget = new Stack(cardActors);
      widgets.add(widget);
    }
  }
}
