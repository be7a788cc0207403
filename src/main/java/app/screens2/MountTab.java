/*
 * Lists the player's mounts sorted by localized name, previews the selected one on the player's
 * appearance, and lets the player use it or bind it to a hotkey. isReady refreshes the list only
 * when the watched mount count or player outfit has changed. The list's change listener keeps the
 * preview and both buttons in step with the selection. Hotkey placement goes through an ItemPlacer
 * whose dialog is hidden on each readiness check and whose popup is hidden when the tab closes.
 */
package app.screens2;

import app.action.ActionProto.Action2;

import app.client.ItemBuilders;
import app.client.ItemNames;

import app.common2.BundleText;
import app.common2.Language;

import app.items.LevelConfigProto.LevelDefinition;

import app.proto3.OutfitProto.Appearance;

import app.state.watch.WatcherSet;

import app.ui.GestureHints;
import app.ui.InteractionStarter;
import app.ui.UnitStackBuilder;

import app.ui.base.ConfigBuilder;
import app.ui.base.StageDialog;

import app.ui3.ButtonFactory;
import app.ui3.InteractiveClickListener;
import app.ui3.PaletteButton;
import app.ui3.TipBox;

import app.ui5.ItemPlacer;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntSet;

import details.DetailsTooltips;
import details.ItemInfoPanel;

import widgets3.ItemList;
import widgets3.ScrollPaneWrapper;

public class MountTab extends StageDialog {

    /**
     * Watches the two properties that can change the list or the preview; isReady asks it through
     * refreshChanged whether to rebuild.
     */
    private final WatcherSet requirements = new WatcherSet( //
            manager, //
            WatcherSet.Property.MOUNT_COUNT, //
            WatcherSet.Property.PLAYER_OUTFIT //
    );
    private final ItemPlacer mountManager;
    private Table mountDisplay;
    private ItemList<LevelDefinition> mountList;
    private PaletteButton selectButton;
    private PaletteButton hotkeyButton;

    public MountTab(ConfigBuilder builder) {
        super(builder);
        mountManager = new ItemPlacer(builder, true);
    }

    /**
     * Orders by localized name with String.compareTo, which compares UTF-16 code units, so
     * upper-case letters sort before lower-case ones.
     */
    private int compareMounts(LevelDefinition mount1, LevelDefinition mount2) {
        Language language = settings.getLanguage();
        String name1 = ItemNames.localize(language, mount1.getName());
        String name2 = ItemNames.localize(language, mount2.getName());
        return name1.compareTo(name2);
    }

    /**
     * Passed as the selection source to the tooltip panel in buildContent; returns the list
     * selection, which may be null.
     */
    private LevelDefinition getSelectedMount() throws Exception {
        return mountList.getSelected();
    }

    private void reloadMounts() {
        Array<LevelDefinition> mounts = new Array<>();
        // The manager holds mount ids; each id is looked up in the tracker's mount definitions.
        IntSet.IntSetIterator iterator = manager.getMounts().iterator();
        while (iterator.hasNext) {
            int id = iterator.next();
            mounts.add(tracker.getData().getMounts().get(id));
        }
        // Sorting before setItems makes list order independent of IntSet iteration order.
        mounts.sort((m1, m2) -> compareMounts(m1, m2));
        mountList.setItems(mounts);
    }

    private void showSelectedMount() {
        // Cleared first, so with no selection the preview stays empty.
        mountDisplay.clearChildren();
        LevelDefinition mount = mountList.getSelected();
        if (mount == null) {
            return;
        }
        Appearance playerAppearance = manager.getPlayer().getState();
        boolean delta = settings.isCorrectMissingPixels();
        // The preview combines the mount with the player's current appearance; the
        // pixel-correction setting is passed through.
        Stack widget = new UnitStackBuilder(tracker, 2, delta) //
                .buildStackWithEquipment(mount, playerAppearance);
        mountDisplay.add(widget);
    }

    private void refreshMountTab() {
        // The list is reloaded before the preview so the preview reads the selection after the new
        // items are set.
        reloadMounts();
        showSelectedMount();
    }

