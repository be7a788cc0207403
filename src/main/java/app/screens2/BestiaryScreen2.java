/*
 * Shows the bestiary dialog: a sortable list of monsters on the left and, for the selected one,
 * its tier, kill counts and bonuses on the right. Opening the dialog puts up a wait label. When no
 * request is recorded in the shared shape data, it also sends one bestiary request and records it
 * there. The readiness check polls a watcher on the bestiary property and, on each change,
 * rebuilds the whole layout from the flag table and the tracker's monster stats. Sorting and
 * selection feed back into that rebuild or into the stats panel, and the chosen monster name is
 * carried across rebuilds.
 */
package app.screens2;

import app.ui.GestureHints;
import app.ui.TierStackWidgets;

import app.common2.BundleText;
import app.common2.NameFormatter;
import app.common2.TextFormats;

import app.card.NpcOuterClass;

import app.client.ActorTints;
import app.client.ItemNames;
import app.client.LevelThresholds;

import app.model.ShapeData;

import app.proto3.BoostProto;
import app.proto3.Envelope;

import app.resources4.ResourceManager;

import app.state.watch.WatcherSet;

import app.ui.base.ConfigBuilder;
import app.ui.base.StageDialog;

import app.ui3.DialogFactory2;
import app.ui3.DropDownFactory;
import app.ui3.RuleWidget;
import app.ui3.TipBox;

import app.ui5.ItemSorter;

import widgets3.PlayerList;
import widgets3.ScrollPaneWrapper;
import widgets3.TextWrapper;

import details.BestiaryMonsterTable;
import details.BossDetailsInput;
import details.DetailsTooltips;

import gamedata.CharacterStats;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;

import java.util.concurrent.Callable;

public class BestiaryScreen2 extends StageDialog {
    /**
     * Polled by isReady; the monster list is rebuilt only when refreshChanged returns true.
     */
    private final WatcherSet bestiaryTracker = new WatcherSet(manager, WatcherSet.Property.BESTIARY);
    /**
     * Holds the current sort mode; refreshMonsterList passes its compareEntries to Array.sort, so
     * a mode change shows only after the next rebuild.
     */
    private final ItemSorter monsterSorter;
    /**
     * Created once in buildContent and reused by every rebuild, which swaps only its inner actor
     * for a fresh list.
     */
    private ScrollPaneWrapper monsterPanel;
    private Container<Actor> monsterContainer;
    /**
     * Name of the last selected monster, kept across rebuilds so the new list can reselect it by
     * name; null until the user picks one.
     */
    private String selectedMonster;

    public BestiaryScreen2(ConfigBuilder config) {
        super(config);
        this.monsterSorter = new ItemSorter(this.tracker, this.settings);
    }

    @Override
    public Image createContent() {
        return new Image(resources.getSkin().getRegion("icon_bestiary"));
    }

    /**
     * Matches an entry by comparing its count (the monster id) with the NPC's id; when nothing
     * matches, the default instance is returned, so callers never get null.
     */
    private BoostProto.BoostBuilder findMonsterEntry(NpcOuterClass.Npc npc) {
        for (BoostProto.BoostBuilder existing : manager.getShapeData().getFlagTable().getItemList()) {
            if (existing.getCount() == npc.getId()) {
                return existing;
            }
        }
        return BoostProto.BoostBuilder.getDefaultInstance();
    }

    /**
     * Turns a list index into tooltip input: -1 (no selection) gives null, otherwise the entry at
     * that index paired with the NPC found under the entry's count. The index must refer to the
     * same filtered, sorted array the list was built from.
     */
    private BossDetailsInput entryAt(Array<BoostProto.BoostBuilder> items, int index) {
        if (index == -1) {
            return null;
        } else {
            BoostProto.BoostBuilder item = items.get(index);
            CharacterStats session = tracker.getData().getMonsters();
            NpcOuterClass.Npc npc = session.get(item.getCount());
            return new BossDetailsInput(item, npc);
        }
    }

