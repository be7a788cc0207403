// Stand-in for the app events SDK's crash shield: an object that threw is disabled from then on and the throwable is logged.
package safety;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class CrashGuard {
    private static final Set<Object> disabled = Collections.newSetFromMap(
            Collections.synchronizedMap(new WeakHashMap<Object, Boolean>()));

    private CrashGuard() {
    }

    public static boolean isDisabled(Object target) {
        return disabled.contains(target);
    }

    public static void handle(Throwable throwable, Object target) {
        disabled.add(target);
        Logger.getLogger("CrashGuard").log(Level.WARNING, "disabled " + target.getClass().getName(), throwable);
    }
}
