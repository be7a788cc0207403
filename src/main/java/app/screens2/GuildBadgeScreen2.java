/*
 * Lets the player import a guild badge by pasting a link. The import button is enabled only while
 * the field holds a URL, and pressing it downloads the image as a Pixmap. A 16 by 16 result is
 * handed to the callback and the screen stack is popped to this screen. Other sizes and download
 * failures show an error alert. The button is disabled while a download runs, and either outcome
 * enables it again.
 */
package app.screens2;

import app.client.ActorTints;
import app.common2.BundleText;
import app.common2.UrlOpener;
import app.gameplay.AlertBanner;
import app.ui.base.ConfigBuilder;
import app.ui.base.StageDialog;
import app.ui3.ButtonFactory;
import app.ui3.InteractiveClickListener;
import app.ui3.PaletteButton;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

import ui.textfield.CustomTextField;
import ui.textfield.TextFieldFactory;

import widgets3.TextWrapper;

public class GuildBadgeScreen2  extends StageDialog {
	interface BadgeCallback{
		void accept(Pixmap p);
	}
	private PaletteButton importButton;
	private final BadgeCallback callback;
	/**
	 * Shared by every download; both outcomes end with the import button enabled again.
	 */
	final protected Pixmap.DownloadPixmapResponseListener downloadListener;

	GuildBadgeScreen2(ConfigBuilder b, BadgeCallback callback){
		super(b);
		this.callback = callback;
		downloadListener = new Pixmap.DownloadPixmapResponseListener(){
			private void reportFailure(){
				onDownloadFailed();
			}
			@Override public void downloadComplete(Pixmap pixmap) {
				onBadgeDownloaded(pixmap);
			}
			@Override public void downloadFailed(Throwable t) {
				// Runs onDownloadFailed on the application thread through postRunnable, because it
				// changes UI actors.
				Gdx.app.postRunnable(this::reportFailure);
			}
		};
	}
	@Override
	protected String getName25() {
		BundleText t = new BundleText(resources,"GuildBadgeImporter");
		return t.get("title");
	}
	private void onBadgeDownloaded(Pixmap pixmap) {
		importButton.setDisabled(false);
		BundleText t = new BundleText(resources,"Status");

		// Check the size.
		if(pixmap.getWidth()!=16 || pixmap.getHeight()!=16){
			AlertBanner a = new AlertBanner(t.get("badgeSizeInvalid"),AlertBanner.Severity.ERROR);
			manager.showAlert(a);
		}else if(containerManager.getCurrent()==this){

			// The user may have navigated to another screen. Only apply
			// the badge if this screen is still the current one.
			callback.accept(pixmap);
			containerManager.popTo(this);
		}

		// All done.
		pixmap.dispose();
	}
	private void onDownloadFailed() {
		importButton.setDisabled(false);
		BundleText t = new BundleText(resources,"Status");
		AlertBanner a = new AlertBanner(t.get("downloadingBadgeFailed"),AlertBanner.Severity.ERROR);
		manager.showAlert(a);
	}
	protected void downloadBadge(String text) {
		BundleText t = new BundleText(resources,"Status");
		AlertBanner a = new AlertBanner(t.get("downloadingBadge"));
		manager.showAlert(a);
		importButton.setDisabled(true);
		// The result arrives through downloadListener.
		Pixmap.downloadFromUrl (text, downloadListener);
	}
	@Override
	protected Actor buildContent() {
		BundleText t = new BundleText(resources,"GuildBadgeImporter");
		Skin skin = resources.getSkin();

		// Field.
		CustomTextField t2 = TextFieldFactory.createWithText("",resources);
		t2.setName("linkTextField");

		// Label.
		Label helpLabel = TextWrapper.wrap(ActorTints.tintHighlight( new Label(t.get("help"),skin,"small")));

		// Buttons.
		importButton = ButtonFactory.bigButton(t.get("import"),skin);
		importButton.setName("importTextButton");
		importButton.setDisabled(true);

		// Now we can build the table.
		Table tbl = new Table();
		tbl.add(new Label(t.get("link"),skin,"small")).row();
		tbl.add(t2).prefWidth(604).row();
		tbl.add(helpLabel).prefWidth(604).row();
		tbl.add(importButton).padTop(4).row();

		// Update the button state.
		t2.addListener(new ChangeListener(){
			@Override public void changed(ChangeEvent changeEvent, Actor actor) {
				// Checked again on each edit, so clearing or breaking the link disables import.
				importButton.setDisabled(!UrlOpener.isUrl(t2.getText()));
			}
		});

		// Download the badge.
		importButton.addListener(new InteractiveClickListener(){
			@Override public void onClick() {
				downloadBadge(t2.getText());
			}
		});

		// Paste the clipboard text.
		String clip = Gdx.app.getClipboard().getContents();
		// A URL already on the clipboard fills the field and enables import.
		if(UrlOpener.isUrl(clip)){
			t2.setText(clip);
			importButton.setDisabled(false);
		}

		return tbl;
	}
	/**
	 * Always false; nothing here is polled.
	 */
	@Override protected boolean isReady() { return false; }
	@Override
	public Image createContent() {
		Skin skin = resources.getSkin();
		return new Image(skin.getRegion("icon_guild"));
	}
}
