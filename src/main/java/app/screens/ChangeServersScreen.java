/*
 * Lets the player move a selected character to a different server, using the hooks of the server
 * list screen it extends. runOnLoad first shows a character picker. Its confirm button checks the
 * character's market lock and global-war flag, then shows a warning whose confirm runs the
 * callback given by the base class. After that the base class drives matchesFilter,
 * createServerWidgets, fillServerDetails and joinServerAction. joinServerAction checks the price
 * through TimedStep, sends an encrypted change-world request and registers a listener that hands
 * the reply to showChangeResult. On success the session's character entry is replaced with a copy
 * that points at the new server. characterBox is the shared state read by nearly every hook, and
 * it is null until runOnLoad creates it.
 */
package app.screens;

import app.client.ActorTints;
import app.client.DiscountCalculator;
import app.client.ItemBonusTable;
import app.common2.BundleText;
import app.common2.Clock;
import app.common2.TextFormats;
import app.game.ActionListenerRegistry;
import app.game.KeySorter;
import app.proto3.AuthProto;
import app.proto3.CharacterProto;
import app.proto3.SyncProto;
import app.resources4.ResourceManager;
import app.store.PaymentOptions;
import app.ui.SaleUi;
import app.ui3.AnimatedDialog;
import app.ui3.ButtonFactory;
import app.ui3.InteractiveClickListener;
import app.ui3.RainbowAnimation;
import app.ui3.RuleWidget;
import app.viewport.ViewportSet;

import widgets3.TextWrapper;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.utils.Array;

public class ChangeServersScreen extends ServerListScreen {

    /**
     * Created anew in joinServerAction for each join attempt, then refilled by showChangeResult
     * when the reply arrives.
     */
    private AnimatedDialog resultDialog;
    /**
     * Holds the names of all session characters, sorted case-insensitively. Its selection is the
     * key passed to session.findStep and session.indexOfStep throughout the screen.
     */
    private SelectBox<String> characterBox;
    /**
     * Payment options taken from the assets and handed to TimedStep for the affordability check.
     */
    private final PaymentOptions serverStore;

    /**
     * Builds a KeySorter from the language of the assets locale and delegates to the
     * package-private constructor.
     */
    public ChangeServersScreen(ResourceManager resources, ViewportSet viewports, ScreenBuilder assets) {
        this(resources, viewports, assets, new KeySorter(assets.getLocale().getLanguage()));
    }

    /**
     * Rebuilds the shared dialog with the selected character's name, a rule, a wrapped warning and
     * a server-types note, followed by a destructive confirm button and a back button. Confirm
     * runs c, the callback passed into runOnLoad, so the flow continues only through the base
     * class. Back leaves for AccountActionsScreen. pack comes after all rows are added so the
     * dialog resizes to the new content.
     */
    private void showChangeConfirmation(Runnable c) {
        Table table = dialog.getContentTable();
        table.clearChildren();
        BundleText text = new BundleText(resources, "ChangeServers");
        Skin skin = resources.getSkin();
        Label nameLabel = ActorTints.tintHighlight(new Label(characterBox.getSelected(), skin));
        Label warningLabel = TextWrapper.wrap(ActorTints.tintError(new Label(text.get("changeServer"), skin, "small")));
        Label typeLabel = TextWrapper.wrap(ActorTints.tintHighlight(new Label(text.get("serverTypes"), skin, "small")));
        Actor continueButton = ButtonFactory.bigDestructiveButton(text.get("confirm"), skin);
        continueButton.setName("confirmButton");
        Actor backButton = ButtonFactory.bigSecondaryButton(text.get("back"), skin);
        backButton.setName("backButton");
        table.add(new Label(text.get("changingCharacter"), skin, "small")).row();
        table.add(nameLabel).row();
        // The rule spans the whole dialog width with 10 padding on each side, separating the name
        // from the warnings.
        table.add(new RuleWidget(skin)).fillX().expandX().pad(10).row();
        // prefWidth 302 gives the wrapped labels a width to break lines at; it matches the width
        // of the select box set in runOnLoad.
        table.add(warningLabel).prefWidth(302).row();
        table.add(typeLabel).prefWidth(302).row();
        table.add(continueButton).padTop(4).row();
        table.add(backButton).padTop(4);
        dialog.pack();

        continueButton.addListener(new InteractiveClickListener() {

            @Override
            public void onClick() {
                c.run();
            }
        });
        backButton.addListener(new InteractiveClickListener() {

            @Override
            public void onClick() {
                setNextScreen(AccountActionsScreen.class);
            }
        });
    }

