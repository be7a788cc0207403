/*
 * Component that owns its children and forwards dispose and resize to each of them in the order
 * they were added.
 */
package app.component;

import com.badlogic.gdx.utils.Array;

public abstract class CompositeComponent extends DisableableComponent implements Component {
    protected final Array<Component> children = new Array<>();

    protected <T extends Component> T addChild(T t) {
        // Returns its argument with its own type, so a caller can add and keep a child in one
        // expression.
        children.add(t);
        return t;
    }

    @Override
    public void dispose() {
        for (int i = 0; i < children.size; i++) {
            children.get(i).dispose();
        }
    }

    @Override
    public void resize(int w, int h) {
        for (int i = 0; i < children.size; i++) {
            children.get(i).resize(w, h);
        }
    }
}
