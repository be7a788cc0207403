/*
 * Lays out settings.getSlotCount() item slots as a scene2d Table, 48x48 per cell with a row break
 * every settings.getColumns() cells, and turns taps, double taps and drags on them into
 * ItemSlotListener calls. update is the entry point: it swaps in new background regions, keeps
 * selections whose item id still matches, rebuilds every slot view, re-creates drag sources for
 * non-empty slots and, when visible, registers its own slots as drop targets. Drags always start
 * from this grid's slots, while targets can belong to any grid passed to addDropTargets and are
 * tracked per grid in targetsByGrid.
 */
package app.ui.items;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.DragAndDrop;
import com.badlogic.gdx.scenes.scene2d.utils.DragAndDrop.Payload;
import com.badlogic.gdx.scenes.scene2d.utils.DragAndDrop.Source;
import com.badlogic.gdx.scenes.scene2d.utils.DragAndDrop.Target;
import com.badlogic.gdx.scenes.scene2d.utils.PatchedActorGestureListener;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntIntMap;
import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.IntSet;
import com.badlogic.gdx.utils.ObjectMap;

import app.client.ItemActors;
import app.client.PlayerSettings;
import app.common3.InterfaceProto.Effect.EffectKind;
import app.proto3.UpgradeProto.Entry;
import app.resources4.ResourceManager;
import app.ui3.HighlightContainer;
import app.graphics.Atlas;
import gamedata.Items;

/**
 * Grid component for item slots with drag & drop, selection, and highlight support.
 */
public class ItemGrid extends Table {
  private final SlotSettings settings;
  private final Atlas itemStyle;
  private final Items itemContext;
  private final ResourceManager assets;
  private final PlayerSettings playerSettings;
  private final ItemSlotListener listener;
  /**
   * Background region per slot index, replaced wholesale by update and read when each slot view is
   * built; an index with no entry gives a null background.
   */
  private final IntMap<TextureRegion> regions;
  private final Array<ItemSlot> slots;
  private final DragAndDrop dragAndDrop;
  /**
   * Drop targets kept per grid so addDropTargets can remove a grid's earlier set before adding a
   * new one.
   */
  private final ObjectMap<ItemGrid, Array<Target>> targetsByGrid;

  public ItemGrid(
      SlotSettings settings,
      Atlas itemStyle,
      Items itemContext,
      ResourceManager assets,
      PlayerSettings playerSettings,
      ItemSlotListener listener) {
    this.settings = settings;
    this.itemStyle = itemStyle;
    this.itemContext = itemContext;
    this.assets = assets;
    this.playerSettings = playerSettings;
    this.listener = listener;
    this.regions = new IntMap<>();
    this.slots = new Array<>();
    this.dragAndDrop = new DragAndDrop();
    // A press must last 50 ms before it becomes a drag, and leaving touch focus uncancelled keeps
    // the slot's gesture listener receiving the same touch while the drag runs.
    dragAndDrop.setDragTime(50);
    dragAndDrop.setCancelTouchFocus(false);
    targetsByGrid = new ObjectMap<>();
  }

  private void addSlot(
      Entry item, int i, boolean act, boolean valid, Color color, EffectKind fx) {
    ItemSlot itemSlot = createSlot(item, i);
    slots.add(itemSlot);
    Actor content = itemSlot.getView();
    // Slots whose effect kind is not UNKNOWN are wrapped in a HighlightContainer, and the wrapper,
    // not the view, becomes the table child.
    if (fx != EffectKind.UNKNOWN) {
      HighlightContainer<Actor> hl = new HighlightContainer<>(false, assets);
      hl.setActor(content);
      hl.setMode(fx);
      content = hl;
    }
    add(content).width(48f).height(48f);
    if (act) itemSlot.setSelected(true);
    if (color != null) itemSlot.showHighlight(color);
    itemSlot.setSelectedColor(settings.getBackgroundColor());
    itemSlot.setValid(valid);
    // The child count is checked after the add, so with 5 columns the row ends after the 5th, 10th
    // and later slots; columns must be non-zero or the modulo throws.
    if (getChildren().size % settings.getColumns() == 0) row();
  }

