/*
 * Shows a loading label when opened, sends a bestiary request once if the shape data has no frame
 * table, then rebuilds the boss view each time the watcher set reports a change. rebuildList keeps
 * the flag-table entries whose monster has bestiary info, sorts them with the shared sorter, and
 * lays out a named, star-iconed list beside a stats table. Selecting a boss refills that table and
 * records its name so the next rebuild restores it. The sort drop-down changes the sorter mode and
 * triggers a full rebuild. buildContent must run first, since showLoading and rebuildList both
 * write into the containers it creates.
 */
package app.screens2;

import app.card.NpcOuterClass;

import app.client.ActorTints;
import app.client.ItemNames;
import app.client.StaminaChecks;

import app.common2.BundleText;
import app.common2.NameFormatter;
import app.common2.TextFormats;

import app.model.ShapeData;

import app.proto3.BoostProto;
import app.proto3.Envelope;

import app.state.watch.WatcherSet;

import app.ui.GestureHints;
import app.ui.StarTierWidgets;

import app.ui.base.ConfigBuilder;
import app.ui.base.StageDialog;

import app.ui3.DialogFactory2;
import app.ui3.DropDownFactory;
import app.ui3.RuleWidget;
import app.ui3.TipBox;

import app.ui5.TradeSorter;

import details.BestiaryBossDetailsPanel;
import details.BossDetailsInput;
import details.DetailsTooltips;

import widgets3.PlayerList;
import widgets3.ScrollPaneWrapper;
import widgets3.TextWrapper;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;

/**
 * Bestiary screen — lists unlocked bosses in the chosen sort order,
 * plus a details panel showing kills and the bestiary bonus.
 */
public class BestiaryScreen extends StageDialog {
    /**
     * Holds either the "please wait" label or the full list-and-stats layout; each call to
     * showLoading or rebuildList replaces its actor.
     */
    private Container<Actor> contentContainer;
    /**
     * Created once in buildContent with a placeholder actor, then reused by every rebuild, which
     * swaps in a new list as its actor.
     */
    private ScrollPaneWrapper listPane;
    /**
     * Localized display name of the last selected boss, kept across rebuilds so a re-sort or
     * refresh selects the same boss again by matching that string.
     */
    private String selectedName;
    /**
     * Polled by isReady; the list is rebuilt only when refreshChanged reports true.
     */
    private final WatcherSet unlockGate = new WatcherSet(manager, WatcherSet.Property.BESTIARY);
    /**
     * Keeps the sort mode between rebuilds; onSortChanged sets it and rebuildList sorts with its
     * comparator.
     */
    private final TradeSorter sorter = new TradeSorter(tracker, settings);

    public BestiaryScreen(ConfigBuilder config) {
        super(config);
    }

    /** Finds the boss entry for the given NPC, or the default entry. */
    private BoostProto.BoostBuilder findBossEntry(NpcOuterClass.Npc npc) {
        var details = manager.getShapeData().getFlagTable();
        for (var e : details.getItemList()) {
            // An entry matches when its count equals the NPC's id, and the first
            // such entry wins. If none match, the default instance is returned, so callers never
            // get null.
            if (e.getCount() == npc.getId()) {
                return e;
            }
        }
        return BoostProto.BoostBuilder.getDefaultInstance();
    }

    /** Packs a list entry into details-panel input. */
    private BossDetailsInput selectionAt(
            Array<BoostProto.BoostBuilder> visible,
            int index) {
        // An index of -1 means no selection, so null is returned instead of indexing into the
        // array.
        if (index == -1) return null;
        var entry = visible.get(index);
        NpcOuterClass.Npc npc =
                tracker.getData().getMonsters().get(entry.getCount());
        return new BossDetailsInput(entry, npc);
    }

    /** Resolves the current selection into the NPC definition. */
    private NpcOuterClass.Npc selectedNpc(
            Array<BoostProto.BoostBuilder> visible,
            PlayerList<String> list) {
        // Works because the list items were added in the same order as visible, so a list index is
        // also an index into visible.
        int idx = list.getSelectedIndex();
        if (idx == -1) return null;
        var entry = visible.get(idx);
        return tracker.getData().getMonsters().get(entry.getCount());
    }

    /** Builds the sort button that opens a drop-down of sort modes. */
    private Actor createSortButton(BundleText text) {
        Actor icon = DialogFactory2.createIcon(
                resources, "icon_sort");
        // Named so the button can be found by name in the actor tree.
        icon.setName("sortButton");
        var entries = new Array<String>();
        // Labels are added in enum declaration order, so the index the drop-down reports equals
        // the mode's ordinal; for example the third label gives index 2 and values()[2].
        for (var mode : TradeSorter.TradeSortMode.values()) {
            entries.add(text.get(
                    "sortBy" + NameFormatter.formatEnumTitle(mode)));
        }
        DropDownFactory.SelectionListener listener = this::onSortChanged;
        return DropDownFactory.createDropDown(
                icon, entries, resources.getSkin(), listener);
    }

