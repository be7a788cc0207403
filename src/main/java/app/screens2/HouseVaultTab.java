/*
 * Shows a house vault next to the player's backpack and turns clicks and drags between them into
 * vault requests for the server. The tab first shows a wait label. Opening it sends a list query
 * unless a request is already pending, and isReady builds the real grids only once the build plan
 * holds no pending request. Outgoing requests go through requestVault or sendTransfer, which both
 * record them as the build plan's pending request; the bank session reads that same field as its
 * lock. Once the UI exists, isReady refreshes both grids from the build plan and item map and
 * reconnects their drop targets whenever either one changes.
 */
package app.screens2;

import app.ui.UpgradeCosts;

import app.common2.BundleText;

import app.proto3.HouseOuterClass.HouseEvent;
import app.proto3.HouseOuterClass.Setting;
import app.proto3.UpgradeProto.Entry;
import app.proto3.UpgradeProto.Envelope;
import app.proto3.Envelope.Request;
import app.proto3.UpgradeProto.SortRequest;

import app.client.ContainerType;
import app.client.ItemMap;
import app.client.PackedValues;

import app.model.BuildPlan;

import app.ui3.PaletteButton;
import app.ui3.InteractiveClickListener;
import app.ui3.ButtonFactory;

import app.ui.items.DropListener;
import app.ui.items.InventoryFactory;
import app.ui.items.ItemDropTarget;
import app.ui.items.ItemGrid;
import app.ui.items.ItemSlot;
import app.ui.items.ItemSlotListener;
import app.ui.items.SlotRegions;
import app.ui.items.SlotSettings;

import app.ui.base.ConfigBuilder;
import app.ui.base.StageDialog;

import app.ui5.ItemTransferAction;
import app.ui5.SortButtons;

import app.graphics.Atlas;

import gamedata.Items;

import widgets3.ScrollPaneWrapper;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.DragScrollListener;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;

public class HouseVaultTab extends StageDialog {
   /**
    * Null until buildUi runs; isReady uses this null check to decide whether the grids still need
    * building.
    */
   private ItemGrid vaultPanel;
   private ItemGrid backpackPanel;
   /**
    * Assigned at the end of buildUi. The listeners below read this field only when they fire, so
    * they depend on buildUi having finished first.
    */
   private ItemTransferAction bankSession;
   private PaletteButton withdrawButton;
   private PaletteButton depositButton;
   /**
    * Field initializers run after the superclass constructor, so the inherited resources, tracker,
    * manager and settings passed here are already set.
    */
   private final SlotRegions slotRegions = new SlotRegions(this.resources, this.tracker, this.manager, this.settings);

   /**
    * Listener handed to the backpack built in buildUi. A move onto the vault grid becomes a move
    * offer into the vault, and moves onto any other grid are ignored here.
    */
   private DropListener createDropListener() {
      return new DropListener() {
         @Override
         public void onMove(ItemSlot source, ItemSlot target, ItemGrid grid) {
            if (grid == HouseVaultTab.this.vaultPanel) {
               Envelope envelope = HouseVaultTab.this.bankSession
                  .createMoveOffer(source.getItem(), target.getItem(), target.getSlotIndex(), ContainerType.HOUSE_VAULT);
               HouseVaultTab.this.sendTransfer(envelope, ContainerType.HOUSE_VAULT);
            }
         }

         @Override
         public void onClear() {
            // When the selection is cleared, deposit stays enabled only if a backpack slot is
            // still selected.
            HouseVaultTab.this.depositButton.setDisabled(HouseVaultTab.this.backpackPanel.getSelectedSlot() == null);
         }
      };
   }

   // Returns -1 when there is no vault at the player's position.
   private int getVaultIndex() {
      // Looks up the house occupancy for the current slot index, keyed by the player's position
      // packed into a single value.
      return this.tracker.getData().getHouseOccupancy().forSlot(this.manager.getSlotIndex()).get(PackedValues.packOf(this.manager.getPosition()), -1);
   }

