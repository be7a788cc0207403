/*
 * Presents a time-limited premium offer in a dialog. buildUi must run before show, because show
 * uses the dialog and the timer label it creates. The end time is the ProgressRecord's progress
 * read as wall-clock milliseconds and compared against the injected Clock. show starts a countdown
 * that reposts itself through Gdx.app.postRunnable until the timer label is no longer on a stage.
 * The add-premium button opens the promotion screen only when 500 coins are affordable; close
 * hides the dialog and then notifies the listener.
 */
package app.game;

import app.common2.BundleText;
import app.common2.Clock;
import app.progress.ProgressRecord;
import app.client.ColorPalette2;
import app.screens.BaseScreen;
import app.screens.PremiumPromotionScreen;
import app.screens.TimedStep;
import app.store.PaymentOptions;
import app.ui.CoinsLabelFactory;
import app.ui.ParenthesizedLabels;
import app.ui.SaleUi;
import app.ui3.AnimatedDialog;
import app.ui3.ButtonFactory;
import app.ui3.InteractiveClickListener;
import app.ui3.PressableButton;
import app.ui3.RainbowAnimation;
import app.ui3.TimerLabel;
import app.ui3.UiAnimations;
import app.client.ActorTints;
import app.resources4.ResourceManager;
import widgets3.TextWrapper;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.concurrent.TimeUnit;

public class PremiumPromotionDialog {

    private final ResourceManager assets;
    private final ProgressRecord clock;
    private final PaymentOptions purchases;
    private final PremiumPromotionListener listener;
    private final Clock timeSource;

    /**
     * Both fields stay null until buildUi assigns them.
     */
    private AnimatedDialog dialog;
    private TimerLabel timeLabel;

    public PremiumPromotionDialog(ResourceManager assets, ProgressRecord clock, PaymentOptions purchases, PremiumPromotionListener listener) {
        this(assets, clock, purchases, listener, new Clock());
    }

    private void checkAndOpenShop() {
        // The stage is taken from the dialog at click time, and the lambda handed to TimedStep
        // yields that same stage. TimedStep also gets listener::openScreen as its screen opener.
        Stage st = dialog.getStage();
        TimedStep step = new TimedStep(assets, () -> passStage(st), clock, purchases, listener::openScreen);
        // Only when 500 coins are affordable does this method open the promotion screen
        // directly.
        if (step.canAffordPrice(500L)) {
            listener.openScreen(PremiumPromotionScreen.class);
        }
    }

    private static Stage passStage(Stage s) {
        return s;
    }

    /**
     * Posted runnables re-enter the countdown through this method.
     */
    private void pulseTimeLabel(TimerLabel timer, long endMillis) {
        animateTimeLabel(timer, endMillis);
    }

    private void animateTimeLabel(TimerLabel timer, long endMillis) {
        // This check is the loop's only exit: once the label leaves a stage, no further runnable
        // is posted.
        if (timer.getStage() == null) {
            return;
        }

        long millisLeft = endMillis - timeSource.getWallClockMillis();
        // The remaining time is truncated to whole seconds, so 90,500 ms shows as 90. After the
        // deadline it becomes negative.
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millisLeft);
        // Only when setSeconds returns true does the label flash red, fade back to white over 0.75
        // s and shake.
        if (timer.setSeconds((int) seconds)) {
            timer.setColor(ColorPalette2.redColor);
            timer.addAction(Actions.color(Color.WHITE, 0.75f));
            timer.addAction(UiAnimations.shake(0.5f, 6, 2.0f));
        }

