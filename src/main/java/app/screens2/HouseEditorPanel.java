/*
 * Builds a dialog for editing the house under the player, with a select box that switches between
 * construct, demolish and organize modes. The select box index is matched against Phase ordinals.
 * Each change swaps the single content container's actor and writes the phase into the manager's
 * build plan, which also receives the chosen tile as its stage and the chosen layer as its
 * progress. The construct tab lays tiles out in a grid whose column count follows the table's
 * width, so dragging the window can rebuild it. Each isReady poll refreshes the vault button and
 * polls an open vault window. When the watched position has changed, it calls
 * containerManager.popTo(this) if no floor tile lies within the 3x3 area around the player.
 */
package app.screens2;

import app.client.ActorTints;
import app.client.PackedValues;
import app.client.TileLayer;
import app.common2.BundleText;
import app.map.TileProto;
import app.model.BuildPlan.Phase;
import app.state.watch.WatcherSet;
import app.ui.GestureHints;
import app.ui.base.ConfigBuilder;
import app.ui.base.StageDialog;
import app.ui3.ButtonFactory;
import app.ui3.ImageListView;
import app.ui3.InteractiveClickListener;
import app.ui3.PaletteButton;
import app.ui3.RainbowAnimation;
import app.ui3.RuleWidget;
import widgets3.ScrollPaneWrapper;
import widgets3.TextWrapper;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;

import java.util.Locale;

/** Lets player edit house, by adding or removing tile layers and switching layers */
public class HouseEditorPanel extends StageDialog {

    // Shared components
    private SelectBox<String> modeBox;
    /**
     * Holds the current mode's tab; onModeChanged and onDrag replace its actor instead of
     * rebuilding the whole dialog.
     */
    private Container<Table> tileContainer;
    /**
     * Replaced by every buildConstructTab call; columnCount reads its width, so it must be laid
     * out before the column count reflects a resize.
     */
    private Table tilesTable;
    /**
     * The one selection overlay currently shown; selectTile hides the previous one first, so at
     * most one tile looks selected.
     */
    private Image selectedImage;
    /**
     * Created on the first construct build and kept afterwards; later builds only swap in the new
     * tiles table.
     */
    private ScrollPaneWrapper tileScroll;
    /**
     * Created once in buildContent and shared by the construct and demolish tabs; each
     * buildLayerList call wraps this same list in a new scroll pane.
     */
    private ImageListView<String> layerList;
    /**
     * Null until the organize tab is first built; updateVaultButton returns early while it is
     * null.
     */
    private PaletteButton vaultButton;
    /**
     * Last vault window opened from the organize tab, kept so isReady can poll it.
     */
    private HouseVaultTab activeWindow;

    /**
     * Window size in construct mode, restored when switching back to construct because the other
     * modes pack the window to their smaller content.
     */
    private final Vector2 lastSize = new Vector2();

    /**
     * Watches the position property; isReady runs the proximity check only when refreshChanged
     * reports a change.
     */
    private final WatcherSet energyWatch = new WatcherSet(manager, WatcherSet.Property.POSITION);

    public HouseEditorPanel(ConfigBuilder builder) {
        super(builder, true);
    }

    /**
     * Orders tiles by their category's English name, then by id; two tiles in one category with
     * ids 7 and 3 sort as 3, 7.
     */
    private int compareEntries(TileProto.Tile t1, TileProto.Tile t2) {
        var k1 = t1.getCategory().getEnglish();
        var k2 = t2.getCategory().getEnglish();
        var cmp = k1.compareTo(k2);
        if (cmp != 0) return cmp;
        return Integer.compare(t1.getId(), t2.getId());
    }

