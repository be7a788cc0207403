/*
 * Shows the houses configured for the current world slot as a list sorted by localized name, with
 * an icon for each house. buildContent first shows a "please wait" label. isReady swaps that label
 * for the list only when the HOUSES watcher reports a change, and it returns true only then.
 * Opening the panel sends a rent request at most once, and a non-null foundation type on the build
 * plan serves as the "already sent" marker. Tapping a house pushes a HouseScreen, and every later
 * isReady call is passed on to that screen.
 */
package app.screens2;

import app.common2.BundleText;
import app.model.BuildPlan;
import app.proto3.Envelope;
import app.proto3.HouseOuterClass;
import app.store.PaymentOptions;
import app.state.watch.WatcherSet;
import app.ui.base.ConfigBuilder;
import app.ui.base.StageDialog;
import app.ui3.ListTapListener;
import app.ui3.RainbowAnimation;
import widgets3.PlayerList;
import widgets3.ScrollPaneWrapper;
import app.client.GameConstants;
import app.client.ItemNames;
import game.world.proto.WorldProto;
import gamedata.Worlds;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntSet;

public class HousesPanel extends StageDialog {

    /**
     * Holds the "please wait" label from buildContent until buildHouseList replaces it with the
     * list table, so buildContent must have run before any rebuild.
     */
    private Container<Actor> contentContainer;
    /**
     * Holds the most recently opened house screen so isReady can pass its poll on to that screen.
     * It stays null until the first tap.
     */
    private HouseScreen houseDialog;

    private final PaymentOptions houseRoster;
    private final WatcherSet housesUnlock;

    @SuppressWarnings("this-escape")
    public HousesPanel(ConfigBuilder config) {
        super(config);
        houseRoster = config.getNavigator();
        // Watches only the HOUSES property, and refreshChanged on it decides whether the list is
        // rebuilt.
        housesUnlock = new WatcherSet(manager, WatcherSet.Property.HOUSES);
    }

    @Override
    public Image createContent() {
        Skin skin = resources.getSkin();

        return new Image(skin.getRegion("icon_house"));
    }

    /**
     * A rent request is sent once, when the panel opens and was not open already.
     */
    @Override
    protected void onOpening() {
        super.onOpening();
        if (!containerManager.isOpen(this)) {
            ensureHouse();
        }
    }

    @Override
    protected String getName25() {
        BundleText text = new BundleText(resources, "Houses");
        return text.get("title");
    }

    @Override
    protected Actor buildContent() {
        Skin skin = resources.getSkin();
        BundleText text = new BundleText(resources, "Houses");
        Label pleaseWait = new Label(text.get("pleaseWait"), skin, "small");
        contentContainer = new Container<>(pleaseWait);
        return contentContainer;
    }

    @Override
    protected String getTitle() {
        return "house";
    }

    @Override
    protected boolean isReady() {
        // The child screen's result is discarded, so its updates never make this panel report a
        // rebuild.
        if (houseDialog != null) {
            houseDialog.isReady();
        }
        // When nothing changed, the current content is kept and false is returned without touching
        // any widgets.
        if (!housesUnlock.refreshChanged()) {
            return false;
        }

        buildHouseList();
        return true;
    }

