/*
 * Supplies the per-slot inputs that ItemGrid.update takes: background region maps for backpack,
 * premium and equipment layouts, plus rarity colors and unusable-slot sets derived from the
 * current player. updateSlots ties them together, rebuilding a grid only when isFull finds a slot
 * whose item no longer matches, or when forced, and then binding a tooltip to every slot widget.
 * refresh is the same call with no slot effects.
 */
package app.ui.items;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.IntIntMap;
import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.IntSet;

import app.client.InventoryUtils;
import app.client.PlayerSettings;
import app.ui5.ItemStacks;
import app.client.ValueProvider;
import app.dispatch.GameWorld;
import app.gameplay.ItemEntry;
import app.proto3.UpgradeProto.Entry;
import app.resources4.ResourceManager;
import details.ItemTooltipBinder;
import items.ItemsProto.EquipSlotInfo.EquipSlot;
import app.context.GameContext;

public class SlotRegions {
  private final ResourceManager atlasHolder;
  private final GameContext gameContext;
  private final GameWorld playerContext;
  private final PlayerSettings assets;
  /**
   * Each get returns a new empty IntIntMap, so every slot takes effect number 0.
   */
  private final ValueProvider<IntIntMap> intIntMapFactory;

  public SlotRegions(
      ResourceManager atlasHolder,
      GameContext gameContext,
      GameWorld playerContext,
      PlayerSettings assets) {
    this.atlasHolder = atlasHolder;
    this.gameContext = gameContext;
    this.playerContext = playerContext;
    this.assets = assets;
    this.intIntMapFactory = IntIntMap::new;
  }

  private TextureRegion equipmentRegion(EquipSlot slot) {
    // Skin.getRegions collects the skin's numbered regions under that name, and gridSlotFor picks
    // one by index.
    var regions = atlasHolder.getSkin().getRegions("equipment");
    return regions.get(ItemStacks.gridSlotFor(slot));
  }

  private TextureRegion slotRegion(EquipSlot slot) {
    if (slot == EquipSlot.OFF_HAND) return offHandRegion();
    else return equipmentRegion(slot);
  }

  private IntMap<Color> colorsFor(Iterable<Entry> entries) {
    return ItemUtils.colorsByItem(entries, gameContext.getData().getItems());
  }

  private TextureRegion offHandRegion() {
    ItemEntry weaponItem = playerContext.getItemEntries().get(EquipSlot.WEAPON);
    // The off-hand background appears only with no weapon or when the weapon's bounds are not
    // active; otherwise null is returned and equipmentRegions skips the slot.
    if (weaponItem == null || !weaponItem.getOwner().getEquipment().getBounds().getActive()) {
      return equipmentRegion(EquipSlot.OFF_HAND);
    }
    return null;
  }

  public IntMap<TextureRegion> backpackRegions() {
    int free = InventoryUtils.getCarryLimit(playerContext);
    String skinName = playerContext.getPlayer().hasSlot() ? "backpack_slot" : "premium_slot";
    TextureRegion region = atlasHolder.getSkin().getRegion(skinName);
    IntMap<TextureRegion> map = new IntMap<>();
    int stop = 170;
    // Indices from the carry limit up to 169 get the region; a limit of 40 fills 40 to 169, and a
    // limit of 170 or more gives an empty map.
    for (int i = free; i < stop; i++) {
      map.put(i, region);
    }
    return map;
  }

  public IntMap<TextureRegion> premiumRegions() {
    // Players with hasSlot get no premium backgrounds; others get one on every index from 150 to
    // 299.
    if (playerContext.getPlayer().hasSlot()) return new IntMap<>();
    TextureRegion region = atlasHolder.getSkin().getRegion("premium_slot");
    IntMap<TextureRegion> map = new IntMap<>();
    for (int i = 150; i < 300; i++) {
      map.put(i, region);
    }
    return map;
  }

  public IntMap<TextureRegion> emptyRegions() {
    return new IntMap<>();
  }

  public IntMap<TextureRegion> equipmentRegions() {
    IntMap<TextureRegion> map = new IntMap<>();
    for (EquipSlot slot : EquipSlot.values()) {
      if (slot == EquipSlot.UNKNOWN_SLOT) continue;

      TextureRegion region = slotRegion(slot);
      if (region == null) continue;

      // Keys are grid positions from gridSlotFor, which ItemGrid looks up by slot index.
      int sectionOffset = ItemStacks.gridSlotFor(slot);
      map.put(sectionOffset, region);
    }
    return map;
  }

  protected IntSet unusableSetFor(Iterable<Entry> entries) {
    return ItemUtils.unusableSlotsFor(
        entries, gameContext.getData().getItems(), playerContext.getPlayer());
  }

  public IntMap<TextureRegion> premiumExtraRegions() {
    // Same rule as premiumRegions, covering indices 40 to 59.
    if (playerContext.getPlayer().hasSlot()) return new IntMap<>();
    TextureRegion region = atlasHolder.getSkin().getRegion("premium_slot");
    IntMap<TextureRegion> map = new IntMap<>();
    for (int i = 40; i < 60; i++) {
      map.put(i, region);
    }
    return map;
  }

  public boolean updateSlots(
      IntMap<Entry> items,
      ItemGrid slotGroup,
      ValueProvider<IntIntMap> effectStateProvider,
      ValueProvider<IntMap<TextureRegion>> regionsProvider,
      boolean forceUpdate) {
    // isFull also updates matching slots in place, so even a call that returns false refreshes
    // those slots.
    boolean b = !slotGroup.isFull(items);
    if (b || forceUpdate) {
      slotGroup.update(
          items,
          unusableSetFor(items.values()),
          colorsFor(items.values()),
          effectStateProvider.get(),
          regionsProvider.get());
      for (var slot : slotGroup.getItems()) {
        // Child i is slot i's view or its highlight wrapper, because update adds one child per
        // slot in index order.
        var widget = slotGroup.getChild(slot.getSlotIndex());
        // slot::getItem reads the slot's item whenever the tooltip asks, rather than fixing it
        // now.
        ItemTooltipBinder.bindDetails(widget, playerContext, atlasHolder, gameContext, assets, slot::getItem);
      }
      return true;
    }
    return false;
  }

  public boolean refresh(
      IntMap<Entry> items,
      ItemGrid slotGroup,
      ValueProvider<IntMap<TextureRegion>> regionsProvider,
      boolean forceUpdate) {
    return updateSlots(
        items,
        slotGroup,
        intIntMapFactory,
        regionsProvider,
        forceUpdate);
  }
}
