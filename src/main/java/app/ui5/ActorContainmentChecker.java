/*
 * Tests whether one actor's stage-space bounds lie fully inside another's, building both
 * rectangles from each actor's local origin mapped to stage coordinates plus its unscaled width
 * and height.
 */
package app.ui5;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class ActorContainmentChecker {

    private final Vector2 point = new Vector2();
    private final Vector2 localPoint = new Vector2();

    private final Rectangle rectangle = new Rectangle();
    private final Rectangle localRectangle = new Rectangle();

    public boolean isContained(Actor area, Actor actor) {
        point.set(0, 0);
        localPoint.set(0, 0);
        Vector2 areaPos = area.localToStageCoordinates(point.set(0, 0));
        Vector2 actorPos = actor.localToStageCoordinates(localPoint.set(0, 0));

        rectangle.set(areaPos.x, areaPos.y, area.getWidth(), area.getHeight());
        localRectangle.set(actorPos.x, actorPos.y, actor.getWidth(),
                actor.getHeight());

        // Returns whether actor's rectangle encloses area's, so the second argument is the
        // container.
        return localRectangle.contains(rectangle);
    }
}