  private ItemSlot createSlot(Entry item, int i) {
    ItemSlot itemSlot = new ItemSlot(item, i);
    boolean showCount = settings.isSelectable();
    TextureRegion background = regions.get(i);
    Actor view =
        itemSlot.createView(
            assets, itemStyle, itemContext, background, showCount, playerSettings.isShowDetailedItemAttributes());

    var gl =
        new PatchedActorGestureListener() {
          @Override
          public boolean longPress(Actor source, float x, float y) {
            // Returning true marks the 0.35 s long press as handled, which in libGDX's gesture
            // detection keeps the release from also counting as a tap, so a long press neither
            // selects nor activates.
            return true;
          }

          @Override
          public void tap(InputEvent event, float x, float y, int count, int button) {
            // Skip if the slot view is no longer in a stage.
            if (view.getStage() == null) {
              return;
            }
            // The detector reports each tap with a rising count, so a double tap first toggles
            // selection on count 1, then on count 2 activates the item and toggles selection back.
            if (count == 2) {
              notifyActivated(itemSlot);
            }
            setSlotSelected(itemSlot, !itemSlot.isSelectedShown());
          }
        };

    gl.getGestureDetector().setLongPressSeconds(0.35f);
    view.addListener(gl);
    return itemSlot;
  }

  private void removeTargets(ItemGrid grid) {
    var targets = targetsByGrid.remove(grid);
    if (targets == null) return;

    for (Target target : targets) {
      dragAndDrop.removeTarget(target);
    }
  }

  private DragAndDrop.Payload createPayload(final ItemSlot itemSlot) {
    Payload payload = new DragAndDrop.Payload();
    Actor dragImage = ItemActors.createItemActor(itemStyle, itemSlot.getItem());
    payload.setDragActor(dragImage);
    payload.setObject(itemSlot);
    return payload;
  }

  private void setSlotSelected(ItemSlot itemSlot, boolean selected) {
    // Grids not marked draggable keep at most one selection by clearing every slot first; empty
    // slots are never selected, yet onChanged fires either way, so tapping an empty slot there
    // just clears the selection.
    if (!settings.isDraggable()) {
      clearSelection();
    }
    if (itemSlot.getItem() != null) {
      itemSlot.setSelected(selected);
    }
    listener.onChanged();
  }

  private void notifyActivated(ItemSlot itemSlot) {
    if (itemSlot.getItem() != null) {
      listener.onItemActivated(itemSlot);
    }
  }

  private void rebuildDragSources() {
    // DragAndDrop.clear removes every source and every target, which is why update re-adds this
    // grid's own targets after calling this.
    dragAndDrop.clear();
    for (int i = 0; i < slots.size; ++i) {
      addDragSource(slots.get(i));
    }
  }

  private void addDragSource(final ItemSlot itemSlot) {
    // Empty slots get no drag source, so they cannot be dragged.
    if (itemSlot.getItem() == null) return;

    var source =
        new DragAndDrop.Source(itemSlot.getView()) {
          @Override
          public Payload dragStart(InputEvent event, float x, float y, int pointer) {
            var payload = createPayload(itemSlot);
            Actor dragActor = payload.getDragActor();
            // Offsets of half the width and minus half the height place the drag actor centered on
            // the pointer.
            dragAndDrop.setDragActorPosition(
                dragActor.getWidth() / 2, -dragActor.getHeight() / 2);
            return payload;
          }
        };
    dragAndDrop.addSource(source);
  }

  private boolean trySetItem(ItemSlot itemSlot, Entry item) {
    // The slot is updated in place only when ItemSlotMatcher reports the same item, and the result
    // tells isFull whether that held.
    boolean sameType = ItemSlotMatcher.isSameItem(itemSlot, item);
    if (sameType) itemSlot.update(item, itemContext, assets, playerSettings.isShowDetailedItemAttributes());
    return sameType;
  }

  public Array<ItemSlot> getItems() {
    return slots;
  }

