/*
 * Holds the shared two-column layout for tooltip detail tables. refresh pulls a value from the
 * callable, and only when one arrives does it clear the old cells. It then lets the subclass add
 * rows through the add helpers, packs the table and runs the callback. Each helper either spans
 * both columns or fills one label/value pair. Every cell inherits the minimum height set in the
 * constructor.
 */
package details;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.resources4.ResourceManager;
import app.client.PlayerSettings;
import widgets3.TextWrapper;

import java.util.concurrent.Callable;

/**
 * DetailsTable shows rows describing a value obtained from a callable.
 * <p>
 * <p>The public function {@code refresh} fetches the value again, rebuilds the rows
 * and calls the given callback when done. Nothing changes when no value is available.
 */
public abstract class DetailsTable<T> extends Table {

    protected final ResourceManager resources;
    protected final PlayerSettings settings;
    private final Callable<T> callable;

    private final float minWidth;

    DetailsTable(ResourceManager resourceManager,
                 PlayerSettings playerSettings,
                 Callable<T> callable) {
        this(resourceManager, playerSettings, callable, 302);
    }

    /**
     * Any exception from the callable is swallowed and turned into null, so refresh treats a
     * failing source the same way as an empty one.
     */
    private T fetch() {
        try {
            return callable.call();
        } catch (Exception ignored) {
        }

        return null;
    }

    void addFullRow(Actor child) {
        add(child).growX().colspan(2).minWidth(minWidth).row();
    }

    void addPair(Actor left, Actor right) {
        add(left).left().padRight(4);
        // The right cell prefers the width left over beside the label: with a minWidth of 302 and
        // a 100-wide label, it asks for 202.
        add(right).right().fillX()
            .prefWidth(minWidth - left.getWidth())
            .row();
    }

    void addLabeledRow(Actor left, Label right) {
        // The right-hand label is wrapped through TextWrapper, aligned right (16), before being
        // placed as a pair.
        addPair(left, TextWrapper.wrapLabel(right, 16));
    }

    void addFullWidthLabel(Label label) {
        add(TextWrapper.wrap(label)).growX().colspan(2).minWidth(minWidth).row();
    }

    void addFullWidthLabelWithHeight(Label label, float height) {
        add(TextWrapper.wrap(label)).growX().colspan(2).minWidth(minWidth).minHeight(height).row();
    }

    abstract void populate(T data);

    protected void populateAndPack(T data, Callback callback) {
        populate(data);
        // pack runs before the callback, so the callback sees the final size.
        pack();
        callback.run();
    }

    public void refresh(Callback callback) {
        T data = fetch();

        // On null, the existing rows stay in place and the callback is not called.
        if (data == null)
            return;

        clearChildren();
        populateAndPack(data, callback);
    }

    DetailsTable(ResourceManager resourceManager,
                 PlayerSettings playerSettings,
                 Callable<T> callable, float minWidth) {
        // The skin is passed up so that setBackground below can look up the tooltip drawable by
        // name.
        super(resourceManager.getSkin());

        this.resources = resourceManager;
        this.settings = playerSettings;
        this.callable = callable;
        this.minWidth = minWidth;

        setBackground("tooltip");
        pad(8);
        setName("detailsTable");

        defaults().minHeight(34);
    }

    public interface Callback {
        void run();
    }
}
