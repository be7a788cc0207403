/*
 * Wraps either a map marker icon or a hint entry and turns whichever one it holds into description
 * text for a given language.
 */
package details;

import app.action.HintProto;
import app.client.ItemNames;
import app.common2.Language;
import app.map.MapOverlayProto;

public class DescriptionSource {
    private final HintProto.Hint catalogEntry;
    private final MapOverlayProto.MarkerIcon markerIcon;

    public DescriptionSource(MapOverlayProto.MarkerIcon markerIcon) {
        this.markerIcon = markerIcon;
        this.catalogEntry = null;
    }

    /**
     * Each constructor sets one field and nulls the other, so a null argument leaves both null and
     * gives the empty string. Marker text is localized, while hint text is returned as stored.
     */
    public String getDescription(Language language) {
        if (this.markerIcon != null) {
            return ItemNames.localize(language, this.markerIcon.getDescription());
        }
        if (this.catalogEntry != null) {
            return this.catalogEntry.getDescription();
        }
        return "";
    }

    public DescriptionSource(HintProto.Hint entry) {
        this.markerIcon = null;
        this.catalogEntry = entry;
    }
}
