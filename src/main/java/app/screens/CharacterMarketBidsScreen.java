/*
 * Lists the account's own character-market bids and opens a details page for a chosen one.
 * fillContent shows a wait label, sends an encrypted own-bids request and marks the screen not
 * ready. The registered listener marks it ready again and passes the reply to handleBidsResponse.
 * That method shows the out-of-sync dialog, the bid list or a generic error. Tapping an entry
 * stores the character name in the current record's meta before switching to
 * CharacterMarketPlayerDetailsPage.
 */
package app.screens;

import app.client.ActorTints;
import app.client.DateTimeFormats;
import app.common2.BundleText;
import app.common2.Clock;
import app.game.CharacterFilter;
import app.progress.ProgressRecord;
import app.proto3.CharacterMarketProto;
import app.proto3.SyncProto;
import app.resources4.ResourceManager;
import app.ui3.ListTapListener;
import app.viewport.ViewportSet;

import widgets3.ItemList;
import widgets3.ScrollPaneWrapper;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

import java.util.List;

import game.net.GameClient;

public class CharacterMarketBidsScreen extends AccountScreen {

    /**
     * Client used for sending, taken from the assets' dialog skin; its session supplies the GCM
     * cipher for the token.
     */
    private final GameClient market;
    /**
     * Current settings record, whose schema becomes the request token and whose meta label carries
     * the chosen name to the next screen.
     */
    private final ProgressRecord bidsHolder;
    /**
     * Provides the time zone used to format each bid's time.
     */
    private final Clock localeSource;

    public CharacterMarketBidsScreen(ResourceManager resources, ViewportSet viewports, ScreenBuilder assets) {
        this(resources, viewports, assets, new Clock());
    }

    /**
     * Encrypts the record's schema as the token and sends an own-bids market request. The listener
     * is keyed to GET_CHARACTER_MARKET_OWN_BIDS, so only that reply reaches handleBidsResponse.
     */
    private void requestBids() {
        byte[] request = market.getSession().getCrypto().gcmEncrypt(bidsHolder.getSchema().toByteArray());
        market.send(SyncProto.Element.newBuilder()
                .setCharacterMarket(CharacterMarketProto.MarketRequest.newBuilder()
                .setOwnBids(CharacterMarketProto.SeventhMessage.newBuilder()
                .setToken(com.google.protobuf.j_2.E(request)))).build());
        pendingRequests.addListener(new CharacterFilter(
                CharacterMarketProto.MarketConfig.RequestCase.GET_CHARACTER_MARKET_OWN_BIDS) {

            @Override
            protected void apply(SyncProto.Request request) {
                // Ready is restored before handling, so the screen leaves its waiting state
                // whether the reply is a success or an error.
                setReady(true);
                handleBidsResponse(request.getCharacterMarket().getGetCharacterMarketOwnBids());
            }
        });
    }

    /**
     * OUT_OF_SYNC and SUCCESSFUL are checked first; any other status falls through to a tinted
     * generic error that replaces the wait label.
     */
    private void handleBidsResponse(CharacterMarketProto.SyncResponse response) {
        if (response.getStatus() == CharacterMarketProto.SyncResponse.SyncStatus.OUT_OF_SYNC) {
            ConnectionStatusDialogs.showOutOfSync(this, resources);
            return;
        }
        if (response.getStatus() == CharacterMarketProto.SyncResponse.SyncStatus.SUCCESSFUL) {
            List<CharacterMarketProto.Record2> records = response.getEntriesList();
            showBidList(records);
            return;
        }
        BundleText text = new BundleText(resources, "CharacterMarketBids");
        Skin skin = resources.getSkin();
        Label errorLabel = new Label(text.get("otherError"), skin, "small");
        errorLabel.setName("otherErrorLabel");
        Table table = dialog.getSafeContentTable();
        table.clearChildren();
        table.add(ActorTints.tintError(errorLabel));
    }

    /**
     * Builds one entry per record as "name - time", with the time formatted from getSubject
     * seconds in the clock's time zone. Entries stay in record order, so the tapped index idx maps
     * straight back to records.get(idx); reordering names would break that lookup.
     */
    private void showBidList(List<CharacterMarketProto.Record2> records) {
        BundleText text = new BundleText(resources, "CharacterMarketBids");
        Skin skin = resources.getSkin();
        Table table = dialog.getSafeContentTable();
        table.clearChildren();
        Array<String> names = new Array<>();
        for (CharacterMarketProto.Record2 record: records) {
            String timePlaced = DateTimeFormats.formatDateTimeFromSeconds(
                    record.getSubject(),
                    localeSource.getTimeZone());
            names.add(record.getName() + " - " + timePlaced);
        }
        ItemList<String> list = new ItemList<>(skin);
        list.setName("nameList");
        list.setItems(names);
        list.addListener(new ListTapListener<String>(list) {

            @Override
            public void onItemTap(String name, int idx) {
                chooseCharacter(records.get(idx).getName());
            }
        });
        table.add(new Label(text.get("characters"), skin)).row();
        table.add(new ScrollPaneWrapper(list, skin)).prefWidth(604).prefHeight(300);
    }

    /**
     * Sets the meta label to the chosen name, then switches screens.
     */
    private void chooseCharacter(String name) {
        bidsHolder.getMeta().setLabel(name);
        setNextScreen(CharacterMarketPlayerDetailsPage.class);
    }

    @Override
    String getTitle() {
        return new BundleText(resources, "CharacterMarketBids").get("title");
    }

    /**
     * Shows the wait label, sends the request and marks the screen not ready. The response handler
     * later replaces the label through the dialog's content table.
     */
    @Override
    void fillContent(Table table) {
        BundleText text = new BundleText(resources, "CharacterMarketBids");
        Skin skin = resources.getSkin();
        table.add(new Label(text.get("pleaseWait"), skin, "small"));
        requestBids();
        setReady(false);
    }

    @Override
    Class<? extends BaseScreen> getBackScreenClass() {
        return CharacterMarketScreen.class;
    }

    @Override
    Image getHeaderImage() {
        Texture image = resources.get("image/account_actions/buy_character_0.png", Texture.class);
        return new Image(image);
    }

    /**
     * Takes the market client and current record from the assets; the clock can be passed in.
     */
    CharacterMarketBidsScreen(ResourceManager resources, ViewportSet viewports, ScreenBuilder assets, Clock localeSource) {
        super(resources, viewports, assets);
        this.market = assets.getDialogSkin().getClient();
        this.bidsHolder = assets.getSettings().getCurrent();
        this.localeSource = localeSource;
    }
}
