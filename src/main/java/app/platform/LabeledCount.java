/*
 * Label-and-count pair that renders as label (count), for example Gold (3).
 */
package app.platform;

import com.badlogic.gdx.utils.StringBuilder;

public class LabeledCount {
    private String label;
    private int count;

    @Override
    public String toString() {
        return new StringBuilder(label)
            .append(" (")
            .append(count)
            .append(')')
            .toString();
    }
}
