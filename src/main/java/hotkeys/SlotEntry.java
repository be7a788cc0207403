/*
 * Pairs a hotkey slot with a row and column index; only the slot has a getter.
 */
package hotkeys;

public class SlotEntry {
    private final HotkeySlot slot;
    private final int rowIndex;
    private final int colIndex;

    public SlotEntry(HotkeySlot slot, int rowIndex, int colIndex) {
        this.slot = slot;
        this.rowIndex = rowIndex;
        this.colIndex = colIndex;
    }

    public HotkeySlot getSlot() {
        return slot;
    }
}
