/*
 * Turns a list of search matches into a libGDX table of widgets. buildContextTable passes every
 * entry to six row builders in a fixed order, and each builder returns at once unless the entry
 * carries its own payload kind. An entry made by one of the single-payload constructors therefore
 * adds at most one widget. Items become item widgets, coordinates become the actor from
 * PositionBuilder, and the other kinds become an icon or animation frame carrying a details
 * tooltip, all built from the services of the ConfigBuilder passed in.
 */
package app.contextmenu;

import app.card.NpcOuterClass;
import app.card.NpcProto;

import app.client.FrameSelector;

import app.gameplay.EggMarker;
import app.gameplay.EntryHolder;
import app.gameplay.RaidMarker;

import app.messages.ItemProto;

import app.messages2.CompassProto;

import app.proto3.CreatureProto;
import app.proto3.QuestOuterClass;
import app.proto3.UpgradeProto;

import app.ui.base.ConfigBuilder;

import app.ui.items.ItemWidgets;
import app.ui.items.OverlayFlags;

import app.ui3.TableWrapHelper;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

import details.DetailsTooltips;
import details.EntryDetailsPanel;
import details.GamePlayerInfo;
import details.MapEventDetailsPanel;
import details.PositionBuilder;
import details.QuestDetailsPanel;
import details.QuestWithProgress;

import quest.QuestProto;

import java.util.Iterator;

public class ContextTableBuilder {
    /**
     * Source of the platform, settings, assets and tracker handed to every widget and details
     * panel.
     */
    private final ConfigBuilder gameContext;

    public ContextTableBuilder(ConfigBuilder gameContext) {
        this.gameContext = gameContext;
    }

    private void addItemRow(ContextEntry entry, Table table) {
        ItemProto.Item item = entry.getItem();
        if (item == null) {
            return;
        }
        // The item widget takes an upgrade entry, so the item is wrapped as its id with a count of
        // one.
        UpgradeProto.Entry upgrade = UpgradeProto.Entry.newBuilder().setItemId(item.getId()).setCount(1).build();
        OverlayFlags flags = new OverlayFlags().setBadgeShown(true).setOverlayShown(true).setDescriptionShown(true);
        Stack table2 = ItemWidgets.createItemWidget(upgrade, this.gameContext.getPlatform(), this.gameContext.getSettings(), this.gameContext.getAssets(), this.gameContext.getTracker(), flags);
        TableWrapHelper.addWrapped(table, table2, 451);
    }

    private void addMapEventRow(ContextEntry entry, Table table) {
        if (entry.getMonster() == null) {
            return;
        }
        Image image = new Image(this.gameContext.getAssets().getSkin().getRegion("icon_map_event"));
        // The panel gets a supplier that reads the entry's payload rather than the value itself.
        image.addListener(DetailsTooltips.plainTooltip(new MapEventDetailsPanel(this.gameContext.getPlatform(), this.gameContext.getAssets(), this.gameContext.getTracker(), this.gameContext.getSettings(), () -> {
            return entry.getMonster();
        })));
        TableWrapHelper.addWrapped(table, image, 451);
    }

    private static EntryHolder resolveBookItem(EntryHolder holder) throws Exception {
        return holder;
    }

    private void addBookRow(ContextEntry entry, Table table) {
        NpcOuterClass.Npc npcCardInfo = entry.getCard();
        if (npcCardInfo == null) {
            return;
        }
        // The sheet is chosen by whether the record has a boss part, and the frames within it by
        // the record's id.
        Image image = FrameSelector.createFrameImage(this.gameContext.getTracker().getAssets().getSheet(npcCardInfo.hasBoss()).getFrames(npcCardInfo.getId()));
        // The marker pairs the record with the default creature instance, as the entry carries no
        // creature of its own.
        RaidMarker markerRaid = new RaidMarker(CreatureProto.Creature.getDefaultInstance(), npcCardInfo);
        EntryHolder entryHolder = new EntryHolder(markerRaid);
        image.addListener(DetailsTooltips.plainTooltip(new EntryDetailsPanel(this.gameContext.getPlatform(), this.gameContext.getAssets(), this.gameContext.getTracker(), this.gameContext.getSettings(), () -> {
            // resolveBookItem returns the holder unchanged; the holder is built once per row and
            // the same one is returned on every call of the supplier.
            return resolveBookItem(entryHolder);
        })));
        TableWrapHelper.addWrapped(table, image, 451);
    }

