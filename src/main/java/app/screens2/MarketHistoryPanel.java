/*
 * Dialog listing the player's market history, split into a bought tab and a sold tab. buildContent
 * creates the tab group and the scroll pane, then calls refreshEntries. refreshEntries filters the
 * active world state's history entries by the checked tab, sorts them newest first, and fills a
 * list whose labels and icons share index positions. Clicking either tab rebuilds the list, and a
 * tooltip maps the tapped row back to its entry through that same filtered array.
 */
package app.screens2;

import app.client.DateTimeFormats;
import app.client.ItemValueUtil;
import app.common2.BundleText;
import app.common2.Clock;
import app.common2.TextFormats;
import app.proto3.MarketProto;
import app.proto3.UpgradeProto;
import app.ui.base.ConfigBuilder;
import app.ui.base.StageDialog;
import app.ui.items.ItemWidgets;
import app.ui.items.OverlayFlags;
import app.ui3.InteractiveClickListener;
import app.ui3.ListTapListener;
import app.ui3.PaletteButton;
import details.DetailsTooltips;
import details.HistoricalMarketEntryTable;
import widgets3.PlayerList;
import widgets3.ScrollPaneWrapper;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.utils.Array;

import java.util.Iterator;
import java.util.concurrent.Callable;

public class MarketHistoryPanel extends StageDialog {
    /**
     * Set in buildContent; matchesFilter reads its checked index, so it must exist before
     * refreshEntries runs.
     */
    private ButtonGroup<PaletteButton> tabGroup;
    private ScrollPaneWrapper entryScroll;
    /**
     * Supplies the time zone for entry times; the second constructor accepts any Clock, and the
     * first passes a new one.
     */
    private final Clock formatter;

    MarketHistoryPanel(ConfigBuilder dependencies) {
        this(dependencies, new Clock());
    }

    MarketHistoryPanel(ConfigBuilder dependencies, Clock formatter) {
        super(dependencies);
        this.formatter = formatter;
    }

    /**
     * Sorts descending by getAmount, which formatEntry renders as a time in seconds, so later
     * entries come first; negating flips the ascending result of Long.compare.
     */
    private int compareByDate(MarketProto.MarketEntryRequest first, MarketProto.MarketEntryRequest second) {
        return -Long.compare(first.getAmount(), second.getAmount());
    }

    private boolean matchesFilter(MarketProto.MarketEntryRequest entry) {
        // Index 0 is the bought tab, checked by default in buildContent; any other index,
        // including -1 when nothing is checked, takes the sold branch.
        int selectedIndex = tabGroup.getCheckedIndex();
        boolean showIncoming = selectedIndex == 0;
        MarketProto.Category.CategoryType categoryType = entry.getItem().getCategory();
        boolean isOutgoing = entry.getFlag();
        // An entry counts as bought when the flag is set on a BUY category or unset on a SELL
        // category; the sold tab takes the other two combinations.
        if (showIncoming) {
            return categoryType == MarketProto.Category.CategoryType.BUY && isOutgoing
                    || categoryType == MarketProto.Category.CategoryType.SELL && !isOutgoing;
        } else {
            return categoryType == MarketProto.Category.CategoryType.SELL && isOutgoing
                    || categoryType == MarketProto.Category.CategoryType.BUY && !isOutgoing;
        }
    }

    /**
     * With the flag set, the amount is the effective count minus the key's count, e.g. effective
     * 10 and count 3 give 7; otherwise it is the key's count itself.
     */
    private int getAmount(MarketProto.MarketEntryRequest entry) {
        MarketProto.ItemKey key = entry.getItem();
        int totalCount = ItemValueUtil.effectiveCount(key);
        boolean outgoing = entry.getFlag();
        int actualCount = key.getCount();
        return outgoing ? totalCount - actualCount : actualCount;
    }

    /**
     * Fills the gold or shop-coin template with the amount, the grouped effective count, the
     * grouped per-count price and the entry time in the clock's time zone.
     */
    private String formatEntry(MarketProto.MarketEntryRequest entry, BundleText text) {
        MarketProto.ItemKey key = entry.getItem();
        String time = DateTimeFormats.formatDateTimeFromSeconds(entry.getAmount(), formatter.getTimeZone());
        int effective = ItemValueUtil.effectiveCount(key);
        int amount = getAmount(entry);
        boolean gold = key.hasGoldPricePerCount();
        long price = gold ? key.getGoldPricePerCount() : key.getKakeleCoinPricePerCount();
        return TextFormats.format(
                text.get(gold ? "goldEntry" : "shopCoinsEntry"),
                amount,
                TextFormats.toGroupedString(effective),
                TextFormats.toGroupedString(price),
                time);
    }

