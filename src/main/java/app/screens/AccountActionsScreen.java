/*
 * Builds an account-actions menu: a grid of animated icon buttons with captions, then a divider
 * and an account info panel. Each button either switches to another screen, runs a local handler,
 * or opens a web page, and every kind of button is made by createActionButton. That method loads
 * the icon frames, attaches the click handler, records the caption label in actionLabels under its
 * action key and wraps the button in a sale tag. buildLoadedContent fills actionTable through
 * addToGrid, so actionTable must be created before the first addToGrid call. createDependencies
 * hands the base screen one AccountDataDependency built from the same client, progress and clock
 * this screen uses.
 */
package app.screens;

import app.game.AccountInfoPanel;
import app.game.ShopCoinsDialogPresenter;

import app.progress.ProgressRecord;

import app.loading.AccountDataDependency;
import app.loading.DataDependency;

import app.ui.SaleUi;

import game.net.GameClient;

import app.common2.Clock;
import app.common2.BundleText;
import app.common2.UrlOpener;

import app.store.PaymentOptions;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;

import app.client.ActorTints;
import app.client.ItemBonusTable;
import app.client.RoleNames;

import app.viewport.ViewportSet;

import app.ui3.ButtonFactory;
import app.ui3.InteractiveClickListener;
import app.ui3.RuleWidget;
import app.ui3.AnimatedDialog;
import app.ui3.DialogFactory2;

import app.resources4.ResourceManager;

import app.proto3.SaleProto.SaleEffect;

public class AccountActionsScreen extends DataDependantScreen {

    private final GameClient client;
    private final ProgressRecord progress;
    private final PaymentOptions paymentOptions;
    private final Clock clock;
    /**
     * Caption labels keyed by action key such as "buy_coins", filled by createActionButton; a
     * repeated key overwrites the earlier label.
     */
    private final ObjectMap<String, Label> actionLabels;

    /**
     * Created anew on each buildLoadedContent call; addToGrid dereferences it, so it must be set
     * before any button is added.
     */
    private Table actionTable;

    public AccountActionsScreen(
            ResourceManager resourceManager, ViewportSet viewports,
            ScreenBuilder screenBuilder) {
        super(resourceManager, viewports, screenBuilder);
        this.client = screenBuilder.getDialogSkin().getClient();
        this.progress = screenBuilder.getSettings().getCurrent();
        this.paymentOptions = screenBuilder.getAssets().getPaymentOptions();
        // One Clock instance is shared by the character-limit checks, the account info panel and
        // the data dependency, so all of them read time from the same object.
        this.clock = new Clock();
        this.actionLabels = new ObjectMap<>();
    }

