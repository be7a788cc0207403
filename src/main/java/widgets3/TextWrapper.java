package widgets3;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.github.tommyettinger.textra.TextraLabel;
import com.github.tommyettinger.textra.TypingLabel;

/**
 * Helpers that turn on wrapping and set alignment. Each returns the same label for chaining.
 */
public class TextWrapper {

  public static Label wrapLabelLeft(Label label)
  {
    return wrapLabelAligned(label, Align.center);
  }

  public static Label wrapLabelAligned(Label label, int align)
  {
    int Y_align = align;

    // right-aligned labels keep their lines left-aligned
    if (align == Align.right) Y_align = Align.left;

    return wrapLabelAlignedBoth(label, align, Y_align);
  }

  /**
   * Y_align is passed to Label.setAlignment as the line alignment, and align places the whole text
   * block.
   */
  public static Label wrapLabelAlignedBoth(Label label, int align, int Y_align)
  {
    label.setWrap(true);
    label.setAlignment(align, Y_align);
    return label;
  }

  /**
   * Defaults to Align.center.
   */
  public static TextraLabel wrapTextraLabel(TextraLabel label)
  {
    return wrapTextraLabelAligned(label, Align.center);
  }

  public static TextraLabel wrapTextraLabelAligned(TextraLabel label, int align)
  {
    label.setWrap(true);
    label.setAlignment(align);
    return label;
  }

  public static TypingLabel wrapTypingLabel(TypingLabel label)
  {
    return wrapTypingLabelAligned(label, Align.center);
  }

  public static TypingLabel wrapTypingLabelAligned(TypingLabel label, int align)
  {
    label.setWrap(true);
    label.setAlignment(align);
    return label;
  }
}
