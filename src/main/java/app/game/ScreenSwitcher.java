package app.game;

import app.model.Slot;

import app.messages2.ObjectDefinitions;

import app.screens2.FishingScreen;
import app.screens2.ExchangePanel;

import app.ui.base.ConfigBuilder;
import app.ui.base.DialogManager;

public class ScreenSwitcher {
  private final ConfigBuilder context;
  private FishingScreen firstScreen;
  private ExchangePanel secondScreen;

  public ScreenSwitcher(ConfigBuilder context) {
    this.context = context;
  }

  /**
   * Polls the screens opened earlier (each closes itself once its action is done), then opens a
   * fishing screen or exchange panel for the slot's definition, if one is set.
   */
  public void updateScreens() {
    if (firstScreen != null) {
      firstScreen.poll();
    }
    if (secondScreen != null) {
      secondScreen.poll();
    }
    Slot homeScreen = context.getPlatform().getSlot();
    if (homeScreen.getRight() == null) {
      return;
    }
    ObjectDefinitions.ObjectDef objectDef = homeScreen.getRight();
    DialogManager dialogStack = context.getDialogStack();
    // The check skips replacing a character select screen that is already on top, so it is not
    // opened twice.
    boolean isFirst = dialogStack.getCurrent() instanceof FishingScreen;
    if (objectDef.hasFish() && !isFirst) {
      dialogStack.replaceWith(firstScreen = new FishingScreen(context));
    }
    // Read after the first replacement, so this sees the screen that may have just been pushed.
    boolean isSecond = dialogStack.getCurrent() instanceof ExchangePanel;
    if (objectDef.hasExchange() && !isSecond) {
      dialogStack.replaceWith(secondScreen = new ExchangePanel(context));
    }
  }
}
