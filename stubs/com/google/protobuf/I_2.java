// Shrunk-runtime name for protobuf-java's GeneratedMessageV3: hands the standard members on to the shrunk ones.
package com.google.protobuf;

import java.io.IOException;

public abstract class I_2 extends GeneratedMessageV3 implements e0_2 {
    private static final long serialVersionUID = 0;
    /** alwaysUseFieldBuilders. */
    public static boolean c = false;
    /** unknownFields. */
    protected S0_2 b = S0_2.c();
    /** memoizedSize. */
    protected int a_5 = -1;

    protected I_2() {
    }

    protected I_2(b_2<?> builder) {
        super(builder);
        this.b = S0_2.of(builder.getUnknownFields());
    }

    public S0_2 N() {
        return b;
    }

    @Override
    public UnknownFieldSet getUnknownFields() {
        return N().set;
    }

    protected abstract f_2 l0();

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return l0().table();
    }

    /** The descriptor alone, without the reflection accessors (the shrunk builders lack most of their methods). */
    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return l0().descriptor;
    }

    protected abstract Message.Builder o0(c_2 parent);

    @Override
    protected Message.Builder newBuilderForType(BuilderParent parent) {
        return o0(c_2.of(parent));
    }

    protected Object p0(g_2 unused) {
        return null;
    }

    @Override
    protected Object newInstance(UnusedPrivateParameter unused) {
        return p0(g_2.INSTANCE);
    }

    protected boolean s0(k_2 input, S0_2.b_2 unknownFields, w_2 extensionRegistry, int tag) throws IOException {
        try {
            return parseUnknownField(input.in, unknownFields.builder, extensionRegistry.registry, tag);
        } catch (InvalidProtocolBufferException e) {
            throw L_2.of(e);
        }
    }

    /** makeExtensionsImmutable: these messages have no extensions, nothing to freeze. */
    protected void n0() {
    }

    public void writeTo(m_2 output) throws IOException {
        super.writeTo(output.out);
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // protobuf-java's serializer reaches writeTo(m_2) through here, so an override of the m_2
        // form is used. Without one, super.writeTo serializes reflectively through the accessor
        // table.
        writeTo(m_2.of(output));
    }

    public static int e0(int fieldNumber, Object value) {
        return computeStringSize(fieldNumber, value);
    }

    public static void v0(m_2 output, int fieldNumber, Object value) throws IOException {
        writeString(output.out, fieldNumber, value);
    }

    /** Builder. */
    public abstract static class b_2<BuilderT extends b_2<BuilderT>> extends GeneratedMessageV3.Builder<BuilderT>
            implements h0_2.a_2 {
        protected b_2() {
        }

        protected b_2(c_2 parent) {
            super(parent);
        }

        /** newUninitializedMessageException. */
        protected static UninitializedMessageException t0(Message message) {
            return newUninitializedMessageException(message);
        }

        protected abstract f_2 D0();

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return D0().table();
        }

        public q_2.b_2 f() {
            return new q_2.b_2(D0().descriptor);
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return f().value;
        }

        public BuilderT clone_2() {
            return super.clone();
        }

        public BuilderT l(q_2.g_2 field, Object value) {
            return super.setField(field.value, value);
        }

        public BuilderT a(q_2.g_2 field, Object value) {
            return super.addRepeatedField(field.value, value);
        }

        public BuilderT U(q_2.g_2 field) {
            return super.clearField(field.value);
        }

        public BuilderT s0(S0_2 unknownFields) {
            return super.mergeUnknownFields(unknownFields.set);
        }

        public BuilderT Y(S0_2 unknownFields) {
            return super.setUnknownFields(unknownFields.set);
        }

        public BuilderT M(e0_2 other) {
            return super.mergeFrom((Message) other);
        }

        @Override
        public BuilderT mergeFrom(Message other) {
            // An e0_2 is sent to M so that an override of M handles it, while other messages get
            // the reflective merge of GeneratedMessageV3.Builder.
            return other instanceof e0_2 ? M((e0_2) other) : super.mergeFrom(other);
        }

        public BuilderT mergeFrom(k_2 input, w_2 extensionRegistry) throws IOException {
            return super.mergeFrom(input.in, extensionRegistry.registry);
        }

        @Override
        public BuilderT mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            // Parsing from a CodedInputStream is routed to the k_2 form, so a subclass that
            // overrides only that form still receives protobuf-java's calls.
            return mergeFrom(k_2.of(input), w_2.of(extensionRegistry));
        }

        protected void I0() {
            onBuilt();
        }

        protected final void J0() {
            onChanged();
        }

        protected c_2 B0() {
            return c_2.of(getParentForChildren());
        }

        protected boolean G0() {
            return isClean();
        }
    }

    /** BuilderParent. */
    public static final class c_2 implements BuilderParent {
        final BuilderParent parent;

        private c_2(BuilderParent parent) {
            this.parent = parent;
        }

        static c_2 of(BuilderParent parent) {
            // Wrapping is done at most once: an existing c_2 is reused and null stays null.
            return parent == null || parent instanceof c_2 ? (c_2) parent : new c_2(parent);
        }

        @Override
        public void markDirty() {
            parent.markDirty();
        }
    }

    /** FieldAccessorTable. */
    public static final class f_2 {
        final Descriptors.Descriptor descriptor;
        private final FieldAccessorTable table;
        private Class<? extends GeneratedMessageV3> messageClass;
        private Class<? extends GeneratedMessageV3.Builder<?>> builderClass;

        public f_2(q_2.b_2 descriptor, String[] camelCaseNames) {
            this(descriptor.value, camelCaseNames);
        }

        public f_2(Descriptors.Descriptor descriptor, String[] camelCaseNames) {
            this.descriptor = descriptor;
            table = new FieldAccessorTable(descriptor, camelCaseNames);
        }

        /** ensureFieldAccessorsInitialized; the accessors are made when reflection first needs them. */
        public f_2 d(Class<? extends GeneratedMessageV3> messageClass,
                Class<? extends GeneratedMessageV3.Builder<?>> builderClass) {
            this.messageClass = messageClass;
            this.builderClass = builderClass;
            return this;
        }

        FieldAccessorTable table() {
            // d must have stored the classes before the first call, since the table builds its
            // accessors from them here.
            return table.ensureFieldAccessorsInitialized(messageClass, builderClass);
        }
    }

    /** UnusedPrivateParameter. */
    public static final class g_2 {
        static final g_2 INSTANCE = new g_2();

        private g_2() {
        }
    }
}
