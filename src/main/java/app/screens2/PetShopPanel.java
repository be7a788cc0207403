/*
 * Lists the pets the player can still buy, sorted by localized name, and shows the selected pet's
 * gold, shop-coin and item costs with a buy button. A watcher on backpack, gold and pet count
 * triggers a rebuild of both list and details when any of them changes, so costs and availability
 * follow the inventory. The pets array is kept aligned by index with the list's labels and icons,
 * so the selected index is used directly to fetch the card. Buying needs enough shop coins and no
 * purchase already pending, and it records the action on the manager before sending it.
 */
package app.screens2;

import app.card.CardProto;
import app.common2.BundleText;
import app.common2.Language;
import app.gameplay.AlertBanner;
import app.proto3.Envelope;
import app.proto3.EventProto;
import app.proto3.UpgradeProto;
import app.state.watch.WatcherSet;
import app.ui.GestureHints;
import app.ui.base.ConfigBuilder;
import app.ui.items.ItemWidgets;
import app.ui.items.OverlayFlags;
import app.ui3.ButtonFactory;
import app.ui3.InteractiveClickListener;
import app.ui3.PaletteButton;
import app.ui5.BuyCoinsButton;
import app.cache.proto.CacheProto;
import details.ListenerBinder;
import widgets3.CoinLabel;
import widgets3.PlayerList;
import widgets3.ScrollPaneWrapper;
import app.client.FrameSelector;
import app.client.InventoryUtils;
import app.client.ItemNames;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;

public class PetShopPanel extends BaseSpellScreen {

    private PlayerList<String> petList;
    private CoinLabel goldLabel;
    private CoinLabel shopCoinsLabel;
    private Label noneLabel;
    private Table itemsTable;
    private PaletteButton buyButton;

    private PetShopScreen petShopPopup;
    /**
     * Checks shop-coin affordability and owns a dialog that is hidden when this panel hides. It
     * reads the stage through a method reference, so it sees the field's value at call time rather
     * than at construction.
     */
    private final BuyCoinsButton petShopHelper;

    /**
     * Refilled in place by loadPets. Its order matches petList's labels and icons, so list indexes
     * also index this array.
     */
    private final Array<CardProto.Card> pets;
    private final WatcherSet unlocks;

    @SuppressWarnings("this-escape")
    public PetShopPanel(ConfigBuilder config) {
        super(config);
        petShopHelper = new BuyCoinsButton(resources, this::getStage, manager,
                config.getNavigator());
        pets = new Array<>();
        // Rebuilds happen only when backpack contents, gold or pet count change, since these
        // decide which pets are listed and whether they are affordable.
        unlocks = new WatcherSet(manager, WatcherSet.Property.BACKPACK,
                WatcherSet.Property.GOLD, WatcherSet.Property.PET_COUNT);
    }

