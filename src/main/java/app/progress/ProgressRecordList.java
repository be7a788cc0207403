package app.progress;

import app.common2.ValueHolder;

/**
 * ValueHolder specialised to hold a ProgressRecord.
 */
public class ProgressRecordList extends ValueHolder<ProgressRecord> {
}