    /**
     * Stacks the server icon, choosing the image from getVisible (true gives open_pvp.png, false
     * gives optional_pvp.png). A rainbow sale animation is layered on top when the state's count
     * for the server label is positive.
     */
    private WidgetGroup createServerItem(SyncProto.Group2.PageInfo server) {
        Stack serverItem = new Stack();
        String background = server.getVisible() ? "open_pvp.png" : "optional_pvp.png";
        Image icon = new Image(resources.get("image/ui/" + background, Texture.class));
        serverItem.add(icon);
        // This is the same count that getCoinCost and fillServerDetails pass to applyDiscount, so
        // the sale marker shows exactly when a non-zero count reaches the discount.
        if (session.getState().getCountByName(server.getLabel()) > 0) {
            RainbowAnimation animation = new RainbowAnimation(resources.getSkin().getRegions("icon_sale"));
            serverItem.add(animation);
        }
        return serverItem;
    }

    /**
     * Passes a base price of 1000 and the state's count for this server's label to
     * DiscountCalculator. joinServerAction uses it for both the affordability check and the
     * request price, and changeServer uses it for the recorded amount.
     */
    private int getCoinCost(SyncProto.Group2.PageInfo server) {
        int cost = 1000;
        return DiscountCalculator.applyDiscount(cost, session.getState().getCountByName(server.getLabel()));
    }

    private Image createCoinIcon() {
        return new Image(resources.getSkin().getRegion("icon_kakele_coins"));
    }

    /**
     * Handles the change-world reply. OUT_OF_SYNC goes straight to the shared out-of-sync dialog
     * and leaves resultDialog untouched. Every code other than SUCCESSFUL maps to one generic
     * error text. On success the local character record is updated at once, before the player
     * closes the dialog. Close only hides the dialog on error, so another server can be tried, but
     * leaves for AccountActionsScreen on success.
     */
    private void showChangeResult(SyncProto.Group2.PageInfo server, AuthProto.SyncResult2 result) {
        if (result.getResultCode() == AuthProto.SyncResult2.ResultCode.OUT_OF_SYNC) {
            ConnectionStatusDialogs.showOutOfSync(this, resources);
            return;
        }
        BundleText text = new BundleText(resources, "ChangeServersDialog");
        Skin skin = resources.getSkin();
        // Declared final so the anonymous close listener can capture it.
        final boolean hasError = result.getResultCode() != AuthProto.SyncResult2.ResultCode.SUCCESSFUL;
        String message;
        switch (result.getResultCode()) {
            case SUCCESSFUL: message = text.get("success");
                break;
            default: message = text.get("otherError");
                break;
        }
        Label messageLabel = ActorTints.tintByFlag(hasError, new Label(message, skin, "small"));
        messageLabel.setName("messageLabel");
        Actor closeButton = ButtonFactory.bigButton(text.get("close"), skin);
        closeButton.setName("closeButton");
        Table table = resultDialog.getSafeContentTable();
        table.clearChildren();
        table.add(TextWrapper.wrap(messageLabel)).prefWidth(302).row();
        table.add(closeButton).padTop(4);
        // The local record changes only after the server has reported success, so a failed or
        // unsynced reply leaves the character on its old server.
        if (!hasError) {
            changeServer(server);
        }
        closeButton.addListener(new InteractiveClickListener() {

            @Override
            public void onClick() {
                if (hasError) {
                    resultDialog.hide();
                } else {
                    setNextScreen(AccountActionsScreen.class);
                }
            }
        });
    }

    /**
     * Supplies the inherited stage to TimedStep through the lambda in joinServerAction, reading
     * the field each time the supplier is called.
     */
    private Stage getStage() {
        return stage;
    }

    /**
     * Replaces the dialog content with an error and a single back button to AccountActionsScreen,
     * with no way to continue. runOnLoad picks it when the character's
     * original-world-if-in-global-war field is non-empty.
     */
    private void showInGlobalWar() {
        BundleText text = new BundleText(resources, "ChangeServers");
        Skin skin = resources.getSkin();
        Label errorLabel = ActorTints.tintError(new Label(text.get("inGlobalWar"), skin, "small"));
        errorLabel.setName("inGlobalWarLabel");
        Actor backButton = ButtonFactory.bigButton(text.get("back"), skin);
        backButton.setName("backButton");
        Table table = dialog.getContentTable();
        table.clearChildren();
        table.add(errorLabel).row();
        table.add(backButton).padTop(4);
        dialog.pack();
        backButton.addListener(new InteractiveClickListener() {

            @Override
            public void onClick() {
                setNextScreen(AccountActionsScreen.class);
            }
        });
    }

