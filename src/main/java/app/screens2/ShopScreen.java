/*
 * Builds the shop hub: a purchase row for premium, coins and the offerwall, a grid of sub-shop
 * buttons, and the player's coin panel. buildContent registers each button under a string key in
 * two maps. Each button is wrapped in a Container so refreshPanels can later swap in a sale-tagged
 * version by key. isReady refreshes the sales watcher and the notification entries on every poll,
 * and rebuilds the sale tags only when either reports a change. onOpening records whether the root
 * actor was on a stage and onOpened reads that flag, so the two must run in that order.
 */
package app.screens2;

import app.ui.base.ConfigBuilder;
import app.ui.ButtonEntry;
import app.ui.NotificationBar;
import app.ui.Condition2;
import app.ui.LogoutActions;
import app.ui.SaleUi;
import app.ui.ShopCoinsTable;
import app.ui.base.StageDialog;
import app.action.ReasonProto;
import app.common2.BundleText;
import app.common2.UrlOpener;
import app.common3.InterfaceProto;
import app.state.watch.WatcherSet;
import app.store.PaymentOptions;
import app.ui3.DialogFactory2;
import app.ui3.InteractiveClickListener;
import app.ui3.RuleWidget;
import app.ui5.ActionGates;
import app.ui5.CaptionedActorTable;
import app.ui5.LevelGate;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.ObjectMap;

public class ShopScreen extends StageDialog {
   /**
    * Supplies one Condition2 per panel, which refreshPanels hands to SaleUi as the sale for that
    * button.
    */
   private final ActionGates shopData;
   /**
    * Creates the sub-shop buttons, and isReady polls it through updateAllEntries.
    */
   private final NotificationBar shopPanels;
   // Whether the root actor was attached to a stage when the dialog last began opening.
   private boolean stageAttached;
   /**
    * Kept in a field so its click listener can be attached and refreshPanels can pass it directly.
    */
   private Actor buyPremiumButton;
   /**
    * Watches the SALES property. Its refreshChanged result, together with the notification
    * entries, decides whether refreshPanels runs.
    */
   private final WatcherSet salesTracker;
   /**
    * Maps each key to the captioned table whose Container holds the current button, sale-tagged or
    * plain.
    */
   private final ObjectMap<String, CaptionedActorTable> panelsByKey;
   // Each panel's own button (the stack createButtonWithIcon returns), which the sale tag wraps.
   private final ObjectMap<String, Actor> buttonsByKey = new ObjectMap<>();
   /**
    * Taken from the resources' navigator. When it is null, the buy-coins entry is left out of the
    * layout.
    */
   private final PaymentOptions session;

   public ShopScreen(ConfigBuilder resources) {
      super(resources);
      this.session = resources.getNavigator();
      this.shopPanels = new NotificationBar(this.resources, this.settings, this.containerManager, this.manager);
      this.salesTracker = new WatcherSet(this.manager, WatcherSet.Property.SALES);
      this.panelsByKey = new ObjectMap();
      this.shopData = new ActionGates(this.manager, this.tracker);
   }

   // Starts a new row after every fifth cell.
   private void addWrapped(Table table, Actor actor) {
      Cell cell = table.add(actor);
      // The count includes the cell just added, so the 5th and 10th cells end rows: ten entries
      // give two rows of five.
      if (table.getCells().size % 5 == 0) {
         cell.row();
      }

   }

   private Actor createIconButton(String icon, String name) {
      Actor button = DialogFactory2.createIcon(this.resources, "icon_" + icon, 2);
      button.setName(name + "Button");
      return button;
   }

   private void fillPanel(String key, Actor button, Condition2 sale) {
      // The key must already be in panelsByKey, so this works only after buildContent has
      // registered it. The container's child is replaced by the button wrapped by SaleUi, using
      // the getHours value from the progress batch data.
      CaptionedActorTable entry = this.panelsByKey.get(key);
      Skin skin = this.resources.getSkin();
      int townId = this.manager.getProgressBatch().getData().getHours();
      ((Container)entry.getActor()).setActor(SaleUi.wrapWithSaleTag(sale, townId, skin, button));
   }

