/*
 * Checks the raw frame delta from Gdx.graphics on each update call and, when it is negative, sends
 * a debug Request carrying the value through the TimedClient sink. sendThrottled limits this
 * traffic using the wall clock from its Clock.
 */
package app.telemetry2;

import app.common2.Clock;

import app.proto3.Envelope;
import app.proto3.StringValueProto;

import com.badlogic.gdx.Gdx;

import game.net.TimedClient;

public class DeltaTimeReporter {
    private final TimedClient sink;

    public DeltaTimeReporter(TimedClient sink) {
        this.sink = sink;
        clock = new Clock();
    }

    private long lastReportTime;

    // Sends at most one report per second.
    private void sendThrottled(String message) {
        long now = clock.getWallClockMillis();
        // For example, a report at 5000 ms blocks one at 5999 but allows one at 6000; blocked
        // messages are dropped, not queued.
        if (now - lastReportTime < 1000L) {
            return;
        }
        lastReportTime = now;

        Envelope.Request request = Envelope.Request.newBuilder()
                .setDebug(StringValueProto.StringValue.newBuilder().setValue(message))
                .build();
        sink.send(request);
    }

    private void checkDeltaTime() {
        float delta = Gdx.graphics.getRawDeltaTime();
        if (delta < 0) {
            sendThrottled("Negative delta time (in seconds): " + delta);
        }
    }

    public void update() {
        checkDeltaTime();
    }

    private final Clock clock;
}
