/*
 * Shows the player's card collection as a paged grid: owned cards use artwork from a loader, and
 * the others use a placeholder image. The constructor copies every card into cards and sorts it.
 * refreshPage then slices out the current page, shows a waiting label and disables navigation. It
 * either asks the album loader for artwork or, when the page holds no owned card, fills the grid
 * at once. Owned cards are found by mapping each item id in the skip-countdown filter to its card
 * code. Clicking an owned card asks to remove it, and only one removal request may be pending at a
 * time.
 */
package app.screens2;

import app.assets.FrameSet;
import app.assets.TexturePair;
import app.assets3.AlbumListCodec;
import app.client.ActorTints;
import app.client.ItemNames;
import app.common2.BundleText;
import app.common2.NameFormatter;
import app.common2.TextFormats;
import app.gameplay.AlertBanner;
import app.model.ItemFilter;
import app.proto.PlayerProto.Player;
import app.proto3.CaptchaRequest;
import app.proto3.Envelope;
import app.state.watch.WatcherSet;
import app.ui.CardView;
import app.ui.base.ConfigBuilder;
import app.ui.base.StageDialog;
import app.ui3.AnimatedDialog;
import app.ui3.ButtonFactory;
import app.ui3.DialogFactory;
import app.ui3.DropDownFactory;
import app.ui3.DialogFactory2;
import app.ui3.InteractiveClickListener;
import app.ui3.PaletteButton;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntSet;

import widgets3.ScrollPaneWrapper;

public class CardAlbumScreen extends StageDialog{

	/**
	 * Controls how the collection is sorted.
	 */
	private static enum SortMode{
		/**
		 * Order matters: createSortButton adds labels in values() order and onSortChanged maps the
		 * drop-down index back through values(), so index 1 is SORT_BY_COLLECTED.
		 */
		SORT_BY_NAME,SORT_BY_COLLECTED,SORT_BY_NOT_COLLECTED
	}

	/**
	 * Sorts owned cards first, then by name.
	 */
	private int compareOwnedFirst(Player p1, Player p2, IntSet owned) {
		boolean cow = owned.contains(p1.getEnergy());
		// The arguments are swapped relative to compareMissingFirst so owned cards come first: if
		// p1 is owned and p2 is not, Boolean.compare(false, true) gives -1 and p1 sorts earlier.
		int cmp = Boolean.compare(owned.contains(p2.getEnergy()),cow);
		// Cards with the same ownership fall back to localized name order.
		if(cmp==0){cmp = compareByName(p1,p2);}
		return cmp;
	}
	private int compareMissingFirst(Player p1, Player p2, IntSet owned) {
		boolean cow = owned.contains(p1.getEnergy());
		// Missing cards come first: p1 missing and p2 owned gives Boolean.compare(false, true) =
		// -1.
		int cmp = Boolean.compare(cow,owned.contains(p2.getEnergy()));
		if(cmp==0){cmp = compareByName(p1,p2);}
		return cmp;
	}
	private int compareByName(Player p1, Player p2) {
		// Names are localized in the current language before comparing, so the order follows the
		// displayed text and changes with the language setting.
		return ItemNames.localize(settings.getLanguage(),p1.getName()).compareTo(ItemNames.localize(settings.getLanguage(), p2.getName()));
	}

	private Table cardsTable;
	private Cell<?> gridCell;
	private Label pageLabel,collectedLabel;
	private PaletteButton previousButton,nextButton;
	private AnimatedDialog dialog;

	/**
	 * Zero-based page index; the buttons keep it within 0..pageCount()-1, and a sort change resets
	 * it to 0.
	 */
	private int page;
	/**
	 * rows uses integer division, e.g. 6 / 3 = 2; it only sizes the grid's preferred height.
	 */
	private final int pageSize,columns,rows;
	/**
	 * Sorted copy of all cards; getPageCards slices it by page and re-fetches each card from the
	 * tracker by its energy value.
	 */
	private final Array<Player> cards;
	private SortMode sortMode;
	/**
	 * Watches the card count; isReady polls it to redraw the page when the collection changes.
	 */
	private final WatcherSet collectedGoal;