    /** Shows all tiles that can be used for building */
    private Table buildConstructTab() {
        // Builds the construct tab: the layer list on the left and the scrollable grid of housing
        // tiles on the right. The current column count is taken before the tiles table is
        // replaced, so it uses the old table's width.
        var skin = resources.getSkin();
        var texts = new BundleText(resources, "HouseEditor");
        var col = columnCount();

        tilesTable = new Table();
        tilesTable.setName("tilesTable");

        var tiles = tracker.getData().getTiles().getAll().toArray();
        tiles.sort(this::compareEntries);

        var selectRegions = resources.getSkin().getRegions("selection");
        for (var tile : tiles) {
            // Skipped tiles take no cell, so they don't shift the row breaks.
            if (!tile.getEnabledForHousing()) continue;
            tilesTable.add(buildTileButton(tile.getId(), selectRegions));
            // Counting cells rather than tiles breaks a row after every col-th added tile; with
            // col 6, rows end after cells 6, 12, 18 and so on.
            if (tilesTable.getCells().size % col == 0) tilesTable.row();
        }
        // When the table reports no rows, for example because no tile is enabled for housing, a
        // row is ended here.
        if (tilesTable.getRows() == 0) tilesTable.row();
        if (tileScroll == null) tileScroll = new ScrollPaneWrapper(tilesTable, skin, "semiTransparent");
        else tileScroll.setActor(tilesTable);

        // Layout
        var leftTable = new Table();
        leftTable.add(new Label(texts.get("layer"), skin, "small")).row();
        // Fixed width of 149 keeps the layer column steady while the tile area grows.
        leftTable.add(buildLayerList()).growY().width(149).row();

        var rightTable = new Table();
        rightTable.add(new Label(texts.get("tiles"), skin, "small")).row();
        // The tile area takes all remaining space but never shrinks below 250 by 100.
        rightTable.add(tileScroll).prefHeight(100).minHeight(100).minWidth(250).grow().row();

        // An empty actor at the bottom carries the drag gesture hint.
        var info = new Actor();
        GestureHints.showDrag(info, resources, settings);

        var mainTable = new Table();
        mainTable.add(leftTable).padRight(4).growY();
        mainTable.add(rightTable).grow();
        mainTable.add(info).bottom();
        return mainTable;
    }

    /**
     * Builds the demolish tab: a highlighted description, then the layer list, then an empty cell
     * that grows to push both to the top.
     */
    private Table buildDemolishTab() {
        var skin = resources.getSkin();
        var texts = new BundleText(resources, "HouseEditor");
        var demolishInfo = texts.get("demolishDescription");
        var description = ActorTints.tintHighlight(TextWrapper.wrap(new Label(demolishInfo, skin, "small")));

        var demolishTable = new Table();
        demolishTable.add(description).growX().row();
        demolishTable.add(new Label(texts.get("layer"), skin, "small")).row();
        demolishTable.add(buildLayerList()).growX().row();
        demolishTable.add().grow();
        return demolishTable;
    }

