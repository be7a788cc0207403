/*
 * Keeps the client's per-session game state in one mutable object that handlers, updaters, screens
 * and widgets share. The constructor fills it from a Case2Message login snapshot, a slot index,
 * the local player's marker and that player's equipped items; other fields start empty, zero,
 * null, as a default message or at a fixed value such as a time scale of 1. Getters hand out the
 * live collections, so a change made through one is seen by every other reader. Most members are
 * plain accessors; a few derive, cache or swap values, as their comments say.
 */
package app.dispatch;

import app.gameplay.AlertBanner;
import app.gameplay.AnimatedMarker;
import app.gameplay.AnimationPlayer;
import app.gameplay.BaseMarker;
import app.gameplay.BouncingParticles;
import app.gameplay.CountdownTimer;
import app.gameplay.DurationAnimation;
import app.gameplay.EggMarker;
import app.gameplay.IntSetHolder;
import app.gameplay.ItemEntry;
import app.gameplay.NotificationEvent;
import app.gameplay.PlayerEntry;
import app.gameplay.PulseAnimation;
import app.gameplay.ScaleFadeAnimation;
import app.gameplay.ScrollingLabelGroup;
import app.gameplay.SimpleAnimation;
import app.gameplay.TransitionAnimation;
import app.gameplay.TransitionState;
import app.gameplay.WaveAnimation;
import app.gameplay.ZoomLevel;

import app.model.ActionState;
import app.model.BuildPlan;
import app.model.EntityIndex;
import app.model.Flags;
import app.model.Holder;
import app.model.IdSnapshot;
import app.model.ItemFilter;
import app.model.LevelContext;
import app.model.Loader;
import app.model.Offset;
import app.model.ParticleManager;
import app.model.PlaybackState;
import app.model.Progress;
import app.model.SceneState;
import app.model.Segment;
import app.model.Sequencer;
import app.model.ShapeData;
import app.model.Slot;
import app.model.TileSets;
import app.model.TimeMark;
import app.model.TimeRange;
import app.model.Task;
import app.model.Timeline;
import app.model.WorldState;
import app.model.Options;

import app.effects.DamageNumber;
import app.effects.Overlay;
import app.effects.ScreenEffect;
import app.effects.SoundEffect;
import app.effects.TextOverlay;

import app.client.ItemMap;
import app.client.VersionedIntMap;
import app.items.BuyOfferWindow;

import app.proto3.AnnotationProto;
import app.proto3.AppProto;
import app.proto3.CaptchaRequest;
import app.proto3.CommandProto;
import app.proto3.CreatureProto;
import app.proto3.EventProto;
import app.proto3.Messages;
import app.proto3.MetricsProto;
import app.proto3.QuestOuterClass;
import app.proto3.ServerProto;
import app.proto3.UpgradeProto;

import app.messages2.CompassProto;
import app.messages2.TileLayerProto;
import app.messages2.WeatherProto;

import app.common3.InterfaceProto;

import app.cache.proto.EffectsProto;

import app.action.ReasonProto;



import items.ItemsProto;

import quest.QuestProto;

import pathing.MoveSegment;

import app.timing.Timed;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntFloatMap;
import com.badlogic.gdx.utils.IntIntMap;
import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.IntSet;
import com.badlogic.gdx.utils.LongArray;
import com.badlogic.gdx.utils.LongMap;
import com.badlogic.gdx.utils.ObjectFloatMap;
import com.badlogic.gdx.utils.ObjectLongMap;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.Queue;

/**
 * Holds mutable game state with plain accessors.
 */
public class GameWorld {
    /**
     * The constructor starts every world at NO_FOLLOW; setFollowMode is the only other writer of
     * the field.
     */
    public enum FollowMode { NO_FOLLOW, FOLLOW_TARGET, FOLLOW_FRIENDLY_TARGET }

    /**
     * The request and action messages declared from here on start null and hold whatever their
     * setter last stored; no method in this class clears one except that setter called with null.
     */
    private EventProto.BuyOutfitAction buyOutfitAction;
    private Messages.CosmeticSelection cosmeticSelection;
    private EventProto.BuyPetAction buyPetAction;
    private boolean pendingReset;
    private EventProto.BuyMountAction buyMountAction;
    private boolean waitingForInput;
    private Messages.BattleSummary battleSummary;
    private BuyOfferWindow buyOfferWindow;
    private EventProto.GetTaskAction taskAction;
    private QuestProto.Quest quest;
    private float cooldownTimer;
    private long timeLimit;
    /**
     * Stored as a ratio; getHealthPercent scales it by 100 for display.
     */
    private float healthRatio;
    private float scrollOffset;
    private boolean isLoaded;
    private float fadeAlpha;
    private MetricsProto.Settings settings;
    private boolean paused;
    /**
     * Starts at 0, not 1, until setZoom is called.
     */
    private float zoom;
    private float alphaBlend;
    private Options options;
    private EventProto.EvolvePetAction evolvePetAction;
    private float shakeStrength;
    private float cooldown;
    private Messages.Reset reset;
    private EventProto.BlacksmithAction blacksmithAction;
    private boolean skipIntro;
    private EventProto.BuyAddonAction buyAddonAction;
    private UpgradeProto.Entry upgradeEntry;
    private EventProto.HerbalistAction herbalistAction;
    private long spawnTime;
    private EventProto.ActionRequest actionRequest;
    private CaptchaRequest.Challenge challenge;
    private CaptchaRequest.Solution solution;
    private float elapsed;
    private AlertBanner alertBanner;
    private long lastEventTime;
    private Messages.Case7Message case7Message;
    private CaptchaRequest.Verdict verdict;
    private Messages.NameValue nameValue;
    private SimpleAnimation activeAnimation;
    private Messages.Mode mode;
    private SimpleAnimation idleAnimation;
    private CaptchaRequest.Token token;
    private long lastInputTime;
    private CaptchaRequest.Hint hint;
    private int combo;
    private Messages.Case10Message case10Message;
    private float speed;
    private EggMarker eggMarker;
    private EventProto.Reading reading;
    private CompassProto.Position position;
    private EventProto.BuySpellAction buySpellAction;
    private Messages.Command.Entry commandEntry;
    private EventProto.BankAction bankAction;
    private Messages.Case13Message.HistoryRequest historyRequest;
    private boolean hidden;
    private int pendingCount;
    private CaptchaRequest.Answer answer;
    private EventProto.Latency latency;
    private CaptchaRequest.NameColorUpdate nameColorUpdate;
    private CaptchaRequest.Response response;
    private EventProto.Heartbeat heartbeat;
    private CaptchaRequest.LightColorUpdate lightColorUpdate;
    private CaptchaRequest.Input input;
    private MetricsProto.Container2 container2;
    private CaptchaRequest.AuraUpdate auraUpdate;
    private float trailOffset;
    private TileLayerProto.TileLayers tileLayers;
    private CaptchaRequest.Score score;
    private CaptchaRequest.Prompt prompt;
    private Messages.Metric metric;
    private Messages.Case1Message.Reason reason;
    private Messages.Session session;
    /**
     * Written fully qualified because this MetricsProto is the app.proto4 one, not the app.proto3
     * MetricsProto imported above; the two are different types.
     */
    private app.proto4.MetricsProto.ErrorNotice.ErrorCode errorCode;
    private CaptchaRequest.Reward reward;
    private ReasonProto.Reason reasonValue;
    private boolean flagged;
    private MetricsProto.LongValue2 longValue2;
    /**
     * Fixed at construction from the caller's slot index; there is no setter.
     */
    private final int slotIndex;
    /**
     * Origin and target both start as the snapshot's meta position, the same reference the current
     * position gets.
     */
    private CompassProto.Position origin;
    private CompassProto.Position target;
    /**
     * Both ids come from the login snapshot (owned house and bid house) and cannot change
     * afterwards.
     */
    private final long houseId;
    private final long ownerId;
    /**
     * Taken from the snapshot's area x. The constructor reads it once to pick the starting phase,
     * so later setSeed calls leave the phase as it is.
     */
    private long seed;
    private final IntSetHolder intSets;
    /**
     * Every marker in the world, keyed by its creation id. The constructor puts the local player
     * under the same key it stores as playerId, so getBaseMarkers().get(getPlayerId()) finds the
     * local player while that entry stays in the map.
     */
    private final LongMap<BaseMarker> baseMarkers;
    /**
     * Non-final: setPlayer can swap it without touching baseMarkers or playerId, which keep the
     * constructor's marker.
     */
    private PlayerEntry player;
    private final LongMap<AnimationPlayer> animationPlayers;
    private final LongMap<ScaleFadeAnimation> scaleFadeAnimations;
    private final LongMap<MoveSegment.MoveSegmentArray> moveSegments;
    /**
     * One shared Vector2 handed to every caller of getScratchVector; its contents hold only until
     * the next caller writes to it, so a value must be read before control passes elsewhere.
     */
    private final Vector2 scratchVector;
    private final LongMap<ZoomLevel> zoomLevels;
    private int roomCount;
    private final ScreenEffect.ScreenEffectPool screenEffects;
    private final TextOverlay.TextOverlayPool textOverlays;
    private final Array<Overlay> overlays;
    private final AnimatedMarker.MarkerPool markerPool;
    private final WaveAnimation.WavePool wavePool;
    private final PulseAnimation.PulsePool pulsePool;
    private final SoundEffect.SoundEffectPool soundBank;
    private final DamageNumber.DamageNumberPool damageNumbers;
    /**
     * Exposed only through the method named timeScale(), which returns this map; the float time
     * scale is the separate timeScale field read by getTimeScale.
     */
    private final IntMap<TileLayerProto.TileLayers> tileLayerMap;
    private final IntSet knownIds;
    private final IntMap<ObjectMap<String, String>> attributes;
    private final ObjectMap<CompassProto.Position, MetricsProto.PageBatch> pageBatches;
    private final ObjectMap<CompassProto.Position, TransitionAnimation> transitions;
    private final ObjectMap<CompassProto.Position, DurationAnimation> durations;
    private final ParticleManager particleManager;
    private final IntFloatMap weights;
    private final Array<NotificationEvent> notifications;
    private final ObjectMap<EffectsProto.Effect.Type, CountdownTimer> countdowns;
    private long savedAt;
    private final VersionedIntMap<MetricsProto.Page> pages;
    /**
     * Keyed by quest id; the constructor fills it from the snapshot's timing entries.
     */
    private final IntMap<QuestOuterClass.Quest.QuestProgress> questProgress;
    private final TileSets tileSets;
    /**
     * Filled from the snapshot's annotation values; getMounts returns this same set, so a change
     * through either getter shows in both.
     */
    private final IntSet hiddenIds;
    /**
     * Keyed by each entry's count value, not by position in the list; two entries with the same
     * count leave only the later one.
     */
    private final IntMap<CreatureProto.PageList.PageEntry> pageEntries;
    private final LevelContext levelContext;
    private int tick;
    private final MoveSegment.MoveSegmentArray moveSegmentArray;
    private final TimeRange timeRange;
    private final ItemMap itemMap;
    private final ItemMap secondaryItems;
    /**
     * Keyed by item type: if playerItems holds two entries of the same type, the later one in the
     * array replaces the earlier.
     */
    private final ObjectMap<ItemsProto.EquipSlotInfo.EquipSlot, ItemEntry> itemEntries;
    private final Queue<CaptchaRequest.Step> captchaSteps;
    private final IntSet pendingIds;
    private final ItemMap reserve;
    private final PlaybackState playbackState;
    private final Progress progress;
    private FollowMode followMode;
    private Messages.Lease lease;
    private final SceneState sceneState;
    private final EntityIndex entityIndex;
    private final Timeline timeline;
    private final Loader loader;
    private final Queue<CompassProto.Compass.Direction> directionQueue;
    /**
     * Sorted ascending once, at the end of filling it in the constructor; values appended later
     * through getSortedTimes are not re-sorted here.
     */
    private final LongArray sortedTimes;
    private final WorldState worldState;
    private final ObjectMap<InterfaceProto.ButtonList.ButtonId, InterfaceProto.Effect.EffectKind> buttonEffects;
    private final ShapeData shapeData;
    private final BuildPlan buildPlan;
    private final Array<app.gameplay.BouncingParticles> bouncingParticles;
    private final Array<ScrollingLabelGroup> scrollingLabels;
    private final ActionState actionState;
    private final Array<String> names;
    private long lastFrameTime;
    /**
     * Chosen once in the constructor; after that setPhase is its only writer.
     */
    private GamePhase phase;
    private CommandProto.Member.Role role;
    private final Sequencer sequencer;
    private final IntMap<WeatherProto.Weather.Condition2> weatherConditions;
    private final TransitionState tmxTarget;
    private final IdSnapshot trackedPositions;
    private final TimeMark tmxLoader;
    private final ItemFilter skipCountdown;
    private final IntFloatMap projectileWatchers;
    private final Array<Messages.Case24Message> case24Messages;
    private final Flags spawnFilter;
    private int level;
    private final Holder progressBatch;
    private final IntIntMap counts;
    private final IntSet seenIds;
    private final Segment segment;
    private float timeScale;
    private long startTime;
    /**
     * True only when the snapshot's end time is positive.
     */
    private boolean endTimeSet;
    private int count;
    private final ObjectLongMap<CompassProto.Position> pageTimestamps;
    private final ObjectFloatMap<CompassProto.Position> pageWeights;
    private final Slot slot;
    private boolean ready;
    private Messages.Interval interval;
    private final Offset offset;
    private final Task task;
    private final IntSet ignoredIds;
    /**
     * Same value as the local player's creation id, fixed for the world's lifetime even if
     * setPlayer later replaces the player.
     */
    private final long playerId;
    private CompassProto.Position displayPosition;
    private CompassProto.Position hoveredPosition;
    private BaseMarker selectedMarker;
    private UpgradeProto.Entry selectedItem;
    private ViewStatus viewStatus;
    private Timed activeAbility;
    private Timed primaryAbility;
    private Timed secondaryAbility;
    private boolean actionMenuOpen;
    private boolean globalWarPending;
    private boolean castStopRequested;
    private boolean crowded;
    private boolean pickingUpAll;
    /**
     * Counted down by addElapsed and never taken below 0 there; setUseCooldown stores any value as
     * given.
     */
    private float useCooldown;
    private int cutsceneId;
    private long lowValueWarningMutedUntil;
    private CaptchaRequest.MoveRequest pendingMove;
    private CaptchaRequest.EquipRequest pendingEquip;
    private ServerProto.ItemRemovals pendingRemovals;
    private CaptchaRequest.Upgrade pendingLinkRoll;
    private Messages.MailRequest.Command pendingMail;
    /**
     * First in, first out: requests are added at the back and taken from the front of this queue.
     */
    private final Queue<ServerProto.ItemUseRequest> pendingItemUses;
    private long gold;
    /**
     * Built by its field initializer, which runs before the constructor body, so the constructor
     * can already hand it the owned sets.
     */
    private final app.model.Unlocks unlocks = new app.model.Unlocks();
    private long experience;
    private int mana;
    /**
     * Declared before noticeSnapshot on purpose: field initializers run in source order, and
     * noticeSnapshot is built with this chat state, which must already exist. Moving this line
     * below it would hand it null.
     */
    private final app.chat.ChatState chat = new app.chat.ChatState();
    private CaptchaRequest.DropRequest pendingDrop;
    private CaptchaRequest.TrashRequest pendingTrash;
    private CaptchaRequest.UpgradeRequest pendingDelivery;
    private CaptchaRequest.Captcha captcha;
    private boolean editMode;
    private final LongMap<EggMarker> eggStates = new LongMap<>();
    private final Array<app.popups.EventEntry> floatingTexts = new Array<>();
    private final Array<app.popups.DelayedText> delayedTexts = new Array<>();
    private final Array<app.popups.QuestUpdateText> questTexts = new Array<>();
    private final Array<app.popups.FloatingText> experienceTexts = new Array<>();
    private final Array<app.popups.ResourceText> resourceTexts = new Array<>();
    private final app.model.RemovalQueue removalQueue = new app.model.RemovalQueue();
    private final IntSet flags = new IntSet();
    private final IntSet monsterIds = new IntSet();
    private final IntMap<TileLayerProto.TileLayers> cachedTiles = new IntMap<>();
    private final IntFloatMap tileAnimations = new IntFloatMap();
    /**
     * Written by setLoadTime and read back by getFadeStartTime; 0 until the first load sets it.
     */
    private long loadTime;
    private final LongMap<BaseMarker> combatTargets = new LongMap<>();
    private boolean bankChanged;
    private final IntFloatMap petEvolveTimers = new IntFloatMap();
    private SimpleAnimation passiveExhaustion;
    private SimpleAnimation aggressiveExhaustion;
    /**
     * Running sums that addPassiveDuration and addAggressiveDuration raise; no method here resets
     * them.
     */
    private float passiveExhaustionTotal;
    private float aggressiveExhaustionTotal;
    private int slotLimit;
    private int displayedSlotLimit;
    private int equipSlotLimit;
    private int displayedEquipSlotLimit;
    private long resourceAmount;
    /**
     * Both multipliers start at 1, the value that leaves a product unchanged, rather than 0.
     */
    private float speedMultiplier = 1f;
    private float displayedSpeedMultiplier = 1f;
    private boolean activationInProgress;
    private CompassProto.Position destination;
    private int respawnPenalty;
    private float noticeTimer;
    /**
     * Keyed by packed tile position; a missing key reads as the default the caller passes to
     * IntFloatMap.get.
     */
    private final IntFloatMap cooldowns = new IntFloatMap();
    private final IntSet blockedTiles = new IntSet();
    private long reputationCoins;
    private final IntSet mapChanges = new IntSet();
    private boolean speedBoostActive;
    private final Array<String> moderationPayloads = new Array<>();
    private boolean mapEventsSeen;
    private long lastFriendsRequestTime;
    /**
     * Starts empty; the constructor puts the snapshot's juror values into sortedTimes, not into
     * this array.
     */
    private final LongArray jurors = new LongArray();
    private int stamina;
    private int adPoints;
    private int screenshotVersion;
    private final app.labels.Gauge.Registry gauges = new app.labels.Gauge.Registry();
    private final app.labels.Fade.Registry fades = new app.labels.Fade.Registry();
    private final app.labels.HealthBar.Group healthBars = new app.labels.HealthBar.Group();
    private final app.labels.ResourceBar.BarList bars = new app.labels.ResourceBar.BarList();
    private boolean overlayMode;
    private boolean dimmed;
    /**
     * Each pair holds the seconds left and the full duration; the matching setter writes both at
     * once so they stay in step.
     */
    private float attackCooldown, attackCooldownDuration;
    private float petCooldown, petCooldownDuration;
    private float mountCooldown, mountCooldownDuration;
    private final IntFloatMap animationProgress = new IntFloatMap();
    private final IntFloatMap effortTimers = new IntFloatMap();
    private final IntSet lockedHouseIds = new IntSet();
    private float houseAccessTimer;
    private BaseMarker talkingNpc;