	CardAlbumScreen(ConfigBuilder c, int pageSize, int columns){
		super(c);
		this.pageSize = pageSize;
		this.columns = columns;
		this.rows = pageSize / columns;

		this.cards = new Array<>();
		for(Player p: tracker.getData().getCards().getAll()){
			cards.add(p);
		}

		// Sort.
		sortMode = SortMode.SORT_BY_NAME;
		sortCards();

		// Last part.
		this.collectedGoal = new WatcherSet(manager,WatcherSet.Property.CARD_COUNT);
		collectedGoal.refresh();
	}
	public CardAlbumScreen(ConfigBuilder c) {
		// Default layout: six cards per page in three columns, so two rows.
		this(c, 6,3);
	}
	@Override protected void onHiding() {
		super.onHiding();
		// Closes any open removal confirmation so it does not stay up after the screen hides.
		if(dialog !=null){ dialog.hide(); }
	}
	@Override protected void onOpened() {
		super.onOpened();
		// The grid is filled on every opening so it reflects the current collection and page.
		refreshPage();
	}
	@Override
	protected String getName25() {
		BundleText t = new BundleText(resources,"Cards");
		return t.get("title");
	}
	@Override
	protected Actor buildContent() {
		BundleText t = new BundleText(resources,"Cards");
		Skin skin = resources.getSkin();

		// Card table.
		cardsTable = new Table();
		cardsTable.defaults().pad(5);
		cardsTable.setName("cardsTable");
		ScrollPaneWrapper scrollPane = new ScrollPaneWrapper(cardsTable,skin,"semiTransparent");

		// Top table.
		// Buttons
		previousButton = ButtonFactory.shortButton(t.get("previous"),skin);
		previousButton.setName("previousButton");
		nextButton = ButtonFactory.shortButton(t.get("next"),skin);
		nextButton.setName("nextButton");

		pageLabel = new Label("",skin,"small");
		pageLabel.setName("pageLabel");
		collectedLabel = new Label("",skin,"small");
		collectedLabel.setName("collectedLabel");
		Actor sortButton = createSortButton(t);

		Table subTbl = new Table();
		subTbl.add(pageLabel).padRight(8);
		subTbl.add(collectedLabel).padRight(8);
		subTbl.add(sortButton);

		Table topTbl = new Table();
		topTbl.add(previousButton);
		topTbl.add(subTbl).expandX();
		topTbl.add(nextButton);
		// Preferred width grows with the column count: 3 columns give 3 * 202 + 24 = 630.
		float width = columns * 202f + 24;

		// Table.
		Table tbl = new Table();
		tbl.add(topTbl).growX().row();
		// Kept so populateCards can change the preferred height once the cards are in.
		gridCell = tbl.add(scrollPane).padTop(4).prefWidth(width).prefHeight(352);

		// Controls.
		previousButton.addListener(new InteractiveClickListener(){
			@Override
			public void onClick() {
				// Clamped at 0; the button is also disabled on the first page.
				page = Math.max(0,page-1);
				refreshPage();
			}
		});
		nextButton.addListener(new InteractiveClickListener(){
			@Override
			public void onClick() {
				// Clamped at the last page: with 7 cards and 6 per page, pageCount() is 2, so page
				// stops at 1.
				page = Math.min(pageCount()-1,page+1);
				refreshPage();
			}
		});

		// Return.
		return tbl;
	}
	@Override protected String getTitle() { return "cards"; }

