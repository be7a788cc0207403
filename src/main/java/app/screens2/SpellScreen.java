/*
 * Lists the spells the player knows, sorted by localized name and then by learning gold, and greys
 * out those whose learning gold exceeds the player's level. isReady rebuilds the list whenever the
 * set of known spell ids or the player's level changes. The list rows and the spells array share
 * the same order, so the selected row index picks the spell to cast, to bind to a hotkey, or to
 * show in the tooltip. Both buttons are enabled only while a row is selected.
 */
package app.screens2;

import app.action.ActionProto;
import app.graphics.Atlas;
import gamedata.Spells;
import app.client.ItemBuilders;
import app.client.ItemNames;
import app.client.ActorTints;
import app.common2.BundleText;
import app.ui.GestureHints;
import app.ui.SpellCaster;
import app.ui.base.ConfigBuilder;
import app.ui.base.StageDialog;
import app.ui3.ButtonFactory;
import app.ui3.ImageListView;
import app.ui3.InteractiveClickListener;
import app.ui3.PaletteButton;
import app.ui5.ItemPlacer;
import details.DetailsTooltips;
import details.SpellDetailsInput;
import details.SpellDetailsPanel;
import widgets3.ScrollPaneWrapper;
import spells.SpellsOuterClass;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntSet;


public class SpellScreen extends StageDialog {

    private final SpellCaster spellCaster;
    private final ItemPlacer spellController;
    private ImageListView<String> spellList;
    private PaletteButton castButton;
    private PaletteButton setHotkeyButton;
    /**
     * Parallel to spellList's rows: refreshSpellList builds the names and images from this array
     * in the same order.
     */
    private Array<SpellsOuterClass.Spell> spells = new Array<>();
    /**
     * Holds the player level recorded at the last rebuild.
     */
    private int lastSpellCount;

    public SpellScreen(ConfigBuilder builder) {
        super(builder);
        spellCaster = new SpellCaster(resources, manager, stageController, settings);
        spellController = new ItemPlacer(builder, true);
    }

    /**
     * Relies on a valid selection. The cast button is disabled whenever the selected index is −1.
     */
    private void castSelectedSpell() {
        spellCaster.cast(spells.get(spellList.getSelectedIndex()));
    }

    /**
     * Compares by the name localized in the current language, and breaks ties by ascending
     * learning gold.
     */
    private int compareSpells(SpellsOuterClass.Spell a, SpellsOuterClass.Spell b) {
        int i = ItemNames.localize(settings.getLanguage(), a.getName()).compareTo(ItemNames.localize(settings.getLanguage(), b.getName()));
        if (i != 0) {
            return i;
        }
        return Integer.compare(a.getLearningGold(), b.getLearningGold());
    }

    /**
     * Resolves each known spell id through the game data, then sorts with compareSpells.
     */
    private Array<SpellsOuterClass.Spell> getSpellsSorted() {
        final Spells initialSpells = tracker.getData().getSpells();
        Array<SpellsOuterClass.Spell> spellss = new Array<>();
        IntSet.IntSetIterator iterator = manager.getSpells().iterator();
        while (iterator.hasNext) {
            int nextSpellId = iterator.next();
            spellss.add(initialSpells.get(nextSpellId));
        }
        spellss.sort(SpellScreen.this::compareSpells);
        return spellss;
    }

    /**
     * Returns null when no row is selected, so the details panel receives null in that case.
     */
    private SpellDetailsInput buildSpellRequest() {
        int spellIndex = spellList.getSelectedIndex();
        if (spellIndex == -1) {
            return null;
        }
        return new SpellDetailsInput(
                manager.getPlayer(),
                spells.get(spellIndex)
        );
    }

    private String spellLabel(SpellsOuterClass.Spell spell) {
        return ItemNames.localize(settings.getLanguage(), spell.getName());
    }

