/*
 * Edits the player's avatar clothing: a body color plus at most one addon per layer, each with a
 * color index from the shared palette. buildContent loads the saved outfit into the appearance
 * field, then builds one row per layer. Every picker, arrow, color and randomize control produces
 * a new Clothing value and passes it to applyAvatar, which stores it, rebuilds the per-layer
 * lookup maps and re-renders the preview. Nothing is sent until Save, which validates, sends a
 * cosmetic update request and copies the appearance into the local player state. While the game
 * phase is SELECTING_CLOTHING the screen runs in a reduced dialogue mode.
 */
package app.screens2;

import app.common3.InterfaceProto;
import app.analytics.AnalyticsSink;
import app.common2.BundleText;
import app.common2.Language;
import app.client.AddonUtils;
import app.client.ColorPalette;
import app.client.EnumLabelProvider;
import app.client.GameConstants;
import app.client.ItemNames;
import app.client.OutfitBuilder;
import app.client.StanceSelector;
import gamedata.Resources2;
import app.dispatch.GamePhase;
import app.effects.HighlightProto;
import app.gameplay.AlertBanner;
import app.gameplay.PlayerEntry;
import app.items.LayerProto;
import app.achievements.AchievementProto.AchievementKind;
import app.messages2.CompassProto;
import app.proto3.CaptchaRequest;
import app.proto3.Envelope;
import app.proto3.OutfitProto;
import app.ui.OutfitRenderer;
import app.ui.base.ConfigBuilder;
import app.ui.base.StageDialog;
import app.ui3.Browser;
import app.ui3.ButtonFactory;
import app.ui3.HighlightContainer;
import app.ui3.InteractiveClickListener;
import app.ui3.PaletteButton;
import app.ui3.RuleWidget;
import app.ui3.TintedCheckBox;
import app.ui5.AddonSelectBox;
import app.ui5.ItemInserter;
import app.ui5.SemiTransparentPanel;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.Selection;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntIntMap;
import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.ObjectMap;

import java.util.Locale;
import java.util.Random;

public class ClothingScreen extends StageDialog {

  @Override
  protected void onClosed() {
    super.onClosed();
    // Dialogue mode was fixed when the content was built, so closing moves the story on to its
    // next phase and queues sequencer entry 260.
    if (dialogueMode) {
      manager.setPhase(GamePhase.READING_FIRST_STORY_DIALOGUE);
      manager.getSequencer().enqueue(260);
    }
    // Unsaved edits are discarded by reloading from the saved state, except when the shop window
    // is now on top, so the edits survive a visit to the shop.
    if (!(containerManager.getCurrent() instanceof ClothingShopWindow)) {
      reloadAll();
    }
  }

  @Override
  protected void onOpened() {
    super.onOpened();
    // In dialogue mode there is no close button, so the screen can only be left by saving.
    getCloseButton().setVisible(!dialogueMode);
  }

