/*
 * Saved minimap markers screen: a map widget sits beside a panel that swaps between a list of
 * saved hints and an editor for one hint. Tapping the map turns the tap into a map position and
 * opens the editor for the hint stored there, or for a new hint with icon 1. Tapping a list row
 * opens the editor for that hint. The editor recenters the map on the hint, and Save reads that
 * base position back together with the icon chosen through selectIcon. Saved hints live in
 * settings as a HintList matched by position, written back on every save or delete, after which
 * the map refreshes.
 */
package app.screens2;

import app.action.HintProto;
import app.common2.BundleText;
import app.common2.CollectionUtils;
import app.graphics.Atlas;
import app.messages2.CompassProto;
import app.minimap.FogRenderer;
import app.minimap.GestureSetup;
import app.minimap.MinimapWidget;
import app.ui.base.ConfigBuilder;
import app.ui.base.StageDialog;
import app.ui3.Browser;
import app.ui3.ButtonFactory;
import app.ui3.ButtonRow;
import app.ui3.ImageListView;
import app.ui3.InteractiveClickListener;
import app.ui3.ListTapListener;
import app.ui3.RainbowAnimation;
import app.ui5.ZoomControlPanel;
import widgets3.ScrollPaneWrapper;
import ui.textfield.CustomTextField;
import ui.textfield.TextFieldFactory;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.PatchedActorGestureListener;
import com.badlogic.gdx.utils.Array;

public class MinimapHintsScreen extends StageDialog {
    private MinimapWidget mapView;
    private ZoomControlPanel hintsHelper;
    /**
     * Scroll pane reused by every rebuild of the saved-hints list; it must exist before
     * createSavedHintsPanel runs.
     */
    private ScrollPaneWrapper hintListContainer;
    /**
     * Holds either the saved-hints list or the hint editor.
     */
    private Container<Actor> contentContainer;
    /**
     * Overlay of the currently chosen icon, kept so that choosing another icon can hide it.
     */
    private Image selectedHintImage;
    /**
     * One-based icon number chosen in the editor; Save writes it as the hint's icon.
     */
    private int selectedHintIndex;

    public MinimapHintsScreen(final ConfigBuilder config) {
        super(config);
    }

