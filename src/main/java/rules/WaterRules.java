/*
 * Looks up the world's zone settings by the packed position. A tile with no zone entry counts as
 * not underwater, as does a zone whose underwater flag is off.
 */
package rules;

import app.client.PackedValues;
import app.messages2.CompassProto;
import app.settings.ZoneConfig;

import game.world.proto.WorldProto;

/** Whether a tile lies in an underwater zone of its world. */
public class WaterRules {

    public static boolean isSubmerged(int worldId, CompassProto.Position position, ZoneConfig zones) {
        WorldProto.ZoneSettings zone = zones.getZoneSettingsMap(worldId).get(PackedValues.packOf(position));
        return zone != null && zone.getUnderwater();
    }
}