  @Override
  protected Actor buildContent() {
    resetState();
    // This must be set before any layout below, because it decides which controls are added.
    dialogueMode = isSelectingClothing();

    BundleText text = new BundleText(resources, "Clothing");
    EnumLabelProvider labels = new EnumLabelProvider(resources);
    Skin skin = resources.getSkin();

    previewContainer = new Container<>();
    animationSelectBox = new SelectBox<>(skin);
    animationSelectBox.setName("animationSelectBox");
    // The order of these entries is the index order that currentAnimation maps to stances;
    // reordering them changes which stance each entry shows.
    animationSelectBox.setItems(
        text.get("standing"), text.get("walking"), text.get("attacking"));

    // This must run after previewContainer and animationSelectBox exist, because applyAvatar
    // renders into the one and reads the other. It must also run before the layer rows are built,
    // because they preselect entries from appearance.
    refreshFromSave();

    Actor leftButton = new Browser(resources, "left");
    leftButton.setName("leftDirectionButton");
    Actor rightButton = new Browser(resources, "right");
    rightButton.setName("rightDirectionButton");
    allAddonsCheckBox = new TintedCheckBox(text.get("allAddons"), skin, "small");
    allAddonsCheckBox.setName("allAddonsCheckBox");
    // The box is still consulted in dialogue mode even though it is not shown there; left
    // unchecked, each layer lists only available addons.
    allAddonsCheckBox.setChecked(!dialogueMode);
    Actor randomizeButton = ButtonFactory.shortSecondaryButton(text.get("randomize"), skin);
    randomizeButton.setName("randomizeButton");

    Table topLeftPane = new Table();
    topLeftPane.add(randomizeButton).padRight(4);
    if (!dialogueMode) {
      topLeftPane.add(allAddonsCheckBox).padRight(4);
    } else {
      // An empty actor takes the place of the hidden checkbox so the color row keeps roughly the
      // same position.
      topLeftPane.add(new Actor()).width(52);
    }
    topLeftPane.add(buildColorRow(text)).growX();

    Table controlPane = new Table();
    controlPane.add(topLeftPane).growX().padBottom(4).row();
    controlPane.add(buildLayerRow(AchievementKind.HEAD, labels)).growX().padBottom(4).row();
    controlPane.add(buildLayerRow(AchievementKind.HAIR, labels)).growX().padBottom(4).row();
    controlPane.add(buildLayerRow(AchievementKind.FACE, labels)).growX().padBottom(4).row();
    controlPane.add(buildLayerRow(AchievementKind.CLOTHING, labels)).growX().padBottom(4).row();
    controlPane.add(buildLayerRow(AchievementKind.WEAPON, labels)).growX().padBottom(4).row();

    Actor outfitsButton = ButtonFactory.shortSecondaryButton(text.get("outfits"), skin);
    outfitsButton.setName("outfitsButton");
    shopButton = ButtonFactory.shortButton(text.get("shop"), skin);
    shopButton.setName("shopButton");
    shopButtonHolder = new HighlightContainer<>(resources);
    shopButtonHolder.setActor(shopButton);
    colorPicker =
        new SemiTransparentPanel(
            (Color color) -> {
              // The picker reports the chosen Color for the slot it was opened on; UNKNOWN_LAYER
              // stands for the body color.
              applyColor(colorPicker.getSlotItem(), color);
              return false;
            },
            resources);

    Actor saveButton = ButtonFactory.bigSensitiveButton(text.get("save"), skin);
    saveButton.setName("saveButton");
    Actor resetButton = ButtonFactory.shortButton(text.get("reset"), skin);
    resetButton.setName("resetButton");

    Table directionRow = new Table();
    directionRow.add(animationSelectBox).prefWidth(149).padRight(4);
    directionRow.add(leftButton).padRight(2);
    directionRow.add(rightButton).row();

    Table avatarPane = new Table();
    if (!dialogueMode) {
      avatarPane.add(directionRow).row();
    }
    avatarPane.add(previewContainer).expandY().row();

    Table leftPane = new Table();
    leftPane.add(avatarPane).growY().row();
    leftPane.add(saveButton).row();
    if (!dialogueMode) {
      leftPane.add(resetButton).padTop(4).row();
    }

    Table shopPane = new Table();
    shopPane.add(new RuleWidget(skin)).pad(10).growX().colspan(2).row();
    shopPane.add(shopButtonHolder).left();
    shopPane.add(outfitsButton).right();

    Table rightPane = new Table();
    rightPane.add(controlPane).growY().row();
    if (!dialogueMode) {
      rightPane.add(shopPane);
    }

    Table content = new Table();
    content.add(leftPane).growY();
    content.add(new RuleWidget(skin)).pad(10).growY();
    content.add(rightPane).growY();

    animationSelectBox.addListener(
        new ChangeListener() {
          @Override
          public void changed(ChangeEvent event, Actor actor) {
            applyAvatar(appearance);
          }
        });
    leftButton.addListener(
        new InteractiveClickListener() {
          @Override
          public void onClick() {
            turnDirection(-1);
          }
        });
    rightButton.addListener(
        new InteractiveClickListener() {
          @Override
          public void onClick() {
            turnDirection(1);
          }
        });
    outfitsButton.addListener(
        new InteractiveClickListener() {
          @Override
          public void onClick() {
            openOutfits();
          }
        });
    shopButton.addListener(
        new InteractiveClickListener() {
          @Override
          public void onClick() {
            openShop();
          }
        });
    randomizeButton.addListener(
        new InteractiveClickListener() {
          @Override
          public void onClick() {
            randomizeAll();
          }
        });
    allAddonsCheckBox.addListener(
        new ChangeListener() {
          @Override
          public void changed(ChangeEvent event, Actor actor) {
            refreshAllLayers();
          }
        });
    saveButton.addListener(
        new InteractiveClickListener() {
          @Override
          public void onClick() {
            saveAvatar();
          }
        });
    resetButton.addListener(
        new InteractiveClickListener() {
          @Override
          public void onClick() {
            reloadAll();
          }
        });
    return content;
  }

