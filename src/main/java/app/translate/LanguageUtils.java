/*
 * Text helpers for translated labels: a check that a font has a glyph for every character, a
 * localized language display name, and a title-case converter.
 */
package app.translate;

import app.common2.Language;

import com.badlogic.gdx.graphics.g2d.BitmapFont;

import java.util.Locale;

class LanguageUtils {
   /**
    * Returns false at the first character the font has no glyph for; empty text passes.
    */
   static boolean canRender(String text, BitmapFont font) {
      char[] chars = text.toCharArray();
      for (char ch : chars) {
         BitmapFont.Glyph glyph = font.getData().getGlyph(ch);
         if (glyph == null) {
            return false;
         }
      }
      return true;
   }

   /**
    * Names the language code in the user's chosen language, for example code "pt" shown in English
    * gives "Portuguese"; an empty display name becomes "?".
    */
   static String languageName(String languageCode, Language language) {
      Locale locale = language.getLocale();
      String name = new Locale(languageCode).getDisplayLanguage(locale);
      return name.isEmpty() ? "?" : toTitleCase(name);
   }

   /**
    * Capitalizes the first character after each Unicode space separator and lowercases the rest,
    * so "ENGLISH (us)" becomes "English (us)", because '(' takes the capital slot unchanged.
    */
   static String toTitleCase(String str) {
      com.badlogic.gdx.utils.StringBuilder sb = new com.badlogic.gdx.utils.StringBuilder(str.length());
      boolean nextTitleCase = true;
      for (char c : str.toCharArray()) {
         if (Character.isSpaceChar(c)) {
            nextTitleCase = true;
         } else if (nextTitleCase) {
            c = Character.toTitleCase(c);
            nextTitleCase = false;
         } else {
            c = Character.toLowerCase(c);
         }

         sb.append(c);
      }

      return sb.toString();
   }
}
