/*
 * Lists the player's pets that can be evolved and sends an evolve request for the selected one. A
 * pet qualifies when it is not enabled and its offset converts to level 100 or more. The list is
 * sorted by display name and then by the count field, which also serves as the pet's card key,
 * icon name source and the id sent to the server. onDialogChanged rebuilds the list and the button
 * state when the qualifying count changes or the gold watcher fires. An evolve is sent only when
 * the coin price is affordable, no evolve action is pending and a matching creature of the player
 * is on the map. The sent action is then stored as pending.
 */
package app.screens2;

import app.common2.BundleText;

import app.client.EvolvedNames;
import app.client.FrameSelector;
import app.client.ItemNames;
import app.client.LevelConverter;

import app.gameplay.AlertBanner;
import app.gameplay.CreatureEntry;

import app.proto3.CreatureProto.PageList.PageEntry;
import app.proto3.Envelope;
import app.proto3.EventProto;

import app.state.watch.WatcherSet;

import app.ui.CoinsLabelFactory;
import app.ui.base.ConfigBuilder;

import app.ui3.ButtonFactory;
import app.ui3.InteractiveClickListener;
import app.ui3.PaletteButton;
import app.ui3.TipBox;

import app.ui5.BuyCoinsButton;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.utils.Array;

import widgets3.PlayerList;
import widgets3.ScrollPaneWrapper;

/**
 * NPC page for evolving pets.
 */
public class PetEvolverTab extends BaseSpellScreen {

  private PlayerList<PageEntry> petList;
  private PaletteButton evolveButton;
  /**
   * Its affordability check gates each evolve, and onHiding hides its dialog.
   */
  private final BuyCoinsButton evolver;
  private final WatcherSet goldGate;
  /**
   * Starts at -1, which no count can equal, so the first onDialogChanged always rebuilds.
   */
  private int lastPetCount;

  public PetEvolverTab(ConfigBuilder builder) {
    super(builder);
    // The stage is read through a supplier, so the button gets the dialog's stage at the time of
    // use rather than its value during construction.
    evolver = new BuyCoinsButton(resources, () -> getStage(), manager,
        builder.getNavigator());
    goldGate = new WatcherSet(manager, WatcherSet.Property.GOLD);
    lastPetCount = -1;
  }

  /**
   * Sorts by name ignoring case and breaks ties by the count field; two pets both named Rex with
   * counts 4 and 7 sort 4 first.
   */
  private int comparePets(PageEntry a, PageEntry b) {
    var nameCmp = petName(a).compareToIgnoreCase(petName(b));
    if (nameCmp != 0) {
      return nameCmp;
    }
    return Integer.compare(a.getCount(), b.getCount());
  }

  private void evolveSelectedPet() {
    // Runs before the pending-action test, so an unaffordable price returns without the
    // notPossible alert from this method.
    if (!evolver.canAffordPrice(100L)) {
      return;
    }
    if (manager.getEvolvePetAction() != null) {
      var opts = new BundleText(resources, "Status");
      manager.showAlert(new AlertBanner(opts.get("notPossible"),
          AlertBanner.Severity.ERROR));
      return;
    }

    var selected = petList.getSelected();
    int skillLevel = selected.getCount();
    // The count field serves both as the value matched on the map and as the petId sent.
    if (!hasPetOnMap(skillLevel)) {
      var opts = new BundleText(resources, "Status");
      manager.showAlert(new AlertBanner(opts.get("petNotInTheMap"),
          AlertBanner.Severity.ERROR));
      return;
    }

    // A single object is both sent and stored, so the pending action matches the request.
    var action = EventProto.EvolvePetAction.newBuilder()
        // the pet's owner, the player (getSession holds a pending ignore request: null here)
        .setSessionId((int) manager.getPlayerId())
        .setPetId(skillLevel)
        .build();
    var env2 = EventProto.Envelope2.newBuilder().setEvolvePet(action).build();
    var envelope = Envelope.Request.newBuilder().setNpc(env2).build();
    stageController.send(envelope);

    // Remember the pending evolve request.
    manager.setEvolvePetAction(action);
  }

  /**
   * Counts entries that refreshPetList would list. Its only use is change detection in
   * onDialogChanged.
   */
  private int countEvolvablePets() {
    int count = 0;
    for (PageEntry entry : manager.getPageEntries().values()) {
      // Must stay the same filter as refreshPetList, or list changes would go undetected or cause
      // needless rebuilds.
      if (!entry.getEnabled() && LevelConverter.toLevel(entry.getOffset()) >= 100) {
        count++;
      }
    }
    return count;
  }

  /**
   * A custom name wins. An empty one falls back to the card's server name, localized for the
   * settings language, with the card looked up by the count field.
   */
  private String petName(PageEntry entry) {
    int offset = entry.getCount();
    var cardLibrary = tracker.getData().getPets();
    var card = cardLibrary.get(offset);
    var serverName = card.getName();

    var locale = settings.getLanguage();
    var defaultName = ItemNames.localize(locale, serverName);
    var petName = entry.getName();
    return petName.isEmpty() ? defaultName : petName;
  }

