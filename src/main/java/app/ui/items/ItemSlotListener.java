/*
 * Callbacks ItemGrid raises on selection change, item drop and item activation.
 */
package app.ui.items;

public interface ItemSlotListener {
  void onChanged();

  void onItemDropped(ItemSlot from, ItemSlot to, ItemGrid target);

  void onItemActivated(ItemSlot itemSlot);
}
