/*
 * Single-method hook that receives an Action2 builder and returns a builder, possibly changed.
 */
package app.ui5;

import app.action.ActionProto;

public interface ItemModifier {

    ActionProto.Action2.Builder modify(ActionProto.Action2.Builder builder);
}