    private void onSortChanged(String text, int index) {
        // Depends on the label order above; the index is used directly as an ordinal.
        sorter.setMode(TradeSorter.TradeSortMode.values()[index]);
        // A full rebuild is needed because names, icons and the visible array must all take the
        // new order together.
        rebuildList();
    }

    /** Resolves the list's current selection into details-panel input. */
    private BossDetailsInput selectionOf(
            Array entries, PlayerList list) throws Exception {
        // Called through the tooltip's supplier, so it reads the list's index at the moment the
        // tooltip asks, not when the listener was attached.
        return selectionAt(entries, list.getSelectedIndex());
    }

    private void showLoading() {
        BundleText text = new BundleText(resources, "Bosstiary");
        Skin skin = resources.getSkin();
        // Replaces any list built earlier, so reopening always shows the waiting label first.
        contentContainer.setActor(new Label(
                text.get("pleaseWait"), skin, "small"));
        centerWindow();

        // Request bestiary data if not already loaded
        ShapeData model = manager.getShapeData();
        // Setting the frame table right after sending makes it non-null, so later openings skip
        // sending the request.
        if (model.getFrameTable() == null) {
            var request =
            BoostProto.BestiaryRequest.getDefaultInstance();
            stageController.send(Envelope.Request.newBuilder()
                    .setBoost(BoostProto.BoostConfig.newBuilder()
                            .setBestiaryRequest(request))
                    .build());
            model.setFrameTable(request);
        }
    }

    private void fillStats(
            NpcOuterClass.Npc npc,
            Table statsTable) {
        // Cleared before the null check, so a missing selection leaves the table empty.
        statsTable.clearChildren();
        if (npc == null) return;

        var details = manager.getShapeData()
                .getFlagTable();
        // Never null: with no matching entry the default instance is used, and its getters give
        // proto default values.
        var entry = findBossEntry(npc);
        BundleText text = new BundleText(resources, "Bosstiary");
        Skin skin = resources.getSkin();

        int minLevel = StaminaChecks.minimumLevel(npc);
        String killsTemplate = text.get("killsTemplate");
        // The template is filled with the entry's timestamp first and the NPC's minimum level
        // second.
        String kills = TextFormats.format(
                killsTemplate, entry.getTimestamp(),
                minLevel);
        Label killsLabel = new Label(kills, skin, "small");
        killsLabel.setName("killsLabel");

        // 1 if this boss meets the minimum, else 0
        int bossPercent =
                StaminaChecks.meetsMinimum(
                        npc, entry.getTimestamp()) ? 1 : 0;
        var master = tracker.getData().getMonsters();
        // Counted over the whole flag table and monsters map, not only the entries shown in the
        // list.
        int unlockedCount =
                StaminaChecks.countQualified(
                        details, master);
        String bonusTemplate =
                text.get("bonusPercentTemplate");
        // The bonus template takes the 0-or-1 value for this boss first and the qualified count
        // second.
        String bonus = TextFormats.format(
                bonusTemplate, bossPercent, unlockedCount);
        Label bonusLabel = new Label(bonus, skin, "small");
        bonusLabel.setName("bestiaryBonusPercentLabel");

        // Bonus hint text
        Label capsHint = new Label(text.get(
                "bestiaryBonusHint"), skin, "small");
        Label bonusHint = TextWrapper.wrap(ActorTints.tintHighlight(capsHint));

        // Rows use three columns: caption left, an empty growing cell, value right; the rule,
        // bonus header and hint each span all three.
        statsTable.add(new Label(text.get("kills"),
                skin, "small")).left();
        statsTable.add().growX();
        statsTable.add(killsLabel).right()
                .row();
        statsTable.add(new RuleWidget(skin))
                .pad(10).colspan(3).growX()
                .row();
        statsTable.add(new Label(text.get("bonus"),
                skin, "small")).colspan(3).row();
        statsTable.add(new Label(
                text.get("bestiaryBonusPercent"),
                skin, "small")).left();
        statsTable.add().growX();
        statsTable.add(bonusLabel).right()
                .row();
        // Same preferred width as the list pane, so both columns line up.
        statsTable.add(bonusHint).prefWidth(302).colspan(3)
                .row();
    }

