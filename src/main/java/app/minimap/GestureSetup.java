/*
 * Sets the gesture timing and tap tolerance on a listener's detector, then attaches it to the
 * minimap.
 */
package app.minimap;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.scenes.scene2d.utils.PatchedActorGestureListener;

public class GestureSetup {
    public static void configureGestures(PatchedActorGestureListener listener, MinimapBase minimap) {
        GestureDetector gestureDetector = listener.getGestureDetector();
        gestureDetector.setLongPressSeconds(0.35F);
        // A tap may move 1 unit on desktop and 10 units on other platforms before it stops
        // counting as a tap.
        gestureDetector.setTapSquareSize(Gdx.app.getType() == Application.ApplicationType.Desktop ? 1.0F : 10.0F);
        minimap.addListener(listener);
    }
}
