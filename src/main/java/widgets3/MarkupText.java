/*
 * Builds markup labels that fall back to a flagged "???" label when the given text fails to
 * construct.
 */
package widgets3;

import com.github.tommyettinger.textra.Font;
import com.github.tommyettinger.textra.TextraLabel;

public class MarkupText {

  public static TextraLabel createSafe(String text, Font font) {
    try {
      return new FallbackLabel(text, font);
    } catch (Exception ecp) {
      // Only Exception is caught; a failure while building the "???" label itself still
      // propagates.
      return new FallbackLabel("???", font, true);
    }
  }

  public static boolean isFallbackLabel(TextraLabel label) {
    // True only for labels made by the catch path of createSafe.
    return label instanceof FallbackLabel && ((FallbackLabel) label).isFallback();
  }

  private static final class FallbackLabel extends TextraLabel {
    private final boolean fallback;

    FallbackLabel(String text, Font font) {
      this(text, font, false);
    }

    FallbackLabel(String text, Font font, boolean fallback) {
      super(text, font);
      this.fallback = fallback;
    }

    public boolean isFallback() {
      return fallback;
    }
  }
}
