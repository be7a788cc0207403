/*
 * A snapshot built from one Case2Message. It copies the message's times list into a primitive long
 * array in order, and starts an empty map from id to sample. The first and last items stay null
 * until set.
 */
package app.model;

import com.badlogic.gdx.utils.LongArray;
import com.badlogic.gdx.utils.LongMap;

import app.proto3.MetricsProto;
import app.proto3.Messages.Case2Message;
import proto.AdminHomeScreen.FormPartyRequest;
import proto.AdminHomeScreen.LeavePartyRequest;

public class IdSnapshot {
    private FormPartyRequest firstItem;
    private LeavePartyRequest lastItem;

    public FormPartyRequest getFirstItem() {
        return firstItem;
    }

    public LeavePartyRequest getLastItem() {
        return lastItem;
    }

    private final LongArray ids;
    private final LongMap<MetricsProto.Batch2.Sample> byId;

    public LongArray getIds() {
        return ids;
    }

    public LongMap<MetricsProto.Batch2.Sample> getById() {
        return byId;
    }

    public IdSnapshot(Case2Message message) {
        ids = new LongArray();
        // Unboxes each Long into the primitive array, keeping the message's order, so ids.get(0)
        // is the first listed time.
        for (Long id : message.getTimesList()) {
            ids.add(id);
        }
        // Starts empty; callers fill it through the live map returned by getById.
        byId = new LongMap<>();
    }

    public void setFirstItem(FormPartyRequest firstItem) {
        this.firstItem = firstItem;
    }

    public void setLastItem(LeavePartyRequest lastItem) {
        this.lastItem = lastItem;
    }
}
