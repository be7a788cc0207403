package app.model;

import app.proto3.CaptchaRequest.Item;
import app.proto3.CaptchaRequest.Slot;
import app.proto3.Messages.Case2Message;
import app.proto3.UpgradeProto.Entry;

import com.badlogic.gdx.utils.IntSet;

/**
 * Holds the current item and slot choice and the item ids taken from the message.
 */
public class ItemFilter {
  private Item selectedItem;
  private Slot selectedSlot;
  private final IntSet itemIds = new IntSet();

  public ItemFilter(Case2Message message) {
    // Duplicate item ids collapse to one, since the ids are kept in a set.
    for (Entry entry : message.getLocation().getEntriesList()) {
      itemIds.add(entry.getItemId());
    }
  }

  public Item getSelectedItem() {
    return selectedItem;
  }

  public IntSet getItemIds() {
    return itemIds;
  }

  public Slot getSelectedSlot() {
    return selectedSlot;
  }

  public void setSelectedItem(Item item) {
    selectedItem = item;
  }

  public void setSelectedSlot(Slot slot) {
    selectedSlot = slot;
  }
}
