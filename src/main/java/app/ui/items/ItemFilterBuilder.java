/*
 * Carries the slot layout and container source type for a drop target. The setters return the
 * builder for chaining. getFilter converts the stored source type into a ContainerType on every
 * call.
 */
package app.ui.items;

import app.client.ContainerType;
import app.proto3.UpgradeProto.ItemSource.SourceType;

public class ItemFilterBuilder {
    private SlotSettings layout;
    private SourceType category;

    public SlotSettings getLayout() {
        return layout;
    }

    public ContainerType getFilter() {
        return ContainerType.fromContainerKind(category);
    }

    public ItemFilterBuilder setLayout(SlotSettings slots) {
        this.layout = slots;
        return this;
    }

    public ItemFilterBuilder setCategory(SourceType category) {
        this.category = category;
        return this;
    }
}
