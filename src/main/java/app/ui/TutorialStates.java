/*
 * Reports whether a game phase is one of three tutorial phases: selecting clothing, reading the
 * first story dialogue or learning movements.
 */
package app.ui;

import app.dispatch.GamePhase;

public class TutorialStates {
    public static boolean isTutorialState(GamePhase state) {
        return state == GamePhase.SELECTING_CLOTHING
                || state == GamePhase.READING_FIRST_STORY_DIALOGUE
                || state == GamePhase.LEARNING_MOVEMENTS;
    }
}
