/*
 * Stores the client's per-device settings as typed key/value pairs in a libGDX Preferences object,
 * reached only through the PrefsCache built around it in the constructor. Each setting is a getter
 * that reads its key with a fallback default and a setter that writes the same key, so the key
 * text in a pair must stay identical or saved values are lost. Several families build keys from
 * arguments (left or right side, namespace and game index, chat selector, event id, boost number)
 * through the private key helpers near the end. Protobuf messages are stored as Base64 text and
 * decoded with fallbacks to default instances, and clear wipes the store.
 */
package app.client;

import app.action.ActionProto;
import app.action.HintProto;
import app.action.FriendStrategyProto;
import app.action.PaymentsProto;
import app.action.TransitionProto;
import app.common2.ui.AccountIdProvider;
import app.common2.Language;
import app.common2.PrefsCache;
import app.gameplay.LocaleTag;
import app.proto3.AppProto;
import app.proto3.BoostProto;
import app.proto3.ChatProto;
import texture.Bounds;
import game.world.proto.WorldProto;

import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Base64Coder;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.google.protobuf.ByteString;

import java.util.UUID;

/**
 * Defaults are passed in on each read and never written back, except by the two id getters, so a
 * setting stays absent from storage until its setter is first called.
 */
public class PlayerSettings {

	/**
	 * Fallback for getLanguage: the constant's name, the same form setLanguage writes through
	 * language.name().
	 */
	private static final String defaultLanguage = Language.ENGLISH.name();
	/**
	 * Every read and write goes through this wrapper; the raw Preferences handed to the
	 * constructor is not kept in a field.
	 */
	private final PrefsCache store;
	/**
	 * Created once and handed to store.getMessage on every getMinimapSavedHints call; nothing else
	 * in this class uses it.
	 */
	private final HintProto.HintList.Builder defaultHints;

	/**
	 * Wraps the given Preferences; both fields are final, so the backing store cannot be swapped
	 * after construction.
	 */
	public PlayerSettings(Preferences wrappedBacking) {
		this.store = new PrefsCache(wrappedBacking);
		this.defaultHints = HintProto.HintList.newBuilder();
	}

	public boolean isAnimatedBackground() {
		// Boolean toggles like this one return their literal default whenever the key is missing;
		// true here means a store without the key reports the animated background as on.
		return store.getBoolean("animatedBackground", true);
	}

	public void setAnimatedBackground(boolean animatedBackground) {
		store.putBoolean("animatedBackground", animatedBackground);
	}

	/**
	 * Lets callers tell an explicit choice from the fallback, since getLanguage returns a Language
	 * even when nothing was stored.
	 */
	public boolean hasLanguage() {
		return store.contains("language");
	}

	public Language getLanguage() {
		// The stored text goes through Language.fromCodeOrDefault, so a value it cannot map still
		// yields a Language instead of an error; with no key the input is the name of ENGLISH.
		return Language.fromCodeOrDefault(
				store.getString("language", defaultLanguage));
	}

	public void setLanguage(Language language) {
		store.putString("language", language.name());
	}

	public int getAnnouncementViewCount(AppProto.Creator creator) {
		// Counter keyed by the creator's creation time in Unix seconds, e.g. 12345 gives key
		// announcementViewCount-12345; two creators with the same second share one counter, and an
		// unseen creator starts at 0.
		return store.getInt("announcementViewCount-" + creator.getCreatedUnixSeconds(), 0);
	}

	public void setAnnouncementViewCount(AppProto.Creator creator, int viewCount) {
		// Writes the count as given; incrementing is the caller's job, done by reading with the
		// getter first.
		store.putInt("announcementViewCount-" + creator.getCreatedUnixSeconds(), viewCount);
	}

	public boolean isAnnouncementsContrastEnabled() {
		return store.getBoolean("announcementsContrastEnabled", true);
	}

	public void setAnnouncementsContrastEnabled(boolean enabled) {
		store.putBoolean("announcementsContrastEnabled", enabled);
	}

	public boolean isAttackAnimationsEnabled() {
		return store.getBoolean("attackAnimationsEnabled", true);
	}

	public void setAttackAnimationsEnabled(boolean enabled) {
		store.putBoolean("attackAnimationsEnabled", enabled);
	}

	public FriendStrategyProto.TargetStrategy getAttackCreatureStrategy() {
		final FriendStrategyProto.TargetStrategy strategy = FriendStrategyProto.TargetStrategy.forNumber(
				store.getInt("attackCreatureStrategy", 1));
		// forNumber returns null for a number the enum does not define; the ternary then
		// substitutes NEAREST_THEN_LOWEST_HEALTH, so callers never receive null from this getter.
		return strategy == null
				? FriendStrategyProto.TargetStrategy.NEAREST_THEN_LOWEST_HEALTH
				: strategy;
	}

	public void setAttackCreatureStrategy(FriendStrategyProto.TargetStrategy strategy) {
		// Stores the protobuf number, not the name, so the value survives constant renames but
		// follows any renumbering.
		store.putInt("attackCreatureStrategy", strategy.getNumber());
	}

	public boolean isAutoFriendlyTargetPartyOnly() {
		// The three auto-friendly-target filters (party only, pets, summons) all default to false.
		return store.getBoolean("autoFriendlyTargetPartyOnly", false);
	}

	public void setAutoFriendlyTargetPartyOnly(boolean autoFriendlyTargetPartyOnly) {
		store.putBoolean("autoFriendlyTargetPartyOnly", autoFriendlyTargetPartyOnly);
	}

	public boolean isAutoFriendlyTargetPets() {
		return store.getBoolean("autoFriendlyTargetPets", false);
	}

	public void setAutoFriendlyTargetPets(boolean autoFriendlyTargetPets) {
		store.putBoolean("autoFriendlyTargetPets", autoFriendlyTargetPets);
	}

	public boolean isAutoFriendlyTargetSummons() {
		return store.getBoolean("autoFriendlyTargetSummons", false);
	}

	public void setAutoFriendlyTargetSummons(boolean autoFriendlyTargetSummons) {
		store.putBoolean("autoFriendlyTargetSummons", autoFriendlyTargetSummons);
	}

	public int getAutoFriendlyTargetVocations() {
		// Bit mask whose default is FlagBits.allMask; the setter stores any int unchecked, so
		// stray bits persist as given.
		return store.getInt("autoFriendlyTargetVocations", FlagBits.allMask);
	}

	public void setAutoFriendlyTargetVocations(int autoFriendlyTargetVocations) {
		store.putInt("autoFriendlyTargetVocations", autoFriendlyTargetVocations);
	}

	public long getBattleListFlags(boolean primaryGame) {
		// primaryGame true selects the -left key and false the -right one, so each side keeps its
		// own value; every battle list accessor below follows this split. The default comes from
		// PlatformUtils.getPvpBattleTime(), evaluated on each read while the key is missing.
		return store.getLong(primaryGame
				? "battleListFlags-left" : "battleListFlags-right",
				PlatformUtils.getPvpBattleTime());
	}

	public void setBattleListFlags(long battleListSexp, boolean primaryGame) {
		// Writes to the side-specific key the getter reads; callers must pass the same primaryGame
		// flag to both for the value to round-trip.
		store.putLong(primaryGame
				? "battleListFlags-left" : "battleListFlags-right",
				battleListSexp);
	}

	public boolean isBattleListAlphaEffectEnabled(boolean primaryGame) {
		// Off by default on both sides.
		return store.getBoolean(primaryGame
				? "battleListAlphaEffectEnabled-left"
				: "battleListAlphaEffectEnabled-right",
				false);
	}

	public void setBattleListAlphaEffectEnabled(boolean alphaEffectEnabled, boolean primaryGame) {
		store.putBoolean(primaryGame
				? "battleListAlphaEffectEnabled-left"
				: "battleListAlphaEffectEnabled-right",
				alphaEffectEnabled);
	}

	public boolean isBattleListMonstersShown(boolean primaryGame) {
		// Category toggles differ in their defaults: monsters, bosses, summons and pets start
		// true, while pvp, party and guild start false.
		return store.getBoolean(primaryGame ? "showBattleListMonsters-left"
				: "showBattleListMonsters-right", true);
	}

	public void setBattleListMonstersShown(boolean battleListMonstersShown, boolean primaryGame) {
		store.putBoolean(primaryGame ? "showBattleListMonsters-left"
				: "showBattleListMonsters-right", battleListMonstersShown);
	}