    /**
     * Builds the organize tab with a vault button; a new button is created on every build and
     * stored in vaultButton, so updateVaultButton acts on the latest one.
     */
    private Table buildOrganizeTab() {
        var skin = resources.getSkin();
        var text = new BundleText(resources, "HouseEditor");
        var desc = text.get("organizeDescription");
        var description = ActorTints.tintHighlight(TextWrapper.wrap(new Label(desc, skin, "small")));

        vaultButton = ButtonFactory.bigButton(text.get("vault"), skin);
        vaultButton.setName("houseVaultButton");

        var table = new Table();
        table.add(description).growX().row();
        table.add(vaultButton).padTop(4).row();
        table.add().grow();

        vaultButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                openVault();
            }
        });
        return table;
    }

    /**
     * Builds one 64-pixel tile cell: the tile's animation frames with a hidden selection animation
     * stacked on top. A click makes that tile the build plan's stage. The tile that already
     * matches the stage is selected while it is built, so its overlay shows at once.
     */
    private Actor buildTileButton(int tileId, Array<TextureRegion> selectRegions) {
        var atlas = tracker.getAssets().getTiles();
        var selectionImage = new RainbowAnimation(selectRegions);
        // The tile id in the actor names keeps each tile's actors distinctly named.
        selectionImage.setName("selectionImage" + tileId);
        selectionImage.setVisible(false);

        var tileImage = new RainbowAnimation(atlas.getFrames(tileId));
        tileImage.setName("tileImage" + tileId);

        var table = new Table();
        table.setTouchable(Touchable.enabled);
        table.add(new Stack(tileImage, selectionImage)).size(64).pad(3);
        table.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                selectTile(tileId, selectionImage);
            }
        });

        // Current tile is selected on start
        if (tileId == manager.getBuildPlan().getStage()) {
            selectTile(tileId, selectionImage);
        }
        return table;
    }

    /**
     * Looks up the skin regions named "layer" plus the layer's ordinal, for example "layer2" for
     * the third layer. When no region array exists under that key, the single region is wrapped as
     * a one-frame animation.
     */
    private RainbowAnimation layerImage(TileLayer layer) {
        Skin skin = resources.getSkin();
        String key = "layer" + layer.ordinal();
        var regions = skin.getRegions(key);
        if (regions == null) regions = Array.with(skin.getRegion(key));
        return new RainbowAnimation(regions);
    }

    /** Remembers selected layer */
    private void saveLayer() {
        // The selected list index is stored as the build plan's progress; onClosed puts it back to
        // 0.
        manager.getBuildPlan().setProgress(layerList.getSelectedIndex());
    }

    /** Remembers last dialog size */
    private void saveSize() {
        // Records the window's current width and height into lastSize.
        var window = getWindow();
        lastSize.set(window.getWidth(), window.getHeight());
    }

    /**
     * Allows one column per 70 pixels of table width, but never fewer than 3. Before any table
     * exists the width is taken as 429, giving floor(6.13) = 6. A width of 150 gives 2, which is
     * raised to 3.
     */
    private int columnCount() {
        var width = tilesTable != null ? tilesTable.getWidth() : 429;
        return Math.max(3, (int) Math.floor(width / 70f));
    }

    /** Checks whether the floor has a tile in the 3x3 area around the player's position */
    private boolean isNearExisting() {
        // Checks the nine packed keys around the player against the map from manager.timeScale()
        // and returns true on the first key found.
        var floorMap = manager.timeScale();
        var position = manager.getPosition();
        for (int x = -1; x <= 1; x++) {
            for (int y = -1; y <= 1; y++) {
                // Only the first two position components are offset; the third is kept as is.
                var packed = PackedValues.pack(position.getValueOne() + x, position.getValueTwo() + y, position.getValueThree());
                if (floorMap.containsKey(packed)) return true;
            }
        }
        return false;
    }

    /**
     * Swaps in the tab for the selected mode and stores the matching phase. The modes list in
     * buildContent must stay in Phase order, because both the comparisons and Phase.values() use
     * the select box index.
     */
    private void onModeChanged() {
        if (modeBox.getSelectedIndex() == Phase.CONSTRUCT.ordinal()) {
            // Construct mode restores the saved size before the new tab is built, so the column
            // count reflects that size.
            resizeActor(lastSize.x, lastSize.y);
            tileContainer.setActor(buildConstructTab());
        }
        else if (modeBox.getSelectedIndex() == Phase.DEMOLISH.ordinal()) {
            tileContainer.setActor(buildDemolishTab());
            getWindow().pack();
        }
        else {
            tileContainer.setActor(buildOrganizeTab());
            getWindow().pack();
        }
        // Maps the index straight to a Phase, so index 1 becomes Phase.values()[1].
        manager.getBuildPlan().setPhase(Phase.values()[modeBox.getSelectedIndex()]);
    }

    private void openVault() {
        // Each click creates a new vault window and replaces the one kept for polling.
        activeWindow = new HouseVaultTab(dependencies);
        containerManager.pushContainer(activeWindow);
    }

    /**
     * Resizes the window while keeping its top edge in place. With y growing upward, going from
     * height 300 to 400 lowers y by 100, so the top stays where it was.
     */
    private void resizeActor(float width, float height) {
        var window = getWindow();
        var height2 = window.getHeight();
        window.setSize(width, height);
        window.setY(window.getY() + (height2 - height));
    }

    private void selectTile(int tileId, Image selectionImage) {
        // The stage is written first, so the build plan follows the click even before the overlay
        // changes.
        manager.getBuildPlan().setStage(tileId);
        if (this.selectedImage != null) this.selectedImage.setVisible(false);
        this.selectedImage = selectionImage;
        selectionImage.setVisible(true);
    }

    private Actor buildLayerList() {
        return new ScrollPaneWrapper(layerList, resources.getSkin(), "semiTransparent");
    }

    private void updateVaultButton() {
        // Vault button stays untouched until the organize tab has created it.
        if (vaultButton == null) return;
        // Vault is only available if there is something there
        var floorState = manager.timeScale();
        var position = manager.getPosition();
        // The check uses only the player's exact packed position, not the 3x3 area that
        // isNearExisting checks.
        var isEmpty = !floorState.containsKey(PackedValues.packOf(position));
        vaultButton.setDisabled(isEmpty);
    }

    // Callback methods ---------------------------------------------------------------------------

    @Override
    protected void onClosed() {
        super.onClosed();
        var plan = manager.getBuildPlan();
        // Closing goes back to the first layer, the construct phase and stage 1, so the next
        // opening starts there whatever was chosen last time.
        plan.setProgress(0);
        plan.setPhase(Phase.CONSTRUCT);
        plan.setStage(1);
    }

    /**
     * Saves the size only in construct mode, so lastSize always holds construct dimensions.
     */
    @Override
    protected void onOpened() {
        super.onOpened();
        if (modeBox.getSelectedIndex() == Phase.CONSTRUCT.ordinal()) saveSize();
    }

    @Override
    protected Actor buildContent() {
        var skin = resources.getSkin();

        // Building mode (construct/demolish) selection component
        var t = new BundleText(resources, "HouseEditor");
        // Item order must match Phase ordinals, because onModeChanged indexes Phase by the
        // selected position.
        var modes = Array.with(t.get("construct"), t.get("demolish"), t.get("organize"));
        modeBox = new SelectBox<>(skin);
        modeBox.setName("modeSelectBox");
        modeBox.setItems(modes);

        // Layer components
        var layers = new Array<String>();
        // Layer labels are looked up by the lowercase enum name; Locale.ROOT keeps the case
        // conversion independent of the device locale.
        for (var layer : TileLayer.values()) layers.add(t.get(layer.name().toLowerCase(Locale.ROOT)));
        var layerImages = new Array<Image>();
        // Images are added in the same enum order as the labels, so each list cell pairs a layer's
        // text with its image.
        for (var layer : TileLayer.values()) layerImages.add(layerImage(layer));
        layerList = new ImageListView<>(skin);
        layerList.setName("layerList");
        layerList.setItems(layers);
        layerList.setCellsFromImages(layerImages);

        // Content
        tileContainer = new Container<>(buildConstructTab());
        // Opens on the construct tab, which matches the select box's first item.
        tileContainer.fill();

        // Layout
        var mainTable = new Table();
        mainTable.add(modeBox).growX().row();
        mainTable.add(new RuleWidget(skin)).growX().pad(10).colspan(3).row();
        mainTable.add(tileContainer).grow().colspan(3);

        // Callbacks
        modeBox.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                onModeChanged();
            }
        });
        layerList.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                saveLayer();
            }
        });
        return mainTable;
    }

    @Override
    public Image createContent() {
        return new Image(resources.getSkin().getRegion("icon_house"));
    }

    @Override
    protected String getTitle() {
        return "house_editor";
    }

    @Override
    protected String getName25() {
        return new BundleText(resources, "HouseEditor").get("title");
    }

    @Override
    protected boolean isReady() {
        // Runs on every poll before the position check, so the vault button follows the floor
        // state even when the player hasn't moved.
        updateVaultButton();
        // A vault window opened from here is polled with this dialog (it shows the server's answers).
        if (activeWindow != null) activeWindow.isReady();

        // Editor is closed when the player moves away from the house tiles
        if (!energyWatch.refreshChanged()) return false;
        // The proximity check runs only after a position change and leaves this dialog in place
        // while a tile remains nearby.
        if (!isNearExisting()) containerManager.popTo(this);
        // Every path returns false.
        return false;
    }

    @Override
    protected void onDrag() {
        // Non-construct tabs are simply packed to their content while dragging.
        if (modeBox.getSelectedIndex() != Phase.CONSTRUCT.ordinal()) {
            getWindow().pack();
            return;
        }
        // Layout runs first so that the tiles table width, and thus columnCount, reflects the
        // dragged size.
        getWindow().layout();
        var newColumns = columnCount();
        // The grid is rebuilt only when the column count actually differs, not on every drag
        // event.
        if (newColumns != tilesTable.getColumns()) {
            tileContainer.setActor(buildConstructTab());
        }
        saveSize();
    }
}
