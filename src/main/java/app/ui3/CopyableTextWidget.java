/*
 * Wraps any actor in a table with a small localized click-to-copy caption below it. Clicking the
 * actor puts the given text on the system clipboard and hides the caption, and nothing shows the
 * caption again.
 */
package app.ui3;

import app.common2.BundleText;
import app.resources4.ResourceManager;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Clipboard;

public class CopyableTextWidget extends Table {
  
  public CopyableTextWidget(
      Actor widget, final String text, ResourceManager resources) {
    
    final String BUNDLE_NAME = "CopyableTextWidget";
    BundleText bundle = new BundleText(resources, BUNDLE_NAME );
    Skin skin = resources.getSkin();

    add(widget).row();

    final Label label = new Label(bundle.get("clickToCopy"), skin, "tiny");
    label.setName("clickToCopyLabel");
    add(label);

    // The listener is on the wrapped actor, not on this table, so clicks on the caption copy
    // nothing.
    widget.addListener(new InteractiveClickListener() {
      @Override
      public void onClick() {
        Clipboard clipboard = Gdx.app.getClipboard();
        clipboard.setContents(text);
        label.setVisible(false);
      }
    });
  }

}
