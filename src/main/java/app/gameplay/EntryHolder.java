/*
 * Bundles a marker with an optional panel state and a built entry, none of which can be replaced
 * after construction. The one-argument constructor leaves the panel state and entry null, so
 * callers must check them before use.
 */
package app.gameplay;

import app.proto3.UpgradeProto;

public class EntryHolder {
    private final BaseMarker marker;
    private final PanelState detail;
    private final UpgradeProto.Entry built;

    public EntryHolder(BaseMarker underground) {
        this(underground, null, null);
    }

    public BaseMarker getMarker() {
        return this.marker;
    }

    public UpgradeProto.Entry getBuilt() {
        return this.built;
    }

    public PanelState getDetail() {
        return this.detail;
    }

    public EntryHolder(BaseMarker marker, PanelState detail, UpgradeProto.Entry built) {
        this.marker = marker;
        this.detail = detail;
        this.built = built;
    }
}
