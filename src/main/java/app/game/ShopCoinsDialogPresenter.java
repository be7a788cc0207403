/*
 * Decides whether to show the coin-shop notice dialog and builds it. showDialog returns false
 * without showing anything when a shop is available and some character in the progress record is
 * level 10 or higher. Otherwise it shows a dialog on the stage with a title, an error-tinted
 * message and a close button, then returns true.
 */
package app.game;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import app.client.ActorTints;
import app.client.LevelConverter;
import app.common2.BundleText;
import app.proto3.CharacterProto;
import app.progress.ProgressRecord;
import app.resources4.ResourceManager;
import app.store.PaymentOptions;
import app.ui3.AnimatedDialog;
import app.ui3.ButtonFactory;

public class ShopCoinsDialogPresenter {

  private final ResourceManager assets;
  private final ProgressRecord inventory;
  private final PaymentOptions coinShop;
  private final Stage stage;

  public ShopCoinsDialogPresenter(
      ResourceManager assets, ProgressRecord inventory, PaymentOptions coinShop, Stage stage) {
    this.assets = assets;
    this.inventory = inventory;
    this.coinShop = coinShop;
    this.stage = stage;
  }

  public boolean showDialog() {
    boolean shopAvailable = coinShop != null;
    // For example, with a shop and one character at level 12 nothing is shown; with a null
    // coinShop the dialog is shown regardless of levels.
    if (hasExpensiveItem() && shopAvailable) return false;
    BundleText i18n = new BundleText(assets, "ShopCoinsDialog");
    Skin skin = assets.getSkin();
    // The message key is "cantBuy" when a shop exists and "comingSoon" when coinShop is null.
    String key = shopAvailable ? "cantBuy" : "comingSoon";
    AnimatedDialog dialog = new AnimatedDialog(i18n.get("title"), skin);
    dialog.setName("shopCoinsDialog");
    dialog.text(ActorTints.tintError(new Label(i18n.get(key), skin, "small")));
    dialog.button(ButtonFactory.bigButton(i18n.get("close"), skin));
    dialog.show(stage);
    return true;
  }

  private boolean hasExpensiveItem() {
    for (CharacterProto.Character character : inventory.getSteps()) {
      // Experience is converted to a level before comparing, and the limit is inclusive at 10; an
      // empty list of steps yields false.
      if (LevelConverter.toLevel(character.getExperience()) >= 10) {
        return true;
      }
    }
    return false;
  }
}