    /**
     * Each cell stacks the icon under a hidden overlay built from the given frames. Clicking the
     * cell calls selectIcon, and so does being the hint's current icon at build time, which
     * updates selectedHintIndex immediately.
     */
    private Actor createIconCell(final int index, final TextureRegion region, final Array<TextureRegion> frames, final boolean isSelected) {
        final RainbowAnimation selectionOverlay = new RainbowAnimation(frames);
        selectionOverlay.setName("selectionImage" + index);
        selectionOverlay.setVisible(false);
        final Actor actor = new Image(region);
        actor.setName("hintImage" + index);
        final Table container = new Table();
        container.setTouchable(Touchable.enabled);
        container.add(new Stack(actor, selectionOverlay)).size(32f).pad(1f);
        container.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                MinimapHintsScreen.this.selectIcon(index, selectionOverlay);
            }
        });
        if (isSelected) {
            selectIcon(index, selectionOverlay);
        }
        return container;
    }

    /**
     * Finds the stored hint by position rather than by comparing the whole hint; a position that
     * is not found leaves settings untouched.
     */
    private void removeHint(final HintProto.Hint hint) {
        final HintProto.HintList.Builder builder = this.settings.getMinimapSavedHints().toBuilder();
        final int indexOfHint = indexOfHint(builder, hint.getPosition());
        if (indexOfHint == -1) {
            return;
        }
        builder.removeHint(indexOfHint);
        this.settings.setMinimapSavedHints(builder.build());
        this.mapView.refresh();
    }

    private void onMapTap(final float x, final float y) {
        // Convert the tap position into a map position relative to the current view.
        final int half = this.mapView.getSize() / 2;
        final CompassProto.Position center = this.mapView.getOffset();
        // The cast applies before the division. With a size of 350 (half 175) and zoom 2, a tap at
        // x = 201.6 gives (int)26.6 = 26, then 26 / 2 = 13 cells right of the offset. y is
        // measured downward from the top as half - y.
        final int n = (int) (x - half) / this.mapView.getZoom() + center.getValueOne();
        final int n2 = (int) (half - y) / this.mapView.getZoom() + center.getValueTwo();
        final int valueThree = center.getValueThree();
        final CompassProto.Position basePosition = this.mapView.getBasePosition();
        // The first two axes are clamped to 0..1249 after the base position is added; the third
        // axis is not clamped.
        final CompassProto.Position build = CompassProto.Position.newBuilder().setValueOne(MathUtils.clamp(basePosition.getValueOne() + n, 0, 1249)).setValueTwo(MathUtils.clamp(basePosition.getValueTwo() + n2, 0, 1249)).setValueThree(basePosition.getValueThree() + valueThree).build();
        final HintProto.HintList hints = this.settings.getMinimapSavedHints();
        final int indexOfHint = indexOfHint(hints, build);
        HintProto.Hint hint;
        // An existing hint at the tapped position opens with the delete button; otherwise a new
        // hint with icon 1 and an empty description opens.
        if (indexOfHint != -1) {
            hint = hints.getHint(indexOfHint);
        } else {
            hint = HintProto.Hint.newBuilder().setIcon(1).setPosition(build).build();
        }
        this.showHintEditor(hint, indexOfHint != -1);
    }

    /**
     * Centering must come first, because it sets the base position that the editor's Save button
     * reads back as the hint's position.
     */
    private void showHintEditor(final HintProto.Hint hint, final boolean isListContext) {
        this.centerMapOn(hint.getPosition());
        this.contentContainer.setActor(this.createHintEditor(hint, isListContext));
        this.relayout();
    }

    private Table createIconsTable(final HintProto.Hint hint) {
        final Array<TextureRegion> regions = this.resources.getSkin().getRegions("selection");
        final Array<TextureRegion> iconFrames = this.loadSelectionIcons();
        // Single-element array used as a counter. The increment runs before the comparison in the
        // argument list, so the first icon is numbered 1 and is compared with hint.getIcon() as 1.
        final int[] values = {0};
        final Table spriteContainer = new Table();
        for (final TextureRegion textureRegion : iconFrames) {
            spriteContainer.add(this.createIconCell(++values[0], textureRegion, regions, values[0] == hint.getIcon()));
            // Starts a new row after every nine icons, so rows break after the 9th, 18th and so
            // on.
            if (spriteContainer.getCells().size % 9 == 0) {
                spriteContainer.row();
            }
        }
        return spriteContainer;
    }

    private Table createHintEditor(final HintProto.Hint originalHint, final boolean isListContext) {
        final BundleText bundleText = new BundleText(this.resources, "MinimapSavedHints");
        final Skin skin = this.resources.getSkin();
        final CustomTextField inputField = TextFieldFactory.createWithText(originalHint.getDescription(), this.resources);
        inputField.setName("descriptionTextField");
        inputField.setMessageText(bundleText.get("description"));
        inputField.setMaxLength(100);
        final Actor iconsTable = this.createIconsTable(originalHint);
        iconsTable.setName("iconsTable");
        final Actor saveButton = ButtonFactory.shortButton(bundleText.get("save"), skin);
        saveButton.setName("saveButton");
        final Actor cancelButton = ButtonFactory.shortSecondaryButton(bundleText.get("cancel"), skin);
        cancelButton.setName("cancelButton");
        final Actor deleteButton = ButtonFactory.bigDestructiveButton(bundleText.get("delete"), skin);
        deleteButton.setName("deleteButton");
        // Save and Cancel share a row; Delete gets its own row only when editing an existing hint.
        final ButtonRow buttonRow = new ButtonRow().setSpacing(2f).append(saveButton).append(cancelButton);
        final Table mainContainer = new Table();
        mainContainer.add(inputField).prefWidth(302f).row();
        mainContainer.add(iconsTable).padTop(4f).row();
        mainContainer.add(buttonRow).row();
        if (isListContext) {
            mainContainer.add(deleteButton).padTop(4f).row();
        }
        // An empty growing cell pushes the editor content to the top.
        mainContainer.add().growY();
        saveButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                // The position comes from the map's base position set by showHintEditor; saving
                // where a hint already exists replaces that hint.
                MinimapHintsScreen.this.saveHint(MinimapHintsScreen.this.selectedHintIndex, inputField.getText(), (MinimapHintsScreen.this.mapView.getBasePosition()));
                MinimapHintsScreen.this.contentContainer.setActor(MinimapHintsScreen.this.createSavedHintsPanel());
                MinimapHintsScreen.this.relayout();
            }
        });
        cancelButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                MinimapHintsScreen.this.contentContainer.setActor(MinimapHintsScreen.this.createSavedHintsPanel());
                MinimapHintsScreen.this.relayout();
            }
        });
        deleteButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                MinimapHintsScreen.this.removeHint(originalHint);
                MinimapHintsScreen.this.contentContainer.setActor(MinimapHintsScreen.this.createSavedHintsPanel());
                MinimapHintsScreen.this.relayout();
            }
        });
        return mainContainer;
    }

    /**
     * Returns the first index whose position equals the given one, or -1. Accepting the OrBuilder
     * type lets it search both the stored list and a builder being edited.
     */
    private int indexOfHint(final HintProto.HintListOrBuilder hintList, final CompassProto.Position position) {
        for (int i = 0; i < hintList.getHintCount(); ++i) {
            if (hintList.getHint(i).getPosition().equals(position)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Produces "one,two,three description"; toStringAndClear empties the shared builder so the
     * list can reuse it for every row.
     */
    private String describeHint(final HintProto.Hint hint, final com.badlogic.gdx.utils.StringBuilder stringBuilder) {
        return stringBuilder.append(hint.getPosition().getValueOne()).append(',').append(hint.getPosition().getValueTwo()).append(',').append(hint.getPosition().getValueThree()).append(" ").append(hint.getDescription()).toStringAndClear();
    }

    /**
     * Icon numbers start at 1 and stop at the first number with no frames. The list index plus one
     * is therefore the icon number that createIconsTable assigns and that hints store.
     */
    private Array<TextureRegion> loadSelectionIcons() {
        final Atlas atlas = this.tracker.getAssets().getMinimapHints();
        final Array<TextureRegion> result = new Array<TextureRegion>();
        int n = 1;
        // Collect the first frame of each icon until an icon has no frames.
        while (true) {
            final Array regions = atlas.getFrames(n++);
            if (regions.size > 0) {
                result.add((TextureRegion) regions.first());
            }
            if (regions.size <= 0) {
                break;
            }
        }
        return result;
    }

    /**
     * Rebuilds the list from current settings each time it is shown, so saves and deletes appear
     * right away. Row images and items are both built in stored order, which keeps each image
     * aligned with its hint.
     */
    private Table createSavedHintsPanel() {
        final Skin skin = this.resources.getSkin();
        final Atlas atlas = this.tracker.getAssets().getMinimapHints();
        final HintProto.HintList hints = this.settings.getMinimapSavedHints();
        final Array<Image> iconImages = new Array<Image>();
        for (final HintProto.Hint hint : hints.getHintList()) {
            final Image item = new Image(atlas.getRegion(hint.getIcon()));
            iconImages.add(item);
        }
        final Array<HintProto.Hint> hintArray = CollectionUtils.toGdxArray(hints.getHintList());
        final com.badlogic.gdx.utils.StringBuilder sb = new com.badlogic.gdx.utils.StringBuilder();
        final ImageListView listView = new ImageListView<HintProto.Hint>(skin, "superDense") {
            @Override
            public String toString(final HintProto.Hint item) {
                return MinimapHintsScreen.this.describeHint(item, sb);
            }
        };
        listView.setName("savedHintsList");
        listView.setCellsFromImages(iconImages);
        listView.setItems(hintArray);
        listView.addListener(new ListTapListener<HintProto.Hint>(listView) {
            @Override
            public void onItemTap(final HintProto.Hint item, final int n) {
                MinimapHintsScreen.this.showHintEditor(item, true);
            }
        });
        // Replaces the previous list inside the shared scroll pane rather than creating a new
        // pane.
        this.hintListContainer.setActor(listView);
        final Table mainContainer = new Table();
        mainContainer.add(this.hintListContainer).prefWidth(302f).prefHeight(100f).growY();
        return mainContainer;
    }

    /**
     * Builds a new hint from icon, description and position only. putHint then replaces any hint
     * at that position or appends the new one.
     */
    private void saveHint(final int selectedHintIndex, final String description, final CompassProto.Position position) {
        final HintProto.Hint hint = HintProto.Hint.newBuilder().setIcon(selectedHintIndex).setDescription(description).setPosition(position).build();
        final HintProto.HintList.Builder builder = this.settings.getMinimapSavedHints().toBuilder();
        this.putHint(builder, hint);
        this.settings.setMinimapSavedHints(builder.build());
        this.mapView.refresh();
    }

    /**
     * Only one overlay is visible at a time: the previous one is hidden before the new one is
     * shown.
     */
    private void selectIcon(final int selectedHintIndex, final Image selectionImage) {
        this.selectedHintIndex = selectedHintIndex;
        if (this.selectedHintImage != null) {
            this.selectedHintImage.setVisible(false);
        }
        (this.selectedHintImage = selectionImage).setVisible(true);
    }

    private void centerMapOn(final CompassProto.Position position) {
        mapView.resetOffset();
        mapView.setBasePosition(position);
    }

    /**
     * Keeps at most one hint per position on this path; an existing match is overwritten in place
     * and keeps its list index.
     */
    private void putHint(final HintProto.HintList.Builder hints, final HintProto.Hint hint) {
        final int indexOfHint = indexOfHint(hints, hint.getPosition());
        if (indexOfHint != -1) {
            hints.setHint(indexOfHint, hint);
        } else {
            hints.addHint(hint);
        }
    }

    /**
     * On close the map goes back to the player's position, so the next opening starts there.
     */
    @Override
    protected void onClosed() {
        super.onClosed();
        this.centerMapOn(this.manager.getPosition());
        this.hintsHelper.refreshButtons();
    }

    @Override
    protected Actor buildContent() {
        final Skin skin = this.resources.getSkin();
        final FogRenderer fog = this.dependencies.getIpc().acquireRenderer();
        mapView = new MinimapWidget(this.resources, this.manager, this.tracker, this.settings, 351, fog);
        mapView.setName("mapImage");
        mapView.setZoom(this.settings.getMinimapScale());
        mapView.setSpots(skin.getRegions("icon_minimap_generic_spot"));
        hintsHelper = new ZoomControlPanel(resources, mapView);
        final Group mapWithHelper = new Stack();
        mapWithHelper.addActor(mapView);
        mapWithHelper.addActor(hintsHelper.buildTable(Array.with(new Browser[0])));
        // Must be created before the container below builds the first list, which sets this pane's
        // actor.
        hintListContainer = new ScrollPaneWrapper(new Actor(), skin);
        (contentContainer = new Container<Actor>(this.createSavedHintsPanel())).fill();
        GestureSetup.configureGestures(new PatchedActorGestureListener() {
            @Override
            public boolean longPress(final Actor actor, final float x, final float y) {
                return true;
            }

            @Override
            public void pan(final InputEvent event, final float x, final float y, final float deltaX, final float deltaY) {
                super.pan(event, x, y, deltaX, deltaY);
                // The horizontal drag is negated and the vertical drag is passed unchanged to
                // panBy.
                mapView.panBy(-deltaX, deltaY);
            }

            @Override
            public void tap(final InputEvent event, final float x, final float y, final int count, final int n2) {
                super.tap(event, x, y, count, n2);
                // Tap coordinates are local to the map widget, and onMapTap measures them from its
                // centre.
                onMapTap(x, y);
            }
        }, mapView);
        final Table table = new Table();
        table.add(mapWithHelper).padRight(4f);
        table.add(contentContainer).prefWidth(306f).growY();
        return table;
    }

    @Override
    protected String getTitle() {
        return "map";
    }

    @Override
    protected String getName25() {
        return new BundleText(this.resources, "MinimapSavedHints").get("title");
    }

    /**
     * Zoom buttons are refreshed on every readiness check, which always reports not ready.
     */
    @Override
    protected boolean isReady() {
        this.hintsHelper.refreshButtons();
        return false;
    }

    @Override
    public Image createContent() {
        return new Image(this.resources.getSkin().getRegion("icon_map"));
    }
}
