/*
 * Decides whether two Action2 entries denote the same item. Both must share a group name and an id
 * case, and then the set id field decides which fields must also match.
 */
package app.ui5;

import app.action.ActionProto.Action2OrBuilder;

public class ItemEquality {

    public static boolean isSameItem(Action2OrBuilder iA, Action2OrBuilder iB) {
        if (!iA.getGroupName().equals(iB.getGroupName()) ||
                iA.getIdCase() != iB.getIdCase()) {
            return false;
        }
        // Because the id cases already match, testing iA alone also tells which field iB holds. An
        // item id must match along with its target, and an equipment set must match owner and
        // kind.
        if (iA.hasItemId()) {
            return isSameNamedItem(iA, iB);
        } else if (iA.hasSpellId()) {
            return isSameLevel(iA, iB);
        } else if (iA.hasMountId()) {
            return isSameStatus(iA, iB);
        } else if (iA.hasPetId()) {
            return isSameCount(iA, iB);
        } else if (iA.hasEquipmentSet()) {
            return isSameBundle(iA, iB);
        }
        // When neither side has an id set, the result is false, so two id-less actions never count
        // as the same.
        return false;
    }

    private static boolean isSameBundle(Action2OrBuilder iA, Action2OrBuilder iB) {
        return iA.getOwner().equals(iB.getOwner()) &&
                iA.getKind().equals(iB.getKind());
    }

    private static boolean isSameNamedItem(Action2OrBuilder iA, Action2OrBuilder iB) {
        return iA.getItemId() == iB.getItemId() &&
                iA.getTarget().equals(iB.getTarget());
    }

    private static boolean isSameStatus(Action2OrBuilder iA, Action2OrBuilder iB) {
        return iA.getMountId() == iB.getMountId();
    }

    private static boolean isSameCount(Action2OrBuilder iA, Action2OrBuilder iB) {
        return iA.getPetId() == iB.getPetId();
    }

    private static boolean isSameLevel(Action2OrBuilder iA, Action2OrBuilder iB) {
        return iA.getSpellId() == iB.getSpellId();
    }
}
