/*
 * One mutable flag, false at construction, so the status texts show until something sets it.
 */
package app.model;

/** What the world view hides for the moment (e.g. the floating status texts during a cutscene). */
public class DisplayOptions {
    private boolean statusHidden;

    public boolean isStatusHidden() {
        return statusHidden;
    }

    public void setStatusHidden(boolean statusHidden) {
        this.statusHidden = statusHidden;
    }
}
