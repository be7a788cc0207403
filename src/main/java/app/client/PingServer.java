/*
 * Describes one regional ping server picked from a server name's prefix. It holds that region and
 * a label read from the "Region" text bundle. The region alone drives ordering, equality, the flag
 * image and the ping host, while the label is only what toString returns. compareTo reverses enum
 * order, so a sorted list runs from SOUTH_EAST_ASIA down to NORTH_AMERICA.
 */
package app.client;

import app.resources4.ResourceManager;
import app.common2.BundleText;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class PingServer implements Comparable<PingServer> {
    private final PingRegion region;
    private final String label;

    private PingServer(PingRegion region, String label) {
        this.region = region;
        this.label = label;
    }

    public static PingServer fromName(String name, ResourceManager resources) {
        BundleText bundle = new BundleText(resources, "Region");
        PingRegion region = detectRegion(name);
        return new PingServer(region, bundle.get(region.key));
    }

    /**
     * Prefixes are tested in order, and anything unmatched, names starting with north-america
     * included, falls back to NORTH_AMERICA; e.g. europe-west1 gives EUROPE.
     */
    private static PingRegion detectRegion(String name) {
        PingRegion region;
        if (name.startsWith("south-america")) {
            region = PingRegion.SOUTH_AMERICA;
        } else if (name.startsWith("europe")) {
            region = PingRegion.EUROPE;
        } else if (name.startsWith("southeast-asia")) {
            region = PingRegion.SOUTH_EAST_ASIA;
        } else {
            region = PingRegion.NORTH_AMERICA;
        }
        return region;
    }

    @Override
    public int compareTo(PingServer o) {
        // The swapped operands give descending declaration order, e.g. EUROPE sorts before
        // NORTH_AMERICA.
        return o.region.compareTo(region);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PingServer)) {
            return false;
        }
        return ((PingServer) o).region == region;
    }

    public Image createFlag(ResourceManager resources) {
        switch (region) {
            case EUROPE:
                return new Image(resources.get("image/ui/europe.png", Texture.class));
            case SOUTH_AMERICA:
                return new Image(resources.get("image/ui/south_america.png", Texture.class));
            case SOUTH_EAST_ASIA:
                return new Image(resources.get("image/ui/south_east_asia.png", Texture.class));
            default:
                return new Image(resources.get("image/ui/north_america.png", Texture.class));
        }
    }

    /**
     * The region's host string becomes the subdomain, e.g. SOUTH_EAST_ASIA uses southeast-asia.
     */
    public String getPingUrl() {
        return "http://" + region.host + ".ping.server.example";
    }

    public PingRegion getRegion() {
        return region;
    }

    @Override
    public String toString() {
        return label;
    }

    /**
     * Declaration order sets the sort order. key is looked up in the Region bundle, and host is
     * both the prefix detectRegion tests and the ping subdomain.
     */
    public enum PingRegion {
        NORTH_AMERICA("northAmerica", "north-america"),
        EUROPE("europe", "europe"),
        SOUTH_AMERICA("southAmerica", "south-america"),
        SOUTH_EAST_ASIA("southEastAsia", "southeast-asia");

        private final String key;
        private final String host;

        PingRegion(String key, String host) {
            this.key = key;
            this.host = host;
        }
    }
}