  /**
   * Builds the label, picker, arrows and color button for one layer. The select box must be stored
   * in selectBoxesByLayer before refreshLayerItems runs, because that method looks it up by layer
   * number.
   */
  private Table buildLayerRow(AchievementKind layer, EnumLabelProvider labels) {
    Skin skin = resources.getSkin();
    String prefix = layer.name().toLowerCase(Locale.ROOT);

    Label label = new Label(labels.getFieldKey(layer) + ":", skin, "small");
    AddonSelectBox selectBox = new AddonSelectBox(resources, manager, settings);
    selectBox.setName(prefix + "SelectBox");
    selectBoxesByLayer.put(layer.getNumber(), selectBox);
    refreshLayerItems(layer);

    Browser leftButton = new Browser(resources, "left");
    leftButton.setName(prefix + "LeftButton");
    Browser rightButton = new Browser(resources, "right");
    rightButton.setName(prefix + "RightButton");
    Browser colorsButton = new Browser(resources, "colors");
    colorsButton.setName(prefix + "ColorsButton");

    selectBox.addListener(
        new ChangeListener() {
          @Override
          public void changed(ChangeEvent event, Actor actor) {
            // Arrow clicks change the selection through setSelectedIndex, which also reaches this
            // listener, so both paths update the avatar here.
            onLayerSelected(layer);
          }
        });
    leftButton.addListener(
        new InteractiveClickListener() {
          @Override
          public void onClick() {
            stepSelection(selectBox, -1);
          }
        });
    rightButton.addListener(
        new InteractiveClickListener() {
          @Override
          public void onClick() {
            stepSelection(selectBox, 1);
          }
        });
    colorsButton.addListener(
        new InteractiveClickListener() {
          @Override
          public void onClick() {
            // If no addon is worn on this layer, findSelectedItem returns the default item and its
            // color index is used.
            int currentColorIndex = findSelectedItem(layer, appearance).getColorIndex();
            colorPicker.showSlot(colorsButton, layer, ColorPalette.getColor(currentColorIndex));
          }
        });

    Table row = new Table();
    row.add().growX();
    row.add(label).padRight(4);
    // The layer picker is hidden in dialogue mode, so only the arrows remain for choosing an
    // addon.
    if (!dialogueMode) {
      row.add(selectBox).width(226.5F).padRight(4);
    }
    row.add(leftButton).padRight(2);
    row.add(rightButton).padRight(4);
    row.add(colorsButton);
    return row;
  }

