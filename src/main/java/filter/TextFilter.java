/*
 * apply copies the text char by char and leaves out every UTF-16 surrogate, so both halves of a
 * pair are dropped and the result is never longer than the input.
 */
package filter;

/**
 * Drops from typed text the characters outside the Basic Multilingual Plane (emoji and other
 * surrogate pairs), which the game's bitmap fonts cannot draw; emoji are entered as :name: tags.
 */
public class TextFilter {

  public enum Mode {
    REMOVE
  }

  public static String apply(String text, Mode mode) {
    StringBuilder out = new StringBuilder(text.length());
    for (int i = 0; i < text.length(); i++) {
      char c = text.charAt(i);
      if (!Character.isSurrogate(c)) {
        out.append(c);
      }
    }
    return out.toString();
  }
}
