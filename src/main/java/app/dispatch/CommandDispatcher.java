/*
 * Builds one handler per kind of server payload and forwards each incoming Envelope.Response to at
 * most one of them. The constructor creates a single WorldSync and passes it to the
 * ServerMessageHandler, MapMessages, GuildHandler and PartyResponseHandler, so those four work
 * through the same object. The other handlers get only the world, settings, text, label and
 * context objects they take. Handlers are built once, in the constructor, and reused for every
 * call to dispatch.
 */
package app.dispatch;

import app.client.EnumLabelProvider;
import app.client.PlayerSettings;
import app.client.TileCache;
import app.common2.BundleText;
import app.feed.ActionResponseHandler;
import app.feed.ChatHandler;
import app.feed.GuildHandler;
import app.feed.HouseHandler;
import app.feed.MarketResponseHandler;
import app.feed.PartyResponseHandler;
import app.feed.PlayerUpdateHandler;
import app.feed.ResponseDispatcher;
import app.feed.ServerMessageHandler;
import app.feed.MapMessages;
import app.feed.TradeResponseHandler;
import app.feed.WorldSync;
import app.progress.ProgressRecord;
import app.proto3.Envelope;
import pathing.SegmentQueue;
import app.context.GameContext;

/**
 * Routes each server response to the handler for the payload it carries.
 */
public class CommandDispatcher {

    /**
     * Each field is read by one payload check in dispatch and holds the handler named by its type,
     * not its name; this one receives map payloads.
     */
    private final ServerMessageHandler lightHandler;
    private final ChatHandler          colorHandler;
    private final HouseHandler         brightnessHandler;
    private final MapMessages effectHandler;
    private final ResponseDispatcher    scheduleHandler;
    private final MarketResponseHandler sceneHandler;
    private final TradeResponseHandler  powerHandler;
    private final ActionResponseHandler groupHandler;
    private final GuildHandler         sensorHandler;
    private final PartyResponseHandler alarmHandler;
    private final PlayerUpdateHandler configHandler;

    public CommandDispatcher(GameWorld gameWorld,
                             PlayerSettings settings,
                             SegmentQueue segmentQueue,
                             GameContext context,
                             ProgressRecord progressState,
                             BundleText i18n,
                             EnumLabelProvider itemResources,
                             TileCache tileCache) {
        // Created before any handler because four of them take it as a constructor argument, and
        // all four must receive this same instance.
        WorldSync worldSync = new WorldSync(
                gameWorld, settings, segmentQueue, i18n, itemResources, context, tileCache);

        this.lightHandler = new ServerMessageHandler(
                gameWorld, settings, segmentQueue, i18n, itemResources, worldSync, context);
        this.colorHandler = new ChatHandler(gameWorld, settings, progressState, i18n);
        this.brightnessHandler = new HouseHandler(gameWorld, i18n);
        this.effectHandler = new MapMessages(
                gameWorld, settings, i18n, itemResources, worldSync, context);
        this.scheduleHandler = new ResponseDispatcher(
                gameWorld, settings, i18n, itemResources, context);
        this.sceneHandler = new MarketResponseHandler(gameWorld, i18n, context);
        this.powerHandler = new TradeResponseHandler(gameWorld, i18n);
        this.groupHandler = new ActionResponseHandler(gameWorld, i18n, context);
        this.sensorHandler = new GuildHandler(gameWorld, i18n, context, worldSync);
        this.alarmHandler = new PartyResponseHandler(
                gameWorld, i18n, worldSync);
        this.configHandler = new PlayerUpdateHandler(gameWorld, settings, i18n, itemResources, context);
    }

    /**
     * Returns false only for a null response. Any non-null response returns true, including one
     * that matches none of the checks below and so reaches no handler.
     */
    public boolean dispatch(Envelope.Response response) {
        if (response == null) return false;
        // Checks run in this order and the first present payload wins, so a response carrying both
        // map and chat would reach only the ServerMessageHandler.
        if (response.hasMap()) lightHandler.dispatchMessage(response.getMap());
        else if (response.hasChat()) colorHandler.handleChatMessage(response.getChat());
        else if (response.hasHouse()) brightnessHandler.handleHouseMessage(response.getHouse());
        else if (response.hasInventory()) effectHandler.dispatch(response.getInventory());
        else if (response.hasMisc()) scheduleHandler.dispatch(response.getMisc());
        else if (response.hasMarket()) sceneHandler.handleResponse(response.getMarket());
        else if (response.hasTrade()) powerHandler.dispatch(response.getTrade());
        else if (response.hasNpc()) groupHandler.dispatch(response.getNpc());
        else if (response.hasGuild()) sensorHandler.handleGuildResponse(response.getGuild());
        else if (response.hasParty()) alarmHandler.dispatch(response.getParty());
        else if (response.hasBoost()) configHandler.handleEvent(response.getBoost());
        return true;
    }
}
