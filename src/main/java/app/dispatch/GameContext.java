/*
 * Bundles the per-game collaborators, from world state and updaters to camera, audio, alerts and
 * rendering, into one object. The constructor fills it once and the getters read it. No field is
 * reassigned after construction, so every getter returns the instance that was passed in.
 */
package app.dispatch;

import app.client.TileCache;
import app.render.ViewportManager;

public class GameContext {

    private final EffectUpdater input;
    private final GameWorld camera;
    private final ViewportManager network;
    private final WorldUpdater session;
    private final InteractionController world;
    private final TileCache clock;
    private final AudioSync audio;
    private final CameraScroller camera2;
    private final StageRenderer game;
    private final AlertTrigger alerts;
    private final app.context.GameContext views;

    /**
     * Field names do not match getter names: getCamera returns camera2, getGame returns camera,
     * getActions returns game and getNetwork returns network, so trace a field through its getter
     * before editing.
     */
    public CameraScroller getCamera() {
        return camera2;
    }

    public AlertTrigger getAlerts() {
        return alerts;
    }

    public StageRenderer getActions() {
        return game;
    }

    public EffectUpdater getInput() {
        return input;
    }

    public TileCache getClock() {
        return clock;
    }

    public AudioSync getAudio() {
        return audio;
    }

    public GameWorld getGame() {
        return camera;
    }

    public WorldUpdater getSession() {
        return session;
    }

    public InteractionController getWorld() {
        return world;
    }

    public ViewportManager getNetwork() {
        return network;
    }

    /**
     * Parameter names also differ from the fields they fill: network is stored as session and
     * lobby is stored as network.
     */
    public GameContext(GameWorld state, WorldUpdater network,
                       InteractionController inventory, CameraScroller character,
                       EffectUpdater input, AudioSync audio, AlertTrigger music,
                       StageRenderer ui, app.context.GameContext resources,
                       ViewportManager lobby, TileCache values) {

        this.camera = state;
        this.session = network;
        this.world = inventory;
        this.camera2 = character;
        this.input = input;
        this.audio = audio;
        this.alerts = music;
        this.game = ui;
        this.views = resources;
        this.network = lobby;
        this.clock = values;
    }

    public app.context.GameContext getViews() {
        return views;
    }
}