  private Table buildColorRow(BundleText text) {
    Skin skin = resources.getSkin();
    Label label = new Label(text.get("body"), skin, "small");
    Browser colorsButton = new Browser(resources, "colors");
    colorsButton.setName("bodyColorsButton");
    colorsButton.addListener(
        new InteractiveClickListener() {
          @Override
          public void onClick() {
            int currentColorIndex = appearance.getBodyColorIndex();
            // UNKNOWN_LAYER marks the body slot, and applyColor writes it to the body color index
            // instead of an addon.
            colorPicker.showSlot(
                colorsButton, AchievementKind.UNKNOWN_LAYER, ColorPalette.getColor(currentColorIndex));
          }
        });
    Table row = new Table();
    row.add().growX();
    row.add(label).right().padRight(4);
    row.add(colorsButton);
    return row;
  }

  /**
   * Starts a fresh Clothing from a random body color, so any addon worn before is dropped. Each
   * real layer may then add one random addon, and the result is applied in one call.
   */
  private void randomizeAll() {
    int bodyColorIndex = random.nextInt(ColorPalette.colors.size);
    OutfitProto.Appearance.Clothing.ClothingBuilder builder =
        OutfitProto.Appearance.Clothing.newBuilder().setBodyColorIndex(bodyColorIndex);
    for (AchievementKind layer : AchievementKind.values()) {
      if (layer != AchievementKind.UNKNOWN_LAYER) {
        randomizeLayer(layer, builder);
      }
    }
    appearance = builder.build();
    applyAvatar(appearance);
  }

  private void randomizeLayer(AchievementKind layer, OutfitProto.Appearance.Clothing.ClothingBuilder builder) {
    SelectBox<LayerProto.Layer> selectBox = selectBoxesByLayer.get(layer.getNumber());
    if (selectBox.getItems().isEmpty()) {
      return;
    }
    int newIndex = random.nextInt(selectBox.getItems().size);
    Selection<LayerProto.Layer> selection = selectBox.getSelection();
    // Change events are turned off so onLayerSelected does not apply a half-built outfit for each
    // layer; they are turned back on straight after.
    selection.setProgrammaticChangeEvents(false);
    selectBox.setSelectedIndex(newIndex);
    selection.setProgrammaticChangeEvents(true);

    LayerProto.Layer selectedItem = selectBox.getSelected();
    // Picking the default style leaves this layer without an addon in the builder.
    if (GameConstants.DEFAULT_STYLE.equals(selectedItem)) {
      return;
    }
    int colorIndex = random.nextInt(ColorPalette.colors.size);
    builder.addAddon(
        OutfitProto.Appearance.Clothing.ClothingItem.newBuilder()
            .setAddonId(selectedItem.getId())
            .setColorIndex(colorIndex));
  }

  /**
   * Rebuilds the outfit with the selected addon placed in this layer. It reuses the last color
   * remembered for the layer, or index 0 if the layer has none.
   */
  private void onLayerSelected(AchievementKind layer) {
    SelectBox<LayerProto.Layer> selectBox = selectBoxesByLayer.get(layer.getNumber());
    LayerProto.Layer selected = selectBox.getSelected();
    // A select box with nothing selected is treated as the default style.
    if (selected == null) {
      selected = GameConstants.DEFAULT_STYLE;
    }
    int addonId = selected.getId();
    int colorIndex = colorIndexByLayer.get(layer.getNumber(), 0);
    OutfitProto.Appearance.Clothing updated =
        presetApplier.withSlotInserted(appearance, layer, addonId, colorIndex);
    applyAvatar(updated);
  }

  /**
   * Points the layer's select box at the worn addon. If the addon is not among the items, the
   * selection stays as it was; if several items match, the last one wins.
   */
  private void syncLayerSelection(AchievementKind layer) {
    SelectBox<LayerProto.Layer> selectBox = selectBoxesByLayer.get(layer.getNumber());
    Array<LayerProto.Layer> items = selectBox.getItems();
    OutfitProto.Appearance.Clothing.ClothingItem selectedItem = findSelectedItem(layer, appearance);
    for (int i = 0; i < selectBox.getItems().size; i++) {
      if (items.get(i).getId() == selectedItem.getAddonId()) {
        selectBox.setSelectedIndex(i);
      }
    }
  }

