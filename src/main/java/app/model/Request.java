/*
 * A fluent request holding a kind, an int priority and a source, with chaining setters. The kind
 * and the source are two different nested Color2 types, one from the outfit colour set and one
 * from the light message, so a value of one cannot be passed as the other.
 */
package app.model;

import app.common3.LightProto;
import app.proto3.OutfitProto.ColorSet.Color2;

public class Request {
    private Color2 kind;
    /**
     * Starts at 0; nothing here orders or compares requests by it.
     */
    private int priority;
    private LightProto.Light.Color2 source;

    public int getPriority() {
        return priority;
    }

    public LightProto.Light.Color2 getSource() {
        return source;
    }

    public Color2 getKind() {
        return kind;
    }

    public Request setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public Request setSource(LightProto.Light.Color2 source) {
        this.source = source;
        return this;
    }

    public Request setKind(Color2 kind) {
        this.kind = kind;
        return this;
    }
}