    /**
     * Same layout as showInGlobalWar. runOnLoad checks the market lock first, so a character that
     * is both locked and in a global war sees this message.
     */
    private void showLockedInMarket() {
        BundleText text = new BundleText(resources, "ChangeServers");
        Skin skin = resources.getSkin();
        Label errorLabel = ActorTints.tintError(new Label(text.get("lockedInMarket"), skin, "small"));
        errorLabel.setName("lockedInMarketLabel");
        Actor backButton = ButtonFactory.bigButton(text.get("back"), skin);
        backButton.setName("backButton");
        Table table = dialog.getContentTable();
        table.clearChildren();
        table.add(errorLabel).row();
        table.add(backButton).padTop(4);
        dialog.pack();
        backButton.addListener(new InteractiveClickListener() {

            @Override
            public void onClick() {
                setNextScreen(AccountActionsScreen.class);
            }
        });
    }

    /**
     * Records the coin cost on the session tracker under "change_server". It then copies the
     * selected character with the world label, IP from getLink, port from getWidth and open-pvp
     * flag from getVisible, and writes the copy back into the steps list. Protobuf messages are
     * immutable, so toBuilder/build makes the copy and set replaces the list element.
     */
    private void changeServer(SyncProto.Group2.PageInfo server) {
        session.getTracker().recordElapsed(getCoinCost(server), "change_server");
        CharacterProto.Character pc = session.findStep(characterBox.getSelected());
        CharacterProto.Character type = pc.toBuilder()
                .setWorldReplica(server.getLabel())
                .setWorldReplicaIp(server.getLink())
                .setWorldReplicaPort(server.getWidth())
                .setWorldIsOpenPvp(server.getVisible())
                .build();
        // Writing at the index found for the same selected name keeps the list order, and later
        // findStep calls return the updated copy.
        session.getSteps().set(session.indexOfStep(characterBox.getSelected()), type);
    }

    /**
     * Every server that passes matchesFilter is joinable; affordability is checked afterwards in
     * joinServerAction.
     */
    @Override
    protected boolean canJoin(SyncProto.Group2.PageInfo server) {
        return true;
    }

    @Override
    protected String getJoinText() {
        return new BundleText(resources, "ChangeServers").get("join");
    }

    @Override
    protected String getBackgroundStyle() {
        return new BundleText(resources, "ChangeServers").get("title");
    }

    /**
     * One widget per server in input order, so index i of the result corresponds to index i of
     * servers.
     */
    @Override
    protected Array<WidgetGroup> createServerWidgets(com.badlogic.gdx.utils.Array<SyncProto.Group2.PageInfo> servers) {
        Array<WidgetGroup> items = new Array<>();
        for (SyncProto.Group2.PageInfo server : servers) {
            WidgetGroup item = createServerItem(server);
            items.add(item);
        }
        return items;
    }

    /**
     * Hides disabled servers and the character's current server. Open-pvp characters may then move
     * anywhere, while the others see only servers whose getVisible is false. For example, a
     * character on a non-open-pvp world gets false for an enabled, different server with visible
     * true, and true for one with visible false.
     */
    @Override
    protected boolean matchesFilter(SyncProto.Group2.PageInfo server) {
        if (!server.getEnabled()) {
            return false;
        }
        CharacterProto.Character character = session.findStep(characterBox.getSelected());
        boolean isCurrentServer = character.getWorldReplica().equals(server.getLabel());
        if (isCurrentServer) {
            return false;
        }
        if (character.getWorldIsOpenPvp()) {
            return true;
        }
        return !server.getVisible();
    }

    /**
     * Returns without sending anything if TimedStep says the price is not affordable. Otherwise it
     * builds a wait dialog and encrypts the session schema with the connection's GCM cipher for
     * the token. It then sends a change-world item carrying the target label, character name and
     * discounted price. A listener for CHANGE_WORLD payloads forwards the reply to
     * showChangeResult, which replaces the wait text.
     */
    @Override
    protected void joinServerAction(SyncProto.Group2.PageInfo server) {
        TimedStep step = new TimedStep(resources, () -> getStage(), session, serverStore, this::setNextScreen);
        if (!step.canAffordPrice(getCoinCost(server))) {
            return;
        }
        BundleText bundleText = new BundleText(resources, "ChangeServersDialog");
        Skin skin = resources.getSkin();
        resultDialog = new AnimatedDialog(bundleText.get("title"), skin);
        resultDialog.getContentTable().add(new Label(bundleText.get("pleaseWait"), resources.getSkin(), "small"));
        byte[] request = connection.getSession().getCrypto().gcmEncrypt(session.getSchema().toByteArray());
        CharacterProto.Character character = session.findStep(characterBox.getSelected());
        AuthProto.Item proto = AuthProto.Item.newBuilder()
                .setToken(com.google.protobuf.j_2.E(request))
                .setTargetWorld(server.getLabel())
                .setCharacterName(character.getName())
                .setPrice(getCoinCost(server)).build();
        connection.send(SyncProto.Element.newBuilder().setChangeWorld(proto).build());
        // The listener captures server, so the reply is applied to the server that was chosen for
        // this request.
        requestQueue.addListener(new ActionListenerRegistry.ActionListener(SyncProto.Request.PayloadCase.CHANGE_WORLD) {

            @Override
            protected void apply(SyncProto.Request r) {
                showChangeResult(server, r.getChangeWorld());
            }
        });
        resultDialog.show(stage);
    }