   private String offerwallUrl() {
      // Adds the player's id as the user-id query value.
      return "https://www.shop.example/offerwall?user-id=" + this.manager.getPlayerId();
   }

   private void sendRequest(ReasonProto.Reason reason) {
      // Each purchase button passes its own Reason, and the call goes through
      // LogoutActions.tryLogout with the manager and resources.
      LogoutActions.tryLogout(reason, this.manager, this.resources);
   }

   private CaptionedActorTable registerButton(Actor actor, String key, String caption) {
      // fillPanel later changes this Container's child. The raw actor is kept in buttonsByKey,
      // which is not changed after registration, so each sale wrapper is built around the plain
      // button rather than a previous wrapper. Registering a key twice replaces both entries.
      CaptionedActorTable entry = new CaptionedActorTable(new Container(actor), caption, this.resources.getSkin());
      this.panelsByKey.put(key, entry);
      this.buttonsByKey.put(key, actor);
      return entry;
   }

   private void fillNamedPanel(String key, Condition2 sale) {
      // The button registerButton keeps under this key (a ButtonEntry's icon is its notification
      // badge, not the button).
      this.fillPanel(key, this.buttonsByKey.get(key), sale);
   }

   private void refreshPanels() {
      // Covers ten sub-shop keys plus buy_premium. buy_coins and earn_coins are registered but not
      // refreshed here, so they keep their plain buttons. Panels that were left out of the layout
      // are still filled.
      Condition2 premiumSale = this.shopData.getDiscountGate();
      this.fillNamedPanel("item_shop", this.shopData.getItemIdGate());
      this.fillNamedPanel("player_cosmetic", this.shopData.getAppearanceGate());
      this.fillNamedPanel("pet_cosmetic", this.shopData.getPetGate());
      this.fillNamedPanel("server_boost", this.shopData.getBoostGate());
      this.fillNamedPanel("pet_shop", this.shopData.getTalentGate());
      this.fillNamedPanel("outfit_shop", this.shopData.getStatGate());
      this.fillNamedPanel("mount_shop", this.shopData.getSkillGate());
      this.fillNamedPanel("clothing_shop", this.shopData.getItemGate());
      this.fillNamedPanel("house", this.shopData.getHouseGate());
      this.fillNamedPanel("map_event_shop", this.shopData.getAbilityGate());
      // buyPremiumButton is the same actor that registerButton stored under buy_premium.
      this.fillPanel("buy_premium", this.buyPremiumButton, premiumSale);
   }

   @Override
   protected void onOpened() {
      super.onOpened();
      // Only asks the container to hide this screen if its root was on a stage before opening.
      if (this.stageAttached) {
         this.containerManager.popTo(this);
      }

   }

   @Override
   protected void onOpening() {
      super.onOpening();
      Actor root = this.getWindow();
      // Read before the dialog opens, so onOpened can tell whether the root was already on a
      // stage. A null window counts as not attached.
      this.stageAttached = root != null && root.getStage() != null;
   }