  private WidgetGroup createPetIcon(int count) {
    var atlas = tracker.getAssets().getPets();
    // Frame names are derived from the count field with the flag true, and the image is capped at
    // size 34 inside its table.
    var name = EvolvedNames.formatEvolvedName(count, true);
    var overlay = atlas.getFrames(name);
    var image = FrameSelector.createFrameImage(overlay);
    var group = new Table();
    group.add(image).maxSize(34);
    return group;
  }

  /**
   * Matches a creature whose id equals the player id and whose skill level equals the given value,
   * skipping other marker types. Returns false when no marker matches or the map is empty.
   */
  private boolean hasPetOnMap(int skillLevel) {
    var mapEntries = manager.getBaseMarkers();
    for (var entry : mapEntries.values()) {
      if (!(entry instanceof CreatureEntry)) {
        continue;
      }
      var creature = (CreatureEntry) entry;
      if (creature.getId() == manager.getPlayerId()
          && creature.getSkillLevel() == skillLevel) {
        return true;
      }
    }
    return false;
  }

  private Stage getStage() {
    return stage;
  }

  private void refreshPetList() {
    var entries = new Array<PageEntry>();
    var ownPets = manager.getPageEntries();
    for (var entry : ownPets.values()) {
      if (entry.getEnabled()) {
        continue;
      }
      int offset = entry.getOffset();
      int skillLevel = LevelConverter.toLevel(offset);
      // Pets below level 100 are not offered.
      if (skillLevel < 100) {
        continue;
      }
      entries.add(entry);
    }

    // Sorting before the icon loop keeps each icon aligned with its entry.
    entries.sort((a, b) -> comparePets(a, b));
    var icons = new Array<WidgetGroup>();
    for (var entry : entries) {
      icons.add(createPetIcon(entry.getCount()));
    }

    petList.setItems(entries);
    petList.setIcons(icons);
  }

  private void updateEvolveButton() {
    long gold = manager.getGold();
    // Matches the 50,000,000 gold shown in createExtraWidget; the button is also disabled when no
    // pet qualifies.
    int minGold = 50_000_000;
    boolean disabled = gold < minGold;
    evolveButton.setDisabled(petList.getItems().isEmpty() || disabled);
  }

  @Override
  Actor createExtraWidget() {
    var text = new BundleText(resources, "PetEvolverNpc");
    var skin = resources.getSkin();
    // The anonymous subclass makes each row display petName.
    petList = new PlayerList<>(skin) {

      @Override
      public String toString(PageEntry entry) {
        return PetEvolverTab.this.petName(entry);
      }

    };
    petList.setName("petList");
    petList.setIconWidth(32);
    evolveButton = ButtonFactory.bigButton(text.get("evolve"), skin);
    evolveButton.setName("evolveButton");

    var scrollPane = new ScrollPaneWrapper(petList, skin,
        "semiTransparent");
    long price = 100L;
    var shopCoinText = CoinsLabelFactory.createCoins(price, resources,
        CoinsLabelFactory.CoinType.SHOP_COINS);
    int shopCoinsPerMillionGold = 50;
    // 50 times 1_000_000L gives 50,000,000, and the long literal keeps the product in long
    // arithmetic.
    long goldToSpend = shopCoinsPerMillionGold * 1_000_000L;
    var goldText = CoinsLabelFactory.createCoins(goldToSpend,
        resources, CoinsLabelFactory.CoinType.GOLD);
    var hintLabel = new Label(text.get("hint"), skin, "small");

    var content = new Table();
    float width = 302;
    int size = 180;
    content.add(scrollPane).prefWidth(width).prefHeight(size).colspan(2)
        .row();
    content.add(shopCoinText).left().expand().padTop(4);
    content.add(goldText).right().padTop(4).row();
    content.add(evolveButton).padTop(4).colspan(2).row();
    content.add(TipBox.create(skin, hintLabel, width)).colspan(2).padTop(4)
        .row();

    evolveButton.addListener(new InteractiveClickListener() {

      @Override
      public void onClick() {
        evolveSelectedPet();
      }

    });
    return content;
  }

  @Override
  void onDialogChanged() {
    var petCount = countEvolvablePets();
    // Because of the short-circuit ||, the gold watcher is polled only when the count is
    // unchanged.
    if (petCount != lastPetCount || goldGate.refreshChanged()) {
      lastPetCount = petCount;
      refreshPetList();
      updateEvolveButton();
    }
  }

  @Override
  protected void onHiding() {
    super.onHiding();
    evolver.hideDialog();
  }

  @Override
  protected String getTitle() {
    return "pets";
  }

  @Override
  protected String getName25() {
    var text = new BundleText(resources, "PetEvolverNpc");
    return text.get("title");
  }

  @Override
  public Image createContent() {
    var skin = resources.getSkin();
    var iconName = "icon_pet";
    return new Image(skin.getRegion(iconName));
  }

}
