/*
 * Renders one chat entry as a table of wrapped rows. The first row is an error label or a
 * formatted message label, and a translation label may follow it. Rows are not built in the
 * constructor but when the table first gets a stage, so setShowTranslation only takes effect if
 * called before that. The built message text is kept for getMessageText only when MarkupText does
 * not report a fallback label.
 */
package app.ui5;

import widgets3.MarkupText;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.github.tommyettinger.textra.Font;
import com.github.tommyettinger.textra.TextraLabel;

import app.client.ActorTints;
import app.client.EnumLabelProvider;
import app.client.PlayerSettings;
import app.common2.TextFormats;
import app.contextmenu.SearchHighlighter;
import app.contextmenu.SearchIndex;
import app.gameplay.LocalizedEntry;
import app.proto3.ChatProto;
import app.resources4.ResourceManager;
import app.translate.TranslationLabelFactory;
import widgets3.TextWrapper;

public class ChatMessageTable extends Table {
    private final LocalizedEntry message;
    private final float width;
    private final ResourceManager context;
    private final PlayerSettings settings;
    private final Font font;
    private final TranslationLabelFactory translator;
    private final SearchIndex textSource;
    private boolean showTranslation;
    private String messageText;

    public ChatMessageTable(LocalizedEntry message, float width, ResourceManager context, PlayerSettings settings, Font font, TranslationLabelFactory translator, SearchIndex textSource) {
        this.message = message;
        this.width = width;
        this.context = context;
        this.settings = settings;
        this.font = font;
        this.translator = translator;
        this.textSource = textSource;
    }

    /**
     * Looks up the localized text for the reply's error code. For MUTED, it fills that text's
     * placeholders with the mute duration in minutes and the reason, then tints the result as an
     * error.
     */
    private TextraLabel buildErrorLabel(LocalizedEntry message) {
        ChatProto.Reply.ErrorCode errorCode = message.getFormType();
        String text = new EnumLabelProvider(context, "ChatResponse").getFieldKey(errorCode);
        if (errorCode == ChatProto.Reply.ErrorCode.MUTED) {
            ChatProto.Reply.MutedError error = message.getSpawnInfo();
            text = TextFormats.format(text, error.getDurationMinutes(), error.getReason());
        }
        TextraLabel label = ActorTints.tintError(MarkupText.createSafe(text, font));
        label.setName("errorLabel");
        return label;
    }

    private TextraLabel buildMessageLabel(LocalizedEntry message) {
        // Any error code other than UNKNOWN means the entry is a reply error rather than a chat
        // line, so no prefix, highlighting or message text is produced.
        if (message.getFormType() != ChatProto.Reply.ErrorCode.UNKNOWN) {
            return buildErrorLabel(message);
        } else {
            String prefix = LogFormatter.formatLine(message, settings.getLanguage());
            String body = formatMessageText(message);
            // The capacity covers the prefix, the body and the single trailing space appended
            // below.
            com.badlogic.gdx.utils.StringBuilder builder = new com.badlogic.gdx.utils.StringBuilder(prefix.length() + body.length() + 1);
            builder.append(prefix).append(body).append(" ");
            String text = builder.toString();
            TextraLabel label = MarkupText.createSafe(text, font);
            label.setName("messageLabel");
            // This is the only assignment, so getMessageText returns null if the label fell back
            // or if the entry was an error.
            if (!MarkupText.isFallbackLabel(label)) {
                messageText = text;
            }
            return label;
        }
    }

    /**
     * Marks the search index's matches inside the normalized text first, then applies
     * LogFormatter's color tags to the highlighted result.
     */
    private String formatMessageText(LocalizedEntry message) {
        String normalized = message.getNormalizedName();
        return LogFormatter.applyColorTags(message, SearchHighlighter.highlightMatches(normalized, textSource.findMatches(normalized), new Array<>()));
    }

    private void buildChildren() {
        // Each row is passed to TextWrapper with 8, uses the table's fixed width as its preferred
        // width, and grows horizontally.
        add(TextWrapper.wrapMarkup(buildMessageLabel(message), 8)).prefWidth(width).growX().row();
        // The factory may return null, in which case only the message row is added.
        Label translationLabel = translator.createMessageLabel(message, showTranslation);
        if (translationLabel != null) {
            translationLabel.setName("translatedLabel");
            add(TextWrapper.wrapLabel(translationLabel, 8)).prefWidth(width).growX().row();
        }
    }

    /**
     * This value is only read when the children are built, so changing it later does not rebuild
     * rows that already exist.
     */
    public void setShowTranslation(boolean show) {
        this.showTranslation = show;
    }

    /**
     * Returns null until the children have been built on a stage.
     */
    public String getMessageText() {
        return messageText;
    }

    @Override
    protected void setStage(Stage stage) {
        super.setStage(stage);
        // Children are built lazily the first time the table is placed on a stage
        if (stage != null && getChildren().isEmpty()) {
            buildChildren();
        }
    }
}