	public int getBattleListVocations(boolean primaryGame) {
		// Same per-side mask scheme as the auto-friendly vocations, with FlagBits.allMask as the
		// default.
		return store.getInt(primaryGame ? "battleListVocations-left"
				: "battleListVocations-right", FlagBits.allMask);
	}

	public void setBattleListVocations(int battleListVocations, boolean primaryGame) {
		store.putInt(primaryGame ? "battleListVocations-left"
				: "battleListVocations-right", battleListVocations);
	}

	public boolean isBattleListBossesShown(boolean primaryGame) {
		return store.getBoolean(primaryGame ? "showBattleListBosses-left"
				: "showBattleListBosses-right", true);
	}

	public void setBattleListBossesShown(boolean battleListBossesShown, boolean primaryGame) {
		store.putBoolean(primaryGame ? "showBattleListBosses-left"
				: "showBattleListBosses-right", battleListBossesShown);
	}

	public boolean isBattleListSummonsShown(boolean primaryGame) {
		return store.getBoolean(primaryGame ? "showBattleListSummons-left"
				: "showBattleListSummons-right", true);
	}

	public void setBattleListSummonsShown(boolean battleListSummonsShown, boolean primaryGame) {
		store.putBoolean(primaryGame ? "showBattleListSummons-left"
				: "showBattleListSummons-right", battleListSummonsShown);
	}

	public boolean isBattleListPvpShown(boolean primaryGame) {
		return store.getBoolean(primaryGame ? "showBattleListPvp-left"
				: "showBattleListPvp-right", false);
	}

	public void setBattleListPvpShown(boolean battleListPvpShown, boolean primaryGame) {
		store.putBoolean(primaryGame ? "showBattleListPvp-left"
				: "showBattleListPvp-right", battleListPvpShown);
	}

	public boolean isBattleListPartyShown(boolean primaryGame) {
		return store.getBoolean(primaryGame ? "showBattleListParty-left"
				: "showBattleListParty-right", false);
	}

	public void setBattleListPartyShown(boolean battleListPartyShown, boolean primaryGame) {
		store.putBoolean(primaryGame ? "showBattleListParty-left"
				: "showBattleListParty-right", battleListPartyShown);
	}

	public boolean isBattleListGuildShown(boolean primaryGame) {
		return store.getBoolean(primaryGame ? "showBattleListGuild-left"
				: "showBattleListGuild-right", false);
	}

	public void setBattleListGuildShown(boolean battleListGuildShown, boolean primaryGame) {
		store.putBoolean(primaryGame ? "showBattleListGuild-left"
				: "showBattleListGuild-right", battleListGuildShown);
	}

	public boolean isBattleListPetsShown(boolean primaryGame) {
		return store.getBoolean(primaryGame ? "showBattleListPets-left"
				: "showBattleListPets-right", true);
	}

	public void setBattleListPetsShown(boolean battleListPetsShown, boolean primaryGame) {
		store.putBoolean(primaryGame ? "showBattleListPets-left"
				: "showBattleListPets-right", battleListPetsShown);
	}

	public boolean isBattleListShown(boolean primaryGame) {
		// Overall visibility of a side's battle list, off for both sides until set.
		return store.getBoolean(primaryGame ? "showBattleList-left"
				: "showBattleList-right", false);
	}

	public void setBattleListShown(boolean battleListShown, boolean primaryGame) {
		store.putBoolean(primaryGame ? "showBattleList-left"
				: "showBattleList-right", battleListShown);
	}

	public int getBattleListSidePadding(boolean primaryGame) {
		// Paddings default to 0 and are stored unchecked, so negative values persist as given.
		return store.getInt(primaryGame ? "battleListSidePadding-left"
				: "battleListSidePadding-right", 0);
	}

	public void setBattleListSidePadding(int sidePadding, boolean primaryGame) {
		store.putInt(primaryGame ? "battleListSidePadding-left"
				: "battleListSidePadding-right", sidePadding);
	}

	public int getBattleListTopPadding(boolean primaryGame) {
		return store.getInt(primaryGame ? "battleListTopPadding-left"
				: "battleListTopPadding-right", 0);
	}

	public void setBattleListTopPadding(int topPadding, boolean primaryGame) {
		store.putInt(primaryGame ? "battleListTopPadding-left"
				: "battleListTopPadding-right", topPadding);
	}

	public Bounds getWidgetsViewportSize() {
		final int width = store.getInt("widgetsViewportSizeWidth", -1);
		final int height = store.getInt("widgetsViewportSizeHeight", -1);
		// -1 marks a missing dimension: if either key is absent, or was stored as -1, the method
		// returns null, and callers must handle that. Example: width 800 stored with no height
		// gives null, not a half-filled Bounds.
		if (width == -1 || height == -1) {
			return null;
		} else {
			return Bounds.of(width, height);
		}
	}

	public void setWidgetsViewportSize(Bounds size) {
		// Writes width and then height as two puts; the getter returns a size only once both
		// exist.
		store.putInt("widgetsViewportSizeWidth", size.getIntX());
		store.putInt("widgetsViewportSizeHeight", size.getIntY());
	}

	public Bounds getOverlayWidgetsViewportSize() {
		// Same -1 rule as getWidgetsViewportSize under separate keys, so the overlay size is saved
		// independently of the main one.
		final int width = store.getInt("overlayWidgetsViewportSizeWidth", -1);
		final int height = store.getInt("overlayWidgetsViewportSizeHeight", -1);
		if (width == -1 || height == -1) {
			return null;
		} else {
			return Bounds.of(width, height);
		}
	}

	public void setOverlayWidgetsViewportSize(Bounds size) {
		store.putInt("overlayWidgetsViewportSizeWidth", size.getIntX());
		store.putInt("overlayWidgetsViewportSizeHeight", size.getIntY());
	}

	public boolean isCentralizeAnnouncements() {
		return store.getBoolean("centralizeAnnouncements", false);
	}

	public void setCentralizeAnnouncements(boolean enabled) {
		store.putBoolean("centralizeAnnouncements", enabled);
	}

	public boolean isClickSelfClearsTarget() {
		return store.getBoolean("clickSelfClearsTarget", true);
	}

	public void setClickSelfClearsTarget(boolean clickSelfClearsTarget) {
		store.putBoolean("clickSelfClearsTarget", clickSelfClearsTarget);
	}

	public boolean isClickToUseEnabled() {
		return store.getBoolean("clickToUseEnabled", true);
	}

	public void setClickToUseEnabled(boolean clickToUseEnabled) {
		store.putBoolean("clickToUseEnabled", clickToUseEnabled);
	}

	public int getDailyLogCount() {
		// Defaults to 0 and is paired with lastDailyLogDay; the two are written independently, so
		// keeping them consistent is up to the caller.
		return store.getInt("dailyLogCount", 0);
	}

	public void setDailyLogCount(int dailyLogCount) {
		store.putInt("dailyLogCount", dailyLogCount);
	}

	public boolean isDamageVignetteEnabled() {
		return store.getBoolean("damageVignetteEnabled", true);
	}

	public void setDamageVignetteEnabled(boolean damageVignetteEnabled) {
		store.putBoolean("damageVignetteEnabled", damageVignetteEnabled);
	}

	public boolean isDamagedEffectEnabled() {
		return store.getBoolean("damagedEffectEnabled", true);
	}

	public void setDamagedEffectEnabled(boolean damagedEffectEnabled) {
		store.putBoolean("damagedEffectEnabled", damagedEffectEnabled);
	}

	public boolean isDockedChat() {
		return store.getBoolean("dockedChat", false);
	}

	public void setDockedChat(boolean dockedChat) {
		store.putBoolean("dockedChat", dockedChat);
	}

	public boolean isDrawPetsNames() {
		return store.getBoolean("drawPetsNames", true);
	}

	public void setDrawPetsNames(boolean drawPetsNames) {
		store.putBoolean("drawPetsNames", drawPetsNames);
	}

	public boolean isExperimentsApplied() {
		return store.getBoolean("experimentsApplied", false);
	}

	public void setExperimentsApplied(boolean experimentsApplied) {
		store.putBoolean("experimentsApplied", experimentsApplied);
	}

	public boolean isFadeCombatEffects() {
		return store.getBoolean("fadeCombatEffects", false);
	}

