// Shrunk-runtime name for protobuf-java's ProtocolMessageEnum.
package com.google.protobuf;

public interface A0_2 extends ProtocolMessageEnum {
    q_2.f_2 e();

    @Override
    default Descriptors.EnumValueDescriptor getValueDescriptor() {
        return e().value;
    }

    @Override
    default Descriptors.EnumDescriptor getDescriptorForType() {
        return e().value.getType();
    }
}
