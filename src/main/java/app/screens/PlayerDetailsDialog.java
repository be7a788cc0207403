/*
 * Fills a given dialog with an administrator's view of one player, taken from a
 * SyncProto.Config.Entries message. The view has contact and network fields, a filterable table of
 * moderation entries, and a shop-coin summary with transaction history. refresh is the entry
 * point: it clears the dialog's content table and adds the three sections in that order, top to
 * bottom. The reason select box in the info block rebuilds only the moderation entries and swaps
 * them into the cell remembered in entriesCell. Resizing to the stage is posted to run after
 * refresh returns.
 */
package app.screens;

import app.assets.FontSetup;
import app.client.ActorTints;
import app.client.DateTimeFormats;
import app.client.EnumLabelProvider;
import app.client.PlayerSettings;
import app.common2.BundleText;
import app.common2.Clock;
import app.common2.TextFormats;
import app.context.GameContext;
import app.game.ColoredTextFormatter;
import app.game.TransactionHistoryBuilder;
import app.proto3.AuthProto;
import app.proto3.CommandProto;
import app.proto3.SyncProto;
import app.resources4.ResourceManager;
import app.ui.CoinsLabelFactory;
import app.ui3.AnimatedDialog;
import app.ui3.InteractiveClickListener;
import app.ui3.RuleWidget;
import widgets3.MarkupText;
import widgets3.ScrollPaneWrapper;
import widgets3.TextWrapper;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;

/**
 * Shows the details of a selected player.
 */
public class PlayerDetailsDialog {
    /**
     * Source of the skin, textures and text bundles; also handed to TransactionHistoryBuilder.
     */
    private final ResourceManager game;
    private final PlayerSettings userData;
    private final GameContext serverApi;
    /**
     * A single Clock per dialog. Its time zone formats every entry date, and the same instance is
     * given to the transaction history builder.
     */
    private final Clock formatter;
    /**
     * Cell holding the moderation entries pane. While null, the next build adds a heading and a
     * new cell; once set, later builds only swap the cell's actor.
     */
    private Cell<ScrollPaneWrapper> entriesCell;

    public PlayerDetailsDialog(ResourceManager game,
                               PlayerSettings userData, GameContext serverApi) {
        this.game = game;
        this.userData = userData;
        this.serverApi = serverApi;

        formatter = new Clock();
    }

    /**
     * The whole coins section is skipped when the message has no timestamp field set, since that
     * field supplies the free-coin count.
     */
    private void addCoinsSection(Table table, SyncProto.Config.Entries entries) {
        if (!entries.hasTimestamp()) {
            return;
        }

        var strings = new BundleText(game, "AdminEntries");
        var skin = game.getSkin();
        var freeCoins = entries.getTimestamp();
        // Paid coins are the sum over the pager's ranges. The label shows paid plus free as the
        // total and free on its own. Example: range starts 100 and 250 with free 50 give a total
        // of 400 and free 50, both in grouped form.
        var paidCoins = totalCoins(entries.getPager());
        var coinsLabel = new Label(TextFormats.format(strings.get("coinsTemplate"),
                TextFormats.toGroupedString(paidCoins + freeCoins),
                TextFormats.toGroupedString(freeCoins)), skin,
                "small");

        coinsLabel.setName("shopCoinsLabel");
        var decoratedLabel = CoinsLabelFactory.wrapWithIcon(coinsLabel, game,
                CoinsLabelFactory.CoinType.SHOP_COINS);

        // History rows are built from entries.getFilter() and shown in a scroll pane that prefers
        // 780 by 250 and grows with the dialog.
        var builder = new TransactionHistoryBuilder(game, userData, serverApi, formatter);
        var historyTable = builder.build(entries.getFilter());
        historyTable.setName("coinsHistoryPanel");
        var historyPane = new ScrollPaneWrapper(historyTable, game.getSkin());

        Table coinsTable = new Table();
        coinsTable.add(decoratedLabel).left().row();
        coinsTable.add(historyPane).prefSize(780, 250).grow();

        // The rule and coins block are appended as new rows after everything added so far, so this
        // has to run after the entries section to end up at the bottom.
        table.add(new RuleWidget(skin)).pad(10).growX().row();
        table.add(coinsTable).growX().row();
    }