   @Override
   protected Actor buildContent() {
      BundleText text = new BundleText(this.resources, "Shop");
      Skin skin = this.resources.getSkin();
      // Each sub-shop screen is created here, once per buildContent call, and handed to the
      // notification bar with its button id. Map events reuses the services' shop screen instead
      // of creating a new one.
      CaptionedActorTable outfitShopEntry = this.registerButton(this.shopPanels.createButtonWithIcon("outfit_shop", new OutfitShopScreen(this.dependencies), InterfaceProto.ButtonList.ButtonId.OUTFIT_SHOP_BUTTON_ID, true), "outfit_shop", text.get("outfitShop"));
      CaptionedActorTable mountShopEntry = this.registerButton(this.shopPanels.createButtonWithIcon("mount_shop", new MountShopScreen(this.dependencies), InterfaceProto.ButtonList.ButtonId.MOUNT_SHOP_BUTTON_ID, true), "mount_shop", text.get("mountShop"));
      CaptionedActorTable playerCosmeticEntry = this.registerButton(this.shopPanels.createButtonWithIcon("player_cosmetic", new CosmeticPage(this.dependencies), InterfaceProto.ButtonList.ButtonId.PLAYER_COSMETICS_BUTTON_ID, true), "player_cosmetic", text.get("playerCosmetic"));
      CaptionedActorTable petShopEntry = this.registerButton(this.shopPanels.createButtonWithIcon("pet_shop", new PetShopScreen(this.dependencies), InterfaceProto.ButtonList.ButtonId.PET_SHOP_BUTTON_ID, true), "pet_shop", text.get("petShop"));
      CaptionedActorTable itemShopEntry = this.registerButton(this.shopPanels.createButtonWithIcon("item_shop", new ItemShopScreen(this.dependencies), InterfaceProto.ButtonList.ButtonId.ITEM_SHOP_BUTTON_ID, true), "item_shop", text.get("itemShop"));
      CaptionedActorTable serverBoostEntry = this.registerButton(this.shopPanels.createButtonWithIcon("server_boost", new ServerBoostsPanel(this.dependencies), InterfaceProto.ButtonList.ButtonId.SERVER_BOOSTS_BUTTON_ID, true), "server_boost", text.get("serverBoosts"));
      CaptionedActorTable mapEventShopEntry = this.registerButton(this.shopPanels.createButtonWithIcon("map_event_shop", this.dependencies.getServices().getShopScreen(), InterfaceProto.ButtonList.ButtonId.MAP_EVENTS_SHOP_BUTTON_ID, true), "map_event_shop", text.get("mapEvents"));
      CaptionedActorTable clothingShopEntry = this.registerButton(this.shopPanels.createButtonWithIcon("clothing_shop", new ClothingShopWindow(this.dependencies), InterfaceProto.ButtonList.ButtonId.CLOTHING_SHOP_BUTTON_ID, true), "clothing_shop", text.get("clothingShop"));
      CaptionedActorTable houseEntry = this.registerButton(this.shopPanels.createButtonWithIcon("house", new HousesPanel(this.dependencies), InterfaceProto.ButtonList.ButtonId.HOUSES_BUTTON_ID, true), "house", text.get("houses"));
      CaptionedActorTable petCosmeticEntry = this.registerButton(this.shopPanels.createButtonWithIcon("pet_cosmetic", new PetCosmeticScreen(this.dependencies), InterfaceProto.ButtonList.ButtonId.PET_COSMETICS_BUTTON_ID, true), "pet_cosmetic", text.get("petCosmetic"));
      // The premium, buy-coins and earn-coins buttons are plain icons, and their click actions are
      // attached below instead of going through the notification bar.
      this.buyPremiumButton = this.createIconButton("buy_premium", "buyPremium");
      CaptionedActorTable premiumEntry = this.registerButton(this.buyPremiumButton, "buy_premium", text.get("premium"));
      Actor buyCoinsEntry = this.registerButton(this.createIconButton("buy_coins", "buyCoins"), "buy_coins", text.get("coins"));
      Actor earnCoinsEntry = this.registerButton(this.createIconButton("earn_coins", "earnCoins"), "earn_coins", text.get("earnCoins"));
      this.buyPremiumButton.addListener(new InteractiveClickListener() {
         @Override
         public void onClick() {
            ShopScreen.this.sendRequest(ReasonProto.Reason.newBuilder().setBuyPremium(ReasonProto.Reason.BuyPremium.getDefaultInstance()).build());
         }
      });
      buyCoinsEntry.addListener(new InteractiveClickListener() {
         @Override
         public void onClick() {
            ShopScreen.this.sendRequest(ReasonProto.Reason.newBuilder().setBuyCoins(ReasonProto.Reason.BuyCoins.getDefaultInstance()).build());
         }
      });
      earnCoinsEntry.addListener(new InteractiveClickListener() {
         @Override
         public void onClick() {
            UrlOpener.open(ShopScreen.this.offerwallUrl());
         }
      });
      // Four flags drive the layout: whether payment options exist, whether the player is at least
      // level 10, whether purchasing is disabled in settings, and whether LevelGate reports the
      // level required for the full shop.
      boolean hasPaymentOptions = this.session != null;
      boolean levelReached = this.manager.getPlayer().getLevel() >= 10;
      boolean purchasesDisabled = this.settings.isPurchasingDisabled();
      boolean fullShop = LevelGate.hasRequiredLevel(this.manager);

      Table purchaseTable = new Table();
      purchaseTable.defaults().top();
      // Premium and earn coins need only purchasing to be enabled, while buy coins also needs
      // level 10 and payment options. With all of these met, the purchase row holds premium, buy
      // coins and earn coins, in that order.
      if (!purchasesDisabled) {
         this.addWrapped(purchaseTable, premiumEntry);
      }

      if (!purchasesDisabled && levelReached && hasPaymentOptions) {
         this.addWrapped(purchaseTable, buyCoinsEntry);
      }

      if (!purchasesDisabled) {
         this.addWrapped(purchaseTable, earnCoinsEntry);
      }

      Table shopTable = new Table();
      shopTable.defaults().top();
      // Without the full shop, the grid is clothing, mount, player cosmetic, pet cosmetic and pet
      // shop: five cells in one row. With it, the first row is map events, clothing, outfit, mount
      // and player cosmetic, and the second is pet cosmetic, pet shop, item, boosts and houses.
      if (fullShop) {
         this.addWrapped(shopTable, mapEventShopEntry);
      }

      this.addWrapped(shopTable, clothingShopEntry);
      if (fullShop) {
         this.addWrapped(shopTable, outfitShopEntry);
      }

      this.addWrapped(shopTable, mountShopEntry);
      this.addWrapped(shopTable, playerCosmeticEntry);
      this.addWrapped(shopTable, petCosmeticEntry);
      this.addWrapped(shopTable, petShopEntry);
      if (fullShop) {
         this.addWrapped(shopTable, itemShopEntry);
         this.addWrapped(shopTable, serverBoostEntry);
         this.addWrapped(shopTable, houseEntry);
      }

      Actor coinsPanel = new ShopCoinsTable(this.manager, this.resources, this.settings);
      coinsPanel.setName("playerShopCoinsPanel");
      Table content = new Table();
      content.add(purchaseTable).row();
      // When purchasing is disabled the purchase table is empty and this first rule is skipped,
      // leaving only the rule above the coin panel.
      if (!purchaseTable.getChildren().isEmpty()) {
         content.add(new RuleWidget(skin)).growX().pad(10.0F).row();
      }

      content.add(shopTable).row();
      content.add(new RuleWidget(skin)).growX().pad(10.0F).row();
      content.add(coinsPanel);
      return content;
   }

   @Override
   protected String getTitle() {
      return "shop";
   }

   @Override
   protected String getName25() {
      BundleText text = new BundleText(this.resources, "Shop");
      return text.get("title");
   }

   @Override
   protected boolean isReady() {
      // The non-short-circuit | makes both refreshes run on every poll, even when the first
      // already reports a change.
      boolean changed = this.salesTracker.refreshChanged() | this.shopPanels.updateAllEntries();
      if (changed) {
         this.refreshPanels();
      }

      // True only on polls where either source reported a change.
      return changed;
   }

   @Override
   public Image createContent() {
      return new Image(this.resources.getSkin().getRegion("icon_shop"));
   }


}
