/*
 * Chainable holder for one queued translation: the slang-expanded text, the target language code,
 * and the callback that receives the outcome.
 */
package app.translate;

class TranslationRequest {
   /**
    * Already lowercased and slang-expanded when TranslationQueue.enqueue sets it.
    */
   private String text;
   private String targetLanguage;
   private TranslationCallback callback;

   public TranslationRequest() {
   }

   public String getTargetLanguage() {
      return targetLanguage;
   }

   public TranslationCallback getCallback() {
      return callback;
   }

   public String getText() {
      return text;
   }

   public TranslationRequest setTargetLanguage(String targetLanguage) {
      this.targetLanguage = targetLanguage;
      return this;
   }

   public TranslationRequest setCallback(TranslationCallback callback) {
      this.callback = callback;
      return this;
   }

   public TranslationRequest setText(String text) {
      this.text = text;
      return this;
   }
}
