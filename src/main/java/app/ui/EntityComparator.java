/*
 * Orders markers by their label in the player's current language. Equal labels are ordered by
 * creation time, earlier first, so a tie gives zero only when both values match.
 */
package app.ui;

import app.gameplay.BaseMarker;
import app.common2.Language;
import app.client.PlayerSettings;

public class EntityComparator {
    private final PlayerSettings state;

    public EntityComparator(PlayerSettings state) {
        this.state = state;
    }

    public int compare(BaseMarker first, BaseMarker second) {
        Language language = state.getLanguage();
        int result = first.getLabel(language).compareTo(second.getLabel(language));
        if (result != 0) return result;
        return Long.compare(first.getCreatedAt(), second.getCreatedAt());
    }
}
