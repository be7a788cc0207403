/*
 * Builds the minimap side controls: a zoom button, up and down layer buttons, extra layer buttons
 * from the caller, and a label showing the base position. Button handlers change zoom or layer on
 * the minimap controller, and refreshButtons then enables buttons, sets the lock and updates the
 * label from the controller. buildTable must run before refreshButtons or any click, since it
 * creates the buttons and the label those methods use.
 */
package app.ui5;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

import app.resources4.ResourceManager;
import app.messages2.CompassProto;
import app.minimap.MinimapBase;
import app.ui3.Browser;
import app.ui3.HighlightContainer;
import app.ui3.InteractiveClickListener;
import app.ui3.ShadowLabel;

public class ZoomControlPanel {
    private final ResourceManager context;
    private final MinimapBase controller;
    /**
     * Reused across label updates; cleared before each write.
     */
    private final com.badlogic.gdx.utils.StringBuilder buffer;
    /**
     * Assigned in buildTable and null before it, like the other widget fields.
     */
    private Browser upButton;
    private Browser downButton;
    private HighlightContainer<Actor> zoomContainer;
    private Label positionLabel;

    public ZoomControlPanel(ResourceManager resourceManager, MinimapBase main) {
        this.context = resourceManager;
        this.controller = main;
        buffer = new com.badlogic.gdx.utils.StringBuilder();
    }

    // doubles the zoom, going back to 2 once it would exceed 8
    private void cycleZoom() {
        // 4 becomes 8 and stays, 8 becomes 16 and falls back to 2; a zoom of 0 stays 0.
        int zoom = controller.getZoom() * 2;
        int newZoom = zoom <= 8 ? zoom : 2;
        controller.setZoom(newZoom);
    }

    /**
     * The layer is base plus offset and wraps from 3 back to 0, otherwise rising by one; base 1
     * with offset 2 gives layer 3, so setLayer receives -1 and the layer becomes 0.
     */
    private void stepForward() {
        int offset = controller.getOffset().getValueThree();
        int step = (controller.getBasePosition().getValueThree() + offset == 3) ? -3 : 1;
        controller.setLayer(offset + step);
        refreshButtons();
    }

    /**
     * Mirror of stepForward, jumping from layer 0 to 3 and otherwise dropping by one; base 1 with
     * offset -1 gives layer 0, so setLayer receives 2.
     */
    private void stepBack() {
        int offset = controller.getOffset().getValueThree();
        int step = (controller.getBasePosition().getValueThree() + offset == 0) ? 3 : -1;
        controller.setLayer(offset + step);
        refreshButtons();
    }

    /**
     * Writes the base position as its three values joined by commas, such as 10,20,1, into the
     * shared buffer before handing it to the label.
     */
    private void updateLabel() {
        CompassProto.Position position = controller.getBasePosition();
        buffer.clear();
        buffer.append(position.getValueOne()).append(',').append(position.getValueTwo()).append(',').append(position.getValueThree());
        positionLabel.setText(buffer);
    }

    private Stack wrapInStack(Browser button) {
        Stack stack = new Stack(button);
        // Enables touch on the wrapping stack so it receives input for its button.
        stack.setTouchable(Touchable.enabled);
        return stack;
    }

    public Table buildTable(Array<Browser> layerButtons) {
        upButton = new Browser(context, "up");
        upButton.setName("upButton");
        downButton = new Browser(context, "down");
        downButton.setName("downButton");
        final Browser zoomButton = new Browser(context, "zoom");
        zoomButton.setName("zoomButton");
        zoomContainer = new HighlightContainer<>(context);
        zoomContainer.setActor(wrapInStack(zoomButton));
        zoomContainer.setName("zoomContainer");
        positionLabel = new ShadowLabel("", context.getSkin(), "small");
        positionLabel.setName("positionLabel");
        positionLabel.setTouchable(Touchable.disabled);

        // Up moves back a layer and down moves forward, both wrapping between 0 and 3.
        upButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                stepBack();
            }
        });
        downButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                stepForward();
            }
        });
        zoomButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                cycleZoom();
            }
        });

        Table table = new Table();
        // Every cell defaults to the top-right with 8 padding and takes spare width.
        table.defaults().top().pad(8).right().expandX();
        table.add(zoomContainer).row();
        table.add(wrapInStack(upButton)).row();
        table.add(wrapInStack(downButton)).row();
        for (Browser button : layerButtons) {
            table.add(wrapInStack(button)).row();
        }
        // Empty cell that takes spare height, pushing the position label to the bottom.
        table.add().expandY().row();
        table.add(positionLabel).padBottom(0);
        return table;
    }

    public HighlightContainer<Actor> getZoomContainer() {
        return zoomContainer;
    }

    /**
     * Up is disabled at layer 3 and down at layer 2, where the layer is base plus offset; any
     * non-zero offset locks the controller and hides the position label.
     */
    public void refreshButtons() {
        int sum = controller.getBasePosition().getValueThree() + controller.getOffset().getValueThree();
        upButton.setEnabled(sum != 3);
        downButton.setEnabled(sum != 2);
        boolean locked = controller.getOffset().getValueThree() != 0;
        controller.setLocked(locked);
        positionLabel.setVisible(!locked);
        updateLabel();
    }
}
