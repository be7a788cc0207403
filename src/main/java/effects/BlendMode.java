/*
 * Builds one fragment shader per instance from the chosen Mode's expression, in which a samples
 * the first texture and b the second. blend draws the cache's region with that shader into dst
 * between begin and end, and the factor arrives as u_factor.
 */
package effects;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.utils.Disposable;

import graphics.Batch2;
import pixmap.cache.PixmapCache;
import pixmap.cache.PostProcessor;

/**
 * Combines two frames into a buffer: MIX blends them by a factor, MAX keeps the brighter of the
 * first and the factor-weighted second.
 */
public class BlendMode implements Disposable {
    public enum Mode {
        /**
         * mix gives a*(1-f)+b*f, so factor 0 yields the first frame and factor 1 the second.
         */
        MIX("mix(a, b, u_factor)"),
        /**
         * With factor 0.5, a channel of 0.3 against a second frame's 0.8 gives max(0.3, 0.4) =
         * 0.4.
         */
        MAX("max(a, b * u_factor)");

        private final String expression;

        Mode(String expression) {
            this.expression = expression;
        }
    }

    private final ShaderProgram shader;

    public BlendMode(Mode mode) {
        this.shader = PostProcessor.compile(PostProcessor.FRAGMENT_PREFIX
                + "varying vec2 v_texCoords;\n"
                + "uniform sampler2D u_texture0;\n"
                + "uniform sampler2D u_texture1;\n"
                + "uniform float u_factor;\n"
                + "void main() {\n"
                + "  vec4 a = texture2D(u_texture0, v_texCoords);\n"
                + "  vec4 b = texture2D(u_texture1, v_texCoords);\n"
                + "  gl_FragColor = " + mode.expression + ";\n"
                + "}\n");
    }

    public void blend(PixmapCache pixmapCache, Texture first, Texture second, float factor, Batch2 dst) {
        dst.begin();
        // Units 0 and 1 match the sampler numbers set below for u_texture0 and u_texture1; binding
        // unit 1 first leaves unit 0 active afterwards.
        second.bind(1);
        first.bind(0);
        shader.bind();
        shader.setUniformi("u_texture0", 0);
        shader.setUniformi("u_texture1", 1);
        shader.setUniformf("u_factor", factor);
        pixmapCache.getRegion().render(shader);
        dst.end();
    }

    @Override
    public void dispose() {
        shader.dispose();
    }
}
