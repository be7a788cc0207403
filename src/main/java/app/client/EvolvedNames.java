/*
 * Builds a name key from an evolution entry: the count as text, plus the suffix _evolved when the
 * entry is enabled.
 */
package app.client;

import app.proto3.CreatureProto;

public class EvolvedNames {
    public static String nameForEvolution(CreatureProto.PageList.PageEntry evolution) {
        return formatEvolvedName(evolution.getCount(), evolution.getEnabled());
    }

    /**
     * Example: count 3 with evolved true gives "3_evolved"; with false it gives "3".
     */
    public static String formatEvolvedName(int count, boolean evolved) {
        StringBuilder out = new StringBuilder();
        out.append(count);
        if (evolved) {
            out.append("_evolved");
        }
        return out.toString();
    }
}
