/*
 * Base for account screens that must wait on DataDependency objects. fillContent collects the
 * subclass's dependencies and starts loading any not yet loaded. It then builds the content at
 * once, or shows a wait label and marks the screen not ready. update2 checks all dependencies on
 * each call until they report loaded, then replaces the wait label with buildLoadedContent and
 * marks the screen ready. The loaded flag makes that build happen once.
 */
package app.screens;

import app.loading.DataDependency;

import app.common2.BundleText;
import app.resources4.ResourceManager;
import app.viewport.ViewportSet;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

abstract class DataDependantScreen extends AccountScreen {

    /**
     * True once buildLoadedContent has run, whether in fillContent or in update2.
     */
    private boolean loaded;
    private final Array<DataDependency> dependencies = new Array<>();

    protected DataDependantScreen(ResourceManager resources, ViewportSet viewports, ScreenBuilder assets) {
        super(resources, viewports, assets);
    }

    /**
     * Returns true only if every dependency reports loaded; an empty list gives true.
     */
    private boolean allDependenciesLoaded() {
        boolean allLoaded = true;
        for (DataDependency resource: dependencies) {
            if (!resource.isLoaded()) {
                allLoaded = false;
            }
        }
        return allLoaded;
    }

    @Override
    public void update2() {
        super.update2();
        if (!loaded && allDependenciesLoaded()) {
            Table table = dialog.getSafeContentTable();
            table.clearChildren();
            buildLoadedContent(table);
            setReady(true);
            loaded = true;
        }
    }

    @Override
    void fillContent(Table table) {
        dependencies.addAll(createDependencies());
        boolean allLoaded = true;
        for (DataDependency resource: dependencies) {
            if (!resource.isLoaded()) {
                resource.load();
                allLoaded = false;
            }
        }
        // Setting loaded when everything was already present stops update2 from building the
        // content a second time.
        this.loaded = allLoaded;
        if (allLoaded) {
            buildLoadedContent(table);
        } else {
            setReady(false);
            BundleText text = new BundleText(resources, "DataDependantConnectedWithDialog");
            Skin skin = resources.getSkin();
            table.add(new Label(text.get("pleaseWait"), skin, "small"));
        }
    }

    protected abstract Array<DataDependency> createDependencies();

    protected abstract void buildLoadedContent(Table table);
}
