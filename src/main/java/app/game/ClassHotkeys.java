/*
 * Builds the three hotkey actions for a character class: an empty item labelled F1, then the
 * class's secondary slot item on F2 and its primary slot item on F3. Two switch methods map each
 * of the five handled vocations to its slot numbers, and buildHotkeyBindings wraps those with
 * ItemBuilders and sets the labels.
 */
package app.game;

import app.action.ActionProto;
import app.client.ItemBuilders;
import app.common3.CharacterClasses.VocationGroup.Vocation;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.utils.Array;

public class ClassHotkeys {

    /**
     * Any vocation other than the five listed throws IllegalStateException, and
     * buildHotkeyBindings lets it propagate.
     */
    private static int getPrimarySlot(Vocation vocation) {
        switch (vocation) {
            case MAGE:
                return 259;
            case BERSERKER:
                return 257;
            case WARRIOR:
                return 260;
            case ALCHEMIST:
                return 256;
            case HUNTER:
                return 258;
            default:
                throw new IllegalStateException();
        }
    }

    private static int getSecondarySlot(Vocation vocation) {
        switch (vocation) {
            case MAGE:
                return 7;
            case BERSERKER:
                return 145;
            case WARRIOR:
                return 130;
            case ALCHEMIST:
                return 104;
            case HUNTER:
                return 139;
            default:
                throw new IllegalStateException();
        }
    }

    public static Array<ActionProto.Action2> buildHotkeyBindings(Vocation vocation, boolean showHotkeys) {
        Array<ActionProto.Action2> actions = new Array<>();

        int besidesHotkeysKey = Input.Keys.F1;
        // With showHotkeys false every label is an empty string. The key codes are used only to
        // produce the label text.
        String besidesHotkeysKeyLabel = showHotkeys ? Input.Keys.toString(besidesHotkeysKey) : "";

        int consumableHotkeyKey = Input.Keys.F2;
        String consumableHotkeyKeyLabel = showHotkeys ? Input.Keys.toString(consumableHotkeyKey) : "";

        int slotHotkeyKey = Input.Keys.F3;
        String slotHotkeyKeyLabel = showHotkeys ? Input.Keys.toString(slotHotkeyKey) : "";

        int primarySlot = getPrimarySlot(vocation);
        int secondarySlot = getSecondarySlot(vocation);

        ActionProto.Action2 lastUsedConsumable = ItemBuilders.createEmpty(1000).toBuilder()
                .setLabel(besidesHotkeysKeyLabel)
                .build();

        ActionProto.Action2 secondaryAction = ItemBuilders.createWithSlot(secondarySlot).toBuilder()
                .setLabel(consumableHotkeyKeyLabel)
                .build();

        ActionProto.Action2 primaryAction = ItemBuilders.createWithSlot(primarySlot).toBuilder()
                .setLabel(slotHotkeyKeyLabel)
                .build();

        // Insertion order fixes the result: index 0 is the F1 action, 1 the secondary on F2, and 2
        // the primary on F3.
        actions.add(lastUsedConsumable);
        actions.add(secondaryAction);
        actions.add(primaryAction);

        return actions;
    }

}
