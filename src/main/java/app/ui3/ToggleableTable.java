/*
 * A table that acts as a pressable control: while touched and active, it plays the button sound
 * and shifts every cell down two pixels, then restores them on release. An inactive table still
 * accepts the touch but gives no feedback, and setActive turns the current children gray or white.
 */
package app.ui3;

import app.client.GameConstants;
import app.skin.DefaultSkinStyle;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class ToggleableTable extends Table {
    private final Skin skin;
    private boolean active;

    public ToggleableTable(Skin skin) {
        this.skin = skin;
        // The table starts active, but its children are not recolored until setActive is called.
        active = true;

        addListener(getClickListener());
    }

    private ClickListener getClickListener() {
        return new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                // Declined touches return false, so the table neither reacts nor receives the
                // matching touchUp.
                if (!super.touchDown(event, x, y, pointer, button)) {
                    return false;
                }

                if (active) {
                    skin.get(DefaultSkinStyle.class).playSound("button");
                    setCellPadTop(2);
                }

                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer,
                                int button) {
                // The reset runs even when the table is inactive, where it leaves zero padding
                // unchanged.
                setCellPadTop(0);
                super.touchUp(event, x, y, pointer, button);
            }
        };
    }

    private void setCellPadTop(int pixels) {
        for (Cell<?> cell : getCells()) {
            cell.padTop(pixels);
        }

        invalidate();
    }

    public boolean isActive() {
        return active;
    }

    /**
     * Only the children present now are recolored; actors added later keep their own color until
     * setActive runs again.
     */
    public void setActive(boolean active) {
        this.active = active;
        for (Actor actor : getChildren()) {
            actor.setColor(isActive() ? Color.WHITE : GameConstants.GRAY);
        }
    }
}
