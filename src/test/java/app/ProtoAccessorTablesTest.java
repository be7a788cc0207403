/*
 * Checks that several generated message classes report descriptors named after themselves and
 * render through TextFormat as expected; each test builds or parses one message and compares it
 * against fixed text.
 */
package app;

import static org.junit.Assert.assertEquals;

import app.action.PositionProto.Position;
import app.map.MapOverlayProto;
import app.messages2.TileLayerProto.TileLayers;

import com.google.protobuf.Message;
import com.google.protobuf.TextFormat;

import org.junit.Test;

/** Hand-kept proto messages tell their own descriptors and print their fields. */
public class ProtoAccessorTablesTest {
    @Test
    public void positionTellsItsDescriptor() {
        // The descriptor name is the short name, without the package or outer type, so the nested
        // Point must report just "Point".
        assertEquals("Position", Position.getDefaultInstance().getDescriptorForType().getName());
        assertEquals("Point", Position.Point.getDefaultInstance().getDescriptorForType().getName());
    }

    @Test
    public void pointPrintsItsFields() {
        assertEquals("x: 3\ny: -4\n", TextFormat.printer().printToString(Position.Point.newBuilder().setX(3).setY(-4).build()));
    }

    @Test
    public void positionPrintsItsFields() throws Exception {
        // The expected printout fixes what these bytes must parse to, so a change to Position's
        // field numbers or types makes this fail.
        byte[] bytes = {8, 2, 18, 4, 8, 3, 16, 5};
        assertEquals("version: 2\npoints {\n  x: 3\n  y: 5\n}\n",
                TextFormat.printer().printToString(Position.PARSER.parseFrom(bytes)));
    }

    @Test
    public void mapOverlayMessagesAndIconTypeTellTheirOwnDescriptors() {
        for (Message message : new Message[] {MapOverlayProto.FeatureMarker.getDefaultInstance(),
                MapOverlayProto.MapChange.getDefaultInstance(), MapOverlayProto.MarkerPlacement.getDefaultInstance(),
                MapOverlayProto.MarkerIcon.getDefaultInstance()}) {
            // Each message's descriptor name must equal its Java simple class name, which shows
            // every class is wired to its own descriptor rather than a neighbour's.
            assertEquals(message.getClass().getSimpleName(), message.getDescriptorForType().getName());
        }
        // The chain e().j() on TELEPORT_HINT must yield the value's own name.
        assertEquals("TELEPORT_HINT", MapOverlayProto.MarkerIcon.IconType.TELEPORT_HINT.e().j());
    }

    @Test
    public void tileLayersPrintTheirFields() {
        TileLayers.Builder layers = TileLayers.newBuilder().setGroundTileId(7).setRoofTileId(2);
        assertEquals("ground_tile_id: 7\nroof_tile_id: 2\n", TextFormat.printer().printToString(layers.build()));
    }
}
