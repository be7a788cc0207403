/*
 * Shows the player's shop coin balance next to a coin icon and attaches a tooltip panel with
 * account details. The constructor builds the layout. Each act call asks the watcher whether shop
 * coins changed and, only then, rebuilds the label text from the timeline's end value, with digits
 * grouped.
 */
package app.ui;

import app.client.PlayerSettings;
import app.common2.BundleText;
import app.common2.TextFormats;
import app.dispatch.GameWorld;
import app.proto3.AuthProto;
import app.state.watch.WatcherSet;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import app.resources4.ResourceManager;
import details.DetailsTooltips;
import details.ShopCoinsDetailsPanel;

public class ShopCoinsTable extends Table {
  private final GameWorld player;
  private final WatcherSet coinsSource;
  private final ResourceManager context;
  private final PlayerSettings profile;
  private String coinsText;
  private Label label;

  public ShopCoinsTable(GameWorld player, ResourceManager context, PlayerSettings profile) {
    super();
    this.player = player;
    this.context = context;
    this.profile = profile;
    // The watcher tracks the SHOP_COINS property of this player and reports changes through
    // refreshChanged.
    coinsSource = new WatcherSet(player, WatcherSet.Property.SHOP_COINS);
    buildLayout();
  }

  private void buildLayout() {
    Skin skin = context.getSkin();
    BundleText messages = new BundleText(context, "PlayerShopCoins");
    coinsText = messages.get("coins");
    // The label reads the coins text plus 0 until the first change the watcher reports.
    label = new Label(coinsText + ' ' + 0, skin, "small");
    label.setName("label");
    Actor image = CoinsLabelFactory.wrapWithIcon(label, context, CoinsLabelFactory.CoinType.SHOP_COINS);
    add(image);
    // The panel receives a method reference, so the account state is built only when the panel
    // asks for it, and not at construction.
    ShopCoinsDetailsPanel details = new ShopCoinsDetailsPanel(context, profile, this::getShopState);
    addListener(DetailsTooltips.plainTooltip(details));
  }

  private AuthProto.Account getShopState() throws Exception {
    AuthProto.Account data = player.getTimeline().build2();
    return data;
  }

  @Override
  public void act(float delta) {
    super.act(delta);
    // Skips text rebuilding on frames where the watched value is unchanged.
    if (!coinsSource.refreshChanged()) {
      return;
    }
    long shopCoins = player.getTimeline().getEnd();
    // The libGDX StringBuilder is passed directly to setText, which takes a CharSequence.
    com.badlogic.gdx.utils.StringBuilder sb = new com.badlogic.gdx.utils.StringBuilder();
    sb.append(coinsText).append(' ').append(TextFormats.toGroupedString(shopCoins));
    label.setText(sb);
  }
}
