/*
 * Adds gold, experience or reputation to the game world. For positive amounts only, it also queues
 * a scrolling label at the world position, using -1 for gold, -2 for experience and -3 for
 * reputation. Zero or negative amounts are still applied but show no label.
 */
package app.feed;

import app.dispatch.GameWorld;
import app.gameplay.ScrollingLabelGroup;

import com.badlogic.gdx.utils.IntArray;

public class RewardGranter 
{

	public static void addGold(GameWorld world, long gold) 
	{
		world.setGold(world.getGold() + gold);
		if (gold > 0) 
		{
			ScrollingLabelGroup label = new ScrollingLabelGroup(IntArray.with(-1), world.getPosition());
			world.getScrollingLabels().add(label);
		}
	}

	public static void addExperience(GameWorld world, long experience) 
	{
		world.setExperience(world.getExperience() + experience);
		if (experience > 0) 
		{
			ScrollingLabelGroup label = new ScrollingLabelGroup(IntArray.with(-2), world.getPosition());
			world.getScrollingLabels().add(label);
		}
	}

	public static void addReputation(GameWorld world, long reputation) 
	{
		world.getTimeline().advance(reputation);
		if (reputation > 0) 
		{
			ScrollingLabelGroup label = new ScrollingLabelGroup(IntArray.with(-3), world.getPosition());
			world.getScrollingLabels().add(label);
		}
	}
	
}
