/*
 * Shows at most one rewarded-ad control under the top of the screen. It picks a training ad button
 * when training time is low, otherwise an ad-points button when in danger, otherwise a placeholder
 * from adState. createActor builds the buttons and container, and refresh, which needs them, swaps
 * the active one in. A click starts RewardedAdFlow with a reward kind and a callback that sends
 * the matching grant request.
 */
package app.ui2;

import app.ads.RewardedAd;
import ads.AdService;
import app.common2.BundleText;
import app.common2.TextFormats;
import app.proto3.AuthProto;
import app.proto3.Envelope;
import app.proto3.Messages;
import app.ui.RewardedAdFlow;
import app.ui.ThreatChecker;
import app.ui.TrainingTimeCheck;
import app.ui.base.ConfigBuilder;
import app.ui3.InteractiveClickListener;
import app.ui3.PressableButton;
import game.net.TimedClient;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

// ============================================
// BaseOverlay Implementations
// ============================================
public class RewardedAdPanel extends BaseOverlay {
    /**
     * Supplies the placeholder actor and is updated at the start of every refresh.
     */
    private final GuidingArrowWidget adState;
    private final TrainingTimeCheck trainingEligibility;
    private final ThreatChecker opportunisticEligibility;

    private final TimedClient connection;

    private PressableButton trainingAdButton;

    private PressableButton opportunisticAdButton;

    private Actor placeholderActor;

    private final AdService dataProvider;


    public RewardedAdPanel(final ConfigBuilder builder,
                           final Stage stage,
                           final Stage hudStage) {
        super(builder, stage, hudStage);

        this.connection = builder.getStageSource();

        this.adState = new GuidingArrowWidget(builder);

        this.dataProvider = builder.getSocial();

        // Both checkers are built from the shared state and the social data provider.
        this.trainingEligibility = new TrainingTimeCheck(state,
                dataProvider);

        this.opportunisticEligibility = new ThreatChecker(state,
                dataProvider);
    }

    /**
     * Sends a misc envelope carrying an empty ad-points message; it is the callback handed to the
     * ad-points flow.
     */
    private void grantAdPoints() {

        Messages.Envelope.Builder e
                = Messages.Envelope
                .newBuilder()
                .setAdPoints(Messages.Empty.getDefaultInstance());

        Envelope.Request r
                = Envelope.Request
                .newBuilder()
                .setMisc(e)
                .build();

        connection.send(r);
    }

    /**
     * Sends a misc envelope carrying an empty training message; it is the callback handed to the
     * training flow.
     */
    private void grantTrainingBonus() {

        Messages.Envelope.Builder e
                = Messages.Envelope
                .newBuilder()
                .setTraining(Messages.Empty2.getDefaultInstance());

        Envelope.Request r
                = Envelope.Request
                .newBuilder()
                .setMisc(e)
                .build();

        connection.send(r);
    }

    private void startAdPointsAd() {
        final RewardedAd adSource = dataProvider.getAdSource();

        // Runs the shared ad flow with reward kind AD_POINTS, passing state, assets, connection
        // and analytics along.
        RewardedAdFlow.showRewardedAd(adSource,
                state,
                assets,
                connection,
                context.getAnalytics(),
                AuthProto.RewardClaim.RewardKind.AD_POINTS,
                this::grantAdPoints);
    }

    private void startTrainingAd() {
        // Start a reward ad
        RewardedAdFlow.showRewardedAd(dataProvider.getAdSource(),
                state,
                assets,
                connection,
                context.getAnalytics(),
                AuthProto.RewardClaim.RewardKind.TRAINING,
                this::grantTrainingBonus);
    }

    @Override
    protected Actor createActor() {

        final BundleText bundle = new BundleText(assets,
            "UpperPanel");

        final Skin w = assets.getSkin();

        this.placeholderActor = this.adState.buildActor();

        {
            final String t = bundle.get("trainingRewardedAdTemplate");

            // The training template is filled with the number 30.
            final String m = TextFormats.format(t,
                    30);

            this.trainingAdButton = new PressableButton(w);

            this.trainingAdButton.setContent(new Image(w.getRegion("icon_rewarded_ad")),
                    new Label(m, w, "small"));

            this.trainingAdButton.setName("trainingRewardedAdButton");
        }

        {
            final String t = bundle.get("opportunisticRewardedAd");

            final Label l = new Label(t, w, "small");

            this.opportunisticAdButton = new PressableButton(w);

            // Uses the same ad icon as the training button, with a plain label that has no
            // template.
            this.opportunisticAdButton.setContent(new Image(w.getRegion("icon_rewarded_ad")), l);

            this.opportunisticAdButton.setName("opportunisticRewardedAdButton");
        }

        // Assigned here even though it is declared at the end of the class; refresh depends on it,
        // so createActor must run first.
        this.adContainer = new Container<Actor>();

        // Pad the container down from the top edge of the screen.
        final Vector2 v = new Vector2(0, Gdx.graphics.getHeight() - 32);

        // The screen point (0, height - 32) is mapped to stage coordinates.
        final Vector2 m = this.stage.screenToStageCoordinates(v);

        // The stage y is scaled by screen density divided by back-buffer scale; despite its name,
        // width is used as the top padding.
        final float width = m.y * Gdx.graphics.getDensity() / Gdx.graphics.getBackBufferScale();

        final Table t = new Table();

        t.add(this.adContainer).padTop(width);

        // Each click starts its own rewarded-ad flow; the grant request goes out through that
        // flow's callback.
        this.trainingAdButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                startTrainingAd();
            }
        });

        this.opportunisticAdButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                startAdPointsAd();
            }
        });

        return t;
    }

    public void refresh() {
        // Update the actor first.
        this.adState.update();

        // Training is checked before danger, so the training button wins when both hold.
        final boolean trainingEligible = this.trainingEligibility.isTrainingTimeLow();

        final boolean danger = this.opportunisticEligibility.isInDanger();

        final Actor active;

        if(trainingEligible) {
            active = this.trainingAdButton;

        } else if(danger) {
            active = this.opportunisticAdButton;

        } else {
            active = this.placeholderActor;
        }

        // The container holds one actor at a time, so setting a new one replaces whatever was
        // shown before.
        this.adContainer.setActor(active);
    }

    private Container<Actor> adContainer;
}
