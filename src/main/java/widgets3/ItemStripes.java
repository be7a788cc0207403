/*
 * Draws the alternate-row background for list widgets; without a stripe region it draws nothing.
 */
package widgets3;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.List;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

public class ItemStripes {

  private TextureRegion stripeRegion;
  private final List.ListStyle listStyle;

  private final Color savedColor;

  public ItemStripes(List.ListStyle listStyle)
  {
    this.listStyle = listStyle;
    savedColor = new Color();
  }

  public ItemStripes(Skin skin, List.ListStyle listStyle)
  {
    // Skin.getRegion throws if the skin has neither a region nor a texture named "shape".
    this.stripeRegion = skin.getRegion("shape");
    this.listStyle = listStyle;
    savedColor = new Color();
  }

  public void drawStripe(Batch batch, BitmapFont font, int index, float x, float y, float width, float itemHeight)
  {
    // every odd row gets a faint background
    if (stripeRegion != null && index % 2 != 0)
    {
      savedColor.set(batch.getColor());
      // White at 5% of the font's alpha, so stripes fade along with the text.
      batch.setColor(1.0f, 1.0f, 1.0f, font.getColor().a * 0.05f);
      // Adding the selection's top padding minus the font descent moves from the text position
      // back to the row's top edge; the band then spans itemHeight below it.
      float textOffsetY = listStyle.selection.getTopHeight() - font.getDescent();
      batch.draw(stripeRegion, x, y + textOffsetY - itemHeight, width, itemHeight);
      batch.setColor(savedColor);
    }
  }
}