    /**
     * Field initializers have already run when this body starts. localPlayer must be non-null and
     * a PlayerEntry: its creation id is read and it is cast, so null fails with a
     * NullPointerException and another subtype with a ClassCastException before the world exists.
     * The snapshot's lists are copied into this object's own maps and sets; later changes to them
     * do not touch msg.
     */
    public GameWorld(Messages.Case2Message msg, int slotIndex,
                     BaseMarker localPlayer, Array<ItemEntry> playerItems) {
        this.slotIndex = slotIndex;
        // Origin and target share one reference; setOrigin or setTarget replaces only its own
        // field, never the other.
        this.target = this.origin = msg.getMeta();
        // The player stands at the meta position (last or spawn) until the server's world load.
        this.position = msg.getMeta();
        this.houseId = msg.getOwnsHouseId();
        this.ownerId = msg.getBidHouseId();
        this.seed = msg.getAreaX();
        this.intSets = new IntSetHolder();
        this.baseMarkers = new LongMap<>();
        // Keyed by creation id, the same number stored as playerId below.
        this.baseMarkers.put(localPlayer.getCreatedAt(), localPlayer);
        this.playerId = localPlayer.getCreatedAt();
        // The cast makes player the same object as the marker just put in baseMarkers.
        this.player = (PlayerEntry) localPlayer;
        this.animationPlayers = new LongMap<>();
        this.scaleFadeAnimations = new LongMap<>();
        this.moveSegments = new LongMap<>();
        this.scratchVector = new Vector2();
        this.zoomLevels = new LongMap<>();
        this.roomCount = msg.getRooms();
        this.screenEffects = new ScreenEffect.ScreenEffectPool();
        this.textOverlays = new TextOverlay.TextOverlayPool();
        this.overlays = new Array<>();
        this.markerPool = new AnimatedMarker.MarkerPool();
        this.wavePool = new WaveAnimation.WavePool();
        this.pulsePool = new PulseAnimation.PulsePool();
        this.soundBank = new SoundEffect.SoundEffectPool();
        this.damageNumbers = new DamageNumber.DamageNumberPool();
        this.tileLayerMap = new IntMap<>();
        this.knownIds = new IntSet();
        this.attributes = new IntMap<>();
        this.pageBatches = new ObjectMap<>();
        this.transitions = new ObjectMap<>();
        this.durations = new ObjectMap<>();
        this.particleManager = new ParticleManager();
        this.weights = new IntFloatMap();
        this.notifications = new Array<>();
        this.countdowns = new ObjectMap<>();
        this.savedAt = msg.getCreatedAt();
        this.pages = new VersionedIntMap<>();
        this.questProgress = new IntMap<>();
        // IntMap.put replaces: if two entries share a quest id, the later one in the list stays.
        for (QuestOuterClass.Quest.QuestProgress e : msg.getTiming().getEntriesList()) {
            this.questProgress.put(e.getQuestId(), e);
        }
        // Built from the whole snapshot before unlocks reads it on the next line; swapping these
        // two steps would hand addOwned a null.
        this.tileSets = new TileSets(msg);
        // What the message sends as owned: the clothing, outfit and cosmetic screens check these.
        this.unlocks.addOwned(this.tileSets);
        this.hiddenIds = new IntSet();
        // An IntSet keeps each value once, so repeated annotation values collapse into one entry.
        for (AnnotationProto.Annotation.Entry ci : msg.getAnnotation().getEntriesList()) {
            this.hiddenIds.add(ci.getValue());
        }
        this.pageEntries = new IntMap<>();
        for (CreatureProto.PageList.PageEntry pe : msg.getOwnerInfo().getEntriesList()) {
            this.pageEntries.put(pe.getCount(), pe);
        }
        this.levelContext = new LevelContext();
        // The tick starts at the snapshot's kind value; setTick replaces it later.
        this.tick = msg.getKind();
        this.moveSegmentArray = new MoveSegment.MoveSegmentArray();
        this.timeRange = new TimeRange();
        this.itemMap = new ItemMap();
        // Contact entries are stored under their slot.
        for (UpgradeProto.Entry ie : msg.getContact().getEntriesList()) {
            this.itemMap.put(ie.getSlot(), ie);
        }
        this.secondaryItems = new ItemMap();
        for (UpgradeProto.Entry ie : msg.getAddressB().getEntriesList()) {
            this.secondaryItems.put(ie.getSlot(), ie);
        }
        this.itemEntries = new ObjectMap<>();
        // playerItems is read only here; later changes to that array do not reach itemEntries.
        for (ItemEntry ie : playerItems) {
            this.itemEntries.put(ie.getItemType(), ie);
        }
        this.captchaSteps = new Queue<>();
        this.pendingIds = new IntSet();
        for (Integer perm : msg.getOptions().getValuesList()) {
            this.pendingIds.add(perm.intValue());
        }
        this.reserve = new ItemMap();
        this.playbackState = new PlaybackState(msg);
        this.progress = new Progress();
        this.followMode = FollowMode.NO_FOLLOW;
        this.lease = msg.getOwnerProfile();
        this.sceneState = new SceneState();
        this.entityIndex = new EntityIndex();
        // The timeline is built from the snapshot's price and timestamp, in that order of
        // arguments.
        this.timeline = new Timeline(msg.getPrice(), msg.getTimestamp());
        this.loader = new Loader(msg.getSchedule());
        this.directionQueue = new Queue<>();
        this.sortedTimes = new LongArray();
        for (CreatureProto.AlignmentInfo.Juror ci : msg.getAlignmentInfo().getJurorsList()) {
            this.sortedTimes.add(ci.getValue());
        }
        // Sorting after the loop means the snapshot's juror order does not matter: values 30, 10,
        // 20 end up as 10, 20, 30.
        this.sortedTimes.sort();
        this.worldState = new WorldState();
        this.buttonEffects = new ObjectMap<>();
        this.shapeData = new ShapeData(msg.getHouseCaseList(), msg.getTagsList());
        this.buildPlan = new BuildPlan(msg.getHouseCaseValue(), msg.getHouseId());
        this.bouncingParticles = new Array<>();
        this.scrollingLabels = new Array<>();
        this.actionState = new ActionState();
        this.names = new Array<>();
        this.lastFrameTime = msg.getLastFrameTime();
        // Computed only when a player exists; a moderator is never started in clothing selection,
        // whatever the level and seed. For example level 1 and seed 0 give SELECTING_CLOTHING for
        // a regular player but NONE for a moderator.
        boolean isGM = this.player != null && this.player.isModerator();
        // Starts in SELECTING_CLOTHING only when three things hold: a player exists, its
        // getLevel() is exactly 1, and seed is 0. Any other case starts in NONE. The phase is
        // computed once here. Changing seed or player afterwards does not recompute it; only
        // setPhase does.
        this.phase = this.player != null && this.player.getLevel() == 1
                && this.seed == 0L && !isGM
                ? GamePhase.SELECTING_CLOTHING : GamePhase.NONE;
        // The member role comes from the snapshot's status and has no setter.
        this.role = msg.getStatus();
        this.sequencer = new Sequencer();
        this.weatherConditions = new IntMap<>();
        // Keyed by region id; a region repeated in the list keeps the later weather type.
        for (AppProto.WeatherRegion we : msg.getItemList()) {
            this.weatherConditions.put(we.getRegionId(), we.getWeatherType());
        }
        this.tmxTarget = new TransitionState();
        this.trackedPositions = new IdSnapshot(msg);
        this.tmxLoader = new TimeMark();
        this.skipCountdown = new ItemFilter(msg);
        this.projectileWatchers = new IntFloatMap();
        this.case24Messages = new Array<>();
        this.spawnFilter = new Flags();
        // Starting level from the snapshot; setLevel replaces it later.
        this.level = msg.getLevel();
        this.progressBatch = new Holder();
        this.counts = new IntIntMap();
        this.seenIds = new IntSet();
        for (Integer ci : msg.getIdsList()) {
            this.seenIds.add(ci.intValue());
        }
        this.segment = new Segment();
        // 1.0 is the neutral time scale; the getter returns it until setTimeScale changes it.
        this.timeScale = 1.0f;
        this.startTime = msg.getStartTime();
        // An end time of 0 gives false and any positive value gives true; a negative value also
        // gives false.
        this.endTimeSet = msg.getEndTime() > 0L;
        this.count = msg.getCount();
        this.pageTimestamps = new ObjectLongMap<>();
        this.pageWeights = new ObjectFloatMap<>();
        this.slot = new Slot(msg);
        // The world starts ready; setReady(false) is the only way to clear it.
        this.ready = true;
        this.interval = msg.getMetadata();
        this.offset = new Offset();
        this.task = new Task(msg.getExtension());
        this.ignoredIds = new IntSet();
        // Created last; nothing earlier in the constructor uses it.
        this.pendingItemUses = new Queue<>();
    }

