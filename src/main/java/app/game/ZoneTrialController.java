/*
 * Opens a starter-pack trial screen at most once per controller when the world meets the trial
 * conditions, then polls it on each later update. update does nothing until host.getSocial() and a
 * store product are both non-null.
 */
package app.game;

import app.common3.RewardProto;
import app.cache.proto.EffectsProto;
import app.dispatch.GameWorld;
import app.proto3.AuthProto;
import app.screens2.StarterPackScreen;
import app.store.PaymentOptions;
import app.store.StoreController;
import app.ui.base.ConfigBuilder;

import com.badlogic.gdx.utils.ObjectMap;

public class ZoneTrialController {

    private final ConfigBuilder host;

    private StarterPackScreen trial;

    public ZoneTrialController(ConfigBuilder host) {
        this.host = host;
    }

    private boolean isTrialEligible() {
        GameWorld world = host.getPlatform();
        // Eligible only with an UNKNOWN reward tier, an elapsed value of at least 3, a level from
        // 10 to 50 inclusive, and an active PROTECTION_ZONE countdown.
        return world.getTask().getOwner().getTier() == RewardProto.Reward.Tier.UNKNOWN
                && world.getElapsed() >= 3
                && world.getLevel() >= 10
                && world.getLevel() <= 50
                && world.getCountdowns().containsKey(EffectsProto.Effect.Type.PROTECTION_ZONE);
    }

    private StoreController findStoreProduct() {
        PaymentOptions options = host.getNavigator();
        if (options == null) return null;
        ObjectMap<AuthProto.PackageOption.PaymentType, StoreController> map = options.getManagers();
        // The GOOGLE_PLAY manager is preferred and APPLE is the fallback; the result is null when
        // neither is registered.
        StoreController manager = map.get(AuthProto.PackageOption.PaymentType.GOOGLE_PLAY);
        if (manager != null)
            return manager;
        return map.get(AuthProto.PackageOption.PaymentType.APPLE);
    }

    private void startTrial() {
        // This guard keeps a second trial screen from replacing the first.
        if (trial != null) return;
        trial = new StarterPackScreen(host, findStoreProduct());
        host.getDialogStack().replaceWith(trial);
    }

    public void update() {
        if (host.getSocial() == null || findStoreProduct() == null) {
            return;
        }
        if (trial != null) {
            trial.poll();
        }
        if (isTrialEligible()) {
            startTrial();
        }
    }
}
