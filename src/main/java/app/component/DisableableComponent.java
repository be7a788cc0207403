/*
 * Base component whose disabled flag is private and starts false.
 */
package app.component;

public abstract class DisableableComponent implements Component {
    private boolean disabled;

    @Override
    public boolean isDisabled() {
        return disabled;
    }
}