    @Override
    protected void buildLoadedContent(Table content) {
        actionTable = new Table();
        // Top-aligns every cell so items whose captions wrap to different heights still line up
        // along their icons.
        actionTable.defaults().top();

        // Call order fixes grid position: the 20 fixed entries fill rows of 7, 7 and 6, and staff
        // get a 21st admin cell that completes the third row.
        addToGrid(createRunnableButton("buy_coins", "buyCoins", this::onBuyCoins));
        // Passing PREMIUM_DISCOUNT lets the sale tag appear on this button when the bonus table
        // holds that effect; plain buttons pass SALETYPE_NOT_SET instead.
        addToGrid(createScreenAction(
                "buy_premium", "buyPremium",
                SaleEffect.EffectType.PREMIUM_DISCOUNT,
                SubscriptionShopScreen.class));
        addToGrid(createRunnableButton("create_character", "newCharacter", this::onCreateCharacter));
        addToGrid(createScreenButton("delete_character", "deleteCharacter", DeleteCharacterScreen.class));
        addToGrid(createRunnableButton("undelete_character", "undeleteCharacter", this::onUndeleteCharacter));
        addToGrid(createRunnableButton("buy_character", "characterMarket", this::onCharacterMarket));
        addToGrid(createScreenButton("sell_character", "sellPlayer", SellCharacterScreen.class));
        addToGrid(createRunnableButton("join_global_war", "joinGlobalWar", this::onJoinGlobalWar));
        addToGrid(createScreenButton("change_password", "changePassword", ChangePasswordScreen.class));
        addToGrid(createScreenButton("change_email", "changeEmail", ChangeEmailScreen.class));
        addToGrid(createActionButton(
                "change_name", "changeName",
                SaleEffect.EffectType.CHANGE_NAME,
                this::onChangeName));
        addToGrid(createScreenAction(
                "change_server", "changeWorld",
                SaleEffect.EffectType.CHANGE_TO_WORLD,
                ChangeServersScreen.class));
        addToGrid(createUrlButton("rankings", "rankings", "https://www.game.example/rankings"));
        addToGrid(createScreenButton("referrals", "referrals", ReferralsScreen.class));
        addToGrid(createScreenButton("claim_coupon", "claimCoupon", ClaimCouponScreen.class));
        addToGrid(createScreenButton("set_one_time_password", "setOneTimePassword", OneTimePasswordScreen.class));
        addToGrid(createScreenButton("delete_account", "deleteAccount", DeleteAccountScreen.class));
        addToGrid(createScreenButton("import_data", "importData", DataImporterScreen.class));
        addToGrid(createScreenButton("twitch", "twitch", TwitchAccountDialog.class));
        addToGrid(createScreenButton("discord", "discord", DiscordScreen.class));

        // Only staff role kinds get the admin entry, appended last so it never shifts the other
        // buttons.
        if (RoleNames.isStaffRole(progress.getKind())) {
            addToGrid(createScreenButton("admin", "admin", AdminTab.class));
        }

        // Looks labels up by the action keys used above, so a renamed key here must match the one
        // passed to its create call.
        ActorTints.tintGood(actionLabels.get("buy_coins"));
        ActorTints.tintGood(actionLabels.get("buy_premium"));

        content.add(actionTable).row();
        content.add(new RuleWidget(resources.getSkin())).growX().pad(10).row();
        // The info panel sits below the grid and divider and receives the shared clock.
        content.add(AccountInfoPanel.createAccountInfo(progress, resources, clock)).growX();
    }

    private void addToGrid(Actor actor) {
        actionTable.add(actor);
        // Starts a new row after every seventh action.
        if (actionTable.getCells().size % 7 == 0) {
            actionTable.row();
        }
    }

    /**
     * Screen button with no sale effect, so the sale check always asks about SALETYPE_NOT_SET.
     */
    private Actor createScreenButton(
            String action, String caption, Class<? extends BaseScreen> screenClass) {
        return createScreenAction(action, caption, SaleEffect.EffectType.SALETYPE_NOT_SET, screenClass);
    }

    /**
     * Defers the screen switch into a lambda so it happens on click, not while the grid is being
     * built.
     */
    private Actor createScreenAction(
            String action,
            String caption,
            SaleEffect.EffectType saleType,
            Class<? extends BaseScreen> screenClass) {
        return createActionButton(action, caption, saleType, () -> openScreen(screenClass));
    }

    private Actor createRunnableButton(String action, String caption, Runnable runnable) {
        return createActionButton(action, caption, SaleEffect.EffectType.SALETYPE_NOT_SET, runnable);
    }

    /**
     * The URL is captured in the lambda and opened through UrlOpener on click.
     */
    private Actor createUrlButton(String action, String caption, String url) {
        return createRunnableButton(action, caption, () -> openUrl(url));
    }

