/*
 * Turns taps on a scene2d List into onItemTap calls without leaving a row selected. touchDown
 * records the list's current selected index and clears the selection. tap then passes the recorded
 * item and index to onItemTap, provided the list is still on a stage and the index is still in
 * range. Long presses are consumed and do nothing.
 */
package app.ui3;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.List;
import com.badlogic.gdx.scenes.scene2d.utils.PatchedActorGestureListener;

public class ListTapListener<T> extends PatchedActorGestureListener {
    private final List<T> list;
    private int pressedIndex;

    public ListTapListener(final List<T> list) {
        super();
        this.list = list;

        // The list starts with nothing selected, and setRequired(false) lets the selection stay
        // empty.
        list.setSelectedIndex(-1);
        list.getSelection().setRequired(false);
        getGestureDetector().setLongPressSeconds(0.35f);
    }

    public int getPressedIndex() {
        return pressedIndex;
    }

    /**
     * This hook does nothing by default; subclasses override it.
     */
    public void onItemTap(final T item, final int index) {}

    @Override
    public boolean longPress(final Actor actor, final float x, final float y) {
        return true;
    }

    @Override
    public void tap(final InputEvent event, final float x, final float y, final int count, final int button) {
        super.tap(event, x, y, count, button);

        // This guards against the list having left the stage, or its items shrinking, between
        // touch-down and tap.
        if (list.getStage() != null && pressedIndex >= 0 && pressedIndex < list.getItems().size) {
            onItemTap(list.getItems().get(pressedIndex), pressedIndex);
        }
    }

    @Override
    public void touchDown(final InputEvent event, final float x, final float y, final int pointer, final int button) {
        pressedIndex = list.getSelectedIndex();
        list.setSelectedIndex(-1);

        super.touchDown(event, x, y, pointer, button);
    }
}
