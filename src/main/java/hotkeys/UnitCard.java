/*
 * Builds and drives the widgets for one hotkey unit: a clickable icon Image inside infoTable and a
 * name label inside labelTable. setup creates these widgets, so it must run before the accessors
 * and setters that use them. The icon's color shows the card's state through updateHighlight: a
 * red-brown pulse while selected, light gray while pressed and dimColor when idle. startFlash
 * plays a brief yellow cycle and shake, then restores that state.
 */
package hotkeys;

import app.action.ActionProto;
import app.client.GameConstants;
import app.resources4.ResourceManager;
import app.ui.RegionNames;
import app.ui3.UiAnimations;
import widgets3.TextWrapper;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class UnitCard {
    /**
     * White at 60% alpha, the resting tint of an unselected, unpressed icon.
     */
    static final Color dimColor = new Color(1, 1, 1, 0.6F);
    private ClickListener clickListener;
    private Image image;
    private Table infoTable;
    private ActionProto.Item unit;
    private boolean selected;
    private Table labelTable;
    private Action highlightAction;

    public UnitCard(ActionProto.Item unit) {
        this.unit = unit;
    }

    private void addImageToTable(Table container, Image image) {
        container.add(image)
            .width(image.getPrefWidth())
            .height(image.getPrefHeight());
    }

    private void initWidgets() {
        image = new Image();
        infoTable = new Table();
        // Both overrides recompute the highlight, so the pressed tint appears on touch and clears
        // on release. A touchDown that super rejects changes nothing.
        clickListener = new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (!super.touchDown(event, x, y, pointer, button)) {
                    return false;
                }
                updateHighlight();
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                updateHighlight();
            }
        };
        image.addListener(clickListener);
        // clickListener must already exist here, since the unselected branch reads isPressed.
        updateHighlight();
    }

    private void buildLabel(ResourceManager resources) {
        final Skin skin = resources.getSkin();
        // Names of up to four characters use the "small" style and longer ones use "tiny". For
        // example, "Heal" gets small and "Shield" gets tiny.
        final String textStyleName = unit.getName().length() <= 4 ? "small" : "tiny";
        Actor label = TextWrapper.wrap(new Label(unit.getName(), skin, textStyleName));
        label.setName("textLabel");
        labelTable = new Table();
        // With touch disabled, hit detection skips this table and its children, so taps over the
        // label reach the icon beneath.
        labelTable.setTouchable(Touchable.disabled);
        labelTable.add(label).width(56).height(56);
    }

    private void updateHighlight() {
        // Removing the previous pulse first keeps repeated calls from stacking pulse actions on
        // the image.
        image.removeAction(highlightAction);
        if (selected) {
            highlightAction = ColorPulseActions.createPulse();
            image.addAction(highlightAction);
        } else {
            image.setColor(clickListener.isPressed() ? GameConstants.LIGHT_GRAY : dimColor);
        }
    }

    public void startFlash() {
        // The two sequences run in parallel for 0.4 s each. The color is then restored by
        // updateHighlight, and layout is invalidated once the shake ends.
        image.addAction(Actions.sequence(
            UiAnimations.colorCycle(
                Color.YELLOW, dimColor, 0.4F),
            Actions.run(() -> updateHighlight())));
        image.addAction(Actions.sequence(
            UiAnimations.shake(0.4F, 3, 2.0F),
            Actions.run(image::invalidateHierarchy)));
    }

    public void setup(ResourceManager resources) {
        initWidgets();
        buildLabel(resources);
        refreshRegion(resources);
    }

    public Image getImage() {
        return image;
    }

    public Table getInfoTable() {
        return infoTable;
    }

    public ActionProto.Item getUnit() {
        return unit;
    }

    public Table getLabelTable() {
        return labelTable;
    }

    public boolean isInfoVisible() {
        return infoTable.isVisible();
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        updateHighlight();
    }

    /**
     * Changing the unit alone leaves the icon and label as they are; refreshRegion redraws the
     * icon.
     */
    public void setUnit(ActionProto.Item unit) {
        this.unit = unit;
    }

    public void setVisible(boolean isVisible) {
        infoTable.setVisible(isVisible);
        labelTable.setVisible(isVisible);
    }

    public void refreshRegion(ResourceManager resources) {
        final TextureRegion region = resources.getSkin().getRegion(RegionNames.forIcon(unit.getIconType()));
        image.setDrawable(new TextureRegionDrawable(region));
        // pack sizes the image to the new region, and the table is rebuilt so its cell uses that
        // preferred size.
        image.pack();
        infoTable.clearChildren();
        addImageToTable(infoTable, image);
    }
}
