/*
 * NPC shop that lists spells the player does not yet know and that match their vocation, sorted by
 * learning gold. By default only affordable spells are listed; a checkbox lists the rest too.
 * createExtraWidget builds the list, gold labels, buy button and checkbox. onDialogChanged refills
 * them whenever the watched gold or known spells change. Buying sends a BuySpellAction request
 * through stageController and records it on manager. The spells array holds the same order as the
 * list rows.
 */
package app.screens2;

import app.ui.ListSetup;
import app.ui.base.ConfigBuilder;
import app.gameplay.AlertBanner;
import app.client.ItemFilterChecks;
import app.client.ItemNames;
import app.client.ActorTints;
import app.common2.BundleText;
import app.ui3.ButtonFactory;
import app.ui3.ImageListView;
import app.ui3.InteractiveClickListener;
import app.ui3.PaletteButton;
import app.ui3.AnimatedDialog;
import app.ui3.DialogFactory;
import app.ui3.RuleWidget;
import app.ui3.TintedCheckBox;
import app.state.watch.WatcherSet;
import app.proto3.EventProto;
import app.proto3.Envelope;
import app.common2.TextFormats;
import details.DetailsTooltips;
import details.SpellDetailsInput;
import details.SpellDetailsPanel;
import spells.SpellsOuterClass;
import widgets3.CoinLabel;
import widgets3.ScrollPaneWrapper;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;

import gamedata.Spells;
import app.graphics.Atlas;

public class SpellShopScreen extends BaseSpellScreen {
    private ImageListView<String> spellList;
    private CoinLabel goldDisplay;
    private Label playerGoldLabel;
    private PaletteButton buyButton;
    private TintedCheckBox allSpellsCheckBox;
    private AnimatedDialog spellPopup;
    /**
     * refreshChanged reports whether gold or the known spells have changed since the last check.
     */
    private final WatcherSet newItemTracker = new WatcherSet(manager, WatcherSet.Property.GOLD, WatcherSet.Property.SPELLS);
    /**
     * Row i of spellList is spells.get(i). Both are replaced together in refreshSpellList.
     */
    private Array<SpellsOuterClass.Spell> spells;

    public SpellShopScreen (ConfigBuilder config) {
        super(config);
    }

    /**
     * An affordable spell is bought at once. Otherwise a popup with the "confirmCannotCast" text
     * is shown, and confirming still calls purchaseSpell.
     */
    private void onBuyClicked() {
        SpellsOuterClass.Spell spell = spells.get(spellList.getSelectedIndex());
        if (canAfford(spell)) {
            purchaseSpell(spell);
        } else {
            BundleText t = new BundleText(resources, "SpellNpc");
            spellPopup = DialogFactory.replaceWithMessage(spellPopup, stage, resources, t.get("confirmCannotCast"), () -> confirmPurchase(spell));
        }
    }

    /**
     * Refused while manager already holds a buy action. The action is stored after sending, so
     * repeat purchases are blocked until that value is cleared.
     */
    private void purchaseSpell(SpellsOuterClass.Spell spell) {
        BundleText t = new BundleText(resources, "Status");
        if (manager.getBuySpellAction() != null) {
            manager.showAlert(new AlertBanner(t.get("notPossible"), AlertBanner.Severity.ERROR));
            return;
        }

        EventProto.BuySpellAction buySpellAction = EventProto.BuySpellAction.newBuilder()
                .setPlayerId(manager.getPlayerId())
                .setSpellId(spell.getSpellId())
                .build();
        Envelope.Request req = Envelope.Request.newBuilder()
                .setNpc(EventProto.Envelope2.newBuilder()
                        .setBuySpell(buySpellAction))
                .build();
        stageController.send(req);
        manager.setBuySpellAction(buySpellAction);
    }

    /**
     * Equal gold is enough: with 100 gold, a spell costing 100 is affordable.
     */
    private boolean canAfford(SpellsOuterClass.Spell spell) { return manager.getGold() >= spell.getLearningGold(); }

    private SpellsOuterClass.Spell getSelectedSpell() {
        int index = spellList.getSelectedIndex();
        // -1 means no row is selected.
        return index == -1
                ? null
                : spells.get(index);
    }

    /**
     * Supplier for the delayed tooltip. It gives null when no row is selected.
     */
    private SpellDetailsInput createSpellPreview() {
        SpellsOuterClass.Spell selectedSpell = getSelectedSpell();
        return selectedSpell == null
                ? null
                : new SpellDetailsInput(manager.getPlayer(), selectedSpell);
    }

    private String getSpellName(SpellsOuterClass.Spell spell) {
        return ItemNames.localize(settings.getLanguage(), spell.getName());
    }

    /**
     * Builds a new filtered array on each call, then sorts it by ascending learning gold.
     */
    private Array<SpellsOuterClass.Spell> getVisibleSpells() {
        Spells session = tracker.getData().getSpells();
        Array<SpellsOuterClass.Spell> visible = new Array<>();
        for (SpellsOuterClass.Spell spell : session.getAll()) {
            if (isVisibleSpell(spell)) { visible.add(spell); }
        }
        visible.sort((s1, s2) -> compareByCost(s1, s2));
        return visible;
    }

    private void confirmPurchase(SpellsOuterClass.Spell spell) { purchaseSpell(spell); }

