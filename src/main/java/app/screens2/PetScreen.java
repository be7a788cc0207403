/*
 * Lists the player's pets sorted by display name, with buttons to open a pet's info and to assign
 * it to a hotkey, plus a checkbox that toggles the pet-has-health setting and sends it to the
 * server. buildContent creates the widgets with both buttons disabled. isReady rebuilds the list
 * only when the pet-count watcher reports a change, and then enables the buttons if any pets
 * exist. Cards are looked up from page entries, and page entries are looked up again by card id
 * for names and icons.
 */
package app.screens2;

import app.ui.ItemCollector;
import app.ui.GestureHints;
import app.ui.StatusSender;
import details.ListenerBinder;
import app.ui.base.StageDialog;
import app.ui.base.ConfigBuilder;
import app.common2.BundleText;
import widgets3.PlayerList;
import app.card.CardProto.Card;
import app.action.ActionProto;
import app.proto3.CreatureProto.PageList.PageEntry;
import app.proto3.Envelope;
import app.proto3.Messages;
import gamedata.Pets;
import app.state.watch.WatcherSet;
import app.ui5.ItemPlacer;
import app.client.FrameSelector;
import app.client.ItemBuilders;
import app.client.ItemNames;
import app.client.EvolvedNames;
import app.ui3.ButtonFactory;
import app.ui3.PaletteButton;
import app.ui3.RuleWidget;
import app.ui3.TintedCheckBox;
import app.ui3.TipBox;
import app.ui3.InteractiveClickListener;
import widgets3.ScrollPaneWrapper;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;

public class PetScreen extends StageDialog {
  /**
   * refreshChanged on this watcher gates list rebuilding in isReady.
   */
  private final WatcherSet petCountDisplay = new WatcherSet(manager, WatcherSet.Property.PET_COUNT);

  /**
   * Passed to StatusSender each time pet info is opened.
   */
  private final ItemCollector petDataCache = new ItemCollector();
  /**
   * Places hotkey actions; its popup is hidden on close and its dialog is hidden on every isReady
   * call.
   */
  private final ItemPlacer petStatusHandler;

  public PetScreen(ConfigBuilder configBuilder) {
    super(configBuilder);
    petStatusHandler = new ItemPlacer(configBuilder, true);
  }

  private PlayerList<Card> petList;
  private PaletteButton selectButton;
  private PaletteButton hotkeyButton;

  /**
   * Case-insensitive by display name, with ties broken by card id so the order is stable. Example:
   * "Rex" with id 7 and "rex" with id 3 sort id 3 first.
   */
  private int comparePets(Card a, Card b) {
    int nameCompare = getPetDisplayName(a).compareToIgnoreCase(getPetDisplayName(b));
    return nameCompare != 0 ? nameCompare : Integer.compare(a.getId(), b.getId());
  }

  /**
   * A non-empty name on the page entry overrides the localized card name. It expects a page entry
   * to exist for the card's id.
   */
  private String getPetDisplayName(Card card) {
    String petName = ItemNames.localize(settings.getLanguage(), card.getName());
    PageEntry petEntry = manager.getPageEntries().get(card.getId());
    return !petEntry.getName().isEmpty() ? petEntry.getName() : petName;
  }

  /**
   * The frame is chosen from the pet's evolution name and capped at 34 pixels.
   */
  private WidgetGroup createPetIcon(PageEntry pet) {
    String petEvolved = EvolvedNames.nameForEvolution(pet);
    Image imageWidget =
        FrameSelector.createFrameImage(tracker.getAssets().getPets().getFrames(petEvolved));
    Table table = new Table();
    table.add(imageWidget).maxSize(34);
    return table;
  }

  /**
   * Null when nothing is selected; otherwise the page entry stored under the selected card's id.
   */
  private PageEntry getSelectedPet() {
    Card card = petList.getSelected();
    return card == null
        ? null
        : manager.getPageEntries().get(card.getId());
  }

  private Card getSelectedPetEntry() throws Exception {
    return petList.getSelected();
  }

  /**
   * Each entry's card is fetched by the entry's count and the cards are sorted. Icons are then
   * built in that same order so they line up index by index with the items.
   */
  private void refreshPetList() {
    Pets iface = tracker.getData().getPets();
    Array<Card> pets = new Array<>();
    for (PageEntry p : manager.getPageEntries().values()) {
      pets.add(iface.get(p.getCount()));
    }
    pets.sort((a, b) -> comparePets(a, b));
    Array<WidgetGroup> items = new Array<>();
    for (Card e : pets) {
      items.add(createPetIcon(manager.getPageEntries().get(e.getId())));
    }
    petList.setItems(pets);
    petList.setIcons(items);
  }

  private void openPetInfo() {
    StatusSender.sendStatus(petList.getSelected().getId(), manager, resources, stageController,
        petDataCache);
  }

