/*
 * Lets the player copy one character's hotkey set to the clipboard as text and later read such
 * text back into a chosen character and slot. fillContent builds a character box from the
 * account's step names and a five-entry slot box. Export and import both read those boxes, so
 * fillContent must run before either action. Export serializes the hotkey bundle, Base64-encodes
 * it and puts EXPORT_PREFIX in front. Import, reached through a confirmation message, checks the
 * prefix, decodes the rest and hands the parsed bundle to PlayerSettings, and every outcome is
 * reported through the same message dialog.
 */
package app.screens;

import app.action.ActionProto;
import app.client.PlayerSettings;
import app.common2.BundleText;
import app.common2.TextFormats;
import app.progress.ProgressRecord;
import app.resources4.ResourceManager;
import app.ui3.AnimatedDialog;
import app.ui3.ButtonFactory;
import app.ui3.DialogFactory;
import app.ui3.InteractiveClickListener;
import app.viewport.ViewportSet;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Base64Coder;

/**
 * Shows a tab where the user can export and import hotkeys.
 */
public class HotkeyImportTab extends AccountScreen {
    // Marks hotkey data on the clipboard; followed by the Base64-encoded hotkeys
    static final String EXPORT_PREFIX =
            TextFormats.format("#KAKELE_EXPORTED_DATA$@@@v1@@@:%s:", "Hotkeys");
    /**
     * Account whose steps supply the character names for the selection box.
     */
    private final ProgressRecord account;
    /**
     * Settings object taken from builder.getLocale(); it returns and stores hotkeys by character
     * name and slot index.
     */
    private final PlayerSettings player;
    /**
     * Assigned only in fillContent and null until then; export and import dereference it.
     */
    private SelectBox<String> characterSelect;
    SelectBox<String> indexSelect;

    public HotkeyImportTab(ResourceManager resources, ViewportSet viewports,
                           ScreenBuilder builder) {
        super(resources, viewports, builder);

        account = builder.getSettings().getCurrent();
        player = builder.getLocale();
    }

    /**
     * Import does not start from the button itself. importHotkeys is passed to the confirmation
     * message as its callback rather than called here.
     */
    private void confirmImport() {
        var strings = new BundleText(resources, "HotkeyImporter");

        DialogFactory.showMessage(stage, resources,
                strings.get("confirmImport"), () -> importHotkeys());
    }

    private void importHotkeys() {
        var bundle = new BundleText(resources, "HotkeyImporter");

        // An empty clipboard and text without the prefix both end in the same importFailed
        // message, and setHotkeys is not reached.
        if (!Gdx.app.getClipboard().hasContents()) {
            showMessage(bundle.get("importFailed"));
            return;
        }

        var text = Gdx.app.getClipboard().getContents();

        if (!text.startsWith(EXPORT_PREFIX)) {
            showMessage(bundle.get("importFailed"));
            return;
        }

        // Target character and slot are read when the callback runs, not when the import button
        // was clicked.
        var characterName = characterSelect.getSelected();
        var selectedIndex = indexSelect.getSelectedIndex();

        // Failures after the prefix check all land in this catch and show importFailed. Examples
        // are invalid Base64 in decode, bytes that do not parse as a Bundle2, or an exception from
        // setHotkeys.
        try {
            // Everything after the prefix length is taken as the Base64 payload, the same part
            // exportHotkeys appends.
            String hotkeysText = text.substring(EXPORT_PREFIX.length());
            var hotkeys = ActionProto.Bundle2.parseFrom(Base64Coder.decode(hotkeysText));
            player.setHotkeys(hotkeys, characterName, selectedIndex);
            showMessage(bundle.get("imported"));
        } catch (Exception ignored) {
            showMessage(bundle.get("importFailed"));
        }
    }

    /**
     * Reverse of importHotkeys. The selected character's bundle for the selected slot is
     * serialized with toByteArray, Base64-encoded and written after EXPORT_PREFIX, which is
     * exactly the form the import check accepts. This replaces any previous clipboard contents.
     */
    private void exportHotkeys() {
        var characterName = characterSelect.getSelected();
        var selectedIndex = indexSelect.getSelectedIndex();
        var hotkeys = player.getHotkeys(characterName, selectedIndex);
        var hotkeysText = new String(Base64Coder.encode(hotkeys.toByteArray()));

        Gdx.app.getClipboard().setContents(EXPORT_PREFIX + hotkeysText);
        showMessage(new BundleText(resources, "HotkeyImporter").get("exported"));
    }

    /**
     * Each call builds a new dialog with the bundle title, the given text as a small label, and a
     * single close button.
     */
    private void showMessage(String text) {
        var bundle = new BundleText(resources, "HotkeyImporter");
        var skin = resources.getSkin();
        var message = new Label(text, skin, "small");
        var closeButton = ButtonFactory.bigButton(bundle.get("close"), skin);
        closeButton.setName("closeButton");

        var dialog = new AnimatedDialog(bundle.get("title"), skin);
        dialog.setName("hotkeyImporterDialog");

        dialog.text(message);
        dialog.button(closeButton);
        dialog.show(stage);
    }

    @Override
    String getTitle() {
        var strings = new BundleText(resources, "HotkeyImporter");

        return strings.get("title");
    }

    @Override
    void fillContent(Table table) {
        var strings = new BundleText(resources, "HotkeyImporter");
        var skin = resources.getSkin();

        Array<String> items = new Array<>();

        // Names are sorted case-insensitively, so "bob", "Anna" and "carl" are listed as Anna,
        // bob, carl. With no steps the box is empty, its selection is null, and that null is
        // passed on as the character name.
        for (var character : account.getSteps()) {
            items.add(character.getName());
        }

        items.sort(String::compareToIgnoreCase);

        characterSelect = new SelectBox<>(skin);
        characterSelect.setName("characterSelectBox");
        characterSelect.setItems(items);

        // The slot box shows 1 to 5 while the code uses the zero-based index. Picking "3" means
        // index 2 in getHotkeys and setHotkeys.
        items = new Array<>();

        for (var i = 0; i < 5; i++) {
            items.add(Integer.toString(i + 1));
        }

        indexSelect = new SelectBox<>(skin);
        indexSelect.setName("hotkeysIndexSelectBox");
        indexSelect.setItems(items);
        // Starts on the player's current hotkeys index, which has to lie in 0 to 4 to match one of
        // the five entries.
        indexSelect.setSelectedIndex(player.getHotkeysIndex());
        var exportHotkeysButton = ButtonFactory.bigButton(strings.get("export"), skin);
        exportHotkeysButton.setName("exportTextButton");
        var importHotkeysButton = ButtonFactory.bigDestructiveButton(
                strings.get("import"), skin);
        importHotkeysButton.setName("importTextButton");

        table.add(new Label(strings.get("character"), skin)).row();
        table.add(characterSelect).width(302).row();
        table.add(new Label(strings.get("hotkeysIndex"), skin)).padTop(4).row();
        table.add(indexSelect).prefWidth(302).row();
        table.add(exportHotkeysButton).padTop(4).row();
        table.add(importHotkeysButton).padTop(4).row();

        exportHotkeysButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                exportHotkeys();
            }
        });

        // The import click only opens the confirmation, while the export click runs at once.
        importHotkeysButton.addListener(new InteractiveClickListener() {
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
        var texture = resources.get("image/account_actions/import_data_0.png", Texture.class);

        return new Image(texture);
    }
}
