/*
 * Shows a player's PvP penalty from a PvpPenaltyState: the alignment state row, a highlighted
 * experience-penalty line, an error-tinted extra penalty for punished or doomed states, and a
 * dated list of kills when any jurors are recorded. Text comes from the PvpInfoDetails bundle, and
 * kill dates are formatted in the Clock's time zone.
 */
package details;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import java.util.concurrent.Callable;

import app.client.ActorTints;
import app.client.DateTimeFormats;
import app.client.EnumLabelProvider;
import app.client.PlayerSettings;
import app.client.VerdictRules;
import app.common2.BundleText;
import app.common2.Clock;
import app.common2.EnumNameResolver;
import app.common2.TextFormats;
import app.proto3.CreatureProto.AlignmentInfo;
import app.proto3.CreatureProto.AlignmentInfo.Alignment;
import app.proto3.CreatureProto.AlignmentInfo.Juror;
import app.resources4.ResourceManager;

public class PvpInfoPanel extends DetailsTable<PvpPenaltyState> {
    /**
     * Supplies the time zone for kill dates. The public constructor makes a new Clock, and the
     * package constructor accepts any Clock.
     */
    private final Clock clock;

    public PvpInfoPanel(ResourceManager resourceManager, PlayerSettings playerSettings, Callable<PvpPenaltyState> callable) {
        this(resourceManager, playerSettings, callable, new Clock());
    }

    private void addKills(AlignmentInfo alignmentInfo, BundleText bundleText, Skin skin) {
        String date;
        // With no jurors the whole section is skipped, heading and expiry note included.
        if (alignmentInfo.getJurorsCount() != 0) {
            addFullWidthLabel(new Label(bundleText.get("kills"), skin, "small"));
            for (Juror juror : alignmentInfo.getJurorsList()) {
                // Each juror's getValue is read as seconds and gets its own label with height 0.0,
                // in list order.
                date = DateTimeFormats.formatDateTimeFromSeconds(juror.getValue(), this.clock.getTimeZone());
                Label label = new Label(date, skin, "small");
                label.setName("killLabel");
                addFullWidthLabelWithHeight(label, 0.0f);
            }
            // The expiry bundle pattern is filled with the fixed value 7.
            date = TextFormats.format(bundleText.get("expiry"), Integer.valueOf(7));
            addFullWidthLabel(ActorTints.tintHighlight(new Label(date, skin, "small")));
        }
    }

    private void addStatePenalty(Alignment alignment, BundleText bundleText, Skin skin) {
        String c = statePenaltyText(alignment, bundleText);
        if (c != null) {
            Label label = ActorTints.tintError(new Label(c, skin, "small"));
            label.setName("statePenaltyLabel");
            addFullWidthLabel(label);
        }
    }

    /**
     * For example, 10.0f becomes Integer 10 while 12.5f stays a Float, so the bundle pattern gets
     * a whole number whenever it can. A value beyond the int range is clamped by the cast, fails
     * the equality test and stays a Float.
     */
    private String experiencePenaltyText(BundleText bundleText, float f) {
        // whole values are shown without decimals
        int i = (int) f;
        if (f == i) {
            return TextFormats.format(bundleText.get("experiencePenalty"), Integer.valueOf(i));
        }
        return TextFormats.format(bundleText.get("experiencePenalty"), Float.valueOf(f));
    }

    /**
     * Only PUNISHED and DOOMED have extra text. Every other state returns null, and
     * addStatePenalty then adds nothing.
     */
    private String statePenaltyText(Alignment alignment, BundleText bundleText) {
        switch (alignment) {
            case PUNISHED:
                return bundleText.get("punishedPenalty");
            case DOOMED:
                return bundleText.get("doomedPenalty");
            default:
                return null;
        }
    }

    @Override
    void populate(PvpPenaltyState pvpPenaltyState) {
        Alignment state = pvpPenaltyState.getState();
        AlignmentInfo kills = pvpPenaltyState.getKills();
        boolean isPenalized = pvpPenaltyState.isPenalized();
        int experience = pvpPenaltyState.getExperience();
        Skin skin = this.resources.getSkin();
        EnumNameResolver enumLabelProvider = new EnumLabelProvider(this.resources);
        BundleText bundleText = new BundleText(this.resources, "PvpInfoDetails");
        Label label = new Label(enumLabelProvider.getFieldKey(state), skin, "small");
        label.setName("penaltyStateLabel");
        // VerdictRules.isSevere decides whether the state label gets the error tint.
        if (VerdictRules.isSevere(state)) {
            ActorTints.tintError(label);
        }
        addLabeledRow(new Label(bundleText.get("penaltyState"), skin, "small"), label);
        // The penalty value comes from VerdictRules.scaleSeverity, using the penalized flag, the
        // experience and the state, and is then formatted by experiencePenaltyText.
        Label label2 = ActorTints.tintHighlight(new Label(experiencePenaltyText(bundleText, VerdictRules.scaleSeverity(isPenalized, experience, state)), skin, "small"));
        label2.setName("experiencePenaltyLabel");
        addFullWidthLabel(label2);
        addStatePenalty(state, bundleText, skin);
        addKills(kills, bundleText, skin);
    }

    PvpInfoPanel(ResourceManager resourceManager, PlayerSettings playerSettings, Callable<PvpPenaltyState> callable, Clock clock) {
        super(resourceManager, playerSettings, callable);
        this.clock = clock;
    }
}
