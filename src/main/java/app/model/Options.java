/*
 * Fluent walk options: every setter returns this so calls chain. setTarget, setMaxDistance and
 * setShowMarker are aliases that write the same fields as setKind, setLevel and setVisible, so
 * either name changes what the matching getter returns.
 */
package app.model;

import app.messages2.CompassProto.Position;

public class Options {
    private Position kind;
    private int level;
    /**
     * The strict, locked and hidden flags are only reachable through their own setters here, and
     * all start false.
     */
    private boolean strict;
    private boolean visible;
    private boolean locked;
    private boolean hidden;

    public boolean isVisible() {
        return visible;
    }

    public boolean isStrict() {
        return strict;
    }

    public int getLevel() {
        return level;
    }

    public Position getKind() {
        return kind;
    }

    public boolean isLocked() {
        return locked;
    }

    public boolean isHidden() {
        return hidden;
    }

    public Options setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public Options setStrict(boolean strict) {
        this.strict = strict;
        return this;
    }

    public Options setLevel(int level) {
        this.level = level;
        return this;
    }

    public Options setKind(Position kind) {
        this.kind = kind;
        return this;
    }

    public Options setLocked(boolean locked) {
        this.locked = locked;
        return this;
    }

    public Options setHidden(boolean hidden) {
        this.hidden = hidden;
        return this;
    }

    /**
     * Has no alias, unlike the target, distance and marker settings; starts false.
     */
    private boolean fromMinimap;

    public boolean isFromMinimap() {
        return fromMinimap;
    }

    /** The walk target (the position the options are kept for). */
    public Options setTarget(Position target) {
        // Writes kind, so getKind returns the target; a later setKind call replaces it.
        return setKind(target);
    }

    /** How far the target may be, in tiles; 0 for no limit. */
    public Options setMaxDistance(int maxDistance) {
        // Stored in level, so getLevel reads the distance back; a fresh Options has level 0.
        return setLevel(maxDistance);
    }

    public Options setShowMarker(boolean showMarker) {
        // Stored in visible, so isVisible reports whether the marker is shown.
        return setVisible(showMarker);
    }

    public Options setFromMinimap(boolean fromMinimap) {
        this.fromMinimap = fromMinimap;
        return this;
    }
}
