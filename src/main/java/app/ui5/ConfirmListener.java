/*
 * Callback pair for a yes/no prompt: one method for accept, one for decline.
 */
package app.ui5;

public interface ConfirmListener {

    void onAccept();

    void onDecline();
}