    private void rebuildList() {
        BundleText text = new BundleText(resources, "Bosstiary");
        Skin skin = resources.getSkin();
        var bossNames = new Array<String>();
        var bossTiers = new Array<WidgetGroup>();

        var details = manager.getShapeData()
                .getFlagTable();
        var master = tracker.getData().getMonsters();

        // Collect bosses that have bestiary info
        var visible = new Array<
                BoostProto.BoostBuilder>();
        // Every flag-table entry is looked up in the monsters map by its count before filtering.
        for (var e : details.getItemList()) {
            NpcOuterClass.Npc npc =
                    master.get(e.getCount());
            if (npc.hasBestiaryInfo()) {
                visible.add(e);
            }
        }

        // Sorted before names and icons are built, so all three arrays share one index order.
        visible.sort(sorter::compareEntries);

        // bossNames, bossTiers and visible are filled in step here; selectionAt and selectedNpc
        // rely on that shared index.
        for (var entry : visible) {
            NpcOuterClass.Npc npc =
                    master.get(entry.getCount());
            String displayName =
                    ItemNames.localize(
                            settings.getLanguage(),
                            npc.getName());
            bossNames.add(displayName);
            bossTiers.add(StarTierWidgets.createStarStack(
                    entry, tracker, resources));
        }

        @SuppressWarnings("unchecked")
        PlayerList<String> list =
                new PlayerList<>(skin);
        list.setName("bossList");
        list.setItems(bossNames);
        list.setIcons(bossTiers);
        // Restores the remembered selection by name; with none, the list keeps its default
        // selection.
        if (selectedName != null) {
            list.setSelected(selectedName);
        }
        listPane.setActor(list);

        // Build overview panel: list left, panel right
        Table panel = new Table();
        var prefix = new Label(text.get("unlockedBosses"), skin, "small");
        panel.add(prefix).left().bottom();
        panel.add(createSortButton(text)).expandX().right().row();
        panel.add(listPane)
                .prefWidth(302).prefHeight(200)
                .growY().colspan(2).row();
        Table infoTable = new Table();

        // Hint at bottom
        Label hintText = new Label(
                text.get("hint"),
                skin, "small");
        // The width 624 equals the two 302-wide columns plus 20.
        Actor hint = TipBox.create(skin, hintText, 624);

        Table content = new Table();
        content.add(panel).top().growY();
        content.add(new RuleWidget(skin)).pad(10).growY();
        content.add(infoTable)
                .prefWidth(302).top()
                .row();
        content.add(hint).colspan(3).padTop(4);

        contentContainer.setActor(content);
        centerWindow();

        // The listener captures this rebuild's visible array, list and infoTable; each rebuild
        // makes a new list with its own listeners.
        list.addListener(new ChangeListener() {
            @Override
            public void changed(
                    ChangeEvent event,
                    Actor actor) {
                // Remembered so the next rebuild can reselect this boss.
                selectedName =
                        list.getSelected();
                fillStats(
                        selectedNpc(visible, list),
                        infoTable);
                centerWindow();
            }
        });
        // The details panel gets a supplier rather than a value, so the tooltip shows whichever
        // boss is selected when it opens.
        list.addListener(
                DetailsTooltips.plainTooltip(
                        new BestiaryBossDetailsPanel(
                                resources, settings,
                                tracker, () -> selectionOf(
                                        visible, list))));

        // Fills the stats for a restored selection right away; with none, the table is just
        // cleared.
        fillStats(selectedNpc(visible, list), infoTable);
        centerWindow();
        // Shown on each rebuild, attached to the new list.
        GestureHints.showHold(list, resources, settings);
    }

    @Override
    protected void onOpened() {
        super.onOpened();

        // Opening swaps the content back to the "please wait" label. It stays in that state until
        // isReady sees a change and rebuilds the list.
        showLoading();
    }

    @Override
    protected Actor buildContent() {
        // The container and pane exist from here on, which showLoading and rebuildList need.
        contentContainer = new Container<>();
        listPane = new ScrollPaneWrapper(
                new Actor(),
                resources.getSkin(),
                "semiTransparent");
        // Only the container is returned; the list pane enters the layout later, inside
        // rebuildList.
        return contentContainer;
    }

    @Override
    protected String getTitle() {
        // A fixed string, while getName25 returns the localized title from the bundle.
        return "bestiary";
    }

    @Override
    protected String getName25() {
        BundleText dialogMessages =
                new BundleText(resources, "Bosstiary");
        return dialogMessages.get("title");
    }

    @Override
    protected boolean isReady() {
        // Returns true only after a rebuild; until the first change the loading label stays in
        // place.
        if (unlockGate.refreshChanged()) {
            rebuildList();
            return true;
        }
        return false;
    }

    @Override
    public Image createContent() {
        // Uses the skin region "icon_bosstiary" as this screen's image.
        return new Image(
                resources.getSkin().getRegion(
                        "icon_bosstiary"));
    }
}