	@Override
	public Image createContent() {
		Skin skin = resources.getSkin();
		return new Image(skin.getRegion("icon_card"));
	}
	@Override protected boolean isReady() {
		// Redraws only when the watched card count changed, and returns true only in that case.
		if(collectedGoal.refreshChanged()){
			refreshPage();
			return true;
		}
		return false;
	}
	// Model.
	private void refreshPage(){
		BundleText t = new BundleText(resources,"Cards");
		Skin skin = resources.getSkin();
		pageLabel.setText(pageText());
		collectedLabel.setText(collectedText(t));
		// The waiting label stays until populateCards clears the table, either right away or when
		// the loader answers.
		cardsTable.clear();
		cardsTable.add(new Label(t.get("pleaseWait"),skin,"small"));

		// Disable navigation while loading.
		updateNavButtons(false);

		// Without owned cards, we can skip loading the card graphics.
		Array<Player> pageCards = getPageCards();
		// Only owned cards use loaded artwork. A page without any skips the loader and passes an
		// empty frame set, and createCardStack reads no frame for an unowned card.
		if(hasOwnedCards(pageCards)){
			requestCards(pageCards);
		} else{
			populateCards(new FrameSet(Array.with(new TexturePair[0])),pageCards);
		}

	}
	private void updateNavButtons(boolean navEnabled) {
		// Previous stays disabled on the first page and next on the last; with a single page both
		// stay disabled.
		previousButton.setDisabled(page == 0 || !navEnabled);
		nextButton.setDisabled(page == (pageCount()-1) || !navEnabled);
	}
	private void populateCards(FrameSet cardFrames, Array<Player> pageCards) {
		cardsTable.clear();

		// Loading the card graphics failed.
		if(cardFrames == null){
			BundleText t = new BundleText(resources, "Cards");
			cardsTable.add(ActorTints.tintError(new Label(t.get("error"),resources.getSkin(),"small")));
			return;
		}

		// The tricky part. Now that we have the cards, we need
		// to populate them in the right spots.
		IntSet ownedCards = ownedCardIds();
		// i is the card's position on the page and also the index of its frame in cardFrames,
		// matching the order in which pageCards was sent to the loader.
		for(int i=0;i<pageCards.size;i++) {
			Player pb = pageCards.get(i);
			boolean cardIsCollected = ownedCards.contains(pb.getEnergy());
			Stack stack = createCardStack(pb, cardFrames, i, cardIsCollected);
			cardsTable.add(stack);
			// Starts a new row after every columns cells; with 3 columns rows break after i = 2
			// and i = 5.
			if(i%columns == (columns-1)) {cardsTable.row();}
		}

		// The sizes.
		float h = stage ==null ? 352.0f : stage.getHeight()-128;
		// Takes the smaller of that limit and the height of all rows: 2 rows need 2 * 266 + 8 =
		// 540, so on a stage 600 high the limit is 472.
		gridCell.prefHeight(Math.min(h,rows * 266f + 8));
		updateNavButtons(true);

		// Update layout.
		relayout();
	}
	private Stack createCardStack(Player pb, FrameSet cardFrames, int i, boolean cardIsCollected) {
		// Unowned cards show this placeholder and no second texture.
		Texture unknown = resources.get("image/ui/unknown_card.png", Texture.class);
		Stack stack = CardView.create(
				pb,
				cardIsCollected?cardFrames.getFrame(i).getFirst() : unknown,
				cardIsCollected ? cardFrames.getFrame(i).getSecond() : null,
				resources, settings);
		// Only owned cards get a click handler that offers removal.
		if(cardIsCollected) {
			stack.addListener(new InteractiveClickListener() {
				@Override
				public void onClick() {
					CardAlbumScreen.this.confirmRemoveCard(pb);
				}
			});
		}
		return stack;
	}
	private IntSet ownedCardIds(){
		IntSet ownedCards = new IntSet();
		// Each item id maps through the tracker's item data to a card code; the resulting set is
		// checked against getEnergy() of cards.
		IntSet.IntSetIterator it = manager.getSkipCountdown().getItemIds().iterator();
		while(it.hasNext){
			int id = it.next();
			ownedCards.add(tracker.getData().getItems().get(id).getCard().getCode());
		}
		return ownedCards;
	}
	private void confirmRemoveCard(Player p1) {
		// -1 when no owned item holds this card; it is passed on unchanged.
		int cardId = findOwnedCardSlot(p1);
		BundleText t = new BundleText(resources,"Cards");
		dialog = DialogFactory.replaceWithMessage(dialog,stage,resources,
				t.get("confirmRemoveCard"),()-> removeCardAt(cardId));
	}
	private void removeCardAt(int cardId) {
		sendRemoveCard(cardId);
	}
	private void requestCards(Array<Player> pageCards) {

		// Make the request. We want to then check and populate the
		// card graphics.
		tracker.loaders().getAlbumLoader().load(AlbumListCodec.serializeEntries(pageCards),
				(frames)-> onCardsLoaded(pageCards,frames));

		// Advance asset loading.
		resources.update(48);
	}
	private boolean hasOwnedCards(Array<Player> pageCards) {
		IntSet ownedCards = ownedCardIds();
		for(Player p1:pageCards){
			if(ownedCards.contains(p1.getEnergy())){return true;}
		}
		return false;
	}
	private void sendRemoveCard(int id){
		BundleText t = new BundleText(resources,"Status");

		ItemFilter items = manager.getSkipCountdown();
		// A selected slot marks a removal request still pending; while it is set, another removal
		// is refused with an alert.
		if(items.getSelectedSlot()!=null){
			AlertBanner a = new AlertBanner(t.get("notPossible"),AlertBanner.Severity.ERROR);
			manager.showAlert(a);
			return;
		}

		// Create request.
		CaptchaRequest.Counter req = CaptchaRequest.Counter.newBuilder().setId(id).build();
		Envelope.Request envelope = Envelope.Request.newBuilder()
				.setInventory(CaptchaRequest.CosmeticUpdate.newBuilder()
						.setCounter(req)).build();

		// Send and remember the request.
		stageController.send(envelope);
		// Remembering the slot after sending blocks the next request until the selected slot is
		// cleared.
		items.setSelectedSlot(app.proto3.ServerProto.SlotRef.newBuilder().setCardId(req.getId()).build());
	}
	private void onCardsLoaded(Array<Player> pageCards, FrameSet path) {
		populateCards(path,pageCards);
	}
	private int pageCount() {
		// At least one page even with no cards; otherwise ceil(size / pageSize), e.g. 13 cards at
		// 6 per page give 3.
		return cards.size == 0?1:(int)Math.ceil(cards.size*1f/pageSize);
	}
	private String pageText() {
		// One-based display, e.g. page 0 of 3 reads 1/3.
		return TextFormats.format("%s/%s",page+1,pageCount());
	}
	private String collectedText(BundleText t) {
		// The collected figure is the number of item ids in the filter; the total is the number of
		// cards.
		int collected = manager.getSkipCountdown().getItemIds().size;
		return TextFormats.format(t.get("collectedTemplate"),collected,cards.size);
	}
	private Array<Player> getPageCards() {
		int startIndex = page * pageSize;
		// The last page may be short: with 13 cards, page 2 covers indices 12 up to 13, so one
		// card.
		int endIndex = Math.min(startIndex+pageSize, cards.size);
		Array<Player> pageCards = new Array<>();
		for(int i=startIndex;i<endIndex;i++){
			pageCards.add(tracker.getData().getCards().get(cards.get(i).getEnergy()));
		}
		return pageCards;
	}
	private int findOwnedCardSlot(Player p1) {
		IntSet.IntSetIterator it = manager.getSkipCountdown().getItemIds().iterator();
		while(it.hasNext){
			int id = it.next();
			// Returns the first matching item id in set iteration order.
			if(tracker.getData().getItems().get(id).getCard().getCode() == p1.getEnergy()){
				return id;
			}
		}
		return -1;
	}
	private Actor createSortButton(BundleText t){
		Actor sortButton = DialogFactory2.createIcon(resources,"icon_sort");
		sortButton.setName("sortButton");

		// Mapping of sort modes to translation.
		Array<String> sortOptions = new Array<>();
		for(SortMode sort:SortMode.values()) {
			// Labels are listed in enum order so the drop-down index maps back to a SortMode.
			sortOptions.add(t.get(NameFormatter.formatEnumName(sort)));
		}

		// Callback for selection
		DropDownFactory.SelectionListener r =
				(value, index)->onSortChanged(value,index);

		// Add the drop down.
		return DropDownFactory.createDropDown(sortButton,sortOptions,resources.getSkin(),r);
	}
	private void onSortChanged(String value, int index) {
		sortMode = SortMode.values()[index];
		sortCards();
		// Returns to the first page because the old page index referred to the previous order.
		page=0;
		refreshPage();
	}
	private void sortCards(){
		// The owned set is computed once per sort and shared by every comparison.
		IntSet owned = ownedCardIds();
		switch(sortMode) {
			case SORT_BY_NAME: cards.sort((p1,p2)->compareByName(p1,p2)); break;
			case SORT_BY_COLLECTED: cards.sort((p1,p2)->compareByOwnership(owned,p1,p2)); break;
			case SORT_BY_NOT_COLLECTED: cards.sort((p1,p2)->compareByMissing(owned,p1,p2)); break;
		}
	}
	private int compareByOwnership(IntSet owned, Player p1, Player p2){
		return compareOwnedFirst(p1,p2,owned);
	}
	private int compareByMissing(IntSet owned, Player p1, Player p2){
		return compareMissingFirst(p1,p2,owned);
	}
}
