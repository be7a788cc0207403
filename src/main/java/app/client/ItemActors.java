/*
 * Makes an animated actor from an item's frames in the items atlas.
 */
package app.client;

import app.graphics.Atlas;
import app.proto3.UpgradeProto;
import app.ui3.RainbowAnimation;

/**
 * Item icons as actors: the item's frames in the items atlas (regions named by the item id),
 * played as an animation so that animated items move and cosmetic ones can cycle their tint.
 */
public class ItemActors {

    public static RainbowAnimation createItemActor(Atlas atlas, int itemId) {
        // All frames the atlas holds for the item id go to the animation in the order the atlas
        // returns them.
        return new RainbowAnimation(atlas.getFrames(itemId));
    }

    /**
     * Only the entry's item id is used; its other fields play no part.
     */
    public static RainbowAnimation createItemActor(Atlas atlas, UpgradeProto.Entry entry) {
        return createItemActor(atlas, entry.getItemId());
    }
}
