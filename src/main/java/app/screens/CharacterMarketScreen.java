/*
 * Shows one page of character auction offers at a time, sortable by column, and leads the player
 * to a purchase screen for one offer or to a list of their own bids. The current page, sort field
 * and order, saved scroll position, the set of pages already requested and the cached replies all
 * live in the ProgressStats from marketState.getMeta(), so they survive when the screen is
 * rebuilt. Every update goes through refresh(): it requests the current page once, renders the
 * cached reply or a message, restores any saved scroll and enables or disables the page buttons.
 * Server replies come back through a pending-request listener that caches them by page and
 * re-renders only if that page is still the one shown.
 */
package app.screens;

import app.client.ActorTints;
import app.client.DateTimeFormats;
import app.client.EnumLabelProvider;
import app.client.LevelConverter;
import app.client.PlayerSettings;
import app.client.SortField;
import app.client.SortOrder;
import app.common2.BundleText;
import app.common2.Clock;
import app.common2.EnumNameResolver;
import app.common2.TextFormats;
import app.game.AuctionSorter;
import app.game.BidCalculator;
import app.game.CharacterFilter;
import app.progress.ProgressRecord;
import app.progress.ProgressStats;
import app.proto3.CharacterMarketProto;
import app.proto3.CharacterProto;
import app.proto3.SyncProto;
import app.ui3.ButtonFactory;
import app.ui3.InteractiveClickListener;
import app.ui3.PaletteButton;
import app.ui3.RuleWidget;
import app.ui3.TipBox;
import app.resources4.ResourceManager;
import details.ItemTooltipBinder;
import game.net.GameClient;
import widgets3.ScrollPaneWrapper;
import widgets3.TextWrapper;
import app.viewport.ViewportSet;
import app.context.GameContext;
import app.graphics.Atlas;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Event;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.IntSet;
import com.badlogic.gdx.utils.StringBuilder;

