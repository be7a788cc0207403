/*
 * Defines the notification kinds and two preset groupings of them. The smoke kind is left out of
 * the default set and is the only member of the smoke set.
 */
package app.client;

import com.badlogic.gdx.utils.ObjectSet;

import java.util.Locale;

public class NotificationTypes {
	public static ObjectSet<NotificationType> getDefaultTypes() {
		return ObjectSet.with(NotificationType.BLOCKED, NotificationType.DEATH, NotificationType.LEVEL, NotificationType.PARTY, NotificationType.QUEST_UPDATE, NotificationType.QUEST_COMPLETED_UPDATE, NotificationType.RESPAWN_WARNING, NotificationType.UNJUSTIFIED_KILL);
	}

	public static ObjectSet<NotificationType> getSmokeTypes() {
		return ObjectSet.with(NotificationType.MOVEMENT_SMOKE);
	}

	public enum NotificationType {
		BLOCKED,
		DEATH,
		LEVEL,
		MOVEMENT_SMOKE,
		PARTY,
		QUEST_COMPLETED_UPDATE,
		QUEST_UPDATE,
		UNJUSTIFIED_KILL,
		RESPAWN_WARNING;

		private final String lowerName;

		private NotificationType() {
			// Computed once per constant with the root locale, so for example QUEST_UPDATE always
			// becomes "quest_update", whatever the device locale is.
			this.lowerName = this.name().toLowerCase(Locale.ROOT);
		}

		public String getLowerName() {
			return this.lowerName;
		}
	}
}
