/*
 * A fluent item description: each setter returns this, so calls chain as new
 * ItemSpec().setCount(3).setLabel(name). Count starts at 0, and kind and label start null.
 */
package app.model;

import app.proto3.OutfitProto.ColorSet.Color2;

public class ItemSpec {
    private int count;
    private Color2 kind;
    private String label;

    public int getCount() {
        return count;
    }

    public String getLabel() {
        return label;
    }

    public Color2 getKind() {
        return kind;
    }

    public ItemSpec setCount(int count) {
        this.count = count;
        return this;
    }

    public ItemSpec setLabel(String label) {
        this.label = label;
        return this;
    }

    public ItemSpec setKind(Color2 kind) {
        this.kind = kind;
        return this;
    }
}
