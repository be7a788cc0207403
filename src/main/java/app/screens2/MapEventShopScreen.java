/*
 * Dialog that lists the selectable map events of the current world slot, shows the discounted
 * price of the selected event, and sends a purchase request once the player confirms. isReady
 * drives refreshes: when the watched map-event or sale properties change, it rebuilds the list and
 * then the detail area. A selection change refreshes the price and the buy button. Clicking buy
 * opens a confirmation popup, and its action runs tryPurchase, which sends the request and stores
 * its settings. items, saleCoins, saleLabel and buy stay null until buildContent creates them, and
 * reloadList and refreshDetails both use them.
 */
package app.screens2;

import app.common2.BundleText;
import app.common2.Clock;
import app.client.DiscountCalculator;
import app.client.ItemBonusTable;
import app.client.ItemNames;
import app.client.ItemStackUtil;
import app.gameplay.AlertBanner;
import app.gameplay.PlayerEntry;
import app.proto3.Envelope;
import app.proto3.MetricsProto;
import app.state.watch.WatcherSet;
import app.ui.CoinsLabelFactory;
import app.ui.GestureHints;
import app.ui.MapEventStatus;
import app.ui.ParenthesizedLabels;
import app.ui.SaleUi;
import app.ui.base.ConfigBuilder;
import app.ui.base.StageDialog;
import app.ui3.AnimatedDialog;
import app.ui3.DialogFactory;
import app.ui3.InteractiveClickListener;
import app.ui3.PressableButton;
import app.ui3.RainbowAnimation;
import app.ui3.TipBox;
import app.ui5.BuyCoinsButton;
import details.DetailsTooltips;
import details.MapEventDetailsPanel;
import game.world.proto.WorldProto;
import widgets3.CoinLabel;
import widgets3.PlayerList;
import widgets3.ScrollPaneWrapper;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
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

import java.util.concurrent.Callable;

public class MapEventShopScreen extends StageDialog {
    /**
     * Events in the same order as the list's names and icons, so a list index maps directly to an
     * event; this stays null until reloadList first runs.
     */
    private Array<WorldProto.EventSettings> shopIds;
    private PlayerList<String> items;
    private CoinLabel saleCoins;
    private Table saleLabel;
    private PressableButton buy;
    private AnimatedDialog popup;
    /**
     * Checks affordability before a purchase and owns a coins dialog that onClosed hides.
     */
    private final BuyCoinsButton buyCoinsButton;
    /**
     * Given to MapEventStatus for the icon, selectability and ordering decisions; the
     * package-private constructor lets a caller supply a different clock.
     */
    private final Clock clock;
    /**
     * Watches only the MAP_EVENTS and SALES properties; isReady rebuilds the screen when it
     * reports a change.
     */
    private final WatcherSet watcher;

    /**
     * Uses a fresh Clock; the package-private constructor at the end takes one explicitly.
     */
    public MapEventShopScreen(ConfigBuilder b) {
        this(b, new Clock());
    }

    /**
     * Looks up the event and its page at click time, and the confirm action captures both, so a
     * later change of selection does not alter what is bought. With no selection eventAt returns
     * null and getId throws, but refreshDetails keeps the button disabled in that state.
     */
    private void buy() {
        WorldProto.EventSettings shop_id = eventAt(this.items.getSelectedIndex());
        MetricsProto.Page page = this.manager.getPages().get(shop_id.getId());
        String text = new BundleText(resources, "MapEventsShop").get("confirmPurchase");
        // Replaces any open popup rather than stacking a second one; onClosed hides whichever popup
        // is stored here.
        this.popup = DialogFactory.replaceWithMessage(this.popup, this.stage, this.resources, text, () -> buyEvent(shop_id, page));
    }

    /**
     * -1 is the list's no-selection index and maps to null; any other index must lie within
     * shopIds.
     */
    private WorldProto.EventSettings eventAt(int i) {
        return i == -1 ? null : this.shopIds.get(i);
    }

    /**
     * Adds an animated sale overlay only when the event's sale count is nonzero: a count of 2
     * gives the icon plus the animation, a count of 0 just the icon.
     */
    private WidgetGroup createEventIcon(WorldProto.EventSettings event) {
        Skin skin = this.resources.getSkin();
        String iconName = MapEventStatus.iconName(this.manager, event.getId(), this.clock);
        Image icon = new Image(skin.getRegion(iconName));
        Stack stack = new Stack(icon);
        if (this.manager.getProgressBatch().getData().getCountByPlaceId(event.getId()) != 0) {
            stack.add(new RainbowAnimation(skin.getRegions("icon_sale")));
        }
        return stack;
    }