import com.google.protobuf.ByteString;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class CharacterMarketScreen extends AccountScreen
{
    private final GameClient connection;
    /**
     * Shared record: getMeta() holds all paging, sort, scroll and cache state, getSchema() bytes
     * become the encrypted request token, and getSteps() lists the player's own characters for
     * isPlayerOwned.
     */
    private final ProgressRecord marketState;
    private final PlayerSettings session;
    /**
     * Injected so the package-private constructor can supply another Clock; createEndingLabel
     * reads wall-clock time from it.
     */
    private final Clock clock;
    /**
     * Supplies the item atlas for offer icons and is handed to the tooltip binder for each item
     * image.
     */
    private final GameContext itemStore;

    public CharacterMarketScreen(ResourceManager resources, ViewportSet viewports, ScreenBuilder screenBuilder)
    {
        this(resources, viewports, screenBuilder, new Clock());
    }

    CharacterMarketScreen(ResourceManager resources,
                          ViewportSet viewports,
                          ScreenBuilder screenBuilder,
                          Clock clock)
    {
        super(resources, viewports, screenBuilder);
        this.connection = screenBuilder.getDialogSkin().getClient();
        this.marketState = screenBuilder.getSettings().getCurrent();
        this.session = screenBuilder.getLocale();
        this.clock = clock;
        this.itemStore = screenBuilder.getTimerSource().get();
    }

    @Override
    String getTitle()
    {
        var bundleText = new BundleText(resources, "CharacterMarket");
        return bundleText.get("title");
    }

    @Override
    void onBuilt()
    {
        super.onBuilt();
        // Sizes the dialog to the stage height minus 20 units, then invalidates so the new height
        // takes effect before it is brought to the front.
        dialog.setHeight(dialog.getStage().getHeight() - 20.0f);
        dialog.invalidateHierarchy();
        dialog.showInFront();
    }

    @Override
    void fillContent(Table contents)
    {
        var messages = new BundleText(resources, "CharacterMarket");
        var skin = resources.getSkin();

        previousPageButton = ButtonFactory.shortSensitiveButton(messages.get("previous"), skin);
        previousPageButton.setName("previousPageButton");
        nextPageButton = ButtonFactory.shortSensitiveButton(messages.get("next"), skin);
        nextPageButton.setName("nextPageButton");

        var helpLabel = new Label(messages.get("help"), skin, "small");
        var helpTip = TipBox.create(skin, helpLabel, 453);

        var bidsButton = ButtonFactory.shortSecondaryButton(messages.get("yourBids"), skin);
        bidsButton.setName("playerBidsButton");

        var topRow = new Table();
        topRow.add(helpTip).left().expandX();
        topRow.add(bidsButton).row();

        var bottomRow = new Table();
        bottomRow.add(previousPageButton);
        bottomRow.add().growX();
        bottomRow.add(nextPageButton).row();

        var innerTable = new Table();
        innerTable.add(topRow).growX().row();
        // Placeholder cell whose actor refresh swaps between the wait, no-offers or error label
        // and the offers scroll pane; every render path depends on this being set first.
        contentCell = innerTable.add().width(770.1f).minHeight(300).growY().padTop(4);
        contentCell.row();
        innerTable.add(bottomRow).growX().padTop(4).row();

        contents.add(innerTable).growY();

        // stats.getCount() is the current page index, not an offer count; both page listeners
        // change it through this captured reference.
        ProgressStats stats = marketState.getMeta();

        previousPageButton.addListener(new InteractiveClickListener()
        {
            @Override
            public void onClick()
            {
                // Going back one page also resets sorting to NONE/ASCENDING. The previous button
                // is disabled on page 0, which keeps the index from going below zero.
                stats.setCount(stats.getCount() - 1);
                resetSort();
                refresh();
            }
        });
        nextPageButton.addListener(new InteractiveClickListener()
        {
            @Override
            public void onClick()
            {
                stats.setCount(stats.getCount() + 1);
                resetSort();
                refresh();
            }
        });
        bidsButton.addListener(new InteractiveClickListener()
        {
            @Override
            public void onClick()
            {
                setNextScreen(CharacterMarketBidsScreen.class);
            }
        });

        // Pruning runs before the first refresh so a page requested on an earlier visit with no
        // reply is sent again instead of being skipped by the guard in requestCharacterListing.
        pruneMissingListings();
        refresh();
    }

    @Override
    Class<? extends BaseScreen> getBackScreenClass()
    {
        return AccountActionsScreen.class;
    }

    @Override
    Image getHeaderImage()
    {
        Texture texture = resources.get("image/account_actions/buy_character_0.png", Texture.class);
        return new Image(texture);
    }

    private void addSeparator(Table table, Skin skin)
    {
        table.add(new RuleWidget(skin)).
                growX().
                colspan(table.getColumns()).
                padLeft(10).
                padRight(10).
                row();
    }

    // Drops requested pages whose listing never arrived so they get requested again.
    private void pruneMissingListings()
    {
        ProgressStats stats = marketState.getMeta();

        IntSet.IntSetIterator iterator = stats.getKeys().iterator();
        // hasNext is a field on libGDX's IntSetIterator, and iterator.remove() is the supported
        // way to delete keys during this loop.
        while (iterator.hasNext)
        {
            int key = iterator.next();

            if (!stats.getValues().containsKey(key))
            {
                iterator.remove();
            }
        }
    }

    private Actor createBuyButton(String characterName, BundleText messages)
    {
        Actor button = ButtonFactory.shortButton(messages.get("buy"), resources.getSkin());
        button.setName("buyButton");
        button.addListener(new InteractiveClickListener()
        {
            @Override
            public void onClick()
            {
                // The chosen character name is stored in the shared meta record just before the
                // screen switches.
                marketState.getMeta().setLabel(characterName);
                setNextScreen(BuyCharacterScreen.class);
            }
        });
        return button;
    }

    private Label createSortHeader(String field, SortField sortField, BundleText messages)
    {
        String text = messages.get(field);

        // Header text longer than 12 characters uses the smaller "tiny" style, so a 13-character
        // header renders tiny and a 12-character one small.
        String styleName = text.length() > 12 ? "tiny" : "small";

        Label label = new Label(text, resources.getSkin(), styleName);
        label = ActorTints.tintHighlight(label);

        label.addListener(new InteractiveClickListener()
        {
            @Override
            public void onClick()
            {
                // Only the cached page is re-sorted: refresh calls requestCharacterListing, which
                // returns early because the page is already in the requested set.
                toggleSort(sortField);
                refresh();
            }
        });
        return label;
    }

    private Label createLevelLabel(CharacterMarketProto.Offer offer)
    {
        // The level shown is derived from the offer's timestamp through LevelConverter and then
        // formatted with grouping.
        StringBuilder level = TextFormats.toGroupedString(LevelConverter.toLevel(offer.getTimestamp()));
        return new Label(level, resources.getSkin(), "small");
    }

    private Actor createCharacterCell(CharacterMarketProto.Offer offer, Skin skin, BundleText messages)
    {
        StringBuilder nameLabelText = new StringBuilder(offer.getName());
        Color nameLabelColor = Color.WHITE;
        // An active subject takes priority: it gets the highlight color and the bid-owner suffix
        // even if the player also owns that name. The dim color and player-owner suffix apply only
        // otherwise.
        if (offer.getSubject().getActive())
        {
            nameLabelColor = BidCalculator.highlightColor;
            nameLabelText.append(' ').append(messages.get("bidOwner"));
        }
        else if (isPlayerOwned(offer.getName()))
        {
            nameLabelColor = BidCalculator.dimColor;
            nameLabelText.append(' ').append(messages.get("playerOwner"));
        }
        // The length check counts the appended suffix, so a short name plus its suffix can still
        // push the label past 10 characters and into the "tiny" style.
        String labelStyle = nameLabelText.length() > 10 ? "tiny" : "small";
        Actor nameLabel = new Label(nameLabelText, skin, labelStyle);
        nameLabel.setColor(nameLabelColor);

        Atlas mapping = itemStore.getAssets().getItems();
        // The same level shown in the level column is passed to each item tooltip.
        int playerLevel = LevelConverter.toLevel(offer.getTimestamp());
        Table itemsTable = new Table();
        itemsTable.setName("itemsTable");
        for (var entry : offer.getDetails().getEntriesList())
        {
            Image image = new Image(mapping.getRegion(entry.getItemId()));
            // Each tooltip gets a supplier that captures its own loop entry, so every image shows
            // the details of its own item.
            ItemTooltipBinder.bindSlotDetails(image,
                                              resources,
                                              itemStore,
                                              session,
                                              playerLevel,
                                              () -> entry);
            itemsTable.add(image);
        }

        Table innerTable = new Table();
        innerTable.add(nameLabel).left().row();
        innerTable.add(itemsTable).left();
        return innerTable;
    }

    private Label createCountLabel(CharacterMarketProto.Offer offer, Skin skin)
    {
        StringBuilder labelText = TextFormats.toGroupedString(offer.getSubject().getCount());
        // Formatted counts longer than 6 characters switch to "tiny"; a 7-character string such as
        // "1234567" would render tiny.
        String labelStyle = labelText.length() > 6 ? "tiny" : "small";
        return new Label(labelText, skin, labelStyle);
    }

    private Label createEndingLabel(CharacterMarketProto.Offer offer, Skin skin)
    {
        CharacterMarketProto.Record info = offer.getSubject();
        // Time left is computed in seconds: with getLimit() at 1000 and a current time of 940
        // seconds, formatDuration receives 60. A limit already in the past gives a negative value.
        long currentTime = TimeUnit.MILLISECONDS.toSeconds(clock.getWallClockMillis());
        String endingText = DateTimeFormats.formatDuration(info.getLimit() - currentTime, resources);
        return TextWrapper.wrap(new Label(endingText, skin, "tiny"));
    }

    private Label createPriceLabel(CharacterMarketProto.Offer offer)
    {
        return TextWrapper.wrap(new Label(offer.getLabel(), resources.getSkin(), "tiny"));
    }

    private void requestCharacterListing(int page)
    {
        ProgressStats stats = marketState.getMeta();
        // A page is sent at most once while it stays in getKeys(); it is only re-sent after
        // showOtherError or pruneMissingListings removes it.
        if (stats.getKeys().contains(page))
        {
            return;
        }

        stats.getKeys().add(page);

        // The request token is the record's schema bytes encrypted with the session's GCM crypto.
        byte[] hash = connection.getSession().getCrypto().gcmEncrypt(marketState.getSchema().toByteArray());
        SyncProto.Element request = SyncProto.Element.newBuilder().
                setCharacterMarket(CharacterMarketProto.MarketRequest.newBuilder().
                        setListCharacterMarket(CharacterMarketProto.HouseRequest.newBuilder().
                                setPage(page).
                                setToken(ByteString.copyFrom(hash)))).
                build();
        connection.send(request);
        // The listener matches LIST_CHARACTER_MARKET replies and captures the requested page, so
        // the reply is filed under that page.
        pendingRequests.addListener(new CharacterFilter(CharacterMarketProto.MarketConfig.RequestCase.LIST_CHARACTER_MARKET)
        {
            @Override
            protected void apply(SyncProto.Request request)
            {
                onBidResult(page, request.getCharacterMarket().getListCharacterMarket());
            }
        });
    }

    private void onBidResult(int page, CharacterMarketProto.Reply reply)
    {
        CharacterMarketProto.Reply.Status status = reply.getStatus();
        // OUT_OF_SYNC shows the connection dialog and OTHER_ERROR shows a retryable error. Any
        // other status is treated as a usable reply and cached.
        if (status == CharacterMarketProto.Reply.Status.OUT_OF_SYNC)
        {
            ConnectionStatusDialogs.showOutOfSync(this, resources);
        }
        else if (status == CharacterMarketProto.Reply.Status.OTHER_ERROR)
        {
            showOtherError(page);
        }
        else
        {
            ProgressStats stats = marketState.getMeta();
            stats.getValues().put(page, reply);
            // A reply for a page the player has already left is cached without re-rendering; it is
            // shown when the player navigates back to that page.
            if (page == stats.getCount())
            {
                refresh();
            }
        }
    }

    private static void setScrollPosition(ScrollPaneWrapper scrollPane, float value)
    {
        scrollPane.setScrollY(value);
        scrollPane.updateVisualScroll();
    }

    private boolean onScroll(ScrollPaneWrapper scrollPane, Event event)
    {
        // Stores the scroll position on every event the pane receives. Returning false leaves the
        // event unhandled.
        marketState.getMeta().setRatio(scrollPane.getScrollY());
        return false;
    }

    private void restoreScroll()
    {
        ProgressStats stats = marketState.getMeta();
        float scroll = stats.getRatio();
        // The saved value is cleared to -1 so it is applied only once; a negative value means
        // nothing is saved, and no scroll is restored when the content is a message label.
        stats.setRatio(-1);
        Actor top = contentCell.getActor();
        if (top instanceof ScrollPaneWrapper)
        {
            if (!(scroll < 0))
            {
                var scrollPane = (ScrollPaneWrapper) top;
                // The scroll is posted to run on a later frame rather than set here, after the
                // pane has already been placed in contentCell.
                Gdx.app.postRunnable(() -> setScrollPosition(scrollPane, scroll));
            }
        }
    }

    private boolean isPlayerOwned(String characterName)
    {
        // Ownership is a linear scan comparing names exactly, case-sensitive, against the player's
        // characters.
        for (CharacterProto.Character character : marketState.getSteps())
        {
            if (character.getName().equals(characterName))
            {
                return true;
            }
        }

        return false;
    }

    private void resetSort()
    {
        ProgressStats stats = marketState.getMeta();
        stats.setKind(SortField.NONE);
        stats.setPhase(SortOrder.ASCENDING);
    }

    private void showMessage(Label label)
    {
        label.setAlignment(Align.center);
        contentCell.setActor(label);
    }

    private void showOtherError(int page)
    {
        BundleText messages = new BundleText(resources, "CharacterMarket");
        Skin skin = resources.getSkin();

        // Removing the page from the requested set lets a click on the error label, through
        // refresh, send the request again.
        marketState.getMeta().getKeys().remove(page);
        Label errorLabel = ActorTints.tintError(new Label(messages.get("otherError"), skin, "small"));
        errorLabel.setName("errorLabel");
        showMessage(errorLabel);
        errorLabel.addListener(new InteractiveClickListener()
        {
            @Override
            public void onClick()
            {
                refresh();
            }
        });
    }

    private void refreshCharacters(int page)
    {
        BundleText messages = new BundleText(resources, "CharacterMarket");
        EnumNameResolver enumNames = new EnumLabelProvider(resources);
        Skin skin = resources.getSkin();

        ProgressStats stats = marketState.getMeta();
        SortField sortKind = stats.getKind();
        SortOrder sortOrder = stats.getPhase();

        // A null reply means the request has not been answered yet, so the wait message is shown.
        CharacterMarketProto.Reply reply = stats.getValues().get(page);
        if (reply == null)
        {
            showMessage(new Label(messages.get("pleaseWait"), skin, "small"));
        }
        else if (reply.getItemsList().isEmpty())
        {
            showMessage(new Label(messages.get("noOffers"), skin, "small"));
        }
        else
        {
            Table table = new Table();
            table.setName("charactersTable");
            table.pad(2);
            table.top();
            table.defaults().pad(2);
            // Seven header cells match the seven cells added per offer row. addSeparator uses
            // table.getColumns() for its colspan, so separators span the full row.
            table.add(createSortHeader("name", SortField.NAME, messages)).growX();
            table.add(createSortHeader("level", SortField.LEVEL, messages));
            table.add(createSortHeader("vocation", SortField.VOCATION, messages));
            table.add(createSortHeader("server", SortField.SERVER, messages));
            table.add(TextWrapper.wrap(createSortHeader("price", SortField.PRICE, messages))).prefWidth(84);
            table.add(createSortHeader("ending", SortField.END_DATE, messages));
            table.add(createSortHeader("actions", SortField.NONE, messages)).row();
            addSeparator(table, skin);

            // Sorting uses the field and order stored in stats, which start as NONE and ASCENDING
            // after resetSort.
            Iterable<CharacterMarketProto.Offer> sortedOffers =
                    AuctionSorter.sortOffers(reply.getItemsList(), sortKind, sortOrder);
            for (var sortedOffer : sortedOffers)
            {
                table.add(createCharacterCell(sortedOffer, skin, messages)).expandX().left();
                table.add(createLevelLabel(sortedOffer));
                table.add(new Label(enumNames.getFieldKey(sortedOffer.getStatus()), skin, "small"));
                table.add(createPriceLabel(sortedOffer)).prefWidth(110);
                table.add(createCountLabel(sortedOffer, skin));
                table.add(createEndingLabel(sortedOffer, skin)).prefWidth(120);
                table.add(createBuyButton(sortedOffer.getName(), messages)).row();
                addSeparator(table, skin);
            }

            ScrollPaneWrapper scrollPane = new ScrollPaneWrapper(table, skin, "semiTransparent");
            scrollPane.setName("charactersTableScrollPane");
            // The lambda returns onScroll's false, so the listener records positions without
            // consuming events.
            scrollPane.addListener(event -> onScroll(scrollPane, event));

            contentCell.setActor(scrollPane);
        }
    }

    private void refresh()
    {
        // Order matters: the request goes out before rendering so a missing reply shows the wait
        // message, scroll is restored after the new pane is in contentCell, and the buttons are
        // updated from the latest cache.
        requestCharacterListing(marketState.getMeta().getCount());
        refreshCharacters(marketState.getMeta().getCount());
        restoreScroll();
        updatePageButtons();
    }

    private void updatePageButtons()
    {
        ProgressStats stats = marketState.getMeta();
        previousPageButton.setDisabled(stats.getCount() == 0);
        int page = stats.getCount();

        CharacterMarketProto.Reply reply = stats.getValues().get(page);
        // Next is disabled while the current page has no cached reply, or when that reply's
        // getVersion() equals page + 1; on page 2, a reply with version 3 disables it.
        nextPageButton.setDisabled(reply == null || reply.getVersion() == page + 1);
    }

    private void toggleSort(SortField kind)
    {
        ProgressStats stats = marketState.getMeta();
        // Choosing a different column starts ascending; clicking the same column again flips
        // between ascending and descending.
        if (stats.getKind() != kind)
        {
            stats.setKind(kind);
            stats.setPhase(SortOrder.ASCENDING);
        }
        else
        {
            stats.setPhase(stats.getPhase() == SortOrder.ASCENDING ? SortOrder.DESCENDING : SortOrder.ASCENDING);
        }
    }

    /**
     * Assigned in fillContent and required by showMessage, refreshCharacters and restoreScroll.
     */
    private Cell<?> contentCell;
    private PaletteButton previousPageButton;
    private PaletteButton nextPageButton;
}
