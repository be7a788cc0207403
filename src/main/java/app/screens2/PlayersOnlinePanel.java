/*
 * Dialog showing the players currently online in name, rank and vocation columns, with a footer
 * for the player count and the 24-hour peak. Opening the dialog sends a request for the list.
 * isReady then compares the manager's battle summary with the one last drawn and calls
 * rebuildTable when it gets a different object. rebuildTable builds the whole table anew, sorted
 * by the column chosen through a header click. A click on a name pushes a PlayerInfoTab, and this
 * dialog's isReady calls isReady on that tab as well.
 */
package app.screens2;

import app.client.ActorTints;
import app.client.EnumLabelProvider;
import app.common2.BundleText;
import app.common2.CollectionUtils;
import app.common2.EnumNameResolver;
import app.common2.TextFormats;
import app.proto3.Envelope;
import app.proto3.Messages;
import app.ui.GestureHints;
import app.ui.base.ConfigBuilder;
import app.ui.base.StageDialog;
import app.ui3.InteractiveClickListener;
import app.ui3.RuleWidget;
import app.ui5.CharacterSorter;
import app.ui5.ListingBuilder;
import widgets3.ScrollPaneWrapper;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

import java.util.Comparator;
import java.util.Iterator;

public class PlayersOnlinePanel extends StageDialog {
    /**
     * Last summary drawn; compared by reference in isReady and reused when a header click
     * re-sorts.
     */
    private Messages.BattleSummary onlineData;
    private Container<Actor> contentContainer;
    private ScrollPaneWrapper scrollPane;
    /**
     * Most recently pushed player tab; isReady forwards its own call to it.
     */
    private PlayerInfoTab openedDialog;
    /**
     * NONE keeps the summary's order; header clicks set NAME, LEVEL or VOCATION, which stays set
     * across rebuilds.
     */
    private CharacterSorter.SortColumn sortOrder = CharacterSorter.SortColumn.NONE;

    public PlayersOnlinePanel(ConfigBuilder config) {
        super(config);
    }

