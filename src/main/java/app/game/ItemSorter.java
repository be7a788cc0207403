/*
 * Orders page entries by server, then visibility, then height, and reports the first one.
 * sortItems builds a distinct, naturally ordered set of servers from the entries' labels and hands
 * it to KeySorter. When KeySorter returns the server order, the entries are sorted in place and
 * the callback receives the first one.
 */
package app.game;

import app.client.PingServer;
import app.common2.CollectionUtils;
import app.common2.Language;
import app.proto3.SyncProto;
import app.resources4.ResourceManager;

import com.badlogic.gdx.utils.Array;

import java.util.Set;
import java.util.TreeSet;

public class ItemSorter {
    private final KeySorter sorter;
    private final ResourceManager bundles;

    public ItemSorter(Language language, ResourceManager bundles) {
        this(new KeySorter(language), bundles);
    }

    private int compareItems(SyncProto.Group2.PageInfo a, SyncProto.Group2.PageInfo b,
                             Array<PingServer> sorter) {
        PingServer aServer = PingServer.fromName(a.getLabel(), bundles);
        PingServer bServer = PingServer.fromName(b.getLabel(), bundles);
        // Ranks entries by their server's position in the order from KeySorter. indexOf compares
        // with equals, so a server not in the list gets -1 and sorts first.
        int serverCompare = Integer.compare(sorter.indexOf(aServer, false),
                sorter.indexOf(bServer, false));
        if (serverCompare != 0) {
            return serverCompare;
        }

        // Ties break on visibility, with false before true, then on ascending height.
        int visibilityCompare = Boolean.compare(a.getVisible(), b.getVisible());
        if (visibilityCompare != 0) {
            return visibilityCompare;
        }

        return Integer.compare(a.getHeight(), b.getHeight());
    }

    private void sortAndPick(Array<SyncProto.Group2.PageInfo> info,
                             Array<PingServer> sorter,
                             SortCallback callback) {
        info.sort((a, b) -> compareWithItems(sorter, a, b));
        // Array.first throws on an empty array, so the entries must not be empty.
        callback.onSorted(info.first());
    }

    private void sortAndPickFirst(Array array,
                                  SortCallback callback,
                                  Array sorter) {
        sortAndPick(array, sorter, callback);
    }

    private int compareWithItems(Array sorter,
                                 SyncProto.Group2.PageInfo a,
                                 SyncProto.Group2.PageInfo b) {
        return compareItems(a, b, sorter);
    }

    public void sortItems(Array<SyncProto.Group2.PageInfo> names, SortCallback callback) {
        // TreeSet drops duplicate servers and orders them by their natural ordering before
        // KeySorter sees them.
        Set<PingServer> set = new TreeSet<>();
        for (SyncProto.Group2.PageInfo info : names) {
            set.add(PingServer.fromName(info.getLabel(), bundles));
        }

        Array<PingServer> servers = CollectionUtils.toGdxArray(set);
        sorter.sort(servers, keys -> sortAndPickFirst(names, callback, keys));
    }

    ItemSorter(KeySorter sorter, ResourceManager bundles) {
        this.sorter = sorter;
        this.bundles = bundles;
    }

    public interface SortCallback {
        void onSorted(SyncProto.Group2.PageInfo info);
    }
}
