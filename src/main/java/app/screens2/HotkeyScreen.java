/*
 * Lets the player assign a hotkey to the action passed in at construction. The screen shows a key
 * field when the hotkey-keys setting is on and a note when the action has a payload. Pressing Set
 * copies the action with the entered key text as its label and gives it to an ItemPlacer, which
 * calls back to pop the container stack once the item is placed.
 */
package app.screens2;

import app.action.ActionProto;
import app.client.HotkeySetFactory;
import app.ui.base.ConfigBuilder;
import app.ui.base.StageDialog;
import app.ui3.ButtonFactory;
import app.ui3.InteractiveClickListener;
import app.ui3.KeyBindField;
import app.common2.BundleText;
import app.ui5.ItemPlacer;

import widgets3.TextWrapper;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class HotkeyScreen extends StageDialog {

  @Override
  protected void onClosed() {
    super.onClosed();
    // Any popup left open is hidden when the screen closes.
    hotkeyEditor.hidePopup();
  }

  @Override
  protected Actor buildContent() {
    BundleText text = new BundleText(resources, "Hotkey");
    Skin skin = resources.getSkin();
    // The key field is filled with the hotkey set built from the current manager and settings.
    keyField = new KeyBindField(resources, HotkeySetFactory.create(manager, settings));
    keyField.setName("keyField");
    Actor setButton = ButtonFactory.bigButton(text.get("set"), skin);
    setButton.setName("setButton");
    Actor payloadHotkeyLabel =
        TextWrapper.wrap(new Label(text.get("payloadHotkey"), skin, "small"));
    payloadHotkeyLabel.setName("payloadHotkeyLabel");
    // The payload note is shown only when the action's payload case is set.
    boolean hasPayload =
        payload.getPayloadCaseType() != ActionProto.Action2.PayloadCase.PAYLOAD_NOT_SET;
    Table content = new Table();
    if (settings.isHotkeysKeysEnabled()) {
      content.add(keyField).padBottom(4).prefWidth(302).row();
    }
    if (hasPayload) {
      content.add(payloadHotkeyLabel).prefWidth(302).padBottom(4).row();
    }
    content.add(setButton);
    setButton.addListener(
        new InteractiveClickListener() {
          @Override
          public void onClick() {
            saveHotkey();
          }
        });
    return content;
  }

  private void saveHotkey() {
    // The action is not changed in place; a copy carries the entered key text as its label.
    hotkeyEditor.tryPlaceItem(
        payload.toBuilder().setLabel(keyField.getKeyText()).build(),
        new Runnable() {
          @Override
          public void run() {
            returnToPrevious();
          }
        });
  }

  private void returnToPrevious() {
    containerManager.popTo(this);
  }

  private final ActionProto.Action2 payload;
  private final ItemPlacer hotkeyEditor;

  private KeyBindField keyField;

  public HotkeyScreen(ConfigBuilder config, ActionProto.Action2 payload) {
    super(config);
    this.payload = payload;
    this.hotkeyEditor = new ItemPlacer(config, false);
  }

  @Override
  protected String getTitle() {
    return "hotkey";
  }

  @Override
  protected String getName25() {
    return new BundleText(resources, "Hotkey").get("title");
  }

  @Override
  protected boolean isReady() {
    // The placement dialog is polled before this screen reports that it is not ready.
    hotkeyEditor.hideDialog();
    return false;
  }

  @Override
  public Image createContent() {
    return new Image(resources.getSkin().getRegion("icon_hotkey"));
  }
}
