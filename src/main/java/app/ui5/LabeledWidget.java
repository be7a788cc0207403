/*
 * Holds an actor and its containing widget group together with a key, title and subtitle. It also
 * declares two read/write interfaces, one for a boolean value and one for a float value. All
 * fields are final and set only by the constructor.
 */
package app.ui5;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;

public class LabeledWidget {
    private final String key;
    private final String title;
    private final String subtitle;
    private final Actor actor;
    private final WidgetGroup container;

    public LabeledWidget(String key, String title, String subtitle, Actor actor, WidgetGroup container) {
        this.key = key;
        this.title = title;
        this.subtitle = subtitle;
        this.actor = actor;
        this.container = container;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public Actor getActor() {
        return actor;
    }

    public WidgetGroup getContainer() {
        return container;
    }

    public String getTitle() {
        return title;
    }

    /**
     * A value that can be both set and read back as a boolean; implementations decide where the
     * value is stored.
     */
    public interface BooleanProperty {
        void setValue(boolean selected);

        boolean get();
    }

    /**
     * The float counterpart of BooleanProperty, with the same setValue/get pair.
     */
    public interface FloatProperty {
        void setValue(float value);

        float get();
    }
}