	public void setFadeCombatEffects(boolean fadeCombatEffects) {
		store.putBoolean("fadeCombatEffects", fadeCombatEffects);
	}

	public boolean isFadeNamesInCrowds() {
		return store.getBoolean("fadeNamesInCrowds", true);
	}

	public void setFadeNamesInCrowds(boolean fadeNamesInCrowds) {
		store.putBoolean("fadeNamesInCrowds", fadeNamesInCrowds);
	}

	public String getFullScreenDisplayMode() {
		// Returns the DisplayMode.toString() text written by the setter, or null when none is
		// saved or after clearFullScreenDisplayMode; turning the text back into a mode is left to
		// the caller.
		return store.getString("fullScreenDisplayMode", null);
	}

	public void setFullScreenDisplayMode(Graphics.DisplayMode mode) {
		store.putString("fullScreenDisplayMode", mode.toString());
	}

	public void clearFullScreenDisplayMode() {
		// Removes the key so the getter falls back to null again.
		store.remove("fullScreenDisplayMode");
	}

	public boolean isGestureHintsDisabledAutomatically() {
		return store.getBoolean("gestureHintsDisabledAutomatically", false);
	}

	public void setGestureHintsDisabledAutomatically(boolean gestureHintsDisabledAutomatically) {
		store.putBoolean("gestureHintsDisabledAutomatically", gestureHintsDisabledAutomatically);
	}

	public boolean isHighlightQuestItems() {
		return store.getBoolean("highlightQuestItems", true);
	}

	public void setHighlightQuestItems(boolean highlightQuestItems) {
		store.putBoolean("highlightQuestItems", highlightQuestItems);
	}

	public boolean isHighlightRewardItems() {
		return store.getBoolean("highlightRewardItems", true);
	}

	public void setHighlightRewardItems(boolean highlightRewardItems) {
		store.putBoolean("highlightRewardItems", highlightRewardItems);
	}

	public float getHotkeysAlpha() {
		// Defaults to fully opaque 1.0; the setter does not clamp, so values outside 0 to 1 are
		// stored as given.
		return store.getFloat("hotkeysAlpha", 1.0F);
	}

	public void setHotkeysAlpha(float alpha) {
		store.putFloat("hotkeysAlpha", alpha);
	}

	public boolean isHotkeysCooldownEnabled() {
		return store.getBoolean("hotkeysCooldownEnabled", true);
	}

	public void setHotkeysCooldownEnabled(boolean hotkeysCooldownEnabled) {
		store.putBoolean("hotkeysCooldownEnabled", hotkeysCooldownEnabled);
	}

	public boolean isHotkeysGridEnabled() {
		return store.getBoolean("hotkeysGridEnabled", false);
	}

	public void setHotkeysGridEnabled(boolean hotkeysGridEnabled) {
		store.putBoolean("hotkeysGridEnabled", hotkeysGridEnabled);
	}

	public boolean isHotkeysKeysEnabled() {
		// The default is PlatformUtils.isDesktopRuntime(), re-evaluated on every read while unset;
		// once the player stores a value, that value wins regardless of platform.
		return store.getBoolean("hotkeysKeysEnabled", PlatformUtils.isDesktopRuntime());
	}

	public void setHotkeysKeysEnabled(boolean hotkeysKeysEnabled) {
		store.putBoolean("hotkeysKeysEnabled", hotkeysKeysEnabled);
	}

	public boolean isIgnorePathFinderBlocking() {
		return store.getBoolean("ignorePathFinderBlocking", false);
	}

	public void setIgnorePathFinderBlocking(boolean ignorePathFinderBlocking) {
		store.putBoolean("ignorePathFinderBlocking", ignorePathFinderBlocking);
	}

	/**
	 * The key includes the event id, so subscriptions are tracked per event.
	 */
	public boolean isInGameSubscribedToMapEvent(WorldProto.EventSettings settings) {
		// Defaults to true, so an event id never seen before counts as subscribed here; this
		// in-game flag lives apart from the subscribedToMapEvent keys read by
		// isSubscribedToMapEvent.
		return store.getBoolean("inGameSubscribedToMapEvent-" + settings.getId(), true);
	}

	public void setInGameSubscribedToMapEvent(WorldProto.EventSettings settings, boolean inGameSubscribedToMapEvent) {
		store.putBoolean("inGameSubscribedToMapEvent-" + settings.getId(), inGameSubscribedToMapEvent);
	}

	public boolean isInGameSubscribedToServerBoost(BoostProto.BoostType type) {
		// Keyed by the boost type's protobuf number, e.g. number 3 gives
		// inGameSubscribedToServerBoost-3; renumbering the enum would attach existing values to a
		// different type.
		return store.getBoolean("inGameSubscribedToServerBoost-" + type.getNumber(), true);
	}

	public void setInGameSubscribedToServerBoost(BoostProto.BoostType type, boolean inGameSubscribedToServerBoost) {
		store.putBoolean("inGameSubscribedToServerBoost-" + type.getNumber(), inGameSubscribedToServerBoost);
	}

	public boolean isJoinCommunityShown() {
		return store.getBoolean("joinCommunityShown", false);
	}

	public void setJoinCommunityShown(boolean joinCommunityShown) {
		store.putBoolean("joinCommunityShown", joinCommunityShown);
	}

	public boolean isLifeBarsEffectsEnabled() {
		return store.getBoolean("lifeBarsEffectsEnabled", true);
	}

	public void setLifeBarsEffectsEnabled(boolean lifeBarsEffectsEnabled) {
		store.putBoolean("lifeBarsEffectsEnabled", lifeBarsEffectsEnabled);
	}

	public boolean isLightEffectsEnabled() {
		return store.getBoolean("lightEffectsEnabled", true);
	}

	public void setLightEffectsEnabled(boolean lightEffectsEnabled) {
		store.putBoolean("lightEffectsEnabled", lightEffectsEnabled);
	}

	public boolean isLimitFps() {
		return store.getBoolean("limitFps", true);
	}

	public void setLimitFps(boolean limitFps) {
		store.putBoolean("limitFps", limitFps);
	}

	public boolean isDelayedCameraEnabled() {
		return store.getBoolean("delayedCameraEnabled", true);
	}

	public void setDelayedCameraEnabled(boolean delayedCameraEnabled) {
		store.putBoolean("delayedCameraEnabled", delayedCameraEnabled);
	}

	public boolean isLockAutoFriendlyTarget() {
		return store.getBoolean("lockAutoFriendlyTarget", false);
	}

	public void setLockAutoFriendlyTarget(boolean lockAutoFriendlyTarget) {
		store.putBoolean("lockAutoFriendlyTarget", lockAutoFriendlyTarget);
	}

	public boolean isLockMonsterTarget() {
		return store.getBoolean("lockMonsterTarget", true);
	}

	public void setLockMonsterTarget(boolean lockMonsterTarget) {
		store.putBoolean("lockMonsterTarget", lockMonsterTarget);
	}

	public long getLastReferralsInfoShownMillis() {
		// Millisecond timestamps like this default to 0 until first written, so the difference to
		// the current time on first use is the whole clock value.
		return store.getLong("lastReferralsInfoShownMillis", 0);
	}

	public void setLastReferralsInfoShownMillis(long lastReferralsInfoShownMillis) {
		store.putLong("lastReferralsInfoShownMillis", lastReferralsInfoShownMillis);
	}

	public String getLastSelectedPlayer() {
		// Null when never set, unlike getLastSubscribedServerName, which falls back to an empty
		// string; callers must check each absence in its own way.
		return store.getString("lastSelectedPlayer", null);
	}

	public void setLastSelectedPlayer(String lastSelectedPlayer) {
		store.putString("lastSelectedPlayer", lastSelectedPlayer);
	}

	public String getLastSubscribedServerName() {
		return store.getString("lastSubscribedServerName", "");
	}

	public void setLastSubscribedServerName(String lastSubscribedServerName) {
		store.putString("lastSubscribedServerName", lastSubscribedServerName);
	}

	public long getLastDailyLogDay() {
		// Defaults to 0 until first written; the unit is whatever the caller stores.
		return store.getLong("lastDailyLogDay", 0);
	}

	public void setLastDailyLogDay(long lastDailyLogDay) {
		store.putLong("lastDailyLogDay", lastDailyLogDay);
	}