    /**
     * Same index-to-entry mapping as entryAt but returns only the NPC, which is what populateStats
     * takes; null when nothing is selected.
     */
    private NpcOuterClass.Npc selectedEntry(Array<BoostProto.BoostBuilder> items, PlayerList<String> list) {
        int selectedIndex = list.getSelectedIndex();
        if (selectedIndex == -1) {
            return null;
        } else {
            CharacterStats session = this.tracker.getData().getMonsters();
            return session.get(items.get(selectedIndex).getCount());
        }
    }

    private Actor createSortButton(BundleText bundle) {
        Actor sortIconImage = DialogFactory2.createIcon(resources, "icon_sort");
        sortIconImage.setName("sortButton");

        // Options are added in enum declaration order, so the drop-down index handed to
        // onSortChanged maps straight onto ItemSortMode.values(); each label key is "sortBy" plus
        // the formatted mode name.
        Array<String> options = new Array<>();
        for (ItemSorter.ItemSortMode mode : ItemSorter.ItemSortMode.values()) {
            options.add(bundle.get("sortBy" + NameFormatter.formatEnumTitle(mode)));
        }
        return DropDownFactory.createDropDown(sortIconImage, options, resources.getSkin(), (selectedId, selectedIndex) -> {onSortChanged(selectedId, selectedIndex);});
    }


    private void onSortChanged(String label, int index) {
        // Depends on the option order built in createSortButton; the whole layout is then rebuilt
        // so the list shows the new order.
        monsterSorter.setMode(ItemSorter.ItemSortMode.values()[index]);
        refreshMonsterList();
    }

    /**
     * Called lazily through the tooltip's Callable, so the tooltip reads whichever row is selected
     * when it is shown, not when the list was built.
     */
    private BossDetailsInput loadSelectedEntry(Array items, PlayerList list) throws Exception {
        return this.entryAt(items, list.getSelectedIndex());
    }

    private void loadBestiary() {
        BundleText bundle = new BundleText(resources, "Bestiary");
        Skin skin = resources.getSkin();
        // The wait label replaces whatever layout the container held; it stays until isReady sees
        // a change and rebuilds.
        monsterContainer.setActor(new Label(bundle.get("pleaseWait"), skin, "small"));
        centerWindow();

        ShapeData shapeData = manager.getShapeData();
        // A non-null frame table means a request was already sent and recorded, so reopening the
        // dialog does not send another.
        if (shapeData.getFrameTable() != null) {
            return;
        }

        BoostProto.BestiaryRequest request = BoostProto.BestiaryRequest.getDefaultInstance();
        Envelope.Request envelope = Envelope.Request.newBuilder()
            .setBoost(BoostProto.BoostConfig.newBuilder().setBestiaryRequest(request))
            .build();
        stageController.send(envelope);
        // Recording the request here is what makes the guard above return early on later calls.
        shapeData.setFrameTable(request);
    }

