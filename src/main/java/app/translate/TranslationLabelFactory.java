/*
 * Builds scene2d labels that show a placeholder at once and are later filled with a machine
 * translation of a chat entry or of plain text. createLabel picks the target language, and
 * translate hands the job to TranslationQueue. The queue's callbacks are posted back to the
 * application thread. There onDetected shows the result, retries once with the fallback language
 * when the label's font lacks glyphs, or shows red failure text. Each outcome is tracked as a
 * "translation" analytics event.
 */
package app.translate;

import app.common2.BundleText;
import app.common2.Language;
import app.common2.TextFormats;

import app.gameplay.LocalizedEntry;

import app.proto3.ChatProto;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.ObjectMap;

import java.util.Locale;

import app.client.ColorPalette2;
import app.client.PlayerSettings;
import app.client.TextUtils2;
import app.analytics.AnalyticsSink;
import app.resources4.ResourceManager;

public class TranslationLabelFactory {
   private final PlayerSettings settings;
   private final ResourceManager resources;
   private final AnalyticsSink tracker;
   /**
    * Sends the network requests one after another; the package-private constructor lets a
    * different queue be supplied.
    */
   private final TranslationQueue translator;

   public TranslationLabelFactory(PlayerSettings settings, ResourceManager resources, AnalyticsSink tracker) {
      this(settings, resources, tracker, new TranslationQueue());
   }

   TranslationLabelFactory(PlayerSettings settings, ResourceManager resources, AnalyticsSink tracker, TranslationQueue translator) {
      this.settings = settings;
      this.resources = resources;
      this.tracker = tracker;
      this.translator = translator;
   }

   /**
    * Called only after a successful translation is shown, never on failure or when the language is
    * not detected.
    */
   public interface TranslationDoneCallback {
      void onComplete();
   }

   /**
    * Returns the label at once, showing the "translating" text in sky blue; its text is replaced
    * later, when the request completes.
    */
   private Label createLabel(String text, String labelStyle, String prefix, BundleText bundle, TranslationDoneCallback callback) {
      Label label = new Label(bundle.get("translating"), resources.getSkin(), labelStyle);
      label.setColor(Color.SKY);

      boolean useDeviceLanguage = settings.isTranslateUsingDeviceLanguage();
      String targetLanguage = settings.getLanguage().getCode();

      // With device language on, the device locale is tried first and the settings language is
      // kept as the fallback. For example, device "ja" and settings "en" ask for "ja" first, then
      // for "en" if the font cannot draw the result. Otherwise only the settings language is
      // tried.
      String translateTo = useDeviceLanguage ? Locale.getDefault().getLanguage() : targetLanguage;
      String fallback = useDeviceLanguage ? targetLanguage : null;

      translate(
            new TranslationJob()
                  .setText(text)
                  .setTargetLanguage(translateTo)
                  .setSourceLanguage(fallback)
                  .setLabel(label)
                  .setPrefix(prefix)
                  .setBundle(bundle)
                  .setCallback(callback));

      return label;
   }

   /**
    * Clearing the fallback before the retry limits each label to at most two requests; a second
    * result that cannot be drawn ends in failure.
    */
   private void onDetected(TranslationJob job, String text, String detectedLanguage) {
      if (LanguageUtils.canRender(text, job.getLabel().getStyle().font)) {
         showSuccess(job, text, detectedLanguage);
      } else if (job.getSourceLanguage() == null) {
         showFailure(job);
      } else {
         translate(
               job
                     .setTargetLanguage(job.getSourceLanguage())
                     .setSourceLanguage(null)
         );
      }
   }

   private boolean isNotBlank(String text) {
      return !text.trim().isEmpty();
   }

   /**
    * Records the target of the attempt that ended, which after a retry is the fallback language.
    */
   private void logEvent(boolean succeeded, String language) {
      ObjectMap<String, String> params = new ObjectMap<>();
      params.put("succeeded", succeeded ? "true" : "false");
      params.put("language", language);
      tracker.trackEventWithParams("translation", params);
   }

