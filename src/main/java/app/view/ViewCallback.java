/*
 * A one-method callback that is handed a View; because it has a single abstract method, it can be
 * written as a lambda.
 */
package app.view;

import android.view.View;

public interface ViewCallback {
    void onViewReady(View view);
}