    /**
     * The contains loop catches removed or replaced spells, and the size check catches spells that
     * were added. Together these detect any change in the set. A level change also forces a
     * rebuild, because greying depends on level.
     */
    private boolean isSpellListUnchanged() {
        IntSet activeSpellIds = manager.getSpells();
        for (SpellsOuterClass.Spell spell : spells) {
            if (!activeSpellIds.contains(spell.getSpellId())) {
                return false;
            }
        }
        if (activeSpellIds.size != spells.size) return false;
        if (lastSpellCount != manager.getPlayer().getLevel()) return false;
        return true;
    }

    private void setButtonsEnabled(boolean value) {
        castButton.setDisabled(!value);
        setHotkeyButton.setDisabled(!value);
    }

    private void setHotkeyForSelected() {
        int spellId = spells.get(spellList.getSelectedIndex()).getSpellId();
        ActionProto.Action2 hotkeyAction = ItemBuilders.createWithSlot(spellId);
        spellController.placeItem(hotkeyAction);
    }

    /**
     * A spell with learning gold 20 at level 15 gets a greyed icon; at level 20 it does not.
     */
    private void refreshSpellList() {
        Atlas atlas = tracker.getAssets().getSpells();
        this.spells = getSpellsSorted();
        Array<String> names = new Array<>();
        Array<Image> images = new Array<>();
        int level = manager.getPlayer().getLevel();
        for (SpellsOuterClass.Spell spell : spells) {
            names.add(spellLabel(spell));
            boolean greyedOut = spell.getLearningGold() > level;
            images.add(ActorTints.tintByFlag(greyedOut, new Image(atlas.getRegion(spell.getSpellId()))));
        }
        spellList.setItems(names);
        spellList.setCellsFromImages(images);
    }

    @Override
    protected void onClosed() {
        super.onClosed();
        // Hides the hotkey placer's popup so that it does not outlive the dialog.
        spellController.hidePopup();
    }

    @Override
    protected void onOpened() {
        super.onOpened();
        GestureHints.showHold(spellList, resources, settings);
    }

    @Override
    protected Actor buildContent() {
        // Create all labels, fields and input widgets here
        Skin skin = resources.getSkin();
        spellList = new ImageListView<>(skin);
        spellList.setName("spellList");
        ScrollPaneWrapper scroll = new ScrollPaneWrapper(spellList, skin, "semiTransparent");
        BundleText text = new BundleText(resources, "Spell");
        castButton = ButtonFactory.shortSecondaryButton(text.get("cast"), skin);
        castButton.setName("castButton");
        setHotkeyButton = ButtonFactory.shortButton(text.get("setHotkey"), skin);
        setHotkeyButton.setName("setHotkeyButton");

        // 2. construct
        Table table = new Table();
        table.add(scroll).prefWidth(302).height(220).colspan(2).row();
        table.add(castButton).padRight(4).padTop(4);
        table.add(setHotkeyButton).padTop(4);
        // Starts the buttons in the state matching the current selection. The listener below keeps
        // them in sync afterwards.
        boolean initialDisabled = spellList.getSelectedIndex() == -1;
        setButtonsEnabled(!initialDisabled);
        spellList.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                setButtonsEnabled(spellList.getSelectedIndex() != -1);
            }
        });
        // Takes a supplier, so the tooltip builds its input from whichever row is selected when it
        // is shown.
        SpellDetailsPanel spellDetails = new SpellDetailsPanel(resources, settings, this::buildSpellRequest);
        spellList.addListener(DetailsTooltips.plainTooltip(spellDetails));
        castButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                castSelectedSpell();
            }
        });
        setHotkeyButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                setHotkeyForSelected();
            }
        });

        return table;
    }

    @Override
    protected String getTitle() {
        return "spell";
    }

    @Override
    protected String getName25() {
        return new BundleText(resources, "Spell").get("title");
    }

    @Override
    protected boolean isReady() {
        // Runs on every poll, before the change check.
        spellController.hideDialog();
        if (isSpellListUnchanged()) return false;
        // The level is recorded before the rebuild so that the next isSpellListUnchanged compares
        // against it. This returns true only when the list was rebuilt.
        lastSpellCount = manager.getPlayer().getLevel();
        refreshSpellList();
        return true;
    }

    @Override
    public Image createContent() {
        return new Image(resources.getSkin().getRegion("icon_spell"));
    }

}