    /**
     * Builds a new eight-column table on every call. Any reason other than UNKNOWN_REASON keeps
     * only entries whose reason equals it exactly.
     */
    private void addModerationEntries(Table table, SyncProto.Config.Entries entries,
                                      CommandProto.Sanction.Reason reasonFilter) {
        var formatText = new BundleText(game, "AdminEntries");
        var tr = new EnumLabelProvider(game, "ModerationEntry");
        var skin = game.getSkin();
        var entryTable = new Table(skin);
        entryTable.setName("entryTable");
        entryTable.defaults().top().pad(2);

        // Header row of eight labels. Each data row adds the same eight cells and each rule spans
        // eight columns, so a new column needs a matching cell in the loop and a wider colspan.
        entryTable.add(ActorTints.tintHighlight(new Label(formatText.get("created"), skin, "small")));
        entryTable.add(ActorTints.tintHighlight(new Label(formatText.get("until"), skin, "small")));
        entryTable.add(ActorTints.tintHighlight(new Label(formatText.get("source"), skin, "small")));
        entryTable.add(ActorTints.tintHighlight(new Label(formatText.get("reason"), skin, "small")));
        entryTable.add(ActorTints.tintHighlight(new Label(formatText.get("type"), skin, "small")));
        entryTable.add(ActorTints.tintHighlight(new Label(formatText.get("info"), skin, "small"))).expandX();
        entryTable.add(ActorTints.tintHighlight(new Label(formatText.get("comments"), skin, "small"))).expandX();
        entryTable.add(ActorTints.tintHighlight(new Label(formatText.get("author"), skin, "small"))).row();

        entryTable.add(new RuleWidget(skin, "rule_dense")).pad(4).growX().colspan(8).row();

        for (var e : entries.getPageList()) {
            // UNKNOWN_REASON stands for "all reasons"
            if (reasonFilter == CommandProto.Sanction.Reason.UNKNOWN_REASON || e.getReason() == reasonFilter) {
                var comment = TextWrapper.wrap(new Label(e.getComment(), skin, "small"));
                var note = TextWrapper.wrap(new Label(e.getNote(), skin, "small"));
                // Both time values are read as seconds and formatted in the Clock's time zone. A
                // zero timestamp shows "-" instead of a date, while the duration is formatted
                // whatever it holds.
                var duration = DateTimeFormats.formatDateTimeFromSeconds(e.getDuration(), formatter.getTimeZone());
                var timestamp = e.getTimestamp();
                var created = timestamp == 0
                        ? "-"
                        : DateTimeFormats.formatDateTimeFromSeconds(timestamp, formatter.getTimeZone());

                var target = TextWrapper.wrap(new Label(e.getTarget(), skin, "small"));
                var details = TextWrapper.wrap(new Label(e.getDetails(), skin, "small"));

                entryTable.add(duration, "small");
                entryTable.add(created, "small");
                entryTable.add(target).growX();
                entryTable.add(tr.getFieldKey(e.getReason()), "small");
                entryTable.add(tr.getFieldKey(e.getType()), "small");
                entryTable.add(comment).growX();
                entryTable.add(note).growX();
                entryTable.add(details).growX().row();

                entryTable.add(new RuleWidget(skin, "rule_dense")).pad(4).growX().colspan(8).row();
            }
        }

        // An empty expanding last row takes up spare height, so a short list stays packed at the
        // top of the scroll pane.
        entryTable.add().expandY().fill().row();

        var entryPane = new ScrollPaneWrapper(entryTable, skin);

        // The first call after refresh adds the heading and pane and remembers the cell. Later
        // calls from the reason box replace only that cell's actor, so the entries keep their
        // place above the coins section instead of being appended below it.
        if (entriesCell == null) {
            table.add(new Label(formatText.get("entries"), skin, "small")).padTop(4).row();
            entriesCell = table.add(entryPane).prefSize(780, 250).grow();
            table.row();
        } else {
            entriesCell.setActor(entryPane);
        }
    }