  private void syncAllLayers() {
    for (AchievementKind layer : AchievementKind.values()) {
      if (layer == AchievementKind.UNKNOWN_LAYER) {
        continue;
      }
      syncLayerSelection(layer);
    }
  }

  @Override
  protected String getTitle() {
    return "clothing";
  }

  @Override
  protected String getName25() {
    return new BundleText(resources, "Clothing").get("title");
  }

  @Override
  protected boolean isFullscreen() {
    // This is true only when the game phase has moved into or out of SELECTING_CLOTHING since the
    // content was built.
    return dialogueMode != isSelectingClothing();
  }

  @Override
  protected boolean isReady() {
    // Child screens are polled before this one reports that it is not ready.
    if (outfitsScreen != null) {
      outfitsScreen.isReady();
    }
    if (shopScreen != null) {
      shopScreen.isReady();
    }
    return false;
  }

  @Override
  public Image createContent() {
    return new Image(resources.getSkin().getRegion("icon_clothing"));
  }

  /**
   * Every edit ends here. The two map rebuilds must follow the assignment, because both read
   * this.appearance.
   */
  private void applyAvatar(OutfitProto.Appearance.Clothing clothing) {
    this.appearance = clothing;
    rebuildItemMap();
    rebuildColorIndexes();
    OutfitProto.Appearance outfit = OutfitProto.Appearance.newBuilder().setClothing(clothing).build();
    StanceSelector.Stance animation = currentAnimation();
    // The flag is read from the missing-pixel correction setting and passed to the renderer.
    boolean smallScreen = settings.isCorrectMissingPixels();
    OutfitRenderer renderer =
        new OutfitRenderer(tracker, 4, smallScreen);
    Stack preview = renderer.buildOutfitStack(outfit, direction, animation);
    previewContainer.setActor(preview);
    // The attacking stance is shifted 128 units left and down, and every other stance is
    // unshifted.
    previewContainer.padLeft(animation == StanceSelector.Stance.ATTACKING ? -128 : 0);
    previewContainer.padBottom(animation == StanceSelector.Stance.ATTACKING ? 128 : 0);
  }

  /**
   * If validation fails, an alert has already been shown; the shop button also glows and each
   * unavailable addon is logged. Otherwise the outfit is sent and the local player state is
   * updated straight away, without waiting for a reply.
   */
  private void saveAvatar() {
    if (!validateClothing()) {
      startGlowAction();
      logInvalidItems();
      return;
    }
    Envelope.Request request =
        Envelope.Request.newBuilder()
            .setInventory(
                CaptchaRequest.CosmeticUpdate.newBuilder()
                    .setAppearance(
                        CaptchaRequest.ClothingUpdate.newBuilder()
                            .setAppearance(OutfitProto.Appearance.newBuilder().setClothing(appearance))))
            .build();
    stageController.send(request);

    OutfitProto.Appearance updated = manager.getPlayer().getState();
    manager.getPlayer().setState(updated.toBuilder().setClothing(appearance).build());
    // This asks the container manager to pop back to its current container.
    containerManager.popTo(containerManager.getCurrent());
  }

  private void startGlowAction() {
    // A glow that is already running is left alone, so repeated failed saves do not stack delayed
    // clear actions.
    if (shopButtonHolder.getMode() != InterfaceProto.Effect.EffectKind.UNKNOWN) {
      return;
    }
    shopButtonHolder.setMode(InterfaceProto.Effect.EffectKind.GLOW);
    // The glow is cleared by a delayed action on the button 1.15 seconds later.
    DelayAction clearGlow =
        Actions.delay(
            1.15F,
            Actions.run(
                new Runnable() {
                  @Override
                  public void run() {
                    clearGlow();
                  }
                }));
    shopButton.addAction(clearGlow);
    ButtonFactory.applyBigStyle(shopButton);
  }

