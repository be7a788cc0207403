/*
 * Builds two request templates once, at construction. One is a handshake describing the client
 * version, launcher device, GL version and capabilities, local storage path, screen density and
 * language. The other is a create-channel request named by the id provider. The builder methods
 * return editable copies, so callers such as PatchChecker add per-call fields without changing the
 * stored templates. Construction queries Gdx graphics and GL, so it needs an initialized libGDX
 * graphics context.
 */
package app.patch;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.utils.BufferUtils;

import app.common2.Language;
import app.platform.LauncherInfo;
import app.protocol.ChannelProto;
import server.VersionInfo;

import java.nio.IntBuffer;

public class RequestFactory {
    private final ChannelProto.Request.Handshake deviceInfo;
    private final ChannelProto.Request.CreateChannel appInfo;

    public RequestFactory(
        final VersionInfo versionInfo,
        final LauncherInfo launcherInfo,
        final Language messages,
        final IdProvider idProvider) {
        // getId() is called once for each template. Its value fills both the handshake app version
        // and the channel name.
        deviceInfo = buildDeviceInfo(versionInfo, launcherInfo, messages, idProvider);
        appInfo = buildAppInfo(idProvider);
    }

    private static ChannelProto.Request.CreateChannel buildAppInfo(final IdProvider idProvider) {
        return ChannelProto.Request.CreateChannel.newBuilder()
            .setChannelName(idProvider.getId())
            .build();
    }

    private static ChannelProto.Request.Handshake buildDeviceInfo(
        final VersionInfo versionInfo,
        final LauncherInfo launcherInfo,
        final Language messages,
        final IdProvider idProvider) {
        return ChannelProto.Request.Handshake.newBuilder()
            .setProtocolVersion(versionInfo.getPort())
            .setLevel(versionInfo.getLevel())
            .setCount(versionInfo.getCount())
            .setPlatform(ChannelProto.ClientInfo.Level.forNumber(versionInfo.getPriority()))
            .setHost(launcherInfo.getDeviceModel())
            .setAddress(launcherInfo.buildProto())
            .setAppVersion(idProvider.getId())
            .setDeviceName(Gdx.graphics.getGLVersion().getDebugVersionString())
            .setCompressed(Gdx.graphics.isGL30Available())
            .setBuildNumber(queryMaxTextureSize())
            .setDescription(Gdx.files.getLocalStoragePath())
            .setRatio(Gdx.graphics.getDensity())
            .setStatus(messages.toProtoLanguage())
            .build();
    }

    private static int queryMaxTextureSize() {
        // The buffer holds 16 ints. GL_MAX_TEXTURE_SIZE writes one value, which get() then reads
        // from position 0.
        final IntBuffer glValue = BufferUtils.newIntBuffer(16);
        Gdx.gl20.glGetIntegerv(GL20.GL_MAX_TEXTURE_SIZE, glValue);
        return glValue.get();
    }

    /**
     * toBuilder copies the stored message, so edits to the builder never reach the template.
     */
    public ChannelProto.Request.CreateChannel.CreateChannelBuilder appInfoBuilder() {
        return appInfo.toBuilder();
    }

    public ChannelProto.Request.Handshake.ChannelBuilder deviceInfoBuilder() {
        return deviceInfo.toBuilder();
    }

    public interface IdProvider {
        String getId();
    }
}
