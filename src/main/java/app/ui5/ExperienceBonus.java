/*
 * Builds the experience multiplier text as a percentage: 100 plus 30 for each of two boost maps
 * holding the 30-percent experience key, so the result reads 100%, 130% or 160%.
 */
package app.ui5;

import app.common2.TextFormats;
import app.dispatch.GameWorld;
import app.model.ShapeData;
import app.proto3.BoostProto;

public class ExperienceBonus {

    public static String getExperienceBonusText(GameWorld player) {
        ShapeData boostData = player.getShapeData();

        int flatBonusPercent = 0;

        int percent = 0;

        if (boostData.getFloatsByKey().containsKey(BoostProto.PlayerBoostInfo.PlayerBoostType.EXPERIENCE_30_PERCENT)) {
            flatBonusPercent += 30;
        }

        if (boostData.getWeightsByKey().containsKey(BoostProto.BoostType.EXPERIENCE_30_PERCENT)) {
            percent += 30;
        }

        flatBonusPercent += 100;

        flatBonusPercent += percent;

        int totalBonus = flatBonusPercent;

        // The total is digit-grouped before the percent sign is appended.
        String totalStr = TextFormats.toGroupedString(totalBonus).toString();

        return TextFormats.format("%s%%", totalStr);
    }

}
