/*
 * Runs a timed fishing mini-game in which a fish drifts around a 448×256 area and the player taps
 * to move the rod over it. buildContent creates fishImage, rodStack and progressBar, and onReady
 * reads them every frame, so buildContent must run before the first onReady. Each frame, the
 * progress bar fills only while the fish is inside the rod stack, and the fish is then moved one
 * step along its drifting path. A full bar calls finishFishing. If the slot's confirm time runs
 * out first, the fish escapes instead. In both cases the screen is marked handled, and reelIn then
 * stops moving the rod.
 */
package app.screens2;

import app.client.EffectType;
import app.client.EquipmentHelper;
import app.common2.BundleText;
import app.gameplay.AlertBanner;
import app.graphics.Atlas;
import app.messages2.ObjectDefinitions;
import app.model.Slot;
import app.proto3.Envelope;
import app.proto3.MetricsProto;
import app.ui.GestureHints;
import app.ui.base.ConfigBuilder;
import app.ui3.RainbowAnimation;
import app.ui3.RoundProgressBar;
import app.ui5.ActorContainmentChecker;
import app.ui5.BobActions;
import app.ui5.DriftingPoint;
import items.ItemsProto;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class FishingScreen extends PendingActionScreen {

    /**
     * Field initializers run after super(builder) but before the rest of the constructor body. The
     * timeout is therefore measured from construction, not from when the screen is first shown.
     */
    private final float startTime = manager.getElapsed();
    /**
     * Created in the constructor with the same timeout, area size (448×256) and fish size (34)
     * that buildContent uses for the layout.
     */
    private final DriftingPoint driftingPoint;
    private final ActorContainmentChecker containment;
    /**
     * Supplies sizePx, which is added to the base rod size in buildContent.
     */
    private final ItemsProto.ItemStats rodData;
    private Image fishImage;
    private Stack rodStack;
    private RoundProgressBar progressBar;

    public FishingScreen(ConfigBuilder builder) {
        this(builder, new ActorContainmentChecker());
    }

    private void finishFishing() {
        ObjectDefinitions.ObjectDef fishingRod = manager.getSlot().getRight();
        manager.getSlot().setLeft(fishingRod);
        markHandled(true);
        stageController.send(Envelope.Request.newBuilder().setMap(
                MetricsProto.PlayerAction.newBuilder().setPing(MetricsProto.Ping.getDefaultInstance())).build());
    }

    /**
     * Without primary equipment this falls back to a size of 34. The rod is then 12 + 34 = 46 px
     * on desktop and 36 + 34 = 70 px elsewhere.
     */
    private ItemsProto.ItemStats loadRodData() {
        ItemsProto.ItemStats itemData = EquipmentHelper.findPrimaryEquipment(manager.getItemEntries());
        return itemData == null ? ItemsProto.ItemStats.newBuilder().setSizePx(34).build() : itemData;
    }

    /**
     * The fish entry is chosen by indexing the right-hand object's fish list with the slot's
     * count. The constructor and buildContent both call this, so both see the same entry while the
     * slot is unchanged.
     */
    private ObjectDefinitions.ObjectDef.FishList.FishEntry getFishInfo() {
        Slot slot = manager.getSlot();
        return slot.getRight().getFish().getFish(slot.getCount());
    }

    /**
     * cx and cy arrive in rodTable's local coordinates from the click listener. Subtracting half
     * the stack size and its position moves the stack's centre onto the tap. For example, a 46 px
     * stack at (100, 50) tapped at (200, 80) moves by dx = 200 − 23 − 100 = 77 and dy = 80 − 23 −
     * 50 = 7 over 0.1 s, and the reel sound stops once the move ends.
     */
    private void reelIn(float cx, float cy) {
        if (isHandled()) {
            return;
        }
        Sound sound = tracker.sounds().soundCache().getSound("fishing_reel");
        sound.play();
        float width = rodStack.getWidth() / 2;
        float height = rodStack.getHeight() / 2;
        float dx = cx - width - rodStack.getX();
        float dy = cy - height - rodStack.getY();
        rodStack.addAction(
                Actions.sequence(
                        Actions.moveBy(dx, dy, 0.1f, Interpolation.smooth),
                        Actions.run(sound::stop)));
    }

    private void onFishEscaped() {
        BundleText st = new BundleText(resources, "Status");
        manager.showAlert(new AlertBanner(st.get("fishEscaped"), AlertBanner.Severity.ERROR));
        markHandled(false);
    }

    @Override
    protected void onReady() {
        // The timeout check comes first, so a bar that would fill on the same frame after the
        // deadline still counts as an escape.
        int confirmGatherTimeSeconds = manager.getSlot().getRight().getConfirmGatherTimeSeconds();
        if (manager.getElapsed() - startTime > confirmGatherTimeSeconds) {
            onFishEscaped();
            return;
        }
        // Adding delta / 4 per frame means 4 seconds of total containment takes the bar from 0 to
        // 1. Time spent outside the rod adds nothing, but it does not lose progress either.
        if (containment.isContained(fishImage, rodStack)) {
            progressBar.setValue(progressBar.getValue() + Gdx.graphics.getDeltaTime() / 4f);
        }
        Vector2 vector2 = driftingPoint.nextPosition(Gdx.graphics.getDeltaTime());
        fishImage.setPosition(vector2.x, vector2.y);
        // The check uses exact equality, so it triggers once the stored value reaches exactly 1f.
        if (progressBar.getValue() == 1f) {
            finishFishing();
        }
    }

    @Override
    protected Actor buildContent() {
        Skin skin = resources.getSkin();
        Atlas atlas = tracker.getAssets().getEffects();
        Atlas itemAtlas = tracker.getAssets().getItems();
        RainbowAnimation backGround = new RainbowAnimation(atlas.getFrames(EffectType.FISHING_BACKGROUND.getLabel()));
        Actor foreGround = new RainbowAnimation(atlas.getFrames(EffectType.FISHING_BACKGROUND_FRONT.getLabel()));
        // Stack children added later sit on top. Disabling touch on the foreground and the fish
        // lets taps fall through to rodTable underneath.
        foreGround.setTouchable(Touchable.disabled);
        ObjectDefinitions.ObjectDef.FishList.FishEntry fishInfo = getFishInfo();
        fishImage = new Image(itemAtlas.getRegion(fishInfo.getFishId()));
        fishImage.setTouchable(Touchable.disabled);
        fishImage.addAction(BobActions.createSlowBob());
        Table fishTable = new Table();
        fishTable.setName("fishTable");
        // 34 matches the fish size given to DriftingPoint, so the drift bounds fit the drawn
        // image.
        fishTable.add(fishImage).top().left().expand().size(34);
        Actor hookActor = new RainbowAnimation(atlas.getFrames(EffectType.FISHING_HOOK.getLabel()));
        hookActor.addAction(BobActions.createFastBob());
        Table hookTable = new Table();
        hookTable.add(hookActor);
        Image targetActor = new Image(atlas.findRegion(EffectType.FISHING_TARGET.getLabel()));

        rodStack = new Stack(hookTable, targetActor);
        int size;
        // Non-desktop builds get a 24 px larger rod, giving a bigger target for touch input.
        if (Gdx.app.getType() == Application.ApplicationType.Desktop) {
            size = 12 + rodData.getSizePx();
        } else {
            size = 36 + rodData.getSizePx();
        }
        Table rodTable = new Table();
        rodTable.setName("fishRodTable");
        // rodTable fills the whole stack, so a tap anywhere in the play area reaches reelIn, not
        // just taps on the rod itself.
        rodTable.setTouchable(Touchable.enabled);
        rodTable.add(rodStack).top().left().expand().size(size);

        progressBar = new RoundProgressBar(skin, "defaultHorizontalGreen") {
            // no rounding, so the bar fills smoothly
            @Override
            protected float round(float value) {
                return value;
            }
        };
        progressBar.setName("progressBar");
        progressBar.setAnimateDuration(0.25f);
        progressBar.setAnimateInterpolation(Interpolation.linear);

        Stack stack = new Stack(backGround, rodTable, fishTable, foreGround);
        Table borderTable = new Table(skin);
        // Clipping hides the rod and fish wherever they extend past the 448×256 panel.
        borderTable.setClip(true);
        borderTable.setBackground("panel");
        borderTable.add(stack).size(448, 256);
        Table table = new Table();
        table.setName("mainTable");
        table.add(borderTable).row();
        table.add(progressBar).padTop(4).growX().row();
        rodTable.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                reelIn(x, y);
            }
        });
        GestureHints.showClick(backGround, resources, settings);
        return table;
    }

    @Override
    protected String getName25() {
        return new BundleText(resources, "Fishing").get("title");
    }

    @Override
    public Image createContent() {
        return new Image(resources.getSkin().getRegion("icon_fishing"));
    }

    /**
     * Package-private so that a different containment checker can be supplied. The public
     * constructor passes a fresh ActorContainmentChecker.
     */
    FishingScreen(ConfigBuilder builder, ActorContainmentChecker containment) {
        super(builder);
        int confirmGatherTimeSeconds = manager.getSlot().getRight().getConfirmGatherTimeSeconds();
        float fishingSpeedFactor = getFishInfo().getFishSpeedFactor();
        driftingPoint = new DriftingPoint(confirmGatherTimeSeconds, 448, 256, 34, fishingSpeedFactor);
        this.containment = containment;
        this.rodData = loadRodData();
    }


}
