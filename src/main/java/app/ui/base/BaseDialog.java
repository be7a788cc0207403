package app.ui.base;

import game.net.ServiceClient;

/** Modal dialog with access to the service client. */
public abstract class BaseDialog extends ModalDialog {
  /**
   * Taken from ConfigBuilder.getViewFactory when the dialog is built.
   */
  protected final ServiceClient serviceClient;

  public BaseDialog(ConfigBuilder services) {
    this(services, false);
  }

  /**
   * The resizable flag is passed unchanged to ModalDialog.
   */
  protected BaseDialog(ConfigBuilder d, boolean resizable) {
    super(d, resizable);
    this.serviceClient = d.getViewFactory();
  }
}
