/*
 * Shows a searchable, filterable list of every known item for the market and opens a detail screen
 * for a tapped row. buildContent creates the sort and filter dropdowns, the owned-items checkbox
 * and the name field, and wires each of them to refreshItems, which rebuilds the list from
 * scratch. refreshItems sorts the whole item catalogue, keeps only the items that pass every
 * active criterion, and fills the list's labels and icons in step with the items list, so a row
 * index is also an index into items. The filters list must stay aligned with the category dropdown
 * labels, and refreshItems can only run once buildContent has created the widgets it reads.
 */
package app.screens2;

import app.client.ItemMap;
import app.common2.BundleText;
import app.common2.CollectionUtils;
import app.common2.EnumNameResolver;
import app.common2.Language;
import app.common2.TextFormats;

import app.common3.AmbientProto;
import app.common3.CharacterClasses;

import app.client.EnumLabelProvider;
import app.client.ItemActors;
import app.client.ItemNames;
import app.client.ItemValueUtil;

import app.messages.ItemProto;

import app.proto3.MarketProto;
import app.proto3.UpgradeProto;

import app.store.PaymentOptions;

import app.ui.base.ConfigBuilder;
import app.ui.base.StageDialog;

import app.ui3.DeferredChangeListener;
import app.ui3.ImageListView;
import app.ui3.ListTapListener;
import app.ui3.RuleWidget;
import app.ui3.TintedCheckBox;

import app.ui5.ItemFilters;

import ui.textfield.CustomTextField;
import ui.textfield.TextFieldFactory;

import widgets3.ScrollPaneWrapper;

import items.ItemsProto;

import details.ItemTooltipBinder;

import app.graphics.Atlas;

import app.item.rules.AllItemsFilter;
import app.item.rules.BackpackFilter;
import app.item.rules.CardFilter;
import app.item.rules.ChestFilter;
import app.item.rules.FeetFilter;
import app.item.rules.FingerFilter;
import app.item.rules.FishingRodFilter;
import app.item.rules.FoodFilter;
import app.item.rules.HeadFilter;
import app.item.rules.ItemFilter;
import app.item.rules.LegFilter;
import app.item.rules.NeckFilter;
import app.item.rules.OtherItemsFilter;
import app.item.rules.PetFoodFilter;
import app.item.rules.ShieldFilter;
import app.item.rules.ShopCoinFilter;
import app.item.rules.SpellBookFilter;
import app.item.rules.TeleportFilter;
import app.item.rules.ToolFilter;
import app.item.rules.WeaponFilter;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.IntSet;

import java.text.Collator;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Overrides the StageDialog hooks below; manager, settings, resources, tracker, dependencies and
 * containerManager are not declared here and are inherited.
 */
public class MarketItemSearchTab extends StageDialog {
    private SelectBox<String> filterTypeBox;
    private SelectBox<String> energyBox;
    private SelectBox<String> vocationBox;
    private SelectBox<String> rarityBox;
    private SelectBox<String> availabilityBox;
    private TintedCheckBox ownedItemsBox;
    private CustomTextField nameField;
    private SelectBox<String> sortBox;
    private ImageListView<String> unitList;
    /**
     * Holds the most recently opened detail screen so that isReady can keep polling it.
     */
    private MarketScreen2 detailView;
    private final PaymentOptions session;
    /**
     * Read by the category dropdown's selected index, so entry i must be the filter for the i-th
     * label added in buildContent.
     */
    private final List<ItemFilter> filters;
    /**
     * Runs in parallel with the list rows after each refresh; when the shop coins row is shown,
     * index 0 holds null instead of an item.
     */
    private final List<ItemProto.Item> items;

    public MarketItemSearchTab(ConfigBuilder config) {
        super(config);
        session = config.getNavigator();
        filters = new ArrayList<>();
        items = new ArrayList<>();
    }

    /**
     * A count of zero adds nothing, so a label reads just "Sword"; any other count is grouped by
     * TextFormats and appended in parentheses after a space.
     */
    private String withCount(String text, long count) {
        return text + (count == 0 ? "" : TextFormats.format(" (%s)", TextFormats.toGroupedString(count)));
    }

    /**
     * With the first sort option (by name) only the collator result counts; otherwise power is
     * compared in descending order, e.g. power 30 against 10 gives 10 - 30 = -20, so the stronger
     * item comes first, and equal power falls back to the name order.
     */
    private int compareItems(ItemProto.Item item1, ItemProto.Item item2, Collator collator) {
        final Language language = settings.getLanguage();
        final int labelResult = collator.compare(ItemNames.localize(language, item1.getName()), ItemNames.localize(language, item2.getName()));
        if (sortBox.getSelectedIndex() == 0) {
            return labelResult;
        }
        final int powerResult = ItemFilters.getPower(item2) - ItemFilters.getPower(item1);
        return (powerResult != 0 ? powerResult : labelResult);
    }

