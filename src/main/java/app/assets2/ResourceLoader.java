/*
 * Queues map, region, monster and client music files through the inherited enqueue. Each load
 * method builds a display name in nameBuffer and a file path in pathBuffer, then passes both with
 * an AssetKind name and, where one applies, an AssetPath descriptor. Map, region and monster paths
 * go through CloudPaths using descriptors created once with the MUSIC type. Client music uses a
 * literal music/ path and no descriptor.
 */
package app.assets2;

import app.asset.AssetPath;
import app.cloud.CloudPaths;
import app.resources4.ResourceManager;
import com.badlogic.gdx.utils.StringBuilder;
import core.AssetHost;

public class ResourceLoader extends AssetHost {

    protected enum AssetKind {
        CLIENT,
        MONSTER,
        REGION,
        MAP
    }

    /**
     * Reused descriptors, one per cloud-hosted kind; each load call overwrites the path before
     * building the file name.
     */
    private final AssetPath mapPath;
    private final AssetPath worldPath;
    private final AssetPath monsterPath;
    /**
     * Scratch buffers shared by every load method and cleared at the start of each call. enqueue
     * receives these live buffers, which the next load call overwrites, so calls must not overlap.
     */
    private final StringBuilder pathBuffer;
    private final StringBuilder nameBuffer;

    public ResourceLoader(ResourceManager resources) {
        super(resources);
        mapPath = new AssetPath().setFileName("map").setType(AssetPath.AssetType.MUSIC);
        worldPath = new AssetPath().setFileName("world").setType(AssetPath.AssetType.MUSIC);
        monsterPath = new AssetPath().setFileName("monster").setType(AssetPath.AssetType.MUSIC);
        pathBuffer = new StringBuilder();
        nameBuffer = new StringBuilder();
    }

    // -1 means no variant index
    private void appendIndex(StringBuilder builder, int index) {
        if(index != -1) {
            builder.append('_').append(index);
        }
    }

    public void loadMap(int id, int floor, boolean pvp, int index) {
        nameBuffer.clear();
        // For example, id 12, floor 3 and pvp true give 12_floor3_battle, and index 1 then adds _1
        // to the descriptor's path.
        nameBuffer.append(id).append("_floor").append(floor);
        if(pvp) {
            nameBuffer.append("_battle");
        }
        mapPath.setPath(nameBuffer);
        appendIndex(mapPath.getPath(), index);

        pathBuffer.clear();
        CloudPaths.appendFileName(pathBuffer, mapPath);
        enqueue(pathBuffer, nameBuffer, AssetKind.MAP.name(), mapPath);
    }

    public void loadMonster(int id) {
        nameBuffer.clear();
        nameBuffer.append(id);
        monsterPath.setPath(nameBuffer);

        pathBuffer.clear();
        CloudPaths.appendFileName(pathBuffer, monsterPath);
        enqueue(pathBuffer, nameBuffer, AssetKind.MONSTER.name(), monsterPath);
    }

    public void loadMusic(String name) {
        loadMusicIndexed(name, -1);
    }

    public void loadMusicIndexed(String name, int index) {
        nameBuffer.clear();
        nameBuffer.append(name);

        pathBuffer.clear();
        // For name theme and index 2 the path is music/theme_2.mp3; with -1, as loadMusic passes,
        // it is music/theme.mp3.
        pathBuffer.append("music/");
        pathBuffer.append(nameBuffer);
        appendIndex(pathBuffer, index);
        pathBuffer.append(".mp3");
        // Client music has no AssetPath descriptor, so null is passed.
        enqueue(pathBuffer, nameBuffer, AssetKind.CLIENT.name(), null);
    }

    public void loadRegion(int x, int y, boolean pvp, int index) {
        nameBuffer.clear();
        // For x 4, y 7 and pvp false the name is 4_7, and with pvp true it is 4_7_battle.
        nameBuffer.append(x).append("_").append(y);
        if(pvp) {
            nameBuffer.append("_battle");
        }
        worldPath.setPath(nameBuffer);
        appendIndex(worldPath.getPath(), index);

        pathBuffer.clear();
        CloudPaths.appendFileName(pathBuffer, worldPath);
        enqueue(pathBuffer, nameBuffer, AssetKind.REGION.name(), worldPath);
    }
}
