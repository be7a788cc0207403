/*
 * Keeps a MinimapWidget in step with the game world. It fills the widget's hint grid with map-tile
 * markers and quest monsters, and rebuilds the widget when watched world properties or related
 * player settings change. Two WatcherSets split the work: fullSync watches quests, level, map
 * changes and party positions, and positionSync watches only the player position. The caller polls
 * syncSnapshot and syncPosition, and each returns whether it changed the widget.
 */
package app.minimap;

import app.action.HintProto;

import app.client.PlayerSettings;
import app.client.QuestRewards;

import app.context.GameContext;
import app.dispatch.GameWorld;

import app.map.MapOverlayProto;

import app.proto3.QuestOuterClass;

import app.state.watch.WatcherSet;

import level.MapTile;

import app.ui.SortedRangeCache;

import quest.QuestProto;

import com.badlogic.gdx.utils.IntMap;

import java.util.Iterator;

public class MinimapController {
    private final MinimapWidget minimap;
    private final GameWorld world;
    private final PlayerSettings player;
    private final GameContext assets;
    private final WatcherSet fullSync;
    private final WatcherSet positionSync;
    /**
     * The hint list and teleport-hint flag seen at the last refresh. They are compared by
     * reference in syncSnapshot.
     */
    private HintProto.HintList lastSnapshot;
    private boolean lastVisible;

    public MinimapController(MinimapWidget minimap, GameWorld world, PlayerSettings player, GameContext assets) {
        this.minimap = minimap;
        this.world = world;
        this.player = player;
        this.assets = assets;
        this.fullSync = new WatcherSet(world, WatcherSet.Property.QUESTS, WatcherSet.Property.LEVEL, WatcherSet.Property.MAP_CHANGES, WatcherSet.Property.PARTY_POSITIONS);
        this.positionSync = new WatcherSet(world, WatcherSet.Property.POSITION);
    }

    public MinimapWidget getMinimap() {
        return this.minimap;
    }

    /**
     * Adds map-tile markers first, then the monsters of each quest's matching stage, all into the
     * widget's hint grid.
     */
    public void refreshEntities(int zoom) {
        this.refreshMarkers(zoom);
        SortedRangeCache hintMap = this.minimap.getHintGrid();
        IntMap.Entries entries = this.world.getQuestProgress().entries();

        while (entries.hasNext()) {
            IntMap.Entry entry = (IntMap.Entry) entries.next();
            int questId = entry.key;
            // The stage is chosen by QuestRewards from the quest definition and the progress
            // stored under the same id.
            QuestProto.Quest.Stage stage = QuestRewards.findMatchingGoal(this.assets.getData().getQuests().get(questId), (QuestOuterClass.Quest.QuestProgress) entry.value);

            for (int i = 0; i < stage.getMonsterCount(); ++i) {
                hintMap.add2(stage.getMonster(i));
            }
        }

    }

    public void refreshMarkers(int zoom) {
        // setZoom on the widget also rebuilds its markers.
        this.minimap.setZoom(zoom);
        SortedRangeCache hintMap = this.minimap.getHintGrid();
        // Markers come from the map tile at the world's current slot index.
        Iterable markers = ((MapTile) this.assets.getMaps().getTiles().get(this.world.getSlotIndex())).getMarkers();
        Iterator iterator = markers.iterator();

        while (iterator.hasNext()) {
            MapOverlayProto.MarkerPlacement placement = (MapOverlayProto.MarkerPlacement) iterator.next();
            hintMap.add2(placement);
        }

    }

    public boolean syncSnapshot() {
        // A new HintList instance counts as a change even when its content is equal, because the
        // check compares references.
        if (this.fullSync.refreshChanged() || this.player.getMinimapSavedHints() != this.lastSnapshot || this.player.isShowTeleportHints() != this.lastVisible) {
            this.lastSnapshot = this.player.getMinimapSavedHints();
            this.lastVisible = this.player.isShowTeleportHints();
            this.minimap.refresh();
            return true;
        } else {
            return false;
        }
    }

    public boolean syncPosition() {
        if (!this.positionSync.refreshChanged()) {
            return false;
        } else {
            // The pan offset is cleared before the new base is set, so the view snaps back to the
            // player position. setBasePosition then rebuilds the markers.
            this.minimap.resetOffset();
            this.minimap.setBasePosition(this.world.getPosition());
            return true;
        }
    }
}