	public long getLastSuggestPerformanceImprovementsMillis() {
		return store.getLong("lastSuggestPerformanceImprovementsMillis", 0L);
	}

	public void setLastSuggestPerformanceImprovementsMillis(long lastSuggestPerformanceImprovementsMillis) {
		store.putLong("lastSuggestPerformanceImprovementsMillis", lastSuggestPerformanceImprovementsMillis);
	}

	public long getLastRulesWarningShownMillis() {
		return store.getLong("lastRulesWarningShownMillis", 0L);
	}

	public void setLastRulesWarningShownMillis(long lastRulesWarningShownMillis) {
		store.putLong("lastRulesWarningShownMillis", lastRulesWarningShownMillis);
	}

	public float getDarkerColorsFactor() {
		// Defaults to 0; the setter stores any float without range checks.
		return store.getFloat("darkerColorsFactor", 0);
	}

	public void setDarkerColorsFactor(float darkerColorsFactor) {
		store.putFloat("darkerColorsFactor", darkerColorsFactor);
	}

	public Vector2 getContainerSize(String identifier, String containerUniId) {
		final String xKey = containerKey(identifier, containerUniId, "Width");
		final String yKey = containerKey(identifier, containerUniId, "Height");
		// Keys come from containerKey, e.g. identifier main and container id bag give
		// bagContainerWidth-main and bagContainerHeight-main. Both are checked with contains first
		// so a missing axis returns null instead of a 0 from the getFloat defaults.
		if (!store.contains(xKey) || !store.contains(yKey)) {
			return null;
		} else {
			// Builds a new Vector2 on every call, so callers may change it without affecting
			// stored values.
			return new Vector2(store.getFloat(xKey, 0), store.getFloat(yKey, 0));
		}
	}

	public void setContainerSize(String identifier, String containerUniId, Vector2 size) {
		// Only the x and y floats are copied out; the given vector is not kept.
		store.putFloat(containerKey(identifier, containerUniId, "Width"), size.x);
		store.putFloat(containerKey(identifier, containerUniId, "Height"), size.y);
	}

	public int getMaxLevelReached() {
		return store.getInt("maxLevelReached", 0);
	}

	public void setMaxLevelReached(int maxLevelReached) {
		store.putInt("maxLevelReached", maxLevelReached);
	}

	public int getMinimapScale() {
		// Starts at 8 when unset; no bounds are applied on write.
		return store.getInt("minimapScale", 8);
	}

	public void setMinimapScale(int minimapScale) {
		store.putInt("minimapScale", minimapScale);
	}

	/**
	 * Parses the stored message with the builder made in the constructor, falling back to the
	 * default MinimapHints instance.
	 */
	public HintProto.HintList getMinimapSavedHints() {
		return store.getMessage("minimapSavedHints", HintProto.HintList.getDefaultInstance(), defaultHints);
	}

	public void setMinimapSavedHints(HintProto.HintList minimapSavedHints) {
		// Writes through store.putMessage under the key getMinimapSavedHints reads with
		// store.getMessage.
		store.putMessage("minimapSavedHints", minimapSavedHints);
	}

	public boolean isMovementBlurEnabled() {
		return store.getBoolean("movementBlurEnabled", true);
	}

	public void setMovementBlurEnabled(boolean movementBlurEnabled) {
		store.putBoolean("movementBlurEnabled", movementBlurEnabled);
	}

	public boolean isMovementIndicatorEnabled() {
		return store.getBoolean("movementIndicatorEnabled", true);
	}

	public void setMovementIndicatorEnabled(boolean movementIndicatorEnabled) {
		store.putBoolean("movementIndicatorEnabled", movementIndicatorEnabled);
	}

	public boolean isMovementSmokeEnabled() {
		return store.getBoolean("movementSmokeEnabled", true);
	}

	public void setMovementSmokeEnabled(boolean movementSmokeEnabled) {
		store.putBoolean("movementSmokeEnabled", movementSmokeEnabled);
	}

	public float getMusicVolume() {
		// Music defaults to 0.10 and sound (getSoundVolume) to 0.25; neither volume is clamped
		// here.
		return store.getFloat("musicVolume", 0.10F);
	}

	public void setMusicVolume(float musicVolume) {
		store.putFloat("musicVolume", musicVolume);
	}

	public String getObfuscatedAccountId() {
		// The default argument is evaluated before getString runs, so AccountIdProvider.generate()
		// is called on every read even when an id is already stored; the stored id then wins and
		// the fresh one is discarded.
		String id = store.getString("obfuscatedAccountId", AccountIdProvider.generate());
		// Persist the value so later calls return the same id.
		store.putString("obfuscatedAccountId", id);
		return id;
	}

	public ByteString getLoginKey() {
		final String encoded = store.getString("loginKey", "");
		// An absent or empty value yields an empty ByteString without decoding, so callers can
		// test isEmpty() to see whether a key is saved; otherwise the text is Base64 decoded into
		// bytes.
		if (encoded.isEmpty()) {
			return ByteString.copyFromUtf8("");
		} else {
			return ByteString.copyFrom(Base64Coder.decode(encoded));
		}
	}

	public void setLoginKey(ByteString loginKey) {
		// Encodes the bytes as Base64 text because the store holds strings; getLoginKey reverses
		// this.
		store.putString("loginKey", new String(Base64Coder.encode(loginKey.toByteArray())));
	}

	public void clearLoginKey() {
		// After removal getLoginKey returns an empty ByteString.
		store.remove("loginKey");
	}

	public boolean isPendingPayment() {
		return store.getBoolean("pendingPayment", false);
	}

	public void setPendingPayment(boolean pendingPayment) {
		store.putBoolean("pendingPayment", pendingPayment);
	}

	/** Set when the player turned in-app purchases off: the shop hides its coin offers. */
	public boolean isPurchasingDisabled() {
		// Read-only from this class: no setter writes purchasingDisabled here, so it stays false
		// unless the key arrives in storage some other way.
		return store.getBoolean("purchasingDisabled", false);
	}

	public boolean isSimplifiedAccessPanel() {
		return store.getBoolean("simplifiedAccessPanel", true);
	}

	public void setSimplifiedAccessPanel(boolean simplifiedAccessPanel) {
		store.putBoolean("simplifiedAccessPanel", simplifiedAccessPanel);
	}

	public boolean isSimplifiedGame() {
		return store.getBoolean("simplifiedGame", false);
	}

	public void setSimplifiedGame(boolean simplifiedGame) {
		store.putBoolean("simplifiedGame", simplifiedGame);
	}

	public int getLeftPaddingPx(Viewport viewport) {
		// Defaults to the platform's left safe inset for the given viewport, computed on each read
		// while unset; once a value is stored the viewport argument no longer affects the result.
		return store.getInt("leftPaddingPx", PlatformUtils.getSafeInsetLeft(viewport));
	}

	public void setLeftPaddingPx(int leftPaddingPx) {
		store.putInt("leftPaddingPx", leftPaddingPx);
	}

	public int getRightPaddingPx(Viewport viewport) {
		// Same rule as the left padding, using the right safe inset as the default.
		return store.getInt("rightPaddingPx", PlatformUtils.getSafeInsetRight(viewport));
	}

	public void setRightPaddingPx(int rightPaddingPx) {
		store.putInt("rightPaddingPx", rightPaddingPx);
	}

	public FriendStrategyProto.FriendStrategy getTargetFriendStrategy() {
		final FriendStrategyProto.FriendStrategy strategy = FriendStrategyProto.FriendStrategy.forNumber(
				store.getInt("targetFriendStrategy", 1));
		// As with the attack strategy, a stored number the enum does not define falls back to
		// FRIEND_WITH_LEAST_HEALTH instead of null.
		return strategy == null
				? FriendStrategyProto.FriendStrategy.FRIEND_WITH_LEAST_HEALTH
				: strategy;
	}

	public void setTargetFriendStrategy(FriendStrategyProto.FriendStrategy strategy) {
		store.putInt("targetFriendStrategy", strategy.getNumber());
	}

	public Vector2 getTargetFriendButtonPosition(String namespace, int gameIndex) {
		final String xKey = targetFriendButtonKey("X", namespace, gameIndex);
		final String yKey = targetFriendButtonKey("Y", namespace, gameIndex);
		// Keys come from targetFriendButtonKey, e.g. axis X, namespace ns and game index 1 give
		// targetFriendButtonX-ns-1; null is returned until both axes are stored.
		if (!store.contains(xKey) || !store.contains(yKey)) {
			return null;
		} else {
			return new Vector2(store.getFloat(xKey, 0), store.getFloat(yKey, 0));
		}
	}

