/*
 * Pairs a file handle with an editable libGDX StringBuilder that starts as a copy of the given
 * text. getText returns that builder itself, so edits made by callers change this object's text.
 */
package app.assets;

import com.badlogic.gdx.files.FileHandle;

/**
 * 文件及其文本内容.
 */
public class SourceText {
    private final FileHandle file;
    private final com.badlogic.gdx.utils.StringBuilder text;

    public SourceText(FileHandle file, CharSequence text) {
        this.file = file;
        this.text = new com.badlogic.gdx.utils.StringBuilder(text);
    }

    public FileHandle getFile() {
        return file;
    }

    public com.badlogic.gdx.utils.StringBuilder getText() {
        return text;
    }
}
