/*
 * Builds a row of three buttons (an emoji picker, a color panel and a style drop-down) that insert
 * bracket markup into a text field. Every choice passes through applyMarkup, which joins an
 * opening tag, a placeholder and a closing tag, inserts the result at the cursor, focuses the
 * field and selects the placeholder so typing replaces it. Emoji tags carry a name and have no
 * placeholder or closing tag. Color tags carry the color's string form after '#'.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.utils.Array;

import java.util.Locale;

import app.graphics.Atlas;
import app.ui4.SemiPanelBase;
import app.resources4.ResourceManager;
import app.ui3.Browser;
import app.ui3.ButtonRow;
import app.ui3.DropDownFactory;
import app.ui3.InteractiveClickListener;
import app.ui3.TextFieldBinder;
import app.common2.BundleText;
import app.common2.MaterialPalette;
import app.common2.TextFormats;

/**
 * Builds a toolbar that inserts text markup (styles, colors and emoji) into a text field.
 */
public class TextStyleToolbar {

    /**
     * Order matters: the first seven constants match the style drop-down entries, so a drop-down
     * index maps straight to values()[index].
     */
    private enum StyleType { BOLD, ITALIC, SUPERSCRIPT, MIDSCRIPT, SUBSCRIPT, UNDERLINE, STRIKETHROUGH, COLOR, EMOJI }

    /** Inserts color markup; always returns true. */
    private static boolean onColorChosen(TextField target, BundleText i18n, Color c) {
        applyColor(c, target, i18n);
        return true;
    }

    private static void onStyleChosen(TextField target, BundleText i18n, String text, int index) {
        // The index lookup holds only while COLOR and EMOJI stay last in the enum, since
        // createToolbar skips them when building the options.
        applyStyle(StyleType.values()[index], target, i18n);
    }

    private static void onEmojiChosen(TextField target, BundleText i18n, String emojiName) {
        applyEmoji(emojiName, target, i18n);
    }

    private static void applyStyle(StyleType type, TextField target, BundleText i18n) {
        applyMarkup(type, "", target, i18n);
    }

    private static void applyColor(Color color, TextField target, BundleText i18n) {
        // libGDX Color.toString yields the RRGGBBAA hex string, which goes after '#' in the tag.
        applyMarkup(StyleType.COLOR, color.toString(), target, i18n);
    }

    private static void applyEmoji(String name, TextField target, BundleText i18n) {
        applyMarkup(StyleType.EMOJI, name, target, i18n);
    }

    /** Inserts the opening tag, a placeholder and the closing tag at the cursor, then selects the placeholder. */
    private static void applyMarkup(StyleType style, String param, TextField target, BundleText i18n) {
        String text = getPlaceholder(style, i18n);
        String prefix = getOpeningTag(style, param);
        String middle = prefix + text + getClosingTag(style);
        // For example, with "ab", the cursor at 1 and BOLD with a four-character placeholder, the
        // text becomes "a[*]…[]b" and the selection runs from 4 to 8 over the placeholder.
        int currentPosition = target.getCursorPosition();
        target.setText(insertAt(currentPosition, middle, target.getText()));
        // The field takes keyboard focus so the selected placeholder can be typed over at once.
        target.getStage().setKeyboardFocus(target);
        int selectionStart = currentPosition + prefix.length();
        target.setCursorPosition(selectionStart);
        target.setSelection(selectionStart, selectionStart + text.length());
    }

    private static String insertAt(int position, CharSequence insert, String original) {
        // An empty original returns the insert alone, whatever the position.
        if (original.isEmpty()) return insert.toString();
        // The position must lie between 0 and the text length, or substring throws.
        return original.substring(0, position) + insert + original.substring(position);
    }

    private static String getClosingTag(StyleType style) {
        // Every tag except emoji closes with "[]".
        return style == StyleType.EMOJI ? "" : "[]";
    }

    private static String getOpeningTag(StyleType style, String param) {
        return switch (style) {
            case BOLD -> "[*]";
            case ITALIC -> "[/]";
            case SUPERSCRIPT -> "[^]";
            case MIDSCRIPT -> "[=]";
            case SUBSCRIPT -> "[.]";
            case UNDERLINE -> "[_]";
            case STRIKETHROUGH -> "[~]";
            case COLOR -> TextFormats.format("[#%s]", param);
            case EMOJI -> TextFormats.format("[+%s]", param);
        };
    }

    private static String getPlaceholder(StyleType style, BundleText i18n) {
        // Emoji inserts no placeholder, so the selection is empty and the cursor lands just after
        // the tag.
        if (style == StyleType.EMOJI) return "";
        return i18n.get("text");
    }

    public static Actor createToolbar(TextField target, ResourceManager resources, Atlas atlas) {
        BundleText i18n = new BundleText(resources, "StyleApplier");
        Skin skin = resources.getSkin();
        Actor emojiIcon = new Browser(resources, "emoji");
        emojiIcon.setName("emojisButton");
        Browser colorIcon = new Browser(resources, "colors");
        colorIcon.setName("colorsButton");
        Actor styleIcon = new Browser(resources, "text_style");
        styleIcon.setName("stylesButton");
        Array<String> styleOptions = new Array<>();
        // Each label comes from the bundle key equal to the lower-case constant name, such as
        // "bold"; Locale.ROOT keeps that key the same whatever the device locale.
        for (StyleType type : StyleType.values()) {
            if (type != StyleType.COLOR && type != StyleType.EMOJI) {
                styleOptions.add(i18n.get(type.name().toLowerCase(Locale.ROOT)));
            }
        }
        Actor styleDropDown = DropDownFactory.createDropDown(styleIcon, styleOptions, skin, (opt, idx) -> onStyleChosen(target, i18n, opt, idx));
        // The color panel is built once and shown anchored to the color button on each click.
        SemiPanelBase colorPanel = new SemiPanelBase(c -> onColorChosen(target, i18n, c), MaterialPalette.MATERIAL_COLORS, resources, "semiTransparent");
        colorIcon.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                colorPanel.show(colorIcon, null);
            }
        });
        // Emoji selection is wired through TextFieldBinder, while the other two buttons use their
        // own listeners.
        TextFieldBinder.bindEmojiPicker(target, skin, atlas, emojiIcon, emojiName -> onEmojiChosen(target, i18n, emojiName));


        // Buttons run left to right as emoji, colors, styles, spaced 2 apart.
        return new ButtonRow()
            .setSpacing(2)
            .append(emojiIcon)
            .append(colorIcon)
            .append(styleDropDown);
    }

}
