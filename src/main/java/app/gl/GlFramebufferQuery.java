/*
 * Reads the id of the currently bound framebuffer with the GL30 framebuffer-binding query;
 * ShaderUtils installs it as the GlExtension when not running on WebGL.
 */
package app.gl;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL30;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;

public class GlFramebufferQuery implements GlExtension {

    private static final IntBuffer buffer = ByteBuffer.allocateDirect(64).order(ByteOrder.nativeOrder()).asIntBuffer();

    @Override
    public int getFramebufferBinding() {
        Gdx.gl.glGetIntegerv(GL30.GL_FRAMEBUFFER_BINDING, buffer);
        return buffer.get(0);
    }
}
