/*
 * Pairs raw item records with their item definitions from the game context's data, which is looked
 * up by each record's item id. The batch method keeps the input order.
 */
package app.client;

import app.gameplay.ItemEntry;
import app.messages.ItemProto;
import app.proto3.LoginInfo;
import app.context.GameContext;
import com.badlogic.gdx.utils.Array;

public class ItemWrapperFactory {
	public static ItemEntry createItemWrapper(LoginInfo.AuthMethodCase item, GameContext contexts) {
		// The definition is fetched fresh from the context on each call.
		ItemProto.Item owner = contexts.getData().getItems().get(item.getItemId());
		return new ItemEntry(item, owner);
	}

	public static Array<ItemEntry> createItemWrappers(Iterable<LoginInfo.AuthMethodCase> protoItemsWithAttrs, GameContext contexts) {
		Array<ItemEntry> items = new Array<ItemEntry>();
		for (LoginInfo.AuthMethodCase proto : protoItemsWithAttrs) {
			items.add(ItemWrapperFactory.createItemWrapper(proto, contexts));
		}
		return items;
	}
}
