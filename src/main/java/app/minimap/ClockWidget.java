/*
 * Shows a clock made of two stacked images, refreshed on every act call from the zone checks in
 * ClockZones on the given Clock. The pointer drawable is swapped only when the hour slot changes.
 * The zone icon is set again on every frame.
 */
package app.minimap;

import app.client.ClockZones;
import app.common2.Clock;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.resources4.ResourceManager;

/**
 * A one-cell Table whose cell is a Stack, so the pointer image is drawn over the zone icon at the
 * same size.
 */
public class ClockWidget extends Table {

    private final ResourceManager context;

    private final Clock timeSource;

    private final Image iconImage;

    private final Image pointerImage;
    /**
     * Last hour slot applied to the pointer, or -1 before the first act so that the first frame
     * always sets a drawable.
     */
    private int lastPointer;

    public ClockWidget(ResourceManager context, Clock timeSource) {
        this.context = context;
        this.timeSource = timeSource;
        this.iconImage = new Image();
        this.pointerImage = new Image();
        this.pointerImage.setName("pointerImage");
        this.lastPointer = -1;
        this.add(new Stack(this.iconImage, this.pointerImage));
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        int pointer = ClockZones.getHourSlot(this.timeSource);
        if (pointer != this.lastPointer) {
            this.lastPointer = pointer;
            // The drawable name is built from the slot number, so the skin needs one
            // "icon_clock_pointer_N" entry for each slot that getHourSlot can return.
            this.pointerImage.setDrawable(this.context.getSkin(), "icon_clock_pointer_" + pointer);
        }

        // Zones are tested in this order and the first match wins; if none matches, the icon keeps
        // whatever it last showed.
        if (ClockZones.isEarlyZone(this.timeSource)) {
            this.iconImage.setDrawable(this.context.getSkin(), "icon_clock_day");
        } else if (ClockZones.isPeakZone(this.timeSource)) {
            this.iconImage.setDrawable(this.context.getSkin(), "icon_clock_afternoon");
        } else if (ClockZones.isMidZone(this.timeSource)) {
            this.iconImage.setDrawable(this.context.getSkin(), "icon_clock_night");
        } else if (ClockZones.isLateZone(this.timeSource)) {
            this.iconImage.setDrawable(this.context.getSkin(), "icon_clock_morning");
        }

    }
}
