package app.model;

import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.Queue;

import app.client.VersionedIntMap;
import proto.House;
import app.proto3.UpgradeProto;

/**
 * Mutable state of one build plan, pairing scalar settings with a task queue, tile slots and an
 * entity map that are created here and exposed by reference.
 */
public class BuildPlan {
    private int width, height;
    private House.EmptyMessage foundationType;
    private House.Bid wallType;
    private House.EmptyMessage2 floorType;
    private House.Size roofType;
    private House.StatusListResponse doorType;
    private House.Setting stairType;
    private int progress;
    private Phase phase;
    private int stage;
    private House.GetHousesForRentAction ceilingType;

    /**
     * The getters return these collections themselves, so callers that modify them change this
     * plan's state directly.
     */
    private final Queue<House.Scalar> pendingTasks = new Queue<>();
    private final VersionedIntMap<House.Building> tileSlots = new VersionedIntMap<>();
    private final IntMap<UpgradeProto.Entry> entityById;

    public int getWidth() {
        return width;
    }

    public House.EmptyMessage getFoundationType() {
        return foundationType;
    }

    public House.Bid getWallType() {
        return wallType;
    }

    public House.EmptyMessage2 getFloorType() {
        return floorType;
    }

    public House.Size getRoofType() {
        return roofType;
    }

    public House.StatusListResponse getDoorType() {
        return doorType;
    }

    public House.Setting getStairType() {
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

    public House.GetHousesForRentAction getCeilingType() {
        return ceilingType;
    }

    public Queue<House.Scalar> getPendingTasks() {
        return pendingTasks;
    }

    public VersionedIntMap<House.Building> getTileSlots() {
        return tileSlots;
    }

    public int getHeight() {
        return height;
    }

    public IntMap<UpgradeProto.Entry> getEntityById() {
        return entityById;
    }

    /**
     * A new plan always starts in CONSTRUCT at stage 1 with progress 0; every type field starts
     * null until set.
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

    public void setFoundationType(House.EmptyMessage foundationType) {
        this.foundationType = foundationType;
    }

    public void setWallType(House.Bid wallType) {
        this.wallType = wallType;
    }

    public void setFloorType(House.EmptyMessage2 floorType) {
        this.floorType = floorType;
    }

    public void setRoofType(House.Size roofType) {
        this.roofType = roofType;
    }

    public void setDoorType(House.StatusListResponse doorType) {
        this.doorType = doorType;
    }

    public void setStairType(House.Setting stairType) {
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

    public void setCeilingType(House.GetHousesForRentAction ceilingType) {
        this.ceilingType = ceilingType;
    }

    /**
     * The phases a plan can be in; the constructor picks CONSTRUCT.
     */
    public enum Phase {CONSTRUCT, DEMOLISH, ORGANIZE}
}
