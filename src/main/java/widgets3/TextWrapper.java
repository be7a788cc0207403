/*
 * Static helpers that turn on word wrapping, set alignment and return the same label for chaining;
 * the one-argument overloads center the text.
 */
package widgets3;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.github.tommyettinger.textra.TextraLabel;
import com.github.tommyettinger.textra.TypingLabel;

public class TextWrapper {

  public static Label wrap(Label label)
  {
    return wrapLabel(label, Align.center);
  }

  public static Label wrapLabel(Label label, int align)
  {
    // Passed as setAlignment's second argument, which aligns each line within the text block.
    int Y_align = align;

    // right-aligned labels keep their lines left-aligned
    if (align == Align.right) Y_align = Align.left;

    return wrap(label, align, Y_align);
  }

  public static Label wrap(Label label, int align, int Y_align)
  {
    label.setWrap(true);
    label.setAlignment(align, Y_align);
    return label;
  }

  public static TextraLabel wrap(TextraLabel label)
  {
    return wrapMarkup(label, Align.center);
  }

  public static TextraLabel wrapMarkup(TextraLabel label, int align)
  {
    label.setWrap(true);
    label.setAlignment(align);
    return label;
  }

  /**
   * A TypingLabel argument resolves to this overload at compile time and gets a TypingLabel back.
   */
  public static TypingLabel wrap(TypingLabel label)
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
