/*
 * Shows at most one non-modal command dialog at a time. It holds the given content, a close icon
 * and an "execute" button that runs the caller's callback. Each call to showDialog hides the
 * previous dialog and stores the new one, so hideDialog and the close icon act on the latest
 * dialog.
 */
package app.ui5;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import app.common2.BundleText;
import app.resources4.ResourceManager;
import app.ui3.AnimatedDialog;
import app.ui3.ButtonFactory;
import app.ui3.DialogFactory2;
import app.ui3.InteractiveClickListener;
import app.ui3.PaletteButton;
import widgets3.CloseButton;

public class CommandDialogController {
	/**
	 * Null until the first showDialog call; after that it holds the most recently shown dialog.
	 */
	private AnimatedDialog dialog;
	private final ResourceManager app;

	public CommandDialogController(ResourceManager app) {
		this.app = app;
	}

	public void hideDialog() {
		if (this.dialog != null) {
			this.dialog.hide();
		}
	}

	public void showDialog(Actor content, Stage stage, String title, Runnable onExecute) {
		// Hides any earlier dialog first, so repeated calls never stack dialogs.
		hideDialog();

		BundleText strings = new BundleText(this.app, "CommandDialog");
		Skin skin = this.app.getSkin();

		CloseButton closeButton = DialogFactory2.createIcon(this.app, "button_close");
		closeButton.setName("closeButton");

		PaletteButton executeButton = ButtonFactory.bigButton(strings.get("execute"), skin);
		executeButton.setName("executeTextButton");

		AnimatedDialog dialog = new AnimatedDialog(title, skin, "semiTransparentNoStageBackground");
		this.dialog = dialog;
		dialog.setTitleContent(null, dialog.getTitleLabel(), closeButton);
		dialog.getContentTable().add(content);
		dialog.button(executeButton);
		// Non-modal, so the stage behind the dialog still takes input.
		dialog.setModal(false);
		dialog.show(stage);

		closeButton.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Returns false, so the touch is not marked as handled and this listener gets no
				// touchUp for it.
				CommandDialogController.this.dialog.hide();
				return false;
			}
		});

		executeButton.addListener(new InteractiveClickListener() {
			@Override
			public void onClick() {
				// Executing does not hide the dialog; the callback decides what happens next.
				onExecute.run();
			}
		}.setAllowOffStage(true));
	}
}
