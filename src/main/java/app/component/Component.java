/*
 * Disposable part that reports a disabled flag and accepts new width and height.
 */
package app.component;

import com.badlogic.gdx.utils.Disposable;

public interface Component extends Disposable {
    boolean isDisabled();

    void resize(int width, int height);
}
