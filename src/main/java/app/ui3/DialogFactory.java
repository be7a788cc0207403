/*
 * Builds and immediately shows confirmation dialogs with a localized title, the given content, and
 * cancel and confirm buttons stacked below it. Either button hides the dialog, and only confirm
 * then runs the callback. The show methods make a modal dialog in the default style; the replace
 * methods first hide a previous dialog and make a non-modal one in a semi-transparent style
 * without a stage background.
 */
package app.ui3;

import app.common2.BundleText;
import app.resources4.ResourceManager;
import widgets3.TextWrapper;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class DialogFactory {

    private static AnimatedDialog createConfirmation(
            Stage stage,
            ResourceManager resources,
            Actor content,
            Runnable onConfirm,
            boolean overlay) {

        BundleText bundle = new BundleText(resources, "ConfirmDialog");
        Skin skin = resources.getSkin();
        String title = bundle.get("title");
        AnimatedDialog dialog = new AnimatedDialog(
            title, skin, overlay ? "semiTransparentNoStageBackground" : "default");
        // Overlay dialogs are non-modal, so actors behind them still receive input.
        dialog.setModal(!overlay);

        Actor cancelButton = ButtonFactory.bigSecondaryButton(bundle.get("cancel"), skin);
        cancelButton.setName("cancelButton");
        Actor confirmButton = ButtonFactory.bigSensitiveButton(bundle.get("confirm"), skin);
        confirmButton.setName("confirmButton");

        Table contentTable = dialog.getContentTable();
        // The content gets a preferred width of 302, the same width at which AnimatedDialog.text
        // wraps long labels.
        contentTable.add(content).prefWidth(302).row();
        contentTable.add(cancelButton).padTop(4).row();
        contentTable.add(confirmButton).padTop(4).row();

        cancelButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                dialog.hide();
            }
        });

        confirmButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                // Hiding comes first, so a HideListener on this dialog fires before onConfirm
                // runs; a null onConfirm throws here after the dialog is already hidden.
                dialog.hide();
                onConfirm.run();
            }
        });

        // AnimatedDialog.show centers the dialog and brings it to the front, so callers receive a
        // dialog that is already visible.
        dialog.show(stage);
        return dialog;
    }

    public static AnimatedDialog showConfirmation(
            Stage stage, ResourceManager resources, Label label, Runnable onConfirm) {
        return createConfirmation(stage, resources, TextWrapper.wrap(label), onConfirm, false);
    }

    /**
     * Still offers both cancel and confirm buttons; the text is shown as a wrapped label in the
     * small style.
     */
    public static AnimatedDialog showMessage(
            Stage stage, ResourceManager resources, String text, Runnable onConfirm) {
        return createConfirmation(
            stage,
            resources,
            TextWrapper.wrap(new Label(text, resources.getSkin(), "small")),
            onConfirm,
            false);
    }

    // Hides the previous dialog, if any, and shows a non-modal confirmation over the stage
    public static AnimatedDialog replaceWithContent(
            AnimatedDialog previous, Stage stage, ResourceManager resources,
            Actor content, Runnable onConfirm) {
        if (previous != null) {
            previous.hide();
        }
        return createConfirmation(stage, resources, content, onConfirm, true);
    }

    public static AnimatedDialog replaceWithMessage(
            AnimatedDialog previous, Stage stage, ResourceManager resources,
            String text, Runnable onConfirm) {
        if (previous != null) {
            previous.hide();
        }
        return createConfirmation(
            stage,
            resources,
            TextWrapper.wrap(new Label(text, resources.getSkin(), "small")),
            onConfirm,
            true);
    }
}
