/*
 * Lists pets that can be bought for coins, sorted by discounted price and then by name, and lets
 * the player buy the selected one after a confirmation. isReady polls a watcher on pet count and
 * sales and rebuilds the list and price details when they change. Selecting a pet shows its final
 * price and sale breakdown and enables the buy button. Buying records a pending cosmetic selection
 * and sends it as a request, and a second purchase is refused while one is pending.
 */
package app.screens2;

import app.card.CardProto;
import app.card.CardProto.Card;
import app.client.DiscountCalculator;
import app.client.FrameSelector;
import app.client.ItemBonusTable;
import app.client.ItemNames;
import app.common2.BundleText;
import app.common2.Language;
import app.gameplay.AlertBanner;
import app.proto3.Envelope;
import app.proto3.Messages;
import app.state.watch.WatcherSet;
import app.ui.GestureHints;
import app.ui.SaleUi;
import app.ui.base.ConfigBuilder;
import app.ui.base.StageDialog;
import app.ui3.AnimatedDialog;
import app.ui3.ButtonFactory;
import app.ui3.DialogFactory;
import app.ui3.InteractiveClickListener;
import app.ui3.PaletteButton;
import app.ui3.RainbowAnimation;
import app.ui3.TipBox;
import app.ui5.BuyCoinsButton;
import details.ListenerBinder;
import widgets3.CoinLabel;
import widgets3.PlayerList;
import widgets3.ScrollPaneWrapper;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;

public class PetShopScreen extends StageDialog{
	private PlayerList<String> petList;
	/**
	 * Kept in the same order as the petList items, so a list index selects the matching Card.
	 */
	private Array<Card> pets;
	private CoinLabel coinsLabel;
	private Table saleCoinsTable;
	private PaletteButton buyButton;
	/**
	 * Watches pet count and sales, which decide which pets are listed and what they cost.
	 */
	private final WatcherSet goal = new WatcherSet(manager,WatcherSet.Property.PET_COUNT,WatcherSet.Property.SALES);
	/**
	 * Handles the affordability check and its own dialog, which onClosed hides.
	 */
	private final BuyCoinsButton purchaser;
	private AnimatedDialog confirmDialog;

	public PetShopScreen(ConfigBuilder b){
		super(b);
		purchaser = new BuyCoinsButton(resources,this::currentStage,manager,b.getNavigator());
	}
	private void buyPet(Card petPb) {
		int price = getPetPrice(petPb);
		// When canAffordPrice is false, nothing is sent from here.
		if(purchaser.canAffordPrice(price)){
			// A non-null selection is a purchase still pending; another one is refused with an
			// alert.
			if(manager.getCosmeticSelection()!=null){
				BundleText t = new BundleText(resources,"Status");
				AlertBanner a = new AlertBanner(t.get("notPossible"),AlertBanner.Severity.ERROR);
				manager.showAlert(a);
				return;
			}

			// Send the request and remember.
			Messages.CosmeticSelection sel  = Messages.CosmeticSelection.newBuilder()
					.setPetId(petPb.getId()).setPrice(getPetPrice(petPb)).build();
			// Stored before sending, so a second confirmation during the round trip is blocked.
			manager.setCosmeticSelection(sel);
			stageController.send(
					Envelope.Request.newBuilder()
							.setMisc(Messages.Envelope.newBuilder().setPetShopAction(Messages.PetShopAction.newBuilder().setSelection(sel))).build());
		}
	}
	private void showConfirmDialog(){
		BundleText t = new BundleText(resources,"PetShop");
		// The pet is captured when the dialog opens, so confirming buys that pet even if the list
		// selection changes meanwhile.
		Card petPb = pets.get(petList.getSelectedIndex());
		confirmDialog = DialogFactory.replaceWithMessage(confirmDialog, stage,resources,
				t.get("confirm"),()-> confirmBuy(petPb));
	}
	private void confirmBuy(Card petPb) {
		buyPet(petPb);
	}
	private Stage currentStage() {
		return stage;
	}

