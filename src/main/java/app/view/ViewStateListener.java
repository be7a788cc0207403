/*
 * Three callbacks, each given the View concerned, for attach, change and detach events.
 */
package app.view;

import android.view.View;

public interface ViewStateListener {
    void onViewAttached(View view);

    void onViewChanged(View view);

    void onViewDetached(View view);
}
