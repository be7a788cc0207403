/*
 * Checks two timed objects that advance by elapsed seconds: a ZoomLevel stepping through a fixed
 * count of frames, and an AlertBanner that expires on its own unless it has a subtitle.
 */
package app.gameplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TimedEventsTest {

    @Test
    public void zoomLevelStepsFramesAndStopsAtItsLastFrame() {
        ZoomLevel zoom = new ZoomLevel(3);
        // 0.08 seconds moves a three-frame zoom from frame 0 to frame 1.
        zoom.advance(0.08f);
        assertEquals(1, zoom.getIndex());
        assertFalse(zoom.isDone());
        // A whole second would pass many frames, but the index stops at 2, the last of three.
        zoom.advance(1f);
        assertEquals(2, zoom.getIndex());
        assertTrue(zoom.isDone());
    }

    @Test
    public void alertBannerWithoutSubtitleExpiresAfterFourSecondsAndOneWithSubtitleStays() {
        AlertBanner plain = new AlertBanner("tooFarAway");
        AlertBanner withSubtitle = new AlertBanner("lootIsFull", AlertBanner.Severity.ERROR, "details");
        // 3.9 seconds is under the four-second limit; another 0.2 brings the plain banner to 4.1
        // and past it.
        plain.advance(3.9f);
        withSubtitle.advance(3.9f);
        assertFalse(plain.isDone());
        plain.advance(0.2f);
        withSubtitle.advance(1000f);
        assertTrue(plain.isDone());
        assertFalse(withSubtitle.isDone());
    }
}
