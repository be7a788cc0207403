package app.model;

import data.SourceProto.Source.SourceType;
import proto.ColorProto.ColorSet.Color2;

/**
 * Chainable request description; priority is 0 until set, and kind and source start null.
 */
public class Request {
    private Color2 kind;
    private int priority;
    private SourceType source;

    public int getPriority() {
        return priority;
    }

    public SourceType getSource() {
        return source;
    }

    public Color2 getKind() {
        return kind;
    }

    public Request setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public Request setSource(SourceType source) {
        this.source = source;
        return this;
    }

    public Request setKind(Color2 kind) {
        this.kind = kind;
        return this;
    }
}