    private static int compareByCost(SpellsOuterClass.Spell s1, SpellsOuterClass.Spell s2) {
        // Ascending order: a spell costing 50 comes before one costing 120.
        return s1.getLearningGold() - s2.getLearningGold();
    }

    /**
     * Rebuilds the spell array, labels and icons in the same order. Icons of unaffordable spells
     * get the tint, which matters when the checkbox lists them.
     */
    private void refreshSpellList() {
        Atlas iconSet = tracker.getAssets().getSpells();
        spells = getVisibleSpells();
        Array<String> labels = new Array<String>();
        Array<Image> icons = new Array<Image>();
        for (SpellsOuterClass.Spell spell : spells) {
            labels.add(getSpellName(spell));
            Image icon = new Image(iconSet.getRegion(spell.getSpellId()));
            icons.add(ActorTints.tintByFlag(!canAfford(spell), icon));
        }

        spellList.setItems(labels);
        spellList.setCellsFromImages(icons);
    }

    /**
     * A spell is listed only if it is not yet known, matches the player's vocation, and is either
     * affordable or the "all spells" box is checked. This reads the checkbox, so it only works
     * after createExtraWidget has run.
     */
    private boolean isVisibleSpell(SpellsOuterClass.Spell spell) {
        return !manager.getSpells().contains(spell.getSpellId())
                && ItemFilterChecks.matchesFilter(spell, manager.getPlayer().getVocation())
                && (canAfford(spell) || allSpellsCheckBox.isChecked());
    }

    /**
     * Updates the gold line. With no selection, the price is reset and the button disabled.
     * Otherwise the price is shown and the button is disabled while gold is below it.
     */
    private void refreshGoldAndButton() {
        BundleText t = new BundleText(resources, "SpellNpc");
        playerGoldLabel.setText(TextFormats.format(t.get("playerGoldTemplate"), TextFormats.toGroupedString(manager.getGold())));
        SpellsOuterClass.Spell selectedSpell = getSelectedSpell();
        if (selectedSpell == null) {
            buyButton.setDisabled(true);
            goldDisplay.reset();
        } else {
            goldDisplay.setValue(selectedSpell.getLearningGold());
            buyButton.setDisabled(manager.getGold() < selectedSpell.getLearningGold());
        }
    }

    @Override Actor createExtraWidget() {
        BundleText t = new BundleText(resources, "SpellNpc");
        Skin skin = resources.getSkin();
        spellList = new ImageListView<String>(skin);
        spellList.setName("spellList");
        TextureRegion goldRegion = skin.getRegion("icon_gold");
        Actor goldIcon = new Image(goldRegion);
        goldDisplay = new CoinLabel(skin, "small");
        goldDisplay.setName("goldLabel");
        // Shows 0 until refreshGoldAndButton fills in the real gold.
        playerGoldLabel = new Label(TextFormats.format(t.get("playerGoldTemplate"), 0), skin, "small");
        playerGoldLabel.setName("playerGoldLabel");
        Actor boxedSelectBox = new ScrollPaneWrapper(spellList, skin, "semiTransparent");
        buyButton = ButtonFactory.bigButton(t.get("buy"), skin);
        buyButton.setName("buyButton");
        allSpellsCheckBox = new TintedCheckBox(t.get("allSpells"), skin);
        allSpellsCheckBox.setName("allSpellsCheckBox");
        Table content = new Table();
        content.add(boxedSelectBox).prefWidth(302).height(200).colspan(3).padBottom(4).row();
        content.add(goldIcon).left().minWidth(goldIcon.getWidth());
        content.add(goldDisplay);
        content.add(playerGoldLabel).padLeft(2).expandX().left().row();
        content.add(buyButton).colspan(3).padTop(4).row();
        content.add(new RuleWidget(skin)).growX().pad(10).colspan(3).row();
        content.add(allSpellsCheckBox).colspan(3).row();
        spellList.addListener(new ChangeListener() {
            @Override public void changed(ChangeEvent event, Actor actor) { refreshGoldAndButton(); }
        });
        SpellDetailsPanel spellDetailsPanel = new SpellDetailsPanel(resources, settings, () -> createSpellPreview());
        spellList.addListener(DetailsTooltips.delayedTooltip(spellDetailsPanel));
        buyButton.addListener(new InteractiveClickListener() {
            @Override public void onClick() { onBuyClicked(); }
        });
        allSpellsCheckBox.addListener(new ChangeListener() {
            // Toggling the filter changes which spells are listed, so the list is rebuilt and the
            // button state checked again.
            @Override public void changed(ChangeEvent event, Actor actor) {
                refreshSpellList();
                refreshGoldAndButton();
            }
        });
        // The list starts empty with nothing selected, so the buy button starts disabled.
        refreshGoldAndButton();
        return content;
    }

    @Override void onDialogChanged() {
        // The list is rebuilt only when the watched gold or spells changed, not on every dialog
        // change.
        if (newItemTracker.refreshChanged()) {
            refreshSpellList();
            refreshGoldAndButton();
        }
    }

    @Override protected void onHiding() {
        // Any confirmation popup is hidden along with the dialog.
        super.onHiding();
        if (spellPopup != null) {
            spellPopup.hide();
        }
    }

    @Override protected void onClosed() {
        super.onClosed();
        ListSetup.apply(spellList, resources, settings);
    }

    @Override protected String getTitle() {
        return "spell_shop";
    }

    @Override protected String getName25() {
        return new BundleText(resources, "SpellNpc").get("title");
    }
}
