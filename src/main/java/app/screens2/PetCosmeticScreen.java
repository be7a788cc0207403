/*
 * Full-screen dialog for renaming a pet and changing the colour of its name, paid in shop coins
 * after discounts. onOpening seeds a shared scene ItemSpec from the first pet: count holds the pet
 * id, label the name and kind the colour. onOpened fills the pet box and selects the pet whose id
 * matches that count. The widgets then write each edit back into the spec. While this screen is
 * current, isReady refreshes the pet list and the enabled state of both buttons. A button click
 * runs the guards, confirming first where needed, then sends a CosmeticUpdate request through
 * stageController and records it on manager.
 */
package app.screens2;

import app.ui.CoinsLabelFactory;
import app.ui.ItemCollector;
import app.ui.SaleUi;
import app.ui.base.ConfigBuilder;
import app.ui.base.StageDialog;
import app.ui3.RainbowAnimation;
import app.ui3.ButtonFactory;
import app.ui3.DialogFactory;
import app.ui3.InteractiveClickListener;
import app.ui3.PaletteButton;
import app.ui3.TipBox;
import app.ui3.AnimatedDialog;
import app.common2.BundleText;
import app.common2.EnumNameResolver;
import app.common2.Language;
import app.common2.NameValidator;
import app.common2.TextFormats;
import app.card.CardProto;
import app.client.DiscountCalculator;
import app.client.EnumLabelProvider;
import app.client.EvolvedNames;
import app.client.ActorTints;
import app.client.PaletteColors;
import app.client.FrameSelector;
import app.client.ItemBonusTable;
import app.gameplay.AlertBanner;
import app.gameplay.CreatureEntry;
import app.model.ItemSpec;
import app.messages2.CompassProto;
import app.proto3.CaptchaRequest;
import app.proto3.CreatureProto;
import app.proto3.Envelope;
import app.proto3.OutfitProto;
import app.proto3.SaleProto;
import app.ui5.BuyCoinsButton;
import ui.textfield.CustomTextField;
import ui.textfield.TextFieldFactory;
import ui.textfield.TextFieldTrimmer;
import widgets3.ItemSelectBox;
import widgets3.TextWrapper;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;

public class PetCosmeticScreen extends StageDialog {
    /**
     * Picks both the base price and which discount count applies, in getBasePrice and
     * getAvailableCount.
     */
    private enum CosmeticSlot { PET_NAME, PET_NAME_COLOR }
    private ItemSelectBox<CreatureEntry> petSelectBox;
    private CustomTextField petNameField;
    private ItemSelectBox<String> petColorSelectBox;
    private Container<Actor> colorContainer;
    private PaletteButton changePetNameButton;
    private PaletteButton changePetColorButton;
    private AnimatedDialog confirmPopup;
    /**
     * Checks the coin balance before either change is sent; onClosed hides its dialog.
     */
    private final BuyCoinsButton purchaseGate;
    /**
     * Each call collects the pet list from manager again, so lookups always see the current pets.
     */
    private final ItemCollector petListProvider = new ItemCollector();

    public PetCosmeticScreen (ConfigBuilder config) {
        super(config);
        purchaseGate = new BuyCoinsButton(resources, this::getStage, manager, config.getNavigator());
    }

    /**
     * The guards run in this order: can the player afford it, is no name action pending, is the
     * trimmed name valid. Only then is the request built. The cost is computed again from getCost,
     * so it matches the amount the affordability check used. After sending, the request is also
     * stored on manager, so the pending check refuses a second rename until that value is cleared.
     */
    private void changePetName(CreatureEntry selected) {
        if (!purchaseGate.canAffordPrice(getCost(CosmeticSlot.PET_NAME))) { return; }
        if (manager.getPendingAction() != null) {
            BundleText t = new BundleText(resources, "Status");
            manager.showAlert(new AlertBanner(t.get("notPossible"), AlertBanner.Severity.ERROR));
            return;
        }
        if (!NameValidator.isValidName(getPetNameText())) {
            BundleText t = new BundleText(resources, "Status");
            manager.showAlert(new AlertBanner(t.get("invalidPetName"), AlertBanner.Severity.ERROR));
            return;
        }
        CaptchaRequest.PetNameRequest petNameRequest = CaptchaRequest.PetNameRequest.newBuilder()
                .setName(getPetNameText())
                .setPetId(selected.getId())
                .setCost(getCost(CosmeticSlot.PET_NAME))
                .build();
        Envelope.Request req = Envelope.Request.newBuilder()
                .setInventory(CaptchaRequest.CosmeticUpdate.newBuilder()
                        .setPetName(petNameRequest))
                .build();
        stageController.send(req);
        manager.sendPetName(petNameRequest);
    }