	public void setTargetFriendButtonPosition(Vector2 position, String namespace, int gameIndex) {
		store.putFloat(targetFriendButtonKey("X", namespace, gameIndex), position.x);
		store.putFloat(targetFriendButtonKey("Y", namespace, gameIndex), position.y);
	}

	public ActionProto.IconSize getTargetFriendButtonSize() {
		// Stores the IconSize protobuf number with LARGE's number as the default and maps it back
		// through forNumber.
		return ActionProto.IconSize.forNumber(
				store.getInt("targetFriendButtonSize", ActionProto.IconSize.LARGE.getNumber()));
	}

	public void setTargetFriendButtonSize(ActionProto.IconSize size) {
		store.putInt("targetFriendButtonSize", size.getNumber());
	}

	public Vector2 getAttackButtonPosition(String namespace, int gameIndex) {
		final String xKey = attackButtonKey("X", namespace, gameIndex);
		final String yKey = attackButtonKey("Y", namespace, gameIndex);
		// Same scheme as the target-friend button under attackButton keys, e.g. attackButtonY-ns-0
		// for y at game index 0.
		if (!store.contains(xKey) || !store.contains(yKey)) {
			return null;
		} else {
			return new Vector2(store.getFloat(xKey, 0), store.getFloat(yKey, 0));
		}
	}

	public void setAttackButtonPosition(Vector2 position, String namespace, int gameIndex) {
		store.putFloat(attackButtonKey("X", namespace, gameIndex), position.x);
		store.putFloat(attackButtonKey("Y", namespace, gameIndex), position.y);
	}

	public ActionProto.IconSize getAttackButtonSize() {
		return ActionProto.IconSize.forNumber(
				store.getInt("attackButtonSize", ActionProto.IconSize.LARGE.getNumber()));
	}

	public void setAttackButtonSize(ActionProto.IconSize size) {
		store.putInt("attackButtonSize", size.getNumber());
	}

	public Vector2 getTouchpadPosition() {
		final String xKey = touchpadKey("X");
		final String yKey = touchpadKey("Y");
		// Touchpad keys are global, touchpadX and touchpadY, with no namespace or game index; null
		// until both have been written.
		if (!store.contains(xKey) || !store.contains(yKey)) {
			return null;
		} else {
			return new Vector2(store.getFloat(xKey, 0), store.getFloat(yKey, 0));
		}
	}

	public void setTouchpadPosition(Vector2 position) {
		store.putFloat(touchpadKey("X"), position.x);
		store.putFloat(touchpadKey("Y"), position.y);
	}

	public float getSoundVolume() {
		return store.getFloat("soundVolume", 0.25F);
	}

	public void setSoundVolume(float soundVolume) {
		store.putFloat("soundVolume", soundVolume);
	}

	public String getRequiredId() {
		// Creates and stores a random UUID only when the key is missing, then reads it back, so
		// repeated calls return the same id; the unknown default applies only if the key is still
		// absent after the put.
		if (!store.contains("requiredId")) {
			store.putString("requiredId", UUID.randomUUID().toString());
		}
		return store.getString("requiredId", "unknown");
	}

	public float getTouchpadSize() {
		// Size defaults to 0, while sensitivity below defaults to 1.0; neither is range-checked.
		return store.getFloat("touchpadSize", 0);
	}

	public void setTouchpadSize(float size) {
		store.putFloat("touchpadSize", size);
	}

	public float getTouchpadSensitivity() {
		return store.getFloat("touchpadSensitivity", 1.0F);
	}

	public void setTouchpadSensitivity(float sensitivity) {
		store.putFloat("touchpadSensitivity", sensitivity);
	}

	public TransitionProto.TransitionType getTouchpadType() {
		// The platform default is computed once and used twice: as the fallback text for getString
		// and as the result when valueOf rejects the stored name.
		final TransitionProto.TransitionType platformDefault = PlatformUtils.getSafeAreaMode();
		final String name = store.getString("touchpadType", platformDefault.toString());
		try {
			return TransitionProto.TransitionType.valueOf(name);
		} catch (IllegalArgumentException ignored) {
			return platformDefault;
		}
	}

	public void setTouchpadType(TransitionProto.TransitionType type) {
		// Saved by enum name, so renaming a constant makes older saves fall back to the platform
		// default through the caught IllegalArgumentException.
		store.putString("touchpadType", type.toString());
	}

	public boolean isVibrationEnabled() {
		return store.getBoolean("vibrationEnabled", true);
	}

	public void setVibrationEnabled(boolean enabled) {
		store.putBoolean("vibrationEnabled", enabled);
	}

	public ActionProto.Bundle2 getHotkeys(String namespace, int gameIndex) {
		// Key example: namespace main and game index 2 give hotkeys-main-2. An absent key decodes
		// the empty string to zero bytes, which parse as an empty Bundle2.
		final String key = joinKey("hotkeys", namespace) + "-" + gameIndex;
		final String encoded = store.getString(key, "");
		try {
			return ActionProto.Bundle2.parseFrom(ByteString.copyFrom(Base64Coder.decode(encoded)));
		} catch (Exception ignored) {
			return ActionProto.Bundle2.getDefaultInstance();
		}
	}

	public void setHotkeys(ActionProto.Bundle2 keyBundle, String namespace, int gameIndex) {
		final String key = joinKey("hotkeys", namespace) + "-" + gameIndex;
		// Serializes to protobuf bytes and then Base64 text under the key the getter builds;
		// namespace and gameIndex must match exactly to read it back.
		store.putString(key, new String(Base64Coder.encode(keyBundle.toByteArray())));
	}

	public int getHotkeysIndex() {
		return store.getInt("hotkeysIndex", 0);
	}

	public void setHotkeysIndex(int hotkeysIndex) {
		store.putInt("hotkeysIndex", hotkeysIndex);
	}

	public int getShortcutKey(ClientCommand shortcut) {
		// Key is the command's label plus ShortcutKey; until set, the command's own id is returned
		// as the keycode, so changing an id changes the default binding wherever no key was
		// stored.
		return store.getInt(shortcut.getLabel() + "ShortcutKey", shortcut.getId());
	}

	public void setShortcutKey(ClientCommand shortcut, int keycode) {
		store.putInt(shortcut.getLabel() + "ShortcutKey", keycode);
	}

	public long getNextRateUsTimestampMillis() {
		// 0 until first written, like the other millisecond timestamps.
		return store.getLong("nextRateUsTimestampMillis", 0L);
	}

	public void setNextRateUsTimestampMillis(long nextRateUsTimestampMillis) {
		store.putLong("nextRateUsTimestampMillis", nextRateUsTimestampMillis);
	}

	public boolean isShowCooldowns() {
		return store.getBoolean("showCooldowns", true);
	}

	public void setShowCooldowns(boolean showCooldowns) {
		store.putBoolean("showCooldowns", showCooldowns);
	}

	public boolean isShown(ChatProto.ChannelSelector selector) {
		// Chat channel flags are keyed per selector through the show-, allServers-, translate- and
		// notify- prefixes in front of LocaleTag.buildKey, so each channel keeps four independent
		// values.
		return store.getBoolean(showKey(selector), true);
	}

	public void setShown(ChatProto.ChannelSelector selector, boolean shown) {
		store.putBoolean(showKey(selector), shown);
	}

	public boolean isAllServersShown(ChatProto.ChannelSelector selector) {
		return store.getBoolean(allServersKey(selector), true);
	}

	public void setAllServersShown(ChatProto.ChannelSelector selector, boolean allServersShown) {
		store.putBoolean(allServersKey(selector), allServersShown);
	}

	public boolean isTranslated(ChatProto.ChannelSelector selector) {
		// Defaults to PlatformUtils.isNotTrade(selector), evaluated per read, whereas the other
		// three channel flags default to true.
		return store.getBoolean(translateKey(selector), PlatformUtils.isNotTrade(selector));
	}

	public void setTranslated(ChatProto.ChannelSelector selector, boolean translated) {
		store.putBoolean(translateKey(selector), translated);
	}

