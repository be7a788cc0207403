/*
 * Turns a Benefit payload into what the reward screens need: a compact icon widget, a fuller actor
 * with counts and labels, a localized one-line description and, for coin and premium-day payloads,
 * the matching change to a ProgressRecord. Each public method switches on the payload case and
 * delegates to one private create, describe or add helper per kind. Those helpers read catalogs
 * and atlases from the GameContext, styles and text bundles from the ResourceManager, and the
 * language and pixel-correction flag from PlayerSettings. The scale setters affect only renderers
 * built after they are called.
 */
package app.game;

import app.action.DialogueTextProto.DialogueText;
import app.graphics.Atlas;
import app.card.CardProto.Card;
import app.client.ActorTints;
import app.client.DateTimeFormats;
import app.client.FrameSelector;
import app.client.ItemNames;
import app.client.OutfitBuilder;
import app.client.PlayerSettings;
import app.client.TierRules;
import app.client.PremiumTypes;
import app.common2.BundleText;
import app.common2.Clock;
import app.common2.Language;
import app.common2.TextFormats;
import app.common3.CharacterClasses;
import app.common3.CharacterClasses.VocationGroup.Vocation;
import app.common3.RewardProto.Reward;
import app.items.LayerProto.Layer;
import app.items.LevelConfigProto.LevelDefinition;
import app.messages.ItemProto.Item;
import app.progress.ProgressRecord;
import app.progress.TimingStats;
import app.proto3.AuthProto.Account;
import app.proto3.AuthProto.Account.Span;
import app.proto3.AuthProto.Benefit;
import app.proto3.AuthProto.Benefit.Offset;
import app.proto3.AuthProto.Benefit.PayloadCase;
import app.proto3.OutfitProto.Appearance;
import app.proto3.UpgradeProto;
import app.proto3.UpgradeProto.Entry;
import app.resources4.ResourceManager;
import app.ui.ActorStackFactory;
import app.ui.CoinsLabelFactory;
import app.ui.CoinsLabelFactory.CoinType;
import app.ui.OutfitRenderer;
import app.ui.UnitStackBuilder;
import app.ui3.RainbowAnimation;
import app.context.GameContext;
import quest.QuestProto.Quest;
import widgets3.TextWrapper;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.utils.Array;

public class RewardWidgetFactory {
  private final ResourceManager skinProvider;
  private final PlayerSettings settings;
  private final GameContext gameData;
  /**
   * Supplies the time zone for coin dates and is passed to TierRules when premium days are added.
   */
  private final Clock textFormatter;
  /**
   * Scale for mount previews; itemScale sizes addon and outfit renderings, not item stacks.
   */
  private float mountScale;
  private float itemScale;

  /**
   * Uses a new Clock; the package-private constructor lets same-package code supply its own.
   */
  public RewardWidgetFactory(
      ResourceManager skinProvider, PlayerSettings settings, GameContext gameData) {
    this(skinProvider, settings, gameData, new Clock());
  }

  /**
   * Fills the transferable-coins template from the "BenefitActor" bundle with the grouped amount.
   */
  private String formatTransferableShopCoins(int amount) {
    BundleText textProvider = new BundleText(skinProvider, "BenefitActor");
    String format = textProvider.get("transferableShopCoinsTemplate");
    String amountText = TextFormats.toGroupedString(amount).toString();
    return TextFormats.format(format, amountText);
  }

  /**
   * Puts the shop-coin description in a small-style label, passes it through TextWrapper.wrapLabel
   * with 8, and gives the cell a preferred width of 264.
   */
  private Table buildCoinsTable(Account coins) {
    String coinsText = describeShopCoins(coins);
    Skin skin = skinProvider.getSkin();
    String style = "small";
    Label coinsLabel = new Label(coinsText, skin, style);
    coinsLabel.setName("coinsLabel");
    Table table = new Table();
    var wrappedLabel = TextWrapper.wrapLabel(coinsLabel, 8);
    table.add(wrappedLabel).prefWidth(264);
    return table;
  }

  /**
   * Adds the start value of every span, treating it as a coin count, in a long accumulator; no
   * spans give 0. Example: spans starting at 100 and 250 give 350.
   */
  private long sumCoins(Account coins) {
    long sum = 0;
    for (Span partition : coins.getRangesList()) {
      sum += partition.getStart();
    }
    return sum;
  }

