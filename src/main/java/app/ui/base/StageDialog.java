package app.ui.base;

import game.net.TimedClient;

/** Extension of ModalDialog with a reference to the stage source. */
public abstract class StageDialog extends ModalDialog {
  /**
   * Taken from ConfigBuilder.getStageSource and may be null if it was never set.
   */
  protected final TimedClient stageController;

  public StageDialog(ConfigBuilder services) {
    this(services, false);
  }

  protected StageDialog(ConfigBuilder d, boolean resizable) {
    super(d, resizable);
    this.stageController = d.getStageSource();
  }
}
