/*
 * A plain mutable holder for one action's state: an enabled flag, a long time, a list payload and
 * four request messages of different types. Every field has a matching getter and setter with no
 * checks, so nulls and any long value are stored exactly as passed.
 */
package app.model;

import protocol.ReportProto.ReportAction.AddMessageRequest;
import protocol.ReportProto.ReportAction.CloseRequest;
import app.proto3.Messages.ReportRequest.CreateRequest;
import protocol.ReportProto.ReportAction.SetTypeRequest;
import app.proto3.Messages.Response.ListPayload;

public class ActionState {
    /**
     * Starts true, so a new instance counts as enabled until setEnabled(false) is called.
     */
    private boolean enabled = true;
    /**
     * Zero until setTime is called; the other object fields stay null until their setters run.
     */
    private long time;
    private ListPayload lead;
    private AddMessageRequest primary;
    private CloseRequest secondary;
    private CreateRequest extra;
    private SetTypeRequest tertiary;

    public AddMessageRequest getPrimary() {
        return primary;
    }

    public CloseRequest getSecondary() {
        return secondary;
    }

    public CreateRequest getExtra() {
        return extra;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public long getTime() {
        return time;
    }

    public ListPayload getLead() {
        return lead;
    }

    public SetTypeRequest getTertiary() {
        return tertiary;
    }

    public void setPrimary(AddMessageRequest primary) {
        this.primary = primary;
    }

    public void setSecondary(CloseRequest secondary) {
        this.secondary = secondary;
    }

    public void setExtra(CreateRequest extra) {
        this.extra = extra;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setLead(ListPayload lead) {
        this.lead = lead;
    }

    public void setTertiary(SetTypeRequest tertiary) {
        this.tertiary = tertiary;
    }
}
