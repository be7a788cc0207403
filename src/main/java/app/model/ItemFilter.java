package app.model;

import app.proto3.ServerProto.CardAddRequest;
import app.proto3.ServerProto.SlotRef;
import app.proto3.Messages.Case2Message;
import app.proto3.UpgradeProto.Entry;

import com.badlogic.gdx.utils.IntSet;

/**
 * The card album: the card ids owned (taken from the message) and the card add and removal
 * requests waiting for their reply.
 */
public class ItemFilter {
  private CardAddRequest selectedItem;
  private SlotRef selectedSlot;
  private final IntSet itemIds = new IntSet();

  public ItemFilter(Case2Message message) {
    // Duplicate item ids collapse to one, since the ids are kept in a set.
    for (Entry entry : message.getLocation().getEntriesList()) {
      itemIds.add(entry.getItemId());
    }
  }

  public CardAddRequest getSelectedItem() {
    return selectedItem;
  }

  public IntSet getItemIds() {
    return itemIds;
  }

  public SlotRef getSelectedSlot() {
    return selectedSlot;
  }

  public void setSelectedItem(CardAddRequest item) {
    selectedItem = item;
  }

  public void setSelectedSlot(SlotRef slot) {
    selectedSlot = slot;
  }
}