   private void showFailure(TranslationJob job) {
      logEvent(false, job.getTargetLanguage());
      Label label = job.getLabel();
      label.setText(job.getBundle().get("translationFailed"));
      label.setColor(ColorPalette2.redColor);
   }

   private void showUndetected(TranslationJob job) {
      logEvent(false, job.getTargetLanguage());
      Label label = job.getLabel();
      label.setText(job.getBundle().get("translationLanguageNotDetected"));
      label.setColor(ColorPalette2.redColor);
   }

   /**
    * Builds "prefix detected-name translation", and an empty prefix adds no leading space. The
    * detected language code is named in the settings language, not in the target language.
    */
   private void showSuccess(TranslationJob job, String translatedText, String detectedLanguage) {
      logEvent(true, job.getTargetLanguage());
      Language language = settings.getLanguage();
      String detectedLanguageName = job.getBundle().get("detectedLanguageTemplate");
      detectedLanguageName = TextFormats.format(detectedLanguageName, LanguageUtils.languageName(detectedLanguage, language));
      String separator = job.getPrefix().isEmpty() ? "" : " ";
      String str = job.getPrefix() + separator + detectedLanguageName + " " + translatedText;
      job.getLabel().setText(str);
      if (job.getCallback() != null) {
         job.getCallback().onComplete();
      }
   }

   /**
    * Queue callbacks can arrive from the network listener rather than the application thread, so
    * every outcome is posted with Gdx.app.postRunnable before the label is touched.
    */
   private void translate(TranslationJob job) {
      translator.enqueue(job.getText(), job.getTargetLanguage(), new TranslationCallback() {
         private void handleFailure(TranslationJob job) {
            showFailure(job);
         }

         private void handleUndetected(TranslationJob job) {
            showUndetected(job);
         }

         private void handleSuccess(TranslationJob job, String translatedText, String detectedLanguage) {
            onDetected(job, translatedText, detectedLanguage);
         }

         @Override
         public void onFailure() {
            Gdx.app.postRunnable(() -> handleFailure(job));
         }

         @Override
         public void onUndetected() {
            Gdx.app.postRunnable(() -> handleUndetected(job));
         }

         @Override
         public void onSuccess(String translatedText, String detectedLanguage) {
            Gdx.app.postRunnable(() -> handleSuccess(job, translatedText, detectedLanguage));
         }
      });
   }

   /**
    * Egg entries follow the setting for their item type; all other entries follow the
    * private-messages setting.
    */
   private boolean shouldTranslate(LocalizedEntry source, PlayerSettings settings) {
      if (source.isEgg()) {
         return settings.isTranslated(source.getItemType());
      }
      return settings.isTranslatePrivateMessages();
   }

   /**
    * Returns null unless the form type is known, the filtered name is not blank and the relevant
    * translation setting is on. It also needs one of these: ignoreTranslationSetting is true, the
    * item type's channel is LOCAL, or the entry is not an egg.
    */
   public Label createMessageLabel(LocalizedEntry source, boolean ignoreTranslationSetting) {
      boolean isTranslatable = source.getFormType() != ChatProto.Reply.ErrorCode.UNKNOWN;
      boolean ignoreHasSetting = source.getItemType().getType() == ChatProto.ChannelSelector.ChannelType.LOCAL ||
            !source.isEgg();
      boolean shouldCheckIgnore = ignoreTranslationSetting || ignoreHasSetting;
      if (isTranslatable && shouldCheckIgnore && shouldTranslate(source, settings)) {
         BundleText bundle = new BundleText(resources, "TranslatedLabel");
         String text = TextUtils2.filter(source.getName());
         if (isNotBlank(text)) {
            String prefix = bundle.get("translatedTo");
            return createLabel(text, "tiny", prefix, bundle, null);
         }
      }
      return null;
   }

   /**
    * Uses the small style with no prefix; the callback runs on success only, and null is returned
    * when the filtered text is blank.
    */
   public Label createSmallLabel(String text, TranslationDoneCallback callback) {
      BundleText bundle = new BundleText(resources, "TranslatedLabel");
      String filteredText = TextUtils2.filter(text);
      if (isNotBlank(filteredText)) {
         return createLabel(filteredText, "small", "", bundle, callback);
      }
      return null;
   }
}