    /**
     * Same flow as changePetName, but it checks the pending colour instead of the pending name and
     * does no name validation.
     */
    private void changePetColor(CreatureEntry selected) {
        if (!purchaseGate.canAffordPrice(getCost(CosmeticSlot.PET_NAME_COLOR))) { return; }
        if (manager.getPendingColor() != null) {
            BundleText t = new BundleText(resources, "Status");
            manager.showAlert(new AlertBanner(t.get("notPossible"), AlertBanner.Severity.ERROR));
            return;
        }

        CaptchaRequest.PetColorRequest petColorRequest = CaptchaRequest.PetColorRequest.newBuilder()
                .setColor(getSelectedColor())
                .setPetId(selected.getId())
                .setCost(getCost(CosmeticSlot.PET_NAME_COLOR))
                .build();
        Envelope.Request req = Envelope.Request.newBuilder()
                .setInventory(CaptchaRequest.CosmeticUpdate.newBuilder()
                        .setPetColor(petColorRequest))
                .build();
        stageController.send(req);
        manager.sendPetColor(petColorRequest);
    }

    private void onChangePetNameClicked() {
        CreatureEntry selected = petSelectBox.getSelected();
        BundleText t = new BundleText(resources, "PetCosmetic");
        // Renaming always asks for confirmation. The selected pet is captured now, so changing the
        // pet box while the popup is open does not change the target.
        confirmPopup = DialogFactory.replaceWithMessage(confirmPopup, stage, resources, t.get("warn"), () -> runChangePetName(selected));
    }

    private void onChangePetColorClicked() {
        CreatureEntry selected = petSelectBox.getSelected();
        // A colour that costs 0 (already unlocked, or fully discounted) is applied without a
        // confirmation popup.
        if (getCost(CosmeticSlot.PET_NAME_COLOR) == 0) {
            changePetColor(selected);
            return;
        }

        BundleText t = new BundleText(resources, "PetCosmetic");
        confirmPopup = DialogFactory.replaceWithMessage(confirmPopup, stage, resources, t.get("warn"), () -> runChangePetColor(selected));
    }

    /**
     * Both the name and any colour cost 200 before discounts, except colours already unlocked,
     * which cost 0.
     */
    private int getBasePrice(CosmeticSlot type) {
        return type == CosmeticSlot.PET_NAME
                ? 200
                : manager.getUnlocks().getPetNameStyles().contains(getSelectedColor().getNumber())
                ? 0
                : 200;
    }

    /**
     * The label shows applyDiscount(base, count), the same value getCost returns. SaleUi fills the
     * named sale table from base, count and the remaining hours in the progress data. For example,
     * an unlocked colour has base 0, so it shows the discounted value of 0.
     */
    private Actor createPriceLabel(CosmeticSlot type) {
        int base = getBasePrice(type);
        int count = getAvailableCount(type);
        int price = DiscountCalculator.applyDiscount(base, count);
        Skin skin = resources.getSkin();
        Label priceLabel = new Label(TextFormats.toGroupedString(price), skin);
        priceLabel.setName("coinsLabel");
        Table saleInfoTable = new Table();
        saleInfoTable.setName("saleCoinsTable");
        Actor coinsCell = SaleUi.combineLabelAndTable(priceLabel, saleInfoTable);
        int remainingHours = manager.getProgressBatch().getData().getHours();
        SaleUi.buildSalePrice(base, count, remainingHours, resources, saleInfoTable);
        return CoinsLabelFactory.wrapWithIcon(coinsCell, resources, CoinsLabelFactory.CoinType.SHOP_COINS);
    }

    /**
     * The 24-pixel square is tinted with the palette colour, so every swatch shares the same
     * "shape" region.
     */
    private Actor createColorSwatch(Color color) {
        Skin skin = resources.getSkin();
        Actor colorImage = new Image(skin.getRegion("shape"));
        colorImage.setColor(color);
        Table colorTable = new Table();
        colorTable.add(colorImage).size(24);
        return colorTable;
    }

