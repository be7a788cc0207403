/*
 * Supplies empty attach and detach handlers but leaves onViewChanged abstract, so each subclass
 * must still implement it.
 */
package app.view;

import android.view.View;

public abstract class ViewStateAdapter implements ViewStateListener {
    @Override
    public void onViewAttached(View view) {

    }

    @Override
    public void onViewDetached(View view) {

    }
}
