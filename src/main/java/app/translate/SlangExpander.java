/*
 * Lowercases a chat message and rewrites the listed abbreviations as whole words before the text
 * goes to translation, so "brb u" becomes "be right back you".
 */
package app.translate;

import com.badlogic.gdx.utils.ObjectMap;

import java.util.Locale;

public class SlangExpander {
   /**
    * Keys are used directly as regex patterns and values as replacement strings, so new entries
    * must avoid regex metacharacters, "$" and backslashes.
    */
   private static final ObjectMap<String, String> ABBREVIATIONS = buildAbbreviations();

   private static ObjectMap<String, String> buildAbbreviations() {
      ObjectMap<String, String> m = new ObjectMap<>();
      m.put("afk", "away from keyboard");
      m.put("blz", "beleza");
      m.put("brb", "be right back");
      m.put("cya", "see you around");
      m.put("eh", "\u00e9");
      m.put("flw", "falou");
      m.put("idk", "I don't know");
      m.put("irl", "in real life");
      m.put("jk", "just kidding");
      m.put("k", "ok");
      m.put("kkc", "Lumen Coins");
      m.put("lmk", "let me know");
      m.put("n", "n\u00e3o");
      m.put("np", "no problem");
      m.put("nvm", "nevermind");
      m.put("omg", "oh my god");
      m.put("plz", "please");
      m.put("r", "are");
      m.put("slk", "voc\u00ea \u00e9 louco");
      m.put("s", "sim");
      m.put("sup", "what's up");
      m.put("tbh", "to be honest");
      m.put("thx", "thanks");
      m.put("ty", "thank you");
      m.put("u", "you");
      m.put("vc", "voc\u00ea");
      m.put("vcs", "voc\u00eas");
      return m;
   }

   public static String expandSlang(String service) {
      service = service.toLowerCase(Locale.ROOT);
      com.badlogic.gdx.utils.StringBuilder sb = new com.badlogic.gdx.utils.StringBuilder();
      // Each key is applied in turn to the already rewritten text, in ObjectMap iteration order.
      // The one builder is reused, and toStringAndClear empties it for every pattern.
      for (ObjectMap.Entry<String, String> entry : ABBREVIATIONS.entries()) {
         service = service.replaceAll(sb.append("\\b").append(entry.key).append("\\b").toStringAndClear(), entry.value);
      }
      return service;
   }
}
