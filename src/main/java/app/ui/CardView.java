/*
 * Builds a card widget as a Stack of three layers, drawn bottom to top: the card background, the
 * player picture in the upper area, and the localized item name near the bottom edge. Each layer
 * is a Table, and padding inside the upper tables places their content over the 192 by 256 card.
 */
package app.ui;

import app.client.ItemNames;
import app.client.PlayerSettings;
import app.proto.PlayerProto;
import app.resources4.ResourceManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import widgets3.TextWrapper;

public class CardView {
    public static Stack create(PlayerProto.Player baseItem, Texture cardTexture, Texture texture, ResourceManager resourceManager,
                               PlayerSettings playerSettings) {
        Image cardImage = new Image(cardTexture);
        cardImage.setName("cardImage");
        Table cardImageTable = new Table();
        cardImageTable.add(cardImage).size(192, 256);

        Image playerView;
        // Without a texture, an empty Image still takes the 192 by 160 slot, so the rest of the
        // layout does not shift.
        if (texture != null) {
            playerView = new Image(texture);
        } else {
            playerView = new Image();
        }
        playerView.setName("drawingImage");
        Table playerImageTable = new Table();
        playerImageTable.setFillParent(true);
        playerImageTable.add(playerView).top().size(192, 160).padTop(23).row();
        // The empty growing cell takes up the remaining height, which keeps the picture pinned to
        // the top.
        playerImageTable.add().grow();

        Skin skin = resourceManager.getSkin();
        String baseItemLabelTranslation = ItemNames.localize(playerSettings.getLanguage(), baseItem.getName());
        Label label = new Label(baseItemLabelTranslation,
                                skin, baseItemLabelTranslation.length() > 18 ? "small" : "default");
        label.setName("nameLabel");
        label.setColor(Color.BLACK);
        Table labelTable = new Table();
        labelTable.setFillParent(true);
        // The 190 padding puts the label below the picture, which ends at 23 + 160 = 183.
        labelTable.add().padTop(190).row();
        labelTable.add(TextWrapper.wrap(label)).prefWidth(192).expandY().row();
        labelTable.add().padBottom(8).row();

        return new Stack(cardImageTable, playerImageTable, labelTable);
    }
}
