/*
 * Runs a two-step world picker inside a dialog's safe content table. show puts up a waiting label
 * and hands the worlds to the presenter with showWorldDetails as its callback. The details view
 * shows one world with Continue and Change World buttons. Change World swaps the world info for a
 * scrollable list, and Continue reports either the shown world or the list's selection to the
 * listener.
 */
package app.game;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.utils.Array;

import java.util.List;

import app.client.PingServer;
import app.common2.BundleText;
import app.common2.CollectionUtils;
import app.proto3.SyncProto;
import app.resources4.ResourceManager;
import app.ui3.AnimatedDialog;
import app.ui3.ButtonFactory;
import app.ui3.ButtonRow;
import app.ui3.InteractiveClickListener;
import app.ui3.PaletteButton;
import app.ui3.RuleWidget;
import widgets3.PlayerList;
import widgets3.ScrollPaneWrapper;

public class WorldChooserPanel {

    /**
     * Null until Change World is clicked. The Continue listener reads it to choose between the
     * shown world and the list selection.
     */
    private PlayerList<SyncProto.Group2.PageInfo> worldList;
    private final AnimatedDialog screen;
    private final ResourceManager assets;
    private final List<SyncProto.Group2.PageInfo> worlds;
    private final ItemSorter presenter;
    private final WorldSelectListener listener;

    public WorldChooserPanel(AnimatedDialog screen, ResourceManager assets, List<SyncProto.Group2.PageInfo> worlds, ItemSorter presenter, WorldSelectListener listener) {
        this.screen = screen;
        this.assets = assets;
        this.worlds = worlds;
        this.presenter = presenter;
        this.listener = listener;
    }

    private void showWorldDetails(SyncProto.Group2.PageInfo world) {
        final BundleText textBundle = new BundleText(assets, "SimplifiedWorldChooser");
        final Skin skin = assets.getSkin();

        final Image worldFlag = PingServer.fromName(world.getLabel(), assets).createFlag(assets);
        final Image worldImage = createWorldImage(world);
        // A world whose getVisible is true is labeled and pictured as open PvP, otherwise as
        // optional PvP; createWorldImage uses the same test.
        String pvpType = world.getVisible() ? "openPvp" : "optionalPvp";
        Label pvpLabel = new Label(textBundle.get(pvpType), skin, "small");
        Label worldNameLabel = new Label(world.getLabel(), skin);
        worldNameLabel.setName("worldNameLabel");

        Actor continueButton = ButtonFactory.bigSensitiveButton (textBundle.get("continue"), skin);
        continueButton.setName("continueButton");
        PaletteButton changeWorldButton = ButtonFactory.bigSecondaryButton(textBundle.get("changeWorld"), skin);
        changeWorldButton.setName("changeWorldButton");

        Table worldInfoGroup = new Table();
        // Row one pairs the flag with the name, and row two the PvP image with its label. This
        // table is later emptied and reused for the list.
        worldInfoGroup.add(new ButtonRow().addWidgets(Array.with(new Widget[]{worldFlag, worldNameLabel}))).row();
        worldInfoGroup.add(new ButtonRow().addWidgets(Array.with(new Widget[]{worldImage, pvpLabel})));

        Table contentTable = screen.getSafeContentTable();
        // Cleared first so the waiting label from show, or an earlier details view, is replaced
        // rather than stacked.
        contentTable.clearChildren();
        contentTable.add(new Label(textBundle.get("world"), skin, "small")).row();
        contentTable.add(worldInfoGroup).row();
        contentTable.add(new RuleWidget(skin)).pad(10).growX().row();
        contentTable.add(continueButton).row();
        contentTable.add(changeWorldButton).padTop(4).row();

        continueButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                // If the list was never opened, this falls back to the shown world. Otherwise it
                // uses whatever is selected in the list, which is initially that same world.
                listener.onWorldSelected(worldList == null ? world : worldList.getSelected());
            }
        });
        changeWorldButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                // The button is removed once the list is in place, so this runs at most once per
                // details view.
                fillWorldList(worldInfoGroup, worlds, world);
                changeWorldButton.remove();
                screen.repackLater();
            }
        });
    }

    private Image createWorldImage(SyncProto.Group2.PageInfo world) {
        String worldTypeImageName = world.getVisible() ? "open" : "optional";
        return new Image(assets.get("image/ui/" + worldTypeImageName + "_pvp.png", Texture.class));
    }

    private void fillWorldList(Table worldInfoGroup, List<SyncProto.Group2.PageInfo> worlds, SyncProto.Group2.PageInfo selected) {
        // The anonymous subclass makes each entry display the world's label.
        worldList = new PlayerList<SyncProto.Group2.PageInfo>(assets.getSkin()) {
            @Override
            public String toString(SyncProto.Group2.PageInfo world) {
                return world.getLabel();
            }
        };
        worldList.setName("worldList");
        Array<WidgetGroup> worldRows = new Array<>();
        // Icon rows are built by iterating worlds, the same list later given to setItems, so icons
        // and items follow one order.
        for (SyncProto.Group2.PageInfo world : worlds) {
            Image worldFlag = PingServer.fromName(world.getLabel(), assets).createFlag(assets);
            Image worldImage = createWorldImage(world);

            Table worldRow = new Table();
            worldRow.defaults().padRight(2);
            worldRow.add(worldFlag, worldImage);

            worldRows.add(worldRow);
        }
        worldList.setIcons(worldRows);
        worldList.setItems(CollectionUtils.toGdxArray(worlds));
        // Preselects the world that was on screen, so Continue without a new choice keeps it.
        worldList.setSelected(selected);

        ScrollPaneWrapper scrollPane = new ScrollPaneWrapper(worldList, assets.getSkin());
        worldInfoGroup.clearChildren();
        // The list replaces the flag and image rows inside the same info table, with a fixed 350
        // height and a 451 preferred width.
        worldInfoGroup.add(scrollPane).prefWidth(451).height(350);
    }

    public void show() {
        final BundleText textBundle = new BundleText(assets, "SimplifiedWorldChooser");
        Table contentTable = screen.getSafeContentTable();
        contentTable.clearChildren();
        contentTable.add(new Label(textBundle.get("selectingWorld"), assets.getSkin(), "small"));

        // The details view only appears if the presenter invokes the callback with a world.
        presenter.sortItems(CollectionUtils.toGdxArray(worlds), this::showWorldDetails);
    }

    public interface WorldSelectListener {
        void onWorldSelected(SyncProto.Group2.PageInfo world);
    }
}
