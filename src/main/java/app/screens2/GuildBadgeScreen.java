/*
 * Lets the player paint the guild's 16x16 badge and send it to the server. The constructor copies
 * the current badge sprite into canvasPixmap. Every edit writes to that pixmap first, and the
 * change is then uploaded to canvasTexture, which both the large canvas and a small footer preview
 * show. Taps and drags paint one cell each, in the selected colour or, in erase mode, in
 * transparency, and an import draws a picked pixmap over the canvas. Saving sends all 256 pixels
 * as a Badge preference: free within an hour of the guild's creation time, otherwise for 1000
 * coins after a confirmation dialog.
 */
package app.screens2;

import app.common2.BundleText;
import app.common2.Clock;
import app.common2.MaterialPalette;
import app.common2.TextFormats;

import app.client.ColorPalettes;

import app.gameplay.AlertBanner;

import app.proto3.Envelope;
import app.proto3.GuildProto;

import app.ui.CoinsLabelFactory;
import app.ui.base.ConfigBuilder;
import app.ui.base.StageDialog;

import app.ui3.AnimatedDialog;
import app.ui3.ButtonFactory;
import app.ui3.DialogFactory;
import app.ui3.InteractiveClickListener;
import app.ui3.PaletteButton;

import app.ui5.BuyCoinsButton;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.scenes.scene2d.utils.PatchedActorGestureListener;

import java.util.concurrent.TimeUnit;

import palette.ColorsPanel;

import widgets3.ScrollPaneWrapper;

public class GuildBadgeScreen extends StageDialog {
    /**
     * One hour, i.e. 3,600,000 ms. isReady treats saves made within this window after the guild's
     * creation time as free.
     */
    private static final long COOLDOWN_MILLIS = TimeUnit.HOURS.toMillis(1);
    /**
     * Used only for the coin check before a paid save and to hide its dialog when the screen
     * hides.
     */
    private final BuyCoinsButton rateLimiter;
    private final Clock clock;
    /**
     * 16x16 RGBA working copy of the badge that every edit writes to before canvasTexture is
     * updated. It is disposed in onClosed.
     */
    private final Pixmap canvasPixmap;
    private final Texture canvasTexture;
    private final Color selectedColor;
    /**
     * Cached free state that isReady compares against, so the coins label is only rebuilt when the
     * state flips. It starts false, which matches the 1000-coin label built in buildContent.
     */
    private boolean isFree;
    private PaletteButton eraseToggle;
    private PaletteButton saveButton;
    private Container<Actor> coinsContainer;
    private AnimatedDialog confirmDialog;
    private GuildBadgeScreen2 pixmapPicker;

    public GuildBadgeScreen(ConfigBuilder configBuilder) {
        super(configBuilder);

        rateLimiter = new BuyCoinsButton(resources, () -> getStage(), manager, configBuilder.getNavigator());
        clock = new Clock();

        canvasPixmap = new Pixmap(16, 16, Pixmap.Format.RGBA8888);
        // With blending off, drawing a transparent colour writes a transparent pixel instead of
        // leaving the old one visible, which is how erasing works.
        canvasPixmap.setBlending(Pixmap.Blending.None);
        // Must run before the texture is created, so that the texture's first upload already holds
        // the current badge.
        loadBaseImage();
        canvasTexture = new Texture(canvasPixmap);

        // Starts transparent, i.e. in erase mode, to match the erase toggle, which buildContent
        // checks at start.
        selectedColor = new Color(ColorPalettes.TRANSPARENT);
    }

    private void onSave() {
        // submitBadge sets this HUD value after sending, so further saves are refused while it is
        // set.
        if (manager.getLevelContext().getHud() != null) {
            showError("notPossible");
            return;
        }

        // Free saves skip the dialog. Paid saves first ask with the 1000-coin price formatted with
        // digit grouping, and only onConfirm goes on to submit.
        if (isFree) {
            submitBadge(true);
        } else {
            BundleText bundleText = new BundleText(resources, "GuildBadge");
            String template = bundleText.get("confirm");
            String cost = TextFormats.toGroupedString(1000).toString();
            String message = TextFormats.format(template, cost);

            // The returned dialog is kept so that onHiding can hide it.
            confirmDialog = DialogFactory.replaceWithMessage(confirmDialog, stage, resources, message, () -> onConfirm());
        }
    }

    private void onImported(Pixmap result) {
        // render onto the base
        canvasPixmap.drawPixmap(result, 0, 0);
        // Uploads the imported pixmap into the texture at the same origin, so the texture matches
        // canvasPixmap without re-uploading the whole canvas.
        canvasTexture.draw(result, 0, 0);

        saveButton.setDisabled(false);
    }

