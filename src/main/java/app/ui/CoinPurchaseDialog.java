/*
 * Checks whether the player can cover a price and, when not, opens a dialog that shows the
 * shortfall, with Close and Buy Coins buttons. Subclasses supply both coin balances, whether a
 * stage is shown and the purchase action. canAffordPrice compares the price against the sum of
 * both balances, and canAffordTransfer against getCoins alone. A failed check opens the dialog as
 * a side effect. Only the latest dialog is kept in the field, and opening one hides the previous.
 */
package app.ui;

import app.ui3.AnimatedDialog;
import app.ui3.ButtonFactory;
import app.ui3.InteractiveClickListener;
import app.ui3.RuleWidget;
import app.ui3.UiAnimations;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import app.resources4.ResourceManager;
import widgets3.TextWrapper;
import app.skin.DefaultSkinStyle;
import app.common2.BundleText;
import app.common2.TextFormats;
import app.client.ActorTints;

public abstract class CoinPurchaseDialog {
    protected final ResourceManager assets;
    protected final StageProvider stageProvider;
    private AnimatedDialog dialog;

    protected CoinPurchaseDialog(ResourceManager assets, StageProvider stageProvider) {
        this.assets = assets;
        this.stageProvider = stageProvider;
    }

    private void showNoCoinsDialog(long coins, boolean freeCoins) {
        // Hiding first keeps two of these dialogs from being open at once before the field is
        // overwritten.
        hideDialog();
        BundleText texts = new BundleText(assets, "NoShopCoinsDialog");
        Skin skin = assets.getSkin();
        // While a stage is shown, the dialog gets a semi-transparent background and is not modal;
        // otherwise it is modal with the default background.
        String backgroundStyle = isStageShown() ? "semiTransparentNoStageBackground" : "default";
        dialog = new AnimatedDialog(texts.get("title"), skin, backgroundStyle);
        dialog.setName("noShopCoinsDialog");
        dialog.setModal(!isStageShown());
        String freeLabel = freeCoins ? texts.get("transferable") : "";
        // The coins argument is the price being checked, so the message states the amount needed;
        // the transferable label is filled in only for transfer checks.
        String noCoinsText = TextFormats.format(texts.get("noCoinsTemplate"), TextFormats.toGroupedString(coins), freeLabel);
        Label noCoins = new Label(noCoinsText, skin, "small"); noCoins.setName("noCoinsLabel");
        Image coinIcon = new Image(assets.getSkin().getRegion("icon_kakele_coins"));
        // The first value is the total of both balances and the second is getCoins alone: with 300
        // and 200 transferable, it shows 500 and 300.
        long owned = getCoins() + getTransferableCoins();
        String ownedText = TextFormats.format(texts.get("coinsTemplate"), TextFormats.toGroupedString(owned), TextFormats.toGroupedString(getCoins()));
        Label coinCount = new Label(ownedText, skin, "small"); coinCount.setName("coinsLabel");
        Table coinTable = new Table();
        coinTable.add(coinIcon).padRight(4f);
        coinTable.add(coinCount);

        Actor closeButton = ButtonFactory.bigSecondaryButton(texts.get("close"), skin); closeButton.setName("closeButton");
        Actor buyButton = ButtonFactory.bigSensitiveButton(texts.get("buyCoins"), skin); buyButton.setName("buyCoinsButton");

        Table contentTable = dialog.getContentTable();
        contentTable.add(TextWrapper.wrap(ActorTints.tintError(noCoins))).prefWidth(302f).row();
        contentTable.add(new RuleWidget(skin)).pad(10f).growX().row();
        contentTable.add(new Label(texts.get("youHave"), skin, "small")).row();
        contentTable.add(coinTable).padTop(4f).row();
        contentTable.add(buyButton).padTop(4f).row();
        contentTable.add(closeButton).padTop(4f).row();

        closeButton.addListener(new InteractiveClickListener() {
            @Override public void onClick() { dialog.hide(); }
        });
        buyButton.addListener(new InteractiveClickListener() {
            // The dialog is hidden before onPurchase runs, so any screen the purchase opens is not
            // left behind this one.
            @Override public void onClick() { dialog.hide(); onPurchase(); }
        });

        dialog.show(stageProvider.getStage());
        noCoins.addAction(UiAnimations.shake(0.5f, 4, 5f));
        skin.get(DefaultSkinStyle.class).playSound("no_shop_coins");
    }

    /**
     * Example: price 500, getCoins 300, transferable 300. A transfer check fails because 300 is
     * below 500, while a price check passes because 600 covers 500.
     */
    private boolean canAfford(long price, boolean freeCoins) {
        boolean notEnoughTotal = freeCoins && getCoins() < price;
        boolean notEnoughPaid = !freeCoins && (getCoins() + getTransferableCoins()) < price;
        if (!notEnoughTotal && !notEnoughPaid) return true;
        showNoCoinsDialog(price, freeCoins);
        return false;
    }

    public void hideDialog() {
        // Does nothing if no dialog has been shown yet.
        if (dialog != null) dialog.hide();
    }

    public boolean canAffordPrice(long price) {
        return canAfford(price, false);
    }

    public boolean canAffordTransfer(long price) {
        return canAfford(price, true);
    }

    protected abstract void onPurchase();
    protected abstract long getTransferableCoins();
    protected abstract boolean isStageShown();
    protected abstract long getCoins();

    /**
     * Provides the stage that the dialog is shown on, read each time the dialog opens.
     */
    public interface StageProvider {
        Stage getStage();
    }
}
