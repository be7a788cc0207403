/*
 * Pools Batch2 buffers. obtain reuses a freed buffer or makes a new one at the current size, free
 * returns one for reuse, and resize changes the size of every buffer made so far as well as of
 * those made later. Every buffer stays in made until dispose, which disposes each one and empties
 * both lists.
 */
package texture;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;

import graphics.Batch2;

/**
 * Offscreen buffers of one format and size, handed out and taken back; resizing resizes every
 * buffer made so far.
 */
public class ResizableTexture implements Disposable {
    private final Pixmap.Format format;
    /**
     * Every buffer ever created, in use or free; resize and dispose walk this list.
     */
    private final Array<Batch2> made;
    /**
     * Buffers handed back through free, reused last-in first-out by obtain.
     */
    private final Array<Batch2> free;
    private int width;
    private int height;

    public ResizableTexture(Pixmap.Format format, int width, int height, int capacity) {
        this.format = format;
        this.width = width;
        this.height = height;
        // capacity only sizes the backing arrays and does not cap how many buffers obtain may
        // create.
        this.made = new Array<>(capacity);
        this.free = new Array<>(capacity);
    }

    public Batch2 obtain() {
        if (free.notEmpty()) {
            return free.pop();
        }
        Batch2 buffer = new Batch2(format, width, height);
        made.add(buffer);
        return buffer;
    }

    public void free(Batch2 buffer) {
        free.add(buffer);
    }

    public void resize(int width, int height) {
        this.width = width;
        this.height = height;
        for (Batch2 buffer : made) {
            buffer.resize(width, height);
        }
    }

    @Override
    public void dispose() {
        for (Batch2 buffer : made) {
            buffer.dispose();
        }
        made.clear();
        free.clear();
    }
}