    private void rebuildTable(Messages.BattleSummary summary) {
        BundleText text = new BundleText(resources, "PlayersOnline");
        EnumNameResolver enumLabels = new EnumLabelProvider(resources);
        Skin skin = resources.getSkin();
        Table playersTable = new Table(skin);
        playersTable.setName("playersTable");
        playersTable.defaults().pad(4).expandX().left();
        Label nameHeader = new Label(text.get("name"), skin, "small");
        nameHeader.setName("nameLabel");
        Label rankHeader = new Label(text.get("rank"), skin, "small");
        rankHeader.setName("rankLabel");
        Label vocationHeader = new Label(text.get("vocation"), skin, "small");
        vocationHeader.setName("vocationLabel");
        playersTable.add(ActorTints.tintHighlight(nameHeader));
        playersTable.add(ActorTints.tintHighlight(rankHeader));
        playersTable.add(ActorTints.tintHighlight(vocationHeader));
        playersTable.top().row();
        playersTable.add(new RuleWidget(skin, "rule_dense")).pad(4).growX().colspan(3).row();
        // Sorting applies to the Array from toGdxArray; with NONE the rows keep the order of the
        // summary's item list.
        Array players = CollectionUtils.toGdxArray(summary.getItemList());
        if (sortOrder != CharacterSorter.SortColumn.NONE) {
            players.sort((Comparator<Messages.BattleSummary.Item>)(first, second) -> comparePlayers(first, second));
        }
        Iterator<Messages.BattleSummary.Item> iterator = players.iterator();
        while (iterator.hasNext()) {
            Messages.BattleSummary.Item item = iterator.next();
            playersTable.add(createPlayerNameLabel(item));
            // Rank text comes from the item's weight through rankTitle, and vocation text from the
            // enum label of its kind.
            playersTable.add(rankTitle(text, item.getWeight()), "small");
            playersTable.add(enumLabels.getFieldKey(item.getKind()), "small");
            playersTable.top().row();
            playersTable.add(new RuleWidget(skin, "rule_dense")).pad(4).growX().colspan(3).row();
        }
        // The single scrollPane from buildContent receives the new table and goes into a fresh
        // footer, which replaces whatever the container held, including the initial wait label.
        scrollPane.setActor(playersTable);

        // players.size counts the rows drawn, while the peak comes from the summary's count field.
        Label countLabel = new Label(TextFormats.toGroupedString(players.size), skin, "small");
        countLabel.setName("countLabel");
        Label peakLabel = new Label(TextFormats.toGroupedString(summary.getCount()), skin, "small");
        peakLabel.setName("peak24HoursLabel");
        Table footer = new Table();
        footer.add(scrollPane).prefWidth(604).prefHeight(400).colspan(5).row();
        footer.add(new Label(text.get("players"), skin, "small"));
        footer.add(countLabel).padLeft(4);
        footer.add().growX();
        footer.add(new Label(text.get("playersPeak24Hours"), skin, "small"));
        footer.add(peakLabel).padLeft(4);
        contentContainer.setActor(footer);

        // Headers are new labels on each rebuild, so their listeners are attached every time; each
        // listener sets the sort column and redraws from the stored summary.
        nameHeader.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                PlayersOnlinePanel.this.sortOrder = CharacterSorter.SortColumn.NAME;
                rebuildTable(onlineData);
            }
        });
        rankHeader.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                PlayersOnlinePanel.this.sortOrder = CharacterSorter.SortColumn.LEVEL;
                rebuildTable(onlineData);
            }
        });
        vocationHeader.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                PlayersOnlinePanel.this.sortOrder = CharacterSorter.SortColumn.VOCATION;
                rebuildTable(onlineData);
            }
        });
        relayout();
        // The click hint points at the name header once the new layout is in place.
        GestureHints.showClick(nameHeader, resources, settings);
    }

    private Label createPlayerNameLabel(Messages.BattleSummary.Item item) {
        // Names over 15 characters use the tiny style, e.g. a 16-character name; 15 or fewer use
        // small.
        String style = (item.getName().length() > 15) ? "tiny" : "small";

        Label label = new Label(item.getName(), resources.getSkin(), style);
        ListingBuilder listing = ListingBuilder.fromNamedEntry(item);
        label.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                // Keeps the pushed tab so isReady can forward to it.
                openedDialog = new PlayerInfoTab(dependencies, listing);
                containerManager.pushContainer(openedDialog);
            }
        });
        return label;
    }

    /**
     * Each threshold is an exclusive upper bound: level 19 is newbie, 20 is novice, 150 is
     * beginner, 599 is experienced, and 2000 or more is legend.
     */
    private String rankTitle(BundleText text, int level) {
        if (level < 20) return text.get("newbie");
        if (level < 100) return text.get("novice");
        if (level < 200) return text.get("beginner");
        if (level < 300) return text.get("adventurer");
        if (level < 600) return text.get("experienced");
        if (level < 1000) return text.get("veteran");
        if (level < 2000) return text.get("master");
        return text.get("legend");
    }

    private int comparePlayers(Messages.BattleSummary.Item first, Messages.BattleSummary.Item second) {
        return CharacterSorter.compare(first, second, sortOrder);
    }

    private void requestOnlinePlayers() {
        stageController.send(
                Envelope.Request.newBuilder()
                .setOnlinePlayers(
                        Messages.Envelope.newBuilder()
                        .setMessage(Messages.EmptyMessage2.getDefaultInstance()))
                .build());
    }

    @Override
    protected void onOpened() {
        super.onOpened();
        // Sends a fresh online-players request whenever the dialog opens.
        requestOnlinePlayers();
    }

    @Override
    protected Actor buildContent() {
        scrollPane = new ScrollPaneWrapper(new Actor(), resources.getSkin(), "semiTransparent");
        // Clears the manager's players-online listener; the table is refreshed from polling in
        // isReady.
        manager.setPlayersOnlineListener(null);
        BundleText text = new BundleText(resources, "PlayersOnline");
        Label waitLabel = new Label(text.get("pleaseWait"), resources.getSkin(), "small");
        waitLabel.setName("pleaseWaitLabel");
        // Holds the wait label until the first rebuild puts the footer table in its place.
        contentContainer = new Container<>(waitLabel);
        return contentContainer;
    }

    @Override
    protected String getTitle() {
        return "players_online";
    }

    @Override
    protected String getName25() {
        BundleText text = new BundleText(resources, "PlayersOnline");
        return text.get("title");
    }

    @Override
    protected boolean isReady() {
        // The tab's return value is ignored; this dialog always returns false.
        if (openedDialog != null) {
            openedDialog.isReady();
        }
        Messages.BattleSummary latest = manager.getBattleSummary();
        // Reference comparison: a rebuild happens only when the manager hands back a different
        // summary object, not when it returns the same one again.
        if (latest != onlineData) {
            onlineData = latest;
            rebuildTable(latest);
        }

        return false;
    }

    @Override
    public Image createContent() {
        return new Image(resources.getSkin().getRegion("icon_players_online"));
    }
}
