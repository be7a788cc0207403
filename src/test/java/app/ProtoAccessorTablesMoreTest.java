package app;

import static org.junit.Assert.assertEquals;

import app.messages2.TileLayerProto.TileLayers;

import com.google.protobuf.TextFormat;

import org.junit.Test;

/** Reflection over the hand-kept messages reaches each field through its own accessors. */
public class ProtoAccessorTablesMoreTest {
    @Test
    public void tileLayersPrintTheirFields() {
        TileLayers.Builder layers = TileLayers.newBuilder().setGroundTileId(7).setRoofTileId(2);
        assertEquals("ground_tile_id: 7\nroof_tile_id: 2\n", TextFormat.printer().printToString(layers));
        assertEquals("ground_tile_id: 7\nroof_tile_id: 2\n", TextFormat.printer().printToString(layers.build()));
    }
}
