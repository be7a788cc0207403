/*
 * Builds and drives the four tables that show one hotkey in a HotkeyBar: a frame holding the
 * clickable background inside a highlight container, a cooldown table holding the item icon, a
 * hotkey table stacking condition view, text, key name and link icons, and a radial table with a
 * countdown sprite. The constructor only stores the action; every widget field stays null until
 * initialize runs. The background color is recomputed by updateVisuals from the flashing flag and
 * the click listener's pressed state, while highlighting is kept only as the cooldown icon's
 * color.
 */
package hotkeys;

import app.action.ActionProto.Action2;
import app.action.ActionProto.Attributes;

import app.client.ActorTints;
import app.client.AttributesTableBuilder;
import app.client.AttributesTables;
import app.client.GameConstants;
import app.client.KeyNames;

import app.resources4.ResourceManager;

import app.ui.HotkeySlotStyles;

import app.ui3.ButtonRow;
import app.ui3.CountdownAction;
import app.ui3.HighlightContainer;
import app.ui3.SpriteFrameTable;
import app.ui3.UiAnimations;

import app.context.GameContext;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class HotkeySlot {
    static final Color idleColor = new Color(1f, 1f, 1f, 0.6f);
    static final Color shadowColor = new Color(0f, 0f, 0f, 0.7f);
    /**
     * isHighlighted tests the icon color against this exact value, so any other tint reads as not
     * highlighted.
     */
    private static final Color highlightColor = Color.RED;
    private boolean flashing;
    private ClickListener clickListener;
    private Table frameTable;
    private HighlightContainer<Image> iconWrapper;
    private Image background;
    private Table cooldownTable;
    private ItemView cooldownIcon;
    private Table hotkeyTable;
    private Label textLabel;
    private Label keyLabel;
    private Container<Table> conditionContainer;
    private ButtonRow linkGroup;
    private Image linkedImage;
    private Image smartImage;
    private Image oncePerCycleImage;
    private Image lockDownImage;
    private Table radialTable;
    private SpriteFrameTable radialProgress;
    /**
     * Holds the running pulse so updateVisuals can remove it before choosing a new look.
     */
    private Action pulseAction;

    private Action2 hotkey;

    public HotkeySlot(Action2 hotkey) {
        this.hotkey = hotkey;
    }

    /**
     * Removing the old pulse first keeps pulses from piling up when flashing is set repeatedly;
     * when not flashing the color tracks the press, light gray while held and idleColor otherwise.
     * It reads background and clickListener, so it only works after initBackground.
     */
    private void updateVisuals() {
        background.removeAction(pulseAction);
        if (flashing) {
            pulseAction = ColorPulseActions.createPulse();
            background.addAction(pulseAction);
        } else {
            background.setColor(clickListener.isPressed() ? GameConstants.LIGHT_GRAY : idleColor);
        }
    }

    /**
     * Each wrap helper places the actor in one expanding cell of a new table and aligns it to an
     * edge with fixed padding, so the table, filling its Stack, pins the actor to that spot.
     */
    private Table wrapBottom(Actor actor) {
        Table table = new Table();
        table.add(actor).expand().bottom()
                .padBottom(3f);
        return table;
    }

    private Table wrapBottomRight(Actor actor) {
        Table table = new Table();
        table.add(actor).expand().bottom().right()
                .padBottom(3f)
                .padRight(8f);
        return table;
    }

    private Table wrapTopLeft(Actor actor) {
        Table frame = new Table();
        frame.add(actor).expand().top().left()
                .padLeft(8f)
                .padTop(2f);
        return frame;
    }

    private Table wrapTopRight(Actor actor) {
        Table table = new Table();
        table.add(actor).expand().top().right()
                .padRight(2f)
                .padTop(2f);
        return table;
    }

    /**
     * The cell is fixed to the preferred size at call time and does not follow later changes to
     * the actor; addGroup does the same for groups.
     */
    private void addContainer(Table table, Container<?> actor) {
        table.add(actor).width(actor.getPrefWidth()).height(actor.getPrefHeight());
    }

    private void addGroup(Table table, WidgetGroup actor) {
        table.add(actor).width(actor.getPrefWidth()).height(actor.getPrefHeight());
    }

    private void initBackground(ResourceManager rm) {
        background = new Image();
        iconWrapper = new HighlightContainer<>(rm);
        frameTable = new Table();

        clickListener = new ClickListener() {
            @Override
            public boolean touchDown(InputEvent e, float x, float y, int ptr, int b) {
                // Nothing is refreshed when the base listener declines the touch, such as another
                // button or a second pointer while already pressed.
                if (!super.touchDown(e, x, y, ptr, b)) return false;
                HotkeySlot.this.updateVisuals();
                return true;
            }

            @Override
            public void touchUp(InputEvent e, float x, float y, int ptr, int b) {
                // super runs first so isPressed is already false when the color is recomputed.
                super.touchUp(e, x, y, ptr, b);
                HotkeySlot.this.updateVisuals();
            }
        };

        background.addListener(clickListener);

        iconWrapper.setActor(background);
        updateVisuals();
    }

    private void initRadial(ResourceManager rm) {
        Texture texture = rm.get("image/ui/radial_progress.png");
        radialProgress = new SpriteFrameTable(texture);
        radialProgress.setVisible(false);
        radialProgress.setColor(shadowColor);
        radialTable = new Table();
        // Touch is disabled on this and the other upper layers so hits fall through to the
        // background image in the frame layer.
        radialTable.setTouchable(Touchable.disabled);
    }

    private void initCooldown(GameContext context) {
        cooldownIcon = new ItemView(hotkey, context);
        cooldownTable = new Table();
        cooldownTable.setTouchable(Touchable.disabled);
        // The cell records the icon's preferred size; updateIcon rescales this first cell later.
        addGroup(cooldownTable, cooldownIcon);
    }

    private void initStack(ResourceManager rm) {
        Skin skin = rm.getSkin();

        Stack stack = new Stack();
        conditionContainer = new Container<>();
        conditionContainer.fill();
        // Added first so condition views draw beneath the labels and link icons.
        stack.add(conditionContainer);

        textLabel = new Label("", skin, "small");
        textLabel.setName("textLabel");
        Table textFrame = wrapBottomRight(textLabel);
        stack.add(textFrame);

        keyLabel = ActorTints.tintHighlight(new Label("", skin, "small"));
        keyLabel.setName("keyLabel");
        Table keyFrame = wrapTopLeft(keyLabel);
        stack.add(keyFrame);

        linkedImage = new Image(skin.getRegion("hotkey_slot_linked"));
        linkedImage.setName("linkedImage");
        smartImage = new Image(skin.getRegion("hotkey_slot_smart"));
        smartImage.setName("smartImage");
        oncePerCycleImage = new Image(skin.getRegion("hotkey_slot_once_per_cycle"));
        oncePerCycleImage.setName("oncePerCycleImage");
        lockDownImage = new Image(skin.getRegion("hotkey_slot_lock_down"));
        lockDownImage.setName("lockDownImage");
        linkGroup = new ButtonRow();

        Table linkFrame = wrapBottom(linkGroup);
        stack.add(linkFrame);

        // keyLabel and linkGroup must exist before these two calls.
        setKeyText(KeyNames.normalizeKeyName(this.hotkey));

        updateLinkIcons();

        hotkeyTable = new Table();
        hotkeyTable.setTouchable(Touchable.disabled);
        hotkeyTable.add(stack);
    }

    /**
     * Rebuilds the row from the current attributes in a fixed order; a nonzero timestamp, which
     * SlotChain follows as the id of the next slot, shows the linked icon.
     */
    public void updateLinkIcons() {
        linkGroup.clearChildren();
        Attributes attributes = hotkey.getItem();
        if (attributes.hasBounds()) {
            linkGroup.append(smartImage);
        }
        if (attributes.getTimestamp() != 0L) {
            linkGroup.append(linkedImage);
        }
        if (attributes.getHidden()) {
            linkGroup.append(oncePerCycleImage);
        }
        if (attributes.getLocked()) {
            linkGroup.append(lockDownImage);
        }
    }

    public void setText(String txt) {
        textLabel.setText(txt);
    }

    public void setPartsVisible(boolean visible) {
        frameTable.setVisible(visible);
        cooldownTable.setVisible(visible);
        hotkeyTable.setVisible(visible);
        radialTable.setVisible(visible);
    }

    /**
     * Sizes everything from the hotkey's resource type: the skin region for the background, a
     * radial cell of that region's pixel size, the icon cell scaled by getSlotScale, e.g. 0.5 on a
     * 64 by 64 icon gives 32 by 32, and the hotkey cell set to getSlotSize. Frame and radial
     * children are cleared first, so the method can be rerun after setHotkey.
     */
    public void updateIcon(ResourceManager rm) {
        Skin skin = rm.getSkin();
        String skinTxt = HotkeySlotStyles.getSlotStyleName(hotkey.getResourceTypeValue());
        TextureRegion slotTexture = skin.getRegion(skinTxt);

        background.setDrawable(new TextureRegionDrawable(slotTexture));
        background.pack();

        frameTable.clearChildren();
        addContainer(frameTable, iconWrapper);

        radialTable.clearChildren();
        radialTable.add(radialProgress).height(slotTexture.getRegionHeight()).width(slotTexture.getRegionWidth());

        float scale = HotkeySlotStyles.getSlotScale(hotkey.getResourceTypeValue());
        // Relies on the single cell added in initCooldown; first() on an empty cell array throws.
        Cell<?> stackCell = cooldownTable.getCells().first();
        stackCell.size(cooldownIcon.getPrefWidth() * scale, cooldownIcon.getPrefHeight() * scale);
        cooldownTable.invalidateHierarchy();
        Cell<?> tabCell = hotkeyTable.getCells().first();
        tabCell.size(HotkeySlotStyles.getSlotSize(hotkey.getResourceTypeValue()));
    }

    /**
     * Both actions run at once on the background; the color cycle ends by calling updateVisuals so
     * the flash hands back to the pressed or flashing color, and the shake ends by invalidating
     * layout.
     */
    public void playFlash() {
        Action colorCycle = UiAnimations.colorCycle(Color.YELLOW, HotkeySlot.idleColor, 0.4f);
        background.addAction(Actions.sequence(colorCycle, Actions.run(this::updateVisuals)));
        Action shakeAction = UiAnimations.shake(0.4f, 3, 2f);
        background.addAction(Actions.sequence(shakeAction, Actions.run(background::invalidateHierarchy)));
    }

    /**
     * Order matters: updateIcon runs last because it fills frameTable and radialTable and resizes
     * the cells created by the earlier steps.
     */
    public void initialize(ResourceManager rm, GameContext context) {
        initBackground(rm);
        initCooldown(context);
        initStack(rm);
        initRadial(rm);
        updateIcon(rm);
    }

    public HighlightContainer<Image> getIconWrapper() {
        return iconWrapper;
    }

    public Image getBackground() {
        return background;
    }

    public Table getFrameTable() {
        return frameTable;
    }

    public Table getRadialTable() {
        return radialTable;
    }

    public Action2 getHotkey() {
        return hotkey;
    }

    public ItemView getCooldownIcon() {
        return cooldownIcon;
    }

    public Table getCooldownTable() {
        return cooldownTable;
    }

    public Table getHotkeyTable() {
        return hotkeyTable;
    }

    public boolean isHighlighted() {
        return cooldownIcon.getColor().equals(highlightColor);
    }

    public void showRadial(float windUpTime, float elapsed) {
        radialProgress.setVisible(true);
        // Clearing actions restarts any countdown still running; the sprite hides itself again
        // when the CountdownAction completes.
        radialProgress.clearActions();
        CountdownAction countdownAction = new CountdownAction(windUpTime, elapsed);
        radialProgress.addAction(Actions.sequence(countdownAction, Actions.visible(false)));
    }

    /**
     * Replaces whatever the container held with either the simple attributes table or a detailed
     * one pinned top right.
     */
    public void setConditionView(boolean simple, ResourceManager rm) {
        Skin skin = rm.getSkin();
        if (simple) {
            conditionContainer.setActor(AttributesTableBuilder.buildAttributesTable(hotkey, skin));
        } else {
            Table attributesTable = AttributesTables.createAttributesTable(hotkey, skin);
            Table frame = wrapTopRight(attributesTable);
            conditionContainer.setActor(frame);
        }
    }

    public void setHighlighted(boolean highlighted) {
        this.cooldownIcon.setColor(highlighted ? highlightColor : Color.WHITE);
    }

    public void setFlashing(boolean flashing) {
        this.flashing = flashing;
        updateVisuals();
    }

    /**
     * Only swaps the action; the cooldown icon, built from the old action, is not rebuilt, and
     * labels and link icons keep old data until updateIcon, updateLinkIcons, setKeyText or
     * setConditionView run again.
     */
    public void setHotkey(Action2 hotkey) {
        this.hotkey = hotkey;
    }

    public void setKeyText(String keyText) {
        keyLabel.setText(keyText);
    }

    public void pulseLockDown() {
        // A pulse already running, or any other action on the image, makes this a no-op, so rapid
        // calls don't queue extra 0.4 s fade-out-and-in cycles.
        if (lockDownImage.hasActions()) return;
        SequenceAction fadeOut = Actions.sequence(
                Actions.fadeOut(0.2f),
                Actions.fadeIn(0.2f)
        );

        this.lockDownImage.addAction(fadeOut);
    }
}
