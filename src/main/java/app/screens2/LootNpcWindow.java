/*
 * Sells items to the NPC in one of two ways: the items selected in the loot grid, or every
 * sellable item in the reserve. Both paths pass an item list to sellWithConfirm. It asks for
 * confirmation only when an upgraded or enhanced item is included, then calls sellItems, which
 * records a pending Reading on the manager before sending it. Both button labels show a gold total
 * tinted by the egg marker's ready flag, and the same flag switches the exhausted-gold notice.
 * refreshAll recomputes all three and lays the window out again, and onDialogChanged triggers it
 * when gold exhaustion or the reserve contents seen by lootSelector change.
 */
package app.screens2;

import app.common2.BundleText;
import app.common2.TextFormats;

import app.gameplay.AlertBanner;

import app.proto3.Envelope;
import app.proto3.UpgradeProto;
import app.proto3.EventProto;

import app.state.watch.WatcherSet;

import app.ui.base.ConfigBuilder;

import app.client.ActorTints;

import app.ui3.PressableButton;
import app.ui3.DialogFactory;
import app.ui3.AnimatedDialog;
import app.ui3.InteractiveClickListener;

import app.ui5.ItemValueCalculator;

import app.ui.items.ItemGrid;
import app.ui.items.SlotRegions;
import app.ui.items.InventoryFactory;
import app.ui.items.ItemSlot;
import app.ui.items.DropListener;

import widgets3.TextWrapper;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

/** Dialog for selling items to NPCs. */
public class LootNpcWindow extends BaseSpellScreen {

		private ItemGrid lootPanel;
		private PressableButton sellLootButton;
		private PressableButton sellAllButton;
		private Label exhaustedGoldLabel;
		private AnimatedDialog sellDialog;
		private final WatcherSet lootFlags = new WatcherSet(manager, WatcherSet.Property.NPC_GOLD_EXHAUSTION);
		private final SlotRegions lootSelector = new SlotRegions(resources, tracker, manager, settings);

		public LootNpcWindow(ConfigBuilder c) {
			super(c);
		}

		/**
		 * Checks whether an item can be sold to NPCs.
		 */
		private boolean isSellable(UpgradeProto.Entry u) {
			// An item is sellable when its catalog price for the item id is above 0 and the
			// entry's notSellable attribute is not set.
			int sellPrice = tracker.getData().getItems().get(u.getItemId()).getPrice();
			return sellPrice > 0 && !u.getAttributes().getNotSellable();
		}

		private void sellItems(Array<UpgradeProto.Entry> items) {
			var bundle = new BundleText(resources, "Status");
			// A non-null reading means a sale request is still pending, so a second one is refused
			// with an error banner.
			if (manager.getReading() != null) {
				manager.showAlert(new AlertBanner(bundle.get("notPossible"), AlertBanner.Severity.ERROR));
				return;
			}
			var builder = UpgradeProto.EntryList.newBuilder();
			for (var x : items) builder.addEntries(x);
			// The NPC id comes from the egg marker's createdAt value. The expected gold is
			// computed with the same ready flag the button labels use.
			var sel = EventProto.Reading.newBuilder()
					.setItems(builder)
					.setNpcId(manager.getEggMarker().getCreatedAt())
					.setExpectedGold(ItemValueCalculator.sumSellValue(items, manager.getEggMarker().isReady(), tracker))
					.build();
			// The reading is recorded before sending, so further clicks hit the check above.
			manager.setReading(sel);
			stageController.send(Envelope.Request.newBuilder().setNpc(EventProto.Envelope2.newBuilder().setSell(sel)).build());
		}

		/**
		 * Creates a gold icon for price labels.
		 */
		private Image createGoldIcon() {
			var skin = resources.getSkin();
			return new Image(skin.getRegion("icon_gold"));
		}

		/**
		 * Converts a selection of ItemSlots into a list of UpgradeProto entries.
		 */
		private Array<UpgradeProto.Entry> toItems(Array<ItemSlot> selected) {
			var items = new Array<UpgradeProto.Entry>();
			// Keeps the order in which the grid returns its selected slots.
			for (var s : selected) items.add(s.getItem());
			return items;
		}

