/*
 * Resolves lookup keys for enum values through the inherited get, using a bundle named "Enums" or
 * "Enums.<prefix>". Subclasses decide through the two abstract hooks which enums the prefix
 * permits. Both public lookups throw IllegalStateException before any lookup when their hook
 * returns false.
 */
package app.common2;

import com.badlogic.gdx.assets.AssetManager;

import com.google.protobuf.ProtocolMessageEnum;

public abstract class EnumNameResolver extends BundleText {
    private final String prefix;

    public EnumNameResolver(AssetManager assets) {
        this(assets, "");
    }

    public EnumNameResolver(AssetManager assets, String prefix) {
        // A prefix of "Items" selects "Enums.Items"; an empty prefix selects plain "Enums".
        super(assets, "Enums" + (prefix.isEmpty() ? "" : ("." + prefix)));
        this.prefix = prefix;
    }

    protected abstract boolean isEnumAllowed(Namespaced enumFullName, String prefix);

    protected abstract boolean isFieldEnumAllowed(ProtocolMessageEnum field, String prefix);

    private String getEnumTypeName(com.google.protobuf.q_2.f_2 field) {
        final com.google.protobuf.q_2.e_2 enumDescriptor = field.m();
        final String typeName = enumDescriptor.j();
        // When the type name is exactly "Enum", the text from h() is split on dots and its
        // second-to-last segment is used, so "pkg.Outer.Enum" gives "Outer". That text needs at
        // least two segments.
        if (!typeName.equals("Enum")) {
            return typeName;
        }
        final String[] segments = enumDescriptor.h().split("\\.");
        return segments[segments.length - 2];
    }

    public String getEnumKey(Namespaced enumFullName) {
        if (!isEnumAllowed(enumFullName, this.prefix)) {
            throw new IllegalStateException("Enum is not allowed: " + enumFullName);
        }
        return get(enumFullName.getNamespace() + "." + enumFullName.getName());
    }

    public String getFieldKey(ProtocolMessageEnum protoField) {
        if (!isFieldEnumAllowed(protoField, this.prefix)) {
            throw new IllegalStateException("Enum is not allowed: " + protoField);
        }
        final com.google.protobuf.q_2.f_2 field = com.google.protobuf.q_2.f_2.of(protoField.getValueDescriptor());
        // The key joins the resolved type name and the camel-cased field name with a dot.
        return get(getEnumTypeName(field) + "." + NameFormatter.formatFieldName(field));
    }
}
