/*
 * Lets the player browse outfits, recolour the primary, secondary and skin layers, and send the
 * result to the server. The outfit field holds the indices being edited, and every change goes
 * through setOutfit, which stores a new proto and redraws the preview, name and save button. The
 * layer select box decides which colour index the palette reads and writes. The previous and next
 * buttons step through outfit ids ordered with the worn outfit first, then unlocked ones, then the
 * rest. Nothing is sent until save is pressed.
 */
package app.screens2;

import app.common2.BundleText;

import app.client.ColorPalette;
import app.client.ItemNames;
import app.client.OutfitBuilder;

import palette.ColorsPanel;

import app.items.ItemProto;

import app.proto3.CaptchaRequest;
import app.proto3.Envelope;
import app.proto3.OutfitProto;

import app.ui.OutfitRenderer;
import app.ui.base.ConfigBuilder;
import app.ui.base.StageDialog;

import app.ui3.ButtonFactory;
import app.ui3.ButtonRow;
import app.ui3.InteractiveClickListener;
import app.ui3.PaletteButton;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntArray;

import widgets3.ScrollPaneWrapper;

public class OutfitPanel extends StageDialog {
  private Container<Stack> outfitContainer;
  private ColorsPanel colorPanel;
  private Label nameLabel;
  private SelectBox<String> layersSelectBox;
  private PaletteButton saveButton;
  /**
   * Replaced as a whole on each edit; it is null until syncOutfitFromGame runs near the end of
   * buildContent.
   */
  private OutfitProto.Appearance.Outfit outfit;

  public OutfitPanel(ConfigBuilder config) {
    super(config);
  }

  @Override
  protected Actor buildContent() {
    final BundleText texts = new BundleText(resources, "Outfit");
    Skin skin = resources.getSkin();
    outfitContainer = new Container<>();
    nameLabel = new Label("", resources.getSkin(), "small");
    nameLabel.setName("nameLabel");
    nameLabel.setEllipsis(true);
    nameLabel.setAlignment(Align.center);
    saveButton = ButtonFactory.bigSensitiveButton(texts.get("save"), skin);
    saveButton.setName("saveButton");
    final var prevOutfitButton = ButtonFactory.shortButton(texts.get("previous"), skin);
    prevOutfitButton.setName("previousButton");
    final var nextOutfitButton = ButtonFactory.shortButton(texts.get("next"), skin);
    nextOutfitButton.setName("nextButton");
    layersSelectBox = new SelectBox<>(skin);
    layersSelectBox.setName("layersSelectBox");
    // The item order defines the layer indices used by onLayerSelected and onColorChanged: 0
    // primary, 1 secondary, 2 skin.
    layersSelectBox.setItems(
        texts.get("primary"),
        texts.get("secondary"),
        texts.get("skin")
    );

    final var outfitButtonRow = new ButtonRow()
        .setSpacing(4f)
        .append(prevOutfitButton)
        .append(nextOutfitButton);

    final var previewTable = new Table();
    previewTable
        .padRight(4)
        .top();
    previewTable.add(nameLabel)
        .width(302)
        .row();
    previewTable.add(outfitContainer)
        .row();
    previewTable.add(outfitButtonRow)
        .padTop(4)
        .row();
    previewTable.add(new Label(texts.get("layer"), skin, "small"))
        .row();
    previewTable.add(layersSelectBox)
        .width(302)
        .row();
    previewTable.add(saveButton)
        .padTop(4)
        .row();

    // The panel reports picks through onColorChanged, which writes into the layer currently chosen
    // in the select box.
    colorPanel = new ColorsPanel(resources, ColorPalette.colors, color -> onColorChanged(color));
    colorPanel.setName("colorsPanel");
    final var colorPanelWrapper = new ScrollPaneWrapper(colorPanel, skin, "semiTransparent");

    final var layout = new Table();
    layout.add(previewTable)
        .top();
    layout.add(colorPanelWrapper)
        .prefHeight(310)
        .row();

    layersSelectBox.addListener(
        new ChangeListener() {
          @Override
          public void changed(ChangeEvent event, Actor actor) {
            onLayerSelected(layersSelectBox.getSelectedIndex());
          }
        });

    saveButton.addListener(
        new InteractiveClickListener() {
          @Override
          public void onClick() {
            saveOutfit();
          }
        });

    nextOutfitButton.addListener(
        new InteractiveClickListener() {
          @Override
          public void onClick() {
            cycleOutfit(1);
          }
        });

    prevOutfitButton.addListener(
        new InteractiveClickListener() {
          @Override
          public void onClick() {
            cycleOutfit(-1);
          }
        });

    // Must come after the preview widgets exist, because setOutfit writes into outfitContainer,
    // nameLabel and saveButton. It must also come before selectColorIndex, which reads outfit.
    syncOutfitFromGame();
    selectColorIndex(outfit.getPrimaryColorIndex());

    return layout;
  }