		/**
		 * Creates the loot panel item listener.
		 */
		private DropListener createLootListener() {
			// Moves inside the grid need no action, but clearing the grid refreshes the totals and
			// labels.
			return new DropListener() {
				@Override
				public void onMove(ItemSlot source, ItemSlot target, ItemGrid grid) {
				}

				@Override
				public void onClear() {
					refreshAll();
				}
			};
		}

		/**
		 * Returns true if any entry is upgraded or enhanced. An empty list returns false.
		 */
		private boolean hasUpgraded(Array<UpgradeProto.Entry> items) {
			for (var x : items) {
				var attr = x.getAttributes();
				if (attr.getUpgraded() || attr.getEnhanced()) return true;
			}
			return false;
		}

		private void confirmSell(Array<UpgradeProto.Entry> items) {
			sellItems(items);
		}

		private void sellAllItems() {
			var items = new Array<UpgradeProto.Entry>();
			// Unsellable entries are skipped without notice. sellLoot, by contrast, refuses the
			// whole selection.
			for (var item : manager.getReserve().values()) {
				if (isSellable(item)) items.add(item);
			}
			sellWithConfirm(items);
		}

		private void sellWithConfirm(Array<UpgradeProto.Entry> items) {
			// Plain items are sold at once. With an upgraded item, the captured list is sold only
			// after the player confirms, and the previous dialog is handed in to be replaced.
			if (!hasUpgraded(items)) {
				sellItems(items);
			} else {
				var msg = new BundleText(resources, "LootNpc").get("confirmSellUpgradedItem");
				sellDialog = DialogFactory.replaceWithMessage(
						sellDialog, stage, resources, msg, () -> confirmSell(items));
			}
		}

		private void sellLoot() {
			var items = toItems(lootPanel.getSelectedSlots());
			// Check all selected items are sellable
			for (var item : items) {
				if (!isSellable(item)) {
					var bundle = new BundleText(resources, "Status");
					manager.showAlert(new AlertBanner(bundle.get("cantSell")));
					return;
				}
			}
			sellWithConfirm(items);
		}

		private void updateGoldText() {
			var bundle = new BundleText(resources, "LootNpc");
			// The ready flag picks both the text and the tint: the exhausted text with the error
			// tint, or the other text with the highlight tint.
			boolean ex = manager.getEggMarker().isReady();
			exhaustedGoldLabel.setText(bundle.get(ex ? "exhaustedGold" : "notExhaustedGold"));
			if (ex) {
				ActorTints.tintError(exhaustedGoldLabel);
			} else {
				ActorTints.tintHighlight(exhaustedGoldLabel);
			}
		}

		private void updateSellAllLabel() {
			var bundle = new BundleText(resources, "LootNpc");
			var skin = resources.getSkin();
			var text = new Label(bundle.get("sellAll"), skin);
			// With an empty reserve, the button is disabled and shows only its text.
			if (manager.getReserve().isEmpty()) {
				sellAllButton.setEnabled(false);
				sellAllButton.setContent(text);
				return;
			}
			boolean ex = manager.getEggMarker().isReady();
			// Sums every reserve entry under the current flag. The button then shows the text
			// followed by "(", the gold icon, the grouped total and ")".
			long total = ItemValueCalculator.sumSellValue(manager.getReserve().values(), ex, tracker);
			sellAllButton.setEnabled(true);
			var l1 = new Label("(", skin);
			var icon = createGoldIcon();
			var l2 = ActorTints.tintByFlag(ex, new Label(TextFormats.toGroupedString(total), skin, "small"));
			var l3 = new Label(")", skin);
			sellAllButton.setContent(text, l1, icon, l2, l3);
		}

