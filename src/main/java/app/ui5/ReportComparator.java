/*
 * Sorts layer items for a list. It uses the world's count map, keyed by layer number, to tell
 * whether an item is the one currently set for its layer. Ties are broken in turn by layer, gold
 * cost and localized name in the current language.
 */
package app.ui5;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntIntMap;

import app.client.ItemNames;
import app.client.PlayerSettings;
import app.common2.Language;
import app.dispatch.GameWorld;
import app.items.LayerProto;

public class ReportComparator {
	private final GameWorld world;
	private final PlayerSettings settings;

	// Items currently set for their layer come first, then by layer, cost and localized name.
	private int compareReports(LayerProto.Layer o1, LayerProto.Layer o2) {
		IntIntMap paused = this.world.getCounts();

		// A layer with no map entry reads as 0, so an item with id 0 counts as set for such a
		// layer.
		boolean u1 = paused.get(o1.getLayer().getNumber(), 0) == o1.getId();
		boolean u2 = paused.get(o2.getLayer().getNumber(), 0) == o2.getId();
		// The arguments are swapped so that set items (true) sort before the others.
		int result = Boolean.compare(u2, u1);
		if (result != 0) {
			return result;
		}
		result = o1.getLayer().compareTo(o2.getLayer());
		if (result != 0) {
			return result;
		}
		// Cheaper items come first.
		result = Long.compare(o1.getItemCost().getGoldCost(), o2.getItemCost().getGoldCost());
		if (result != 0) {
			return result;
		}
		Language language = this.settings.getLanguage();
		String name1 = ItemNames.localize(language, o1.getName());
		String name2 = ItemNames.localize(language, o2.getName());
		// Plain String order, so it is case-sensitive.
		result = name1.compareTo(name2);
		return result;
	}

	public void sortReports(Array<LayerProto.Layer> reports) {
		reports.sort((o1, o2) -> ReportComparator.this.compareReports(o1, o2));
	}

	public ReportComparator(GameWorld world, PlayerSettings settings) {
		this.world = world;
		this.settings = settings;
	}
}