    private static EntryHolder resolveCreatureItem(EntryHolder holder) throws Exception {
        return holder;
    }

    private void addCreatureRow(ContextEntry entry, Table table) {
        NpcProto.Npc npcInfo = entry.getSkill();
        if (npcInfo == null) {
            return;
        }
        // Frames come from the minimap hint sheet, keyed by the record's minimap hint id rather
        // than its own id.
        Image image = FrameSelector.createFrameImage(this.gameContext.getTracker().getAssets().getMinimapHints().getFrames(npcInfo.getMinimapHintId()));
        // As with book rows, the record is paired with the default creature instance.
        EggMarker markerEgg = new EggMarker(CreatureProto.Creature.getDefaultInstance(), npcInfo);
        EntryHolder entryHolder = new EntryHolder(markerEgg);
        image.addListener(DetailsTooltips.plainTooltip(new EntryDetailsPanel(this.gameContext.getPlatform(), this.gameContext.getAssets(), this.gameContext.getTracker(), this.gameContext.getSettings(), () -> {
            return resolveCreatureItem(entryHolder);
        })));
        TableWrapHelper.addWrapped(table, image, 451);
    }

    private void addPartRow(ContextEntry entry, Table table) {
        CompassProto.Position positionRecipe = entry.getRecipe();
        if (positionRecipe == null) {
            return;
        }
        // PositionBuilder supplies the whole actor for a coordinate match; no tooltip is added
        // here.
        Actor nodes = PositionBuilder.build(positionRecipe, this.gameContext);
        TableWrapHelper.addWrapped(table, nodes, 451);
    }

    private void addQuestRow(ContextEntry entry, Table table) {
        QuestProto.Quest quest = entry.getQuest();
        if (quest == null) {
            return;
        }
        Image questIcon = new Image(this.gameContext.getAssets().getSkin().getRegion("icon_quest"));
        // Unlike the other panels this one gets no platform argument directly; player info built
        // from the platform is passed last.
        questIcon.addListener(DetailsTooltips.plainTooltip(new QuestDetailsPanel(this.gameContext.getAssets(), this.gameContext.getTracker(), this.gameContext.getSettings(), () -> {
            return getQuestView(entry);
        }, new GamePlayerInfo(this.gameContext.getPlatform()))));
        TableWrapHelper.addWrapped(table, questIcon, 451);
    }

    /**
     * Supplier body for the quest tooltip; it reads the quest from the entry and builds a fresh
     * view on every call.
     */
    private QuestWithProgress getQuestView(ContextEntry entry) throws Exception {
        return createQuestView(entry.getQuest());
    }

    private QuestWithProgress createQuestView(QuestProto.Quest question) {
        // Progress is looked up by quest id in the platform's quest progress at the moment the
        // supplier runs, so the panel reflects the state at that time.
        QuestOuterClass.Quest.QuestProgress progress = this.gameContext.getPlatform().getQuestProgress().get(question.getId());
        return new QuestWithProgress(question, progress);
    }

    /**
     * Returns a new table on each call; an empty array gives an empty table. Widgets follow the
     * array's order, so a match list sorted by start position yields widgets in text order.
     */
    public Table buildContextTable(Array<ContextEntry> entries) {
        Table table = new Table();
        table.setName("contextTable");
        Iterator<ContextEntry> it = entries.iterator();
        while (it.hasNext()) {
            ContextEntry entry = it.next();
            addItemRow(entry, table);
            addQuestRow(entry, table);
            addBookRow(entry, table);
            addCreatureRow(entry, table);
            addMapEventRow(entry, table);
            addPartRow(entry, table);
        }
        return table;
    }
}