    /**
     * Passes the removable count through the discount for the event's sale count; refreshDetails
     * displays this value and tryPurchase sends it, so the shown and charged prices come from one
     * calculation.
     */
    private int priceOf(WorldProto.EventSettings event, MetricsProto.Page page) {
        int removable = ItemStackUtil.removableCount(event, page);
        int saleCount = this.manager.getProgressBatch().getData().getCountByPlaceId(event.getId());
        return DiscountCalculator.applyDiscount(removable, saleCount);
    }

    /**
     * Called by the details panel through a Callable, whose signature allows the checked
     * exception; returns null when nothing is selected.
     */
    private WorldProto.EventSettings getSelectedEvent() throws Exception {
        return eventAt(this.items.getSelectedIndex());
    }

    private void buyEvent(WorldProto.EventSettings event, MetricsProto.Page page) {
        tryPurchase(event, page);
    }

    private Stage getStage() {
        return this.stage;
    }

    private int compareEvents(WorldProto.EventSettings a, WorldProto.EventSettings b) {
        return MapEventStatus.compareEvents(this.manager, this.clock, a, b);
    }

    /**
     * Checks run in order: a pending purchase (answered by the activation result) blocks everything, then the level rule, then
     * affordability; each failure returns before anything is sent.
     */
    private void tryPurchase(WorldProto.EventSettings event, MetricsProto.Page page) {
        BundleText statusText = new BundleText(this.resources, "Status");
        // A non-null stored settings value is what this method records after sending a request, so
        // a second purchase is refused with an error banner while one is stored.
        if (this.manager.getSettings() != null) {
            AlertBanner a = new AlertBanner(statusText.get("notPossible"), AlertBanner.Severity.ERROR);
            this.manager.showAlert(a);
            return;
        }
        PlayerEntry player = this.manager.getPlayer();
        // Level 100 is the threshold and moderators bypass it: a level 99 player is refused, a
        // level 99 moderator passes.
        int minLevel = 100;
        if (player.getLevel() < minLevel && !player.isModerator()) {
            String levelRequired = statusText.get("mapEventLevelTooLow");
            AlertBanner a = new AlertBanner(levelRequired);
            this.manager.showAlert(a);
            return;
        }
        int price = priceOf(event, page);
        boolean affordable = this.buyCoinsButton.canAffordPrice(price);
        // No alert is raised here when coins are short; the method just returns.
        if (!affordable) return;
        // The request carries the page level, the undiscounted removable count and the discounted
        // price.
        MetricsProto.Settings settings = MetricsProto.Settings.newBuilder()
            .setFirstValue(page.getLevel())
            .setSecondValue(ItemStackUtil.removableCount(event, page))
            .setThirdValue(price)
            .build();
        MetricsProto.PlayerAction action = MetricsProto.PlayerAction.newBuilder().setEventPurchase(settings).build();
        Envelope.Request e = Envelope.Request.newBuilder().setMap(action).build();
        this.stageController.send(e);
        // Stored only after sending, which is what makes the first check block later purchases.
        this.manager.setSettings(settings);
    }

    /**
     * Keeps only the events selectable at the clock's current time and sorts them, then builds
     * names and icons from that sorted array so list indices line up with shopIds.
     */
    private void reloadList() {
        WorldProto.WorldConfig config = this.tracker.getData().getWorlds().get(this.manager.getSlotIndex());
        this.shopIds = new Array<>();
        for (WorldProto.EventSettings e : config.getMapEventList()) {
            if (MapEventStatus.isSelectable(this.manager, e, this.clock)) {
                this.shopIds.add(e);
            }
        }
        this.shopIds.sort((a, b) -> compareEvents(a, b));
        Array<String> names = new Array<>();
        Array<WidgetGroup> icons = new Array<>();
        for (WorldProto.EventSettings event : this.shopIds) {
            names.add(ItemNames.localize(this.settings.getLanguage(), event.getDescription()));
            icons.add(createEventIcon(event));
        }
        this.items.setItems(names);
        this.items.setIcons(icons);
    }

