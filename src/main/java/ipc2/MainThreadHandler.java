/*
 * Handler that runs on the looper it is given, with or without a callback, and also records the
 * process main looper when it is constructed.
 */
package ipc2;

import android.os.Handler;
import android.os.Looper;

public class MainThreadHandler extends Handler {

  private final Looper mainLooper;

  public MainThreadHandler(Looper looper) {
    super(looper);
    mainLooper = Looper.getMainLooper();
  }

  public MainThreadHandler(Looper looper, Handler.Callback callback) {
    super(looper, callback);
    mainLooper = Looper.getMainLooper();
  }

}
