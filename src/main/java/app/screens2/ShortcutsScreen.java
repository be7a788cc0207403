/*
 * Builds a two-column list of key fields, one per ClientCommand, that all share one set of used
 * key codes from HotkeySetFactory, with a keyboard-only tip on top.
 */
package app.screens2;

import app.ui.base.ConfigBuilder;
import app.common2.BundleText;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.IntSet;

import app.client.HotkeySetFactory;
import app.client.ClientCommand;

import app.ui.base.StageDialog;

import app.ui3.KeyBindField;
import app.ui3.RuleWidget;
import app.ui3.TipBox;

/**
 * Lets the player rebind each ClientCommand; changes are written to settings immediately.
 */
public class ShortcutsScreen extends StageDialog {
   public ShortcutsScreen(ConfigBuilder builder) {
      super(builder);
   }

   /**
    * Each field starts from the stored key for its command and receives the shared used set. Every
    * change event writes the field's current key code back through setShortcutKey.
    */
   private KeyBindField createShortcutField(ClientCommand key, IntSet used) {
      final KeyBindField field = new KeyBindField(this.resources, used, this.settings.getShortcutKey(key));
      field.setName(key.getCommand() + "ShortcutKeyField");
      field.addListener(new ChangeListener() {
         @Override
         public void changed(ChangeListener.ChangeEvent event, Actor actor) {
            ShortcutsScreen.this.settings.setShortcutKey(key, field.getKeyCode());
         }
      });
      return field;
   }

   @Override
   protected Actor buildContent() {
      BundleText text = new BundleText(this.resources, "Shortcuts");
      Skin skin = this.resources.getSkin();
      Actor keyboardOnlyTip = TipBox.create(skin, new Label(text.get("keyboardOnly"), skin, "small"), 604.0F);
      ClientCommand[] shortcuts = ClientCommand.values();
      IntSet usedKeys = HotkeySetFactory.create(this.manager, this.settings);
      Table leftColumn = new Table();
      Table rightColumn = new Table();

      for (ClientCommand shortcut : shortcuts) {
         // Even ordinals go left and odd ones go right, so commands 0, 1, 2 land left, right,
         // left, and the left column has one more row when the count is odd.
         Table column = shortcut.ordinal() % 2 == 0 ? leftColumn : rightColumn;
         column.add(new Label(text.get(shortcut.getCommand()), skin)).left().padRight(4.0F).padTop(4.0F);
         column.add(this.createShortcutField(shortcut, usedKeys)).prefWidth(211.4F).padTop(4.0F).row();
      }

      Table content = new Table();
      // Spans three columns so the tip covers the left column, the rule between the columns and
      // the right column.
      content.add(keyboardOnlyTip).growX().colspan(3).row();
      content.add(leftColumn).top();
      content.add(new RuleWidget(skin)).pad(10.0F).growY();
      content.add(rightColumn).top();
      return content;
   }

   @Override
   protected String getName25() {
      BundleText text = new BundleText(this.resources, "Shortcuts");
      return text.get("title");
   }

   @Override
   protected boolean isReady() {
      // No polling is needed, since each field's own listener saves its change.
      return false;
   }

   @Override
   public Image createContent() {
      return new Image(this.resources.getSkin().getRegion("icon_misc"));
   }
}