  private void logInvalidItems() {
    Resources2 db = tracker.getData().getAddons();
    for (OutfitProto.Appearance.Clothing.ClothingItem item : appearance.getAddonList()) {
      LayerProto.Layer layer = db.get(item.getAddonId());
      if (!AddonUtils.isAddonAvailable(layer, manager)) {
        logAddonNotSaved(layer.getId());
      }
    }
  }

  /**
   * Replaces a layer's items with a freshly filtered list sorted by localized name. If the worn
   * addon is among them its entry is reselected; if several entries match, the last one wins.
   */
  private void refreshLayerItems(AchievementKind layer) {
    Array<LayerProto.Layer> items = buildItemList(layer);
    items.sort((a, b) -> compareItemsByName(a, b));
    OutfitProto.Appearance.Clothing.ClothingItem selectedItem = findSelectedItem(layer, appearance);
    int selectedIndex = -1;
    for (int i = 0; i < items.size; i++) {
      if (items.get(i).getId() == selectedItem.getAddonId()) {
        selectedIndex = i;
      }
    }
    SelectBox<LayerProto.Layer> selectBox = selectBoxesByLayer.get(layer.getNumber());
    selectBox.setItems(items);
    if (selectedIndex != -1) {
      selectBox.setSelectedIndex(selectedIndex);
    }
  }

  private void refreshAllLayers() {
    for (AchievementKind layer : AchievementKind.values()) {
      if (layer == AchievementKind.UNKNOWN_LAYER) {
        continue;
      }
      refreshLayerItems(layer);
    }
  }

  private Array<LayerProto.Layer> buildItemList(AchievementKind layer) {
    Array<LayerProto.Layer> items = new Array<>();
    // Layers outside AddonUtils.addonTypes get the default instance as a first, empty option.
    if (!AddonUtils.addonTypes.contains(layer, false)) {
      items.add(LayerProto.Layer.getDefaultInstance());
    }
    for (LayerProto.Layer item : tracker.getData().getAddons().getAll()) {
      // When the all-addons box is checked, availability is skipped, but canUseAddon must still
      // pass.
      boolean available = allAddonsCheckBox.isChecked() || AddonUtils.isAddonAvailable(item, manager);
      boolean canUse = AddonUtils.canUseAddon(item, manager) && available;
      if (item.getLayer() == layer && canUse) {
        items.add(item);
      }
    }
    return items;
  }

  /**
   * Refills the manager's shared counts map with layer number mapped to addon id for each worn
   * addon. A later addon on the same layer overwrites an earlier one.
   */
  private void rebuildItemMap() {
    manager.getCounts().clear();
    for (OutfitProto.Appearance.Clothing.ClothingItem item : appearance.getAddonList()) {
      LayerProto.Layer layer = tracker.getData().getAddons().get(item.getAddonId());
      manager.getCounts().put(layer.getLayer().getNumber(), layer.getId());
    }
  }

  /**
   * The map is never cleared, so a layer whose addon was removed keeps its last color.
   * onLayerSelected reuses that color when an addon is chosen for the layer again.
   */
  private void rebuildColorIndexes() {
    for (OutfitProto.Appearance.Clothing.ClothingItem item : appearance.getAddonList()) {
      LayerProto.Layer layer = tracker.getData().getAddons().get(item.getAddonId());
      colorIndexByLayer.put(layer.getLayer().getNumber(), item.getColorIndex());
    }
  }

  /**
   * Returns the builder of the first addon on this layer so its color can be changed in place, or
   * null if the layer is empty.
   */
  private OutfitProto.Appearance.Clothing.ClothingItem.ClothingItemBuilder findLayerItem(
      AchievementKind layer, OutfitProto.Appearance.Clothing.ClothingBuilder builder) {
    for (int i = 0; i < builder.getAddonCount(); i++) {
      OutfitProto.Appearance.Clothing.ClothingItem.ClothingItemBuilder item = builder.getAddonBuilder(i);
      LayerProto.Layer dbItem = tracker.getData().getAddons().get(item.getAddonId());
      if (dbItem.getLayer() == layer) {
        return item;
      }
    }
    return null;
  }

