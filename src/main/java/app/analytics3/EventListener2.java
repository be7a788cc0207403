/*
 * Callback that receives an event name and its parameter bundle.
 */
package app.analytics3;

import android.os.Bundle;

public interface EventListener2 {
   void onEvent(String name, Bundle params);
}
