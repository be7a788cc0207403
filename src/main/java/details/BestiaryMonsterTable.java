/*
 * Builds the bestiary tooltip for one monster: a full-width localized name, then a tier badge, the
 * kill count and a figure for the next tier, all derived from the monster's bestiary level and the
 * kill count carried in the stats. The rows are added in that order. BestiaryDetailsSection is
 * then given this same table and the data, so anything it adds comes after them.
 */
package details;

import app.card.NpcOuterClass;
import app.client.ItemNames;
import app.client.LevelThresholds;
import app.client.PlayerSettings;
import app.common2.BundleText;
import app.common2.Language;
import app.common2.TextFormats;
import app.proto3.BoostProto;
import app.resources4.ResourceManager;
import app.ui.TierStackWidgets;
import app.context.GameContext;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.concurrent.Callable;

public class BestiaryMonsterTable extends DetailsTable<BossDetailsInput> {

    /**
     * Used only when BestiaryDetailsSection is built at the end of populate.
     */
    private final GameContext context;

    public BestiaryMonsterTable(ResourceManager resourceManager,
                                PlayerSettings playerSettings,
                                GameContext context,
                                Callable<BossDetailsInput> data) {
        super(resourceManager, playerSettings, data);
        this.context = context;
    }

    @Override
    void populate(BossDetailsInput data) {
        Skin skin = resources.getSkin();
        Language language = settings.getLanguage();
        BundleText bundleText = new BundleText(resources, "BestiaryMonsterDetails");

        NpcOuterClass.Npc info = data.getBossInfo();
        BoostProto.BoostBuilder stats = data.getBossStats();

        {
            Label name = new Label(ItemNames.localize(language, info.getName()),
                skin, "small");
            // Actor names such as nameLabel let other code look a label up by name, for example
            // with Group.findActor.
            name.setName("nameLabel");
            addFullWidthLabel(name);
        }

        NpcOuterClass.Npc.BestiaryInfo
            light =
            info.getBestiaryInfo();

        // The tier comes from the kill count, which is read from the stats' timestamp field,
        // measured against the monster's bestiary level.
        int
            tier =
            LevelThresholds.countThresholdsPassed(light.getLevel(), stats.getTimestamp());

        {
            // The badge table is right-aligned and becomes the right cell of a plain pair, without
            // the wrapping that the labeled rows get.
            Table table = TierStackWidgets
                .createTierLabel(tier, resources).right();
            addPair(new Label(bundleText.get("tier"), skin, "small"), table);
        }

        {
            int killCount =
                stats
                    .getTimestamp();

            Label getKills = new Label(TextFormats
                .toGroupedString(killCount), skin, "small");
            getKills.setName("killsLabel");
            addLabeledRow(new Label(bundleText.get("kills"), skin, "small"), getKills);

            // Computed only from the bestiary level and the next tier index, and killCount is not
            // subtracted. At tier 2 this shows whatever scaledStep returns for tier 3.
            int killsToNextTier =
                LevelThresholds.scaledStep(light.getLevel(), tier + 1);

            Label killsNeededLabel = new Label(TextFormats
                .toGroupedString(killsToNextTier), skin, "small");
            killsNeededLabel.setName("killsToNextTierLabel");
            addLabeledRow(new Label(bundleText.get("killsToNextTier"), skin, "small"),
                killsNeededLabel);
        }


        new BestiaryDetailsSection(this,
            data, resources, context)
            .fill();
    }
}
