/*
 * Wraps the label through TextWrapper and puts it in the single cell of a new skinned table fixed
 * to the given width; each call builds a fresh table.
 */
package app.ui3;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import widgets3.TextWrapper;

/**
 * A hint text wrapped to the given width, in a table of its own.
 */
public class TipBox {

  public static Actor create(Skin skin, Label label, float width) {
    Table table = new Table(skin);
    table.add(TextWrapper.wrap(label)).width(width);
    return table;
  }
}
