/*
 * Shows an active flag: a highlighted name, then, for each detail of its effect, a source row, a
 * value row and, for timed details, the time left. Timed details that have already run out are
 * skipped entirely. A flag whose timed details have all expired therefore shows only its name.
 */
package details;

import app.client.ActorTints;
import app.client.DateTimeFormats;
import app.client.EnumLabelProvider;
import app.client.PlayerSettings;
import app.common2.BundleText;
import app.common2.TextFormats;
import app.dispatch.GameWorld;
import app.gameplay.CountdownTimer;
import app.resources4.ResourceManager;
import app.cache.proto.EffectsProto;
import app.context.GameContext;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public class FlagTable extends DetailsPanel<CountdownTimer> {

    public FlagTable(GameWorld world,
                     ResourceManager resourceManager,
                     GameContext context,
                     PlayerSettings playerSettings,
                     Callable<CountdownTimer> data) {
        super(world, resourceManager, context, playerSettings, data);
    }

    /**
     * The timer supplies only the elapsed seconds; each detail carries its own duration.
     */
    private void addEntryRows(CountdownTimer data,
                              EffectsProto.Effect.Detail typeDetails,
                              EnumLabelProvider enumNames,
                              BundleText bundleText) {
        // Milliseconds are truncated to whole seconds before the elapsed seconds are subtracted:
        // 90500 ms with 30 s elapsed leaves 60.
        long secondsLeft =
            TimeUnit.MILLISECONDS.toSeconds(typeDetails.getDurationMilliseconds()) -
                data.getElapsedSeconds();

        // An untimed detail is never skipped here, whatever secondsLeft comes to.
        if (typeDetails.hasDurationMilliseconds()
            && secondsLeft <= 0) {
            return;
        }

        Skin skin = resources.getSkin();

        {
            Label sourceLabel = new Label(enumNames
                .getFieldKey(
                    typeDetails.getSource()), skin, "small");
            sourceLabel.setName("sourceLabel");
            addLabeledRow(new Label(bundleText.get("source"), skin, "small"), sourceLabel);
        }

        {
            Label valueCount = new Label(TextFormats.toGroupedString(
                typeDetails.getValue()), skin, "small");
            valueCount.setName("valueLabel");
            addLabeledRow(new Label(bundleText.get("value"), skin, "small"), valueCount);
        }

        // Untimed details stop after the source and value rows, without a remaining-time row.
        if (!typeDetails.hasDurationMilliseconds()) {
            return;
        }

        {
            String value = DateTimeFormats.formatDuration(
                secondsLeft, resources);

            Label durationValue = new Label(value, skin, "small");
            durationValue.setName("remainingTimeLabel");
            addLabeledRow(new Label(bundleText.get("remainingTime"), skin, "small"),
                durationValue);
        }
    }

    @Override
    void populate(CountdownTimer data) {
        Skin skin = resources.getSkin();
        BundleText bundleText = new BundleText(resources, "FlagDetails");
        // A single provider, built with "Flag", names both the flag type and every detail source.
        EnumLabelProvider enumNames = new EnumLabelProvider(resources, "Flag");

        {
            Label actual = new Label(enumNames
                .getFieldKey(data.getType()), skin, "small");
            Label name = ActorTints.tintHighlight(actual);
            name.setName("nameLabel");
            addFullWidthLabel(name);
        }

        EffectsProto.Effect effect = data.getSession();

        // Each detail adds one group of rows, in list order, with no separator between groups.
        for (EffectsProto.Effect.Detail typeDetails : effect.getDetailsList()) {
            addEntryRows(data, typeDetails, enumNames, bundleText);
        }
    }
}
