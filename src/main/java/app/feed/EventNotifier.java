/*
 * Builds the player's on-screen notifications for events such as level-ups, completed quests,
 * bestiary tiers, raids, boosts and rewards. Each public notify method looks up its data through
 * the shared GameContext and turns localized BundleText templates into SpriteLayout rows. It wraps
 * those rows in a NotificationEvent with a title and type and hands it to
 * NotificationGate.publish, which adds it only if that type's level threshold is met. Some methods
 * prune the list first: raids and starter packs clear it, level-ups drop older level-up entries,
 * and quest completions stop once five are pending.
 */
package app.feed;

import app.card.NpcOuterClass;
import app.client.CombatFormulas;
import app.client.EnumLabelProvider;
import app.client.FrameSelector;
import app.client.ItemFilterChecks;
import app.client.PremiumTypes;
import app.client.QuestRewards;
import app.common2.BundleText;
import app.common2.TextFormats;
import app.common3.CharacterClasses;
import app.common3.RewardProto;
import app.dispatch.GameWorld;
import app.gameplay.NotificationEvent;
import app.gameplay.SpriteLayout;
import app.proto3.BoostProto;
import app.proto3.QuestOuterClass;
import app.ui5.IdTable;
import quest.QuestProto;
import spells.SpellsOuterClass;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;

import java.util.Iterator;

import app.context.GameContext;
import gamedata.CharacterStats;

public class EventNotifier 
{
	
	private final BundleText strings;
	private final EnumLabelProvider nameFormatter;
	/**
	 * The game world state. The player entry, notification list, quest progress and learned spells
	 * are all read from it, and every published event lands in its notification list.
	 */
	private final GameWorld player;
	private final GameContext services;

	public EventNotifier(BundleText strings, EnumLabelProvider nameFormatter, GameWorld player, GameContext services) 
	{
		this.strings = strings;
		this.nameFormatter = nameFormatter;
		this.player = player;
		this.services = services;
	}

	/**
	 * Builds two rows. The first shows the monster's default sprite frame and name under the tier
	 * template; the second has the tier number formatted into the boost template.
	 */
	private Array<SpriteLayout> buildBestiaryItems(NpcOuterClass.Npc npc, int tier) 
	{
		TextureRegion frame = FrameSelector.getDefaultFrame(services.getAssets().getSpriteSheet(npc.hasBestiaryInfo()).getFrames(npc.getWalkingSpeedFactor()));
		String valueTemplate = TextFormats.format(strings.get("bestiaryMonsterBoostTemplate"), tier);
		String text = strings.get("bestiaryMonsterTierTemplate");
		SpriteLayout boostItem = new SpriteLayout(valueTemplate, null, "icon_bestiary", "icon_bestiary_boost");
		return Array.with(new SpriteLayout(text, npc.getName(), frame, "icon_bestiary_tier"), boostItem);
	}

	/**
	 * Same two-row layout as the bestiary tier, but with fixed boss and bonus texts in place of a
	 * tier number.
	 */
	private Array<SpriteLayout> buildBosstiaryItems(NpcOuterClass.Npc npc) 
	{
		TextureRegion frame = FrameSelector.getDefaultFrame(services.getAssets().getSpriteSheet(npc.hasBestiaryInfo()).getFrames(npc.getWalkingSpeedFactor()));
		String text = strings.get("bosstiaryBossTemplate");
		String bestiaryBonus = strings.get("bosstiaryBestiaryBonus");
		return Array.with(new SpriteLayout(text, npc.getName(), frame, "icon_bestiary_tier"), new SpriteLayout(bestiaryBonus, null, "icon_bestiary", "icon_bestiary_boost"));
	}

	private SpriteLayout buildGlobalWarItem(String description) 
	{
		String text = TextFormats.format(strings.get("globalWarFortressWinner"), description);
		return new SpriteLayout(text, null, "icon_global_war_ended");
	}

