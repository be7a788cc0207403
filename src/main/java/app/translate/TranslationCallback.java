/*
 * Receives the outcome of a queued translation: failure, an undetected language, or translated
 * text.
 */
package app.translate;

public interface TranslationCallback {
   void onFailure();
   void onUndetected();
   void onSuccess(String translatedText, String detectedLanguage);
}