	@Override protected boolean isReady() {
		// Rebuilds the list and details only when the watched values changed; the method always
		// returns false.
		boolean status = goal.refreshChanged();
		if(status){
			refreshPetList();
			updateDetails();
		}
		return false;
	}
	@Override protected void onClosed() {
		super.onClosed();
		if(confirmDialog!=null){
			// Closes the confirmation so it cannot start a purchase after the screen has closed.
			confirmDialog.hide();
		}
		purchaser.hideDialog();
	}
	@Override protected void onOpened() {
		super.onOpened();
		GestureHints.showHold(petList, resources, settings);
	}
	@Override
	protected String getName25() {
		BundleText t = new BundleText(resources,"PetShop");
		return t.get("title");
	}
	@Override
	protected Actor buildContent() {
		BundleText t = new BundleText(resources,"PetShop");
		Skin skin  = resources.getSkin();

		// Collections.
		petList = new PlayerList<>(skin);
		petList.setName("petList");
		// Matches the 34 pixel limit that createPetIcon puts on each icon.
		petList.setIconWidth(34);

		// Labels.
		Actor coinsImg = new Image(skin.getRegion("icon_kakele_coins"));
		coinsLabel = new CoinLabel(skin,"small");
		coinsLabel.setName("shopCoinsLabel");
		saleCoinsTable = new Table();
		saleCoinsTable.setName("saleCoinsTable");
		Actor coinsTable = SaleUi.combineLabelAndTable(coinsLabel,saleCoinsTable);

		// Big scroll.
		ScrollPaneWrapper scrollPane = new ScrollPaneWrapper(petList,skin,"semiTransparent");

		// Button.
		buyButton = ButtonFactory.bigButton(t.get("buy"),skin);
		buyButton.setName("buyButton");
		// Stays disabled until updateDetails finds a selection.
		buyButton.setDisabled(true);

		// Hint.
		Label hintLabel = new Label(t.get("npcHint"),skin,"small");

		// Table.
		Table tbl = new Table();
		tbl.add(scrollPane).prefWidth(302).height(300).colspan(2).row();
		tbl.add(coinsImg).left().minWidth(coinsImg.getWidth());
		tbl.add(coinsTable).expandX().right().row();
		tbl.add(buyButton).colspan(2).padTop(4).row();
		tbl.add(TipBox.create(skin,hintLabel,302)).colspan(2).padTop(4);

		// Set up controls.
		petList.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent changeEvent, Actor actor) {
				updateDetails();
			}
		});
		buyButton.addListener(new InteractiveClickListener(){
			@Override
			public void onClick() {
				showConfirmDialog ();
			}
		});

		// Perform long press.
		ListenerBinder.bindPet(petList,manager,resources,tracker,settings,
				()->getSelectedPet());

		// Pass on.
		return tbl;
	}
	@Override protected String getTitle() { return "pets";}

	@Override
	public Image createContent() {
		Skin skin = resources.getSkin();
		return new RainbowAnimation(skin.getRegions("icon_pet_shop"));
	}
	private void clearDetails(){
		coinsLabel.reset();
		saleCoinsTable.clearChildren();
		buyButton.setDisabled(true);
	}
	private Card getSelectedPet(){
		int index = petList.getSelectedIndex();
		// Null when nothing is selected; the long-press binder gets this value.
		return index == -1 ? null : pets.get(index);
	}
	// Need the most recent discount.
	private int getPetPrice(Card pb){
		ItemBonusTable currentPets = manager.getProgressBatch().getData();
		int currentCount = currentPets.getCountByLevel(pb.getId());
		// The discount depends on the count held in the progress data for this pet id, read anew
		// at each call, so the price follows the latest data.
		return DiscountCalculator.applyDiscount(pb.getFastPassKakeleCoins(),currentCount);
	}
	private void refreshPetList(){
		pets = loadSalePets();

		// Create the models for the pet list.
		Array<String> titles = new Array<>();
		Array<WidgetGroup> pictures = new Array<>();
		for(CardProto.Card pb: pets){
			titles.add(ItemNames.localize(settings.getLanguage(),pb.getName()));
			pictures.add(createPetIcon(pb));
		}
		// Titles and icons come from the same pets list, so their indices stay aligned.
		petList.setItems(titles);
		petList.setIcons(pictures);
	}
	private void updateDetails(){
		// Nothing selected?
		int idx = petList.getSelectedIndex();
		if(idx == -1){
			clearDetails();
			return;
		}

		// Get the pet data.
		Card petPb = pets.get(idx);
		int petPrice = petPb.getFastPassKakeleCoins();
		// The label shows the discounted price, while the sale table gets the base price, the
		// count and the hours to show how it was reached.
		int finalPrice = getPetPrice(petPb);
		ItemBonusTable currentPets = manager.getProgressBatch().getData();
		int currentCount = currentPets.getCountByLevel(petPb.getId());

		// Setup the price table.
		coinsLabel.setValue(finalPrice);
		SaleUi.buildSalePrice(petPrice,currentCount,currentPets.getHours(),
				resources,saleCoinsTable);
		buyButton.setDisabled(false);
	}
	private Array<Card> loadSalePets(){

		// Get the sale pets.
		Array<Card> pets = new Array<>();
		for(CardProto.Card pb: tracker.getData().getPets().getAll()){
			// Pets with a zero coin price, or whose id is a key of getPageEntries, are left out.
			if(pb.getFastPassKakeleCoins()!=0 &&
				!manager.getPageEntries().containsKey(pb.getId())){
				pets.add(pb);
			}
		}

		// Sort by price, then name.
		pets.sort((pb1,pb2)->{
			// Sorting uses the discounted price, so a pet on sale can move ahead of one with a
			// lower base price; equal prices fall back to localized name.
			int cmp = Integer.compare(getPetPrice(pb1),getPetPrice(pb2));
			if(cmp!=0){return cmp;}
			Language language = settings.getLanguage();
			return ItemNames.localize(language,pb1.getName()).compareTo(ItemNames.localize(language,pb2.getName()));
		});

		return pets;
	}
	private WidgetGroup createPetIcon(Card card){

		// Icon.
		Image img = FrameSelector.createFrameImage(
				tracker.getAssets().getPets().getFrames(card.getId()));

		// Adjust for the panel.
		Table t = new Table();
		t.add(img).maxSize(34);

		// Sale marker.
		Stack gm = new Stack(t);
		int count = manager.getProgressBatch().getData().getCountByLevel(card.getId());
		// A positive count in the progress data, the same count that drives the discount, adds the
		// animated sale marker.
		if(count > 0){
			gm.add(new RainbowAnimation(resources.getSkin().getRegions("icon_sale")));
		}
		return gm;
	}
}