	/**
	 * Reports the gains since the previous level by subtracting each level-minus-one value from
	 * the current one. For example, at level 10 the power row shows IdTable.idOf(10) minus
	 * IdTable.idOf(9), and the second row shows the class's base health and mana gains from 9 to
	 * 10. All numbers are digit-grouped before formatting.
	 */
	private void addLevelUpItems(Array<SpriteLayout> items) 
	{
		int level = player.getPlayer().getLevel();
		CharacterClasses.VocationGroup.Vocation playerClass = player.getPlayer().getVocation();
		int points = IdTable.idOf(level);
		int prev = level - 1;
		int elevatedPoints = points - IdTable.idOf(prev);
		int health = CombatFormulas.getBaseHealthForClass(level, playerClass) - CombatFormulas.getBaseHealthForClass(prev, playerClass);
		int mana = CombatFormulas.getManaForClass(level, playerClass) - CombatFormulas.getManaForClass(prev, playerClass);
		String points2 = TextFormats.format(strings.get("powerUp"), TextFormats.toGroupedString(elevatedPoints));
		items.add(new SpriteLayout(points2, null, "icon_level_up"));
		String text2 = TextFormats.format(strings.get("healthManaUp"), TextFormats.toGroupedString(health), TextFormats.toGroupedString(mana));
		items.add(new SpriteLayout(text2, null, "icon_health_mana_up"));
	}

	/**
	 * An empty name gives the generic new-boost text; any other name is formatted into the
	 * by-player template.
	 */
	private String boostLabel(String enter) 
	{
		if (enter.isEmpty()) 
			return strings.get("newBoost");
		
		return TextFormats.format(strings.get("newBoostByPlayer"), enter);
	}

	/**
	 * Counts only QUEST_COMPLETED entries among the pending notifications; notifyQuestCompleted
	 * uses this count as a cap.
	 */
	private int countCompletedQuests() 
	{
		int n = 0;
		Iterator iterator = player.getNotifications().iterator();
		while (iterator.hasNext()) 
		{
			if (((NotificationEvent) iterator.next()).getType() == NotificationEvent.EventType.QUEST_COMPLETED) 
				n++;
		}
		return n;
	}

	/**
	 * Always starts with the quest name row. An experience row and a gold row are added only when
	 * their computed reward is positive, and a buildReputationItem row is added when
	 * getMountIdReward is positive. Both rewards use the quest, the player's progress entry for
	 * that quest id, the slot flag and the monster settings; the experience reward also uses the
	 * level and premium status.
	 */
	private Array<SpriteLayout> buildQuestRewardItems(QuestProto.Quest quest) 
	{
		QuestOuterClass.Quest.QuestProgress questProgress = (QuestOuterClass.Quest.QuestProgress) player.getQuestProgress().get(quest.getId());
		CharacterStats gameplaySettings = services.getData().getMonsters();
		int level = player.getPlayer().getLevel();
		boolean hasEnter = player.getPlayer().hasSlot();
		long rewardXP = QuestRewards.calcRewardForAmount(quest, level, hasEnter, player.getPlayer().isPremium(), questProgress, gameplaySettings);
		long rewardGold = QuestRewards.calcRewardForTask(quest, hasEnter, questProgress, gameplaySettings);
		Array<SpriteLayout> items = new Array();
		items.add(new SpriteLayout("%s", quest.getName(), "icon_quest_done"));
		String text;
		if (rewardXP > 0) 
		{
			com.badlogic.gdx.utils.StringBuilder value = TextFormats.toGroupedString(rewardXP);
			text = TextFormats.format(strings.get("experienceTemplate"), value);
			items.add(new SpriteLayout(text, null, "icon_experience_gained"));
		}
		if (rewardGold > 0) 
		{
			com.badlogic.gdx.utils.StringBuilder gold = TextFormats.toGroupedString(rewardGold);
			text = TextFormats.format(strings.get("goldTemplate"), gold);
			items.add(new SpriteLayout(text, null, "icon_gold_gained"));
		}
		if (quest.getMountIdReward() > 0) 
			items.add(buildReputationItem(quest.getMountIdReward()));
		
		return items;
	}

	private Array<SpriteLayout> buildRaidItems(NpcOuterClass.Npc npc) 
	{
		TextureRegion frame = FrameSelector.getDefaultFrame(services.getAssets().getSpriteSheet(npc.hasBestiaryInfo()).getFrames(npc.getWalkingSpeedFactor()));
		String text = strings.get("raidIncomingTemplate");
		return Array.with(new SpriteLayout(text, npc.getName(), frame));
	}

	private SpriteLayout buildReputationItem(int reputation) 
	{
		com.badlogic.gdx.utils.StringBuilder rewardGold = TextFormats.toGroupedString(reputation);
		String text = TextFormats.format(strings.get("reputationCoinTemplate"), rewardGold);
		return new SpriteLayout(text, null, "icon_reputation_coins_gained");
	}

