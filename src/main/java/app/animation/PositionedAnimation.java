package app.animation;

import app.messages2.CompassProto;

/**
 * A timed animation shown at one map position.
 */
public class PositionedAnimation extends TimedAnimation {

    private final CompassProto.Position position;

    /**
     * The duration goes to the timed base unchanged; the position is kept as given.
     */
    public PositionedAnimation(float duration, CompassProto.Position position) {
        super(duration);
        this.position = position;
    }

    public CompassProto.Position getPosition() {
        return position;
    }
}