    public CaptchaRequest.Input getInput() { return input; }
    public void setInput(CaptchaRequest.Input input) { this.input = input; }
    public Messages.BattleSummary getBattleSummary() { return battleSummary; }
    public void setBattleSummary(Messages.BattleSummary battleSummary) { this.battleSummary = battleSummary; }
    /**
     * The live map filled by the constructor; changes made through it are seen by every reader.
     */
    public IntMap<QuestOuterClass.Quest.QuestProgress> getQuestProgress() { return questProgress; }

    /**
     * The only writer of the phase after construction; changing seed or player does not call it.
     */
    public void setPhase(GamePhase phase) { this.phase = phase; }

    public EventProto.BuyPetAction getBuyPetAction() { return buyPetAction; }
    public void setBuyPetAction(EventProto.BuyPetAction buyPetAction) { this.buyPetAction = buyPetAction; }

    public EventProto.BuyOutfitAction getBuyOutfitAction() { return buyOutfitAction; }
    public void setBuyOutfitAction(EventProto.BuyOutfitAction buyOutfitAction) { this.buyOutfitAction = buyOutfitAction; }

    public Messages.CosmeticSelection getCosmeticSelection() { return cosmeticSelection; }
    public void setCosmeticSelection(Messages.CosmeticSelection cosmeticSelection) { this.cosmeticSelection = cosmeticSelection; }

    public EventProto.BuyMountAction getBuyMountAction() { return buyMountAction; }
    public void setBuyMountAction(EventProto.BuyMountAction buyMountAction) { this.buyMountAction = buyMountAction; }

    public BuyOfferWindow getBuyOfferWindow() { return buyOfferWindow; }
    public void setBuyOfferWindow(BuyOfferWindow buyOfferWindow) { this.buyOfferWindow = buyOfferWindow; }

    public EventProto.GetTaskAction getTaskAction() { return taskAction; }
    public void setTaskAction(EventProto.GetTaskAction taskAction) { this.taskAction = taskAction; }

    public QuestProto.Quest getQuest() { return quest; }
    public void setQuest(QuestProto.Quest quest) { this.quest = quest; }

    public Messages.Lease getLease() { return lease; }
    public void setLease(Messages.Lease lease) { this.lease = lease; }

    public long getSavedAt() { return savedAt; }
    public void setSavedAt(long savedAt) { this.savedAt = savedAt; }

    public long getLastEventTime() { return lastEventTime; }
    public void setLastEventTime(long lastEventTime) { this.lastEventTime = lastEventTime; }

    public int getSlotIndex() { return slotIndex; }

    public float getTimeScale() { return timeScale; }
    public void setTimeScale(float timeScale) { this.timeScale = timeScale; }

    public boolean getPaused() { return paused; }
    public void setPaused(boolean paused) { this.paused = paused; }

    public float getSpeed() { return speed; }
    public void setSpeed(float speed) { this.speed = speed; }

    public boolean isPendingReset() { return pendingReset; }
    public void setPendingReset(boolean pendingReset) { this.pendingReset = pendingReset; }

    public boolean isWaitingForInput() { return waitingForInput; }
    public void setWaitingForInput(boolean waitingForInput) { this.waitingForInput = waitingForInput; }

    public float getCooldownTimer() { return cooldownTimer; }
    public void setCooldownTimer(float cooldownTimer) { this.cooldownTimer = cooldownTimer; }

    public long getTimeLimit() { return timeLimit; }
    public void setTimeLimit(long timeLimit) { this.timeLimit = timeLimit; }

    public float getHealthRatio() { return healthRatio; }
    /**
     * Scales the stored ratio to a percentage: a ratio of 0.25 gives 25.
     */
    public float getHealthPercent() { return healthRatio * 100; }
    public void setHealthRatio(float healthRatio) { this.healthRatio = healthRatio; }

    public float getScrollOffset() { return scrollOffset; }
    public void setScrollOffset(float scrollOffset) { this.scrollOffset = scrollOffset; }

    public boolean isLoaded() { return isLoaded; }
    public void setLoaded(boolean isLoaded) { this.isLoaded = isLoaded; }

    public float getFadeAlpha() { return fadeAlpha; }
    public void setFadeAlpha(float fadeAlpha) { this.fadeAlpha = fadeAlpha; }

    public MetricsProto.Settings getSettings() { return settings; }
    public void setSettings(MetricsProto.Settings settings) { this.settings = settings; }

    public float getZoom() { return zoom; }
    public void setZoom(float zoom) { this.zoom = zoom; }

    public float getAlphaBlend() { return alphaBlend; }
    public void setAlphaBlend(float alphaBlend) { this.alphaBlend = alphaBlend; }

    public Options getOptions() { return options; }
    public void setOptions(Options options) { this.options = options; }

    public EventProto.EvolvePetAction getEvolvePetAction() { return evolvePetAction; }
    public void setEvolvePetAction(EventProto.EvolvePetAction evolvePetAction) { this.evolvePetAction = evolvePetAction; }

    public float getShakeStrength() { return shakeStrength; }
    public void setShakeStrength(float shakeStrength) { this.shakeStrength = shakeStrength; }

    public float getCooldown() { return cooldown; }
    public void setCooldown(float cooldown) { this.cooldown = cooldown; }

    public Messages.Reset getReset() { return reset; }
    public void setReset(Messages.Reset reset) { this.reset = reset; }

    public EventProto.BlacksmithAction getBlacksmithAction() { return blacksmithAction; }
    public void setBlacksmithAction(EventProto.BlacksmithAction blacksmithAction) { this.blacksmithAction = blacksmithAction; }

    public boolean isSkipIntro() { return skipIntro; }
    public void setSkipIntro(boolean skipIntro) { this.skipIntro = skipIntro; }

    public EventProto.BuyAddonAction getBuyAddonAction() { return buyAddonAction; }
    public void setBuyAddonAction(EventProto.BuyAddonAction buyAddonAction) { this.buyAddonAction = buyAddonAction; }

    public UpgradeProto.Entry getUpgradeEntry() { return upgradeEntry; }
    public void setUpgradeEntry(UpgradeProto.Entry upgradeEntry) { this.upgradeEntry = upgradeEntry; }

    public EventProto.HerbalistAction getHerbalistAction() { return herbalistAction; }
    public void setHerbalistAction(EventProto.HerbalistAction herbalistAction) { this.herbalistAction = herbalistAction; }

    public long getSpawnTime() { return spawnTime; }
    public void setSpawnTime(long spawnTime) { this.spawnTime = spawnTime; }

    public EventProto.ActionRequest getActionRequest() { return actionRequest; }
    public void setActionRequest(EventProto.ActionRequest actionRequest) { this.actionRequest = actionRequest; }