   /**
    * Collects each slot's entry in order. An empty selection gives an empty array, which is still
    * passed on to createBulkOffer.
    */
   private Array<Entry> toItemList(Array<ItemSlot> slots) {
      Array<Entry> items = new Array<>();

      for (ItemSlot slot : slots) {
         items.add(slot.getItem());
      }

      return items;
   }

   /**
    * Listener for the vault grid. The grid that received the drop picks the offer: vault drops use
    * createOffer into the vault, and backpack drops use createMoveOffer towards the backpack.
    */
   private ItemSlotListener createTransferListener() {
      return new ItemSlotListener() {
         @Override
         public void onItemDropped(ItemSlot source, ItemSlot target, ItemGrid grid) {
            Entry sourceItem = source.getItem();
            Entry targetItem = target.getItem();
            Envelope envelope;
            if (grid == HouseVaultTab.this.vaultPanel) {
               envelope = HouseVaultTab.this.bankSession.createOffer(sourceItem, targetItem, target.getSlotIndex(), ContainerType.HOUSE_VAULT);
               HouseVaultTab.this.sendTransfer(envelope, ContainerType.HOUSE_VAULT);
            } else if (grid == HouseVaultTab.this.backpackPanel) {
               envelope = HouseVaultTab.this.bankSession.createMoveOffer(sourceItem, targetItem, target.getSlotIndex(), ContainerType.BACKPACK);
               HouseVaultTab.this.sendTransfer(envelope, ContainerType.BACKPACK);
            }
         }

         @Override
         public void onItemActivated(ItemSlot slot) {
            // Activating a vault slot asks the session for a split offer that stays within the
            // vault.
            Envelope envelope = HouseVaultTab.this.bankSession.createSplitOffer(slot.getItem(), ContainerType.HOUSE_VAULT);
            HouseVaultTab.this.sendTransfer(envelope, ContainerType.HOUSE_VAULT);
         }

         @Override
         public void onChanged() {
            HouseVaultTab.this.withdrawButton.setDisabled(HouseVaultTab.this.vaultPanel.getSelectedSlot() == null);
         }
      };
   }

   /**
    * Asks for the vault contents. The request is stored as pending before it is sent, so the
    * checks in onOpening and isReady already see it.
    */
   private void requestVault() {
      Setting request = Setting.newBuilder()
         .setVaultIndex(this.getVaultIndex())
         .setQuery(Envelope.newBuilder().setList(Envelope.ListAction.getDefaultInstance()))
         .build();
      this.manager.getBuildPlan().setPendingRequest(request);
      this.stageController.send(Request.newBuilder().setHouse(HouseEvent.newBuilder().setVaultRequest(request)).build());
   }

   /**
    * A null envelope sends nothing and leaves the pending request unchanged. Otherwise toBackpack
    * is true only for BACKPACK, and the request is stored after sending, the reverse order of
    * requestVault.
    */
   private void sendTransfer(Envelope envelope, ContainerType destination) {
      if (envelope != null) {
         Setting request = Setting.newBuilder().setVaultIndex(this.getVaultIndex()).setTransfer(envelope).setToBackpack(destination == ContainerType.BACKPACK).build();
         this.stageController.send(Request.newBuilder().setHouse(HouseEvent.newBuilder().setVaultRequest(request)).build());
         this.manager.getBuildPlan().setPendingRequest(request);
      }
   }

   @Override
   protected void onOpening() {
      super.onOpening();
      BuildPlan buildPlan = this.manager.getBuildPlan();
      // Skips the list query while an earlier request is still pending, so reopening the tab does
      // not stack queries.
      if (buildPlan.getPendingRequest() == null) {
         this.requestVault();
      }
   }

