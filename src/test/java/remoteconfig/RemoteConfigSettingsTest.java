/*
 * Checks that RemoteConfigSettings.Builder refuses negative values without overwriting what was
 * set before, and accepts zero.
 */
package remoteconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class RemoteConfigSettingsTest {

    @Test
    public void negativeIntervalsAreRefusedAndLeaveTheLastValue() {
        RemoteConfigSettings.Builder builder = new RemoteConfigSettings.Builder()
                .setMinimumFetchInterval(3600L)
                .setFetchTimeout(0L);
        // Each refused call throws before build, so build still sees 3600 and 0.
        assertThrows(IllegalArgumentException.class, () -> builder.setMinimumFetchInterval(-1L));
        assertThrows(IllegalArgumentException.class, () -> builder.setFetchTimeout(-5L));
        RemoteConfigSettings settings = builder.build();
        assertEquals(3600L, settings.getMinimumFetchInterval());
        assertEquals(0L, settings.getFetchTimeout());
    }
}