	public boolean isNotifyEnabled(ChatProto.ChannelSelector selector) {
		return store.getBoolean(notifyKey(selector), true);
	}

	public void setNotifyEnabled(ChatProto.ChannelSelector selector, boolean notifyEnabled) {
		store.putBoolean(notifyKey(selector), notifyEnabled);
	}

	public boolean isSubscribedToMapEvent(WorldProto.EventSettings settings) {
		// Defaults to PlatformUtils.hasFlag(settings) under key subscribedToMapEvent- plus the
		// event id, separate from the in-game family that defaults to true.
		return store.getBoolean("subscribedToMapEvent-" + settings.getId(), PlatformUtils.hasFlag(settings));
	}

	public void setSubscribedToMapEvent(WorldProto.EventSettings settings, boolean subscribed) {
		store.putBoolean("subscribedToMapEvent-" + settings.getId(), subscribed);
	}

	public boolean isSubscribedToServerBoost(BoostProto.BoostType type) {
		// Defaults to false, while the in-game flag for the same boost type defaults to true.
		return store.getBoolean("subscribedToServerBoost-" + type.getNumber(), false);
	}

	public void setSubscribedToServerBoost(BoostProto.BoostType type, boolean subscribed) {
		store.putBoolean("subscribedToServerBoost-" + type.getNumber(), subscribed);
	}

	public boolean isAbbreviateNumberEffects() {
		return store.getBoolean("abbreviateNumberEffects", true);
	}

	public void setAbbreviateNumberEffects(boolean abbreviateNumberEffects) {
		store.putBoolean("abbreviateNumberEffects", abbreviateNumberEffects);
	}

	public boolean isAutoSwapPlayers() {
		return store.getBoolean("autoSwapPlayers", true);
	}

	public void setAutoSwapPlayers(boolean autoSwapPlayers) {
		store.putBoolean("autoSwapPlayers", autoSwapPlayers);
	}

	public boolean isShowActiveQuests() {
		return store.getBoolean("showActiveQuests", false);
	}

	public void setShowActiveQuests(boolean showActiveQuests) {
		store.putBoolean("showActiveQuests", showActiveQuests);
	}

	public boolean isShowAttackButton() {
		return store.getBoolean("showAttackButton", true);
	}

	public void setShowAttackButton(boolean showAttackButton) {
		store.putBoolean("showAttackButton", showAttackButton);
	}

	public boolean isShowDeathExperienceLoss() {
		return store.getBoolean("showDeathExperienceLoss", false);
	}

	public void setShowDeathExperienceLoss(boolean showDeathExperienceLoss) {
		store.putBoolean("showDeathExperienceLoss", showDeathExperienceLoss);
	}

	public boolean isShowDetailedItemAttributes() {
		return store.getBoolean("showDetailedItemAttributes", true);
	}

	public void setShowDetailedItemAttributes(boolean showDetailedItemAttributes) {
		store.putBoolean("showDetailedItemAttributes", showDetailedItemAttributes);
	}

	public boolean isShowEditHotkeysIcon() {
		return store.getBoolean("showEditHotkeysIcon", false);
	}

	public void setShowEditHotkeysIcon(boolean showEditHotkeysIcon) {
		store.putBoolean("showEditHotkeysIcon", showEditHotkeysIcon);
	}

	public boolean isShowEmail() {
		return store.getBoolean("showEmail", true);
	}

	public void setShowEmail(boolean showEmail) {
		store.putBoolean("showEmail", showEmail);
	}

	public boolean isShowFlagDetails() {
		return store.getBoolean("showFlagDetails", true);
	}

	public void setShowFlagDetails(boolean showFlagDetails) {
		store.putBoolean("showFlagDetails", showFlagDetails);
	}

	public boolean isShowGestureHints() {
		return store.getBoolean("showGestureHints", true);
	}

	public void setShowGestureHints(boolean showGestureHints) {
		store.putBoolean("showGestureHints", showGestureHints);
	}

	public boolean isShowGoldenEffect() {
		return store.getBoolean("showGoldenEffect", true);
	}

	public void setShowGoldenEffect(boolean showGoldenEffect) {
		store.putBoolean("showGoldenEffect", showGoldenEffect);
	}

	public boolean isShowGuidingArrow() {
		return store.getBoolean("showGuidingArrow", true);
	}

	public void setShowGuidingArrow(boolean showGuidingArrow) {
		store.putBoolean("showGuidingArrow", showGuidingArrow);
	}

	public boolean isShowMinimap() {
		return store.getBoolean("showMinimap", true);
	}

	public void setShowMinimap(boolean showMinimap) {
		store.putBoolean("showMinimap", showMinimap);
	}

	public boolean isShowNotificationIcons() {
		return store.getBoolean("showNotificationIcons", true);
	}

	public void setShowNotificationIcons(boolean showNotificationIcons) {
		store.putBoolean("showNotificationIcons", showNotificationIcons);
	}

	public boolean isShowPlayerGuidingArrow() {
		return store.getBoolean("showPlayerGuidingArrow", true);
	}

	public void setShowPlayerGuidingArrow(boolean showPlayerGuidingArrow) {
		store.putBoolean("showPlayerGuidingArrow", showPlayerGuidingArrow);
	}

	public boolean isShowProgressPanel() {
		return store.getBoolean("showProgressPanel", true);
	}

	public void setShowProgressPanel(boolean showProgressPanel) {
		store.putBoolean("showProgressPanel", showProgressPanel);
	}

	public boolean isShowRoofs() {
		return store.getBoolean("showRoofs", true);
	}

	public void setShowRoofs(boolean showRoofs) {
		store.putBoolean("showRoofs", showRoofs);
	}

	public boolean isShowSimplifiedEntranceMenu() {
		return store.getBoolean("showSimplifiedEntranceMenu", true);
	}

	public void setShowSimplifiedEntranceMenu(boolean showSimplifiedEntranceMenu) {
		store.putBoolean("showSimplifiedEntranceMenu", showSimplifiedEntranceMenu);
	}

	public boolean isShowTargetFriendButton() {
		return store.getBoolean("showTargetFriendButton", false);
	}

	public void setShowTargetFriendButton(boolean showTargetFriendButton) {
		store.putBoolean("showTargetFriendButton", showTargetFriendButton);
	}

	public boolean isShowTargetList() {
		return store.getBoolean("showTargetList", true);
	}

	public void setShowTargetList(boolean showTargetList) {
		store.putBoolean("showTargetList", showTargetList);
	}

	public boolean isShowTeleportHints() {
		return store.getBoolean("showTeleportHints", true);
	}

	public void setShowTeleportHints(boolean showTeleportHints) {
		store.putBoolean("showTeleportHints", showTeleportHints);
	}

	public boolean isShowTouchpad() {
		// Defaults to PlatformUtils.isNotDesktop(), re-evaluated per read until a value is stored.
		return store.getBoolean("showTouchpad", PlatformUtils.isNotDesktop());
	}

	public void setShowTouchpad(boolean showTouchpad) {
		store.putBoolean("showTouchpad", showTouchpad);
	}

	public boolean isSimplifiedLifeBars() {
		return store.getBoolean("simplifiedLifeBars", true);
	}

	public void setSimplifiedLifeBars(boolean simplifiedLifeBars) {
		store.putBoolean("simplifiedLifeBars", simplifiedLifeBars);
	}

	public boolean isSuggestPerformanceImprovements() {
		return store.getBoolean("suggestPerformanceImprovements", false);
	}

	public void setSuggestPerformanceImprovements(boolean suggestPerformanceImprovements) {
		store.putBoolean("suggestPerformanceImprovements", suggestPerformanceImprovements);
	}

	public boolean isCreatureShadowsEnabled() {
		return store.getBoolean("creatureShadowsEnabled", true);
	}

	public void setCreatureShadowsEnabled(boolean creatureShadowsEnabled) {
		store.putBoolean("creatureShadowsEnabled", creatureShadowsEnabled);
	}

	public boolean isParticleEffectsEnabled() {
		return store.getBoolean("particleEffectsEnabled", true);
	}

	public void setParticleEffectsEnabled(boolean particleEffectsEnabled) {
		store.putBoolean("particleEffectsEnabled", particleEffectsEnabled);
	}

	public boolean isRenderSmallerFlags() {
		return store.getBoolean("renderSmallerFlags", false);
	}

