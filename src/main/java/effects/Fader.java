/*
 * Samples a 5 by 5 grid of the source texture around each pixel and averages the 25 samples into
 * the destination, with the grid spacing scaled by the current radius. The radius is maxRadius
 * times (1 - progress), so setProgress drives the fade, and resize keeps the texel size in step
 * with the frame.
 */
package effects;

import com.badlogic.gdx.graphics.glutils.ShaderProgram;

import app.component.DisableableComponent;
import app.component.RenderableComponent;
import graphics.Batch2;
import graphics.RenderTarget;
import pixmap.cache.PixmapCache;
import pixmap.cache.PostProcessor;

/**
 * Blurs the frame over a radius of up to the given pixels; the blur fades out as progress goes
 * from 0 to 1.
 */
public class Fader extends DisableableComponent implements RenderableComponent {
    private static final String FRAGMENT = PostProcessor.FRAGMENT_PREFIX
            + "varying vec2 v_texCoords;\n"
            + "uniform sampler2D u_texture0;\n"
            + "uniform vec2 u_texel;\n"
            + "uniform float u_radius;\n"
            + "void main() {\n"
            + "  vec4 sum = vec4(0.0);\n"
            + "  for (int i = -2; i <= 2; i++) {\n"
            + "    for (int j = -2; j <= 2; j++) {\n"
            + "      sum += texture2D(u_texture0, v_texCoords + vec2(float(i), float(j)) * u_texel * u_radius / 2.0);\n"
            + "    }\n"
            + "  }\n"
            + "  gl_FragColor = sum / 25.0;\n"
            + "}\n";

    private final float maxRadius;
    private final ShaderProgram shader;
    private float progress;
    private int width = 1;
    private int height = 1;

    public Fader(int maxRadius) {
        this.maxRadius = maxRadius;
        this.shader = PostProcessor.compile(FRAGMENT);
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    @Override
    public void render(PixmapCache pixmapCache, RenderTarget renderTarget) {
        Batch2 dst = renderTarget.getDst();
        dst.begin();
        renderTarget.getSrc().getTexture().bind(0);
        shader.bind();
        shader.setUniformi("u_texture0", 0);
        // One texel in texture coordinates; before the first resize, the 1 by 1 default treats the
        // whole texture as one texel.
        shader.setUniformf("u_texel", 1f / width, 1f / height);
        // With maxRadius 8 and progress 0.25 the radius is 6; at progress 1 it is 0, and all 25
        // samples hit the same pixel, leaving the frame unblurred.
        shader.setUniformf("u_radius", maxRadius * (1f - progress));
        pixmapCache.getRegion().render(shader);
        dst.end();
    }

    @Override
    public void resize(int width, int height) {
        // Sizes are clamped to at least 1, so the texel division above never divides by zero.
        this.width = Math.max(1, width);
        this.height = Math.max(1, height);
    }

    @Override
    public void dispose() {
        shader.dispose();
    }
}