  /**
   * Credits each span's start value separately to the tracker's elapsed total; these are the same
   * values sumCoins adds.
   */
  private void addCoinsToInventory(ProgressRecord progressRecord, Account account) {
    TimingStats counter = progressRecord.getTracker();
    for (Span span : account.getRangesList()) {
      var value = span.getStart();
      counter.addElapsed(value);
    }
  }

  /**
   * Replaces the tracker's limit with the time TierRules computes from the current limit, the day
   * count and the Clock.
   */
  private void addPremiumDays(ProgressRecord progressRecord, int days) {
    TimingStats counter = progressRecord.getTracker();
    var currentTime = counter.getLimit();
    int days2 = days;
    var timeStamp = TierRules.getExpiryTime(textFormatter, currentTime, days2);
    counter.setLimit(timeStamp);
  }

  /**
   * Credits the plain coin amount to the tracker's idle total.
   */
  private void addKakeleCoins(ProgressRecord progressRecord, int value) {
    TimingStats record = progressRecord.getTracker();
    record.addIdle(value);
  }

  /**
   * An addon is drawn as a full outfit built for the addon id, at itemScale.
   */
  private Actor createAddonStack(int addonId) {
    boolean correctPixels = settings.isCorrectMissingPixels();
    OutfitRenderer builder = new OutfitRenderer(gameData, itemScale, correctPixels);
    Appearance addon = OutfitBuilder.buildOutfitForId(addonId);
    Actor outfit = builder.buildDefaultOutfit(addon);
    outfit.setName("addonStack");
    return outfit;
  }

  /**
   * Places the aura icon stack in a fixed 34 by 34 cell.
   */
  private Actor createAuraTable(int auraId) {
    Table table = new Table();
    Actor aura = ActorStackFactory.createIconStack(auraId, gameData);
    float size = 34f;
    table.add(aura).size(size);
    table.setName("auraTable");
    return table;
  }

  /**
   * Builds a one-count entry for the card's item id. With these options ItemStackFactory adds the
   * attribute overlay and tooltip binding, and because the count is 1 no count label appears.
   */
  private Actor createCardStack(int itemId) {
    int count = 1;
    UpgradeProto.Entry cards = UpgradeProto.Entry.newBuilder().setItemId(itemId).setCount(count).build();
    StackOptions options = new StackOptions();
    boolean showAction = true;
    boolean showOverlay = true;
    options.setShowAction(showAction).setShowOverlay(showOverlay);
    Actor actor = ItemStackFactory.createItemStack(cards, settings, skinProvider, gameData, options);
    actor.setName("cardItemStack");
    return actor;
  }

  /**
   * Uses the same options as createCardStack but keeps the entry's own count, so any count other
   * than 1 gets a label.
   */
  private Actor createItemStack(UpgradeProto.Entry itemEntry) {
    StackOptions options = new StackOptions();
    boolean showAction = true;
    boolean showOverlay = true;
    options.setShowAction(showAction).setShowOverlay(showOverlay);
    Actor actor = ItemStackFactory.createItemStack(itemEntry, settings, skinProvider, gameData, options);
    actor.setName("itemStack");
    return actor;
  }

  /**
   * Looks the mount up by id and renders it carrying a warrior at mountScale.
   */
  private Actor createMountStack(int mountId) {
    var levelConfigs = gameData.getData().getMounts();
    LevelDefinition mount = levelConfigs.get(mountId);
    Vocation vocation = CharacterClasses.VocationGroup.Vocation.WARRIOR;
    boolean correctPixels = settings.isCorrectMissingPixels();
    UnitStackBuilder builder = new UnitStackBuilder(gameData, mountScale, correctPixels);
    Actor mountStack = builder.buildStack(mount, vocation);
    mountStack.setName("mountStack");
    return mountStack;
  }

  /**
   * Unlike addons, outfits go through buildOutfitWithMount.
   */
  private Actor createOutfitStack(int outfitId) {
    boolean correctPixels = settings.isCorrectMissingPixels();
    OutfitRenderer builder = new OutfitRenderer(gameData, itemScale, correctPixels);
    Appearance outfit = OutfitBuilder.buildOutfitWithMount(outfitId);
    Actor actor = builder.buildDefaultOutfit(outfit);
    actor.setName("outfitStack");
    return actor;
  }

