/*
 * Mutable state for one building plan: its size, seven type messages, progress, a phase and a
 * stage, plus a task queue, a versioned tile-slot map and an entity map. The constructor fixes the
 * starting phase and stage, and the three collections are created once and handed out live, so
 * callers change them in place instead of replacing them. A second group of nullable fields and
 * one queue track requests sent from the house windows that are still unanswered.
 */
package app.model;

import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.Queue;

import app.client.VersionedIntMap;
import app.proto3.HouseOuterClass;
import app.proto3.UpgradeProto;

public class BuildPlan {
    private int width, height;
    private HouseOuterClass.EmptyMessage foundationType;
    private HouseOuterClass.Bid wallType;
    private HouseOuterClass.GetHousesForRentAction floorType;
    private HouseOuterClass.BidRequest roofType;
    private HouseOuterClass.StatusListResponse doorType;
    private HouseOuterClass.Setting stairType;
    /**
     * Starts at 0; the setter takes any int, including negatives, without a range check.
     */
    private int progress;
    private Phase phase;
    /**
     * The constructor sets this to 1 rather than leaving it at 0.
     */
    private int stage;
    private HouseOuterClass.GetHousesForRentAction ceilingType;

    /**
     * Final and returned directly by getPendingTasks, so every caller shares and mutates this one
     * queue.
     */
    private final Queue<HouseOuterClass.Scalar> pendingTasks = new Queue<>();
    /**
     * Created once at declaration and never reassigned; getTileSlots hands out this same instance.
     */
    private final VersionedIntMap<HouseOuterClass.Building> tileSlots = new VersionedIntMap<>();
    /**
     * Assigned in the constructor rather than at declaration, but like the other collections it is
     * never null after construction.
     */
    private final IntMap<UpgradeProto.Entry> entityById;

    public int getWidth() {
        return width;
    }

    public HouseOuterClass.EmptyMessage getFoundationType() {
        return foundationType;
    }

    public HouseOuterClass.Bid getWallType() {
        return wallType;
    }

    public HouseOuterClass.GetHousesForRentAction getFloorType() {
        return floorType;
    }

    public HouseOuterClass.BidRequest getRoofType() {
        return roofType;
    }

    public HouseOuterClass.StatusListResponse getDoorType() {
        return doorType;
    }

    public HouseOuterClass.Setting getStairType() {
        return stairType;
    }

    public int getProgress() {
        return progress;
    }

    public Phase getPhase() {
        return phase;
    }

    public int getStage() {
        return stage;
    }

    public HouseOuterClass.GetHousesForRentAction getCeilingType() {
        return ceilingType;
    }

    /**
     * Returns the live queue, not a copy; additions and removals by the caller change the plan
     * itself.
     */
    public Queue<HouseOuterClass.Scalar> getPendingTasks() {
        return pendingTasks;
    }

    public VersionedIntMap<HouseOuterClass.Building> getTileSlots() {
        return tileSlots;
    }

    public int getHeight() {
        return height;
    }

    public IntMap<UpgradeProto.Entry> getEntityById() {
        return entityById;
    }

    /**
     * Width and height are stored unchecked, so zero or negative sizes pass through. Phase starts
     * at CONSTRUCT and stage at 1, while progress stays 0 and every type and pending field starts
     * null.
     */
    public BuildPlan(int width, int height) {
        this.width = width;
        this.height = height;
        this.phase = Phase.CONSTRUCT;
        this.stage = 1;
        this.entityById = new IntMap<>();
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setFoundationType(HouseOuterClass.EmptyMessage foundationType) {
        this.foundationType = foundationType;
    }

    public void setWallType(HouseOuterClass.Bid wallType) {
        this.wallType = wallType;
    }

    public void setFloorType(HouseOuterClass.GetHousesForRentAction floorType) {
        this.floorType = floorType;
    }

    public void setRoofType(HouseOuterClass.BidRequest roofType) {
        this.roofType = roofType;
    }

    public void setDoorType(HouseOuterClass.StatusListResponse doorType) {
        this.doorType = doorType;
    }

    public void setStairType(HouseOuterClass.Setting stairType) {
        this.stairType = stairType;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setPhase(Phase phase) {
        this.phase = phase;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }

    public void setCeilingType(HouseOuterClass.GetHousesForRentAction ceilingType) {
        this.ceilingType = ceilingType;
    }

    // Requests sent from the house windows and not yet answered (null when none).
    private HouseOuterClass.RentRequest pendingRent;
    private HouseOuterClass.ForfeitRequest pendingForfeit;
    private HouseOuterClass.RemoveResidentRequest pendingRemoval;
    private HouseOuterClass.Setting pendingRequest;
    /**
     * Unlike the single pending fields, which hold one request each and are overwritten by the
     * next set, this queue lets several info requests be outstanding at once.
     */
    private final Queue<HouseOuterClass.InfoRequest> pendingInfo = new Queue<>();

    public HouseOuterClass.RentRequest getPendingRent() { return pendingRent; }
    /**
     * Overwrites any earlier pending rent without a check; pass null once the reply arrives so the
     * slot reads as empty again.
     */
    public void setPendingRent(HouseOuterClass.RentRequest pendingRent) { this.pendingRent = pendingRent; }
    public HouseOuterClass.ForfeitRequest getPendingForfeit() { return pendingForfeit; }
    public void setPendingForfeit(HouseOuterClass.ForfeitRequest pendingForfeit) { this.pendingForfeit = pendingForfeit; }
    public HouseOuterClass.RemoveResidentRequest getPendingRemoval() { return pendingRemoval; }
    public void setPendingRemoval(HouseOuterClass.RemoveResidentRequest pendingRemoval) { this.pendingRemoval = pendingRemoval; }
    /** The house vault transfer in flight. */
    public HouseOuterClass.Setting getPendingRequest() { return pendingRequest; }
    public void setPendingRequest(HouseOuterClass.Setting pendingRequest) { this.pendingRequest = pendingRequest; }
    /** Info requests in the order sent; each info reply answers the oldest. */
    public Queue<HouseOuterClass.InfoRequest> getPendingInfo() { return pendingInfo; }

    /**
     * New plans start in CONSTRUCT; setPhase accepts any value in any order, so moves between
     * phases are not enforced here.
     */
    public enum Phase {CONSTRUCT, DEMOLISH, ORGANIZE}
}