    /**
     * Placeholder built from default protos, so the pet box still has an item when the player owns
     * no pets.
     */
    private CreatureEntry createDefaultPet() {
        CreatureProto.Creature creature = CreatureProto.Creature.getDefaultInstance();
        CardProto.Card card = CardProto.Card.getDefaultInstance();
        return new CreatureEntry(creature, card);
    }

    private int getFirstPetId() {
        Array<CreatureEntry> allPets = petListProvider.collectItemsFor(manager);
        // With no pets this returns 0, which onOpening stores as the spec's pet id.
        return allPets.isEmpty() ? 0 : (int) allPets.first().getId();
    }

    private String getPetNameText() {
        return TextFieldTrimmer.getTrimmedText(petNameField);
    }

    @Override
    protected Actor buildContent() {
        Skin skin = resources.getSkin();
        BundleText t = new BundleText(resources, "PetCosmetic");
        EnumNameResolver enumNameResolver = new EnumLabelProvider(resources);
        Language language = settings.getLanguage();
        // Labels use the language read when the content is built.
        petSelectBox = new ItemSelectBox<CreatureEntry>(skin) { @Override protected String toString(CreatureEntry item) { return item.getLabel(language); }};
        petSelectBox.setName("petSelectBox");
        // Stays disabled until refreshPetList finds at least one pet.
        petSelectBox.setDisabled(true);
        petNameField = TextFieldFactory.createNameField(resources);
        petNameField.setName("petNameTextField");
        Array<String> labels = new Array<>();
        Array<WidgetGroup> widgets = new Array<>();
        // UNKNOWN is skipped, so box row i holds values()[i + 1]. Labels and icons are added in
        // the same order, so each row keeps its swatch.
        for (OutfitProto.ColorSet.Color2 color : OutfitProto.ColorSet.Color2.values()) {
            if (color == OutfitProto.ColorSet.Color2.UNKNOWN) { continue; }
            labels.add(enumNameResolver.getFieldKey(color));
            widgets.add(createColorOption(color));
        }
        petColorSelectBox = new ItemSelectBox<String>(skin);
        petColorSelectBox.setName("petNameColorSelectBox");
        petColorSelectBox.setItems(labels);
        petColorSelectBox.setIcons(widgets);
        petColorSelectBox.setVisibleRows(34);
        // Held in a container so onColorSelected can swap in a new price. The name price below is
        // built once and not rebuilt.
        colorContainer = new Container<Actor>(createPriceLabel(CosmeticSlot.PET_NAME_COLOR));
        changePetNameButton = ButtonFactory.shortButton(t.get("changePetName"), skin);
        changePetNameButton.setName("changePetNameTextButton");
        changePetColorButton = ButtonFactory.shortButton(t.get("changePetNameColor"), skin);
        changePetColorButton.setName("changePetNameColorTextButton");
        Label warningLabel = new Label(t.get("petNameWarning"), skin, "small");
        Actor formattedWarning = TextWrapper.wrap(ActorTints.tintError(warningLabel));
        Table topBar = new Table();
        topBar.add(new Label(t.get("pet"), skin, "small")).colspan(2).row();
        topBar.add(petSelectBox).width(302).colspan(2).row();
        topBar.add(new Label(t.get("petName"), skin, "small")).colspan(2).padTop(4).row();
        topBar.add(petNameField).prefWidth(302).colspan(2).row();
        topBar.add(changePetNameButton).left().padTop(4);
        topBar.add(createPriceLabel(CosmeticSlot.PET_NAME)).right().row();
        topBar.add(formattedWarning).prefWidth(302).colspan(2).row();
        topBar.add(new Label(t.get("petNameColor"), skin, "small")).colspan(2).row();
        topBar.add(petColorSelectBox).width(302).colspan(2).row();
        topBar.add(changePetColorButton).left().padTop(4);
        topBar.add(colorContainer).right().row();
        Table tip = new Table();
        Actor tipBox = TipBox.create(skin, new Label(t.get("tip"), skin, "small"), 302);
        tip.add(tipBox).row();
        tip.add(topBar).padTop(4);
        petSelectBox.addListener(new ChangeListener() {
            @Override public void changed(ChangeEvent event, Actor actor) { onPetSelected(); }
        });
        petNameField.addListener(new ChangeListener() {
            @Override public void changed(ChangeEvent event, Actor actor) {
                // Each edit is written into the shared scene spec, where the typed name stays until
                // the dialog closes or opens again.
                manager.getTileSets().getScene().setLabel(getPetNameText());
            }
        });
        petColorSelectBox.addListener(new ChangeListener() {
            @Override public void changed(ChangeEvent event, Actor actor) { onColorSelected(); }
        });
        changePetNameButton.addListener(new InteractiveClickListener() {
            @Override public void onClick() { onChangePetNameClicked(); }
        });
        changePetColorButton.addListener(new InteractiveClickListener() {
            @Override public void onClick() { onChangePetColorClicked(); }
        });
        return tip;
    }