    /**
     * Builds a one-unit entry for the item in that row, or null for the shop coins row, which has
     * no item.
     */
    private UpgradeProto.Entry buildItemRequest(int selectedIndex) {
        final ItemProto.Item item = items.get(selectedIndex);
        return (item == null ? null : UpgradeProto.Entry.newBuilder().setItemId(item.getId()).setCount(1).build());
    }

    private String buildItemLabel(ItemProto.Item item) {
        // Counts how many of this item the player holds, so each row label shows the owned amount,
        // and the name search also sees that suffix.
        final int count = ItemValueUtil.countItemsById(item.getId(), manager.getItemMap().values());
        return withCount(ItemNames.localize(settings.getLanguage(), item.getName()), count);
    }

    /**
     * An empty query matches every name, because any string contains "".
     */
    private boolean matchesQuery(String itemName, String lowerQuery) {
        final String lowerItemName = itemName.toLowerCase(Locale.ROOT);
        // NFD splits accented letters into base letter plus mark, and the regex then drops the
        // marks, so "épée" also yields "epee"; the query is only lowercased, so an accented query
        // can match only through the first test.
        final String itemName2 = Normalizer.normalize(lowerItemName, Normalizer.Form.NFD).replaceAll("[^\\p{ASCII}]", "");
        return lowerItemName.contains(lowerQuery) || itemName2.contains(lowerQuery);
    }

    /**
     * Uses the row under the press rather than the list selection, so the tooltip describes the
     * entry being touched.
     */
    private UpgradeProto.Entry buildSelectedItemRequest(ListTapListener listener) throws Exception {
        return buildItemRequest(listener.getPressedIndex());
    }

    /**
     * Takes the collator first so the sort lambda can pass its captured collator straight through.
     */
    private int compareOffers(Collator collator, ItemProto.Item item1, ItemProto.Item item2) {
        return compareItems(item1, item2, collator);
    }

    /**
     * Relies on items being parallel to the rows, so a tapped index picks the matching item.
     */
    private void openItemDetail(int selectedIndex) {
        detailView = new MarketScreen2(dependencies, items.get(selectedIndex));
        containerManager.pushContainer(detailView);
    }

    private void refreshItems() {
        // With no player the list is left as it was, since the owned counts and market data below
        // come from the player's state.
        if (manager.getPlayer() == null) {
            return;
        }
        final ItemFilter filter = filters.get(filterTypeBox.getSelectedIndex());
        final Array<String> texts = new Array<>();
        final Array<Image> images = new Array<>();
        final BundleText text = new BundleText(resources, "MarketItemSearch");
        final Skin skin = resources.getSkin();
        // Only lowercased here; matchesQuery lowercases and strips accents from the names on its
        // side.
        final String filterName = nameField.getText().toLowerCase(Locale.ROOT);

        // Cleared first so that item indexes restart at 0 along with the new row arrays.
        items.clear();
        final String shopCoinsText = withCount(text.get("shopCoins"), manager.getTimeline().getEnd());
        // The shop coins row appears only when the selected filter reports itself as the fallback
        // and its label contains the query; it always sits at row 0, ahead of the sorted items.
        if (filter.isFallback() && shopCoinsText.toLowerCase(Locale.ROOT).contains(filterName)) {
            texts.add(shopCoinsText);
            images.add(new Image(skin.getRegion("icon_kakele_coins")));
            // the shop coins entry has no item behind it
            items.add(null);
        }
        // A collator for the player's language orders names by that locale's rules rather than by
        // raw character codes.
        final Collator collator = Collator.getInstance(settings.getLanguage().getLocale());
        //qui è tutto l'array di item
        final Array<ItemProto.Item> items2 = tracker.getData().getItems().getAll().toArray();
        // Sorted before filtering, so the rows keep this order.
        items2.sort((item1, item2) -> compareOffers(collator, item1, item2));
        final Atlas itemsAtlas = tracker.getAssets().getItems();
        final ItemMap inventory = manager.getItemMap();
        // The four dropdown indexes go to ItemFilters unchanged; index 0 in each box is the "all"
        // entry added in buildContent.
        final int criteriaType = energyBox.getSelectedIndex();
        final int criteriaType2 = vocationBox.getSelectedIndex();
        final int criteriaType3 = rarityBox.getSelectedIndex();
        final int criteriaType4 = availabilityBox.getSelectedIndex();
        final boolean onlyOwned = ownedItemsBox.isChecked();
        final MarketProto.Response.GetPlayerAndAvailableMarketEntriesResponse players = manager.getWorldState().getActive();
        // Both code sets from the active market response are handed to the availability check
        // below.
        final IntSet marketOffers = CollectionUtils.toIntSet(players.getSentCodesList());
        final IntSet marketOffers2 = CollectionUtils.toIntSet(players.getCodesList());
        for (ItemProto.Item item3 : items2) {
            final String itemName = buildItemLabel(item3);
            final boolean textMatches = matchesQuery(itemName, filterName);
            final boolean criteria = ItemFilters.matchesKind(criteriaType, item3);
            final boolean criteria2 = ItemFilters.matchesTags(criteriaType2, item3);
            final boolean criteria3 = ItemFilters.matchesType(criteriaType3, item3);
            final boolean criteria4 = ItemFilters.matchesFilter(criteriaType4, item3, marketOffers, marketOffers2);
            final boolean ownedFilter = filter.matches(item3);
            // When the checkbox is unchecked, ownership is not tested at all.
            final boolean ownedMatches = !onlyOwned || ItemValueUtil.countItemsById(item3.getId(), inventory.values()) > 0;
            // An item is listed only when every criterion holds; failing any one hides it.
            if (ownedFilter && textMatches && criteria && criteria2 && criteria3 && criteria4 && ownedMatches) {
                texts.add(itemName);
                images.add(ItemActors.createItemActor(itemsAtlas, item3.getId()));
                items.add(item3);
            }
        }
        // Labels and images are set together so that row i gets both its text and its icon.
        unitList.setItems(texts);
        unitList.setCellsFromImages(images);
    }

