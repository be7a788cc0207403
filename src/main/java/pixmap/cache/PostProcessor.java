/*
 * Post-processes the screen through a two-buffer RenderTarget whose buffers both come from a
 * PixmapCache's texture. The source buffer is filled either by drawing into it between begin and
 * end, or by copying the screen with prepareCapture. flush then runs each enabled effect from
 * source to target and swaps the buffers, so the source always holds the latest result, which
 * render draws with the plain copy shader. Effects get the current size when attached and on every
 * resize. dispose frees the cache and the copy shader but not the attached effects.
 */
package pixmap.cache;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;

import app.component.RenderableComponent;
import graphics.RenderTarget;

/**
 * Screen post-processing: takes a copy of what is already drawn, passes it through the attached
 * effects in order and draws the result back over the screen.
 */
public class PostProcessor implements Disposable {
    /** Vertex shader of every post-processing pass: the quad already spans clip space. */
    public static final String QUAD_VERTEX = "attribute vec2 a_position;\n"
            + "attribute vec2 a_texCoord0;\n"
            + "varying vec2 v_texCoords;\n"
            + "void main() {\n"
            + "  v_texCoords = a_texCoord0;\n"
            + "  gl_Position = vec4(a_position, 0.0, 1.0);\n"
            + "}\n";
    /**
     * Prepended to every fragment shader, because GLSL ES needs a default float precision in
     * fragment shaders, while the GL_ES check leaves desktop GLSL untouched.
     */
    public static final String FRAGMENT_PREFIX = "#ifdef GL_ES\nprecision mediump float;\n#endif\n";
    private static final String COPY_FRAGMENT = FRAGMENT_PREFIX
            + "varying vec2 v_texCoords;\n"
            + "uniform sampler2D u_texture0;\n"
            + "void main() {\n"
            + "  gl_FragColor = texture2D(u_texture0, v_texCoords);\n"
            + "}\n";

    private final PixmapCache cache;
    private final RenderTarget target;
    private final Array<RenderableComponent> effects;
    private final ShaderProgram copy;
    private int width;
    private int height;

    /**
     * @throws IllegalStateException when the copy shader does not compile here
     */
    public PostProcessor(Pixmap.Format format, int width, int height) {
        // The shader is compiled first, so a compile failure throws before the cache and its
        // buffers exist.
        this.copy = compile(COPY_FRAGMENT);
        this.cache = new PixmapCache(format, width, height);
        // Source and target are both obtained from the cache's texture, and flush swaps their
        // roles after each effect.
        this.target = new RenderTarget(cache.getTexture().obtain(), cache.getTexture().obtain());
        this.effects = new Array<>();
        this.width = width;
        this.height = height;
    }

    /** Compiles a post-processing fragment shader over the quad's vertex shader. */
    public static ShaderProgram compile(String fragment) {
        ShaderProgram program = new ShaderProgram(QUAD_VERTEX, fragment);
        if (!program.isCompiled()) {
            String log = program.getLog();
            // The log is read before dispose, so the exception keeps the compiler message after
            // the program is freed.
            program.dispose();
            throw new IllegalStateException(log);
        }
        return program;
    }

    public void attach(RenderableComponent effect) {
        effects.add(effect);
        // A newly attached effect is sized at once, because resize only reaches effects that are
        // already attached.
        effect.resize(width, height);
    }

    public void detach(RenderableComponent effect) {
        // The true argument compares by identity, so only this exact instance is removed, and only
        // its first occurrence.
        effects.removeValue(effect, true);
    }

    /** Starts drawing into the source buffer, cleared. */
    public void begin() {
        target.getSrc().begin();
        Gdx.gl.glClearColor(0f, 0f, 0f, 0f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
    }

    public void end() {
        target.getSrc().end();
    }

    /** Copies the screen's pixels into the source buffer. */
    public void prepareCapture() {
        target.getSrc().getTexture().bind(0);
        // Copies width by height pixels from the lower-left corner of the current read framebuffer
        // into the bound source texture at offset 0,0, so the texture must be at least that large,
        // which cache.resize keeps true.
        Gdx.gl.glCopyTexSubImage2D(GL20.GL_TEXTURE_2D, 0, 0, 0, 0, 0, width, height);
    }

    /** Runs the enabled effects in the order they were attached. */
    public void flush() {
        for (RenderableComponent effect : effects) {
            if (effect.isDisabled()) {
                continue;
            }
            effect.render(cache, target);
            // Swapping after each effect makes the next effect read this one's output. A disabled
            // effect is skipped without a swap, so the chain passes it by unchanged.
            target.swap();
        }
    }

    /** Draws the processed frame over the given screen rectangle, in pixels. */
    public void render(int x, int y, int width, int height) {
        // These parameters shadow the fields: here width and height are the screen rectangle, not
        // the buffer size, so the processed frame is stretched to fit the rectangle.
        Gdx.gl.glViewport(x, y, width, height);
        // With blending off, the processed pixels replace what is in the rectangle instead of
        // mixing with it by alpha.
        Gdx.gl.glDisable(GL20.GL_BLEND);
        target.getSrc().getTexture().bind(0);
        copy.bind();
        copy.setUniformi("u_texture0", 0);
        cache.getRegion().render(copy);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void resize(int width, int height) {
        this.width = width;
        this.height = height;
        cache.resize(width, height);
        for (RenderableComponent effect : effects) {
            effect.resize(width, height);
        }
    }

    @Override
    public void dispose() {
        cache.dispose();
        copy.dispose();
    }
}
