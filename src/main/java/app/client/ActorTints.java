/*
 * Applies fixed ColorPalette2 tints to scene2d actors. Each tint method sets the actor's color and
 * returns the same actor, so the call can wrap a constructor or sit inside a chain. registerColors
 * separately publishes the highlight yellow and the error red under the names "hltd" and "error"
 * to both libGDX's Colors registry and textra's Palette. Once it has run, color markup naming
 * those keys can resolve in either library.
 */
package app.client;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Colors;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.github.tommyettinger.textra.utils.Palette;

public class ActorTints {
    private static <A extends Actor> A resetTint(A actor) {
        actor.setColor(Color.WHITE);
        return actor;
    }

    public static <A extends Actor> A tintError(A actor) {
        actor.setColor(ColorPalette2.redColor);
        return actor;
    }

    /**
     * True gives the error red. False restores white, which under libGDX's multiplicative tinting
     * shows the actor's own colors unchanged, so clearing the flag undoes an earlier error tint.
     */
    public static <A extends Actor> A tintByFlag(boolean triggered, A actor) {
        return triggered ? tintError(actor) : resetTint(actor);
    }

    public static <A extends Actor> A tintHighlight(A actor) {
        actor.setColor(ColorPalette2.yellowColor);
        return actor;
    }

    public static <A extends Actor> A tintDisabled(A actor) {
        actor.setColor(ColorPalette2.orangeColor);
        return actor;
    }

    public static void registerColors() {
        String highlightColorKey = "hltd";
        Color javaHighlightColor = ColorPalette2.yellowColor;
        Colors.put(highlightColorKey, javaHighlightColor);
        // Palette stores packed RGBA8888 ints rather than Color objects, hence the conversion.
        Palette.addColor(highlightColorKey, Color.rgba8888(javaHighlightColor));
        String errorColorKey = "error";
        Color javaErrorColor = ColorPalette2.redColor;
        Colors.put(errorColorKey, javaErrorColor);
        Palette.addColor(errorColorKey, Color.rgba8888(javaErrorColor));
    }

    /** Secondary text (a fee under a price): grey. */
    public static <A extends Actor> A tintSecondary(A actor) {
        actor.setColor(ColorPalette2.greyColor);
        return actor;
    }

    /** Text that asks for attention without being an error (a confirmation): azure. */
    public static <A extends Actor> A tintAccent(A actor) {
        actor.setColor(ColorPalette2.azureColor);
        return actor;
    }

    public static <A extends Actor> A tintGood(A actor) {
        actor.setColor(ColorPalette2.blueColor);
        return actor;
    }
}
