/*
 * Converts between text listing comma-separated keys of the form id_theme and an array of
 * LayerParameters. serializeEntries builds that text from each player's energy and rank.
 * parseEntries turns such text back into one LayerParameters per entry, in the same order, using
 * KeyCodec for each key.
 */
package app.assets3;

import app.assets.LayerParameters;
import app.proto.PlayerProto.Player;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.StringBuilder;

public class AlbumListCodec {
    public static Array<LayerParameters> parseEntries(StringBuilder value) {
        // Checked first because splitting an empty string on commas yields one empty element,
        // which parseId could not parse.
        if (value.isEmpty()) {
            return Array.with();
        }
        final Array<LayerParameters> result = new Array<>();
        final String[] serializedEntries = value.toString().split(",");
        for (String source : serializedEntries) {
            final StringBuilder keyBuffer = new StringBuilder(source);
            result.add(new LayerParameters()
                    .setLevel(KeyCodec.parseId(keyBuffer))
                    .setType(KeyCodec.parseType(keyBuffer))
            );
        }
        return result;
    }

    public static String serializeEntries(Array<Player> entries) {
        final StringBuilder result = new StringBuilder();
        for (Player player : entries) {
            // Each key holds an underscore and so is never empty; a non-empty buffer therefore
            // means a previous entry exists and needs a separator.
            if (!result.isEmpty()) {
                result.append(",");
            }
            result.append(KeyCodec.buildKey(player.getEnergy(), player.getRank()));
        }
        return result.toString();
    }
}
