/*
 * Exposes the inherited single-value holder's get and set as getCurrent and store, typed to
 * ProgressRecord.
 */
package app.progress;

import app.common2.ValueHolder;

public class ProgressRecordList extends ValueHolder<ProgressRecord> {

    public ProgressRecord getCurrent() {
        return getValue();
    }

    public void store(ProgressRecord record) {
        setValue(record);
    }
}
