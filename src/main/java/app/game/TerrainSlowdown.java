package app.game;

import app.dispatch.GameWorld;
import app.client.PlayerSettings;

public class TerrainSlowdown {

    private final GameWorld player;
    private final PlayerSettings hud;

    public TerrainSlowdown(GameWorld player, PlayerSettings hud) {
        this.player = player;
        this.hud = hud;
    }

    /**
     * Runs only once per settings object. Experiment groups 4 and 5 set a darker colors factor of 0.3.
     * In either case the applied flag is then set, so later group changes have no effect.
     */
    public void applySlowdown() {
        if (hud.isExperimentsApplied()) return;

        if (player.getExperimentGroup() == 4 || player.getExperimentGroup() == 5)
            hud.setDarkerColorsFactor(0.3f);

        hud.setExperimentsApplied(true);
    }
}
