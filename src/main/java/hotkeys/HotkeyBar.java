/*
 * Lays out hotkey slots as four layers, each a Stack, with every slot supplying one table per
 * layer. addSlot inserts a slot's four tables at one shared index chosen by priority and mirrors
 * that order in slots, so position i means the same slot in every layer. removeSlot undoes both,
 * while snapSlot and offsetSlot move all four tables of a slot together through PadUtils padding
 * changes.
 */
package hotkeys;

import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.utils.Array;

public class HotkeyBar extends Stack {
    private final Stack backgroundStack;
    private final Stack iconStack;
    private final Stack overlayStack;
    private final Stack cooldownStack;
    private final Array<HotkeySlot> slots;

    public HotkeyBar() {
        backgroundStack = new Stack();
        backgroundStack.setName("backgroundStack");

        iconStack = new Stack();
        iconStack.setName("iconStack");

        overlayStack = new Stack();
        overlayStack.setName("overlayStack");

        cooldownStack = new Stack();
        cooldownStack.setName("cooldownStack");

        slots = new Array<>();

        // Later children draw on top, so radial tables sit above frames and beneath the cooldown
        // icons and hotkey overlays.
        add(backgroundStack);
        add(cooldownStack);
        add(iconStack);
        add(overlayStack);
    }

    /**
     * Counts slots from the front until one has a strictly greater priority, so ties go after
     * existing equals; e.g. priorities 3, 5, 5, 8 and a new 5 give index 3.
     */
    private int findInsertIndex(HotkeySlot slot) {
        int targetPriority = this.priorityOf(slot);

        int index = 0;
        for (int i = 0, n = slots.size; i < n; i++) {
            if (priorityOf(slots.get(i)) > targetPriority) break;
            index++;
        }
        return index;
    }

    private int priorityOf(HotkeySlot slot) {
        return slot.getCooldownIcon().getTextureHash();
    }

    public void addSlot(HotkeySlot slot) {
        int index = findInsertIndex(slot);

        // The shared index keeps layer children aligned with slots only while tables enter the
        // layers solely through addSlot.
        backgroundStack.addActorAt(index, slot.getFrameTable());
        iconStack.addActorAt(index, slot.getCooldownTable());
        overlayStack.addActorAt(index, slot.getHotkeyTable());
        cooldownStack.addActorAt(index, slot.getRadialTable());

        slots.insert(index, slot);

        var hotkey = slot.getHotkey();
        // Each table's padding is shifted by the hotkey's range in x and its cooldown in y.
        PadUtils.offsetPadding(slot.getFrameTable(), hotkey.getRange(), hotkey.getCooldown());
        PadUtils.offsetPadding(slot.getCooldownTable(), hotkey.getRange(), hotkey.getCooldown());
        PadUtils.offsetPadding(slot.getHotkeyTable(), hotkey.getRange(), hotkey.getCooldown());
        PadUtils.offsetPadding(slot.getRadialTable(), hotkey.getRange(), hotkey.getCooldown());
    }

    public void removeSlot(HotkeySlot slot) {
        backgroundStack.removeActor(slot.getFrameTable());
        iconStack.removeActor(slot.getCooldownTable());
        overlayStack.removeActor(slot.getHotkeyTable());
        cooldownStack.removeActor(slot.getRadialTable());

        slots.removeValue(slot, true);
    }

    public void snapSlot(HotkeySlot slot) {
        float tileW = slot.getBackground().getWidth();
        float tileH = slot.getBackground().getHeight();

        PadUtils.snapPadding(slot.getFrameTable(), tileW, tileH);
        PadUtils.snapPadding(slot.getCooldownTable(), tileW, tileH);
        PadUtils.snapPadding(slot.getHotkeyTable(), tileW, tileH);
        PadUtils.snapPadding(slot.getRadialTable(), tileW, tileH);
    }

    public void offsetSlot(HotkeySlot slot, float dx, float dy) {
        // Tile size comes from the slot's background image, which updateIcon packs to its skin
        // region.
        float tileW = slot.getBackground().getWidth();
        float tileH = slot.getBackground().getHeight();

        PadUtils.clampPadding(this, slot.getFrameTable(), dx, dy, tileW, tileH);
        PadUtils.clampPadding(this, slot.getCooldownTable(), dx, dy, tileW, tileH);
        PadUtils.clampPadding(this, slot.getHotkeyTable(), dx, dy, tileW, tileH);
        PadUtils.clampPadding(this, slot.getRadialTable(), dx, dy, tileW, tileH);
    }
}