    /**
     * Common builder for every grid entry: animated button over a caption, with the button wrapped
     * by SaleUi; returns the enclosing Table, not the button itself.
     */
    private Actor createActionButton(
            String action,
            String caption,
            SaleEffect.EffectType saleType,
            Runnable runnable) {
        BundleText bundle = new BundleText(resources, "AccountActions");
        Skin skin = resources.getSkin();

        // If no "<action>_0" image exists the frame array is empty and is passed on as is.
        Array<TextureRegion> frames = loadFrames(action);
        Actor button = DialogFactory2.createAnimatedButton(frames, skin, 2);
        // Named from the caption, e.g. "buyCoins" gives "buyCoinsButton", so the button can be
        // found by name.
        button.setName(caption + "Button");
        button.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                runnable.run();
            }
        });

        Label captionLabel = widgets3.TextWrapper.wrap(new Label(bundle.get(caption), skin, "small"));
        actionLabels.put(action, captionLabel);

        // The sale condition is passed as a supplier rather than a computed boolean, so SaleUi
        // decides when to evaluate it; the bonus table and hours are read once, here.
        ItemBonusTable bonusTable = progress.getState();
        Actor saleButton = SaleUi.wrapWithSaleTag(
                () -> canUseSale(bonusTable, saleType),
                bonusTable.getHours(),
                skin,
                button
        );

        Table item = new Table();
        item.add(saleButton).row();
        // A preferred width of 110 sets the width the wrapped caption lays out in.
        item.add(captionLabel).prefWidth(110);

        return item;
    }

    /**
     * Starts at frame 0; e.g. with buy_coins_0.png and buy_coins_1.png present but no
     * buy_coins_2.png the result holds two regions.
     */
    private Array<TextureRegion> loadFrames(String key) {
        Array<TextureRegion> result = new Array<>();
        loadFramesRecursive(key, 0, result);
        return result;
    }

    // Loads key_0, key_1, ... until the next frame image is missing.
    private void loadFramesRecursive(String key, int frame, Array<TextureRegion> out) {
        String path = buildImagePath(key, frame);
        // Checking contains first stops the recursion at the first gap without asking the resource
        // manager for a missing path; frames after a gap are never loaded.
        if (!resources.contains(path)) {
            return;
        }

        out.add(new TextureRegion(resources.get(path, Texture.class)));
        // One recursive call per frame found, so recursion depth equals the frame count.
        loadFramesRecursive(key, frame + 1, out);
    }

    private String buildImagePath(String key, int frame) {
        return "image/account_actions/" + key + "_" + frame + ".png";
    }

    private void openScreen(Class screenClass) {
        setNextScreen(screenClass);
    }

    /**
     * When showDialog returns false the coin dialog was not shown, and the player is sent to
     * PaymentsScreen instead.
     */
    private void onBuyCoins() {
        boolean ok = new ShopCoinsDialogPresenter(
                resources,
                progress,
                paymentOptions,
                stage
        ).showDialog();
        if (!ok) {
            setNextScreen(PaymentsScreen.class);
        }
    }

    private void onCreateCharacter() {
        // Compares the number of entries in getSteps with the premium-dependent maximum; e.g. with
        // a maximum of 3 and 3 entries the limit dialog appears instead of the screen.
        if (progress.getSteps().size() < app.game.PremiumHelper.getMaxCharacters(progress, clock)) {
            setNextScreen(CreateCharacterScreen.class);
        } else {
            showCharacterLimitDialog();
        }
    }

    private void onUndeleteCharacter() {
        // Undeleting uses the same limit as creating, since restoring also adds to the count.
        if (progress.getSteps().size() < app.game.PremiumHelper.getMaxCharacters(progress, clock)) {
            setNextScreen(UndeleteCharacterTab.class);
        } else {
            showCharacterLimitDialog();
        }
    }

    private void onCharacterMarket() {
        // Meta is reset before the market screen opens, so that screen starts from a cleared
        // state.
        progress.getMeta().reset();
        setNextScreen(CharacterMarketScreen.class);
    }

    private void onChangeName() {
        // Stage index is set to -1 before both the rename and global war screens open.
        progress.setStageIndex(-1);
        setNextScreen(ChangeNameScreen.class);
    }

    private void onJoinGlobalWar() {
        progress.setStageIndex(-1);
        setNextScreen(GlobalWarScreen.class);
    }

    private void showCharacterLimitDialog() {
        BundleText bundle = new BundleText(resources, "CharacterLimitDialog");
        Skin skin = resources.getSkin();

        AnimatedDialog dialog = new AnimatedDialog(bundle.get("title"), skin);
        dialog.setName("characterLimitDialog");
        dialog.text(ActorTints.tintError(new Label(bundle.get("limit"), skin, "small")));
        dialog.button(ButtonFactory.bigButton(bundle.get("close"), skin));
        dialog.show(stage);
    }

    /**
     * Wraps the single effect type in an array because hasAnyCount takes a collection.
     */
    private static boolean canUseSale(ItemBonusTable bonusTable, SaleEffect.EffectType saleType) {
        return bonusTable.hasAnyCount(Array.with(saleType));
    }

    private static void openUrl(String url) {
        UrlOpener.open(url);
    }

    @Override
    String getTitle() {
        return new BundleText(resources, "AccountActions").get("title");
    }

    @Override
    Class<? extends BaseScreen> getBackScreenClass() {
        return CharactersTab.class;
    }

    @Override
    Image getHeaderImage() {
        // Returning null means this screen has no header image.
        return null;
    }

    @Override
    protected Array<DataDependency> createDependencies() {
        return Array.with(new AccountDataDependency(
                client,
                progress,
                clock
        ));
    }
}
