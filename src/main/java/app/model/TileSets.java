package app.model;

import com.badlogic.gdx.utils.IntSet;

import app.proto3.Messages.Case2Message;

/**
 * Owned cosmetic ids read once from the world message, plus the preview reference and scene
 * that the cosmetic screens set while the player tries a look.
 */
public class TileSets {
    private final IntSet questIds = new IntSet();
    private final IntSet dialogIds = new IntSet();
    private Request playerRef;
    private ItemSpec scene;

    public TileSets(Case2Message msg) {
        for (Integer id : msg.getQuestIdsList()) questIds.add(id);
        for (Integer id : msg.getDialogIdsList()) dialogIds.add(id);
    }

    public IntSet getQuestIds() {
        return questIds;
    }

    public IntSet getDialogIds() {
        return dialogIds;
    }

    public Request getPlayerRef() {
        return playerRef;
    }

    public void setPlayerRef(Request playerRef) {
        this.playerRef = playerRef;
    }

    public ItemSpec getScene() {
        return scene;
    }

    public void setScene(ItemSpec scene) {
        this.scene = scene;
    }
}