    @Override
    protected Actor buildContent() {
        final BundleText text = new BundleText(resources, "MarketItemSearch");
        final EnumNameResolver formatter = new EnumLabelProvider(resources);
        final Array<String> texts = new Array<>();
        final Skin skin = resources.getSkin();

        filterTypeBox = new SelectBox<String>(skin);
        filterTypeBox.setName("filterTypeSelectBox");
        // Filters and their labels are added in the same order; inserting one without the other
        // shifts every later category onto the wrong filter.
        filters.add(new AllItemsFilter());
        filters.add(new FoodFilter());
        filters.add(new OtherItemsFilter());
        filters.add(new CardFilter());
        filters.add(new TeleportFilter());
        filters.add(new ShopCoinFilter());
        filters.add(new HeadFilter());
        filters.add(new ChestFilter());
        filters.add(new NeckFilter());
        filters.add(new PetFoodFilter());
        filters.add(new ShieldFilter());
        filters.add(new SpellBookFilter());
        filters.add(new WeaponFilter());
        filters.add(new LegFilter());
        filters.add(new ToolFilter());
        filters.add(new FingerFilter());
        filters.add(new FeetFilter());
        filters.add(new FishingRodFilter());
        filters.add(new BackpackFilter());
        texts.add(text.get("all"));
        texts.add(text.get("foods"));
        texts.add(text.get("others"));
        texts.add(text.get("cards"));
        texts.add(text.get("teleports"));
        texts.add(text.get("shopCoins"));
        texts.add(text.get("heads"));
        texts.add(text.get("chests"));
        texts.add(text.get("necks"));
        texts.add(text.get("petFoods"));
        texts.add(text.get("shields"));
        texts.add(text.get("spellBooks"));
        texts.add(text.get("weapons"));
        texts.add(text.get("legs"));
        texts.add(text.get("tools"));
        texts.add(text.get("fingers"));
        texts.add(text.get("feets"));
        texts.add(text.get("fishingRods"));
        texts.add(text.get("backpacks"));
        filterTypeBox.setItems(texts);
        texts.clear();
        texts.add(text.get("allEnergies"));
        // Every Theme value gets a label, so energy index i above 0 is the (i-1)-th theme in
        // declaration order.
        for (AmbientProto.Ambient.Theme theme : AmbientProto.Ambient.Theme.values()) {
            texts.add(formatter.getFieldKey(theme));
        }
        energyBox = new SelectBox<String>(skin);
        energyBox.setName("energiesSelectBox");
        energyBox.setItems(texts);
        texts.clear();
        texts.add(text.get("allRarities"));
        for (ItemsProto.RarityInfo.Rarity tier : ItemsProto.RarityInfo.Rarity.values()) {
            // UNKNOWN is left out, so rarity indexes past 0 skip that enum value.
            if (tier != ItemsProto.RarityInfo.Rarity.UNKNOWN) {
                texts.add(formatter.getFieldKey(tier));
            }
        }
        rarityBox = new SelectBox<String>(skin);
        rarityBox.setName("raritiesSelectBox");
        rarityBox.setItems(texts);
        availabilityBox = new SelectBox<String>(skin);
        availabilityBox.setName("availabilitiesSelectBox");
        // Three fixed entries give availability indexes 0 to 2.
        availabilityBox.setItems(text.get("allAvailabilities"), text.get("availableToBuy"), text.get("availableToSell"));
        texts.clear();
        texts.add(text.get("allVocations"));
        for (CharacterClasses.VocationGroup.Vocation vocation : CharacterClasses.VocationGroup.Vocation.values()) {
            if (vocation != CharacterClasses.VocationGroup.Vocation.UNKNOWN) {
                texts.add(formatter.getFieldKey(vocation));
            }
        }
        vocationBox = new SelectBox<String>(skin);
        vocationBox.setName("vocationsSelectBox");
        vocationBox.setItems(texts);
        nameField = TextFieldFactory.createWithText("", resources);
        nameField.setName("nameTextField");
        nameField.setMessageText(text.get("name"));
        texts.clear();
        // The order matters: compareItems treats index 0 as sorting by name and any other index as
        // sorting by power.
        texts.add(text.get("byName"));
        texts.add(text.get("byLevel"));
        sortBox = new SelectBox<String>(skin);
        sortBox.setName("sortSelectBox");
        sortBox.setItems(texts);
        ownedItemsBox = new TintedCheckBox(text.get("ownedItems"), skin);
        ownedItemsBox.setName("ownedItemsCheckBox");
        final Table filterGroup = new Table();
        filterGroup.add(new Label(text.get("sort"), skin, "small")).row();
        // Every control in the filter column shares this width, so the column lines up.
        filterGroup.add(sortBox).width(186.25f).row();
        filterGroup.add(new Label(text.get("filters"), skin, "small")).padTop(4.0f).row();
        filterGroup.add(filterTypeBox).width(186.25f).row();
        filterGroup.add(energyBox).width(186.25f).padTop(4.0f).row();
        filterGroup.add(vocationBox).width(186.25f).padTop(4.0f).row();
        filterGroup.add(rarityBox).width(186.25f).padTop(4.0f).row();
        filterGroup.add(availabilityBox).width(186.25f).padTop(4.0f).row();
        filterGroup.add(ownedItemsBox).width(186.25f).padTop(4.0f);
        unitList = new ImageListView<>(skin);
        unitList.setName("unitList");
        final ScrollPaneWrapper scrollPane = new ScrollPaneWrapper(unitList, skin, "semiTransparent");
        final Table listGroup = new Table();
        listGroup.add(nameField).growX().row();
        listGroup.add(scrollPane).prefWidth(528.5f).prefHeight(385.0f).padTop(4.0f);
        final Table contentTable = new Table();
        contentTable.defaults().top();
        contentTable.add(listGroup);
        contentTable.add(new RuleWidget(skin)).growY().pad(10.0f);
        contentTable.add(filterGroup);
        // Typing goes through a deferred listener, so the list is rebuilt once the deferred change
        // fires, not directly on each change event.
        nameField.addListener(new DeferredChangeListener() {
            @Override
            public void onDeferred() {
                refreshItems();
            }
        });
        // One shared listener lets every dropdown and the checkbox trigger a full rebuild of the
        // list.
        final ChangeListener changeListener = new ChangeListener() {
            public void changed(ChangeEvent event, Actor actor) {
                refreshItems();
            }
        };
        filterTypeBox.addListener(changeListener);
        vocationBox.addListener(changeListener);
        energyBox.addListener(changeListener);
        rarityBox.addListener(changeListener);
        availabilityBox.addListener(changeListener);
        sortBox.addListener(changeListener);
        ownedItemsBox.addListener(changeListener);
        // a tap on an entry opens its detail screen
        final ListTapListener listener = new ListTapListener<String>(unitList) {
            @Override
            public void onItemTap(String item, int selectedIndex) {
                openItemDetail(selectedIndex);
            }
        };
        unitList.addListener(listener);
        // tooltip details are built for the currently selected entry
        ItemTooltipBinder.bindDetails(unitList, manager, resources, tracker, settings, () -> buildSelectedItemRequest(listener));
        // Runs last, once every widget refreshItems reads exists, to fill the list for the first
        // time.
        refreshItems();
        return contentTable;
    }

    @Override
    protected String getName25() {
        // The title comes from the same resource bundle as the tab's labels.
        return new BundleText(resources, "MarketItemSearch").get("title");
    }

    @Override
    protected boolean isReady() {
        // The detail screen opened from here is polled too. This always returns false.
        if (detailView != null) {
            detailView.poll();
        }
        return false;
    }

    @Override
    public Image createContent() {
        // Builds a fresh market icon image from the skin on each call.
        return new Image(resources.getSkin().getRegion("icon_market"));
    }
}
