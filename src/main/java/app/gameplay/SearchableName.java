/*
 * Keeps a text together with its normalized form, computed once at construction so lookups never
 * normalize it again.
 */
package app.gameplay;

import app.client.TextUtils2;

public class SearchableName {
    private final String text;
    private final String normalized;

    public SearchableName(String text) {
        this.text = text;
        this.normalized = TextUtils2.normalize(text);
    }

    public String getText() {
        return text;
    }

    public String getNormalized() {
        return this.normalized;
    }
}
