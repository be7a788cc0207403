// Shrunk-runtime name for protobuf-java's ExtensionRegistryLite (a handle on the real registry).
package com.google.protobuf;

public final class w_2 {
    private static final w_2 EMPTY = new w_2(ExtensionRegistryLite.getEmptyRegistry());
    final ExtensionRegistryLite registry;

    private w_2(ExtensionRegistryLite registry) {
        this.registry = registry;
    }

    static w_2 of(ExtensionRegistryLite registry) {
        return registry == null || registry == EMPTY.registry ? EMPTY : new w_2(registry);
    }

    public static w_2 b() {
        return EMPTY;
    }
}
