package app.ui;

import app.common3.InterfaceProto.ButtonList.ButtonId;
import app.resources4.ResourceManager;
import app.ui3.ShadowLabel;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import java.util.concurrent.TimeUnit;

/** Overlay used to indicate a locked UI button or menu item. */
public class LockBadge extends Stack {

    /**
     * Creates a lock overlay that displays the requirement text
     * for the given button category.
     *
     * @param assets the visual assets to load
     * @param category the button whose requirement should be shown
     */
    public LockBadge(ResourceManager assets, ButtonId category) {
        Skin skin = assets.getSkin();

        int req = ItemRequirements.getLevelRequirement(category);
        int daysReq = ItemRequirements.getDaysRequirement(category);
        // With neither requirement, the label stays empty and only the lock image shows.
        String text = "";
        // A level requirement takes precedence; the day requirement is shown only when there is no
        // level requirement.
        if (req != 0) {
            text = Integer.toString(req);
        } else if (daysReq != 0) {
            // The requirement is given in hours and shown in days.
            text = TimeUnit.HOURS.toDays(daysReq) + "d";
        }

        Image lock = new Image(skin, "icon_lock");
        ShadowLabel label = new ShadowLabel(text, skin, "tiny");
        label.setName("lockLabel");
        label.setAlignment(Align.center);

        Table lockTable = new Table();
        lockTable.add(lock).size(lock.getPrefWidth(), lock.getPrefHeight());

        Table labelTable = new Table();
        // The top padding moves the text below the centre of the lock image.
        labelTable.add(label).padTop(8);

        this.add(lockTable);
        this.add(labelTable);
    }
}
