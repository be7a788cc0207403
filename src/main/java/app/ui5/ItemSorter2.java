/*
 * Sorts login-reward items in place by claim state, reachability and point cost, reading the
 * player's LoginStatus again on every comparison.
 */
package app.ui5;

import com.badlogic.gdx.utils.Array;

import java.util.List;

import app.dispatch.GameWorld;
import app.messages.ItemProto;
import app.proto3.LoginRewardsOuterClass;

public class ItemSorter2 {
   private final GameWorld session;

   public ItemSorter2(GameWorld session) {
      this.session = session;
   }

   public void sortItems(Array<ItemProto.Item> items) {
      items.sort((first, second) -> this.compareItems(first, second));
   }

   private int compareItems(ItemProto.Item first, ItemProto.Item second) {
      boolean firstOneTime = first.getStats().isClaimable();
      boolean secondOneTime = second.getStats().isClaimable();
      int oneTimeOrder = Boolean.compare(firstOneTime, secondOneTime);
      LoginRewardsOuterClass.LoginStatus status = this.session.getLoader().getSource();
      List<Integer> claimed = status.getClaimedOnceItemsList();
      // True for items still available: repeatable ones, or one-time ones whose id is not in the
      // claimed list.
      int unclaimedOrder = Boolean.compare(!firstOneTime || !claimed.contains(first.getId()), !secondOneTime || !claimed.contains(second.getId()));
      int points = status.getLoginPoints();
      boolean firstReachable = points >= first.getStats().getLoginPoints();
      boolean secondReachable = points >= second.getStats().getLoginPoints();
      int reachableOrder = Boolean.compare(firstReachable, secondReachable);
      int costOrder = Integer.compare(first.getStats().getLoginPoints(), second.getStats().getLoginPoints());
      int idOrder = Integer.compare(first.getId(), second.getId());
      // Available items come before claimed ones, then reachable before unreachable; among
      // reachable items, one-time comes before repeatable. Remaining ties order reachable items by
      // cost descending and unreachable ones ascending, then by id. With 100 points, reachable
      // costs 80 and 50 sort 80 first, while unreachable costs 150 and 120 sort 120 first.
      if (unclaimedOrder != 0) {
         return -unclaimedOrder;
      } else if (reachableOrder != 0) {
         return -reachableOrder;
      } else if (oneTimeOrder != 0 && firstReachable) {
         return -oneTimeOrder;
      } else {
         return costOrder == 0 ? idOrder : (firstReachable ? -costOrder : costOrder);
      }
   }
}
