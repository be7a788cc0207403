/*
 * Writes or clears one effect binding in a button-to-effect map, for a button and every button
 * ButtonGroups links to it. The link rules are chosen from the simplified-access-panel setting and
 * the current game phase.
 */
package app.client;

import app.common3.InterfaceProto;
import app.dispatch.GamePhase;
import app.dispatch.GameWorld;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;

public class ButtonBindings {
    public static void bind(GameWorld gameWorld, PlayerSettings settings, InterfaceProto.ButtonList.ButtonId buttonId, InterfaceProto.Effect.EffectKind effectId) {
        boolean includeShop = settings.isSimplifiedAccessPanel();
        GamePhase phase = gameWorld.getPhase();
        bindAll(gameWorld.getButtonEffects(), phase, includeShop, buttonId, effectId);
    }

    public static void bindAll(ObjectMap<InterfaceProto.ButtonList.ButtonId, InterfaceProto.Effect.EffectKind> buttonBindings, GamePhase phase, boolean includeShop, InterfaceProto.ButtonList.ButtonId buttonId, InterfaceProto.Effect.EffectKind effectId) {
        Array<InterfaceProto.ButtonList.ButtonId> allLinkedButtons = ButtonGroups.collectLinked(phase, includeShop, buttonId);
        for (InterfaceProto.ButtonList.ButtonId linkedButtonId : allLinkedButtons) {
            // put replaces any effect already bound to a linked id, so binding one sidebar button
            // can overwrite the effect on a shared id such as CONTAINERS_BUTTON_ID.
            buttonBindings.put(linkedButtonId, effectId);
        }
    }

    public static void unbind(GameWorld gameWorld, PlayerSettings settings, InterfaceProto.ButtonList.ButtonId buttonId) {
        boolean includeShop = settings.isSimplifiedAccessPanel();
        GamePhase phase = gameWorld.getPhase();
        unbindAll(gameWorld.getButtonEffects(), phase, includeShop, buttonId);
    }

    public static void unbindAll(ObjectMap<InterfaceProto.ButtonList.ButtonId, InterfaceProto.Effect.EffectKind> buttonBindings, GamePhase phase, boolean includeShop, InterfaceProto.ButtonList.ButtonId buttonId) {
        // Links are recomputed from the current phase and setting, so an unbind after either has
        // changed can miss ids bound earlier, such as INVENTORY_BUTTON_ID, which is linked only in
        // phase NONE. Shared linked ids are removed even when other buttons still link to them.
        Array<InterfaceProto.ButtonList.ButtonId> allLinkedButtons = ButtonGroups.collectLinked(phase, includeShop, buttonId);
        for (InterfaceProto.ButtonList.ButtonId linkedButtonId : allLinkedButtons) {
            buttonBindings.remove(linkedButtonId);
        }
    }
}
