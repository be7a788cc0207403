/*
 * Shows one reward tier as a single full-width label. The tier's id selects a quest from the
 * context data, and the tier's count is passed along with it. StarterPackLabelBuilder, given the
 * game, resources, settings and context, builds the label text.
 */
package details;

import app.dispatch.GameWorld;
import app.common3.RewardProto;
import app.client.PlayerSettings;
import app.client.PremiumTypes;
import app.context.GameContext;
import app.resources4.ResourceManager;
import app.ui5.StarterPackLabelBuilder;

import com.badlogic.gdx.scenes.scene2d.ui.Label;

import java.util.concurrent.Callable;

public class StarterPackTable extends DetailsPanel<RewardProto.Reward.Tier> {

    public StarterPackTable(GameWorld world,
                            ResourceManager resourceManager,
                            GameContext context,
                            PlayerSettings playerSettings,
                            Callable<RewardProto.Reward.Tier> data) {
        super(world, resourceManager, context, playerSettings, data);
    }

    @Override
    void populate(RewardProto.Reward.Tier tier) {
        // A new builder is made on each populate, so nothing carries over between refreshes.
        Label label = new StarterPackLabelBuilder(game, resources, settings, holder).buildPackLabel(
            holder.getData().getQuests().get(
                PremiumTypes.getId(tier)),
            PremiumTypes.getCount(tier));

        label.setName("starterPackLabel");

        addFullWidthLabel(label);
    }
}