   private void buildUi() {
      // The value UpgradeCosts.costFor returns for this vault index becomes the vault's slot
      // count. With 10 columns, 25 slots fill two full rows plus five slots of a third.
      int slotCount = UpgradeCosts.costFor(this.getVaultIndex(), this.manager, this.tracker);
      SlotSettings vaultSettings = new SlotSettings().setSlotCount(slotCount).setColumns(10).setDraggable(true);
      Atlas atlas = this.tracker.getAssets().getItems();
      Items repository = this.tracker.getData().getItems();
      this.vaultPanel = new ItemGrid(vaultSettings, atlas, repository, this.resources, this.settings, this.createTransferListener());
      this.vaultPanel.setName("vaultItemPanel");
      SlotSettings backpackSettings = new SlotSettings().setDraggable(true);
      // The backpack target receives the DropListener built above, and its content grid becomes
      // backpackPanel.
      ItemDropTarget backpackTarget = InventoryFactory.createBackpackWith(
         this.manager, this.stageController, this.tracker, this.resources, this.settings, this.createDropListener(), backpackSettings
      );
      this.backpackPanel = backpackTarget.getContent();
      this.backpackPanel.setName("backpackItemPanel");
      BundleText text = new BundleText(this.resources, "HouseVault");
      Skin skin = this.resources.getSkin();
      this.withdrawButton = ButtonFactory.shortButton(text.get("withdraw"), skin);
      this.withdrawButton.setName("withdrawButton");
      // Both buttons start disabled until a selection change enables them.
      this.withdrawButton.setDisabled(true);
      this.depositButton = ButtonFactory.shortButton(text.get("depositItem"), skin);
      this.depositButton.setName("depositItemButton");
      this.depositButton.setDisabled(true);
      ScrollPaneWrapper vaultScroll = new ScrollPaneWrapper(this.vaultPanel, skin);
      // Flick scrolling is off and a DragScrollListener is added, so dragging items inside the
      // pane scrolls it.
      vaultScroll.setFlickScroll(false);
      vaultScroll.addListener(new DragScrollListener(vaultScroll));
      Actor vaultSort = SortButtons.createSortButton(SortRequest.newBuilder().setSort(SortRequest.Sort.HOUSE_VAULT).setIndex(this.getVaultIndex()), this.resources, this.manager, this.stageController);
      ScrollPaneWrapper backpackScroll = InventoryFactory.createScrollPane(backpackTarget, skin);
      Actor backpackSort = SortButtons.createSortButtonFor(SortRequest.Sort.BACKPACK, this.resources, this.manager, this.stageController);
      Table buttons = new Table();
      buttons.add(this.withdrawButton);
      buttons.add(this.depositButton).expandX().right();
      Table vaultColumn = new Table();
      vaultColumn.add(new Label(text.get("vault"), skin, "small")).left().expandX().bottom();
      vaultColumn.add(vaultSort).row();
      vaultColumn.add(vaultScroll).prefHeight(310.0F).colspan(2).growY().row();
      Table backpackColumn = new Table();
      backpackColumn.add(new Label(text.get("backpack"), skin, "small")).left().expandX().bottom();
      backpackColumn.add(backpackSort).row();
      backpackColumn.add(backpackScroll).prefHeight(310.0F).colspan(2).growY().row();
      Table content = this.getWindow().getSafeContentTable();
      // Clears the window's content table before the columns are added, so anything placed there
      // earlier is replaced rather than kept beside the grids.
      content.clearChildren();
      content.add(vaultColumn).padRight(4.0F).growY();
      content.add(backpackColumn).growY().row();
      content.add(buttons).colspan(2).padTop(4.0F).expandX().fillX();
      // isLocked is true while the build plan holds any pending request. This ties the session's
      // lock to the same field that gates requestVault and buildUi.
      this.bankSession = new ItemTransferAction(this.resources, this.manager, this.tracker) {
         @Override
         protected boolean isLocked() {
            BuildPlan buildPlan = HouseVaultTab.this.manager.getBuildPlan();
            Setting pending = buildPlan.getPendingRequest();
            return pending != null;
         }
      };
      this.withdrawButton.addListener(new InteractiveClickListener() {
         @Override
         public void onClick() {
            // Withdraw sends every selected vault entry to the backpack in one bulk offer.
            Array<Entry> items = HouseVaultTab.this.toItemList(HouseVaultTab.this.vaultPanel.getSelectedSlots());
            Envelope envelope = HouseVaultTab.this.bankSession.createBulkOffer(items, ContainerType.BACKPACK);
            HouseVaultTab.this.sendTransfer(envelope, ContainerType.BACKPACK);
         }
      });
      this.depositButton.addListener(new InteractiveClickListener() {
         @Override
         public void onClick() {
            // Deposit sends every selected backpack entry to the vault in one bulk offer.
            Array<Entry> items = HouseVaultTab.this.toItemList(HouseVaultTab.this.backpackPanel.getSelectedSlots());
            Envelope envelope = HouseVaultTab.this.bankSession.createBulkOffer(items, ContainerType.HOUSE_VAULT);
            HouseVaultTab.this.sendTransfer(envelope, ContainerType.HOUSE_VAULT);
         }
      });
      this.relayout();
   }

