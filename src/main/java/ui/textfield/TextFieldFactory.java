/*
 * Builds preconfigured CustomTextFields for each kind of input. Each one gets, as needed, a
 * character filter, a length limit, hint text from the "TextFields" bundle and an on-screen
 * keyboard type. All fields are skinned from the ResourceManager. Only the one-time-password field
 * starts an asynchronous clipboard paste.
 */
package ui.textfield;

import app.common2.BundleText;
import app.common2.NameValidator;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import app.resources4.ResourceManager;

public class TextFieldFactory {

    /**
     * Character.isLetterOrDigit accepts any Unicode letter or digit, not just ASCII, plus '#'.
     */
    private static boolean isAlphanumericOrHash(TextField textField, char character) {
        return Character.isLetterOrDigit(character) || character == '#';
    }

    /**
     * Only ASCII letters and the space pass; accented letters and digits are rejected.
     */
    private static boolean isLetterOrSpace(TextField textField, char character) {
        return (character >= 'a' && character <= 'z') || (character >= 'A' && character <= 'Z') || character == ' ';
    }

    /**
     * Completion callback for pastes that need no follow-up.
     */
    private static void noop() {
    }

    public static CustomTextField createNameField(ResourceManager resourceManager) {
        CustomTextField textField = new CustomTextField("", resourceManager.getSkin());
        textField.setTextFieldFilter(TextFieldFactory::isLetterOrSpace);
        // Up to 25 characters, all ASCII letters or spaces.
        textField.setMaxLength(25);
        textField.setOnscreenKeyboard(new OnscreenKeyboardAdapter(Input.OnscreenKeyboardType.Default));
        return textField;
    }

    public static CustomTextField createNumericField(long value, ResourceManager resourceManager) {
        // Zero shows as an empty field: 42 becomes "42", while 0 becomes "".
        String text = value == 0 ? "" : Long.toString(value);
        CustomTextField textField = new CustomTextField(text, resourceManager.getSkin());
        textField.setOnscreenKeyboard(new OnscreenKeyboardAdapter(Input.OnscreenKeyboardType.NumberPad));
        textField.setTextFieldFilter(new TextField.TextFieldFilter.DigitsOnlyFilter());
        return textField;
    }

    public static CustomTextField createOneTimePasswordField(ResourceManager resourceManager) {
        BundleText bundle = new BundleText(resourceManager, "TextFields");
        CustomTextField textField = new CustomTextField("", resourceManager.getSkin());
        textField.setMessageText(bundle.get("oneTimePassword"));
        textField.setTextFieldFilter(new TextField.TextFieldFilter.DigitsOnlyFilter());
        // The field keeps the digit filter and the 6-character cap while the paste check below
        // runs.
        textField.setMaxLength(6);
        textField.setOnscreenKeyboard(new OnscreenKeyboardAdapter(Input.OnscreenKeyboardType.NumberPad));
        // Starts polling the clipboard at once. The field is filled only while it is still empty
        // and the clipboard text passes NameValidator.isSixDigitCode.
        PasteHelper.pasteAsync(textField, TextFieldFactory::noop, NameValidator::isSixDigitCode);
        return textField;
    }

    public static CustomTextField createPasswordField(ResourceManager resourceManager) {
        CustomTextField textField = new CustomTextField("", resourceManager.getSkin());
        textField.setPasswordMode(true);
        textField.setPasswordCharacter('.');
        textField.setOnscreenKeyboard(new OnscreenKeyboardAdapter(Input.OnscreenKeyboardType.Password));
        return textField;
    }

    public static CustomTextField createReferralCodeField(ResourceManager resourceManager) {
        BundleText bundle = new BundleText(resourceManager, "TextFields");
        CustomTextField textField = new CustomTextField("", resourceManager.getSkin());
        textField.setMessageText(bundle.get("referralCode"));
        // Referral codes allow letters, digits and '#'.
        textField.setTextFieldFilter(TextFieldFactory::isAlphanumericOrHash);
        textField.setOnscreenKeyboard(new OnscreenKeyboardAdapter(Input.OnscreenKeyboardType.Default));
        return textField;
    }

    public static CustomTextField createWithOptions(ResourceManager resourceManager, boolean unfocusOnEnter) {
        // The only factory method that lets the caller turn off unfocus on Enter; all the others
        // use the two-argument constructor, which turns it on.
        CustomTextField textField = new CustomTextField("", resourceManager.getSkin(), unfocusOnEnter);
        textField.setOnscreenKeyboard(new OnscreenKeyboardAdapter(Input.OnscreenKeyboardType.Default));
        return textField;
    }

    public static CustomTextField createWithText(String text, ResourceManager resourceManager) {
        CustomTextField textField = new CustomTextField(text, resourceManager.getSkin());
        textField.setOnscreenKeyboard(new OnscreenKeyboardAdapter(Input.OnscreenKeyboardType.Default));
        return textField;
    }
}