    private void populateStats(NpcOuterClass.Npc npc, Table table) {
        // Clearing before the null check means a missing selection leaves the panel empty instead
        // of showing the previous monster.
        table.clearChildren();
        if (npc == null) {
            return;
        }

        BoostProto.BoostDetails details = manager.getShapeData().getFlagTable();
        // Never null, since findMonsterEntry falls back to the default instance.
        BoostProto.BoostBuilder item = findMonsterEntry(npc);

        BundleText bundle = new BundleText(resources, "Bestiary");
        Skin skin = resources.getSkin();

        // The entry's timestamp field serves as the kill count throughout this method, for the
        // label and for the tier calculation.
        Label killsLabel = new Label(TextFormats.toGroupedString(item.getTimestamp()), skin, "small");
        killsLabel.setName("killsLabel");

        int npcLevel = npc.getBestiaryInfo().getLevel();
        // Tier is the number of level-scaled kill thresholds the kill count has passed; the next
        // target and both bonuses are derived from it.
        int tierLevel = LevelThresholds.countThresholdsPassed(npcLevel, item.getTimestamp());
        Table tierLabel = TierStackWidgets.createTierLabel(tierLevel, resources);

        // The target shown is scaledStep for tierLevel + 1 as returned; current kills are not
        // subtracted here.
        int nextKillTotal = LevelThresholds.scaledStep(npcLevel, tierLevel + 1);
        Label killsToNextLabel = new Label(TextFormats.toGroupedString(nextKillTotal), skin, "small");
        killsToNextLabel.setName("killsToNextTierLabel");

        int experienceBonusPercent = LevelThresholds.scaleByFive(tierLevel);
        Label experienceBonusLabel = new Label(
            TextFormats.format("+%s%%", TextFormats.toGroupedString(experienceBonusPercent)),
            skin,
            "small"
        );
        experienceBonusLabel.setName("experienceBonusLabel");

        int reducedDamagePercent = LevelThresholds.scaleByFiveAlt(tierLevel);
        Label reducedDamageLabel = new Label(
            TextFormats.format("-%s%%", TextFormats.toGroupedString(reducedDamagePercent)),
            skin,
            "small"
        );
        reducedDamageLabel.setName("reducedDamageBonusLabel");

        Label xpHint = TextWrapper.wrap(ActorTints.tintHighlight(
            new Label(bundle.get("experienceAndReducedDamageBonusHint"), skin, "small")
        ));

        // The maximum sums over the flag table against the tracker's monsters, while the current
        // value rates only this NPC's entry; both fill the bundle's current/max template.
        int statsPointsMax = LevelThresholds.sumSlotMatches(details, tracker.getData().getMonsters());
        int statsPointsCurrent = LevelThresholds.rateSlotMatch(npc, item);
        String statsPointsMessage = TextFormats.format(
            bundle.get("statsPointsTemplate"),
            TextFormats.toGroupedString(statsPointsCurrent),
            TextFormats.toGroupedString(statsPointsMax)
        );
        Label statsPointsLabel = new Label(statsPointsMessage, skin, "small");
        statsPointsLabel.setName("increasedStatsPointsLabel");

        Label statsHint = TextWrapper.wrap(ActorTints.tintHighlight(
            new Label(bundle.get("increasedStatsPointsHint"), skin, "small")
        ));

        // Each stat row is three cells: a left label, a growing spacer and a right-aligned value;
        // the rule, bonus header and hints span all three columns, with hints held to prefWidth
        // 302 like the right panel.
        table.add(new Label(bundle.get("tier"), skin, "small")).left();
        table.add().growX();
        table.add(tierLabel).right().row();
        table.add(new Label(bundle.get("kills"), skin, "small")).left();
        table.add().growX();
        table.add(killsLabel).right().row();
        table.add(new Label(bundle.get("killsToNextTier"), skin, "small")).left();
        table.add().growX();
        table.add(killsToNextLabel).right().row();
        table.add(new RuleWidget(skin)).pad(10).colspan(3).growX().row();
        table.add(new Label(bundle.get("bonus"), skin, "small")).colspan(3).row();
        table.add(new Label(bundle.get("experienceBonus"), skin, "small")).left();
        table.add().growX();
        table.add(experienceBonusLabel).right().row();
        table.add(new Label(bundle.get("reducedDamageBonus"), skin, "small")).left();
        table.add().growX();
        table.add(reducedDamageLabel).right().row();
        table.add(xpHint).prefWidth(302).colspan(3).row();
        table.add(new Label(bundle.get("increasedStatsPoints"), skin, "small")).left();
        table.add().growX();
        table.add(statsPointsLabel).right().row();
        table.add(statsHint).prefWidth(302).colspan(3).row();
    }

