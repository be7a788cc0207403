/*
 * Builds one character-list row showing the name, level, world replica, an optional war marker and
 * a PvP icon. Widths come from the labels' preferred sizes, so the name gets whatever space
 * remains in a 453-pixel row. Each part is given a name string such as "nameLabel" or "pvpImage".
 */
package app.game;

import app.client.ColorPalette2;
import app.client.LevelConverter;
import app.common2.BundleText;
import app.common2.TextFormats;
import app.resources4.ResourceManager;
import app.proto3.CharacterProto;
import widgets3.TextWrapper;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;

public class CharacterRow {
    public static WidgetGroup createRow(CharacterProto.Character character, ResourceManager assets) {
        BundleText text = new BundleText(assets, "CharacterList");

        Skin skin = assets.getSkin();
        String style = "small";
        // Names longer than 13 characters switch to the tiny style so they fit.
        if (character.getName().length() > 13) {
            style = "tiny";
        }
        Label nameLabel = new Label(character.getName(), skin, style);
        nameLabel.setName("nameLabel");

        // Experience is converted to a level and then formatted with digit grouping.
        Label levelLabel = new Label(TextFormats.toGroupedString(LevelConverter.toLevel(character.getExperience())), skin, "tiny");
        levelLabel.setName("levelLabel");
        levelLabel.setColor(ColorPalette2.yellowColor);

        Actor replicaLabel = new Label(character.getWorldReplica(), skin, "tiny");
        replicaLabel.setName("serverLabel");
        replicaLabel.setColor(ColorPalette2.greenColor);

        // The world's open-PvP flag chooses which of the two icon textures is loaded.
        String iconName = character.getWorldIsOpenPvp() ? "open_pvp.png" : "optional_pvp.png";
        Image pvpImage = new Image(assets.get("image/ui/" + iconName, Texture.class));
        pvpImage.setName("pvpImage");

        Actor warLabel = new Label(text.get("war"), skin, "tiny");
        warLabel.setName("warLabel");
        warLabel.setColor(ColorPalette2.redColor);

        Table warRow = new Table();
        warRow.add(replicaLabel).right().row();
        // The war label goes under the replica label only when the original-world replica string
        // is non-empty.
        if (!character.getOriginalWorldReplicaIfInGlobalWar().isEmpty()) {
            warRow.add(warLabel).right();
        }

        final float pvpMargin = 2.0f;

        Table pvpTable = new Table();
        pvpTable.add(warRow).padRight(pvpMargin);
        pvpTable.add(pvpImage).size(pvpImage.getPrefWidth(), pvpImage.getPrefHeight());

        final float rowWidth = 453.0f;
        final float spaceBetweenElements = 4.0f;
        // Example: a 40-pixel level label and a 120-pixel PvP table leave 453 - 40 - 120 - 4 = 289
        // pixels. A name narrower than that keeps its own preferred width.
        float widthLeftForName = rowWidth - levelLabel.getPrefWidth() - pvpTable.getPrefWidth() - spaceBetweenElements;
        float nameWidth = Math.min(nameLabel.getPrefWidth(), widthLeftForName);

        Table topRow = new Table();
        // This empty cell fixes the row height at 34.
        topRow.add().height(34.0f);
        topRow.add(TextWrapper.wrapLabel(nameLabel, 8)).prefWidth(nameWidth).padRight(spaceBetweenElements);
        topRow.add(levelLabel).growX().padRight(pvpMargin);
        // The PvP table is added only when the character has a world replica.
        if (!character.getWorldReplica().isEmpty()) {
            topRow.add(pvpTable).padRight(pvpMargin);
        }

        Table characterRow = new Table();
        characterRow.add(topRow).prefWidth(rowWidth);
        return characterRow;
    }
}