  /**
   * Pet frames come from the pets atlas, keyed directly by the pet id.
   */
  private Actor createPetImage(int petId) {
    Atlas frameAtlas = gameData.getAssets().getPets();
    var frames = frameAtlas.getFrames(petId);
    Image pet = FrameSelector.createFrameImage(frames);
    pet.setName("petImage");
    return pet;
  }

  /**
   * Shows the premium-days text in the small style with the highlight tint.
   */
  private Actor createPremiumDaysLabel(int days) {
    Skin skin = skinProvider.getSkin();
    String daysText = describePremiumDays(days);
    String style = "small";
    Label label = new Label(daysText, skin, style);
    label.setName("premiumDaysLabel");
    Actor tinted = ActorTints.tintHighlight(label);
    return tinted;
  }

  private Actor createReputationCoinsActor(int amount) {
    CoinType type = CoinType.REPUTATION_COINS;
    return CoinsLabelFactory.createCoins(amount, skinProvider, type);
  }

  /**
   * Stacks up to two rows: the transferable line when amount is positive, then the dated
   * non-transferable breakdown with a coin icon when any span exists. With amount 0 and no spans,
   * the table is empty.
   */
  private Actor createShopCoinsTable(int amount, Account coins) {
    Table table = new Table();
    if (amount > 0) {
      CoinType type = CoinType.SHOP_COINS;
      String transferableText = formatTransferableShopCoins(amount);
      Actor transferredLabel = CoinsLabelFactory.createTextCoinsLabel(transferableText, skinProvider, type);
      table.add(transferredLabel).row();
    }
    int recordCount = coins.getRangesCount();
    if (recordCount > 0) {
      Table coinsTable = buildCoinsTable(coins);
      CoinType type = CoinType.SHOP_COINS;
      Actor transferredLabel = CoinsLabelFactory.wrapWithIcon(coinsTable, skinProvider, type);
      table.add(transferredLabel).row();
    }
    return table;
  }

  /**
   * Resolves the tier to a premium id through PremiumTypes and shows that quest's localized name
   * next to the starter-pack icon.
   */
  private Actor createStarterPackTable(Reward.Tier tier) {
    int premiumId = PremiumTypes.getId(tier);
    var quests = gameData.getData().getQuests();
    Quest quest = quests.get(premiumId);
    Language language = settings.getLanguage();
    String questName = ItemNames.localize(language, quest.getName());
    Table table = new Table();
    Skin skin = skinProvider.getSkin();
    String regionName = "icon_starter_pack";
    TextureRegion texture = skin.getRegion(regionName);
    Image image = new Image(texture);
    float rightPadding = 4f;
    table.add(image).padRight(rightPadding);
    Skin labelSkin = skinProvider.getSkin();
    String labelStyle = "small";
    Label label = new Label(questName, labelSkin, labelStyle);
    Actor tintedLabel = ActorTints.tintHighlight(label);
    table.add(tintedLabel).row();
    table.setName("starterPackTable");
    return table;
  }

  /**
   * Compact icon form used by createRewardWidget. Cards and bank items become a bare item image
   * rather than a full stack, and coin kinds become their skin icon. Premium days animate the
   * "icon_buy_premium" regions. A payload case with no branch leaves actor null and yields an
   * empty Actor.
   */
  private Actor createRewardActor(Benefit reward) {
    Actor actor = null;
    PayloadCase type = reward.getPayloadCase();
    switch (type) {
      case ADD_ADDON -> {
        int addon = reward.getAddAddon().getValue();
        actor = createAddonStack(addon);
      }
      case ADD_AURA -> {
        int aura = reward.getAddAura().getValue();
        actor = createAuraTable(aura);
      }
      case ADD_CARD_TO_ALBUM -> {
        var variant = reward.getAddCardToAlbum();
        int energy = variant.getItemId();
        Atlas atlas = gameData.getAssets().getItems();
        // The card is shown by the region of its item id, not by album frames.
        TextureRegion card = atlas.getRegion(energy);
        actor = new Image(card);
      }
      case ADD_ITEM_TO_BANK -> {
        Entry item = reward.getAddItemToBank().getValue();
        Atlas atlas = gameData.getAssets().getItems();
        int itemId = item.getItemId();
        TextureRegion item2 = atlas.getRegion(itemId);
        actor = new Image(item2);
      }
      case ADD_MOUNT -> {
        int energy = reward.getAddMount().getValue();
        actor = createMountStack(energy);
      }
      case ADD_OUTFIT -> {
        int ampersand = reward.getAddOutfit().getValue();
        actor = createOutfitStack(ampersand);
      }
      case ADD_PET -> {
        int ampersand = reward.getAddPet().getValue();
        actor = createPetImage(ampersand);
      }
      case KAKELE_COINS -> {
        String at = "icon_kakele_coins";
        TextureRegion kakele = skinProvider.getSkin().getRegion(at);
        actor = new Image(kakele);
      }
      case PREMIUM_DAYS -> {
        String freeSlot = "icon_buy_premium";
        Array<TextureRegion> trophy = skinProvider.getSkin().getRegions(freeSlot);
        actor = new RainbowAnimation(trophy);
      }
      case REPUTATION_COINS -> {
        String forEdit = "icon_reputation_coins";
        TextureRegion reputation = skinProvider.getSkin().getRegion(forEdit);
        actor = new Image(reputation);
      }
      case STARTER_PACK -> {
        Reward.Tier pack = reward.getStarterPack().getValue();
        actor = createStarterPackTable(pack);
      }
    }
    // Falling back to an empty Actor keeps the result non-null, so createRewardWidget can always
    // wrap it.
    boolean noActor = (actor == null);
    if (noActor) {
      actor = new Actor();
    }
    return actor;
  }