	/**
	 * Quotes the formatted boost type name and follows it with the contributed or activated
	 * template and a period. The description becomes the title, and the SERVER_BOOST type is held
	 * back by the gate below level 20.
	 */
	private NotificationEvent buildBoostMessage(BoostProto.BoostType type, boolean selfBoost, String description) 
	{
		String name = nameFormatter.getFieldKey(type);
		String activatedTemplate;
		if (selfBoost) 
			activatedTemplate = strings.get("boostContributed");
		else 
			activatedTemplate = strings.get("boostActivated");
		
		String text = TextFormats.format("\"%s\" %s.", name, activatedTemplate);
		SpriteLayout item = new SpriteLayout(text, null, "icon_server_boosted");
		return new NotificationEvent(description, NotificationEvent.EventType.SERVER_BOOST, Array.with(item));
	}

	/**
	 * Adds at most one row: the loop stops at the first spell isNewSpell accepts, in the order the
	 * spell data returns them.
	 */
	private void addNewSpellItem(Array<SpriteLayout> items) 
	{
		app.graphics.Atlas atlas = services.getAssets().getSpells();
		String text = strings.get("newSpellTemplate");
		Iterator iterator = services.getData().getSpells().getAll().iterator();
		while (iterator.hasNext()) 
		{
			SpellsOuterClass.Spell spell = (SpellsOuterClass.Spell) iterator.next();
			if (isNewSpell(spell)) 
			{
				TextureRegion spellFrame = atlas.getRegion(spell.getSpellId());
				items.add(new SpriteLayout(text, spell.getName(), spellFrame, "icon_new"));
				break;
			}
		}
	}

	private void addStarterPackItem(int id, Array<SpriteLayout> items) 
	{
		QuestProto.Quest quest = services.getData().getQuests().get(id);
		String description = strings.get("starterPackTemplate");
		items.add(new SpriteLayout(description, quest.getName(), "icon_starter_pack"));
	}

	/**
	 * A spell counts as new only if all three checks pass: its getLearningGold value equals the
	 * player's current level, the player does not already have it, and ItemFilterChecks accepts it
	 * for the player's vocation.
	 */
	private boolean isNewSpell(SpellsOuterClass.Spell spell) 
	{
		int level = player.getPlayer().getLevel();
		if (level != spell.getLearningGold()) 
			return false;
		
		return !player.getSpells().contains(spell.getSpellId()) && ItemFilterChecks.matchesFilter(spell,  player.getPlayer().getVocation());
	}

	public void notifyBestiaryTier(int monsterId, int tier) 
	{
		NpcOuterClass.Npc npc = services.getData().getMonsters().get(monsterId);
		String title = strings.get("bestiaryMonsterTierAchieved");
		Array<SpriteLayout> items = buildBestiaryItems(npc, tier);
		NotificationGate.publish(new NotificationEvent(title, NotificationEvent.EventType.BESTIARY_TIER, items),  player);
	}

	public void notifyBosstiaryCompleted(int monsterId) 
	{
		NpcOuterClass.Npc npc = services.getData().getMonsters().get(monsterId);
		String title = strings.get("bosstiaryBossCompleted");
		Array<SpriteLayout> items = buildBosstiaryItems(npc);
		NotificationGate.publish(new NotificationEvent(title, NotificationEvent.EventType.BOSSTIARY_COMPLETED, items), player);
	}

	/**
	 * Clears every pending notification first, so the starter pack entry stands alone;
	 * PremiumTypes maps the tier to the quest whose name is shown.
	 */
	public void notifyStarterPackBought(RewardProto.Reward.Tier tier) 
	{
		player.getNotifications().clear();
		int questId = PremiumTypes.getId(tier);
		Array<SpriteLayout> items = new Array();
		addStarterPackItem(questId, items);
		String title = strings.get("starterPackBought");
		NotificationGate.publish(new NotificationEvent(title, NotificationEvent.EventType.STARTER_PACK, items), player);
	}

	/**
	 * Quests flagged for quiet completion never notify, and once five QUEST_COMPLETED
	 * notifications are pending further ones are dropped. A true getAdsPointsCostForFreeAccounts
	 * selects the task title instead of the quest title.
	 */
	public void notifyQuestCompleted(int inReplyTo) 
	{
		QuestProto.Quest quest = services.getData().getQuests().get(inReplyTo);
		if (quest.getQuietComplete()) 
			return;
		
		if (this.countCompletedQuests() >= 5) 
			return;
		
		String title;
		if (quest.getAdsPointsCostForFreeAccounts()) 
			title = strings.get("taskCompleted");
		else 
			title = strings.get("questCompleted");
		
		Array<SpriteLayout> items = this.buildQuestRewardItems(quest);
		NotificationGate.publish(new NotificationEvent(title, NotificationEvent.EventType.QUEST_COMPLETED, items), player);
	}

