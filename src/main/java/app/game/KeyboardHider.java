/*
 * Meant to be polled; the keyboard is hidden only on the update where focus changes from some
 * actor to none, not on every unfocused update.
 */
package app.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;

/**
 * Hides the on-screen keyboard once no actor holds keyboard focus any more.
 */
public class KeyboardHider {
    
    private final Stage stage;
    /**
     * True when the previous update saw no focused actor. It starts false, so a first update with
     * no focus also hides the keyboard.
     */
    private boolean wasKeyboardFocused;
    
    public KeyboardHider(Stage stage) {
        this.stage = stage;
    }
    
    public void update() {
        Actor keyboardFocus = stage.getKeyboardFocus();
        
        if (keyboardFocus == null && !wasKeyboardFocused) {
            Gdx.input.setOnscreenKeyboardVisible(false);
        }
        
        wasKeyboardFocused = keyboardFocus == null;
    }
    
}
