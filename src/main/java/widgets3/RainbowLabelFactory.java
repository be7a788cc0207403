/*
 * Creates a TypingLabel from text and font in one call; the label itself parses any effect tokens
 * in the text.
 */
package widgets3;

import com.github.tommyettinger.textra.Font;
import com.github.tommyettinger.textra.TypingLabel;

/**
 * Typing labels whose text may carry effect tokens such as {RAINBOW} or {SHAKE}.
 */
public class RainbowLabelFactory {

  public static TypingLabel create(String text, Font font) {
    return new TypingLabel(text, font);
  }
}
