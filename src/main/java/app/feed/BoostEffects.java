/*
 * Turns a creature behavior record into a timed effect on the game world. apply ignores the
 * default (empty) behavior. Otherwise it builds a SimpleAnimation whose value comes from
 * computeBoostMultiplier, optionally gives it a remaining time taken from the clock, and files it
 * under passive or aggressive effects according to the behavior mode.
 */
package app.feed;

import app.dispatch.GameWorld;
import app.cache.proto.EffectsProto;
import app.gameplay.SimpleAnimation;
import app.proto3.CreatureProto;

import app.common2.Clock;

public class BoostEffects 
{

	/**
	 * Starts at 1.0, halves while a RAID_RAGE countdown is active and doubles for any non-passive
	 * mode; with both conditions the result is 1.0.
	 */
	private static float computeBoostMultiplier(GameWorld world, CreatureProto.Behavior creatureProto) 
	{
		float factor = 1.0F;
		if (world.getCountdowns().containsKey(EffectsProto.Effect.Type.RAID_RAGE)) 
			factor *= 0.5F;

		if (creatureProto.getMode() != CreatureProto.Behavior.BehaviorMode.PASSIVE) 
			factor *= 2.0F;
		
		return factor;
	}

	private static void applyEffect(GameWorld world, CreatureProto.Behavior creatureProto, SimpleAnimation simpleAnimation) 
	{
		// Modes other than PASSIVE and AGGRESSIVE fall through and add nothing to the world.
		switch (creatureProto.getMode()) 
		{
		case PASSIVE:
			world.addPassiveEffect(simpleAnimation);
			world.addPassiveDuration(simpleAnimation.getDuration());
			break;
		case AGGRESSIVE:
			world.addAggressiveEffect(simpleAnimation);
			world.addAggressiveDuration(simpleAnimation.getDuration());
			break;
		}
	}

	public static void apply(GameWorld world, CreatureProto.Behavior protoBehavior, boolean hasTimerContext, Clock timerContext) 
	{
		if (protoBehavior.equals(CreatureProto.Behavior.getDefaultInstance())) 
			return;
		
		if (hasTimerContext) 
			applyDelayed(world, protoBehavior, timerContext);
		else 
			applyImmediate(world, protoBehavior);
	}

	private static void applyDelayed(GameWorld world, CreatureProto.Behavior protoBehavior, Clock timerContext) 
	{
		// Subtracts the clock's wall time from the behavior's duration value. For example, 12,500
		// minus 10,000 leaves 2,500 ms, which is set as 2.5 seconds remaining. A result of zero or
		// less adds no effect.
		long delay = protoBehavior.getDuration() - timerContext.getWallClockMillis();
		if (delay <= 0) 
			return;
		
		float effectValue = computeBoostMultiplier(world, protoBehavior);
		SimpleAnimation simpleAnimation = new SimpleAnimation(effectValue);
		simpleAnimation.setRemaining(Math.max(0.0F, delay / 1000.0F));
		applyEffect(world, protoBehavior, simpleAnimation);
	}

	private static void applyImmediate(GameWorld world, CreatureProto.Behavior protoBehavior) 
	{
		float effectValue = computeBoostMultiplier(world, protoBehavior);
		SimpleAnimation simpleAnimation = new SimpleAnimation(effectValue);
		applyEffect(world, protoBehavior, simpleAnimation);
	}
	
}