    /**
     * Maps one canvas pixel to a badge item. A fully transparent pixel becomes the default item.
     * Otherwise each channel is scaled to 0..255 and truncated (r=0.5 gives 127), and any partial
     * alpha is dropped.
     */
    private GuildProto.Badge.Item toPixelData(Color c) {
        if (c.a == 0.0f) {
            return GuildProto.Badge.Item.getDefaultInstance();
        }

        return GuildProto.Badge.Item.newBuilder()
                .setRed((int) (c.r * 255f))
                .setGreen((int) (c.g * 255f))
                .setBlue((int) (c.b * 255f))
                .build();
    }

    private void onConfirm() {
        submitBadge(false);
    }

    private Stage getStage() {
        return stage;
    }

    private void openImport() {
        pixmapPicker = new GuildBadgeScreen2(dependencies, pixmap -> onImported(pixmap));
        containerManager.pushContainer(pixmapPicker);
    }

    /**
     * Builds the whole badge from canvasPixmap, sends it, and records it as the level context's
     * HUD value, which then blocks saving in onSave. A paid save stops silently here when 1000
     * coins are not affordable.
     */
    private void submitBadge(boolean isFree) {
        if (!isFree && !rateLimiter.canAffordPrice(1000)) {
            return;
        }

        Color tmp = new Color();

        GuildProto.Badge.Builder illBuilder = GuildProto.Badge.newBuilder();
        // Row-major order with y outer, so item index = y*16 + x, giving 256 items in all.
        for (int y = 0; y < 16; y++) {
            for (int x = 0; x < 16; x++) {
                // tmp is reused for every pixel; toPixelData copies what it needs before the next
                // overwrite.
                Color.rgba8888ToColor(tmp, canvasPixmap.getPixel(x, y));

                illBuilder.addItems(toPixelData(tmp));
            }
        }

        GuildProto.Envelope.Preference preference = GuildProto.Envelope.Preference.newBuilder()
                .setBadge(illBuilder)
                .setFree(isFree)
                .build();
        stageController.send(Envelope.Request.newBuilder()
                .setGuild(GuildProto.Envelope.newBuilder().setPreference(preference))
                .build());

        manager.getLevelContext().setHud(preference);
    }

    /**
     * Maps a touch on the 400x400 badge image to one cell and paints it with selectedColor. For
     * example, x=130, y=390 gives col 5 (130/25) and row 0 ((400-390)/25).
     */
    private void paintAt(float x, float y) {
        // The 400 px canvas shows 16 cells of 25 px; stage y grows upward, pixmap rows downward
        int cellSize = 25;
        int col = (int) (x / cellSize);
        int row = (int) ((400.0f - y) / cellSize);

        canvasPixmap.drawPixel(col, row, Color.rgba8888(selectedColor));

        // Re-uploads the whole 16x16 pixmap after every painted pixel.
        canvasTexture.draw(canvasPixmap, 0, 0);

        saveButton.setDisabled(false);
    }

    /**
     * Picking any colour leaves erase mode.
     */
    private void onColorPicked(Color color) {
        selectedColor.set(color);
        eraseToggle.setChecked(false);
    }

    /**
     * Copies the guild's current badge sprite into the top-left of the canvas. The source
     * rectangle is the region's x, y, width and height on the atlas page's pixels.
     */
    private void loadBaseImage() {
        TextureRegion sprite = ColorPalettes.getBadgeRegion(manager.getGuildState().getGuildId(), tracker, manager);

        Pixmap pixmap = pixmapOf(sprite);
        canvasPixmap.drawPixmap(pixmap, 0, 0, sprite.getRegionX(), sprite.getRegionY(), sprite.getRegionWidth(), sprite.getRegionHeight());
    }

    /** The pixels of the texture the region lies on (the badge atlas page), read back from its file. */
    private static Pixmap pixmapOf(TextureRegion region) {
        com.badlogic.gdx.graphics.TextureData data = region.getTexture().getTextureData();
        if (!data.isPrepared()) data.prepare();
        return data.consumePixmap();
    }

    private void showError(String code) {
        BundleText bundleText = new BundleText(resources, "Status");
        String message = bundleText.get(code);
        manager.showAlert(new AlertBanner(message, AlertBanner.Severity.ERROR));
    }

    @Override
    protected void onClosed() {
        super.onClosed();
        // After these two calls the canvas objects are released, and nothing may draw into them.
        canvasPixmap.dispose();
        canvasTexture.dispose();
    }

    @Override
    protected void onHiding() {
        super.onHiding();

        if (confirmDialog != null) {
            confirmDialog.hide();
        }

        // Hides the buy-coins dialog whenever the screen hides.
        rateLimiter.hideDialog();
    }

    @Override
    public Image createContent() {
        Skin skin = resources.getSkin();
        TextureRegion icon = skin.getRegion("icon_guild");

        return new Image(icon);
    }

    @Override
    protected String getName25() {
        BundleText bundleText = new BundleText(resources, "GuildBadge");
        return bundleText.get("title");
    }

