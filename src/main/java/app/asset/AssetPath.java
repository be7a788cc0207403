/*
 * Describes one asset by its kind, file name and a reusable path buffer, with setters that return
 * the same instance for chaining. Setting the kind also stores its lowercase name, and the
 * extension is chosen from the kind.
 */
package app.asset;

import media.VideoFormat;
import com.badlogic.gdx.utils.StringBuilder;
import java.util.Locale;

public class AssetPath {
    private AssetType type;
    private String typeName;
    private String fileName;
    private final StringBuilder path = new StringBuilder();

    public AssetPath copy() {
        // The copy gets its own path buffer, because setPath appends the characters into the new
        // object's builder.
        return new AssetPath()
            .setType(type)
            .setFileName(fileName)
            .setPath(path);
    }

    public String getFileName() {
        return fileName;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getExtension() {
        return switch (type) {
            case MUSIC -> ".mp3";
            case VIDEO -> VideoFormat.getExtension();
            case COMPOSITE -> ".data";
            // IMAGE has no case of its own and so gets ".png" here.
            default -> ".png";
        };
    }

    public StringBuilder getPath() {
        // Returns the live buffer, so any edits the caller makes change this object's path.
        return path;
    }

    public AssetPath setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public AssetPath setType(AssetType type) {
        this.type = type;
        // Locale.ROOT keeps this from depending on the default locale, so VIDEO always becomes
        // "video".
        this.typeName = type.name().toLowerCase(Locale.ROOT);
        return this;
    }

    public AssetPath setPath(CharSequence path) {
        // Clearing first makes the new value replace the old path instead of extending it.
        this.path.clear();
        this.path.append(path);
        return this;
    }

    public enum AssetType {
        MUSIC,
        IMAGE,
        COMPOSITE,
        VIDEO
    }

}