    /**
     * With no selection the button is disabled and the price cleared. Otherwise a missing page
     * falls back to the default instance, unlike in buy, so price and sale text are still
     * computed.
     */
    private void refreshDetails() {
        WorldProto.EventSettings event = eventAt(this.items.getSelectedIndex());
        if (event == null) {
            this.buy.setEnabled(false);
            this.saleCoins.reset();
            return;
        }
        MetricsProto.Page page = this.manager.getPages().get(event.getId(), MetricsProto.Page.getDefaultInstance());
        int removable = ItemStackUtil.removableCount(event, page);
        int price = priceOf(event, page);
        ItemBonusTable bonusTable = this.manager.getProgressBatch().getData();
        int saleCount = bonusTable.getCountByPlaceId(event.getId());
        int saleHours = bonusTable.getHours();
        this.saleCoins.setValue(price);
        SaleUi.buildSalePrice(removable, saleCount, saleHours, this.resources, this.saleLabel);
        this.buy.setEnabled(true);
    }

    @Override
    protected void onClosed() {
        super.onClosed();
        // Closes any confirmation popup and the coins dialog together with this screen.
        if (this.popup != null) {
            this.popup.hide();
        }
        this.buyCoinsButton.hideDialog();
    }

    @Override
    protected void onOpened() {
        super.onOpened();
        GestureHints.showHold(this.items, this.resources, this.settings);
    }

    @Override
    protected Actor buildContent() {
        BundleText statusText = new BundleText(resources, "MapEventsShop");
        Skin skin = this.resources.getSkin();
        this.items = new PlayerList<>(skin);
        this.items.setName("eventList");
        ScrollPaneWrapper list = new ScrollPaneWrapper(items, skin, "semiTransparent");
        this.saleCoins = new CoinLabel(skin);
        this.saleCoins.setName("purchaseShopCoinsLabel");
        this.saleLabel = new Table();
        this.saleLabel.setName("purchaseSaleCoinsTable");
        Actor coinletter = SaleUi.combineLabelAndTable(this.saleCoins, this.saleLabel);
        coinletter = CoinsLabelFactory.wrapWithIcon(coinletter, resources, CoinsLabelFactory.CoinType.SHOP_COINS);
        this.buy = new PressableButton(skin);
        this.buy.setName("purchaseMapEventButton");
        this.buy.setEnabled(false);
        ParenthesizedLabels.addParenthesized(coinletter, new Label(statusText.get("purchase"), skin, "small"), this.buy, skin);
        Actor tipBox = TipBox.create(skin, new Label(statusText.get("coinsHint"), skin, "small"), 449.0F);
        Table table = new Table();
        table.add(list).prefWidth(755.0F).prefHeight(380.0F).colspan(2).row();
        table.add(tipBox).padTop(4.0F).padRight(4.0F).left();
        table.add(this.buy).padTop(4.0F).right();
        // The details panel fetches the current selection through this Callable each time it needs
        // it, instead of holding a fixed event.
        Callable<WorldProto.EventSettings> event = () -> getSelectedEvent();
        MapEventDetailsPanel details = new MapEventDetailsPanel(this.manager, this.resources, this.tracker, this.settings, event);
        this.items.addListener(DetailsTooltips.plainTooltip(details));
        this.items.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                MapEventShopScreen.this.refreshDetails();
            }
        });
        this.buy.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                MapEventShopScreen.this.buy();
            }
        });
        return table;
    }

    @Override
    protected String getTitle() {
        return "map_event";
    }

    @Override
    protected String getName25() {
        return new BundleText(this.resources, "MapEventsShop").get("title");
    }

    /**
     * Returns true only when refreshChanged reports a change; the list is reloaded before the
     * details, because refreshDetails reads the selection against the rebuilt shopIds.
     */
    @Override
    protected boolean isReady() {
        boolean changed = this.watcher.refreshChanged();
        if (!changed) return false;
        reloadList();
        refreshDetails();
        return true;
    }

    @Override
    public Image createContent() {
        Skin skin = this.resources.getSkin();
        String name = "icon_map_event_shop";
        TextureRegion tr = skin.getRegion(name);
        return new Image(tr);
    }

    /**
     * The super constructor runs first, so resources and manager are set before the coins button
     * uses them; the lambda reads the stage on each call rather than at construction.
     */
    MapEventShopScreen(ConfigBuilder b, Clock clock) {
        super(b);
        this.buyCoinsButton = new BuyCoinsButton(this.resources, () -> getStage(), this.manager, b.getNavigator());
        this.clock = clock;
        this.watcher = new WatcherSet(this.manager, WatcherSet.Property.MAP_EVENTS, WatcherSet.Property.SALES);
    }
}
