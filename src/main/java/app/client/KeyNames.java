/*
 * Replaces every "Numpad" in an action's label with "Num".
 */
package app.client;

import app.action.ActionProto.Action2;

public class KeyNames {
    public static String normalizeKeyName(Action2 action) {
        return action.getLabel().replace("Numpad", "Num");
    }
}
