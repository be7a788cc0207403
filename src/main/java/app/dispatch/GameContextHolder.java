/*
 * Typed wrapper over ValueHolder storing one GameContext, read by getContext and replaced by
 * setContext.
 */
package app.dispatch;

import app.common2.ValueHolder;

public class GameContextHolder extends ValueHolder<GameContext> {

    public GameContextHolder() {
        super();
    }

    public GameContext getContext() {
        return getValue();
    }

    public void setContext(GameContext context) {
        setValue(context);
    }
}
