/*
 * Formats effect counts and durations into one reused StringBuilder, so each returned value is
 * overwritten by the next call on the same instance and must be used before that call.
 */
package app.ui;

import app.cache.proto.EffectsProto;
import com.badlogic.gdx.utils.ObjectSet;
import java.util.concurrent.TimeUnit;

public class ValueFormatter {

    /**
     * These types show their count even at 0 or 1.
     */
    private static final ObjectSet<EffectsProto.Effect.Type> ALWAYS_SHOWN_TYPES =
            ObjectSet.with(EffectsProto.Effect.Type.INSTANCE_SICKNESS,
                    EffectsProto.Effect.Type.BESTIARY);
    private final com.badlogic.gdx.utils.StringBuilder buffer = new com.badlogic.gdx.utils.StringBuilder();

    public com.badlogic.gdx.utils.StringBuilder formatDuration(int seconds) {
        buffer.clear();
        // Zero gives empty text, and up to 180 seconds shows bare seconds, so 150 gives "150".
        if (seconds == 0) {
            return buffer;
        } else if (seconds <= 180) {
            return buffer.append(seconds);
        }

        TimeUnit unit = TimeUnit.SECONDS;
        long minutes = unit.toMinutes(seconds);
        // Minutes are truncated: 600 s gives "10m" and 5,459 s gives "90m", while 5,460 s is 91
        // minutes and so gives "1h".
        if (minutes <= 90) {
            return buffer.append(minutes).append('m');
        } else {
            return buffer.append(unit.toHours(seconds)).append('h');
        }
    }

    public com.badlogic.gdx.utils.StringBuilder formatCount(int value, EffectsProto.Effect.Type type) {
        buffer.clear();
        int threshold = 1;
        if (value <= threshold && !ALWAYS_SHOWN_TYPES.contains(type)) {
            return buffer;
        } else if (value <= 999) {
            return buffer.append(value);
        }

        // Above 999 only the thousands and a truncated tenth are shown: 12,345 gives "12.3k", and
        // 12,045 gives "12k" with no ".0".
        int ki = value / 1000;
        buffer.append(ki);
        int dc = (value - ki * 1000) / 100;
        if (dc > 0) {
            buffer.append('.').append(dc);
        }
        return buffer.append('k');
    }
}