    public CaptchaRequest.Challenge getChallenge() { return challenge; }
    public void setChallenge(CaptchaRequest.Challenge challenge) { this.challenge = challenge; }

    public CaptchaRequest.Solution getSolution() { return solution; }
    public void setSolution(CaptchaRequest.Solution solution) { this.solution = solution; }

    public float getElapsed() { return elapsed; }
    /**
     * Adds delta to the running total; nothing here resets it. A negative delta lowers the total.
     * Over very long runs the float sum loses precision as small deltas are added to a large
     * total. The use cooldown runs down by the same delta, to no lower than 0.
     */
    public void addElapsed(float delta) { this.elapsed += delta; this.useCooldown = Math.max(0, this.useCooldown - delta); }

    public AlertBanner getAlertBanner() { return alertBanner; }
    /**
     * Replaces any banner already shown; passing null clears it.
     */
    public void showAlert(AlertBanner alertBanner) { this.alertBanner = alertBanner; }

    public Messages.Case7Message getCase7Message() { return case7Message; }
    public void setCase7Message(Messages.Case7Message case7Message) { this.case7Message = case7Message; }

    public CaptchaRequest.Verdict getVerdict() { return verdict; }
    public void setVerdict(CaptchaRequest.Verdict verdict) { this.verdict = verdict; }

    public Messages.NameValue getNameValue() { return nameValue; }
    public void setNameValue(Messages.NameValue nameValue) { this.nameValue = nameValue; }

    public SimpleAnimation getActiveAnimation() { return activeAnimation; }
    public void setActiveAnimation(SimpleAnimation activeAnimation) { this.activeAnimation = activeAnimation; }

    public Messages.Mode getMode() { return mode; }
    public void setMode(Messages.Mode mode) { this.mode = mode; }

    public SimpleAnimation getIdleAnimation() { return idleAnimation; }
    public void setIdleAnimation(SimpleAnimation idleAnimation) { this.idleAnimation = idleAnimation; }

    public CaptchaRequest.Token getToken() { return token; }
    public void setToken(CaptchaRequest.Token token) { this.token = token; }

    public long getLastInputTime() { return lastInputTime; }
    public void setLastInputTime(long lastInputTime) { this.lastInputTime = lastInputTime; }

    public CaptchaRequest.Hint getHint() { return hint; }
    public void setHint(CaptchaRequest.Hint hint) { this.hint = hint; }

    public int getCombo() { return combo; }
    public void setCombo(int combo) { this.combo = combo; }

    public Messages.Case10Message getCase10Message() { return case10Message; }
    public void setCase10Message(Messages.Case10Message case10Message) { this.case10Message = case10Message; }

    public EggMarker getEggMarker() { return eggMarker; }
    public void setEggMarker(EggMarker eggMarker) { this.eggMarker = eggMarker; }

    public EventProto.Reading getReading() { return reading; }
    public void setReading(EventProto.Reading reading) { this.reading = reading; }

    public CompassProto.Position getPosition() { return position; }
    /**
     * getPreviousPlayerPosition compares against whatever this stores, so setting a new position
     * makes the next such call report movement.
     */
    public void setPosition(CompassProto.Position position) { this.position = position; }

    public EventProto.BuySpellAction getBuySpellAction() { return buySpellAction; }
    public void setBuySpellAction(EventProto.BuySpellAction buySpellAction) { this.buySpellAction = buySpellAction; }

    public Messages.Command.Entry getCommandEntry() { return commandEntry; }
    public void setCommandEntry(Messages.Command.Entry commandEntry) { this.commandEntry = commandEntry; }

    public EventProto.BankAction getBankAction() { return bankAction; }
    public void setBankAction(EventProto.BankAction bankAction) { this.bankAction = bankAction; }

    public Messages.Case13Message.HistoryRequest getHistoryRequest() { return historyRequest; }
    public void setHistoryRequest(Messages.Case13Message.HistoryRequest historyRequest) { this.historyRequest = historyRequest; }

    public boolean isHidden() { return hidden; }
    public void setHidden(boolean hidden) { this.hidden = hidden; }

    public int getPendingCount() { return pendingCount; }
    public void setPendingCount(int pendingCount) { this.pendingCount = pendingCount; }

    public CaptchaRequest.Answer getAnswer() { return answer; }
    public void setAnswer(CaptchaRequest.Answer answer) { this.answer = answer; }

    public EventProto.Latency getLatency() { return latency; }
    public void setLatency(EventProto.Latency latency) { this.latency = latency; }

    public CaptchaRequest.NameColorUpdate getNameColorUpdate() { return nameColorUpdate; }
    public void setNameColorUpdate(CaptchaRequest.NameColorUpdate nameColorUpdate) { this.nameColorUpdate = nameColorUpdate; }

    public CaptchaRequest.Response getResponse() { return response; }
    public void setResponse(CaptchaRequest.Response response) { this.response = response; }

    public EventProto.Heartbeat getHeartbeat() { return heartbeat; }
    public void setHeartbeat(EventProto.Heartbeat heartbeat) { this.heartbeat = heartbeat; }

    public CaptchaRequest.LightColorUpdate getLightColorUpdate() { return lightColorUpdate; }
    public void setLightColorUpdate(CaptchaRequest.LightColorUpdate lightColorUpdate) { this.lightColorUpdate = lightColorUpdate; }

    public MetricsProto.Container2 getContainer2() { return container2; }
    public void setContainer2(MetricsProto.Container2 container2) { this.container2 = container2; }

    public CaptchaRequest.AuraUpdate getAuraUpdate() { return auraUpdate; }
    public void setAuraUpdate(CaptchaRequest.AuraUpdate auraUpdate) { this.auraUpdate = auraUpdate; }

    public float getTrailOffset() { return trailOffset; }
    public void setTrailOffset(float trailOffset) { this.trailOffset = trailOffset; }

    public TileLayerProto.TileLayers getTileLayers() { return tileLayers; }
    public void setTileLayers(TileLayerProto.TileLayers tileLayers) { this.tileLayers = tileLayers; }

    public CaptchaRequest.Score getScore() { return score; }
    public void setScore(CaptchaRequest.Score score) { this.score = score; }

    public CaptchaRequest.Prompt getPrompt() { return prompt; }
    public void setPrompt(CaptchaRequest.Prompt prompt) { this.prompt = prompt; }

    public Messages.Metric getMetric() { return metric; }
    public void setMetric(Messages.Metric metric) { this.metric = metric; }

    public Messages.Case1Message.Reason getReason() { return reason; }
    public void setReason(Messages.Case1Message.Reason reason) { this.reason = reason; }

    public Messages.Session getSession() { return session; }
    public void setSession(Messages.Session session) { this.session = session; }

    public app.proto4.MetricsProto.ErrorNotice.ErrorCode getErrorCode() { return errorCode; }
    public void setErrorCode(app.proto4.MetricsProto.ErrorNotice.ErrorCode errorCode) { this.errorCode = errorCode; }

    public CaptchaRequest.Reward getReward() { return reward; }
    public void setReward(CaptchaRequest.Reward reward) { this.reward = reward; }

    public ReasonProto.Reason getReasonValue() { return reasonValue; }
    public void setReasonValue(ReasonProto.Reason reasonValue) { this.reasonValue = reasonValue; }

    public boolean isFlagged() { return flagged; }
    public void setFlagged(boolean flagged) { this.flagged = flagged; }

    public MetricsProto.LongValue2 getLongValue2() { return longValue2; }
    public void setLongValue2(MetricsProto.LongValue2 longValue2) { this.longValue2 = longValue2; }

    public CompassProto.Position getOrigin() { return origin; }
    public void setOrigin(CompassProto.Position origin) { this.origin = origin; }

    public CompassProto.Position getTarget() { return target; }
    public void setTarget(CompassProto.Position target) { this.target = target; }

    public long getHouseId() { return houseId; }
    public long getOwnerId() { return ownerId; }
    public long getSeed() { return seed; }
    /**
     * Changes the seed only; the phase chosen from it in the constructor stays.
     */
    public void setSeed(long seed) { this.seed = seed; }