	public void setRenderSmallerFlags(boolean renderSmallerFlags) {
		store.putBoolean("renderSmallerFlags", renderSmallerFlags);
	}

	public boolean isRenderSmallerMapCreaturesFlags() {
		// Defaults to PlatformUtils.isDesktop(), a different helper from the one isShowTouchpad
		// uses.
		return store.getBoolean("renderSmallerMapCreaturesFlags", PlatformUtils.isDesktop());
	}

	public void setRenderSmallerMapCreaturesFlags(boolean renderSmallerMapCreaturesFlags) {
		store.putBoolean("renderSmallerMapCreaturesFlags", renderSmallerMapCreaturesFlags);
	}

	public boolean isShakeCameraEnabled() {
		return store.getBoolean("shakeCameraEnabled", true);
	}

	public void setShakeCameraEnabled(boolean shakeCameraEnabled) {
		store.putBoolean("shakeCameraEnabled", shakeCameraEnabled);
	}

	public boolean isTeleportEffectEnabled() {
		return store.getBoolean("teleportEffectEnabled", true);
	}

	public void setTeleportEffectEnabled(boolean teleportEffectEnabled) {
		store.putBoolean("teleportEffectEnabled", teleportEffectEnabled);
	}

	public boolean isWeatherEffectsEnabled() {
		return store.getBoolean("weatherEffectsEnabled", true);
	}

	public void setWeatherEffectsEnabled(boolean weatherEffectsEnabled) {
		store.putBoolean("weatherEffectsEnabled", weatherEffectsEnabled);
	}

	public boolean isZoomEnabled() {
		return store.getBoolean("zoomEnabled", true);
	}

	public void setZoomEnabled(boolean zoomEnabled) {
		store.putBoolean("zoomEnabled", zoomEnabled);
	}

	public boolean isCorrectMissingPixels() {
		return store.getBoolean("correctMissingPixels", true);
	}

	public void setCorrectMissingPixels(boolean correctMissingPixels) {
		store.putBoolean("correctMissingPixels", correctMissingPixels);
	}

	public boolean isFreeMovementEnabled() {
		return store.getBoolean("freeMovementEnabled", true);
	}

	public void setFreeMovementEnabled(boolean freeMovementEnabled) {
		store.putBoolean("freeMovementEnabled", freeMovementEnabled);
	}

	public boolean isOptimizedGameConnection() {
		return store.getBoolean("optimizedGameConnection", false);
	}

	public void setOptimizedGameConnection(boolean optimizedGameConnection) {
		store.putBoolean("optimizedGameConnection", optimizedGameConnection);
	}

	public boolean isServerBasedExhaustion() {
		return store.getBoolean("serverBasedExhaustion", false);
	}

	public void setServerBasedExhaustion(boolean serverBasedExhaustion) {
		store.putBoolean("serverBasedExhaustion", serverBasedExhaustion);
	}

	public boolean isTimeBoundPathFinder() {
		return store.getBoolean("timeBoundPathFinder", true);
	}

	public void setTimeBoundPathFinder(boolean timeBoundPathFinder) {
		store.putBoolean("timeBoundPathFinder", timeBoundPathFinder);
	}

	public boolean isTranslatePrivateMessages() {
		return store.getBoolean("translatePrivateMessages", true);
	}

	public void setTranslatePrivateMessages(boolean translatePrivateMessages) {
		store.putBoolean("translatePrivateMessages", translatePrivateMessages);
	}

	public boolean isTranslateTranslatableContent() {
		return store.getBoolean("translateTranslatableContent", true);
	}

	public void setTranslateTranslatableContent(boolean translateTranslatableContent) {
		store.putBoolean("translateTranslatableContent", translateTranslatableContent);
	}

	public boolean isTranslateUsingDeviceLanguage() {
		return store.getBoolean("translateUsingDeviceLanguage", true);
	}

	public void setTranslateUsingDeviceLanguage(boolean translateUsingDeviceLanguage) {
		store.putBoolean("translateUsingDeviceLanguage", translateUsingDeviceLanguage);
	}

	public boolean isUseBiggerMapFont() {
		// Defaults to PlatformUtils.isNotDesktopRuntime(), re-evaluated per read until a value is
		// stored.
		return store.getBoolean("useBiggerMapFont", PlatformUtils.isNotDesktopRuntime());
	}

	public void setUseBiggerMapFont(boolean useBiggerMapFont) {
		store.putBoolean("useBiggerMapFont", useBiggerMapFont);
	}

	public boolean isUnlockAllContainers() {
		return store.getBoolean("unlockAllContainers", false);
	}

	public void setUnlockAllContainers(boolean unlockAllContainers) {
		store.putBoolean("unlockAllContainers", unlockAllContainers);
	}

	public boolean isWalkAroundObjectsEnabled() {
		// Defaults to PlatformUtils.isDesktopPlatform(), yet another platform helper; keep the
		// same one when editing so the default does not change.
		return store.getBoolean("walkAroundObjectsEnabled", PlatformUtils.isDesktopPlatform());
	}

	public void setWalkAroundObjectsEnabled(boolean walkAroundObjectsEnabled) {
		store.putBoolean("walkAroundObjectsEnabled", walkAroundObjectsEnabled);
	}

	public boolean isWalkOverTargetPosition() {
		return store.getBoolean("walkOverTargetPosition", false);
	}

	public void setWalkOverTargetPosition(boolean walkOverTargetPosition) {
		store.putBoolean("walkOverTargetPosition", walkOverTargetPosition);
	}

	public boolean isPlayerMustLeaveGlobalWar(String playerId) {
		// Per-player flag under key playerMustLeaveGlobalWar- plus the player id; each id gets its
		// own value, false until set.
		return store.getBoolean(joinKey("playerMustLeaveGlobalWar", playerId), false);
	}

	public void setPlayerMustLeaveGlobalWar(String playerId, boolean playerMustLeaveGlobalWar) {
		store.putBoolean(joinKey("playerMustLeaveGlobalWar", playerId), playerMustLeaveGlobalWar);
	}

	public boolean isTargetMonstersWhenCastingSpells() {
		return store.getBoolean("targetMonstersWhenCastingSpells", true);
	}

	public void setTargetMonstersWhenCastingSpells(boolean targetMonstersWhenCastingSpells) {
		store.putBoolean("targetMonstersWhenCastingSpells", targetMonstersWhenCastingSpells);
	}

	public boolean isTargetPets() {
		return store.getBoolean("targetPets", false);
	}

	public void setTargetPets(boolean targetPets) {
		store.putBoolean("targetPets", targetPets);
	}

	public boolean isTargetMounts() {
		return store.getBoolean("targetMounts", false);
	}

	public void setTargetMounts(boolean targetMounts) {
		store.putBoolean("targetMounts", targetMounts);
	}

	public boolean isTargetPlayerBlocks() {
		return store.getBoolean("targetPlayerBlocks", false);
	}

	public void setTargetPlayerBlocks(boolean targetPlayerBlocks) {
		store.putBoolean("targetPlayerBlocks", targetPlayerBlocks);
	}

	public boolean isAutoscalingEnabled() {
		return store.getBoolean("autoscalingEnabled", true);
	}

	public void setAutoscalingEnabled(boolean autoscalingEnabled) {
		store.putBoolean("autoscalingEnabled", autoscalingEnabled);
	}

	public boolean isBackKeyEnabled() {
		return store.getBoolean("backKeyEnabled", true);
	}

	public void setBackKeyEnabled(boolean backKeyEnabled) {
		store.putBoolean("backKeyEnabled", backKeyEnabled);
	}

	public boolean isTakeScreenshotsByDefault() {
		return store.getBoolean("takeScreenshotsByDefault", false);
	}

	public void setTakeScreenshotsByDefault(boolean takeScreenshotsByDef) {
		store.putBoolean("takeScreenshotsByDefault", takeScreenshotsByDef);
	}

	public boolean isTakeQuestCompletedScreenshots() {
		return store.getBoolean("takeQuestCompletedScreenshots", false);
	}

	public void setTakeQuestCompletedScreenshots(boolean enable) {
		store.putBoolean("takeQuestCompletedScreenshots", enable);
	}

	public boolean isTakeLevelUpScreenshots() {
		// Unlike the other screenshot toggles, the fallback is isTakeScreenshotsByDefault(),
		// itself false when unset: with takeScreenshotsByDefault stored true and no level-up key,
		// this returns true. Its setter is setTakeLevelUpScreenshots further down.
		return store.getBoolean("takeLevelUpScreenshots", isTakeScreenshotsByDefault());
	}