    private Stage getStage() { return stage; }
    private void runChangePetName(CreatureEntry selected) { changePetName(selected); }
    private void runChangePetColor(CreatureEntry selected) { changePetColor(selected); }

    /**
     * Loads the chosen pet's stored id, name and colour into the spec, then copies them back into
     * the field and the colour box. Subtracting 1 is the inverse of getSelectedColor: a colour
     * with ordinal 3 becomes row 2. With no selection, only the spec's id is set, to 0.
     */
    private void onPetSelected() {
        ItemSpec itemSpec = manager.getTileSets().getScene();
        CreatureEntry selected = petSelectBox.getSelected();
        if (selected == null) {
            itemSpec.setCount(0);
            return;
        }

        itemSpec.setCount((int) selected.getId()).setLabel(selected.getName()).setKind(selected.getRarity());
        petNameField.setText(itemSpec.getLabel());
        petColorSelectBox.setSelectedIndex(itemSpec.getKind().ordinal() - 1);
    }

    /**
     * The colour base price (unlocked or not) and its discount count both depend on the selected
     * colour, so the price label is rebuilt.
     */
    private void onColorSelected() {
        OutfitProto.ColorSet.Color2 color2 = getSelectedColor();
        manager.getTileSets().getScene().setKind(color2);
        colorContainer.setActor(createPriceLabel(CosmeticSlot.PET_NAME_COLOR));
    }

    /**
     * Array.equals compares element by element. If the list is unchanged, the items are left
     * alone, so the current selection and icons survive each poll. With no pets, a placeholder
     * entry with an empty icon is added and the box is disabled.
     */
    private void refreshPetList() {
        Array<CreatureEntry> pets = petListProvider.collectItemsFor(manager);
        if (pets.equals(petSelectBox.getItems())) { return; }
        Array<WidgetGroup> widgets = new Array<WidgetGroup>();
        for (CreatureEntry pet : pets) {
            Table iconCell = new Table();
            iconCell.add(createPetIcon(pet)).size(34);
            widgets.add(iconCell);
        }
        boolean isEmpty = pets.isEmpty();
        if (isEmpty) {
            CreatureEntry defaultCreature = createDefaultPet();
            pets.add(defaultCreature);
            widgets.add(new WidgetGroup());
        }
        petSelectBox.setDisabled(isEmpty);
        petSelectBox.setItems(pets);
        petSelectBox.setIcons(widgets);
    }

    /**
     * The name button is enabled only when the typed name differs from the pet's stored name. The
     * colour button is enabled only when the chosen colour differs from its stored colour. The ||
     * short-circuits, so selected.getId() is never reached when nothing is selected.
     */
    private void refreshButtons() {
        refreshPetList();
        CreatureEntry selected = petSelectBox.getSelected();
        boolean isNoSelection = selected == null;
        changePetNameButton.setDisabled(isNoSelection || getPetNameText().equals(getPetNameById((int) selected.getId())));
        changePetColorButton.setDisabled(isNoSelection || getSelectedColor() == getPetColorById((int) selected.getId()));
    }

    @Override protected void onOpened() {
        super.onOpened();
        // The list must be filled before setSelected can find the pet whose id onOpening stored in
        // the spec.
        refreshPetList();
        ItemSpec itemSpec = manager.getTileSets().getScene();
        petSelectBox.setSelected(findPetById(itemSpec.getCount()));
        refreshButtons();
    }

    @Override protected void onClosed() {
        super.onClosed();
        // The scene spec is cleared on close; the next opening seeds it again from the first pet.
        manager.getTileSets().setScene(null);
        // Any open confirmation and the coin-purchase dialog are hidden so neither outlives the
        // screen.
        if (confirmPopup != null) { confirmPopup.hide(); }
        purchaseGate.hideDialog();
    }