    /**
     * Builds the info grid and the reason filter. A field row appears only when its string is
     * non-empty, or for the same-network list when it has at least one result; the labels
     * themselves are created either way.
     */
    private void addPlayerInfo(Table table, SyncProto.Config.Entries entries) {
        var strings = new BundleText(game, "AdminEntries");
        var tr = new EnumLabelProvider(game, "ModerationEntry");
        var skin = game.getSkin();

        // Item order matters: position 0 is the all-reasons text and the following positions
        // follow values() order with UNKNOWN_REASON left out. The change listener converts this
        // position back into a reason.
        var listItems = new Array<String>();
        listItems.add(strings.get("allReasons"));
        for (var entry : CommandProto.Sanction.Reason.values()) {
            if (entry != CommandProto.Sanction.Reason.UNKNOWN_REASON) {
                listItems.add(tr.getFieldKey(entry));
            }
        }

        var reasonCombo = new SelectBox<String>(skin);
        reasonCombo.setItems(listItems);
        reasonCombo.setName("reasonFilterSelectBox");

        var emailLabel = new Label(entries.getName10(), skin, "small");
        emailLabel.setName("emailLabel");
        var discordLabel = new Label(entries.getLabel(), skin, "small");
        discordLabel.setName("discordIdLabel");
        var twitchLabel = new Label(entries.getToken(), skin, "small");
        twitchLabel.setName("twitchIdLabel");
        // The same-network list is drawn as markup in the small font from FontSetup, prepared with
        // the emoji atlas from serverApi's assets. formatGroups is called with true for display
        // and with false for the clipboard copy.
        var atlas = serverApi.getAssets().getEmojis();
        var bitmapFonts = FontSetup.ensureFonts(game, atlas);
        var smallFont = bitmapFonts.getFont("skinSmall");
        var colorDescription = ColoredTextFormatter.formatGroups(entries.getResultList(), true);
        var sameNetworkPlayers = MarkupText.createSafe(colorDescription, smallFont);
        sameNetworkPlayers.setName("sameNetworkPlayersLabel");
        var recoveryTokenLabel = new Label(entries.getPath(), skin, "small");
        recoveryTokenLabel.setName("recoveryTokenLabel");
        var networkIdLabel = new Label(entries.getOwner(), skin, "small");
        networkIdLabel.setName("networkIdLabel");

        // Two-column grid of caption and value; hidden fields leave no empty rows behind.
        var infoTable = new Table();

        if (!entries.getName10().isEmpty()) {
            infoTable.add(new Label(strings.get("email"), skin, "small")).left().padRight(4);
            infoTable.add(emailLabel).left().expandX().row();
        }

        if (!entries.getLabel().isEmpty()) {
            infoTable.add(new Label(strings.get("discordUserId"), skin, "small")).left().padRight(4);
            infoTable.add(discordLabel).left().expandX().row();
        }

        if (!entries.getToken().isEmpty()) {
            infoTable.add(new Label(strings.get("twitchUserId"), skin, "small")).left().padRight(4);
            infoTable.add(twitchLabel).left().expandX().row();
        }

        if (entries.getResultCount() > 0) {
            infoTable.add(new Label(strings.get("sameNetworkPlayers"), skin, "small")).left().padRight(4);
            // The list of players on the same network is wrapped and aligned left (8).
            infoTable.add(TextWrapper.wrapMarkup(sameNetworkPlayers, 8)).growX().row();
        }

        if (!entries.getPath().isEmpty()) {
            infoTable.add(new Label(strings.get("recoveryToken"), skin, "small")).left().padRight(4);
            infoTable.add(recoveryTokenLabel).left().expandX().row();
        }

        if (!entries.getOwner().isEmpty()) {
            infoTable.add(new Label(strings.get("networkId"), skin, "small")).left().padRight(4);
            infoTable.add(networkIdLabel).left().expandX().row();
        }

        // The filter box sits to the right of the info grid, both top-aligned, and the pair
        // scrolls within at most 250 units of height.
        var comboTable = new Table();
        comboTable.add(new Label(strings.get("reason"), skin, "small")).row();
        comboTable.add(reasonCombo).width(149);

        var infoCombo = new Table();
        infoCombo.defaults().pad(4);
        infoCombo.add(infoTable).growX().top();
        infoCombo.add(comboTable).top();

        var scrollPane = new ScrollPaneWrapper(infoCombo, skin);
        table.add(scrollPane).maxHeight(250).growX().row();

        // Clicking a value label copies its raw string to the clipboard. The network list instead
        // copies the false-flag formatting of the same results, not the displayed markup.
        emailLabel.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                Gdx.app.getClipboard().setContents(entries.getName10());
            }
        });
        discordLabel.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                Gdx.app.getClipboard().setContents(entries.getLabel());
            }
        });
        twitchLabel.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                Gdx.app.getClipboard().setContents(entries.getToken());
            }
        });
        sameNetworkPlayers.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                Gdx.app.getClipboard().setContents(ColoredTextFormatter.formatGroups(entries.getResultList(), false));
            }
        });
        recoveryTokenLabel.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                Gdx.app.getClipboard().setContents(entries.getPath());
            }
        });
        networkIdLabel.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                Gdx.app.getClipboard().setContents(entries.getOwner());
            }
        });
        // Changing the filter rebuilds the entries through addModerationEntries on the same table,
        // which reuses entriesCell so nothing else in the dialog moves.
        reasonCombo.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                // the selected index is used as the reason's number
                addModerationEntries(table, entries,
                        CommandProto.Sanction.Reason.forNumber(reasonCombo.getSelectedIndex()));
            }
        });
    }

    /**
     * Sums getStart over every range and returns 0 when there are none. Example: starts 100 and
     * 250 give 350.
     */
    private long totalCoins(AuthProto.Account coins) {
        long result = 0;

        for (var span : coins.getRangesList()) {
            result += span.getStart();
        }

        return result;
    }

    /**
     * Fits the dialog to the stage minus 20 on each axis, so 1280 by 720 becomes 1260 by 700, then
     * brings it to the front. getStage is dereferenced, so the dialog must already be on a stage
     * when this runs.
     */
    private static void resizeToStage(AnimatedDialog dialog) {
        dialog.setSize(dialog.getStage().getWidth() - 20,
                dialog.getStage().getHeight() - 20);
        dialog.showInFront();
    }

    public void refresh(SyncProto.Config.Entries entries, AnimatedDialog dialog) {
        // clearChildren drops the old cell, so the reference is reset and the entries section adds
        // a fresh cell instead of reusing a detached one.
        entriesCell = null;
        var table = dialog.getSafeContentTable();
        table.clearChildren();

        // The call order sets the vertical layout: info on top, then entries, then coins.
        addPlayerInfo(table, entries);
        addModerationEntries(table, entries, CommandProto.Sanction.Reason.UNKNOWN_REASON);
        addCoinsSection(table, entries);

        // Posted with postRunnable, so resizing runs on the application thread after this call
        // returns, once the new content is in the table.
        Gdx.app.postRunnable(() -> resizeToStage(dialog));
    }
}