    /**
     * Rebuilds the dialog as a character picker. Names are sorted ignoring case, so "bob" and
     * "Alice" become "Alice", "bob". The confirm button checks, in order, the market lock, then a
     * non-empty global-war world, and only then shows the change confirmation that carries c
     * onward.
     */
    @Override
    protected void runOnLoad(Runnable c) {
        Table table = dialog.getContentTable();
        table.clearChildren();
        BundleText text = new BundleText(resources, "ChangeServers");
        Skin skin = resources.getSkin();
        Array<String> names =  new Array<>();
        for (CharacterProto.Character character: session.getSteps()) {
            names.add(character.getName());
        }
        names.sort(String::compareToIgnoreCase);
        characterBox = new SelectBox<>(skin);
        characterBox.setName("characterSelectBox");
        characterBox.setItems(names);
        Actor continueButton = ButtonFactory.bigButton(text.get("confirm"), skin);
        continueButton.setName("confirmButton");
        table.add(new Label(text.get("selectCharacter"), skin)).row();
        table.add(characterBox).width(302).padBottom(4).row();
        table.add(continueButton).row();
        continueButton.addListener(new InteractiveClickListener() {

            @Override
            public void onClick() {
                // The character is looked up at click time, so the current selection in the box is
                // what gets checked.
                CharacterProto.Character character = session.findStep(characterBox.getSelected());
                if (character.getLockedInCharacterMarket()) {
                    showLockedInMarket();
                } else if (!character.getOriginalWorldReplicaIfInGlobalWar().isEmpty()) {
                    showInGlobalWar();
                } else {
                    showChangeConfirmation(c);
                }
            }
        });
    }

    /**
     * Refills the base class's details table with two-column rows: a player label with the
     * character's highlighted name, then a row spanning both columns. That row holds the coin icon
     * and a line with the discounted price and the tracker's current total, both digit-grouped.
     * saleTable is filled by SaleUi.buildSalePrice from the same base 1000, count and the state's
     * hours.
     */
    @Override
    protected void fillServerDetails(SyncProto.Group2.PageInfo server, Table table) {
        table.clearChildren();
        BundleText bundleText = new BundleText(resources, "ChangeServers");
        Skin skin = resources.getSkin();
        CharacterProto.Character character = session.findStep(characterBox.getSelected());
        Label playerLabel = ActorTints.tintHighlight(new Label(character.getName(), skin, "small"));
        playerLabel.setName("playerLabel");
        ItemBonusTable bonuses = session.getState();
        int currentBonus = bonuses.getCountByName(server.getLabel());
        // Repeats the calculation in getCoinCost inline, so the shown price matches the one
        // checked and sent on join.
        int coinCost = DiscountCalculator.applyDiscount(1000, currentBonus);
        long coins = session.getTracker().getTotal();
        String test = TextFormats.format(
                bundleText.get("coinsTemplate"),
                TextFormats.toGroupedString(coinCost),
                TextFormats.toGroupedString(coins));
        Label coinsLabel = new Label(test, skin, "small");
        coinsLabel.setName("coinsLabel");
        Table saleTable = new Table();
        saleTable.setName("saleCoinsTable");
        Actor coinAmountTable = SaleUi.combineLabelAndTable(coinsLabel, saleTable);
        SaleUi.buildSalePrice(1000, currentBonus, bonuses.getHours(), resources, saleTable);
        Table coins1 = new Table();
        coins1.add(createCoinIcon()).left();
        coins1.add(coinAmountTable).right().expandX().row();
        table.add(new Label(bundleText.get("player"), skin, "small")).left();
        table.add(playerLabel).right().expandX().row();
        table.add(coins1).colspan(2).growX().row();
    }

    /**
     * Passes the sorter and a new Clock to the base class, and takes the payment options from the
     * assets.
     */
    ChangeServersScreen(ResourceManager resources, ViewportSet viewports, ScreenBuilder assets, KeySorter sorter) {
        super(resources, viewports, assets, sorter, new Clock());
        this.serverStore = assets.getAssets().getPaymentOptions();
    }
}
