package app;

import static org.junit.Assert.assertEquals;

import app.action.PositionProto.Position;

import org.junit.Test;

/** Hand-kept proto messages tell their own descriptors. */
public class ProtoAccessorTablesTest {
    @Test
    public void positionTellsItsDescriptor() {
        assertEquals("Position", Position.getDefaultInstance().getDescriptorForType().getName());
        assertEquals("Point", Position.Point.getDefaultInstance().getDescriptorForType().getName());
    }
}
