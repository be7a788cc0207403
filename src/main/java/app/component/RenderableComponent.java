/*
 * Component that draws itself from a pixmap cache onto a render target.
 */
package app.component;

import graphics.RenderTarget;
import pixmap.cache.PixmapCache;

public interface RenderableComponent extends Component  {
    void render(PixmapCache pixmapCache, RenderTarget renderTarget);
}