  private String describeAddon(int addonId) {
    var layers = gameData.getData().getAddons();
    Layer addon = layers.get(addonId);
    DialogueText name = addon.getName();
    Language language = settings.getLanguage();
    return ItemNames.localize(language, name);
  }

  private String describeAura(int auraId) {
    var auras = gameData.getData().getAuras();
    var aura = auras.get(auraId);
    DialogueText name = aura.getName();
    Language language = settings.getLanguage();
    return ItemNames.localize(language, name);
  }

  /**
   * Card names come from the items catalog, keyed by the card's item id.
   */
  private String describeCard(int itemId) {
    var cards = gameData.getData().getItems();
    Item card = cards.get(itemId);
    DialogueText name = card.getName();
    Language language = settings.getLanguage();
    return ItemNames.localize(language, name);
  }

  /**
   * Prefixes the count, e.g. a count of 3 gives "3x " followed by the localized name.
   */
  private String describeItemStack(UpgradeProto.Entry item) {
    var itemCatalog = gameData.getData().getItems();
    int itemId = item.getItemId();
    Item source = itemCatalog.get(itemId);
    DialogueText name = source.getName();
    int count = item.getCount();
    Language language = settings.getLanguage();
    String itemName = ItemNames.localize(language, name);
    return count + "x " + itemName;
  }

  private String describeMount(int mountId) {
    var mounts = gameData.getData().getMounts();
    LevelDefinition mount = mounts.get(mountId);
    DialogueText name = mount.getName();
    Language language = settings.getLanguage();
    return ItemNames.localize(language, name);
  }

  /**
   * Builds one dated entry per span from "nonTransferableShopCoinTemplate" and joins the entries
   * with ", ". It then inserts the grouped total from sumCoins and that joined list into
   * "nonTransferableShopCoinsTemplate". Example: two spans yield "A, B" as the list argument, and
   * no spans yield a total of 0 with an empty list.
   */
  private String describeShopCoins(Account coins) {
    BundleText textProvider = new BundleText(skinProvider, "BenefitActor");
    com.badlogic.gdx.utils.StringBuilder text = new com.badlogic.gdx.utils.StringBuilder();
    for (Span span : coins.getRangesList()) {
      // Each span's end is a time in seconds, formatted as a date in the Clock's time zone.
      var end = span.getEnd();
      var timezone = textFormatter.getTimeZone();
      String date = DateTimeFormats.formatDateFromSeconds(end, timezone);
      // The separator goes before every entry except the first, so the list has no leading or
      // trailing comma.
      boolean addComma = !text.isEmpty();
      if (addComma) {
        text.append(", ");
      }
      String partitionFormat = "nonTransferableShopCoinTemplate";
      String partitionTemplate = textProvider.get(partitionFormat);
      long partitionCoins = span.getStart();
      String partitionCoinsText = TextFormats.toGroupedString(partitionCoins).toString();
      String partitionText = TextFormats.format(partitionTemplate, partitionCoinsText, date);
      text.append(partitionText);
    }
    long numericValue = sumCoins(coins);
    String numericText = TextFormats.toGroupedString(numericValue).toString();
    String format = "nonTransferableShopCoinsTemplate";
    String stringFormat = textProvider.get(format);
    return TextFormats.format(stringFormat, numericText, text);
  }