	public boolean isTakeBossDiedScreenshots() {
		return store.getBoolean("takeBossDiedScreenshots", false);
	}

	public void setTakeBossDiedScreenshots(boolean enable) {
		store.putBoolean("takeBossDiedScreenshots", enable);
	}

	public boolean isTakePlayerDiedInArenaScreenshots() {
		return store.getBoolean("takePlayerDiedInArenaScreenshots", false);
	}

	public void setTakePlayerDiedInArenaScreenshots(boolean enable) {
		store.putBoolean("takePlayerDiedInArenaScreenshots", enable);
	}

	public boolean isTakeRareLootDropScreenshots() {
		return store.getBoolean("takeRareLootDropScreenshots", false);
	}

	public void setTakeRareLootDropScreenshots(boolean enable) {
		store.putBoolean("takeRareLootDropScreenshots", enable);
	}

	public boolean isTakePlayerDiedScreenshots() {
		return store.getBoolean("takePlayerDiedScreenshots", false);
	}

	public void setTakePlayerDiedScreenshots(boolean enable) {
		store.putBoolean("takePlayerDiedScreenshots", enable);
	}

	public boolean isTakePetLevelUpScreenshots() {
		return store.getBoolean("takePetLevelUpScreenshots", false);
	}

	public void setTakePetLevelUpScreenshots(boolean enable) {
		store.putBoolean("takePetLevelUpScreenshots", enable);
	}

	public void setTakeLevelUpScreenshots(boolean enable) {
		// Once written, the level-up choice no longer follows takeScreenshotsByDefault, because
		// the getter consults that only while this key is absent.
		store.putBoolean("takeLevelUpScreenshots", enable);
	}

	public boolean isReceivingExperienceEffectEnabled() {
		return store.getBoolean("receivingExperienceEffectEnabled", true);
	}

	public void setReceivingExperienceEffectEnabled(boolean enable) {
		store.putBoolean("receivingExperienceEffectEnabled", enable);
	}

	public boolean isNotifyIgnoredPlayersMessages() {
		return store.getBoolean("notifyIgnoredPlayersMessages", false);
	}

	public void setNotifyIgnoredPlayersMessages(boolean enable) {
		store.putBoolean("notifyIgnoredPlayersMessages", enable);
	}

	public PaymentsProto.Batch2 getStorePayments() {
		final String encoded = store.getString("storePayments", "");
		try {
			// Same decoding as getHotkeys under the single key storePayments: an absent key gives
			// an empty Batch2, and any decode or parse failure gives the default instance.
			return PaymentsProto.Batch2.parseFrom(ByteString.copyFrom(Base64Coder.decode(encoded)));
		} catch (Exception ignored) {
			return PaymentsProto.Batch2.getDefaultInstance();
		}
	}

	public void setStorePayments(PaymentsProto.Batch2 storePayments) {
		// Replaces the whole saved batch; there is no append, so callers must pass every payment
		// they want kept.
		store.putString("storePayments", new String(Base64Coder.encode(storePayments.toByteArray())));
	}

	private String containerKey(String identifier, String containerUniId, String sub) {
		// Example: identifier main, container id bag and sub Width give bagContainerWidth-main.
		return joinKey(containerUniId + "Container" + sub, identifier);
	}

	private String attackButtonKey(String sub, String namespace, int gameIndex) {
		// Example: sub X, namespace ns and game index 0 give attackButtonX-ns-0.
		return joinKey("attackButton" + sub, namespace) + "-" + gameIndex;
	}

	private String targetFriendButtonKey(String sub, String namespace, int gameIndex) {
		return joinKey("targetFriendButton" + sub, namespace) + "-" + gameIndex;
	}

	private String touchpadKey(String sub) {
		// No separator here, unlike joinKey: sub X gives touchpadX.
		return "touchpad" + sub;
	}

	private String showKey(ChatProto.ChannelSelector selector) {
		// The four chat prefixes differ, so a selector's show, translate, notify and all-servers
		// flags never share a key.
		return "show-" + LocaleTag.buildKey(selector);
	}

	private String translateKey(ChatProto.ChannelSelector selector) {
		return "translate-" + LocaleTag.buildKey(selector);
	}

	private String notifyKey(ChatProto.ChannelSelector selector) {
		return "notify-" + LocaleTag.buildKey(selector);
	}

	private String allServersKey(ChatProto.ChannelSelector selector) {
		return "allServers-" + LocaleTag.buildKey(selector);
	}

	private String joinKey(String prefix, String key) {
		// Parts are joined with a hyphen and not escaped, so different pairs can produce one key,
		// e.g. (a-b, c) and (a, b-c) both give a-b-c.
		return prefix + "-" + key;
	}

	public void clear() {
		store.clear();
	}

	// gate: settings the screens2 dialogs read
	/** Whether a minimap tap may walk any distance (no per-axis range limit). */
	public boolean isWalkRangeUnlimited() {
		// False until set, so the per-axis range limit applies by default.
		return store.getBoolean("walkRangeUnlimited", false);
	}

	public void setWalkRangeUnlimited(boolean walkRangeUnlimited) {
		store.putBoolean("walkRangeUnlimited", walkRangeUnlimited);
	}

	// end gate

	// game: settings the renderers and screens read
	/** Whether the world is drawn as in daytime (roof effects and status icons of standing players). */
	public boolean isDaytime() {
		// False until set; nothing in this class ties it to a clock, so it changes only through
		// the setter.
		return store.getBoolean("daytime", false);
	}

	public void setDaytime(boolean daytime) {
		store.putBoolean("daytime", daytime);
	}

	/** Whether map labels show their full text rather than the short name. */
	public boolean isShowLabels() {
		// The only toggle in this block whose default is true; the rest start false.
		return store.getBoolean("showLabels", true);
	}

	public void setShowLabels(boolean showLabels) {
		store.putBoolean("showLabels", showLabels);
	}

	/** Whether items not in sight are drawn at half alpha. */
	public boolean isFogOfWar() {
		return store.getBoolean("fogOfWar", false);
	}

	public void setFogOfWar(boolean fogOfWar) {
		store.putBoolean("fogOfWar", fogOfWar);
	}

	/** Whether hotkey shortcuts are off (the compact control mode). */
	public boolean isCompactMode() {
		// Off until set, so hotkey shortcuts stay on by default.
		return store.getBoolean("compactMode", false);
	}

	public void setCompactMode(boolean compactMode) {
		store.putBoolean("compactMode", compactMode);
	}

	/** Whether the HUD shows the compact inventory panel instead of the full action bar. */
	public boolean isCompactHud() {
		// False until set, giving the full action bar by default.
		return store.getBoolean("compactHud", false);
	}

	public void setCompactHud(boolean compactHud) {
		store.putBoolean("compactHud", compactHud);
	}

	/** Whether the controls' edit button sits on the right. */
	public boolean isEditButtonOnRight() {
		return store.getBoolean("editButtonOnRight", false);
	}

	public void setEditButtonOnRight(boolean editButtonOnRight) {
		store.putBoolean("editButtonOnRight", editButtonOnRight);
	}

	/** Whether a tap picks only an entity drawn exactly under it. */
	public boolean isPreciseTouch() {
		// False until set.
		return store.getBoolean("preciseTouch", false);
	}

	public void setPreciseTouch(boolean preciseTouch) {
		store.putBoolean("preciseTouch", preciseTouch);
	}

	/** Whether a game controller was last seen connected (its settings icon is shown). */
	public boolean isControllerConnected() {
		// Written through its setter like any user choice, so it holds the last value set until
		// the setter runs again.
		return store.getBoolean("controllerConnected", false);
	}

	public void setControllerConnected(boolean controllerConnected) {
		store.putBoolean("controllerConnected", controllerConnected);
	}

	/** Whether the player's name in texts gets the translated suffix tag. */
	public boolean isNameSuffixEnabled() {
		// False until set, so the suffix tag is left off by default.
		return store.getBoolean("nameSuffixEnabled", false);
	}

	public void setNameSuffixEnabled(boolean nameSuffixEnabled) {
		store.putBoolean("nameSuffixEnabled", nameSuffixEnabled);
	}
	// end game
}