    @Override
    protected boolean isReady() {
        if (pixmapPicker != null) {
            pixmapPicker.isReady();
        }

        // createdAt is in seconds, so it is converted to milliseconds before being compared with
        // the wall clock.
        long createdSeconds = manager.getGuildState().getCreatedAt();
        long guildMillis = TimeUnit.SECONDS.toMillis(createdSeconds);

        long elapsed = clock.getWallClockMillis() - guildMillis;

        // Saving costs nothing within COOLDOWN_MILLIS of that timestamp
        boolean isFree = elapsed < COOLDOWN_MILLIS;
        // Unchanged state means there is nothing to rebuild. For example, a guild created 30
        // minutes ago gives elapsed 1,800,000 ms, which is under 3,600,000, so saves are free and
        // the label shows 0.
        if (isFree == this.isFree) {
            return false;
        }

        this.isFree = isFree;

        long price = this.isFree ? 0 : 1000;
        coinsContainer.setActor(CoinsLabelFactory.createCoins(price, resources, CoinsLabelFactory.CoinType.SHOP_COINS));

        // Returns false both when the state changes and when it stays the same.
        return false;
    }

    @Override
    protected Actor buildContent() {
        BundleText bundleText = new BundleText(resources, "GuildBadge");
        Skin skin = resources.getSkin();

        // The frame sits on top of the canvas in the Stack; disabling its touch lets gestures fall
        // through to badgeImage.
        Image bg = new Image(resources.getSkin().getPatch("minimap_frame"));
        bg.setTouchable(Touchable.disabled);

        Actor badgeImage = new Image(canvasTexture);
        badgeImage.setName("badgeImage");

        Stack canvas = new Stack(badgeImage, bg);

        ColorsPanel colorsPanel = new ColorsPanel(resources, MaterialPalette.MATERIAL_COLORS, color -> onColorPicked(color));
        colorsPanel.setName("colorsPanel");

        Actor importButton = ButtonFactory.bigButton(bundleText.get("import"), skin);
        importButton.setName("importButton");
        eraseToggle = new PaletteButton(bundleText.get("erase"), skin, "bigCheckable");
        eraseToggle.setName("eraseButton");
        eraseToggle.setChecked(true);
        saveButton = ButtonFactory.shortSecondaryButton(bundleText.get("save"), skin);
        saveButton.setName("saveButton");
        // Stays disabled until a paint or an import changes the canvas.
        saveButton.setDisabled(true);

        // Starts at the paid price; isReady swaps in a 0 label while saves are free.
        coinsContainer = new Container<>(CoinsLabelFactory.createCoins(1000, resources, CoinsLabelFactory.CoinType.SHOP_COINS));

        ScrollPaneWrapper scrollPane = new ScrollPaneWrapper(colorsPanel, skin, "semiTransparent");

        Table footer = new Table();
        // 32 px preview backed by the same texture, so it updates with every paint.
        footer.add(new Image(canvasTexture)).size(32).left();
        footer.add(coinsContainer).expandX().right().padRight(4);
        footer.add(saveButton).row();

        Table colorsComponent = new Table();
        colorsComponent.add(importButton).row();
        colorsComponent.add(footer).padTop(4).growX().row();
        colorsComponent.add(eraseToggle).padTop(4).row();

        Table colorsLayout = new Table();
        colorsLayout.add(colorsComponent).row();
        colorsLayout.add(scrollPane).prefHeight(100).growY().padTop(4);

        Table layout = new Table();
        // Must stay 400x400, because paintAt assumes this size for its 25 px cells.
        layout.add(canvas).width(400).height(400);
        layout.add(colorsLayout).padLeft(4).growY();

        // Both dragging and tapping paint the cell under the pointer, so strokes and single clicks
        // both work.
        ActorGestureListener l = new PatchedActorGestureListener() {
            @Override
            public void pan(InputEvent event, float x, float y, float deltaX, float deltaY) {
                super.pan(event, x, y, deltaX, deltaY);

                paintAt(x, y);
            }

            @Override
            public void tap(InputEvent event, float x, float y, int count, int button) {
                super.tap(event, x, y, count, button);

                paintAt(x, y);
            }
        };
        // A 4 px tap square makes small movements count as pans sooner, so short drags paint
        // continuously.
        l.getGestureDetector().setTapSquareSize(4);
        badgeImage.addListener(l);

        InteractiveClickListener importLis = new InteractiveClickListener() {
            @Override
            public void onClick() {
                openImport();
            }
        };
        importButton.addListener(importLis);

        InteractiveClickListener eraseLis = new InteractiveClickListener() {
            @Override
            public void onClick() {
                // Erase mode paints transparent pixels (see the blending setting) and clears the
                // colour panel's selection.
                selectedColor.set(ColorPalettes.TRANSPARENT);
                colorsPanel.setSelectedColor(null);
                eraseToggle.setChecked(true);
            }
        };
        eraseToggle.addListener(eraseLis);

        InteractiveClickListener saveLis = new InteractiveClickListener() {
            @Override
            public void onClick() {
                onSave();
            }
        };
        saveButton.addListener(saveLis);

        return layout;
    }
}