  /**
   * Reads the outfits catalog, whose entries are app.items.ItemProto.Item rather than the imported
   * Item type.
   */
  private String describeOutfit(int outfitId) {
    var shopItems = gameData.getData().getOutfits();
    app.items.ItemProto.Item outfit = shopItems.get(outfitId);
    DialogueText name = outfit.getName();
    Language language = settings.getLanguage();
    return ItemNames.localize(language, name);
  }

  private String describePet(int petId) {
    var cards = gameData.getData().getPets();
    Card pet = cards.get(petId);
    DialogueText name = pet.getName();
    Language language = settings.getLanguage();
    return ItemNames.localize(language, name);
  }

  /**
   * The day count is inserted as an int, without the grouping used for coin amounts.
   */
  private String describePremiumDays(int days) {
    BundleText textProvider = new BundleText(skinProvider, "BenefitActor");
    String daysFormat = "premiumDays";
    String daysTemplate = textProvider.get(daysFormat);
    return TextFormats.format(daysTemplate, days);
  }

  private String describeReputationCoins(int amount) {
    BundleText textProvider = new BundleText(skinProvider, "BenefitActor");
    String reputationFormat = "reputationCoins";
    String reputationTemplate = textProvider.get(reputationFormat);
    String amountText = TextFormats.toGroupedString(amount).toString();
    return TextFormats.format(reputationTemplate, amountText);
  }

  /**
   * Joins the transferable text and the shop-coin text with one space, added only when both are
   * present; with amount 0 and no spans the result is empty.
   */
  private String describeCoinsReward(int amount, Account coins) {
    com.badlogic.gdx.utils.StringBuilder text = new com.badlogic.gdx.utils.StringBuilder();
    if (amount > 0) {
      String transferableCoins = formatTransferableShopCoins(amount);
      text.append(transferableCoins);
    }
    int partitionCount = coins.getRangesCount();
    if (partitionCount > 0) {
      if (!text.isEmpty()) {
        text.append(' ');
      }
      String shopCoins = describeShopCoins(coins);
      text.append(shopCoins);
    }
    return text.toString();
  }

  private String describeStarterPack(Reward.Tier tier) {
    int premiumId = PremiumTypes.getId(tier);
    var quests = gameData.getData().getQuests();
    Quest quest = quests.get(premiumId);
    Language language = settings.getLanguage();
    return ItemNames.localize(language, quest.getName());
  }

  /**
   * Tables and other widget groups are returned as they are, while plain actors such as Image or
   * the empty fallback are wrapped in a Stack, so callers always get a WidgetGroup.
   */
  public WidgetGroup createRewardWidget(Benefit reward) {
    WidgetGroup widget = null;
    Actor actor = createRewardActor(reward);
    boolean isWidget = (actor instanceof WidgetGroup);
    if (isWidget) {
      widget = (WidgetGroup) actor;
    } else {
      WidgetGroup stack = new Stack(actor);
      widget = stack;
    }
    return widget;
  }

  /**
   * Affects only mount renderers created after this call; returns this for chaining.
   */
  public RewardWidgetFactory setMountScale(float mountScale) {
    this.mountScale = mountScale;
    return this;
  }

  public RewardWidgetFactory setItemScale(float itemScale) {
    this.itemScale = itemScale;
    return this;
  }

  /**
   * Changes the record only for coin and premium-day payloads; every other case falls to the empty
   * default. A coin payload credits its plain amount to the idle total and each span's start to
   * the elapsed total, so both parts of one reward are applied.
   */
  public void applyReward(Benefit reward, ProgressRecord progressRecord) {
    PayloadCase payloadType = reward.getPayloadCase();
    switch (payloadType) {
      case KAKELE_COINS -> {
        Offset offset = reward.getKakeleCoins();
        int amount = offset.getValue();
        addKakeleCoins(progressRecord, amount);
        Account coins = offset.getRange();
        addCoinsToInventory(progressRecord, coins);
      }
      case PREMIUM_DAYS -> {
        int days = reward.getPremiumDays().getValue();
        addPremiumDays(progressRecord, days);
      }
      default -> {
      }
    }
  }

