/*
 * Collects the ids of slots joined by link timestamps into a chain, where a slot's id is its
 * action's duration. tryLink walks the links into pending, commit copies new pending ids into
 * chain without duplicates, and a cyclic walk instead removes the pending ids from chain. slots is
 * the caller's array, read by reference.
 */
package hotkeys;

import app.action.ActionProto.Action2;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.LongArray;

public class SlotChain {
    private final Array<HotkeySlot> slots;
    private final LongArray pending;
    private final LongArray chain;

    public SlotChain(Array<HotkeySlot> slots) {
        this.slots = slots;
        pending = new LongArray();
        chain = new LongArray();
    }

    private void commitPending() {
        for (int i = 0; i < pending.size; i++) {
            long pid = pending.get(i);
            if (!chain.contains(pid)) {
                chain.add(pid);
            }
        }
    }

    // Follows the links of highlighted slots; returns null when the links form a cycle.
    private HotkeySlot collectChain(HotkeySlot slot) {
        // Each highlighted slot adds its id and moves to the slot its timestamp names; the first
        // slot not highlighted is added too and returned. E.g. A links to B and B back to A, both
        // highlighted: pending holds A and B, then A's id repeats and null comes back.
        pending.clear();

        while (slot != null && slot.isHighlighted()) {
            Action2 hk = slot.getHotkey();
            pending.add(hk.getDuration());

            long nextId = hk.getItem().getTimestamp();
            if (pending.contains(nextId)) return null;

            slot = findSlotById(nextId);
        }

        if (slot != null) {
            pending.add(slot.getHotkey().getDuration());
        }

        return slot;
    }

    private HotkeySlot findSlotById(long duration) {
        // Id 0 means no link, and duplicate ids resolve to the first match.
        if (duration == 0) return null;
        for (int i = 0; i < slots.size; i++) {
            HotkeySlot s = slots.get(i);
            if (s.getHotkey().getDuration() == duration) return s;
        }

        return null;
    }

    private void removePending() {
        for (int i = 0; i < pending.size; i++) {
            chain.removeValue(pending.get(i));
        }
    }

    public LongArray getChain() {
        return chain;
    }

    public HotkeySlot tryLink(HotkeySlot slot) {
        HotkeySlot startingSlot = collectChain(slot);
        // On success pending is kept until commit; the next tryLink clears it.
        if (startingSlot == null) removePending();
        return startingSlot;
    }

    public void commit() {
        this.commitPending();
    }
}
