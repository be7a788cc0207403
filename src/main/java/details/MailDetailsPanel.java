/*
 * Shows one mail entry as a list of rows: sender, an optional message, receiver, state and
 * creation time. Gold, coins and attached items are added only when present. The clock supplies
 * the time zone for the creation date. The package-private constructor lets a caller pass its own
 * Clock, while the public one makes a new Clock. populate adds the rows in this fixed order
 * through the inherited row helpers.
 */
package details;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.concurrent.Callable;

import app.client.ActorTints;
import app.client.DateTimeFormats;
import app.client.EnumLabelProvider;
import app.client.PlayerSettings;
import app.common2.BundleText;
import app.common2.Clock;
import app.common2.EnumNameResolver;
import app.common2.TextFormats;
import app.dispatch.GameWorld;
import app.proto3.Messages;
import app.proto3.UpgradeProto;
import app.resources4.ResourceManager;
import app.ui.items.ItemWidgets;
import app.ui.items.OverlayFlags;
import app.context.GameContext;

public class MailDetailsPanel extends DetailsPanel<Messages.Progress> {
  /**
   * Only its time zone is read, when formatting the creation date.
   */
  private final Clock clock;

  public MailDetailsPanel(GameWorld world, ResourceManager resources,
                          GameContext context, PlayerSettings game,
                          Callable<Messages.Progress> detailRef) {
    this(world, resources, context, game, detailRef, new Clock());
  }

  MailDetailsPanel(GameWorld world, ResourceManager resources,
                   GameContext context, PlayerSettings game,
                   Callable<Messages.Progress> detailRef, Clock clock) {
    super(world, resources, context, game, detailRef);
    this.clock = clock;
  }

  @Override
  void populate(Messages.Progress detail) {
    final Skin skin = resources.getSkin();
    final BundleText bundle = new BundleText(resources, "MailEntryDetails");
    final EnumNameResolver names = new EnumLabelProvider(resources, "MailEntry");
    Label senderLabel = new Label(detail.getTitle(), skin, "small");
    senderLabel.setName("senderLabel");
    addLabeledRow(new Label(bundle.get("sender"), skin, "small"), senderLabel);
    // An empty message adds no row; otherwise it is shown highlighted across the full width.
    if (!detail.getDescription().isEmpty()) {
      Label messageLabel = ActorTints.tintHighlight(new Label(detail.getDescription(), skin, "small"));
      messageLabel.setName("messageLabel");
      addFullWidthLabel(messageLabel);
    }
    Label receiverLabel = new Label(detail.getSubtitle(), skin, "small");
    receiverLabel.setName("receiverLabel");
    addLabeledRow(new Label(bundle.get("receiver"), skin, "small"), receiverLabel);
    // The state enum is turned into text by the label provider for the "MailEntry" group.
    Label stateLabel = new Label(names.getFieldKey(detail.getState()), skin, "small");
    stateLabel.setName("stateLabel");
    addLabeledRow(new Label(bundle.get("state"), skin, "small"), stateLabel);
    // The offset is treated as seconds since the epoch and formatted as a date and time in the
    // clock's zone.
    String createdLabelText = DateTimeFormats.formatDateTimeFromSeconds(detail.getOffset(), clock.getTimeZone());
    Label createdLabel = new Label(createdLabelText, skin, "small");
    createdLabel.setName("createdLabel");
    addLabeledRow(new Label(bundle.get("created"), skin, "small"), createdLabel);
    // A total of zero or less hides the gold row. For example, 1500 is shown grouped through
    // TextFormats next to the gold icon.
    if (detail.getTotal() > 0) {
      Label goldLabel = new Label(TextFormats.toGroupedString(detail.getTotal()), skin, "small");
      goldLabel.setName("goldLabel");
      addLabeledRow(new Image(skin.getRegion("icon_gold")), goldLabel);
    }
    // The completed value is shown as the coin amount, using the same rule: it must be above zero
    // to appear.
    if (detail.getCompleted() > 0) {
      Label coinsLabel = new Label(TextFormats.toGroupedString(detail.getCompleted()), skin, "small");
      coinsLabel.setName("coinsLabel");
      addLabeledRow(new Image(skin.getRegion("icon_kakele_coins")), coinsLabel);
    }
    // The items table is built only when at least one item is attached.
    if (detail.getItemsCount() > 0) {
      addPair(new Label(bundle.get("items"), skin, "small"), createItemsTable(detail));
    }
  }

  private Table createItemsTable(Messages.Progress detail) {
    Table itemsTable = new Table();
    itemsTable.setName("itemsTable");
    // Every item widget shows its icon and badge overlays and takes a 34 by 34 cell. The table
    // contents sit to the right.
    OverlayFlags flags = new OverlayFlags().setIconShown(true).setBadgeShown(true);
    for (UpgradeProto.Entry item : detail.getItemsList()) {
      itemsTable.add(ItemWidgets.createItemWidget(item, game, settings, resources, holder, flags)).size(34);
    }
    itemsTable.right();
    return itemsTable;
  }
}