   /**
    * Lets each grid accept drops from the other. isReady calls this after a refresh changes either
    * grid.
    */
   private void swapPanels() {
      this.vaultPanel.addDropTargets(this.backpackPanel);
      this.backpackPanel.addDropTargets(this.vaultPanel);
   }

   @Override
   protected Actor buildContent() {
      // Placeholder holding only the pleaseWait text; buildUi later fills the window's content
      // table with the grids.
      BundleText text = new BundleText(this.resources, "HouseVault");
      Skin skin = this.resources.getSkin();
      Label waitLabel = new Label(text.get("pleaseWait"), skin, "small");
      Table table = new Table();
      table.add(waitLabel);
      return table;
   }

   @Override
   protected String getTitle() {
      return "bank_shop";
   }

   @Override
   protected String getName25() {
      BundleText text = new BundleText(this.resources, "HouseVault");
      return text.get("title");
   }

   @Override
   protected boolean isReady() {
      // With no vault at the player's position, the tab calls popTo on the container manager and
      // stops here.
      if (this.getVaultIndex() == -1) {
         this.containerManager.popTo(this);
         return false;
      }

      // Does nothing further while another container is the current one.
      if (this.containerManager.getCurrent() != this) {
         return false;
      }

      BuildPlan buildPlan = this.manager.getBuildPlan();
      // The UI is built once no vault request is pending
      if (this.vaultPanel == null && buildPlan.getPendingRequest() == null) {
         this.buildUi();
      }

      // A request is still pending, so there are no grids to refresh yet.
      if (this.vaultPanel == null) {
         return false;
      }

      // The vault grid is refreshed from the build plan's entity map with a fresh IntMap as the
      // region source. The backpack grid is refreshed from the player's item map using
      // backpackRegions.
      IntMap vaultItems = buildPlan.getEntityById();
      boolean vaultChanged = this.slotRegions.refresh(vaultItems, this.vaultPanel, IntMap::new, false);
      ItemMap backpack = this.manager.getItemMap();
      SlotRegions regions = this.slotRegions;
      boolean backpackChanged = regions.refresh(backpack, this.backpackPanel, regions::backpackRegions, false);
      // A refresh can change the selection, so each button is recomputed from its grid's current
      // selection.
      if (vaultChanged) {
         this.withdrawButton.setDisabled(this.vaultPanel.getSelectedSlot() == null);
      }

      if (backpackChanged) {
         this.depositButton.setDisabled(this.backpackPanel.getSelectedSlot() == null);
      }

      if (vaultChanged || backpackChanged) {
         this.swapPanels();
      }

      // Returns false on every path.
      return false;
   }

   @Override
   public Image createContent() {
      Skin skin = this.resources.getSkin();
      return new Image(skin.getRegion("icon_house"));
   }

   HouseVaultTab(ConfigBuilder config) {
      super(config);
   }
}
