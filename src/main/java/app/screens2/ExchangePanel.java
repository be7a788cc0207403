/*
 * Animates an exchange of the object held on the right side of the manager's slot, then commits
 * it. buildContent takes the resource entry at the slot's count and shows its source item image.
 * It shakes, swaps in the result item image, shakes again, and then runs completeExchange.
 * completeExchange copies the right object to the left, marks the action handled, and sends a ping
 * player action. A corner effect animation chosen from the resource list type is stacked under the
 * item image in a 448 by 256 panel.
 */
package app.screens2;

import app.common2.BundleText;

import app.messages2.ObjectDefinitions;

import app.proto3.Envelope;
import app.proto3.MetricsProto;

import app.client.EffectType;

import app.ui.base.ConfigBuilder;

import app.ui3.RainbowAnimation;
import app.ui3.UiAnimations;

import app.graphics.Atlas;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class ExchangePanel extends PendingActionScreen {
    public ExchangePanel(ConfigBuilder configBuilder) {
        super(configBuilder);
    }

    private void completeExchange() {
        // The exchanged object moves from the right side to the left side of the slot before the
        // action is marked handled and the server is pinged.
        ObjectDefinitions.ObjectDef exchange = manager.getSlot().getRight();
        manager.getSlot().setLeft(exchange);
        markHandled(true);
        stageController.send(
            Envelope.Request.newBuilder().setMap(
                MetricsProto.PlayerAction.newBuilder().setPing(MetricsProto.Ping.getDefaultInstance())
            ).build());
    }

    @Override
    protected void onReady() {
    }

    @Override
    protected Actor buildContent() {
        Atlas atlas = tracker.getAssets().getItems();
        Atlas effectsAtlas = tracker.getAssets().getEffects();
        // The same right-side object is read again in completeExchange, so it is expected to stay
        // in place until the animation ends.
        ObjectDefinitions.ObjectDef exchange = manager.getSlot().getRight();
        ObjectDefinitions.ObjectDef.ResourceList list = exchange.getExchange();
        ObjectDefinitions.ObjectDef.ResourceList.Resource entry =
            list.getExchange(manager.getSlot().getCount());
        int duration = exchange.getConfirmGatherTimeSeconds();
        RainbowAnimation beforeImage = new RainbowAnimation(atlas.getFrames(entry.getFromBackpackItemId()));
        // The result image is the item the exchange turns the resource into.
        Image afterImage = new RainbowAnimation(atlas.getFrames(entry.getToLootItemId()));
        Container<Actor> imageContainer = new Container<>(beforeImage);
        imageContainer.setName("imageContainer");
        // Each of the two shakes lasts 15% of the confirm gather time. For 20 seconds that is 3
        // seconds per shake, so the exchange completes about 6 seconds after the panel is built.
        float shakeDuration = duration * 0.15f;
        // shake, swap to the result image, shake again, then finish the exchange
        imageContainer.addAction(Actions.sequence(UiAnimations.shake(shakeDuration, 10, 2),
            Actions.run(() -> setExchangeImage(imageContainer, afterImage)),
            UiAnimations.shake(shakeDuration, 10, 2),
            Actions.run(this::completeExchange)
        ));
        // toExchangeResult throws for any type other than CAMP_FIRE, so building the panel fails
        // for other resource lists.
        RainbowAnimation cornerImage = new RainbowAnimation(effectsAtlas.getFrames(toExchangeResult(list.getType()).getLabel()));
        Table panelTable = new Table(resources.getSkin());
        panelTable.setBackground("panel");
        panelTable.add(new Stack(cornerImage, imageContainer)).size(448, 256);
        return panelTable;
    }

    @Override
    protected String getName25() {
        BundleText texts = new BundleText(resources, "Exchange");
        return texts.get("title");
    }

    /**
     * Maps a resource list type to the effect animation shown in the corner. Only CAMP_FIRE has a
     * mapping.
     */
    private EffectType toExchangeResult(ObjectDefinitions.ObjectDef.ResourceList.Type resourceType) {
        switch (resourceType) {
            case CAMP_FIRE:
                return EffectType.EXCHANGE_CAMP_FIRE;
            default:
                throw new IllegalArgumentException("Unknown exchange type: " +
                    resourceType);
        }
    }

    private static void setExchangeImage(Container<Actor> container, Image image) {
        container.setActor(image);
    }

    @Override
    public Image createContent() {
        com.badlogic.gdx.scenes.scene2d.ui.Skin skin = resources.getSkin();
        return new Image(skin.getRegion("icon_exchange"));
    }
}
