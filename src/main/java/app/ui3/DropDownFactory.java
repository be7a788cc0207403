/*
 * Turns any actor into a drop-down trigger: a hidden 1x1 select box is stacked beneath the
 * trigger, and clicking the trigger opens its list. Picking an entry reports the item text and its
 * index to a SelectionListener. When per-item content is given, an ItemSelectBox shows it as
 * icons; otherwise a plain SelectBox is used.
 */
package app.ui3;

import widgets3.ItemSelectBox;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;

public class DropDownFactory {
  
  public static Actor createDropDown(
      Actor trigger,
      Array<String> items,
      Skin skin,
      SelectionListener listener) {
    return createDropDownStack(trigger, items, null, skin, listener);
  }

  public static Actor createDropDownStack(
      Actor trigger,
      Array<String> items,
      Array<WidgetGroup> itemContent,
      Skin skin,
      SelectionListener listener) {
      
    
    SelectBox<String> selectBox = newSelectBox(itemContent, skin);
    selectBox.setItems(items);
    // The name is built from the trigger's name, so a trigger without a name gives a select box
    // named nullDropDownSelectBox.
    selectBox.setName(trigger.getName() + "DropDownSelectBox");
    selectBox.setVisible(false);

    // Hidden 1x1 select box stacked under the trigger, opened on click
    Table box = new Table();
    box.add(selectBox).size(1f);

    Stack stack = new Stack(box, trigger);

    trigger.addListener(new InteractiveClickListener() {
      @Override public void onClick() {
        selectBox.showScrollPane();
      }
    });

    selectBox.addListener(new ChangeListener() {
      @Override
      public void changed(ChangeEvent event, Actor actor) {
        // Item and index are read from the select box when the event fires, so they match the
        // entry just chosen.
        listener.onSelected(selectBox.getSelected(), selectBox.getSelectedIndex());
      }
    });

    return stack;
  }

  private static SelectBox<String> newSelectBox(
      Array<WidgetGroup> itemContent, Skin skin) {
    
    if(itemContent == null) {
      return new SelectBox<String>(skin);
    }
    else {
      ItemSelectBox<String> selectBox = new ItemSelectBox<String>(skin);
      selectBox.setIcons(itemContent);
      return selectBox;
    }
  }

  public interface SelectionListener {
    void onSelected(String item, int index);
  }
}