  public void clearSelection() {
    for (ItemSlot s : slots) {
      s.setSelected(false);
    }
  }

  public ItemSlot getSelectedSlot() {
    // Returns the first selected slot in index order, or null when none is selected.
    for (var slot : slots) {
      if (slot.isSelectedShown()) {
        return slot;
      }
    }
    return null;
  }

  /**
   * Returns every {@link ItemSlot} currently marked as shown-selected.
   */
  public Array<ItemSlot> getSelectedSlots() {
    Array<ItemSlot> result = new Array<>();
    for (var slot : slots) {
      if (slot.isSelectedShown()) {
        result.add(slot);
      }
    }
    return result;
  }

  public void update(
      IntMap<Entry> items,
      IntSet inactive,
      IntMap<Color> colors,
      IntIntMap effects,
      IntMap<TextureRegion> regions) {
    this.regions.clear();
    this.regions.putAll(regions);
    // Keep previously selected slots selected only if their item still matches.
    Array<ItemSlot> oldSelected = getSelectedSlots();
    IntSet reselectIndices = new IntSet();
    for (ItemSlot old : oldSelected) {
      Entry current = items.get(old.getSlotIndex());
      // Reselection needs the same item id at the same slot index; a slot whose item changed or
      // emptied loses its selection.
      if (current != null && current.getItemId() == old.getItem().getItemId()) {
        reselectIndices.add(old.getSlotIndex());
      }
    }
    // All cells and slots are discarded and rebuilt from index 0, so child i of the table is
    // always slot i, which getChild(slotIndex) in SlotRegions depends on.
    clearChildren();
    slots.clear();

    // Runs over the configured slot count, not the map: indices absent from items become empty
    // slots, and entries at or beyond the count are ignored.
    for (int i = 0; i < settings.getSlotCount(); i++) {
      Entry item = items.get(i);
      boolean act = reselectIndices.contains(i);
      boolean valid = !inactive.contains(i);
      Color c = colors.get(i);
      // Slots with no entry in effects use effect number 0.
      EffectKind fx = EffectKind.forNumber(effects.get(i, 0));
      addSlot(item, i, act, valid, c, fx);
    }
    rebuildDragSources();
    if (settings.isVisible()) {
      addDropTargets(this);
    }
  }

  public void selectSlot(int slotIndex) {
    // Throws if slotIndex is out of range, and unlike a tap it does not call the listener.
    clearSelection();
    slots.get(slotIndex).setSelected(true);
  }

  public void addDropTargets(ItemGrid other) {
    // Removing first lets the same grid be registered again after a rebuild without duplicate
    // targets.
    removeTargets(other);
    Array<Target> targets = new Array<>(other.getItems().size);
    for (final ItemSlot slot : other.getItems()) {
      Target target =
          new Target(slot.getView()) {
            @Override
            public boolean drag(Source source, Payload payload, float x, float y, int pointer) {
              // Any payload is accepted over any slot.
              return true;
            }

            @Override
            public void drop(Source source, Payload payload, float x, float y, int pointer) {
              // Payloads come only from this grid's sources, so src is always one of this grid's
              // slots, while slot may belong to other.
              ItemSlot src = (ItemSlot) payload.getObject();
              // Dropping a slot onto itself, or onto a view already removed from the stage, is
              // ignored.
              if (slot == src) return;
              if (slot.getView().getStage() == null) return;

              listener.onItemDropped(src, slot, other);
            }
          };
      dragAndDrop.addTarget(target);
      targets.add(target);
    }
    targetsByGrid.put(other, targets);
  }

  public boolean isFull(IntMap<Entry> items) {
    // A grid with no slots built yet is never full, which makes SlotRegions.updateSlots build it.
    if (slots.isEmpty()) return false;

    for (int i = 0; i < settings.getSlotCount(); i++) {
      Entry item = items.get(i);
      // Stops at the first slot whose item no longer matches; slots checked before it have already
      // been updated in place.
      if (!trySetItem(slots.get(i), item)) return false;
    }
    return true;
  }
}
