/*
 * Base for components that draw a cached pixmap region through a shader program they own and
 * dispose.
 */
package app.component;

import graphics.Batch2;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import pixmap.cache.PixmapCache;

public abstract class ShaderComponent extends DisableableComponent implements Component {
    protected final ShaderProgram shader;

    public ShaderComponent(ShaderProgram shader) {
        this.shader = shader;
    }

    public void onPrepare() {

    }

    protected void renderWithShader(PixmapCache pixmapCache, Batch2 batch) {
        // Begins the batch only when it is not already drawing, and ends it only in that case, so
        // a batch the caller opened is left open.
        boolean drawing = batch.isDrawing();
        if (!drawing) {
            batch.begin();
        }
        shader.begin();
        pixmapCache.getRegion().render(shader);
        shader.end();
        if (!drawing) {
            batch.end();
        }
    }

    protected void setFloatUniform(String name, float v) {
        // The shader is bound around each uniform write because OpenGL applies uniform values to
        // the program currently in use.
        shader.begin();
        shader.setUniformf(name, v);
        shader.end();
    }

    protected void setIntUniform(String name, int v) {
        shader.begin();
        shader.setUniformi(name, v);
        shader.end();
    }

    @Override
    public void dispose() {
        shader.dispose();
    }

    @Override
    public void resize(int w, int h) {

    }
}
