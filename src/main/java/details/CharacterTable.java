/*
 * Shows a character's profile as labeled rows. populate always adds the name, level and vocation
 * rows. It then checks the character's fields to decide whether to add a server row, an
 * original-server row and a name-lock notice, and addServerRow builds the server cell.
 */
package details;

import app.client.ActorTints;
import app.client.EnumLabelProvider;
import app.client.LevelConverter;
import app.client.PlayerSettings;
import app.common2.BundleText;
import app.common2.EnumNameResolver;
import app.common2.TextFormats;
import app.proto3.CharacterProto;
import app.resources4.ResourceManager;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import java.util.concurrent.Callable;

public class CharacterTable extends DetailsTable<CharacterProto.Character> {

    public CharacterTable(ResourceManager resourceManager,
                          PlayerSettings playerSettings,
                          Callable<CharacterProto.Character> data) {
        super(resourceManager, playerSettings, data);
    }

    /**
     * Builds the server value as the world replica followed by the PvP rule in parentheses, as in
     * "X (openPvp text)". The rule text comes from the CharacterDetails bundle.
     */
    private void addServerRow(CharacterProto.Character character) {
        Skin skin = resources.getSkin();
        BundleText bundleText = new BundleText(resources, "CharacterDetails");
        String arena =
            bundleText
                .get(character
                    .getWorldIsOpenPvp() ? "openPvp" : "optionalPvp");

        String serverValue = character.getWorldReplica() +
            " (" +
            arena +
            ")";

        Label value = new Label(serverValue, skin, "small");
        value.setName("serverLabel");
        addLabeledRow(new Label(bundleText.get("server"), skin, "small"), value);
    }

    @Override
    void populate(CharacterProto.Character character) {
        Skin skin = resources.getSkin();
        BundleText bundleText = new BundleText(resources, "CharacterDetails");

        EnumNameResolver enumNames = new EnumLabelProvider(resources);

        { // name row
            String value = character.getName();
            // Names longer than 15 characters use the tiny style: a 16-character name is tiny,
            // while a 15-character one stays small.
            String style = (value.length()) > 15 ? "tiny" : "small";

            Label actual = new Label(value, skin, style);
            actual.setName("nameLabel");

            addLabeledRow(new Label(bundleText.get("name"), skin, "small"), actual);
        }

        { // level row
            // The level is derived from the experience total rather than read from a field.
            int level = LevelConverter.toLevel(character.getExperience());
            Label actual = new Label(TextFormats.toGroupedString(level), skin, "small");
            actual.setName("levelLabel");

            addLabeledRow(new Label(bundleText.get("level"), skin, "small"), actual);
        }

        { // vocation row
            Label vocation = new Label(enumNames
                .getFieldKey(character.getVocation()), skin, "small");
            vocation.setName("vocationLabel");
            addLabeledRow(new Label(bundleText.get("vocation"), skin, "small"), vocation);
        }

        // Without a world replica, no server row is added at all.
        if (character.hasWorldReplica()) {
            addServerRow(character);
        }

        // This row is added only when the global-war original server string is non-empty, so an
        // empty value does not produce a blank row.
        if (!character
            .getOriginalWorldReplicaIfInGlobalWar()
            .isEmpty()) {
            Label originalServer = new Label(character
                .getOriginalWorldReplicaIfInGlobalWar(), skin, "small");
            originalServer.setName("originalServerLabel");
            addLabeledRow(new Label(bundleText.get("originalServer"), skin, "small"),
                originalServer);
        }

        // A locked name adds a final full-width notice tinted with the error tint.
        if (character.getNameLocked()) {
            Label last = ActorTints.tintError((new Label(bundleText.get("nameLocked"), skin, "small")));
            last.setName("nameLockedLabel");

            addFullWidthLabel(last);
        }
    }
}