	public void notifyAllBoostsActivated() 
	{
		String title = strings.get("globalWarFortressBoost");
		String text = strings.get("allBoostsActivated");
		SpriteLayout item = new SpriteLayout(text, null, "icon_server_boosted");
		NotificationGate.publish(new NotificationEvent(title, NotificationEvent.EventType.SERVER_BOOST, Array.with(item)), player);
	}

	public void notifyGlobalWarWin(String item) 
	{
		String title = strings.get("globalWarFortressWin");
		SpriteLayout layout = this.buildGlobalWarItem(item);
		NotificationGate.publish(new NotificationEvent(title, NotificationEvent.EventType.GLOBAL_WAR, Array.with(layout)), player);
	}

	/**
	 * Removes any pending level-up entry before building the new one, so at most one is listed.
	 * The rows hold the stat gains and, if one exists, the spell unlocked at the new level.
	 */
	public void notifyLevelUp() 
	{
		NotificationEvent.EventType type = NotificationEvent.EventType.LEVEL_UP;
		NotificationGate.removeByType(type, player);
		Array<SpriteLayout> items = new Array();
		addLevelUpItems(items);
		addNewSpellItem(items);
		String message = TextFormats.format(strings.get("levelUp"), player.getPlayer().getLevel());
		NotificationGate.publish(new NotificationEvent(message, type, items), player);
	}

	/**
	 * Clears all pending notifications before adding the raid warning, so the warning replaces
	 * whatever was queued.
	 */
	public void notifyRaid(int monsterId) 
	{
		player.getNotifications().clear();
		NpcOuterClass.Npc npc = services.getData().getMonsters().get(monsterId);
		String title = strings.get("raidIncoming");
		Array<SpriteLayout> items = buildRaidItems(npc);
		NotificationGate.publish(new NotificationEvent(title, NotificationEvent.EventType.RAID, items), player);
	}

	public void notifyReputationGained(int reputation) 
	{
		String title = strings.get("reputationCoinsGained");
		SpriteLayout item = buildReputationItem(reputation);
		NotificationGate.publish(new NotificationEvent(title, NotificationEvent.EventType.REPUTATION_UP, Array.with(item)), player);
	}

	/**
	 * A boost duration of 0 marks a contribution: the booster name goes into the contribution
	 * template and the message uses the contributed wording. Any other duration goes through
	 * boostLabel, which falls back to the generic text when the name is empty.
	 */
	public void notifyBoostContributed(BoostProto.InnerMessage boostMessage, String boosterName) 
	{
		boolean selfBoost;
		if (boostMessage.getDuration() == 0L) 
			selfBoost = true;
		else 
			selfBoost = false;
		
		String activatedTemplate = strings.get("newBoostContributionByPlayer");
		String description;
		if (selfBoost) 
			description = TextFormats.format(activatedTemplate, boosterName);
		else 
			description = boostLabel(boosterName);
		
		NotificationGate.publish(buildBoostMessage(boostMessage.getBoostType(), selfBoost, description), player);
	}
	

	/**
	 * The experience just gained floats up over the player (the text is placed at the player's
	 * movement offset, 32 units up).
	 */
	public void showXpGained(int amount) 
	{
		pathing.MoveSegment.MoveSegmentArray segments = player.getMoveSegments().get(player.getPlayerId());
		float x = pathing.SegmentSums.sumDeltaX(segments);
		float y = pathing.SegmentSums.sumDeltaY(segments) + 32.0f;
		player.getExperienceTexts().add(new app.popups.FloatingText(amount, app.messages2.CompassProto.Position.getDefaultInstance(), x, y));
	}

	/**
	 * Tells the player the experience a reward gives.
	 */
	public void showRewardXp(int rewardXp) 
	{
		String text = TextFormats.format(strings.get("experienceTemplate"), TextFormats.toGroupedString(rewardXp));
		SpriteLayout item = new SpriteLayout(text, null, "icon_experience_gained");
		// The formatted text serves as both the title and the single row. OTHER has no entry in
		// NotificationGate's thresholds, so this notification is shown at any level.
		NotificationGate.publish(new NotificationEvent(text, NotificationEvent.EventType.OTHER, Array.with(item)), player);
	}
}
