/*
 * Creates minimap renderers for one map index: getRenderer lazily makes and reuses a single shared
 * one, acquireRenderer makes a fresh one on every call, and dispose releases every renderer either
 * way has made.
 */
package app.minimap;

import app.context.GameContext;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;

public class FogRendererHolder implements Disposable {
    private final int index;
    private final GameContext context;
    private FogRenderer cachedRenderer;
    private final Array<FogRenderer> renderers;

    public FogRendererHolder(int index, GameContext context) {
        this.index = index;
        this.context = context;
        renderers = new Array<>();
    }

    public FogRenderer getRenderer() {
        if(cachedRenderer == null)
            cachedRenderer = new FogRenderer(index, context);
        return cachedRenderer;
    }
    /**
     * Each acquired renderer stays in the list until this holder is disposed.
     */
    public FogRenderer acquireRenderer() {
        renderers.add(new FogRenderer(index, context));
        return renderers.peek();
    }

    @Override
    public void dispose() {
        for(FogRenderer fogRenderer : renderers) {
            fogRenderer.dispose();
        }
        if(cachedRenderer != null) cachedRenderer.dispose();
    }
}