    private void useSelectedMount() {
        LevelDefinition mount = mountList.getSelected();
        // Reached only from the select button, which updateButtons disables while nothing is
        // selected.
        InteractionStarter.tryStartInteraction(mount, manager, resources, stageController);
    }

    private void bindHotkey() {
        LevelDefinition mount = mountList.getSelected();
        // The hotkey action is built from the mount's order value and handed to the placer.
        Action2 action = ItemBuilders.createWithLevel(mount.getOrder());
        mountManager.placeItem(action);
    }

    private void updateButtons() {
        // Both buttons depend only on whether a mount is selected.
        boolean disabled = mountList.getSelected() == null;
        selectButton.setDisabled(disabled);
        hotkeyButton.setDisabled(disabled);
    }

    @Override
    protected void onClosed() {
        super.onClosed();
        mountManager.hidePopup();
    }

    @Override
    protected void onOpened() {
        super.onOpened();
        GestureHints.showHold(mountList, resources, settings);
    }

    @Override
    protected Actor buildContent() {
        BundleText text = new BundleText(resources, "Mount");
        Skin skin = resources.getSkin();

        mountDisplay = new Table();
        mountList = new ItemList<LevelDefinition>(skin) {
            @Override
            public String toString(LevelDefinition mount) {
                Language language = settings.getLanguage();
                return ItemNames.localize(language, mount.getName());
            }
        };
        mountList.setName("mountList");
        selectButton = ButtonFactory.shortButton(text.get("select"), skin);
        selectButton.setName("selectButton");
        // Both buttons start disabled and are enabled through updateButtons once a selection
        // exists.
        selectButton.setDisabled(true);
        hotkeyButton = ButtonFactory.shortSecondaryButton(text.get("hotkey"), skin);
        hotkeyButton.setName("hotkeyButton");
        hotkeyButton.setDisabled(true);

        ScrollPaneWrapper scrollPaneWrapper = new ScrollPaneWrapper(mountList, skin, //
                "semiTransparent");
        Table listPanel = new Table();
        listPanel.add(scrollPaneWrapper).prefWidth(302).prefHeight(245).row();
        Table buttonPanel = new Table();
        buttonPanel.add(mountDisplay).size(128).row();
        buttonPanel.add(selectButton).padTop(4).row();
        buttonPanel.add(hotkeyButton).padTop(4).row();
        Actor tipBox = TipBox.create(skin, //
                new Label(text.get("mountTip"), skin, "small"), 453);
        Table root = new Table();
        root.add(listPanel).padRight(4);
        root.add(buttonPanel).row();
        root.add(tipBox).padTop(4).colspan(2);

        hotkeyButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                bindHotkey();
            }
        });
        // Each selection change redraws the preview first and then enables or disables the
        // buttons.
        mountList.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                showSelectedMount();
                updateButtons();
            }
        });
        // The tooltip panel pulls the current selection through the supplier each time it is
        // shown.
        ItemInfoPanel panel = new ItemInfoPanel(resources, settings, () -> getSelectedMount());
        mountList.addListener(DetailsTooltips.plainTooltip(panel));
        selectButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                useSelectedMount();
            }
        });
        return root;
    }

    @Override
    protected String getTitle() {
        return "mount";
    }

    @Override
    protected String getName25() {
        BundleText text = new BundleText(resources, "Mount");
        return text.get("title");
    }

    @Override
    protected boolean isReady() {
        // The placer's dialog is hidden on every readiness check, even when nothing changed.
        mountManager.hideDialog();
        // When neither watched property changed the rebuild is skipped and false is returned;
        // otherwise the list, preview and buttons are refreshed and true is returned.
        if (!requirements.refreshChanged()) {
            return false;
        }
        refreshMountTab();
        updateButtons();
        return true;
    }

    @Override
    public Image createContent() {
        Skin skin = resources.getSkin();
        return new Image(skin.getRegion("icon_mount"));
    }

}