    private MarketProto.MarketEntryRequest entryAt(int index, Array<MarketProto.MarketEntryRequest> entries) {
        // -1 from the tap listener means no row is pressed, so the tooltip gets null.
        if (index == -1) return null;
        return entries.get(index);
    }

    private Stack createItemIcon(UpgradeProto.Entry entry, int count) {
        OverlayFlags flags = new OverlayFlags().setBadgeShown(true).setIconShown(true);
        return ItemWidgets.createItemWidget(entry.toBuilder().setCount(count).build(), manager, settings, resources, tracker, flags);
    }

    private WidgetGroup createItemWidget(MarketProto.MarketEntryRequest entry) {
        MarketProto.ItemKey key = entry.getItem();
        // Item entries show the item widget with the traded amount as its count; shop-coin entries
        // show only the coin icon.
        if (key.hasItem()) {
            return createItemIcon(key.getItem(), getAmount(entry));
        } else {
            Table table = new Table();
            table.add(new Image(resources.getSkin().getRegion("icon_kakele_coins")));
            return table;
        }
    }

    private MarketProto.MarketEntryRequest getSelectedEntry(ListTapListener listener, Array entries) throws Exception {
        return entryAt(listener.getPressedIndex(), entries);
    }

    /**
     * Builds a new list on every call and swaps it into entryScroll, so the old list and its
     * listeners are replaced together.
     */
    private void refreshEntries() {
        BundleText text = new BundleText(resources, "HistoricalMarketEntries");
        Skin skin = resources.getSkin();
        PlayerList<String> list = new PlayerList<>(skin);
        list.setName("entryList");
        Array<MarketProto.MarketEntryRequest> entries = new Array<>();
        for (MarketProto.MarketEntryRequest entry : manager.getWorldState().getActive().getHistory().getEntriesList()) {
            if (matchesFilter(entry)) entries.add(entry);
        }
        // Labels and icons are built from the sorted array, so row i, its icon and entries.get(i)
        // all refer to one entry.
        entries.sort((first, second) -> compareByDate(first, second));
        Array<String> labels = new Array<>();
        Array<WidgetGroup> widgets = new Array<>();
        Iterator<MarketProto.MarketEntryRequest> iterator = entries.iterator();
        while (iterator.hasNext()) {
            MarketProto.MarketEntryRequest entry = iterator.next();
            labels.add(formatEntry(entry, text));
            widgets.add(createItemWidget(entry));
        }
        list.setItems(labels);
        list.setIcons(widgets);
        ListTapListener<String> tapListener = new ListTapListener<>(list);
        list.addListener(tapListener);
        // The callable captures this call's entries array, so the tooltip resolves taps against
        // the rows currently shown.
        Callable<MarketProto.MarketEntryRequest> callable = () -> getSelectedEntry(tapListener, entries);
        list.addListener(DetailsTooltips.plainTooltip(new HistoricalMarketEntryTable(manager, resources, tracker, settings, callable)));
        entryScroll.setActor(list);
    }

    @Override
    protected Actor buildContent() {
        BundleText text = new BundleText(resources, "HistoricalMarketEntries");
        Skin skin = resources.getSkin();

        PaletteButton boughtButton = new PaletteButton(text.get("bought"), skin, "bigCheckable");
        boughtButton.setName("boughtButton");
        PaletteButton soldButton = new PaletteButton(text.get("sold"), skin, "bigCheckable");
        soldButton.setName("soldButton");
        // Created before the refreshEntries call at the end of this method because matchesFilter
        // reads it; checking boughtButton makes index 0 the starting tab.
        tabGroup = new ButtonGroup<>(boughtButton, soldButton);
        boughtButton.setChecked(true);

        // Starts with an empty actor that refreshEntries replaces with the list.
        entryScroll = new ScrollPaneWrapper(new Actor(), skin, "semiTransparent");
        entryScroll.setName("offersScrollPane");

        Table table = new Table();
        table.add(boughtButton).padRight(4);
        table.add(soldButton).row();
        table.add(entryScroll).prefWidth(604).prefHeight(340).colspan(2).padTop(4).row();

        // One listener serves both tabs; it reruns the filter for whichever tab is now checked.
        InteractiveClickListener refreshListener = new InteractiveClickListener() {
            @Override
            public void onClick() {
                refreshEntries();
            }
        };
        boughtButton.addListener(refreshListener);
        soldButton.addListener(refreshListener);
        refreshEntries();
        return table;
    }

    @Override
    protected String getName25() {
        BundleText text = new BundleText(resources, "HistoricalMarketEntries");
        return text.get("title");
    }

    @Override
    protected boolean isReady() {
        return false;
    }

    @Override
    public Image createContent() {
        return new Image(resources.getSkin().getRegion("icon_market"));
    }
}
