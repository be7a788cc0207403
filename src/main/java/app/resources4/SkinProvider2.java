package app.resources4;

import com.badlogic.gdx.scenes.scene2d.ui.Skin;

/**
 * Builds a Skin for the given AssociationProto.
 */
public interface SkinProvider2 {
    Skin createSkin(AssociationProto association);
}
