/*
 * Builds a dialog where the player picks upgrade values for a market listing, or a shop-coins view
 * when the listing is null, and then opens an offer panel with the resulting request. buildContent
 * chooses the layout from whether the listing is null. For an item, buildAttributes creates either
 * the four equipment select boxes or the two health and mana boxes and stores them in fields.
 * Pressing continue calls submitRequest, which reads those same fields through
 * buildPurchaseRequest, so the boxes must exist before the first click. isReady then polls the
 * most recent offer panel and returns false in every branch.
 */
package app.screens2;

import app.ui.base.ConfigBuilder;
import app.common2.BundleText;

import app.messages.ItemProto;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

import app.proto3.UpgradeProto;

import app.ui.base.StageDialog;

import app.ui.items.ItemWidgets;
import app.ui.items.OverlayFlags;

import app.ui3.ButtonFactory;
import app.ui3.ButtonRow;
import app.ui3.InteractiveClickListener;
import app.ui3.TipBox;

public class MarketScreen extends StageDialog {
   /**
    * May be null. Null selects the shop-coins layout and makes buildPurchaseRequest return null.
    */
   private final ItemProto.Item listing;
   /**
    * The select boxes stay null until buildAttributes creates either the two vital boxes or the
    * four equipment boxes. buildPurchaseRequest reads only the set whose condition matches the one
    * buildAttributes used.
    */
   private SelectBox<String> healthSelect;
   private SelectBox<String> manaSelect;
   private SelectBox<String> attackSelect;
   private SelectBox<String> armorSelect;
   private SelectBox<String> magicSelect;
   private SelectBox<String> blessSelect;
   /**
    * Holds the offer panel that submitRequest pushed most recently, and is replaced on each click.
    * isReady does nothing until it is non-null.
    */
   private BaseOfferPanel pendingAction;

   public MarketScreen(ConfigBuilder resources, ItemProto.Item listing) {
      super(resources);
      this.listing = listing;
   }

   /**
    * Puts the label and the value side by side in a ButtonRow with 2 units of spacing, and the row
    * takes a whole row of the table.
    */
   private void addRow(Table table, Actor label, Actor value) {
      table.add((new ButtonRow()).setSpacing(2.0F).append(label).append(value)).row();
   }

   /**
    * Used only when the listing is non-null, since buildItemSlot reads the listing's id. Stacks
    * the item row, the tip and the attribute boxes.
    */
   private Table buildItemChooser() {
      BundleText text = new BundleText(this.resources, "MarketItemAttributesChooser");
      Skin skin = this.resources.getSkin();
      Actor tip = TipBox.create(skin, new Label(text.get("items"), skin, "small"), 302.0F);
      Table table = new Table();
      this.addRow(table, new Label(text.get("item"), skin, "small"), this.buildItemSlot());
      table.add(tip).row();
      table.add(this.buildAttributes()).padTop(4.0F).row();
      return table;
   }

   /**
    * Coins variant, with the coins icon in place of the item slot and no attribute boxes.
    */
   private Table buildShopCoinsChooser() {
      BundleText text = new BundleText(this.resources, "MarketItemAttributesChooser");
      Skin skin = this.resources.getSkin();
      Actor tip = TipBox.create(skin, new Label(text.get("shopCoins"), skin, "small"), 302.0F);
      Table table = new Table();
      this.addRow(table, new Label(text.get("item"), skin, "small"), this.coinsIcon());
      table.add(tip).padTop(4.0F).row();
      return table;
   }

   private Stack buildItemSlot() {
      OverlayFlags flags = (new OverlayFlags()).setOverlayShown(true);
      return ItemWidgets.createItemWidget(this.buildListingRequest(), this.manager, this.settings, this.resources, this.tracker, flags);
   }

   /**
    * Display request for the item widget: the listing's id with count 1 and no attributes, unlike
    * buildPurchaseRequest.
    */
   private UpgradeProto.Entry buildListingRequest() {
      return UpgradeProto.Entry.newBuilder().setItemId(this.listing.getId()).setCount(1).build();
   }

