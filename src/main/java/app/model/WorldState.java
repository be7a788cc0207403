/*
 * Market state for the world: the focused and target requests, a mode badge, a cache of entry
 * replies keyed by request, a result map, a deal queue and an event queue. It also holds the
 * latest player-and-entries response, the last deal, a root item key and the type of the request
 * in flight. The collections are final and returned live, while getMarketEntries turns a missing
 * response into an empty default.
 */
package app.model;

import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.Queue;

import app.proto3.MarketProto;
import app.proto3.MarketProto.MarketRequest;
import app.proto3.MarketProto.Response;
import app.gameplay.ProgressBadge;

public class WorldState {
    private MarketRequest.GetMarketEntriesRequest focus;
    private MarketRequest.AddMarketEntryRequest target;

    private ProgressBadge mode;
    /**
     * Keyed by the request message itself; protobuf messages compare by value, so an equal request
     * built later finds the same cached reply.
     */
    private final ObjectMap<MarketRequest.GetMarketEntriesRequest, Response.GetMarketEntries> cache = new ObjectMap<>();
    /**
     * Assigned in the constructor and never reassigned, so getEntities never returns null.
     */
    private final IntMap<Response.Result> entities;
    /**
     * Holds deals only, while the events queue below holds whole market requests.
     */
    private final Queue<MarketRequest.Deal> queue = new Queue<>();

    public ProgressBadge getMode() {
        return mode;
    }

    public MarketRequest.AddMarketEntryRequest getTarget() {
        return target;
    }

    public Response.GetPlayerAndAvailableMarketEntriesResponse getActive() {
        return active;
    }

    public Queue<MarketRequest.Deal> getQueue() {
        return queue;
    }

    public void setMode(ProgressBadge mode) {
        this.mode = mode;
    }

    public void setTarget(MarketRequest.AddMarketEntryRequest target) {
        this.target = target;
    }

    public void setRoot(MarketProto.ItemKey root) {
        this.root = root;
    }

    public MarketProto.ItemKey getRoot() {
        return root;
    }

    public ObjectMap<MarketRequest.GetMarketEntriesRequest, Response.GetMarketEntries> getCache() {
        return cache;
    }

    public MarketRequest.GetMarketEntriesRequest getFocus() {
        return focus;
    }

    public MarketRequest.Deal getLastEvent() {
        return lastEvent;
    }

    public IntMap<Response.Result> getEntities() {
        return entities;
    }

    public Queue<MarketRequest> getEvents() {
        return events;
    }

    /**
     * Declared after its getter, but field initializers run before any method can be called, so
     * getEvents never returns null.
     */
    private final Queue<MarketRequest> events = new Queue<>();

    public void setFocus(MarketRequest.GetMarketEntriesRequest focus) {
        this.focus = focus;
    }

    /**
     * Null until the first setActive call; getMarketEntries falls back to the default instance in
     * that case.
     */
    private Response.GetPlayerAndAvailableMarketEntriesResponse active;
    private MarketRequest.Deal lastEvent;
    private MarketProto.ItemKey root;
    /**
     * Request type of the market request in flight, or null when none is.
     */
    private Integer pendingMarketType;

    public Integer getPendingMarketType() {
        return pendingMarketType;
    }

    /**
     * Boxed so that null can mean no request is in flight; callers comparing it with an int must
     * check for null first, since unboxing null throws.
     */
    public void setPendingMarketType(Integer pendingMarketType) {
        this.pendingMarketType = pendingMarketType;
    }

    public void setLastEvent(MarketRequest.Deal lastEvent) {
        this.lastEvent = lastEvent;
    }

    public void setActive(Response.GetPlayerAndAvailableMarketEntriesResponse active) {
        this.active = active;
    }

    /**
     * The broker's latest buy and sell offers, which come with the player's market entries; an
     * empty successful list before the first reply.
     */
    public MarketProto.MarketResponse.LatestEntries getMarketEntries() {
        // Never returns null: before any response arrives it returns the protobuf default
        // instance.
        return active != null ? active.getLatest() : MarketProto.MarketResponse.LatestEntries.getDefaultInstance();
    }

    /**
     * Only the entities map is created here; the other fields start null.
     */
    public WorldState() {
        this.entities = new IntMap<>();
    }
}
