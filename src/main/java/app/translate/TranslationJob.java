/*
 * Mutable, chainable holder for one label translation: the text, the language to translate into, a
 * second language to retry with, the label to update, the message bundle, a prefix and an optional
 * completion callback. TranslationLabelFactory builds one per label and rewrites the same instance
 * in place when it retries.
 */
package app.translate;

import app.common2.BundleText;

import com.badlogic.gdx.scenes.scene2d.ui.Label;

class TranslationJob {
   private String targetLanguage;
   /**
    * Not the language of the text but a fallback target, tried once when the first result cannot
    * be drawn; null means no retry.
    */
   private String sourceLanguage;
   private Label label;
   private String text;
   private TranslationLabelFactory.TranslationDoneCallback callback;
   private BundleText bundle;
   /**
    * Must be non-null, because showSuccess checks it for emptiness.
    */
   private String prefix;

   public TranslationJob() {

   }

   public String getPrefix() {
      return prefix;
   }

   public BundleText getBundle() {
      return bundle;
   }

   public String getSourceLanguage() {
      return sourceLanguage;
   }

   public Label getLabel() {
      return label;
   }

   public String getTargetLanguage() {
      return targetLanguage;
   }

   public TranslationLabelFactory.TranslationDoneCallback getCallback() {
      return callback;
   }

   public String getText() {
      return text;
   }

   public TranslationJob setBundle(BundleText bundle) {
      this.bundle = bundle;
      return this;
   }

   public TranslationJob setSourceLanguage(String sourceLanguage) {
      this.sourceLanguage = sourceLanguage;
      return this;
   }

   public TranslationJob setLabel(Label label) {
      this.label = label;
      return this;
   }

   public TranslationJob setTargetLanguage(String targetLanguage) {
      this.targetLanguage = targetLanguage;
      return this;
   }

   public TranslationJob setCallback(TranslationLabelFactory.TranslationDoneCallback callback) {
      this.callback = callback;
      return this;
   }

   public TranslationJob setText(String text) {
      this.text = text;
      return this;
   }

   public TranslationJob setPrefix(String prefix) {
      this.prefix = prefix;
      return this;
   }
}