   private UpgradeProto.Entry buildPurchaseRequest() {
      // Null for the coins layout. Otherwise the request is the listing's id with count 1, plus
      // attributes read from whichever boxes buildAttributes made.
      if (this.listing == null) {
         return null;
      } else {
         UpgradeProto.Entry.Builder builder = UpgradeProto.Entry.newBuilder().setItemId(this.listing.getId()).setCount(1);
         // Vital upgrades are read only when the item has no equipment ones, matching
         // buildAttributes, which builds the equipment boxes for an item with both.
         if (this.listing.hasFood() && !this.listing.hasEquipment()) {
            // Every option came from Integer.toString in createNumberSelect, so parseInt turns the
            // shown text back into the chosen number. Health goes to setBonus2 and mana to
            // setBonus.
            builder.setAttributes(UpgradeProto.UpgradeInfo.newBuilder().setFoodAttributes(UpgradeProto.UpgradeInfo.EquipmentAttributes2.newBuilder().setBonus2(Integer.parseInt(this.healthSelect.getSelected())).setBonus(Integer.parseInt(this.manaSelect.getSelected()))));
         } else if (this.listing.hasEquipment()) {
            // Attack, armor, magic and bless map to level, amount, duration and bonus, in that
            // order.
            builder.setAttributes(UpgradeProto.UpgradeInfo.newBuilder().setEquipmentAttributes(UpgradeProto.UpgradeInfo.EquipmentAttributes.newBuilder().setLevel(Integer.parseInt(this.attackSelect.getSelected())).setAmount(Integer.parseInt(this.armorSelect.getSelected())).setDuration(Integer.parseInt(this.magicSelect.getSelected())).setBonus(Integer.parseInt(this.blessSelect.getSelected()))));
         }

         // An item with neither food nor equipment gets a request with no attributes.
         return builder.build();
      }
   }

   /**
    * Attack, armor and magic offer 0 to 200 in steps of 5, which is 41 values each. Bless offers 0
    * to 10, which is 11 values. Each row is icon, label, box, and only the first box has no top
    * padding.
    */
   private Table buildWeaponUpgrades() {
      BundleText text = new BundleText(this.resources, "MarketItemAttributesChooser");
      Skin skin = this.resources.getSkin();
      this.attackSelect = this.createNumberSelect(5, 200);
      this.attackSelect.setName("attackUpgradesSelectBox");
      this.armorSelect = this.createNumberSelect(5, 200);
      this.armorSelect.setName("armorUpgradesSelectBox");
      this.magicSelect = this.createNumberSelect(5, 200);
      this.magicSelect.setName("magicUpgradesSelectBox");
      this.blessSelect = this.createNumberSelect(1, 10);
      this.blessSelect.setName("blessUpgradesSelectBox");
      Table table = new Table();
      table.add(new Image(skin.getRegion("upgrade_attack"))).padRight(2.0F);
      table.add((new Label(text.get("attack"), skin, "small"))).padRight(4.0F).left();
      table.add(this.attackSelect).prefWidth(149.0F).row();
      table.add(new Image(skin.getRegion("upgrade_armor"))).padRight(2.0F);
      table.add((new Label(text.get("armor"), skin, "small"))).padRight(4.0F).left();
      table.add(this.armorSelect).prefWidth(149.0F).padTop(4.0F).row();
      table.add(new Image(skin.getRegion("upgrade_magic"))).padRight(2.0F);
      table.add((new Label(text.get("magic"), skin, "small"))).padRight(4.0F).left();
      table.add(this.magicSelect).prefWidth(149.0F).padTop(4.0F).row();
      table.add(new Image(skin.getRegion("upgrade_bless"))).padRight(2.0F);
      table.add((new Label(text.get("bless"), skin, "small"))).padRight(4.0F).left();
      table.add(this.blessSelect).prefWidth(149.0F).padTop(4.0F).row();
      return table;
   }

