/*
 * Takes the skin loaded from skin.json and sets fixed padding values on a set of named drawables
 * and on the default list selection. It then registers a DefaultSkinStyle before returning the
 * same skin object.
 */
package app.assets;

import com.badlogic.gdx.scenes.scene2d.ui.List;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

import app.resources4.ResourceManager;
import app.resources4.SkinProvider2;
import app.skin.DefaultSkinStyle;

/**
 * 加载皮肤并调整其中drawable的边距.
 */
public class SkinLoaderFactory implements SkinProvider2 {
    @Override
    public Skin createSkin(ResourceManager resourceManager) {
        // The edits below change the drawables of this skin object, so every holder of the same
        // object sees the new padding.
        Skin skin = resourceManager.get("other/skin.json", Skin.class);
        // getDrawable throws when the skin has no entry with that name, so each name used here
        // must exist in skin.json.
        Drawable textField = skin.getDrawable("text_field");
        textField.setLeftWidth(10);
        textField.setRightWidth(10);
        textField.setTopHeight(7);
        textField.setBottomHeight(7);
        // Same padding as text_field except on the right, which is 44 instead of 10.
        Drawable textFieldWithTrailingIcon = skin.getDrawable("text_field_with_trailing_icon");
        textFieldWithTrailingIcon.setLeftWidth(10);
        textFieldWithTrailingIcon.setRightWidth(44);
        textFieldWithTrailingIcon.setTopHeight(7);
        textFieldWithTrailingIcon.setBottomHeight(7);
        // For both dialog drawables the top padding keeps its loaded value; only left, right and
        // bottom are set.
        Drawable dialog = skin.getDrawable("dialog");
        dialog.setLeftWidth(8);
        dialog.setRightWidth(8);
        dialog.setBottomHeight(8);
        Drawable dialogSemiTransparent = skin.getDrawable("dialog_semi_transparent");
        dialogSemiTransparent.setLeftWidth(8);
        dialogSemiTransparent.setRightWidth(8);
        dialogSemiTransparent.setBottomHeight(8);
        Drawable scrollPane = skin.getDrawable("scroll_pane");
        scrollPane.setLeftWidth(4);
        scrollPane.setRightWidth(4);
        scrollPane.setTopHeight(4);
        scrollPane.setBottomHeight(4);
        Drawable scrollPaneSemiTransparent = skin.getDrawable("scroll_pane_semi_transparent");
        scrollPaneSemiTransparent.setLeftWidth(4);
        scrollPaneSemiTransparent.setRightWidth(4);
        scrollPaneSemiTransparent.setTopHeight(4);
        scrollPaneSemiTransparent.setBottomHeight(4);
        // Select boxes get 36 on the right and 10 on the left, while top and bottom keep their
        // loaded values.
        Drawable selectBox = skin.getDrawable("select_box");
        selectBox.setLeftWidth(10);
        selectBox.setRightWidth(36);
        Drawable selectBoxOpened = skin.getDrawable("select_box_opened");
        selectBoxOpened.setLeftWidth(10);
        selectBoxOpened.setRightWidth(36);
        Drawable slider = skin.getDrawable("slider");
        // Left padding is zeroed, and the right padding of -2 is applied as given.
        slider.setLeftWidth(0);
        slider.setRightWidth(-2);
        // skin.get with only a class looks up the style named "default", and its selection
        // drawable is padded by 4 top and bottom.
        List.ListStyle listStyle = skin.get(List.ListStyle.class);
        Drawable listStyleSelection = listStyle.selection;
        listStyleSelection.setTopHeight(4);
        listStyleSelection.setBottomHeight(4);
        Drawable progressBar = skin.getDrawable("progress_bar");
        progressBar.setLeftWidth(8);
        progressBar.setRightWidth(8);
        Drawable progressBarDense = skin.getDrawable("progress_bar_dense");
        progressBarDense.setLeftWidth(8);
        progressBarDense.setRightWidth(8);
        // Added after all padding edits, under the name "default", so lookups of DefaultSkinStyle
        // by class find it.
        skin.add("default", new DefaultSkinStyle(), DefaultSkinStyle.class);
        return skin;
    }
}