  /**
   * Full display form. Cards and bank items become item stacks with overlay and tooltip, and coins
   * become a transferable line plus the dated breakdown. Premium days and reputation coins become
   * text labels. An unhandled case gives an empty Actor, as in createRewardActor.
   */
  public Actor createReward(Benefit reward) {
    Actor actor = null;
    PayloadCase type = reward.getPayloadCase();
    switch (type) {
      case ADD_ADDON -> {
        int addon = reward.getAddAddon().getValue();
        actor = createAddonStack(addon);
      }
      case ADD_AURA -> {
        int aura = reward.getAddAura().getValue();
        actor = createAuraTable(aura);
      }
      case ADD_CARD_TO_ALBUM -> {
        var cardVariant = reward.getAddCardToAlbum();
        int card = cardVariant.getItemId();
        actor = createCardStack(card);
      }
      case ADD_ITEM_TO_BANK -> {
        Entry item = reward.getAddItemToBank().getValue();
        actor = createItemStack(item);
      }
      case ADD_MOUNT -> {
        int energy = reward.getAddMount().getValue();
        actor = createMountStack(energy);
      }
      case ADD_OUTFIT -> {
        int ampersand = reward.getAddOutfit().getValue();
        actor = createOutfitStack(ampersand);
      }
      case ADD_PET -> {
        int ampersand = reward.getAddPet().getValue();
        actor = createPetImage(ampersand);
      }
      case KAKELE_COINS -> {
        Offset envelope = reward.getKakeleCoins();
        int coins = envelope.getValue();
        Account shopCoins = envelope.getRange();
        actor = createShopCoinsTable(coins, shopCoins);
      }
      case PREMIUM_DAYS -> {
        int length = reward.getPremiumDays().getValue();
        actor = createPremiumDaysLabel(length);
      }
      case REPUTATION_COINS -> {
        int forEdit = reward.getReputationCoins().getValue();
        actor = createReputationCoinsActor(forEdit);
      }
      case STARTER_PACK -> {
        Reward.Tier pack = reward.getStarterPack().getValue();
        actor = createStarterPackTable(pack);
      }
    }
    boolean noActor = (actor == null);
    if (noActor) {
      actor = new Actor();
    }
    return actor;
  }

  /**
   * Returns "?" for any payload case without a branch, otherwise the text for that kind.
   */
  public String describeReward(Benefit reward) {
    String text = "?";
    PayloadCase type = reward.getPayloadCase();
    switch (type) {
      case ADD_ADDON -> {
        int addon = reward.getAddAddon().getValue();
        text = describeAddon(addon);
      }
      case ADD_AURA -> {
        int aura = reward.getAddAura().getValue();
        text = describeAura(aura);
      }
      case ADD_CARD_TO_ALBUM -> {
        var cardVariant = reward.getAddCardToAlbum();
        int card = cardVariant.getItemId();
        text = describeCard(card);
      }
      case ADD_ITEM_TO_BANK -> {
        Entry item = reward.getAddItemToBank().getValue();
        text = describeItemStack(item);
      }
      case ADD_MOUNT -> {
        int energy = reward.getAddMount().getValue();
        text = describeMount(energy);
      }
      case ADD_OUTFIT -> {
        int ampersand = reward.getAddOutfit().getValue();
        text = describeOutfit(ampersand);
      }
      case ADD_PET -> {
        int ampersand = reward.getAddPet().getValue();
        text = describePet(ampersand);
      }
      case KAKELE_COINS -> {
        Offset value = reward.getKakeleCoins();
        int coins = value.getValue();
        Account shopCoins = value.getRange();
        text = describeCoinsReward(coins, shopCoins);
      }
      case PREMIUM_DAYS -> {
        int length = reward.getPremiumDays().getValue();
        text = describePremiumDays(length);
      }
      case REPUTATION_COINS -> {
        int forEdit = reward.getReputationCoins().getValue();
        text = describeReputationCoins(forEdit);
      }
      case STARTER_PACK -> {
        Reward.Tier pack = reward.getStarterPack().getValue();
        text = describeStarterPack(pack);
      }
    }
    return text;
  }

  /**
   * Mount scale starts at 0.5 and item scale at 1.0 until the setters change them.
   */
  RewardWidgetFactory(ResourceManager skinProvider, PlayerSettings settings, GameContext gameData, Clock textFormatter) {
    this.skinProvider = skinProvider;
    this.settings = settings;
    this.gameData = gameData;
    this.textFormatter = textFormatter;
    this.mountScale = 0.5f;
    this.itemScale = 1.0f;
  }
}
