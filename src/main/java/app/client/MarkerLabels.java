/*
 * Fixed texts for labels the client makes itself, built with only the English field set, so
 * ItemNames.localize shows English in every language.
 */
package app.client;

import app.action.DialogueTextProto.DialogueText;

/**
 * Texts of the labels the client itself puts over the player's tile (other languages fall back to
 * the English text).
 */
public class MarkerLabels {

    public static final DialogueText arenaDeath = DialogueText.newBuilder().setEnglish("Died in the arena").build();

    public static final DialogueText dungeonAfk = DialogueText.newBuilder().setEnglish("Away too long in the dungeon").build();
}
