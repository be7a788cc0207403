/*
 * Settings dialog for touchpad type and sensitivity; each control writes its value straight into
 * settings when it changes. The select box lists every TransitionType in declaration order and
 * maps positions to enum numbers in both directions, so it relies on those numbers matching
 * positions from 0. Nothing is stored in fields, and isReady never asks for a refresh.
 */
package app.screens2;

import app.common2.BundleText;
import app.common2.EnumNameResolver;

import app.action.TransitionProto.TransitionType;

import app.client.EnumLabelProvider;

import app.ui.base.ConfigBuilder;
import app.ui.base.StageDialog;

import app.ui3.SafeSlider;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;

public class TouchpadScreen extends StageDialog {

    public TouchpadScreen(ConfigBuilder baseConfig) {
        super(baseConfig);
    }

    /**
     * Turns the select-box position back into a type through its enum number.
     */
    private void setTouchpadType(int index) {
        TransitionType transitionType = TransitionType.forNumber(index);
        settings.setTouchpadType(transitionType);
    }

    @Override
    protected Actor buildContent() {
        BundleText bundle = new BundleText(resources, "Touchpad");
        EnumNameResolver resolver = new EnumLabelProvider(resources);

        Skin skin = resources.getSkin();

        SelectBox<String> typeSelectBox = new SelectBox<>(skin);
        typeSelectBox.setName("touchpadTypeSelectBox");
        Array<String> names = new Array<>();
        for ( TransitionType transitionType : TransitionType.values() ) {
            names.add(resolver.getFieldKey(transitionType));
        }
        typeSelectBox.setItems(names);
        // The saved type's number is used directly as the list position, mirroring
        // setTouchpadType.
        typeSelectBox.setSelectedIndex(settings.getTouchpadType().getNumber());

        SafeSlider sensitivitySlider = new SafeSlider(1f, 2f, 0.5f, false, skin, "defaultHorizontal");
        sensitivitySlider.setName("touchpadSensitivitySlider");
        sensitivitySlider.setValue(settings.getTouchpadSensitivity());

        Table rootTable = new Table();
        rootTable.add(new Label(bundle.get("touchpadType"), skin, "small")).row();
        rootTable.add(typeSelectBox).width(302f).row();

        rootTable.add(new Label(bundle.get("touchpadSensitivity"), skin, "small")).padTop(4f).row();
        rootTable.add(sensitivitySlider).width(302f).row();

        typeSelectBox.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                int index = typeSelectBox.getSelectedIndex();
                setTouchpadType(index);
            }
        });

        sensitivitySlider.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                // Written on every change event, so settings always holds the slider's current
                // value.
                settings.setTouchpadSensitivity(sensitivitySlider.getValue());
            }
        });

        return rootTable;
    }

    @Override
    protected String getName25() {
        return new BundleText(resources, "Touchpad").get("title");
    }

    @Override
    protected boolean isReady() {
        return false;
    }

    @Override
    public Image createContent() {
        Skin skin = resources.getSkin();
        return new Image(skin.getRegion("icon_misc"));
    }

}
