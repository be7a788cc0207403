/*
 * Closes network clients when the UI reports a move to certain screen types. onAction looks up the
 * screen class in three fixed sets, one for each client factory, and closes that factory's current
 * client when the class is listed. The three checks are independent, so one screen type can close
 * more than one client.
 */
package app.ui;

import app.screens.BaseScreen;
import app.screens.DeathScreen;
import app.screens.EntranceScreen;
import app.screens.GameConnectScreen;
import app.screens.ServerConnectScreen;
import app.screens.ServerLoginScreen;
import com.badlogic.gdx.utils.ObjectSet;
import game.net.GameClientFactory;
import game.net.ServiceClientFactory;
import game.net.TimedClientFactory;

public class ActionTrigger {
    private static final ObjectSet<Class<? extends BaseScreen>> firstEventTypes =
            ObjectSet.with(EntranceScreen.class, ServerLoginScreen.class, GameConnectScreen.class);
    private static final ObjectSet<Class<? extends BaseScreen>> secondEventTypes =
            ObjectSet.with(DeathScreen.class, ServerConnectScreen.class);
    /**
     * This set is identical to secondEventTypes, so DeathScreen and ServerConnectScreen close both
     * the timed client and the service client.
     */
    private static final ObjectSet<Class<? extends BaseScreen>> thirdEventTypes =
            ObjectSet.with(DeathScreen.class, ServerConnectScreen.class);

    private final GameClientFactory firstTarget;
    private final TimedClientFactory secondTarget;
    private final ServiceClientFactory thirdTarget;

    public ActionTrigger(GameClientFactory firstTarget, TimedClientFactory secondTarget, ServiceClientFactory thirdTarget) {
        this.firstTarget = firstTarget;
        this.secondTarget = secondTarget;
        this.thirdTarget = thirdTarget;
    }

    public void onAction(Class<? extends BaseScreen> type) {
        // A factory whose client is still null has nothing open, so it is skipped instead of
        // dereferenced.
        if (firstEventTypes.contains(type) && firstTarget.getClient() != null) {
            firstTarget.getClient().close();
        }

        if (secondEventTypes.contains(type) && secondTarget.getClient() != null) {
            secondTarget.getClient().close();
        }

        if (thirdEventTypes.contains(type) && thirdTarget.getClient() != null) {
            thirdTarget.getClient().close();
        }
    }
}