    private void buildHouseList() {
        Skin skin = resources.getSkin();
        BuildPlan buildPlan = manager.getBuildPlan();
        IntSet ownedHousesTypes = new IntSet();
        // An item counts as owned only when its long value is positive. Its int value is the house
        // id matched later. For example, an item with int value 3 and long value 5 marks house 3
        // as occupied, while one with long value 0 does not.
        HouseOuterClass.GetHousesForRentAction ownedHouses = buildPlan
                .getFloorType();
        for (HouseOuterClass.GetHousesForRentAction.Item ownedHouse
                : ownedHouses.getItemsList()) {
            if (ownedHouse.getLongValue() > 0) {
                ownedHousesTypes.add(ownedHouse.getIntValue());
            }
        }

        Worlds session = tracker.getData().getWorlds();
        // The world configuration is chosen by the manager's slot index, so each slot has its own
        // list of houses.
        WorldProto.WorldConfig houseConfig =
                session
                        .get(manager.getSlotIndex());
        // The houses are copied into a libGDX Array because protobuf repeated-field lists cannot
        // be modified, and so cannot be sorted in place.
        Array<WorldProto.WorldSettings> houses = new Array<>();
        for (WorldProto.WorldSettings house : houseConfig.getHouseList()) {
            houses.add(house);
        }
        // Sorting happens before the icons are built, so icons and items stay aligned by index in
        // the list.
        houses.sort(this::compareHouses);
        Array<WidgetGroup> icons = new Array<>();
        for (WorldProto.WorldSettings house : houses) {
            icons.add(createHouseIcon(house, ownedHousesTypes
                    .contains(house.getId())));
        }
        // toString is overridden so each row shows the localized name, the same key used for
        // sorting.
        PlayerList<WorldProto.WorldSettings> list =
                new PlayerList<WorldProto.WorldSettings>(skin) {
                    @Override
                    public String toString(WorldProto.WorldSettings item) {
                        return ItemNames.localize(settings.getLanguage(), item.getName());
                    }
                };
        list.setName("houseList");
        list.setItems(houses);
        list.setIcons(icons);
        list.addListener(new ListTapListener<WorldProto.WorldSettings>(list) {
            @Override
            public void onItemTap(WorldProto.WorldSettings value, int index) {
                openHouse(value);
            }
        });

        ScrollPaneWrapper pane = new ScrollPaneWrapper(list, skin);
        Table table = new Table();
        table.add(pane).prefWidth(604).prefHeight(400);

        // Replacing the container's actor drops the wait label, and centerWindow then re-centres
        // the dialog for the new size.
        contentContainer.setActor(table);
        centerWindow();
    }

    /**
     * String.compareTo on localized names gives a case-sensitive order by character code, so
     * "Zeta" sorts before "alpha".
     */
    private int compareHouses(WorldProto.WorldSettings lt, WorldProto.WorldSettings rt) {
        return ItemNames.localize(settings.getLanguage(), lt.getName())
                .compareTo(ItemNames.localize(settings.getLanguage(), rt.getName()));
    }

    /**
     * Owned houses are tinted gray and all others white. An animated sale overlay is stacked on
     * top when the progress batch counts at least one entry for the house id.
     */
    private WidgetGroup createHouseIcon(WorldProto.WorldSettings house,
            boolean occupied) {
        Skin skin = resources.getSkin();
        Actor actor = new Image(skin.getRegion("icon_house"));
        actor.setColor(occupied ? GameConstants.GRAY : Color.WHITE);
        Stack stack = new Stack(actor);

        if (manager.getProgressBatch().getData().getCountByGroupId(house.getId()) > 0) {
            stack.add(new RainbowAnimation(skin.getRegions("icon_sale")));
        }
        return stack;
    }

    private void ensureHouse() {
        BuildPlan buildPlan = manager.getBuildPlan();
        // The request is sent only while none has been sent yet.
        if (buildPlan.getFoundationType() != null) {
            return;
        }
        HouseOuterClass.EmptyMessage rentAction = HouseOuterClass.EmptyMessage.getDefaultInstance();
        stageController.send(Envelope.Request.newBuilder()
                .setHouse(HouseOuterClass.HouseEvent
                        .newBuilder().setRentRequest(rentAction))
                .build());
        // Storing the sent message marks the request as sent, so later openings send nothing.
        buildPlan.setFoundationType(rentAction);
    }

    /**
     * Each tap replaces houseDialog, so only the newest house screen receives the forwarded
     * isReady calls.
     */
    private void openHouse(
            WorldProto.WorldSettings house) {
        houseDialog = new HouseScreen(dependencies, house);
        containerManager.pushContainer(houseDialog);
    }

}