  @Override
  protected String getTitle() {
    return "outfit";
  }

  @Override
  protected String getName25() {
    BundleText texts = new BundleText(resources, "Outfit");
    return texts.get("title");
  }

  @Override
  protected boolean isFullscreen() {
    return true;
  }

  @Override
  protected boolean isReady() {
    return false;
  }

  @Override
  public Image createContent() {
    return new Image(resources.getSkin().getRegion("icon_outfit"));
  }

  /**
   * Sends only the base index and the three colour indices, then calls relayout; the outfit held
   * here stays as edited.
   */
  private void saveOutfit() {
    Envelope.Request request =
        Envelope.Request.newBuilder()
            .setInventory(
                CaptchaRequest.CosmeticUpdate.newBuilder()
                    .setCosmetics(CaptchaRequest.Cosmetics.newBuilder()
                      .setAppearance(OutfitProto.Appearance.newBuilder().setOutfit(OutfitProto.Appearance.Outfit.newBuilder()
                        .setBaseIndex(outfit.getBaseIndex())
                        .setPrimaryColorIndex(outfit.getPrimaryColorIndex())
                        .setSecondaryColorIndex(outfit.getSecondaryColorIndex())
                        .setSkinColorIndex(outfit.getSkinColorIndex())))))
            .build();
    stageController.send(request);
    relayout();
  }

  /**
   * Highlights the palette colour for a stored index; it is called when the layer changes, not
   * when a colour is picked.
   */
  private void selectColorIndex(int colorIndex) {
    colorPanel.setSelectedColor(ColorPalette.getColor(colorIndex));
  }

  private void onLayerSelected(int layerIndex) {
    if (layerIndex == 0) {
      selectColorIndex(outfit.getPrimaryColorIndex());
    } else if (layerIndex == 1) {
      selectColorIndex(outfit.getSecondaryColorIndex());
    } else if (layerIndex == 2) {
      selectColorIndex(outfit.getSkinColorIndex());
    }
  }

  /**
   * indexOf is called with identity comparison, so only the same Color instance held in
   * ColorPalette.colors matches; any other gives -1. toBuilder keeps the indices of the other
   * layers unchanged.
   */
  private void onColorChanged(Color selection) {
    OutfitProto.Appearance.Outfit.OutfitBuilder builder = outfit.toBuilder();
    int colorIndex = ColorPalette.colors.indexOf(selection, true);
    int layerIndex = layersSelectBox.getSelectedIndex();
    if (layerIndex == 0) {
      builder.setPrimaryColorIndex(colorIndex);
    } else if (layerIndex == 1) {
      builder.setSecondaryColorIndex(colorIndex);
    } else if (layerIndex == 2) {
      builder.setSkinColorIndex(colorIndex);
    }
    setOutfit(builder.build());
  }

