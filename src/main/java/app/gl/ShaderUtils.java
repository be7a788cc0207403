/*
 * Compiles shader programs from source files and answers GL state queries for the bound
 * framebuffer and the current viewport. Compilation prepends the global vertex or fragment prefix
 * and a defines string to each file's source, then logs and checks the result. A static
 * initializer picks the framebuffer query once, when the class loads: on WebGL it loads a GWT
 * extension class by reflection, elsewhere it uses GlFramebufferQuery. Gdx.app must already exist
 * at that moment, because the initializer reads its type. getViewport reuses one shared buffer and
 * one shared GlViewport, so each call overwrites the previous result.
 */
package app.gl;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.utils.BufferUtils;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.badlogic.gdx.utils.reflect.ClassReflection;
import com.badlogic.gdx.utils.reflect.ReflectionException;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;

public class ShaderUtils {
	private static final String TAG = "b";

    /**
     * Direct, native-order buffer with room for 16 ints, as glGetIntegerv needs; GL_VIEWPORT fills
     * only the first four.
     */
    private static final IntBuffer intBuffer = ByteBuffer.allocateDirect(64).order(ByteOrder.nativeOrder()).asIntBuffer();
    private static final ByteBuffer scratchBuffer = BufferUtils.newByteBuffer(32);
    /**
     * Every getViewport call returns this same instance, so a caller that keeps a viewport across
     * calls must copy it with GlViewport.copy.
     */
    private static final GlViewport viewportQuery = new GlViewport();

    /**
     * A prefix string that will be prepended to any shader code that this helper loads for vertex shaders.
     */
    public static String vertexPrefix = "";
    /**
     * A prefix string that will be prepended to any shader code that this helper loads for fragment shaders.
     */
    public static String fragmentPrefix = "";

    public static GlExtension glExtension;

	static {
        String simpleName = ShaderUtils.class.getSimpleName();
        // The extension class is looked up by name at runtime; if it is absent, the
        // ReflectionException is wrapped in a GdxRuntimeException and ShaderUtils fails to
        // initialize.
        if (Gdx.app.getType() == Application.ApplicationType.WebGL) {
            try {
                Object glExt = ClassReflection.newInstance(ClassReflection.forName("com.crashinvaders.vfx.gwt.GwtVfxGlExtension"));
                glExtension = (GlExtension) glExt;
                Gdx.app.log(simpleName, "GWT GL Extension initialized.");
            } catch (ReflectionException e) {
                throw new GdxRuntimeException("Cannot find GwtVfxGlExtension class." +
                        "Are you sure you connected \"gdx-vfx-gwt\" library? \n" +
                        "Please visit GWT setup wiki page for instructions: https://github.com/crashinvaders/gdx-vfx/wiki/GWT-HTML-Library-Integration", e);
            }

        } else {
            glExtension = new GlFramebufferQuery();
        }
	}

    public static boolean debugFlag = false;

    /**
     * @param vertexFile shader source file
     * @param fragmentFile shader source file
     * @return compiled shader
     */
    public static ShaderProgram compile(FileHandle vertexFile, FileHandle fragmentFile) {
        return compileWithDefines(vertexFile, fragmentFile, "");
    }

    /**
     * All three arguments are checked for null before anything is logged or read. For each stage
     * the result is prefix, then defines, then a newline, then the file source; for example, with
     * an empty fragmentPrefix and defines "#define A\n#define B" the fragment code is preceded by
     * "#define A\n#define B\n".
     */
    public static ShaderProgram compileWithDefines(FileHandle vertexFile, FileHandle fragmentFile, String defines) {
        if (fragmentFile == null) {
            throw new IllegalArgumentException("Fragment shader file cannot be null.");
        }
        if (vertexFile == null) {
            throw new IllegalArgumentException("Vertex shader file cannot be null.");
        }
        if (defines == null) {
            throw new IllegalArgumentException("Defines cannot be null.");
        }

        StringBuilder sb = new StringBuilder();
        sb.append("Compiling ");
        sb.append('\"');

        sb.append(vertexFile.name());
        sb.append('/');
        sb.append(fragmentFile.name());
        sb.append('\"');
        // Multi-line defines are logged on one line: "#define A\n#define B" appears as " w/
        // (#define A, #define B)".
        if (defines.length() > 0) {
            sb.append(" w/ (");
            sb.append(defines.replace("\n", ", "));
            sb.append(")");
        }
        sb.append("...");
        Gdx.app.log(TAG, sb.toString());

        String vertPrefix = vertexPrefix + defines;
        String fgPrefix = fragmentPrefix + defines;
        String vertCode = vertexFile.readString();
        String fragCode = fragmentFile.readString();
        ShaderProgram shader = new ShaderProgram(vertPrefix + '\n' + vertCode, fgPrefix + '\n' + fragCode);
        // A failed compile throws with both file names and the GL info log instead of returning an
        // unusable program.
        if (!shader.isCompiled())
            throw new GdxRuntimeException("Shader compile error: " + vertexFile.name() + '/' + fragmentFile.name() + '\n' + shader.getLog());
        return shader;
    }

    public static int getFramebufferBinding() {
        // Delegates to the implementation chosen by the static initializer, or to whatever was
        // later assigned to the public glExtension field.
        return glExtension.getFramebufferBinding();
    }

    public static GlViewport getViewport() {
        IntBuffer intBuffer = ShaderUtils.intBuffer;
        // GL writes x, y, width and height to indices 0 to 3, in that order.
        Gdx.gl.glGetIntegerv(GL20.GL_VIEWPORT, intBuffer);
        return viewportQuery.set(intBuffer.get(0), intBuffer.get(1), intBuffer.get(2), intBuffer.get(3));
    }
}
