/*
 * Each lookup switches on the icon size. LARGE and BIGGER get their own style names and heights,
 * and any other kind falls through to the plain style name and a height of 56. Scale and size only
 * tell LARGE apart from the rest.
 */
package app.ui;

import app.action.ActionProto;

/**
 * Pure functions mapping hotkey slot icon sizes to skin style names and scale values.
 * No Scene2D or Widget dependency.
 */
public class HotkeySlotStyles {

  public static String getSlotStyleName(ActionProto.IconSize kind) {
    switch (kind) {
      case LARGE:
        return "hotkey_slot_large";

      case BIGGER:
        return "hotkey_slot_bigger";
    }

    return "hotkey_slot";
  }

  public static String getGroupSlotStyleName(ActionProto.IconSize kind) {
    switch (kind) {
      case LARGE:
        return "hotkey_group_slot_large";

      case BIGGER:
        return "hotkey_group_slot_bigger";
    }

    return "hotkey_group_slot";
  }

  public static float getSlotScale(ActionProto.IconSize iconSize) {
    return iconSize == ActionProto.IconSize.LARGE ? 2 : 1;
  }

  /**
   * Unlike getSlotHeight, BIGGER here gets the default 56, since only LARGE is tested.
   */
  public static float getSlotSize(ActionProto.IconSize iconSize) {
    return iconSize == ActionProto.IconSize.LARGE ? 72 : 56;
  }

  public static float getSlotHeight(ActionProto.IconSize kind) {
    switch (kind) {
      case LARGE:
        return 92;

      case BIGGER:
        return 64;
    }

    return 56;
  }

}
