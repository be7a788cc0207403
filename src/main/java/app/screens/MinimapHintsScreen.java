/*
 * Lets the player copy their saved minimap hints to the system clipboard as text and restore them
 * from it. Export serializes the HintList held in the player settings, Base64-encodes it and
 * prepends exportPrefix. Import first shows a confirmation message, then checks for that prefix,
 * decodes and parses the remainder, and writes the result back into the same settings object.
 * Every outcome, success or failure, is reported in a fresh dialog built by showResultDialog.
 */
package app.screens;

import app.client.PlayerSettings;

import app.common2.BundleText;

import app.action.HintProto;

import app.ui3.AnimatedDialog;
import app.ui3.DialogFactory;
import app.ui3.InteractiveClickListener;
import app.ui3.PaletteButton;

import app.viewport.ViewportSet;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Base64Coder;

import app.resources4.ResourceManager;

import static app.common2.TextFormats.format;
import static app.ui3.ButtonFactory.bigButton;
import static app.ui3.ButtonFactory.bigSecondaryButton;

public class MinimapHintsScreen extends AccountScreen {
    // clipboard text starts with this marker, followed by the Base64 encoded hints
    static final String exportPrefix = format("#PIXELQUEST_EXPORTED_DATA$@@@v1@@@:%s:", "MinimapHints");
    /**
     * Player settings taken from the navigator; export reads the saved hints from it and a
     * successful import overwrites them.
     */
    private final PlayerSettings minimapHints;

    public MinimapHintsScreen(ResourceManager resources, ViewportSet viewports, ScreenBuilder navigator) {
        super(resources, viewports, navigator);
        minimapHints = navigator.getLocale();
    }

    private void confirmImport() {
        BundleText text = new BundleText(resources, "MinimapHintsImporter");
        // importFromClipboard is passed as the dialog's callback, so the clipboard is not read
        // until the message dialog invokes it.
        DialogFactory.showMessage(stage, resources, text.get("confirmImport"), this::importFromClipboard);
    }

    /**
     * Three failure paths, an empty clipboard, a missing prefix, or data that cannot be decoded or
     * parsed, all show the same importFailed message.
     */
    private void importFromClipboard() {
        BundleText text = new BundleText(resources, "MinimapHintsImporter");

        if (!Gdx.app.getClipboard().hasContents()) {
            showResultDialog(text.get("importFailed"));
            return;
        }

        String value = Gdx.app.getClipboard().getContents();
        // Text copied from anywhere else, without the export marker, is rejected before any
        // decoding is attempted.
        if (!value.startsWith(exportPrefix)) {
            showResultDialog(text.get("importFailed"));
            return;
        }

        try {
            // Only the part after the prefix is decoded. Bad Base64 or bytes that are not a valid
            // HintList throw, and the catch below handles both.
            HintProto.HintList previousHints = HintProto.HintList.parseFrom(Base64Coder.decode(value.substring(exportPrefix.length())));
            // Reached only after a successful parse, so a failed import leaves the existing hints
            // unchanged.
            minimapHints.setMinimapSavedHints(previousHints);
            showResultDialog(text.get("imported"));
        } catch (Exception e) {
            showResultDialog(text.get("importFailed"));
        }
    }

    private void exportToClipboard() {
        HintProto.HintList previousHints = minimapHints.getMinimapSavedHints();
        // The exported text is the prefix followed by the Base64 form of the serialized hints, the
        // exact shape importFromClipboard expects.
        String text = new String(Base64Coder.encode(previousHints.toByteArray()));
        // Replaces whatever the clipboard held before.
        Gdx.app.getClipboard().setContents(exportPrefix + text);

        BundleText bundle = new BundleText(resources, "MinimapHintsImporter");
        showResultDialog(bundle.get("exported"));
    }

    /**
     * A new dialog is built for each message; the close button is attached through the dialog's
     * button method rather than a click listener.
     */
    private void showResultDialog(String message) {
        BundleText text = new BundleText(resources, "MinimapHintsImporter");
        Skin skin = resources.getSkin();
        Label messageLabel = new Label(message, skin, "small");
        PaletteButton closeButton = bigButton(text.get("close"), skin);
        closeButton.setName("closeButton");

        AnimatedDialog messageDialog = new AnimatedDialog(text.get("title"), skin);
        messageDialog.setName("minimapHintsImporterDialog");
        messageDialog.text(messageLabel);
        messageDialog.button(closeButton);
        messageDialog.show(stage);
    }


    @Override
    String getTitle() {
        return new BundleText(resources, "MinimapHintsImporter").get("title");
    }

    @Override
    void fillContent(Table table) {
        BundleText bundle = new BundleText(resources, "MinimapHintsImporter");
        Skin skin = resources.getSkin();

        Actor exportButton = bigButton(bundle.get("export"), skin);
        exportButton.setName("exportTextButton");
        Actor importButton = bigSecondaryButton(bundle.get("import"), skin);
        importButton.setName("importTextButton");

        table.add(exportButton)
                .padTop(4.0f)
                .row();
        table.add(importButton)
                .padTop(4.0f)
                .row();

        // Export runs at once without confirmation, because it only writes to the clipboard and
        // leaves the settings untouched.
        exportButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                exportToClipboard();
            }
        });

        // Import goes through confirmImport first, because a successful import overwrites the
        // saved hints.
        importButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                confirmImport();
            }
        });
    }

    @Override
    Class<? extends BaseScreen> getBackScreenClass() {
        return DataImporterScreen.class;
    }

    @Override
    Image getHeaderImage() {
        Texture texture = resources.get("image/account_actions/import_data_0.png", Texture.class);
        return new Image(texture);
    }
}