    private void refreshMonsterList() {
        BundleText bundle = new BundleText(resources, "Bestiary");
        Skin skin = resources.getSkin();
        Array<String> monsterNames = new Array<>();
        Array<WidgetGroup> monsterIcons = new Array<>();
        BoostProto.BoostDetails details = manager.getShapeData().getFlagTable();
        CharacterStats session = tracker.getData().getMonsters();
        Array<BoostProto.BoostBuilder> filteredMonsters = new Array<>();
        // Keeps only entries whose NPC reports no bestiary info, then sorts them; filteredMonsters
        // is the array every list index is resolved against.
        for (BoostProto.BoostBuilder item : details.getItemList()) {
            NpcOuterClass.Npc npc = session.get(item.getCount());
            if (!npc.hasBestiaryInfo()) {
                filteredMonsters.add(item);
            }
        }
        filteredMonsters.sort(monsterSorter::compareEntries);
        // Names and icons are appended in the same order, so index i of the list, its icon and
        // filteredMonsters all refer to one monster.
        for (BoostProto.BoostBuilder item : filteredMonsters) {
            NpcOuterClass.Npc npc = session.get(item.getCount());
            monsterNames.add(ItemNames.localize(settings.getLanguage(), npc.getName()));
            monsterIcons.add(TierStackWidgets.createTierStack(item, tracker, resources));
        }

        PlayerList<String> monsterList = new PlayerList<String>(skin);
        monsterList.setName("monsterList");
        monsterList.setItems(monsterNames);
        monsterList.setIcons(monsterIcons);
        // Reselects by display name, so after a sort or data change the same monster stays
        // selected if it is still listed.
        if (selectedMonster != null) {
            monsterList.setSelected(selectedMonster);
        }
        monsterPanel.setActor(monsterList);
        // Every rebuild makes a new layout, sort button and listeners; the previous layout is
        // dropped when the container's actor is replaced below.
        Table rootLayout = new Table();
        Table leftPanel = new Table();
        Label unlockedMonstersLabel = new Label(bundle.get("unlockedMonsters"), skin, "small");
        leftPanel.add(unlockedMonstersLabel).left().bottom();
        Actor sortButton = createSortButton(bundle);
        leftPanel.add(sortButton).expandX().right().row();
        leftPanel.add(monsterPanel).prefWidth(302).prefHeight(200).growY().colspan(2).row();
        Table rightPanel = new Table();
        Label hintLabel = new Label(bundle.get("hint"), skin, "small");
        Actor hintBox = TipBox.create(skin, hintLabel, 624);
        rootLayout.add(leftPanel).top().growY();
        rootLayout.add(new RuleWidget(skin)).pad(10).growY();
        rootLayout.add(rightPanel).prefWidth(302).top().row();
        rootLayout.add(hintBox).colspan(3).padTop(4);
        monsterContainer.setActor(rootLayout);
        centerWindow();
        // Captures this rebuild's filteredMonsters and rightPanel, remembers the picked name,
        // redraws the stats and recentres because the panel's size changes.
        monsterList.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeListener.ChangeEvent event, Actor actor) {
                selectedMonster = monsterList.getSelected();
                populateStats(selectedEntry(filteredMonsters, monsterList), rightPanel);
                BestiaryScreen2.this.centerWindow();
            }
        });
        // Defers the lookup so the tooltip resolves the row selected at the time it opens.
        Callable<BossDetailsInput> selectedMonsterSupplier = () -> BestiaryScreen2.this.loadSelectedEntry(filteredMonsters, monsterList);
        monsterList.addListener(DetailsTooltips.plainTooltip(new BestiaryMonsterTable(resources, settings, tracker, selectedMonsterSupplier)));
        // Fills the stats panel once for the restored selection, since setSelected ran before the
        // change listener was attached.
        populateStats(selectedEntry(filteredMonsters, monsterList), rightPanel);
        centerWindow();
        GestureHints.showHold(monsterList, resources, settings);
    }

    /**
     * Opening the dialog shows the "please wait" label and starts a load if no data has come yet.
     */
    @Override
    protected void onOpened() {
        super.onOpened();
        loadBestiary();
    }

    @Override
    protected Actor buildContent() {
        // Starts empty; loadBestiary and refreshMonsterList later put the wait label or the full
        // layout into it, and the scroll pane's plain actor is only a placeholder until the first
        // rebuild.
        monsterContainer = new Container<>();
        monsterPanel = new ScrollPaneWrapper(new Actor(), resources.getSkin(), "semiTransparent");
        return monsterContainer;
    }

    @Override
    protected boolean isReady() {
        // Reports ready only on a bestiary change, rebuilding the list first so the content is
        // current when true is returned.
        if (!bestiaryTracker.refreshChanged()) {
            return false;
        } else {
            refreshMonsterList();
            return true;
        }
    }

    @Override
    protected String getName25() {
        // Localized title from the Bestiary bundle, whereas getTitle returns a fixed unlocalized
        // string.
        BundleText titleBundle = new BundleText(resources, "Bestiary");
        return titleBundle.get("title");
    }

    @Override
    protected String getTitle() {
        return "Bestiary";
    }
}