   private Table buildHealthManaUpgrades() {
      BundleText text = new BundleText(this.resources, "MarketItemAttributesChooser");
      Skin skin = this.resources.getSkin();
      // Health offers 0 to 40000 in steps of 200 and mana offers 0 to 20000 in steps of 100, which
      // is 201 options each.
      this.healthSelect = this.createNumberSelect(200, 40000);
      this.healthSelect.setName("healthUpgradesSelectBox");
      this.manaSelect = this.createNumberSelect(100, 20000);
      this.manaSelect.setName("manaUpgradesSelectBox");
      Table table = new Table();
      table.add(new Image(skin.getRegion("upgrade_health"))).padRight(2.0F);
      table.add((new Label(text.get("health"), skin, "small"))).padRight(4.0F).left();
      table.add(this.healthSelect).prefWidth(149.0F).row();
      table.add(new Image(skin.getRegion("upgrade_mana"))).padRight(2.0F);
      table.add((new Label(text.get("mana"), skin, "small"))).padRight(4.0F).left();
      table.add(this.manaSelect).prefWidth(149.0F).padTop(4.0F).row();
      return table;
   }

   private Image coinsIcon() {
      return new Image(this.resources.getSkin().getRegion("icon_kakele_coins"));
   }

   // Offers the values 0..max in the given steps.
   private SelectBox<String> createNumberSelect(int step, int max) {
      SelectBox<String> box = new SelectBox<>(this.resources.getSkin());
      Array<String> items = new Array<>();

      // The step must be positive for the loop to end. If max is not a multiple of step, the last
      // value is the largest multiple below it: step 3 with max 10 gives 0, 3, 6, 9.
      for (int value = 0; value <= max; value += step) {
         items.add(Integer.toString(value));
      }

      box.setItems(items);
      return box;
   }

   private Table buildAttributes() {
      // Equipment wins when the item has both kinds, the same order buildPurchaseRequest follows.
      // An item with neither gets an empty table.
      if (this.listing.hasEquipment()) {
         return this.buildWeaponUpgrades();
      } else {
         return this.listing.hasFood() ? this.buildHealthManaUpgrades() : new Table();
      }
   }

   private void submitRequest() {
      // The request is built at click time, so it carries the boxes' current selections.
      MarketOfferPanel panel = new MarketOfferPanel(this.dependencies, this.buildPurchaseRequest());
      this.pendingAction = panel;
      this.containerManager.pushContainer(panel);
   }

   @Override
   protected Actor buildContent() {
      BundleText text = new BundleText(this.resources, "MarketItemAttributesChooser");
      Skin skin = this.resources.getSkin();
      Actor continueButton = ButtonFactory.bigButton(text.get("continue"), skin);
      continueButton.setName("continueButton");
      Table content;
      if (this.listing == null) {
         content = this.buildShopCoinsChooser();
      } else {
         content = this.buildItemChooser();
      }

      // The button lands in a new row after the chooser's last row, since every row above ended
      // with row().
      content.add(continueButton).padTop(4.0F);
      continueButton.addListener(new InteractiveClickListener() {
         @Override
         public void onClick() {
            MarketScreen.this.submitRequest();
         }
      });
      return content;
   }

   @Override
   protected String getName25() {
      BundleText text = new BundleText(this.resources, "MarketItemAttributesChooser");
      return text.get("title");
   }

   @Override
   protected boolean isReady() {
      // Before the first continue click there is no panel to poll.
      if (this.pendingAction == null) {
         return false;
      } else {
         // The panel's own result is not used, and this method returns false in every case.
         this.pendingAction.isReady();
         // While the world state reports a target, popTo is called with this screen on every poll.
         if (this.manager.getWorldState().getTarget() != null) {
            this.containerManager.popTo(this);
         }

         return false;
      }
   }

   @Override
   public Image createContent() {
      return new Image(this.resources.getSkin().getRegion("icon_market"));
   }
}