    public IntSetHolder getIntSets() { return intSets; }
    /**
     * The live map: markers put or removed through it are seen by every reader, including
     * getMarkerIndex.
     */
    public LongMap<BaseMarker> getBaseMarkers() { return baseMarkers; }
    public PlayerEntry getPlayer() { return player; }
    /**
     * Replaces only this reference; the marker map and playerId keep the constructor's player.
     */
    public void setPlayer(PlayerEntry player) { this.player = player; }
    public LongMap<AnimationPlayer> getAnimationPlayers() { return animationPlayers; }
    public LongMap<ScaleFadeAnimation> getScaleFadeAnimations() { return scaleFadeAnimations; }
    public LongMap<MoveSegment.MoveSegmentArray> getMoveSegments() { return moveSegments; }
    /**
     * Always the same instance; see the field for how long its contents stay valid.
     */
    public Vector2 getScratchVector() { return scratchVector; }
    public LongMap<ZoomLevel> getZoomLevels() { return zoomLevels; }
    public int getRoomCount() { return roomCount; }
    public void setRoomCount(int roomCount) { this.roomCount = roomCount; }
    public ScreenEffect.ScreenEffectPool getScreenEffects() { return screenEffects; }
    public TextOverlay.TextOverlayPool getTextOverlays() { return textOverlays; }
    public Array<Overlay> getOverlays() { return overlays; }
    public AnimatedMarker.MarkerPool getMarkerPool() { return markerPool; }
    public WaveAnimation.WavePool getWavePool() { return wavePool; }
    public PulseAnimation.PulsePool getPulsePool() { return pulsePool; }
    public SoundEffect.SoundEffectPool getSoundBank() { return soundBank; }
    public DamageNumber.DamageNumberPool getDamageNumbers() { return damageNumbers; }
    /**
     * Returns the int-keyed tile layers map, not the float time scale that getTimeScale returns.
     */
    public IntMap<TileLayerProto.TileLayers> timeScale() { return tileLayerMap; }
    public IntSet getKnownIds() { return knownIds; }
    public IntMap<ObjectMap<String, String>> getAttributes() { return attributes; }
    public ObjectMap<CompassProto.Position, MetricsProto.PageBatch> getPageBatches() { return pageBatches; }
    public ObjectMap<CompassProto.Position, TransitionAnimation> getTransitions() { return transitions; }
    public ObjectMap<CompassProto.Position, DurationAnimation> getDurations() { return durations; }
    public ParticleManager getParticleManager() { return particleManager; }
    public IntFloatMap getWeights() { return weights; }
    public Array<NotificationEvent> getNotifications() { return notifications; }
    public ObjectMap<EffectsProto.Effect.Type, CountdownTimer> getCountdowns() { return countdowns; }
    public VersionedIntMap<MetricsProto.Page> getPages() { return pages; }
    public IntMap<CreatureProto.PageList.PageEntry> getPageEntries() { return pageEntries; }
    public TileSets getTileSets() { return tileSets; }
    public IntSet getHiddenIds() { return hiddenIds; }
    public LevelContext getLevelContext() { return levelContext; }
    public int getTick() { return tick; }
    /**
     * Overwrites the tick taken from the snapshot's kind.
     */
    public void setTick(int tick) { this.tick = tick; }
    public MoveSegment.MoveSegmentArray getMoveSegmentArray() { return moveSegmentArray; }
    public TimeRange getTimeRange() { return timeRange; }
    public ItemMap getItemMap() { return itemMap; }
    public ItemMap getSecondaryItems() { return secondaryItems; }
    public ObjectMap<ItemsProto.EquipSlotInfo.EquipSlot, ItemEntry> getItemEntries() { return itemEntries; }
    public Queue<CaptchaRequest.Step> getCaptchaSteps() { return captchaSteps; }
    public IntSet getPendingIds() { return pendingIds; }
    public ItemMap getReserve() { return reserve; }
    public PlaybackState getPlaybackState() { return playbackState; }
    public Progress getProgress() { return progress; }
    public FollowMode getFollowMode() { return followMode; }
    /**
     * Null is accepted here, leaving getFollowMode to return null.
     */
    public void setFollowMode(FollowMode followMode) { this.followMode = followMode; }
    public SceneState getSceneState() { return sceneState; }
    public EntityIndex getEntityIndex() { return entityIndex; }
    public Timeline getTimeline() { return timeline; }
    public Loader getLoader() { return loader; }
    public Queue<CompassProto.Compass.Direction> getDirectionQueue() { return directionQueue; }
    /**
     * The ascending order holds only for the values the constructor added; anything appended later
     * is not sorted.
     */
    public LongArray getSortedTimes() { return sortedTimes; }
    public WorldState getWorldState() { return worldState; }
    public ObjectMap<InterfaceProto.ButtonList.ButtonId, InterfaceProto.Effect.EffectKind> getButtonEffects() { return buttonEffects; }
    public ShapeData getShapeData() { return shapeData; }
    public BuildPlan getBuildPlan() { return buildPlan; }
    public Array<BouncingParticles> getBouncingParticles() { return bouncingParticles; }
    public Array<ScrollingLabelGroup> getScrollingLabels() { return scrollingLabels; }
    public ActionState getActionState() { return actionState; }
    public Array<String> getNames() { return names; }
    public long getLastFrameTime() { return lastFrameTime; }
    public void setLastFrameTime(long lastFrameTime) { this.lastFrameTime = lastFrameTime; }
    public GamePhase getPhase() { return phase; }
    public CommandProto.Member.Role getRole() { return role; }
    public Sequencer getSequencer() { return sequencer; }
    public IntMap<WeatherProto.Weather.Condition2> getWeatherConditions() { return weatherConditions; }
    public TransitionState getTmxTarget() { return tmxTarget; }
    public IdSnapshot getTrackedPositions() { return trackedPositions; }
    public TimeMark getTmxLoader() { return tmxLoader; }
    public ItemFilter getSkipCountdown() { return skipCountdown; }
    public IntFloatMap getProjectileWatchers() { return projectileWatchers; }
    public Array<Messages.Case24Message> getCase24Messages() { return case24Messages; }
    public Flags getSpawnFilter() { return spawnFilter; }
    public int getLevel() { return level; }
    public Holder getProgressBatch() { return progressBatch; }
    public IntIntMap getCounts() { return counts; }
    public IntSet getSeenIds() { return seenIds; }
    public Segment getSegment() { return segment; }
    public long getStartTime() { return startTime; }
    public boolean isEndTimeSet() { return endTimeSet; }
    /**
     * Overrides the value derived from the snapshot's end time.
     */
    public void setEndTimeSet(boolean endTimeSet) { this.endTimeSet = endTimeSet; }
    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    public ObjectLongMap<CompassProto.Position> getPageTimestamps() { return pageTimestamps; }
    public ObjectFloatMap<CompassProto.Position> getPageWeights() { return pageWeights; }
    public Slot getSlot() { return slot; }
    /**
     * True from construction until setReady(false).
     */
    public boolean isReady() { return ready; }
    public void setReady(boolean ready) { this.ready = ready; }
    public Messages.Interval getInterval() { return interval; }
    public void setInterval(Messages.Interval interval) { this.interval = interval; }
    public Offset getOffset() { return offset; }
    public Task getTask() { return task; }
    public IntSet getIgnoredIds() { return ignoredIds; }