  /**
   * Returns the first addon worn on this layer, or the default item when none is, so callers never
   * receive null.
   */
  private OutfitProto.Appearance.Clothing.ClothingItem findSelectedItem(
      AchievementKind layer, OutfitProto.Appearance.Clothing clothing) {
    for (int i = 0; i < clothing.getAddonCount(); i++) {
      OutfitProto.Appearance.Clothing.ClothingItem item = clothing.getAddon(i);
      LayerProto.Layer dbItem = tracker.getData().getAddons().get(item.getAddonId());
      if (dbItem.getLayer() == layer) {
        return item;
      }
    }
    return OutfitProto.Appearance.Clothing.ClothingItem.getDefaultInstance();
  }

  private StanceSelector.Stance currentAnimation() {
    switch (animationSelectBox.getSelectedIndex()) {
      case 0:
        return StanceSelector.Stance.STANDING;
      case 1:
        return StanceSelector.Stance.WALKING;
      case 2:
        return StanceSelector.Stance.ATTACKING;
      default:
        // An index outside 0 to 2, such as -1 with no selection, is treated as a programming
        // error.
        throw new IllegalStateException(
            "Could not find animation for: " + animationSelectBox.getSelectedIndex());
    }
  }

  private int compareItemsByName(LayerProto.Layer left, LayerProto.Layer right) {
    Language language = settings.getLanguage();
    String leftName = ItemNames.localize(language, left.getName());
    String rightName = ItemNames.localize(language, right.getName());
    // This comparison is case-sensitive String.compareTo on the localized names, not a
    // locale-aware collation.
    return leftName.compareTo(rightName);
  }

  /**
   * Restores the saved outfit, then realigns every select box with it.
   */
  private void reloadAll() {
    refreshFromSave();
    syncAllLayers();
  }

  private void refreshFromSave() {
    PlayerEntry playerEntry = manager.getPlayer();
    OutfitProto.Appearance state = playerEntry.getState();
    if (!state.hasClothing()) {
      // With no saved clothing, the vocation's default outfit is shown instead.
      state = OutfitBuilder.buildVocationOutfit(playerEntry.getVocation());
    }
    applyAvatar(state.getClothing());
  }

  /**
   * Stops at the first addon that has a reject reason and shows that reason as an error banner.
   * The reason is used as a key into the Clothing bundle.
   */
  private boolean validateClothing() {
    Resources2 db = tracker.getData().getAddons();
    BundleText text = new BundleText(resources, "Clothing");

    for (OutfitProto.Appearance.Clothing.ClothingItem item : appearance.getAddonList()) {
      LayerProto.Layer addon = db.get(item.getAddonId());
      String reason = AddonUtils.addonRejectReason(addon, manager);
      if (reason != null) {
        manager.showAlert(new AlertBanner(text.get(reason), AlertBanner.Severity.ERROR));
        return false;
      }
    }
    return true;
  }

  private void resetState() {
    selectBoxesByLayer.clear();
    direction = CompassProto.Compass.Direction.SOUTH;
  }

  /**
   * The result wraps at both ends: from direction 1 with delta -1 it gives (0 - 1 + n) % n + 1 =
   * n, the last direction.
   */
  private void turnDirection(int delta) {
    int directions = GameConstants.DIRECTION_COUNT;
    // Direction numbers start at 1, so shift to zero-based before wrapping around.
    direction =
        CompassProto.Compass.Direction.forNumber(
            (direction.getNumber() - 1 + delta + directions) % directions + 1);
    applyAvatar(appearance);
  }

