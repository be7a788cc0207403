package app.protocol;

import com.google.protobuf.Descriptors;
import com.google.protobuf.I_2;
import settings.LanguageProto;

public final class ChannelProto {
    public static Descriptors.FileDescriptor getFileDescriptor() {
        return fileDescriptor;
    }

    private static Descriptors.FileDescriptor fileDescriptor;
    private static final Descriptors.Descriptor requestDescriptor;
    private static final I_2.f_2 REQUEST_FIELD_ACCESSOR_TABLE;
    private static final Descriptors.Descriptor handshakeDescriptor;
    private static final I_2.f_2 handshakeAccessorTable;
    private static final Descriptors.Descriptor createChannelDescriptor;
    private static final I_2.f_2 REQUEST_CREATE_CHANNEL_FIELD_ACCESSOR_TABLE;
    private static final Descriptors.Descriptor createChannelDescriptor2;
    private static final I_2.f_2 createChannelAccessorTable;
    private static final Descriptors.Descriptor keepAliveDescriptor;
    private static final I_2.f_2 keepAliveAccessorTable;
    private static final Descriptors.Descriptor pingDescriptor;
    private static final I_2.f_2 REQUEST_PING_FIELD_ACCESSOR_TABLE;
    private static final Descriptors.Descriptor ENVELOPE_DESCRIPTOR;
    private static final I_2.f_2 ENVELOPE_FIELD_ACCESSOR_TABLE;
    private static final Descriptors.Descriptor ENVELOPE_HANDSHAKE_DESCRIPTOR;
    private static final I_2.f_2 ENVELOPE_HANDSHAKE_FIELD_ACCESSOR_TABLE;
    private static final Descriptors.Descriptor channelDescriptor;
    private static final I_2.f_2 ENVELOPE_CREATE_CHANNEL_FIELD_ACCESSOR_TABLE;
    private static final Descriptors.Descriptor responseDescriptor;
    private static final I_2.f_2 ENVELOPE_KEEP_ALIVE_FIELD_ACCESSOR_TABLE;
    private static final Descriptors.Descriptor ENVELOPE_PING_DESCRIPTOR;
    private static final I_2.f_2 ENVELOPE_PING_FIELD_ACCESSOR_TABLE;
    private static final Descriptors.Descriptor clientInfoDescriptor;
    private static final I_2.f_2 capabilitiesFieldAccessorTable;
    private static final Descriptors.Descriptor capabilitiesDescriptor;
    private static final I_2.f_2 extraFieldAccessor;

    // Resolves the message descriptors of this file and builds their field accessor tables.
    static {
        ChannelProto.fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[] { "" }, new Descriptors.FileDescriptor[] { LanguageProto.getDescriptor() });
        requestDescriptor = getFileDescriptor().getMessageTypes().get(0);
        final String[] ss = { "Handshake", "CreateChannel", "KeepAlive", "Ping", "Request" };
        REQUEST_FIELD_ACCESSOR_TABLE = new I_2.f_2(ChannelProto.requestDescriptor, ss);
        handshakeDescriptor = ChannelProto.requestDescriptor.getNestedTypes().get(0);
        final String[] ss2 = { "EncryptedSessionKey", "MajorVersion", "MinorVersion", "PatchVersion", "Platform", "OpenglVersion", "Opengl3Available", "MaxTextureSizePx", "DeviceName", "UniqueIdentifier", "ConnectionId", "LocalStoragePath", "PixelDensity", "Tokens", "Language" };
        handshakeAccessorTable = new I_2.f_2(ChannelProto.handshakeDescriptor, ss2);
        createChannelDescriptor = ChannelProto.handshakeDescriptor.getNestedTypes().get(0);
        final String[] ss3 = { "FirebaseRegistrationToken" };
        REQUEST_CREATE_CHANNEL_FIELD_ACCESSOR_TABLE = new I_2.f_2(ChannelProto.createChannelDescriptor, ss3);
        createChannelDescriptor2 = ChannelProto.requestDescriptor.getNestedTypes().get(1);
        final String[] ss4 = { "ConnectionId", "Index", "UniqueIdentifier" };
        createChannelAccessorTable = new I_2.f_2(ChannelProto.createChannelDescriptor2, ss4);
        keepAliveDescriptor = ChannelProto.requestDescriptor.getNestedTypes().get(2);
        final String[] ss5 = new String[0];
        keepAliveAccessorTable = new I_2.f_2(ChannelProto.keepAliveDescriptor, ss5);
        pingDescriptor = ChannelProto.requestDescriptor.getNestedTypes().get(3);
        final String[] ss6 = { "PingMillis", "ExternalPingMillis", "Fps" };
        REQUEST_PING_FIELD_ACCESSOR_TABLE = new I_2.f_2(ChannelProto.pingDescriptor, ss6);
        ENVELOPE_DESCRIPTOR = getFileDescriptor().getMessageTypes().get(1);
        final String[] ss7 = { "Handshake", "CreateChannel", "KeepAlive", "Ping", "Request" };
        ENVELOPE_FIELD_ACCESSOR_TABLE = new I_2.f_2(ChannelProto.ENVELOPE_DESCRIPTOR, ss7);
        ENVELOPE_HANDSHAKE_DESCRIPTOR = ChannelProto.ENVELOPE_DESCRIPTOR.getNestedTypes().get(0);
        final String[] ss8 = { "SessionKeyFingerprint", "Random", "Status" };
        ENVELOPE_HANDSHAKE_FIELD_ACCESSOR_TABLE = new I_2.f_2(ChannelProto.ENVELOPE_HANDSHAKE_DESCRIPTOR, ss8);
        channelDescriptor = ChannelProto.ENVELOPE_DESCRIPTOR.getNestedTypes().get(1);
        final String[] ss9 = { "Index", "Status" };
        ENVELOPE_CREATE_CHANNEL_FIELD_ACCESSOR_TABLE = new I_2.f_2(ChannelProto.channelDescriptor, ss9);
        responseDescriptor = ChannelProto.ENVELOPE_DESCRIPTOR.getNestedTypes().get(2);
        final String[] ss10 = new String[0];
        ENVELOPE_KEEP_ALIVE_FIELD_ACCESSOR_TABLE = new I_2.f_2(ChannelProto.responseDescriptor, ss10);
        ENVELOPE_PING_DESCRIPTOR = ChannelProto.ENVELOPE_DESCRIPTOR.getNestedTypes().get(3);
        final String[] ss11 = new String[0];
        ENVELOPE_PING_FIELD_ACCESSOR_TABLE = new I_2.f_2(ChannelProto.ENVELOPE_PING_DESCRIPTOR, ss11);
        clientInfoDescriptor = getFileDescriptor().getMessageTypes().get(2);
        final String[] ss12 = { "EncryptedSessionKey", "MajorVersion", "MinorVersion", "PatchVersion", "Platform", "OpenglVersion", "Opengl3Available", "MaxTextureSizePx", "DeviceName", "UniqueIdentifier" };
        capabilitiesFieldAccessorTable = new I_2.f_2(ChannelProto.clientInfoDescriptor, ss12);
        capabilitiesDescriptor = getFileDescriptor().getMessageTypes().get(3);
        final String[] ss13 = { "SessionKeyFingerprint", "Status" };
        extraFieldAccessor = new I_2.f_2(ChannelProto.capabilitiesDescriptor, ss13);
        LanguageProto.getDescriptor();
    }
}