  /**
   * Rebuilds the preview with a new OutfitRenderer at scale 2 each time, outlining when the
   * missing-pixel setting is on. Save is enabled and labelled "save" only when the player's
   * unlocks contain the base index; otherwise it reads "locked" and is disabled.
   */
  private void setOutfit(OutfitProto.Appearance.Outfit outfitIndices) {
    this.outfit = outfitIndices;
    ItemProto.Item item = tracker.getData().getOutfits().get(outfitIndices.getBaseIndex());
    OutfitProto.Appearance appearance = OutfitProto.Appearance.newBuilder()
        .setOutfit(outfitIndices)
        .build();
    boolean outline = settings.isCorrectMissingPixels();
    OutfitRenderer outfitRenderer = new OutfitRenderer(tracker, 2f, outline);
    outfitContainer.setActor(outfitRenderer.buildDefaultOutfit(appearance));
    nameLabel.setText(ItemNames.localize(settings.getLanguage(), item.getName()));
    BundleText texts = new BundleText(resources, "Outfit");
    boolean owned = manager.getUnlocks().getOutfits().contains(outfitIndices.getBaseIndex());
    boolean disabled = !owned;
    saveButton.getLabel().setText(texts.get(owned ? "save" : "locked"));
    saveButton.setDisabled(disabled);
  }

  private void cycleOutfit(int direction) {
    IntArray ids = sortedOutfitIds();
    // Adding ids.size keeps the sum non-negative before the modulo, so stepping wraps both ways.
    // With ids [3, 7, 9], next from 9 gives (2 + 1 + 3) % 3 = 0, which is id 3, and previous from
    // 3 gives (0 - 1 + 3) % 3 = 2, which is id 9. If the current id is absent, indexOf returns -1,
    // so next lands on the first id.
    int index = ids.indexOf(outfit.getBaseIndex()) + direction + ids.size;
    int outfitId = ids.get(index % ids.size);
    OutfitProto.Appearance.Outfit nextOutfit = outfit.toBuilder()
        .setBaseIndex(outfitId)
        .build();
    setOutfit(nextOutfit);
  }

  // -----------------------------------------------------------------------------------
  // Outfit selection..

  private void syncOutfitFromGame() {
    // Uses the outfit in the player's current state when there is one; otherwise it starts from
    // the first sorted id through OutfitBuilder.buildOutfitWithMount.
    OutfitProto.Appearance appearance = manager.getPlayer().getState();
    if (appearance.hasOutfit()) {
      setOutfit(appearance.getOutfit());
    } else {
      int outfitIndex = getFirstOutfitId();
      setOutfit(OutfitBuilder.buildOutfitWithMount(outfitIndex).getOutfit());
    }
  }

  private int getFirstOutfitId() {
    // Returns -1 when there are no outfits.
    IntArray ids = sortedOutfitIds();
    if (ids.isEmpty()) {
      return -1;
    }
    return ids.first();
  }

  /**
   * The order depends on the player's current state and unlocks, so it is recomputed on every
   * call.
   */
  private IntArray sortedOutfitIds() {
    Array<Integer> outfitIds = new Array<>();
    for (ItemProto.Item item : tracker.getData().getOutfits().getAll()) {
      outfitIds.add(item.getId());
    }
    outfitIds.sort((a, b) -> compareLayers(a, b));
    IntArray ids = new IntArray();
    for (Integer id : outfitIds) {
      ids.add(id);
    }
    return ids;
  }

  /**
   * Orders by rank, then by ascending id within a rank. For example, wearing 9 with 3 unlocked
   * gives 9, 3, then the locked ids in ascending order.
   */
  private int compareLayers(int l1, int l2) {
    int r1 = getLayerRank(l1);
    int r2 = getLayerRank(l2);
    if (r1 == r2) {
      return l1 - l2;
    }
    return r1 - r2;
  }

  /**
   * Rank 0 is the outfit worn in the player's state, 1 is any other unlocked outfit, and 2 is
   * everything else.
   */
  private int getLayerRank(int layer) {
    if (manager.getPlayer().getState().getOutfit().getBaseIndex() == layer) {
      return 0;
    }
    if (manager.getUnlocks().getOutfits().contains(layer)) {
      return 1;
    }
    return 2;
  }
}