  private void stepSelection(SelectBox<?> selectBox, int delta) {
    int size = selectBox.getItems().size;
    // A list of zero or one entries has nowhere to step.
    if (size <= 1) {
      return;
    }
    int current = selectBox.getSelectedIndex();
    // This wraps around both ends: with 5 items and index 0, delta -1 gives (0 - 1 + 5) % 5 = 4.
    selectBox.setSelectedIndex((current + delta + size) % size);
  }

  /**
   * The outfits panel is created on first use and reused after that, then pushed onto the
   * container stack.
   */
  private void openOutfits() {
    if (outfitsScreen == null) {
      outfitsScreen = new OutfitPanel(dependencies);
    }
    containerManager.pushContainer(outfitsScreen);
  }

  /**
   * Created once and reused. onClosed checks for this window type to keep unsaved edits while the
   * shop is open.
   */
  private void openShop() {
    if (shopScreen == null) {
      shopScreen =
          new ClothingShopWindow(dependencies);
    }
    containerManager.pushContainer(shopScreen);
  }

  private void clearGlow() {
    shopButtonHolder.setMode(InterfaceProto.Effect.EffectKind.UNKNOWN);
  }

  private boolean isSelectingClothing() {
    return manager.getPhase() == GamePhase.SELECTING_CLOTHING;
  }

  private void logAddonNotSaved(int addonId) {
    AnalyticsSink analytics = dependencies.getAnalytics();
    ObjectMap<String, String> properties = new ObjectMap<>();
    properties.put("addon_id", Integer.toString(addonId));
    analytics.trackEventWithParams("clothing_addon_not_saved", properties);
  }

  /**
   * Set on each buildContent from the game phase; it controls both the layout and the close
   * behavior.
   */
  private boolean dialogueMode;
  private Container<Stack> previewContainer;

  private final Random random;
  private final ItemInserter presetApplier;
  /**
   * Maps a layer number to its select box. It is cleared and refilled each time the content is
   * built.
   */
  private final IntMap<AddonSelectBox> selectBoxesByLayer;
  /**
   * Maps a layer number to the last color index applied to that layer.
   */
  private final IntIntMap colorIndexByLayer;

  private ClothingShopWindow shopScreen;
  private OutfitPanel outfitsScreen;
  private SelectBox<String> animationSelectBox;
  private TintedCheckBox allAddonsCheckBox;

  private PaletteButton shopButton;
  private HighlightContainer<PaletteButton> shopButtonHolder;
  private SemiTransparentPanel colorPicker;

  private CompassProto.Compass.Direction direction;
  /**
   * The outfit being edited, which holds unsaved edits until saveAvatar sends it.
   */
  private OutfitProto.Appearance.Clothing appearance;

  private void applyColor(AchievementKind item, Color color) {
    // indexOf with identity comparison needs the picker to return one of the palette's own Color
    // objects; any other instance gives -1.
    int colorIndex = ColorPalette.colors.indexOf(color, true);
    OutfitProto.Appearance.Clothing.ClothingBuilder builder = appearance.toBuilder();
    if (item == AchievementKind.UNKNOWN_LAYER) {
      builder.setBodyColorIndex(colorIndex);
    } else {
      OutfitProto.Appearance.Clothing.ClothingItem.ClothingItemBuilder layerItem = findLayerItem(item, builder);
      // Coloring a layer that has no addon is ignored.
      if (layerItem != null) {
        layerItem.setColorIndex(colorIndex);
      }
    }
    applyAvatar(builder.build());
  }

  public ClothingScreen(ConfigBuilder config) {
    this(config, new Random());
  }

  /**
   * The caller supplies the Random, so randomization can be reproduced with a seeded instance.
   */
  ClothingScreen(ConfigBuilder config, Random random) {
    super(config);
    this.random = random;
    this.presetApplier = new ItemInserter(tracker);
    this.selectBoxesByLayer = new IntMap<>();
    this.direction = CompassProto.Compass.Direction.SOUTH;
    this.colorIndexByLayer = new IntIntMap();
  }
}
