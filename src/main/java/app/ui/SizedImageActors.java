/*
 * Wraps an atlas region in two nested tables, the inner cell sized to the icon size and the outer
 * to the larger outer size. With inner 32 and outer 40, the image is centered with 4 units of
 * space on each side.
 */
package app.ui;

import app.graphics.Atlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class SizedImageActors {
  public static Actor createSizedImage(Atlas atlas, int textureId, IconSize iconSize) {
    TextureRegion region = atlas.getRegion(textureId);
    Table container = new Table();
    container.add(new Image(region)).size(iconSize.getSize());
    Table table = new Table();
    table.add(container).size(iconSize.getOuterSize());
    return table;
  }
}
