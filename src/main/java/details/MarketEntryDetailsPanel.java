/*
 * Shows a market entry. MarketEntryPanel first writes the item rows into this panel, then the
 * available count is added, and finally a highlighted owner line if the ack's enabled flag is set.
 * The rows appear in that order because both writers append to the same panel.
 */
package details;

import java.util.concurrent.Callable;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import app.client.ActorTints;
import app.common2.BundleText;
import app.common2.TextFormats;
import app.dispatch.GameWorld;
import app.proto3.MarketProto;
import app.client.PlayerSettings;
import app.resources4.ResourceManager;
import app.context.GameContext;

public class MarketEntryDetailsPanel extends DetailsPanel<MarketProto.Ack> {
  public MarketEntryDetailsPanel(GameWorld world, ResourceManager resources, GameContext context, PlayerSettings game, Callable<MarketProto.Ack> detailRef) {
    super(world, resources, context, game, detailRef);
  }

  @Override
  void populate(MarketProto.Ack detail) {
    MarketProto.ItemKey entry = detail.getNested2();
    // The content writer gets this panel as its target, so its rows come before the ones added
    // below.
    MarketEntryPanel content = new MarketEntryPanel(this, resources, holder, settings);
    content.populate(entry);

    Skin skin = resources.getSkin();
    BundleText bundle = new BundleText(resources, "MarketEntryDetails");
    // The count is grouped, so for example 12000 is shown with a separator.
    Label availableLabel = new Label(TextFormats.toGroupedString(entry.getCount()), skin, "small");
    availableLabel.setName("availableLabel");
    addLabeledRow(new Label(bundle.get("available"), skin, "small"), availableLabel);
    // The enabled flag alone decides whether the owner line appears.
    if (detail.getEnabled()) {
      Label ownerLabel = ActorTints.tintHighlight(new Label(bundle.get("owner"), skin, "small"));
      ownerLabel.setName("ownerLabel");
      addFullWidthLabel(ownerLabel);
    }
  }
}
