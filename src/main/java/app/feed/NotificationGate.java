/*
 * Decides whether a notification reaches the player's list, based on a minimum player level for
 * each event type. publish looks up the threshold by the type's ordinal, and addIfLevelReached
 * applies it. removeByType deletes pending entries of one type.
 */
package app.feed;

import app.dispatch.GameWorld;
import app.gameplay.NotificationEvent;
import app.gameplay.PlayerEntry;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntIntMap;

public class NotificationGate 
{
	
	private static final IntIntMap levelThresholds = createLevelThresholds(); 

	public static void publish(NotificationEvent event, GameWorld player) 
	{
		// Types missing from the table default to level 0 and always pass.
		addIfLevelReached(event, player, levelThresholds.get(event.getType().ordinal(), 0));
	}

	public static void addIfLevelReached(NotificationEvent event, GameWorld player, int requiredLevel) 
	{
		PlayerEntry playerEntry = player.getPlayer();
		// Moderators receive every notification regardless of level. For example, a SERVER_BOOST
		// event is dropped for a level 19 player and kept at level 20.
		if (playerEntry.getLevel() >= requiredLevel || playerEntry.isModerator()) 
			player.getNotifications().add(event);
	}

	public static void removeByType(NotificationEvent.EventType type, GameWorld player) 
	{
		Array.ArrayIterator<NotificationEvent> iterator = player.getNotifications().iterator();
		while (iterator.hasNext()) 
		{
			if (iterator.next().getType() == type) 
				iterator.remove();
		}
	}

	private static IntIntMap createLevelThresholds() 
	{
		IntIntMap thresholds = new IntIntMap();
		thresholds.put(NotificationEvent.EventType.REPUTATION_UP.ordinal(), 15);
		thresholds.put(NotificationEvent.EventType.SERVER_BOOST.ordinal(), 20);
		thresholds.put(NotificationEvent.EventType.BESTIARY_TIER.ordinal(), 25);
		thresholds.put(NotificationEvent.EventType.BOSSTIARY_COMPLETED.ordinal(), 25);
		thresholds.put(NotificationEvent.EventType.GLOBAL_WAR.ordinal(), 100);
		return thresholds;
	}
	
}
