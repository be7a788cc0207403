/*
 * Gathers every key code in use, from the command shortcuts and the placed hotkeys, into one set.
 */
package app.client;

import app.action.ActionProto.Action2;
import app.dispatch.GameWorld;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.utils.IntSet;

/**
 * The key codes already taken, which a KeyBindField refuses: each shortcut's key and the key of
 * each placed hotkey (its label is the key name, as HotkeysController.onKeyPressed matches it).
 */
public class HotkeySetFactory {
    public static IntSet create(GameWorld world, PlayerSettings settings) {
        IntSet used = new IntSet();
        for (ClientCommand command : ClientCommand.values()) {
            // Every command's key is added as stored, whatever its value.
            used.add(settings.getShortcutKey(command));
        }
        for (Action2 hotkey : world.getProgress().getEvents()) {
            // Input.Keys.valueOf maps a key name back to its code and gives -1 for a name it does
            // not know, such as a label that is not a key name.
            int keycode = Input.Keys.valueOf(hotkey.getLabel());
            if (keycode != -1) {
                used.add(keycode);
            }
        }
        // Keys that occur twice are stored once in the IntSet.
        return used;
    }
}
