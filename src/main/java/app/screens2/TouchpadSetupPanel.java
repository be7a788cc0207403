/*
 * A first-run setup dialog in which the player chooses click-to-walk or the touchpad style already
 * held in settings (round, or cross for any other type). Two radio check boxes share a
 * ButtonGroup, with the touchpad option checked first, and tapping either picture also checks its
 * option. The close button is hidden, so OK is the way forward: it writes the chosen type and
 * visibility to settings, moves the game into the movement-learning phase and pops the container
 * stack back to this dialog.
 */
package app.screens2;

import app.action.TransitionProto;
import app.common2.BundleText;
import app.dispatch.GamePhase;
import app.ui.base.ConfigBuilder;
import app.ui.base.StageDialog;
import app.ui3.ButtonFactory;
import app.ui3.InteractiveClickListener;
import app.ui3.RuleWidget;
import app.ui3.TintedCheckBox;
import app.client.ActorTints;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class TouchpadSetupPanel extends StageDialog {

    private ButtonGroup<TintedCheckBox> touchpadGroup;

    @SuppressWarnings("this-escape")
    public TouchpadSetupPanel(ConfigBuilder config) {
        super(config);
    }

    @Override
    public Image createContent() {
        Skin skin = resources.getSkin();

        return new Image(skin.getRegion("icon_misc"));
    }

    @Override
    protected String getName25() {
        BundleText text = new BundleText(resources, "InitialTouchpad");
        return text.get("title");
    }

    @Override
    protected Actor buildContent() {
        BundleText text = new BundleText(resources, "InitialTouchpad");
        Skin skin = resources.getSkin();
        TintedCheckBox clickToWalk = new TintedCheckBox(
                text.get("clickToWalk"), skin, "radio");
        clickToWalk.setName("clickToWalkCheckBox");
        // The same flag picks both the label key and the picture, so text and image always show
        // the same style.
        boolean round = settings.getTouchpadType() == TransitionProto.TransitionType.ROUND;
        String touchpadKey = round ? "roundTouchpad" : "crossTouchpad";
        String touchpadText = text.get(touchpadKey);
        TintedCheckBox touchpadCheckBox = new TintedCheckBox(touchpadText, skin, "radio");
        touchpadCheckBox.setName("touchpadCheckBox");
        // Checked before the group is created. libGDX ButtonGroup defaults to exactly one checked
        // button, so checking one option unchecks the other.
        touchpadCheckBox.setChecked(true);

        // Index 0 is the click-to-walk option.
        touchpadGroup = new ButtonGroup<>(clickToWalk, touchpadCheckBox);

        Actor clickIcon = new Image(resources.getSkin()
                .getRegion("icon_click_2"));
        String touchpadIcon = round ? "touchpad_round" : "touchpad_cross";
        Actor touchpadImage = new Image(resources.getSkin()
                .getRegion(touchpadIcon));
        Label chooseLater = ActorTints.tintHighlight(
                new Label(text.get("chooseLater"), skin, "small"));
        String settingsIcon = settings.isControllerConnected() ?
                "icon_adjust_controller" : "icon_misc";
        Image settingsImage = new Image(resources.getSkin()
                .getRegion(settingsIcon));
        Table hint = new Table();
        hint.add(chooseLater).padRight(2);
        hint.add(settingsImage).size(34);


        Actor ok = ButtonFactory.bigButton(text.get("ok"), skin);
        ok.setName("okButton");

        Table table = new Table();
        // Both options get the same preferred width so the two columns balance around the divider.
        table.add(touchpadCheckBox).prefWidth(246.66666F);
        table.add();
        table.add(clickToWalk).prefWidth(246.66666F).row();
        table.add(touchpadImage).size(136);
        table.add(new RuleWidget(skin)).growY();
        table.add(clickIcon).size(68).row();
        table.add(new RuleWidget(skin)).growX().colspan(5)
                .pad(10).row();
        table.add(hint).colspan(5).row();
        table.add(ok).colspan(5).row();

        // Tapping a picture checks its radio box, and the group then clears the other box.
        clickIcon.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                clickToWalk.setChecked(true);
            }
        });
        touchpadImage.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                touchpadCheckBox.setChecked(true);
            }
        });
        ok.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                finishSetup();
            }
        });

        return table;
    }

    @Override
    protected boolean isReady() {
        // The content is static; nothing is polled after it is built.
        return false;
    }

    @Override
    protected void onOpened() {
        super.onOpened();
        // Hiding close forces a choice through OK, so finishSetup is how the setup completes.
        getCloseButton().setVisible(false);
    }

    /**
     * Index 0 gives NONE. Otherwise the saved type decides the result: ROUND stays ROUND, and any
     * other value, including a previous NONE, becomes CROSS.
     */
    private TransitionProto.TransitionType selectedTouchpadStyle() {
        if (touchpadGroup.getCheckedIndex() == 0) {
            return TransitionProto.TransitionType.NONE;
        }

        return settings.getTouchpadType() == TransitionProto.TransitionType.ROUND ? TransitionProto.TransitionType.ROUND
                : TransitionProto.TransitionType.CROSS;
    }

    private void finishSetup() {
        TransitionProto.TransitionType style = selectedTouchpadStyle();
        settings.setTouchpadType(style);
        // The touchpad is shown for either style and hidden only for click-to-walk.
        settings.setShowTouchpad(style != TransitionProto.TransitionType.NONE);
        manager.setPhase(GamePhase.LEARNING_MOVEMENTS);
        // Settings and phase are updated before the pop, so whatever shows next already sees the
        // chosen style and the new phase.
        containerManager.popTo(this);
    }

}
