package details;

import app.assets.TexturePair;
import app.assets3.KeyCodec;
import app.client.ActorTints;
import app.client.PlayerSettings;
import app.common2.BundleText;
import app.messages.ItemProto.Item;
import app.proto.PlayerProto.Player;
import app.proto3.UpgradeProto.Entry;
import app.resources4.ResourceManager;
import app.ui.CardView;
import app.context.GameContext;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import java.util.concurrent.Callable;

/**
 * Card preview for items that carry a card. populate adds nothing, and all content comes from
 * populateAndPack once the texture has loaded.
 */
public class ItemDetailsListener extends DetailsTable<Entry> {
  private final GameContext gameContext;

  public ItemDetailsListener(ResourceManager a, PlayerSettings b, GameContext c, Callable<Entry> callback) {
    super(a, b, callback);
    this.gameContext = c;
  }

  /**
   * A null texture pair is the failure case and shows an error label instead of the card. pack()
   * runs before the callback so the caller gets the final size.
   */
  private void showDetails(Player player, TexturePair texture, Callback callback) {
    if (texture == null) {
      showFailure();
    } else {
      add(CardView.create(player, texture.getFirst(), texture.getSecond(), resources, settings));
    }
    pack();
    callback.run();
  }

  private void showFailure() {
    Skin skin = resources.getSkin();
    BundleText g = new BundleText(resources, "CardDetails");
    Label value = new Label(g.get("failed"), skin, "small");
    value.setName("failedLabel");
    addFullWidthLabel(ActorTints.tintError(value));
  }

  private void handleResult(Player player, Callback callback, TexturePair texture) {
    showDetails(player, texture, callback);
  }

  @Override
  void populate(Entry item) {

  }

  @Override
  protected void populateAndPack(Entry item, Callback callback) {
    // Items without a card return here, before any texture load is requested.
    Item itemData = gameContext.getData().getItems().get(item.getItemId());
    if (!itemData.hasCard()) {
      return;
    }

    Player player = gameContext.getData().getCards().get(itemData.getCard().getCode());
    // The texture key comes only from the card player's energy and rank, so cards that share both
    // share a texture.
    String key = KeyCodec.buildKey(player.getEnergy(), player.getRank());
    gameContext.loaders().getCardLoader().load(key, textures -> handleResult(player, callback, textures));
  }
}
