/*
 * A table holding one image that shows a 92-pixel square cell of a sprite sheet texture, chosen by
 * frame number. The region is recomputed on each setFrame and on each layout, and the image takes
 * on the table's current color at those points.
 */
package app.ui3;

import texture.GridMath;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class SpriteFrameTable extends Table {
    private final TextureRegionDrawable drawable;
    private final TextureRegion region;
    private final Image image;

    private int frame;

    public SpriteFrameTable(Texture texture) {
        drawable = new TextureRegionDrawable();
        region = new TextureRegion(texture);
        image = new Image();
        add(image).grow();
    }

    private void updateRegion() {
        // GridMath turns the frame index into the cell's pixel origin from the 92-pixel cell size
        // and the texture width; both axes are computed with the width.
        int start = GridMath.cellX(frame, 92, 1,
                region.getTexture().getWidth());
        int end = GridMath.cellY(frame, 92, 1,
                region.getTexture().getWidth());
        region.setRegion(start, end, 92, 92);
        drawable.setRegion(region);
        image.setDrawable(drawable);
        image.setColor(getColor());
    }

    public void setFrame(int frame) {
        this.frame = frame;
        updateRegion();
    }

    @Override
    public void layout() {
        // Refreshing before layout also reapplies the table's color to the image, which would
        // otherwise change only on setFrame.
        updateRegion();
        super.layout();
    }
}
