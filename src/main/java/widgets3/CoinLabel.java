package widgets3;

import app.common2.TextFormats;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

/**
 * Label showing a grouped long, or "-" until a value is set. Both public setText overloads throw,
 * so setValue is the way to change the text.
 */
public class CoinLabel extends Label
{
  private boolean hasValue;
  private long value;

  public CoinLabel(Skin skin)
  {
    super("", skin);
    reset();
  }

  public long getValue()
  {
    return value;
  }

  public void reset()
  {
    // super.setText bypasses the throwing override. value keeps its last number after reset.
    super.setText("-");
    hasValue = false;
  }

  public boolean setValue(long num)
  {
    // Returns false for an unchanged value. hasValue ensures that a first call with 0 still
    // replaces "-".
    if (hasValue && num == this.value) return false;
    hasValue = true;
    this.value = num;
    super.setText(TextFormats.toGroupedString(num));
    return true;
  }

  @Override
  public boolean setText(int num)
  {
    throw new IllegalStateException("Method not supported. Use setValue() instead.");
  }

  @Override
  public void setText(CharSequence text)
  {
    throw new IllegalStateException("Method not supported. Use setValue() instead.");
  }

  public CoinLabel(Skin skin, String styleName)
  {
    super("", skin, styleName);
    reset();
  }
}