        PremiumPromotionDialog self = this;
        // A new runnable is posted on every pass, so the label is refreshed each time the app runs
        // posted runnables.
        Gdx.app.postRunnable(() -> self.pulseTimeLabel(timer, endMillis));
    }

    public void buildUi() {
        final Skin skin = assets.getSkin();
        BundleText text = new BundleText(assets, "PremiumPromotion");

        this.dialog = new AnimatedDialog(text.get("title"), skin);
        dialog.setName("premiumPromotionDialog");

        Table body = dialog.getContentTable();

        Label promotionEndsLabel = TextWrapper.wrap(new Label(text.get("promotionEnds"), skin, "small"));
        this.timeLabel = new TimerLabel(skin, "default");
        timeLabel.setName("premiumPromotionTimeLabel");
        Label promotionLabel = ActorTints.tintHighlight(new Label(text.get("promotion"), skin, "small"));
        // Hours are truncated: 5,400,000 ms left gives 5400 s, which gives 1 hour. That figure is
        // passed to SaleUi along with 1000 and 50.
        long millisLeftForPromotion = clock.getProgress() - timeSource.getWallClockMillis();
        long secondsForPromotion = TimeUnit.MILLISECONDS.toSeconds(millisLeftForPromotion);
        long hoursForPromotion = TimeUnit.SECONDS.toHours(secondsForPromotion);
        Table discountTable = new Table();
        SaleUi.buildSalePrice(1000, 50, (int) hoursForPromotion, assets, discountTable);

        // The displayed price of 500 shop coins matches the amount checked in checkAndOpenShop.
        Actor price = CoinsLabelFactory.wrapWithIcon(
                SaleUi.combineLabelAndTable(new Label(Integer.toString(500), skin, "small"), discountTable),
                assets,
                CoinsLabelFactory.CoinType.SHOP_COINS
        );
        Label benefitsLabel = new Label(text.get("benefits"), skin, "tiny");

        Label addPremiumComponent = new Label(text.get("addPremium"), skin, "small");
        PressableButton addPremiumButton = new PressableButton(skin);
        // ParenthesizedLabels fills the button with the price actor and the add-premium text.
        ParenthesizedLabels.addParenthesized(price, addPremiumComponent, addPremiumButton, skin);
        addPremiumButton.setName("addPremiumButton");

        Actor closeButton = ButtonFactory.bigSecondaryButton(text.get("close"), skin);
        closeButton.setName("closeButton");


        // Rows stack top to bottom in this order, and the wrapped text rows get a preferred width
        // of 302.
        body.add(promotionEndsLabel).prefWidth(302.0f).row();
        body.add(timeLabel).padTop(4.0f).row();
        body.add(TextWrapper.wrap(promotionLabel)).prefWidth(302.0f).padTop(4.0f).row();
        RainbowAnimation rainbowAnimation = new RainbowAnimation(skin.getRegions("default_premium"));
        body.add(rainbowAnimation).padTop(4.0f).row();
        body.add(TextWrapper.wrap(benefitsLabel)).prefWidth(302.0f).padTop(4.0f).row();
        body.add(addPremiumButton).padTop(4.0f).row();
        body.add(closeButton).padTop(4.0f);

        addPremiumButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                PremiumPromotionDialog.this.checkAndOpenShop();
            }
        });

        closeButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                // The dialog is hidden before the listener's close is called.
                PremiumPromotionDialog.this.dialog.hide();
                PremiumPromotionDialog.this.listener.close();
            }
        });
    }

    public void show(Stage stage) {
        dialog.show(stage);

        // The countdown starts with the same progress value that buildUi used for the sale hours.
        animateTimeLabel(timeLabel, clock.getProgress());
    }

    /**
     * This package-level constructor accepts an explicit Clock as the time source; the public one
     * creates a new Clock.
     */
    PremiumPromotionDialog(ResourceManager assets, ProgressRecord clock, PaymentOptions purchases, PremiumPromotionListener listener, Clock timeSource) {
        this.assets = assets;
        this.clock = clock;
        this.purchases = purchases;
        this.listener = listener;
        this.timeSource = timeSource;
    }

    public interface PremiumPromotionListener {
        void openScreen(Class<? extends BaseScreen> screenClass);

        void close();
    }
}