		private void updateSellLootLabel() {
			var bundle = new BundleText(resources, "LootNpc");
			var skin = resources.getSkin();
			var text = new Label(bundle.get("sellLoot"), skin);
			var selected = toItems(lootPanel.getSelectedSlots());
			// With no selected slots, the button is disabled and the total is dropped.
			if (selected.isEmpty()) {
				sellLootButton.setEnabled(false);
				sellLootButton.setContent(text);
				return;
			}
			long total = ItemValueCalculator.sumSellValue(selected, manager.getEggMarker().isReady(), tracker);
			boolean ex = manager.getEggMarker().isReady();
			sellLootButton.setEnabled(true);
			var l1 = new Label("(", skin);
			var icon = createGoldIcon();
			var l2 = ActorTints.tintByFlag(ex, new Label(TextFormats.toGroupedString(total), skin, "small"));
			var l3 = new Label(")", skin);
			sellLootButton.setContent(text, l1, icon, l2, l3);
		}

		/** The buttons' contents changed size: the window is laid out again. */
		private void refreshDetails() {
			relayout();
		}

		/**
		 * The labels are rebuilt first and relayout runs last, so the layout measures the new
		 * button contents.
		 */
		private void refreshAll() {
			updateSellAllLabel();
			updateSellLootLabel();
			updateGoldText();
			refreshDetails();
		}

        /**
         * Builds the grid, the buttons and the notice. lootPanel is assigned before the closing
         * refreshAll call, which reads its selection.
         */
        @Override
        Actor createExtraWidget() {
			var skin = resources.getSkin();

			// Create ItemDropTarget for loot panel
			var target = InventoryFactory.createLoot(
					manager, stageController, tracker, resources, settings, createLootListener());
			lootPanel = target.getContent();
			lootPanel.setName("lootItemPanel");

			sellLootButton = new PressableButton(skin);
			sellLootButton.setName("sellLootButton");
			sellAllButton = new PressableButton(skin);
			sellAllButton.setName("sellAllLootButton");
			exhaustedGoldLabel = new Label("", skin, "small");
			exhaustedGoldLabel.setName("exhaustedGoldLabel");

			// Scrollable loot panel
			var scroll = InventoryFactory.createScrollPane(target, skin);
			scroll.setName("lootScrollPane");
			var centreTable = new Table();
			centreTable.add(scroll).prefHeight(250).row();

			// Right table: buttons
			var rt = new Table();
			rt.add(sellLootButton).padTop(4).row();
			rt.add(sellAllButton).padTop(4).row();
			rt.add(TextWrapper.wrap(exhaustedGoldLabel)).prefWidth(302).row();

			// Main layout
			var layout = new Table();
			layout.add(centreTable).padRight(4).top();
			layout.add(rt).top();

			// Event listeners
			sellLootButton.addListener(new InteractiveClickListener() {
				@Override
				public void onClick() {
					sellLoot();
				}
			});
			sellAllButton.addListener(new InteractiveClickListener() {
				@Override
				public void onClick() {
					sellAllItems();
				}
			});
            // Initial state
			refreshAll();
			return layout;
		}

        @Override
        public void onDialogChanged() {
            boolean changed = lootFlags.refreshChanged();
            var items = manager.getReserve();
            // The non-short-circuit | makes lootSelector.refresh run on every call, even when the
            // flags already changed. refreshAll runs if either one reports a change.
            if (changed | lootSelector.refresh(items, lootPanel, lootSelector::premiumExtraRegions, false)) refreshAll();
        }

        @Override
        protected void onClosed() {
            // The current NPC is saved before super.onClosed and restored after it, so it stays
            // the same through the close.
            var ed = manager.getEggMarker();
            super.onClosed();
            manager.setEggMarker(ed);
        }

        @Override
        public void onOpened() {
            // Any confirmation left over from before is hidden when the window opens.
            if (sellDialog != null) sellDialog.hide();
        }

        @Override
        protected String getTitle() {
            return "item_shop";
        }

    @Override
    protected String getName25() {
			var bundle = new BundleText(resources, "LootNpc");
			return bundle.get("title");
		}
}
