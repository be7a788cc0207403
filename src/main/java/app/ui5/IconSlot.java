/*
 * Holds a channel selector, its title and a mutable list of images for display.
 */
package app.ui5;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;

import app.proto3.ChatProto.ChannelSelector;

public class IconSlot {
    private final ChannelSelector kind;
    private final Array<Image> images;
    private final String label;

    public IconSlot(ChannelSelector kind, Array<Image> imgs, String title) {
        this.kind = kind;
        this.images = imgs;
        this.label = title;
    }

    public ChannelSelector getKind() {
        return kind;
    }

    public Array<Image> getImages() {
        return images;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Replaces the contents of the existing array rather than the reference, so anyone holding the
     * array from getImages sees the new frames.
     */
    public void setImages(Array<Image> frames) {
        images.clear();
        images.addAll(frames);
    }
}