    @Override protected void onOpening() {
        super.onOpening();
        // On opening the spec is reset to the first pet's stored name and colour, which drops any
        // unsaved edits; with no pets the id is 0.
        int petId = getFirstPetId();
        // Uses the same id, 0 when there are no pets, for the name and colour lookups; both fall
        // back to their defaults when no pet matches.
        ItemSpec itemSpec = new ItemSpec().setCount(petId).setLabel(getPetNameById(petId)).setKind(getPetColorById(petId));
        manager.getTileSets().setScene(itemSpec);
    }

    @Override protected String getTitle() { return "cosmetics"; }
    @Override protected String getName25() { return new BundleText(resources, "PetCosmetic").get("title"); }
    @Override protected boolean isFullscreen() { return true; }

    /**
     * Refreshes only while this screen is the current container. It always returns false.
     */
    @Override protected boolean isReady() {
        if (containerManager.getCurrent() == this) { refreshButtons(); }
        return false;
    }

    @Override public Image createContent() {
        Skin skin = resources.getSkin();
        return new Image(skin.getRegion("icon_pet_cosmetic"));
    }

    private RainbowAnimation createPetIcon(CreatureEntry pet) {
        // Uses every frame facing SOUTH for the pet's description, drawn as a RainbowAnimation
        // icon.
        Array<TextureRegion> frames = tracker.getAssets().getPets().getFrames(pet.getDescription());
        return new RainbowAnimation(FrameSelector.getAllFrames(frames, CompassProto.Compass.Direction.SOUTH));
    }

    /**
     * Linear scan over a freshly collected list; returns null when no pet has the id.
     */
    private CreatureEntry findPetById(int id) {
        for (CreatureEntry pet : petListProvider.collectItemsFor(manager)) {
            if (pet.getId() == id) { return pet; }
        }
        return null;
    }

    private String getPetNameById(int id) {
        CreatureEntry pet = findPetById(id);
        return pet == null
                ? ""
                : pet.getName();
    }

    /**
     * A sale overlay is stacked on the swatch when the progress data has a count above 0 for this
     * colour, the same count that discounts its price.
     */
    private WidgetGroup createColorOption(OutfitProto.ColorSet.Color2 color2) {
        Actor swatch = createColorSwatch(PaletteColors.paletteColor(color2));
        Stack colorDecorator = new Stack(swatch);
        int count = manager.getProgressBatch().getData().getCountByCategoryEnum(color2);
        if (count > 0) {
            Skin skin = resources.getSkin();
            Array<TextureRegion> saleIcon = skin.getRegions("icon_sale");
            Actor saleOverlay = new RainbowAnimation(saleIcon);
            colorDecorator.add(saleOverlay);
        }
        return colorDecorator;
    }

    // The select box leaves out UNKNOWN, the first enum constant, hence the offset.
    private OutfitProto.ColorSet.Color2 getSelectedColor() {
        // With no row selected the index is -1, which maps to values()[0].
        return OutfitProto.ColorSet.Color2.values()[petColorSelectBox.getSelectedIndex() + 1];
    }

    /**
     * The pet's colour is read from getRarity. GRAY is returned when no pet matches.
     */
    private OutfitProto.ColorSet.Color2 getPetColorById(int id) {
        CreatureEntry pet = findPetById(id);
        return pet == null
                ? OutfitProto.ColorSet.Color2.GRAY
                : pet.getRarity();
    }

    /**
     * For the name, the discount count is the CHANGE_PET_NAME bonus count. For the colour, it is
     * the category count of the selected colour. The default branch only throws if a new slot is
     * added without a case.
     */
    private int getAvailableCount(CosmeticSlot type) {
        ItemBonusTable items = manager.getProgressBatch().getData();
        switch (type) {
            case PET_NAME:
                return items.getCountByBonusType(SaleProto.SaleEffect.EffectType.CHANGE_PET_NAME);
            case PET_NAME_COLOR:
                return items.getCountByCategoryEnum(getSelectedColor());
            default:
                throw new IllegalStateException("Unknown cosmetic type: " + type);
        }
    }

    /**
     * Uses the same formula as createPriceLabel, so the shown price and the cost sent in the
     * request agree.
     */
    private int getCost(CosmeticSlot type) {
        int basePrice = getBasePrice(type);
        int availableCount = getAvailableCount(type);
        return DiscountCalculator.applyDiscount(basePrice, availableCount);
    }
}
