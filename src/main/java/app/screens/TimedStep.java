/*
 * Coin purchase dialog whose counts come from the progress record's tracker: getCoins returns its
 * idle value and getTransferableCoins its elapsed value. A purchase opens
 * ShopCoinsDialogPresenter. If showDialog returns false, ScreenSwitcher moves to PaymentsScreen.
 * isStageShown always reports false.
 */
package app.screens;

import app.game.ShopCoinsDialogPresenter;
import app.progress.ProgressRecord;
import app.store.PaymentOptions;
import app.ui.CoinPurchaseDialog;
import app.resources4.ResourceManager;

public class TimedStep extends CoinPurchaseDialog {
  private final ProgressRecord gameContext;
  private final PaymentOptions worldStore;
  private final ScreenSwitcher screenSwitcher;

  public TimedStep(
      ResourceManager manager, StageProvider config, ProgressRecord gameContext,
      PaymentOptions worldStore, ScreenSwitcher screenSwitcher) {
    super(manager, config);
    this.gameContext = gameContext;
    this.worldStore = worldStore;
    this.screenSwitcher = screenSwitcher;
  }

  @Override
  protected void onPurchase() {
    ShopCoinsDialogPresenter presenter = new ShopCoinsDialogPresenter(
        assets, gameContext, worldStore,
        stageProvider.getStage());
    boolean stateDialogClosed = presenter.showDialog();
    if (!stateDialogClosed) {
      screenSwitcher.switchTo(PaymentsScreen.class);
    }
  }

  @Override
  protected long getTransferableCoins() {
    return gameContext.getTracker().getElapsed();
  }

  @Override
  protected long getCoins() {
    return gameContext.getTracker().getIdle();
  }

  @Override
  protected boolean isStageShown() {
    return false;
  }

  /**
   * Callback through which the dialog asks for a screen change; here it is only called with
   * PaymentsScreen.
   */
  public interface ScreenSwitcher {
    void switchTo(Class<? extends BaseScreen> screen);
  }
}