  /**
   * The hotkey action is built from the selected pet entry's count.
   */
  private void assignHotkey() {
    ActionProto.Action2 action =
        ItemBuilders.createWithCount(getSelectedPet().getCount());
    petStatusHandler.placeItem(action);
  }

  /**
   * Local settings are updated before sending, so the request carries the new value.
   */
  private void setPetHasHealth(boolean enabled) {
    manager.setPetSettings(manager.getPetSettings().toBuilder().setPetHasHealth(enabled).build());
    stageController.send(Envelope.Request.newBuilder()
        .setClientUpdate(Messages.ClientUpdate.newBuilder().setInvite(Messages.Invite.newBuilder().setPetSettings(manager.getPetSettings())))
        .build());
  }

  /**
   * Picks the hint for the current setting and recenters the window, because the new hint can
   * change the dialog's size.
   */
  private void updateHealthHint(Container<Actor> healthHint, BundleText bundleText) {
    String petHasHealthHint =
        bundleText.get(manager.getPetSettings().getPetHasHealth() ? "petHasHealthHint" : "petHasNoHealthHint");
    Skin skin = resources.getSkin();
    healthHint.setActor(
        TipBox.create(skin, new Label(petHasHealthHint, skin, "small"),
            451));
    centerWindow();
  }

  @Override
  protected void onClosed() {
    super.onClosed();
    petStatusHandler.hidePopup();
  }

  @Override
  protected void onOpened() {
    super.onOpened();
    GestureHints.showHold(petList, resources, settings);
  }

  @Override
  protected Actor buildContent() {
    BundleText bundleText = new BundleText(resources, "Pet");
    Skin skin = resources.getSkin();

    petList = new PlayerList<Card>(skin) {
      @Override
      public String toString(Card value) {
        return getPetDisplayName(value);
      }
    };
    petList.setName("petList");
    petList.setItemHeight(32);
    selectButton = ButtonFactory.bigButton(bundleText.get("select"), skin);
    selectButton.setName("selectButton");
    // Both buttons stay disabled until isReady finds at least one pet.
    selectButton.setDisabled(true);
    hotkeyButton =
        ButtonFactory.shortSecondaryButton(bundleText.get("hotkey"), skin);
    hotkeyButton.setName("hotkeyButton");
    hotkeyButton.setDisabled(true);
    TintedCheckBox petHasHealthCheckBox = new TintedCheckBox(bundleText.get("petHasHealth"), skin);
    petHasHealthCheckBox.setName("petHasHealthCheckBox");
    petHasHealthCheckBox.setChecked(manager.getPetSettings().getPetHasHealth());

    ScrollPaneWrapper petListPane = new ScrollPaneWrapper(petList, skin, "semiTransparent");

    Container<Actor> healthHint = new Container<>();
    healthHint.fill();
    // Fills the hint before layout so the first size already includes it.
    updateHealthHint(healthHint, bundleText);

    Table dialog = new Table();
    dialog.add(petListPane)
        .prefWidth(451)
        .prefHeight(200)
        .colspan(2)
        .row();
    dialog.add(selectButton).padTop(4);
    dialog.add(hotkeyButton).padTop(4)
        .row();
    dialog.add(new RuleWidget(skin))
        .growX().pad(10).colspan(2).row();
    dialog.add(petHasHealthCheckBox)
        .colspan(2)
        .row();
    dialog.add(healthHint).padTop(4).colspan(2)
        .row();

    selectButton.addListener(new InteractiveClickListener() {
      @Override
      public void onClick() {
        PetScreen.this.openPetInfo();
      }
    });
    hotkeyButton.addListener(new InteractiveClickListener() {
      @Override
      public void onClick() {
        PetScreen.this.assignHotkey();
      }
    });
    petHasHealthCheckBox.addListener(new ChangeListener() {
      @Override
      public void changed(ChangeListener.ChangeEvent changeEvent, Actor actor) {
        setPetHasHealth(petHasHealthCheckBox.isChecked());
        updateHealthHint(healthHint, bundleText);
      }
    });

    // The binder receives suppliers, so it reads the selection at the time it needs it rather than
    // now.
    ListenerBinder.bindOwnedPet(
        petList, resources, tracker, settings,
        this::getSelectedPet, this::getSelectedPetEntry);

    return dialog;
  }

  @Override
  protected String getTitle() {
    return "pets";
  }

  @Override
  protected String getName25() {
    return new BundleText(resources, "Pet").get("title");
  }

  @Override
  protected boolean isReady() {
    // The placer's dialog is hidden even when the list is left unchanged.
    petStatusHandler.hideDialog();

    if (!petCountDisplay.refreshChanged()) {
      return false;
    }
    refreshPetList();
    // Both buttons follow whether the rebuilt list has any pets.
    selectButton.setDisabled(petList.getItems().isEmpty());
    hotkeyButton.setDisabled(petList.getItems().isEmpty());
    return true;
  }

  @Override
  public Image createContent() {
    Skin skin = resources.getSkin();
    return new Image(skin.getRegion("icon_pet"));
  }
}