    /**
     * Fixed at construction; a player swapped in later by setPlayer does not change it.
     */
    public long getPlayerId() { return playerId; }
    public void setStartTime(long startTime) { this.startTime = startTime; }
    public CompassProto.Position getDisplayPosition() { return displayPosition; }
    public void setDisplayPosition(CompassProto.Position displayPosition) { this.displayPosition = displayPosition; }
    public CompassProto.Position getHoveredPosition() { return hoveredPosition; }
    public void setHoveredPosition(CompassProto.Position hoveredPosition) { this.hoveredPosition = hoveredPosition; }
    public BaseMarker getSelectedMarker() { return selectedMarker; }
    public void setSelectedMarker(BaseMarker selectedMarker) { this.selectedMarker = selectedMarker; }
    public UpgradeProto.Entry getSelectedItem() { return selectedItem; }
    public void setSelectedItem(UpgradeProto.Entry selectedItem) { this.selectedItem = selectedItem; }
    public ViewStatus getViewStatus() { return viewStatus; }
    public void setViewStatus(ViewStatus viewStatus) { this.viewStatus = viewStatus; }
    public Timed getActiveAbility() { return activeAbility; }
    public void setActiveAbility(Timed activeAbility) { this.activeAbility = activeAbility; }
    public Timed getPrimaryAbility() { return primaryAbility; }
    public void setPrimaryAbility(Timed primaryAbility) { this.primaryAbility = primaryAbility; }
    public Timed getSecondaryAbility() { return secondaryAbility; }
    public void setSecondaryAbility(Timed secondaryAbility) { this.secondaryAbility = secondaryAbility; }
    public boolean isActionMenuOpen() { return actionMenuOpen; }
    public void setActionMenuOpen(boolean actionMenuOpen) { this.actionMenuOpen = actionMenuOpen; }
    public boolean isGlobalWarPending() { return globalWarPending; }
    public void setGlobalWarPending(boolean globalWarPending) { this.globalWarPending = globalWarPending; }
    public boolean isCastStopRequested() { return castStopRequested; }
    public void setCastStopRequested(boolean castStopRequested) { this.castStopRequested = castStopRequested; }
    public boolean isCrowded() { return crowded; }
    public void setCrowded(boolean crowded) { this.crowded = crowded; }
    public boolean isPickingUpAll() { return pickingUpAll; }
    public void setPickingUpAll(boolean pickingUpAll) { this.pickingUpAll = pickingUpAll; }
    public float getUseCooldown() { return useCooldown; }
    /**
     * Stores the value as given; addElapsed then lowers it each call, never below 0.
     */
    public void setUseCooldown(float useCooldown) { this.useCooldown = useCooldown; }
    public int getCutsceneId() { return cutsceneId; }
    public void setCutsceneId(int cutsceneId) { this.cutsceneId = cutsceneId; }
    public long getLowValueWarningMutedUntil() { return lowValueWarningMutedUntil; }
    public void setLowValueWarningMutedUntil(long lowValueWarningMutedUntil) { this.lowValueWarningMutedUntil = lowValueWarningMutedUntil; }
    public CaptchaRequest.MoveRequest getPendingMove() { return pendingMove; }
    public void setPendingMove(CaptchaRequest.MoveRequest pendingMove) { this.pendingMove = pendingMove; }
    public CaptchaRequest.EquipRequest getPendingEquip() { return pendingEquip; }
    public void setPendingEquip(CaptchaRequest.EquipRequest pendingEquip) { this.pendingEquip = pendingEquip; }
    public ServerProto.ItemRemovals getPendingRemovals() { return pendingRemovals; }
    public void setPendingRemovals(ServerProto.ItemRemovals pendingRemovals) { this.pendingRemovals = pendingRemovals; }
    /** The item move inside a grid sent and not yet answered (sendUpgrade), or null. */
    public CaptchaRequest.Upgrade getPendingLinkRoll() { return pendingLinkRoll; }
    /**
     * Writes the same field as sendUpgrade.
     */
    public void setPendingLinkRoll(CaptchaRequest.Upgrade pendingLinkRoll) { this.pendingLinkRoll = pendingLinkRoll; }
    public Messages.MailRequest.Command getPendingMail() { return pendingMail; }
    public void setPendingMail(Messages.MailRequest.Command pendingMail) { this.pendingMail = pendingMail; }
    /**
     * The live queue, so callers add and take items directly.
     */
    public Queue<ServerProto.ItemUseRequest> getPendingItemUses() { return pendingItemUses; }
    public long getGold() { return gold; }
    public void setGold(long gold) { this.gold = gold; }
    public CaptchaRequest.DropRequest getPendingDrop() { return pendingDrop; }
    public void setPendingDrop(CaptchaRequest.DropRequest pendingDrop) { this.pendingDrop = pendingDrop; }
    public CaptchaRequest.TrashRequest getPendingTrash() { return pendingTrash; }
    public void setPendingTrash(CaptchaRequest.TrashRequest pendingTrash) { this.pendingTrash = pendingTrash; }
    public CaptchaRequest.UpgradeRequest getPendingDelivery() { return pendingDelivery; }
    public void setPendingDelivery(CaptchaRequest.UpgradeRequest pendingDelivery) { this.pendingDelivery = pendingDelivery; }
    public CaptchaRequest.Captcha getCaptcha() { return captcha; }
    public void setCaptcha(CaptchaRequest.Captcha captcha) { this.captcha = captcha; }
    /**
     * The same chat state the notice snapshot was built with.
     */
    public app.chat.ChatState getChat() { return chat; }
    public long getExperience() { return experience; }
    public void setExperience(long experience) { this.experience = experience; }
    public int getMana() { return mana; }
    public void setMana(int mana) { this.mana = mana; }
    public app.model.Unlocks getUnlocks() { return unlocks; }
    /**
     * Whether the controls (hotkeys, touchpad, minimap) are being placed instead of used.
     */
    public boolean isEditMode() { return editMode; }
    /**
     * Only stores the flag; the controls read it.
     */
    public void setEditMode(boolean editMode) { this.editMode = editMode; }
    /** The eggs in view by actor id (EggUpdater). */
    public LongMap<EggMarker> getEggStates() { return eggStates; }
    /** Damage and drain numbers rising over actors; one of a kind over an actor stacks. */
    public Array<app.popups.EventEntry> getFloatingTexts() { return floatingTexts; }
    /**
     * Live arrays of pending popups; callers add and remove entries on them directly.
     */
    public Array<app.popups.DelayedText> getDelayedTexts() { return delayedTexts; }
    public Array<app.popups.QuestUpdateText> getQuestTexts() { return questTexts; }
    public Array<app.popups.FloatingText> getExperienceTexts() { return experienceTexts; }
    public Array<app.popups.ResourceText> getResourceTexts() { return resourceTexts; }
    /** Ids of the actors the server has removed, in the order it sent them. */
    public app.model.RemovalQueue getRemovalQueue() { return removalQueue; }
    /** The flag ids the server has set on. */
    public IntSet getFlags() { return flags; }
    /** Monster ids granted by quest rewards. */
    public IntSet getMonsterIds() { return monsterIds; }
    /** Tiles built from an override, by packed tile style; dropped when the override changes. */
    public IntMap<TileLayerProto.TileLayers> getCachedTiles() { return cachedTiles; }
    /** Animation time of a tile, by packed tile style. */
    public IntFloatMap getTileAnimations() { return tileAnimations; }
    /** Wall-clock millis of the last world load. */
    public void setLoadTime(long loadTime) { this.loadTime = loadTime; }
    /** The backpack's slot limit the server grants, and the one shown. */
    public void setSlotLimit(int slotLimit) { this.slotLimit = slotLimit; }
    /**
     * No checks: any value, including 0 or a negative, is stored as given.
     */
    public void setDisplayedSlotLimit(int displayedSlotLimit) { this.displayedSlotLimit = displayedSlotLimit; }
    public void setEquipSlotLimit(int equipSlotLimit) { this.equipSlotLimit = equipSlotLimit; }
    public void setDisplayedEquipSlotLimit(int displayedEquipSlotLimit) { this.displayedEquipSlotLimit = displayedEquipSlotLimit; }
    public long getResourceAmount() { return resourceAmount; }
    public void setResourceAmount(long resourceAmount) { this.resourceAmount = resourceAmount; }
    /** The attack speed multiplier from the active conditions, and the one shown. */
    public void setSpeedMultiplier(float speedMultiplier) { this.speedMultiplier = speedMultiplier; }
    /**
     * Stores the shown multiplier apart from the real one, so the two can differ for a while.
     */
    public void setDisplayedSpeedMultiplier(float displayedSpeedMultiplier) { this.displayedSpeedMultiplier = displayedSpeedMultiplier; }
    public void setActivationInProgress(boolean activationInProgress) { this.activationInProgress = activationInProgress; }
    public void setDestination(CompassProto.Position destination) { this.destination = destination; }
    public void setRespawnPenalty(int respawnPenalty) { this.respawnPenalty = respawnPenalty; }
    public void setNoticeTimer(float noticeTimer) { this.noticeTimer = noticeTimer; }
    /** Seconds left before a tile can be used again, by packed position. */
    public IntFloatMap getCooldowns() { return cooldowns; }
    /** Tiles the player may not step on (a house it is not invited to), by tile index. */
    public IntSet getBlockedTiles() { return blockedTiles; }
    /**
     * Overwrites the level taken from the snapshot.
     */
    public void setLevel(int level) { this.level = level; }
    /** The running exhaustion after a passive or an aggressive action; a new one replaces the old. */
    public SimpleAnimation getPassiveExhaustion() { return passiveExhaustion; }
    public SimpleAnimation getAggressiveExhaustion() { return aggressiveExhaustion; }
    /**
     * Replaces any exhaustion already held; null clears it.
     */
    public void addPassiveEffect(SimpleAnimation exhaustion) { this.passiveExhaustion = exhaustion; }
    public void addAggressiveEffect(SimpleAnimation exhaustion) { this.aggressiveExhaustion = exhaustion; }
    /** Seconds of exhaustion taken so far, by kind. */
    public void addPassiveDuration(float seconds) { this.passiveExhaustionTotal += seconds; }
    /**
     * Adds to the running sum: 1.5 then 2.0 seconds give 3.5; a negative value lowers it.
     */
    public void addAggressiveDuration(float seconds) { this.aggressiveExhaustionTotal += seconds; }
    /** The ids (orders) of the mounts the player owns: the message's annotation values (hiddenIds). */
    public IntSet getMounts() { return hiddenIds; }
    /** Set when the bank's contents changed, for the bank view to rebuild. */
    public void setBankChanged(boolean bankChanged) { this.bankChanged = bankChanged; }
    /** Seconds left of each pet's evolution, by pet. */
    public IntFloatMap getPetEvolveTimers() { return petEvolveTimers; }
    /** The actors in combat with the player, by id. */
    public LongMap<BaseMarker> getCombatTargets() { return combatTargets; }
    /** The spells the player has learned (bought from a spell shop): the unlocks' skill ids. */
    public IntSet getSpells() { return unlocks.getSkillIds(); }
    /** The player's reputation coins (status page, reputation requirements). */
    public long getReputationCoins() { return reputationCoins; }
    /**
     * Stores the count as given.
     */
    public void setReputationCoins(long reputationCoins) { this.reputationCoins = reputationCoins; }
    /** Packed tile styles the server has overridden; the map view is refreshed when the set changes. */
    public IntSet getMapChanges() { return mapChanges; }
    /** The teleport fade starts at the last world load. */
    public long getFadeStartTime() { return loadTime; }
    /** Whether a movement speed boost is running (the movement blur). */
    public boolean isSpeedBoostActive() { return speedBoostActive; }
    public void setSpeedBoostActive(boolean speedBoostActive) { this.speedBoostActive = speedBoostActive; }
    /** The payloads of the moderation actions that succeeded, in order. */
    public Array<String> getModerationPayloads() { return moderationPayloads; }
    /** Whether the map events list has been opened. */
    public boolean isMapEventsSeen() { return mapEventsSeen; }
    public void setMapEventsSeen(boolean mapEventsSeen) { this.mapEventsSeen = mapEventsSeen; }
    /** Wall-clock millis of the last friend list request. */
    public long getLastFriendsRequestTime() { return lastFriendsRequestTime; }
    public void setLastFriendsRequestTime(long lastFriendsRequestTime) { this.lastFriendsRequestTime = lastFriendsRequestTime; }
    /** Ids of the player's jurors. */
    public LongArray getJurors() { return jurors; }
    public int getStamina() { return stamina; }
    public void setStamina(int stamina) { this.stamina = stamina; }
    public int getAdPoints() { return adPoints; }
    public void setAdPoints(int adPoints) { this.adPoints = adPoints; }
    /** Version of the screenshot store; the screenshot list is rebuilt when it changes. */
    public int getScreenshotVersion() { return screenshotVersion; }
    /**
     * A changed value is what tells readers to rebuild the screenshot list, so each store change
     * should set a new one.
     */
    public void setScreenshotVersion(int screenshotVersion) { this.screenshotVersion = screenshotVersion; }
    /** The label entities the label layers draw, by kind. */
    public app.labels.Gauge.Registry getGauges() { return gauges; }
    /**
     * The registries are created once and only handed out; callers add and remove label entities
     * through them.
     */
    public app.labels.Fade.Registry getFades() { return fades; }
    public app.labels.HealthBar.Group getHealthBars() { return healthBars; }
    public app.labels.ResourceBar.BarList getBars() { return bars; }
    /** While set, the sprite and name layers skip drawing. */
    public boolean isOverlayMode() { return overlayMode; }
    /**
     * Only a flag here; the layers check it when they draw.
     */
    public void setOverlayMode(boolean overlayMode) { this.overlayMode = overlayMode; }
    /** While set, labels are drawn at half alpha. */
    public boolean isDimmed() { return dimmed; }
    public void setDimmed(boolean dimmed) { this.dimmed = dimmed; }
    /** Seconds left of the attack, pet and mount cooldowns, and their full durations. */
    public float getAttackCooldown() { return attackCooldown; }
    public float getAttackCooldownDuration() { return attackCooldownDuration; }
    /**
     * Both values are 0 until the first call; a caller finding 1.5 seconds left of 3.0 reads half
     * the cooldown gone.
     */
    public void setAttackCooldown(float cooldown, float duration) { this.attackCooldown = cooldown; this.attackCooldownDuration = duration; }
    public float getPetCooldown() { return petCooldown; }
    public float getPetCooldownDuration() { return petCooldownDuration; }
    /**
     * Same pairing as the attack cooldown: remaining and full duration are written together.
     */
    public void setPetCooldown(float cooldown, float duration) { this.petCooldown = cooldown; this.petCooldownDuration = duration; }
    public float getMountCooldown() { return mountCooldown; }
    public float getMountCooldownDuration() { return mountCooldownDuration; }
    /**
     * Same pairing for the mount cooldown.
     */
    public void setMountCooldown(float cooldown, float duration) { this.mountCooldown = cooldown; this.mountCooldownDuration = duration; }
    /** Animation time of a gathering spot, by packed position. */
    public IntFloatMap getAnimationProgress() { return animationProgress; }
    /** Effort timers, by skill level. */
    public IntFloatMap getEffortTimers() { return effortTimers; }
    /** Houses the player may not enter, and the time left of the no-access notice. */
    public IntSet getLockedHouseIds() { return lockedHouseIds; }
    public float getHouseAccessTimer() { return houseAccessTimer; }
    /**
     * Stores the notice time as given; any countdown happens elsewhere.
     */
    public void setHouseAccessTimer(float houseAccessTimer) { this.houseAccessTimer = houseAccessTimer; }
    /** The NPC the player is talking to, or null. */
    public BaseMarker getTalkingNpc() { return talkingNpc; }
    /**
     * Null means no NPC conversation is open.
     */
    public void setTalkingNpc(BaseMarker talkingNpc) { this.talkingNpc = talkingNpc; }
    // core: members the handlers and updaters read
    private float timerA, timerB, timerC, timerD, timerE, barrierTimer;
    /**
     * Starts false and is changed only by setHasIncompleteGroup.
     */
    private boolean hasIncompleteGroup;
    /**
     * The live set; callers add and remove zone indexes directly.
     */
    private final IntSet activeSlots = new IntSet();
    private final IntSet removedTiles = new IntSet();
    private int focusCount;
    /**
     * The timer arrays are created once and handed out live, so the updaters change them in place.
     */
    private final app.timers.TimedTarget.TimedTargetArray timedTargets = new app.timers.TimedTarget.TimedTargetArray();
    private final app.timers.TimedTrap.TimedTrapArray timedTraps = new app.timers.TimedTrap.TimedTrapArray();
    private final app.timers.TimedProjectile.TimedProjectileArray timedProjectiles = new app.timers.TimedProjectile.TimedProjectileArray();
    private final app.timers.CooldownEntry.CooldownEntryArray timedCooldowns = new app.timers.CooldownEntry.CooldownEntryArray();
    private final Array<app.timers.SpawnTimer> spawnTimers = new Array<>();
    /** Timers the world updater counts down to zero each frame. */
    public float getTimerA() { return timerA; }
    /**
     * Stores any value, including one below zero; the world updater does the counting down.
     */
    public void setTimerA(float timerA) { this.timerA = timerA; }
    public float getTimerB() { return timerB; }
    public void setTimerB(float timerB) { this.timerB = timerB; }
    public float getTimerC() { return timerC; }
    public void setTimerC(float timerC) { this.timerC = timerC; }
    public float getTimerD() { return timerD; }
    public void setTimerD(float timerD) { this.timerD = timerD; }
    public float getTimerE() { return timerE; }
    public void setTimerE(float timerE) { this.timerE = timerE; }
    public float getBarrierTimer() { return barrierTimer; }
    /**
     * Same as the other timers: stored as given.
     */
    public void setBarrierTimer(float barrierTimer) { this.barrierTimer = barrierTimer; }
    /** Whether the player's own move queue still holds an unfinished step. */
    public boolean hasIncompleteGroup() { return hasIncompleteGroup; }
    /**
     * Set by the move handling and read by whoever waits for the queue to finish.
     */
    public void setHasIncompleteGroup(boolean hasIncompleteGroup) { this.hasIncompleteGroup = hasIncompleteGroup; }
    /** Zone indexes still active; the zone the player stands in is dropped. */
    public IntSet getActiveSlots() { return activeSlots; }
    /** Packed tiles gone out of view, dropped once the player's move queue is done. */
    public IntSet getRemovedTiles() { return removedTiles; }
    /** How many things hold the music down (music plays at full volume only while this is 0). */
    public int getFocusCount() { return focusCount; }
    /**
     * There is no increment or decrement method here, so a holder reads the count, changes it and
     * writes it back.
     */
    public void setFocusCount(int focusCount) { this.focusCount = focusCount; }
    public app.timers.TimedTarget.TimedTargetArray getTimedTargets() { return timedTargets; }
    public app.timers.TimedTrap.TimedTrapArray getTimedTraps() { return timedTraps; }
    public app.timers.TimedProjectile.TimedProjectileArray getTimedProjectiles() { return timedProjectiles; }
    public app.timers.CooldownEntry.CooldownEntryArray getTimedCooldowns() { return timedCooldowns; }
    public Array<app.timers.SpawnTimer> getSpawnTimers() { return spawnTimers; }
    /**
     * Keyed by page info id; IntIntMap.get takes a default for ids not yet reached.
     */
    private final IntIntMap pageProgress = new IntIntMap();
    private int activePage;
    /**
     * Another proto4 MetricsProto type, not the imported proto3 one.
     */
    private app.proto4.MetricsProto.Limit pageTitle;
    /** The page number reached, by page info id. */
    public IntIntMap getPageProgress() { return pageProgress; }
    public int getActivePage() { return activePage; }
    /**
     * Stores the page as given; no check against pageProgress.
     */
    public void setActivePage(int activePage) { this.activePage = activePage; }
    public app.proto4.MetricsProto.Limit getPageTitle() { return pageTitle; }
    public void setPageTitle(app.proto4.MetricsProto.Limit pageTitle) { this.pageTitle = pageTitle; }
    private int tickRate;
    public int getTickRate() { return tickRate; }
    public void setTickRate(int tickRate) { this.tickRate = tickRate; }
    /**
     * Starts as the default instance rather than null, so readers can call its getters before the
     * server sends a reward state.
     */
    private app.proto3.Messages.DailyReward dailyReward = app.proto3.Messages.DailyReward.getDefaultInstance();
    /** The daily reward state: claims so far, when the next one may be claimed, the items. */
    public app.proto3.Messages.DailyReward getDailyReward() { return dailyReward; }
    /**
     * Passing null here would undo the non-null start value.
     */
    public void setDailyReward(app.proto3.Messages.DailyReward dailyReward) { this.dailyReward = dailyReward; }
    private app.proto3.EventProto.TitlePurchase pendingTitlePurchase;
    /** The title being unlocked, until the server answers. */
    public app.proto3.EventProto.TitlePurchase getPendingTitlePurchase() { return pendingTitlePurchase; }
    /**
     * Null means no title purchase is waiting for an answer.
     */
    public void setPendingTitlePurchase(app.proto3.EventProto.TitlePurchase pendingTitlePurchase) { this.pendingTitlePurchase = pendingTitlePurchase; }
    private ReasonProto.Reason pendingLogout;
    private int battleTotal;
    private int value;
    /** The logout asked for and not yet confirmed (an error answer drops it). */
    public ReasonProto.Reason getPendingLogout() { return pendingLogout; }
    /**
     * Null means no logout is waiting for confirmation.
     */
    public void setPendingLogout(ReasonProto.Reason pendingLogout) { this.pendingLogout = pendingLogout; }
    /** The total the battle updates add up (an enabled update starts it again). */
    public int getBattleTotal() { return battleTotal; }
    /**
     * Stores the total as given.
     */
    public void setBattleTotal(int battleTotal) { this.battleTotal = battleTotal; }
    /** The value the server last set (Case29Message). */
    public int getValue() { return value; }
    public void setValue(int value) { this.value = value; }
    private int choice;
    private MetricsProto.Settings pendingFlag;
    private UpgradeProto.Entry lastReceived;
    private long lastReceivedTime;
    /**
     * Typed as MessageLite, so any protobuf message can stand as the pending request; readers test
     * or cast it themselves.
     */
    private com.google.protobuf.MessageLite pendingLootClear;
    /**
     * Both start at 0 until the server sends a ranking.
     */
    private int scoreRank, rankingScore;
    /** The choice the server set (SetChoiceResponse). */
    public int getChoice() { return choice; }
    public void setChoice(int choice) { this.choice = choice; }
    /** Requests sent and not yet answered: each reply clears its own. */
    public MetricsProto.Settings getPendingFlag() { return pendingFlag; }
    /**
     * Each pending request has its own field, so answering one leaves the others alone.
     */
    public void setPendingFlag(MetricsProto.Settings pendingFlag) { this.pendingFlag = pendingFlag; }
    public com.google.protobuf.MessageLite getPendingLootClear() { return pendingLootClear; }
    /**
     * Null means no request of this kind is waiting.
     */
    public void setPendingLootClear(com.google.protobuf.MessageLite pendingLootClear) { this.pendingLootClear = pendingLootClear; }
    /** The item last received and when (wall-clock milliseconds). */
    public UpgradeProto.Entry getLastReceived() { return lastReceived; }
    public void setLastReceived(UpgradeProto.Entry lastReceived) { this.lastReceived = lastReceived; }
    public long getLastReceivedTime() { return lastReceivedTime; }
    /**
     * Set apart from lastReceived, so callers should write both together.
     */
    public void setLastReceivedTime(long lastReceivedTime) { this.lastReceivedTime = lastReceivedTime; }
    /** The player's ranking place and score. */
    public int getScoreRank() { return scoreRank; }
    public void setScoreRank(int scoreRank) { this.scoreRank = scoreRank; }
    public int getRankingScore() { return rankingScore; }
    /**
     * Stored as given; nothing here ties the score to the rank.
     */
    public void setRankingScore(int rankingScore) { this.rankingScore = rankingScore; }
    // end core
    // render
    private final app.model.MarkerIndex markerIndex = new app.model.MarkerIndex();
    private final app.model.Teams teams = new app.model.Teams();
    private final app.model.TradeTimes tradeTimes = new app.model.TradeTimes();
    private final app.model.StandingTile standingTile = new app.model.StandingTile();
    private final app.model.DisplayOptions displayOptions = new app.model.DisplayOptions();
    /**
     * Keyed by packed position, with seconds left as values.
     */
    private final IntFloatMap activeTiles = new IntFloatMap();
    /**
     * Separate from baseMarkers: a marker can be in one map and not the other.
     */
    private final LongMap<BaseMarker> trackedEntities = new LongMap<>();
    private final app.model.PlayerConfig config = new app.model.PlayerConfig();
    private app.proto3.UpgradeProto.SortRequest sortRequest;
    private final ObjectFloatMap<CompassProto.Position> gatheringTypes = new ObjectFloatMap<>();
    /**
     * Same keys as gatheringTypes, so a position can appear in both.
     */
    private final ObjectFloatMap<CompassProto.Position> gatheredTypes = new ObjectFloatMap<>();
    /** Ids of the player markers now in the world. */
    public app.model.MarkerIndex getMarkerIndex() { return markerIndex.rebuild(baseMarkers); }
    public app.model.Teams getTeams() { return teams; }
    public app.model.TradeTimes getTradeTimes() { return tradeTimes; }
    public app.model.StandingTile getStandingTile() { return standingTile; }
    /**
     * Each model object here is created once and handed out live.
     */
    public app.model.DisplayOptions getDisplayOptions() { return displayOptions; }
    /** Tiles in use (gathering spots being worked), by packed position: seconds left. */
    public IntFloatMap getActiveTiles() { return activeTiles; }
    /** Markers followed by the camera or a watcher, by id. */
    public LongMap<BaseMarker> getTrackedEntities() { return trackedEntities; }
    /** Gathering spots being worked and spots already gathered, by position: seconds left. */
    public ObjectFloatMap<CompassProto.Position> getGatheringTypes() { return gatheringTypes; }
    public ObjectFloatMap<CompassProto.Position> getGatheredTypes() { return gatheredTypes; }
    /** The player's bless level, read by the item details. */
    public app.model.PlayerConfig getConfig() { return config; }
    /** The last sort asked for a container (kept while the server sorts). */
    public app.proto3.UpgradeProto.SortRequest getSortRequest() { return sortRequest; }
    /**
     * Null means no sort is waiting for the server.
     */
    public void setSortRequest(app.proto3.UpgradeProto.SortRequest sortRequest) { this.sortRequest = sortRequest; }
    // end render
    // gate: what the app/ui/base dialogs and screens2 read
    private Messages.Case7Message friendsSource;
    /**
     * The cached list getFriends returns; null until the first call.
     */
    private Messages.FriendList friends;
    private CaptchaRequest.ClaimReward activeInteraction;
    /**
     * Stored only; this class never runs it.
     */
    private Runnable playersOnlineListener;
    /**
     * Starts as the default instance so readers never get null before the server sends pet
     * settings.
     */
    private Messages.PetSettings petSettings = Messages.PetSettings.getDefaultInstance();
    private final app.model.Fishing fishing = new app.model.Fishing();
    private final app.model.GuildState guildState = new app.model.GuildState();
    /**
     * 0 until setMaxCount is called.
     */
    private int maxCount;
    /** The friend list as the screens read it: the friends the server sent last; a new object only when they change. */
    public Messages.FriendList getFriends() {
        // Compares by reference: a new Case7Message object, even one with equal content, rebuilds
        // the list, while setting the same object again keeps the cache. On the first call with
        // case7Message null, friendsSource already equals it, so only the null check on friends
        // forces the build.
        if (friends == null || friendsSource != case7Message) {
            friendsSource = case7Message;
            // A fresh builder each time, so a rebuilt list never carries friends from an older
            // message.
            Messages.FriendList.Builder list = Messages.FriendList.newBuilder();
            // A null message gives an empty list rather than null, so screens can read it straight
            // away.
            if (case7Message != null) list.addAllItems(case7Message.getFriendsList());
            // Built once per message object; repeated calls return this same list until
            // case7Message changes.
            friends = list.build();
        }
        // Callers get the same object on repeated calls and can compare by reference to see
        // whether the list changed.
        return friends;
    }
    /** Walks to the options' target: the move planner follows the options set here. */
    public void walkTo(Options target) { this.options = target; }
    /** Drops the walk target (or puts the given one in its place). */
    public void clearTarget(Options next) { this.options = next; }
    /**
     * The same particle manager getParticleManager returns.
     */
    public ParticleManager getParticles() { return particleManager; }
    /** The reward claim sent and not answered yet; while it is set no other reward opens. */
    public CaptchaRequest.ClaimReward getActiveInteraction() { return activeInteraction; }
    /**
     * Stores the claim as sent; null reopens claims.
     */
    public void recordClaim(CaptchaRequest.ClaimReward claim) { this.activeInteraction = claim; }
    public Runnable getPlayersOnlineListener() { return playersOnlineListener; }
    /**
     * Stored only; the callers decide when to run it.
     */
    public void setPlayersOnlineListener(Runnable playersOnlineListener) { this.playersOnlineListener = playersOnlineListener; }
    public Messages.PetSettings getPetSettings() { return petSettings; }
    /**
     * Passing null here would undo the non-null start value.
     */
    public void setPetSettings(Messages.PetSettings petSettings) { this.petSettings = petSettings; }
    public app.model.Fishing getFishing() { return fishing; }
    /**
     * Both are created once and handed out live.
     */
    public app.model.GuildState getGuildState() { return guildState; }
    /** The most upgrades an item can carry; an item at it equips without the break-energy warning. */
    public int getMaxCount() { return maxCount; }
    /**
     * Stored as given; no check against any item's upgrade count.
     */
    public void setMaxCount(int maxCount) { this.maxCount = maxCount; }
    // end gate
    private CompassProto.Position placePosition;
    /** The mailbox tile the mail window was opened at. */
    public CompassProto.Position getPlacePosition() { return placePosition; }
    /**
     * Stored as given when the mail window opens.
     */
    public void setPlacePosition(CompassProto.Position placePosition) { this.placePosition = placePosition; }
    private Messages.SendMail.Mail lastSentMail;
    /** The mail sent and not yet answered, or null. */
    public Messages.SendMail.Mail getLastSentMail() { return lastSentMail; }
    /**
     * Null means no mail is waiting for an answer.
     */
    public void setLastSentMail(Messages.SendMail.Mail lastSentMail) { this.lastSentMail = lastSentMail; }
    /**
     * Created once; the misc tab changes it in place.
     */
    private final app.model.ChatFilter chatFilter = new app.model.ChatFilter();
    /** The local chat muted from the misc tab. */
    public app.model.ChatFilter getChatFilter() { return chatFilter; }
    private app.proto3.CaptchaRequest.PetNameRequest pendingPetName;
    private app.proto3.CaptchaRequest.PetColorRequest pendingPetColor;
    /** The pet name and pet name colour changes sent and not yet answered, or null. */
    public app.proto3.CaptchaRequest.PetNameRequest getPendingAction() { return pendingPetName; }
    /**
     * Stores the name request; null clears it.
     */
    public void sendPetName(app.proto3.CaptchaRequest.PetNameRequest request) { this.pendingPetName = request; }
    /**
     * The colour request is held apart from the name request, so each answer clears only its own.
     */
    public app.proto3.CaptchaRequest.PetColorRequest getPendingColor() { return pendingPetColor; }
    /**
     * Stores the colour request; null clears it.
     */
    public void sendPetColor(app.proto3.CaptchaRequest.PetColorRequest request) { this.pendingPetColor = request; }
    /** The cast or item use under way and the wait before the next spell (the timers WorldUpdater ticks), or null. */
    public app.timing.RadialState getCastingState() { return primaryAbility instanceof app.timing.RadialState ? (app.timing.RadialState) primaryAbility : null; }
    /**
     * The idle wait is the secondary ability, but only when that is a RadialState; any other Timed
     * type, or null, gives null.
     */
    public app.timing.RadialState getIdleState() { return secondaryAbility instanceof app.timing.RadialState ? (app.timing.RadialState) secondaryAbility : null; }
    // feed: state the lobby and world screens read
    private app.model.DeathInfo deathInfo;
    /**
     * Starts false until the connect screen sets it.
     */
    private boolean synced;
    private int experimentGroup;
    private BaseMarker pendingTarget;
    /**
     * Null until the watch screen chooses an id.
     */
    private String selectedId;
    /** Set while the local player is dead (the game screen then opens the death screen). */
    public app.model.DeathInfo getDeathInfo() { return deathInfo; }
    /**
     * Null while the player is alive; setting a value is what marks death here.
     */
    public void setDeathInfo(app.model.DeathInfo deathInfo) { this.deathInfo = deathInfo; }
    /** Whether the world was built from the server's own state (GameConnectScreen). */
    public boolean isSynced() { return synced; }
    /**
     * Only stores the flag.
     */
    public void setSynced(boolean synced) { this.synced = synced; }
    /** The analytics experiment group the player is in (reported on entering the world). */
    public int getExperimentGroup() { return experimentGroup; }
    /**
     * 0 until set.
     */
    public void setExperimentGroup(int experimentGroup) { this.experimentGroup = experimentGroup; }
    /** A target asked for and not yet confirmed by the server. */
    public BaseMarker getPendingTarget() { return pendingTarget; }
    /**
     * Null means no target is waiting for confirmation.
     */
    public void setPendingTarget(BaseMarker pendingTarget) { this.pendingTarget = pendingTarget; }
    /** The id last chosen in the watch screen, sent to the server and kept here. */
    public String getSelectedId() { return selectedId; }
    /**
     * Kept locally after sending, so the screen can show the last choice.
     */
    public void setSelectedId(String selectedId) { this.selectedId = selectedId; }
    // end feed
    // game: state app/game and app/client read
    private CaptchaRequest.CharacterUnlock pendingReward;
    /**
     * Keyed by tile index; IntIntMap.get takes a default for free tiles.
     */
    private final IntIntMap occupiedTiles = new IntIntMap();
    /**
     * Null until the first getPreviousPlayerPosition call stores a position.
     */
    private CompassProto.Position lastSeenPosition;
    private int recentDamage;
    private int devMode;
    private String devServerName = "";
    private boolean samplingEnabled;
    /**
     * The live array; callers append new lines at the end.
     */
    private final Array<String> sentMessages = new Array<>();
    /**
     * 0 until set from the account data.
     */
    private long creationTimeSeconds;
    /** The premium reward claimed and not yet answered; while it is set no other claim is sent. */
    public CaptchaRequest.CharacterUnlock getPendingReward() { return pendingReward; }
    /**
     * Writes the same field as setPendingReward.
     */
    public void addCharacter(CaptchaRequest.CharacterUnlock reward) { this.pendingReward = reward; }
    /**
     * Null allows the next claim to be sent.
     */
    public void setPendingReward(CaptchaRequest.CharacterUnlock pendingReward) { this.pendingReward = pendingReward; }
    /** Tiles held by something a careful walk avoids, by tile index (the path finder's occupied map). */
    public IntIntMap getOccupiedTiles() { return occupiedTiles; }
    /**
     * The player's position at the previous call (the move planner asks once a tick): equal to
     * getPosition() once the player has stood still since then.
     */
    public CompassProto.Position getPreviousPlayerPosition() {
        // Reads the stored position before overwriting it, so the caller gets the old one. The
        // first call returns null, because nothing has been stored yet.
        CompassProto.Position previous = lastSeenPosition;
        // Each call moves the marker forward, so calling twice in one tick makes the second call
        // see no movement: position A then A again returns A on the second call even if the player
        // moved before the first.
        lastSeenPosition = position;
        return previous;
    }
    /** Damage the player took in the last update; any amount puts the player in combat for a while. */
    public int getRecentDamage() { return recentDamage; }
    /**
     * Stored as given; a value of 0 means no damage this update.
     */
    public void setRecentDamage(int recentDamage) { this.recentDamage = recentDamage; }
    /** Non-zero on a development server, whose name the status banner shows. */
    public int getDevMode() { return devMode; }
    /**
     * 0 means a regular server.
     */
    public void setDevMode(int devMode) { this.devMode = devMode; }
    public String getDevServerName() { return devServerName; }
    /**
     * Stored as given, for the banner to show.
     */
    public void setDevServerName(String devServerName) { this.devServerName = devServerName; }
    /** Whether performance samples are taken (low level, dev mode or idle). */
    public boolean isSamplingEnabled() { return samplingEnabled; }
    /**
     * Only stores the flag; the sampling code reads it.
     */
    public void setSamplingEnabled(boolean samplingEnabled) { this.samplingEnabled = samplingEnabled; }
    /** The chat lines this client has sent, oldest first. */
    public Array<String> getSentMessages() { return sentMessages; }
    /** When the character was created, in epoch seconds (player-age requirements). */
    public long getCreationTimeSeconds() { return creationTimeSeconds; }
    /**
     * Stored in seconds, not milliseconds, unlike the wall-clock millis fields above.
     */
    public void setCreationTimeSeconds(long creationTimeSeconds) { this.creationTimeSeconds = creationTimeSeconds; }
    // end game
    /** The speech request sent to the talking NPC, until its answer arrives (one at a time). */
    private EventProto.SpeechRequest pendingSpeech;
    /** The speech options the talking NPC offers; the NPC window lists them. */
    private EventProto.SpeechOptions speechOptions = EventProto.SpeechOptions.getDefaultInstance();
    /** The player's account (id, bind time); the login snapshot's Account. */
    private app.proto3.AuthProto.Account account = app.proto3.AuthProto.Account.getDefaultInstance();
    /** The blacksmith's upgrade requirements, by rank. */
    private final app.messages.ItemProto.ItemList upgradeRequirements = new app.messages.ItemProto.ItemList();
    /**
     * Null means no speech request is waiting, so another can be sent.
     */
    public EventProto.SpeechRequest getPendingSpeech() { return pendingSpeech; }
    public void setPendingSpeech(EventProto.SpeechRequest pendingSpeech) { this.pendingSpeech = pendingSpeech; }
    public EventProto.SpeechOptions getSpeechOptions() { return speechOptions; }
    /**
     * Passing null here would undo the non-null start value.
     */
    public void setSpeechOptions(EventProto.SpeechOptions speechOptions) { this.speechOptions = speechOptions; }
    public app.proto3.AuthProto.Account getAccount() { return account; }
    /**
     * Same: the start value is the default Account, not null.
     */
    public void setAccount(app.proto3.AuthProto.Account account) { this.account = account; }
    /**
     * The list is created once and filled in place; there is no setter.
     */
    public app.messages.ItemProto.ItemList getUpgradeRequirements() { return upgradeRequirements; }
    // ui: state the HUD panels, hotkeys and item widgets read
    private final notices.NoticeSnapshot noticeSnapshot = new notices.NoticeSnapshot(chat);
    /**
     * Starts false; setTargetPlayers is the only writer.
     */
    private boolean targetPlayers;
    /**
     * Set only by logout; no method here clears it, so once true it stays true for this world.
     */
    private boolean loggedOut;
    /**
     * Wall-clock deadlines in milliseconds; 0 until first set, which reads as no delay.
     */
    private long spellDelayEnd, passiveSpellDelayEnd;
    /**
     * Null until the first pet summon change is applied.
     */
    private CaptchaRequest.StatusChange statusChange;
    /** The latest private and guild chat notices (the notification icons). */
    public notices.NoticeSnapshot getNoticeSnapshot() { return noticeSnapshot; }
    /** Wall-clock time in milliseconds. */
    public long getCurrentTime() { return System.currentTimeMillis(); }
    /** Whether tapping and targeting pick players too (the target-players button). */
    public boolean isTargetPlayers() { return targetPlayers; }
    /**
     * Stores the choice as given.
     */
    public void setTargetPlayers(boolean targetPlayers) { this.targetPlayers = targetPlayers; }
    /** Leaves the world for the given reason: the game screen sees isLoggedOut and goes to the lobby. */
    public void logout(ReasonProto.Reason reason) { this.reasonValue = reason; this.loggedOut = true; }
    /**
     * True after logout, with the reason in getReasonValue.
     */
    public boolean isLoggedOut() { return loggedOut; }
    /** A cast just sent holds further casts of its kind for the given seconds (wall clock). */
    public void setCastProgress(float seconds) { this.spellDelayEnd = getCurrentTime() + (long) (seconds * 1000); }
    /**
     * Same deadline rule as setCastProgress, for the passive kind: 2.5 seconds puts the deadline
     * 2500 ms from now, and the cast to long drops any fraction of a millisecond.
     */
    public void setCooldownProgress(float seconds) { this.passiveSpellDelayEnd = getCurrentTime() + (long) (seconds * 1000); }
    /**
     * Seconds left to the cast deadline, never negative: 1200 ms left gives 1.2, and a past
     * deadline gives 0.
     */
    public float getCooldownRemaining() { return Math.max(0L, spellDelayEnd - getCurrentTime()) / 1000f; }
    /**
     * Same count for the passive deadline; before any setCooldownProgress call the deadline is 0,
     * so this gives 0.
     */
    public float getInstantCooldownRemaining() { return Math.max(0L, passiveSpellDelayEnd - getCurrentTime()) / 1000f; }
    /** The pet summon change last sent (applied locally at once). */
    public void applyStatusChange(CaptchaRequest.StatusChange change) { this.statusChange = change; }
    /**
     * Returns the last change applied, or null before any.
     */
    public CaptchaRequest.StatusChange getStatusChange() { return statusChange; }
    /** Records the item move inside a grid just sent (getPendingLinkRoll). */
    public void sendUpgrade(CaptchaRequest.Upgrade upgrade) { this.pendingLinkRoll = upgrade; }
    // end ui
}
