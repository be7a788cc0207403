/*
 * Checks a chat message before it is accepted. Exempt players always pass; for everyone else, bad
 * words, any word longer than 50 characters and gibberish are tested in that order. The first
 * failing check shows an error banner with its text from the "Status" bundle and returns false, so
 * one message raises at most one banner.
 */
package app.chat;

import app.common2.BundleText;

import app.dispatch.GameWorld;

import app.gameplay.AlertBanner;

import app.ui5.TextStats;

import app.resources4.ResourceManager;

public class MessageFilter {
    private final GibberishDetector detector;
    private final GameWorld userSession;
    private final ResourceManager resources;

    public MessageFilter(GameWorld userSession, ResourceManager resources) {
        this.userSession = userSession;
        this.resources = resources;
        this.detector = new GibberishDetector();
    }

    public boolean validateMessage(String message) {
        if (userSession.getPlayer().isFilterExempt()) {
            return true;
        }
        if (BadWords.contains(message)) {
            BundleText text = new BundleText(resources, "Status");
            String content = text.get("badWords");
            AlertBanner banner = new AlertBanner(content, AlertBanner.Severity.ERROR);
            userSession.showAlert(banner);
            return false;
        }
        // A word of exactly 50 characters still passes; only 51 or more is rejected.
        if (TextStats.longestWordLength(message) > 50) {
            BundleText text = new BundleText(resources, "Status");
            String content = text.get("longWords");
            AlertBanner banner = new AlertBanner(content, AlertBanner.Severity.ERROR);
            userSession.showAlert(banner);
            return false;
        }
        // This check runs last and can only reject messages of 100 or more characters.
        if (detector.isGibberish(message)) {
            BundleText text = new BundleText(resources, "Status");
            String content = text.get("gibberishMessage");
            AlertBanner banner = new AlertBanner(content, AlertBanner.Severity.ERROR);
            userSession.showAlert(banner);
            return false;
        }
        return true;
    }
}