    @Override
    Actor createExtraWidget() {
        BundleText text = new BundleText(resources, "PetNpc");

        Skin skin = resources.getSkin();
        petList = new PlayerList<>(skin);
        petList.setName("petList");
        petList.setIconWidth(32);

        Actor goldIcon = new Image(skin.getRegion("icon_gold"));
        goldLabel = new CoinLabel(skin, "small");
        goldLabel.setName("goldLabel");
        Actor shopCoinsIcon = new Image(skin.getRegion("icon_kakele_coins"));
        shopCoinsLabel = new CoinLabel(skin, "small");
        shopCoinsLabel.setName("shopCoinsLabel");
        noneLabel = new Label(text.get("none"), skin, "small");
        noneLabel.setName("noneLabel");
        Label itemsLabel = new Label(text.get("items"), skin, "small");
        itemsTable = new Table();
        itemsTable.setName("itemsTable");
        itemsTable.right();

        ScrollPaneWrapper pane = new ScrollPaneWrapper(petList, skin, "semiTransparent");
        buyButton = ButtonFactory.bigButton(text.get("buy"), skin);
        buyButton.setName("buyButton");
        Actor shopButton = ButtonFactory.bigSecondaryButton(text.get("petShop"), skin);
        shopButton.setName("petShopButton");

        Table table = new Table();
        table.add(pane).prefWidth(302).height(140).colspan(2).row();
        table.add(goldIcon).left().minWidth(goldIcon.getWidth());
        table.add(goldLabel).expandX().right().row();
        table.add(shopCoinsIcon).left().minWidth(shopCoinsIcon.getWidth());
        table.add(shopCoinsLabel).expandX().right().row();
        table.add(itemsLabel).left();
        table.add(itemsTable).growX().row();
        table.add(buyButton).colspan(2).padTop(4).row();
        table.add(shopButton).colspan(2).padTop(4).row();

        petList.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                refreshDetails();
            }
        });
        buyButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                buySelectedPet();
            }
        });
        shopButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                openPetShop();
            }
        });
        // The binder gets a supplier rather than a pet, and that supplier returns null while
        // nothing is selected.
        ListenerBinder.bindPet(petList, manager, resources, tracker,
                settings, this::getSelectedPet);
        return table;
    }

    @Override
    void onDialogChanged() {
        if (petShopPopup != null) {
            petShopPopup.isReady();
        }
        // refreshList runs before refreshDetails, so the details are read from the rebuilt pets
        // array.
        if (unlocks.refreshChanged()) {
            refreshList();
            refreshDetails();
        }
    }

    @Override
    protected void onOpened() {
        super.onOpened();
        GestureHints.showHold(petList, resources, settings);
    }

    @Override
    protected void onHiding() {
        super.onHiding();
        petShopHelper.hideDialog();
    }

    @Override
    protected String getTitle() {
        return "pet_shop";
    }

    @Override
    protected String getName25() {
        BundleText text = new BundleText(resources, "PetNpc");
        return text.get("title");
    }

    private void buyPet(CardProto.Card pet) {
        // Only the shop-coin price is checked here; gold and item costs are covered by canAfford,
        // which controls the buy button.
        if (!petShopHelper.canAffordPrice(pet.getCost().getKakeleCoins())) {
            return;
        }

        // A stored buy action means a purchase is still pending, so a second one is refused with
        // an alert.
        if (manager.getBuyPetAction() != null) {
            BundleText text = new BundleText(resources, "Status");
            manager.showAlert(new AlertBanner(text.get("notPossible"),
                    AlertBanner.Severity.ERROR));
            return;
        }

        EventProto.BuyPetAction action = EventProto.BuyPetAction.newBuilder()
                .setCharacterId(manager.getPlayerId())
                .setPetId(pet.getId()).build();
        // The action is recorded before sending, which keeps a quick second tap from sending a
        // duplicate.
        manager.setBuyPetAction(action);
        stageController.send(Envelope.Request.newBuilder()
                .setNpc(EventProto.Envelope2.newBuilder().setBuyPet(action)).build());
    }

    private void buySelectedPet() {
        // Assumes a valid selection. refreshDetails disables the button when the index is -1, and
        // pets.get(-1) would fail.
        buyPet(pets.get(petList.getSelectedIndex()));
    }

    /**
     * Gold is checked first, then each ingredient. For example, a pet costing 100 gold and two of
     * item 7 fails for a player with 150 gold and one of item 7.
     */
    private boolean canAfford(CardProto.Card pet) {
        if (manager.getGold() < pet.getCost().getGold()) {
            return false;
        }
        for (CardProto.Card.Ingredient ingredient :
                pet.getCost().getItemCostList()) {
            if (getItemCount(ingredient.getItemId()) < ingredient.getCount()) {
                return false;
            }
        }
        return true;
    }

    private int comparePets(CardProto.Card lt, CardProto.Card rt) {
        Language l = settings.getLanguage();
        return ItemNames.localize(l, lt.getName())
                .compareTo(ItemNames.localize(l, rt.getName()));
    }

    private int getItemCount(int itemId) {
        // Counts the item across every value in the manager's item map, not just one container.
        return InventoryUtils.countItem(itemId, manager.getItemMap().values());
    }

    private Stack createItemIcon(CardProto.Card.Ingredient ingredient) {
        UpgradeProto.Entry item = UpgradeProto.Entry.newBuilder()
                .setItemId(ingredient.getItemId())
                .setCount(ingredient.getCount()).build();
        // Each cost item is drawn with its icon and an overlay, so the required count is visible
        // on the widget.
        OverlayFlags flags = new OverlayFlags()
                .setOverlayShown(true).setIconShown(true);
        return ItemWidgets.createItemWidget(item, manager, settings,
                resources, tracker, flags);
    }

    /**
     * Called with the pet id as the frame id. The image is capped at 34 so pets of any size fit
     * the row.
     */
    private WidgetGroup createPetIcon(int frameId) {
        Image image = FrameSelector.createFrameImage(
                tracker.getAssets().getPets().getFrames(frameId));
        Table table = new Table();
        table.add(image).maxSize(34);
        return table;
    }

    private CardProto.Card getSelectedPet() {
        int index = petList.getSelectedIndex();
        if (index == -1) {
            return null;
        }
        return pets.get(index);
    }

    private Stage getStage() {
        return stage;
    }

    private boolean meetsRequirements(CardProto.Card pet) {
        // The list of allowed pet ids comes from the manager's marker; containment is checked with
        // boxed integers.
        CacheProto.PackedIntList requiredPets = manager.getEggMarker().getEgg().getPetShop();
        // An empty list allows every pet.
        if (requiredPets.getValueCount() == 0) {
            return true;
        }
        return requiredPets.getValueList().contains(pet.getId());
    }

    private void openPetShop() {
        petShopPopup = new PetShopScreen(dependencies);
        containerManager.pushContainer(petShopPopup);
    }

    private void loadPets(Array<CardProto.Card> list) {
        list.clear();
        for (CardProto.Card pet : tracker.getData()
                .getPets().getAll()) {
            // A pet is listed only if it has a cost, its id is not already a key in the page
            // entries, and it passes meetsRequirements.
            if (pet.hasCost() && !manager.getPageEntries().containsKey(pet.getId())
                    && meetsRequirements(pet)) {
                list.add(pet);
            }
        }
        // Sorting here, before refreshList builds labels and icons, keeps the three arrays in the
        // same order.
        list.sort((lt, rt) -> comparePets(lt, rt));
    }

    private void showItems(CardProto.Card pet) {
        itemsTable.clearChildren();
        for (CardProto.Card.Ingredient ingredient :
                pet.getCost().getItemCostList()) {
            itemsTable.add(createItemIcon(ingredient));
        }
        // A pet with no item costs shows the "none" label at icon height, so the row keeps its
        // size.
        if (itemsTable.getChildren().isEmpty()) {
            itemsTable.add(noneLabel).prefHeight(34);
        }
    }

    /**
     * Used when no pet is selected. Clearing the items and disabling the button keep
     * buySelectedPet from being reached with index -1.
     */
    private void clearDetails() {
        goldLabel.reset();
        itemsTable.clearChildren();
        itemsTable.add(noneLabel).prefHeight(34);
        buyButton.setDisabled(true);
    }

    private void refreshList() {
        // The same array read by getSelectedPet and buySelectedPet is rebuilt, so any index kept
        // from before may now point to a different pet.
        loadPets(pets);
        Array<String> labels = new Array<>();
        Array<WidgetGroup> icons = new Array<>();
        for (CardProto.Card pet : pets) {
            labels.add(ItemNames.localize(settings.getLanguage(),
                    pet.getName()));
            icons.add(createPetIcon(pet.getId()));
        }
        petList.setItems(labels);
        petList.setIcons(icons);
    }

    private void refreshDetails() {
        int index = petList.getSelectedIndex();
        if (index == -1) {
            clearDetails();
            return;
        }
        CardProto.Card pet = pets.get(index);

        goldLabel.setValue(pet.getCost().getGold());
        shopCoinsLabel.setValue(
                pet.getCost().getKakeleCoins());
        showItems(pet);
        // The button reflects gold and item affordability only; the shop-coin check happens when
        // Buy is pressed.
        buyButton.setDisabled(!canAfford(pet));
    }

}
