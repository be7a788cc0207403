/*
 * Builds the inventory sort icon with its drop-down of field names and turns a chosen entry into a
 * SortRequest sent to the server. The listener keeps the builder passed in and changes its field
 * on each pick, so whatever else is set on that builder goes with every request.
 */
package app.ui5;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;

import app.client.EnumLabelProvider;
import app.common2.BundleText;
import app.common2.EnumNameResolver;
import app.dispatch.GameWorld;
import app.gameplay.AlertBanner;
import app.proto3.Envelope.Request;
import app.proto3.SortingProto.Sorting.SortField;
import app.proto3.CaptchaRequest.CosmeticUpdate;
import app.proto3.UpgradeProto.SortRequest;
import app.resources4.ResourceManager;
import app.ui3.DialogFactory2;
import app.ui3.DropDownFactory;
import game.net.TimedClient;

public class SortButtons {
   public static Actor createSortButton(SortRequest.Builder builder, ResourceManager resources, GameWorld world, TimedClient client) {
      EnumNameResolver resolver = new EnumLabelProvider(resources);
      Array<String> labels = new Array<>();

      // Each label comes from the resolver's key for its field, in SortField declaration order.
      for(SortField field : SortField.values()) {
         if (field != SortField.UNKNOWN) {
            labels.add(resolver.getFieldKey(field));
         }
      }

      Actor button = DialogFactory2.createIcon(resources, "icon_sort");
      button.setName("sortButton");
      DropDownFactory.SelectionListener listener = (label, index) -> onSortSelected(builder, world, resources, client, label, index);
      return DropDownFactory.createDropDown(button, labels, resources.getSkin(), listener);
   }

   public static Actor createSortButtonFor(SortRequest.Sort sort, ResourceManager resources, GameWorld world, TimedClient client) {
      // A fresh builder per call, so separate buttons do not share field choices.
      return createSortButton(SortRequest.newBuilder().setSort(sort), resources, world, client);
   }

   private static void trySort(SortRequest request, GameWorld world, ResourceManager resources, TimedClient client) {
      // While a move is pending, the request is neither stored nor sent; the player sees an error
      // banner with the notPossible status text instead.
      if (world.getPendingMove() != null) {
         BundleText status = new BundleText(resources, "Status");
         world.showAlert(new AlertBanner(status.get("notPossible"), AlertBanner.Severity.ERROR));
      } else {
         // The request is stored on the world before it goes out inside an inventory cosmetic
         // update.
         world.setSortRequest(request);
         client.send(Request.newBuilder().setInventory(CosmeticUpdate.newBuilder().setSortRequest(request)).build());
      }
   }

   // the UNKNOWN entry is left out of the list, so list positions are shifted by one
   private static void onSortSelected(SortRequest.Builder builder, GameWorld world, ResourceManager resources, TimedClient client, String label, int index) {
      trySort(builder.setField(SortField.forNumber(index + 1)).build(), world, resources, client);
   }
}
