/*
 * Extends the minimap with child actors for map feature labels, teleport and saved hint icons, a
 * guiding arrow and party members. It also draws a target marker, a red damage-style flash and a
 * darkening overlay. The actors are rebuilt by rebuildMarkers whenever the view changes (pan,
 * base, offset, layer, zoom or size) and whenever refresh is called. Most icons are cached per key
 * in maps, so a rebuild reuses actors and only moves them. Each actor is placed by converting its
 * map position into the widget's local coordinates, and it is kept only if it fits wholly inside
 * the map square.
 */
package app.minimap;

import app.action.HintProto;
import app.action.QuestProto;
import app.action.DialogueTextProto;

import app.client.FrameSelector;
import app.client.ItemNames;
import app.client.PlayerSettings;
import app.client.QuestChecks;

import app.common2.Clock;
import app.common3.CharacterClasses;

import app.context.Assets;
import app.context.GameContext;
import app.dispatch.GameWorld;

import app.map.MapOverlayProto;

import app.messages2.CompassProto;

import app.proto3.MetricsProto;

import app.ui.DesktopSizes;
import app.ui.SortedRangeCache;

import app.ui3.RainbowAnimation;
import app.ui3.ShadowLabel;

import app.resources4.ResourceManager;

import details.DescriptionPanel;
import details.DescriptionSource;
import details.DetailsTooltips;
import details.StorylineStageTable;

import game.world.proto.WorldProto;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.LongMap;
import com.badlogic.gdx.utils.ObjectMap;

import java.util.Comparator;
import java.util.Iterator;
import java.util.Random;

public class MinimapWidget extends MinimapBase {
    private final ResourceManager context;
    private final GameWorld world;
    private final GameContext dataSource;
    private final PlayerSettings player;
    private final Clock clock;
    private final Random random;
    private final TextureRegion shapeRegion;
    private final Array<TextureRegion> targetFrames;
    /**
     * The map square in local coordinates, from 0 to size. isWithinBounds keeps an actor only if
     * its whole rectangle is inside this square.
     */
    private final Rectangle minimapBounds;
    /**
     * A scratch rectangle shared by isInsideMinimap and isWithinBounds. Its contents are valid
     * only within one call.
     */
    private final Rectangle tmpRect;
    /**
     * Filled by MinimapController. rebuildMarkers queries it by X range and layer.
     */
    private final SortedRangeCache spatialIndex;
    /**
     * Cached actors keyed by their proto values, so an equal message reuses the same Image and its
     * tooltip.
     */
    private final ObjectMap<MapOverlayProto.MarkerPlacement, Image> teleportImages;
    private final ObjectMap<HintProto.Hint, Image> objectiveImages;
    private final Array<Image> markers;
    private final ObjectMap<QuestProto.Stage2.Position, RainbowAnimation> guidingArrowMap;
    /**
     * Party actors keyed by the sample timestamp, so each tracked entry keeps one marker and one
     * label.
     */
    private final LongMap<RainbowAnimation> partyMarkers;
    private final LongMap<Label> partyLabels;
    private final Comparator<Image> markerComparator;
    private final Color tintColor;
    /**
     * Seconds of flash left. startFlash sets it to 0.5, act counts it down to 0, and drawFlash
     * draws nothing at 0.
     */
    private float flashTimer;

    public MinimapWidget(ResourceManager context, GameWorld gameState, GameContext dataSource, PlayerSettings player, int mapSize, FogRenderer minimapState) {
        super(context.getSkin(), mapSize, minimapState);
        this.context = context;
        this.world = gameState;
        this.dataSource = dataSource;
        this.player = player;
        this.clock = new Clock();
        this.random = new Random();
        this.shapeRegion = context.getSkin().getRegion("shape");
        this.targetFrames = context.getSkin().getRegions("icon_minimap_target");
        this.minimapBounds = new Rectangle(0.0F, 0.0F, (float) mapSize, (float) mapSize);
        this.tmpRect = new Rectangle();
        this.spatialIndex = new SortedRangeCache();
        this.teleportImages = new ObjectMap();
        this.objectiveImages = new ObjectMap();
        this.markers = new Array();
        this.guidingArrowMap = new ObjectMap();
        this.partyMarkers = new LongMap();
        this.partyLabels = new LongMap();
        this.markerComparator = (first, second) -> {
            return this.compareImages(first, second);
        };
        this.tintColor = new Color();
    }

    private void collectTeleport(MapOverlayProto.MarkerPlacement placement, Array<Image> collector) {
        // Teleport-type hints are dropped while the player setting hides them; every other icon
        // type passes this check.
        if (placement.getHint().getIconType() == MapOverlayProto.MarkerIcon.IconType.TELEPORT_HINT && !this.player.isShowTeleportHints()) {
            return;
        }

        if (this.isVisibleHint(placement.getPosition())) {
            Image image = this.buildTeleportActor(placement);
            if (this.isWithinBounds(image)) {
                collector.add(image);
            }

        }
    }

    private void collectObjective(HintProto.Hint objective, Array<Image> collector) {
        if (this.isVisibleHint(objective.getPosition())) {
            Image image = this.buildObjectiveActor(objective);
            if (this.isWithinBounds(image)) {
                collector.add(image);
            }

        }
    }

    private void addPartyMarkers() {
        Iterator iterator = this.world.getTrackedPositions().getById().values().iterator();

        while (iterator.hasNext()) {
            MetricsProto.Batch2.Sample sample = (MetricsProto.Batch2.Sample) iterator.next();
            // A party member is placed only when its position is on the current layer and inside
            // the view.
            if (this.isVisibleHint(sample.getMetadata())) {
                Actor partyMarker = this.getPartyMarker(sample);
                this.placeActor(partyMarker, sample.getMetadata());
                if (this.isWithinBounds(partyMarker)) {
                    this.addActor(partyMarker);
                }

                Label partyLabel = this.getPartyLabel(sample);
                // Passing minus the marker's height lifts the label by one marker height on
                // screen, because placeActorAt subtracts y from the widget height.
                this.placeActorAt(partyLabel, sample.getMetadata(), -partyMarker.getHeight());
                // The label is bounds-checked on its own, so it can appear even when its marker
                // was not added.
                if (this.isWithinBounds(partyLabel)) {
                    this.addActor(partyLabel);
                }
            }
        }

    }

    /**
     * Unlike the icons, these labels are created anew on every rebuild, one for each position of
     * the feature.
     */
    private void addHintLabels(MapOverlayProto.FeatureMarker marker) {
        for (int i = 0; i < marker.getPositionCount(); ++i) {
            CompassProto.Position position = marker.getPosition(i);
            if (this.isVisibleHint(position)) {
                Label label = this.buildHintLabel(position, marker.getText());
                if (this.isWithinBounds(label)) {
                    this.addActor(label);
                }
            }
        }

    }

    private void placeActor(Actor actor, CompassProto.Position worldPos) {
        this.placeActorAt(actor, worldPos, 0.0F);
    }

    private void placeActorAt(Actor actor, CompassProto.Position worldPos, float yOffset) {
        CompassProto.Position base = this.getBasePosition();
        CompassProto.Position pan = this.getOffset();
        // Half the view width in map units. For size 200 and zoom 2 it is 50.
        float half = (float) this.getSize() / 2.0F / (float) this.zoom;
        // A point at the view centre gets rel = half. For example, with base x 100, pan 10 and
        // world x 120, rel = 10 + 50 = 60, and at zoom 2 that is local x 120, less half the
        // actor's width.
        float relX = (float) (worldPos.getValueOne() - pan.getValueOne() - base.getValueOne()) + half;
        float relY = (float) (worldPos.getValueTwo() - pan.getValueTwo() - base.getValueTwo()) + half;
        float x = relX * (float) this.zoom - actor.getWidth() / 2.0F;
        float y = relY * (float) this.zoom + actor.getHeight() / 2.0F + yOffset;
        actor.setX(x);
        // The second map coordinate grows downward on screen, so it is subtracted from the widget
        // height.
        actor.setY((float) this.getHeight() - y);
        // Fade actors that cover the center marker while it is drawn
        actor.getColor().a = !this.isLocked() && this.isInsideMinimap(actor) ? 0.25F : 1.0F;
    }

    /**
     * Returns true when the actor's rectangle covers the point where the centre marker is drawn,
     * in local coordinates. It uses the same formula as drawCenterMarker, without the widget's x
     * and y.
     */
    private boolean isInsideMinimap(Actor actor) {
        CompassProto.Position offset = this.getOffset();
        this.tmpRect.set(actor.getX(), actor.getY(), actor.getWidth(), actor.getHeight());
        int half = this.getSize() / 2;
        float centerX = (float) half - (float) offset.getValueOne() * (float) this.zoom;
        float centerY = (float) half + (float) offset.getValueTwo() * (float) this.zoom;
        return this.tmpRect.contains(centerX, centerY);
    }

    private int compareImages(Image a, Image b) {
        TextureRegion regionA = ((TextureRegionDrawable) a.getDrawable()).getRegion();
        TextureRegion regionB = ((TextureRegionDrawable) b.getDrawable()).getRegion();
        // Orders by texture hash only, so the images for one texture end up next to each other.
        // The order within a texture is left open.
        return regionA.getTexture().hashCode() - regionB.getTexture().hashCode();
    }

    private RainbowAnimation getGuidingArrow(QuestProto.Stage2.Position stagePosition, QuestProto.Stage2.Quest stage) {
        RainbowAnimation cached = this.guidingArrowMap.get(stagePosition);
        if (cached != null) {
            return cached;
        }
        // The region set is chosen when the arrow is first created. A cached arrow keeps its
        // regions even if the setting changes later.
        String regionName = this.player.isShowPlayerGuidingArrow() ? "icon_player_guiding_arrows" : "icon_guiding_arrows";
        RainbowAnimation fresh = new RainbowAnimation(this.context.getSkin().getRegions(regionName));
        fresh.addListener(DetailsTooltips.plainTooltip(new StorylineStageTable(this.world, this.context, this.dataSource, this.player, () -> {
            return identityArrowSource(stage);
        })));
        this.guidingArrowMap.put(stagePosition, fresh);
        return fresh;
    }

    private Image getTeleportImage(MapOverlayProto.MarkerPlacement placement) {
        Image cached = this.teleportImages.get(placement);
        if (cached != null) {
            return cached;
        }

        MapOverlayProto.MarkerIcon icon = placement.getHint();
        // Content id and icon type together pick the drawable; see createMarkerImage.
        Image fresh = this.createMarkerImage(icon.getIconTypeValue(), icon.getIconType());
        fresh.addListener(DetailsTooltips.plainTooltip(new DescriptionPanel(this.world, this.context, this.dataSource, this.player, () -> {
            return teleportTarget(icon);
        })));
        this.teleportImages.put(placement, fresh);
        return fresh;
    }

    private Image getObjectiveImage(HintProto.Hint objective) {
        Image cached = this.objectiveImages.get(objective);
        if (cached != null) {
            return cached;
        }

        Image fresh = new Image(this.dataSource.getAssets().getMinimapHints().getRegion(objective.getIcon()));
        fresh.addListener(DetailsTooltips.plainTooltip(new DescriptionPanel(this.world, this.context, this.dataSource, this.player, () -> {
            return objectiveTarget(objective);
        })));
        this.objectiveImages.put(objective, fresh);
        return fresh;
    }

    private RainbowAnimation getPartyMarker(MetricsProto.Batch2.Sample sample) {
        RainbowAnimation cached = this.partyMarkers.get(sample.getTimestamp());
        if (cached != null) {
            return cached;
        }

        RainbowAnimation fresh = new RainbowAnimation(this.context.getSkin().getRegions("icon_minimap_party_spot"));
        // The colour is set once, from the sample's level value, when the marker is first created.
        fresh.setColor(this.classColor(sample.getLevel()));
        this.partyMarkers.put(sample.getTimestamp(), fresh);
        return fresh;
    }

    private Label getPartyLabel(MetricsProto.Batch2.Sample sample) {
        Label cached = this.partyLabels.get(sample.getTimestamp());
        if (cached != null) {
            return cached;
        }

        ShadowLabel fresh = new ShadowLabel(sample.getLabel(), this.context.getSkin(), "tiny");
        this.partyLabels.put(sample.getTimestamp(), fresh);
        return fresh;
    }

    private void drawFlash(Batch batch, float parentAlpha, float x, float y) {
        if (this.flashTimer == 0.0F) {
            return;
        }

        CompassProto.Position offset = this.getOffset();
        // Centres the flash on the player's point, with the same offset formula as the centre
        // marker.
        float baseX = x + (float) this.getSize() / 2.0F - (float) offset.getValueOne() * (float) this.zoom;
        float baseY = y + (float) this.getSize() / 2.0F + (float) offset.getValueTwo() * (float) this.zoom;
        // The half-size of the flash square grows with zoom.
        int size = DesktopSizes.getSizeForPlatform() * this.zoom;
        float yEdge = baseY - (float) size;
        // Clip the flash square at the bottom edge of the minimap
        float minY = Math.max(y, yEdge);
        // Example: with y=0, baseY=5 and size 10, yEdge=-5 and minY=0, so the height is 20-5=15
        // instead of 20.
        float height = Math.max(0.0F, (float) (size * 2) - (minY - yEdge));
        // The flash alpha goes down with the timer, from half of parentAlpha to 0 over half a
        // second.
        this.applyTint(Color.RED, parentAlpha * this.flashTimer, batch);
        batch.draw(this.shapeRegion, baseX - (float) size, minY, (float) (size * 2), height);
    }

    private void drawTarget(Batch batch, float parentAlpha, float x, float y) {
        if (this.world.getTarget() == null) {
            return;
        }

        CompassProto.Position targetPosition = this.world.getTarget();
        CompassProto.Position offset = this.getOffset();
        int minimapSize = this.getSize();
        // The target is drawn only if it lies strictly within half the view, in map units, on both
        // axes.
        int maxDistance = minimapSize / 2 / this.zoom;
        // dx and dy are the view centre minus the target, so the target is drawn at the centre
        // minus dx*zoom, with y flipped.
        int dx = offset.getValueOne() + this.getBasePosition().getValueOne() - targetPosition.getValueOne();
        int dy = offset.getValueTwo() + this.getBasePosition().getValueTwo() - targetPosition.getValueTwo();
        if (Math.abs(dx) < maxDistance && Math.abs(dy) < maxDistance) {
            float centerX = (float) minimapSize / 2.0F;
            float centerY = (float) minimapSize / 2.0F;
            int scale = this.zoom;
            // The animation moves one frame every 0.25 s of world time. For example, 1.1 s elapsed
            // gives rawIndex 4, which is frame 1 of 3.
            int rawIndex = (int) (this.world.getElapsed() / 0.25F);
            Array<TextureRegion> frames = this.targetFrames;
            int frameIndex = rawIndex % frames.size;
            TextureRegion frame = frames.get(frameIndex);
            this.applyTint(Color.WHITE, parentAlpha, batch);
            batch.draw(frame, x + centerX - (float) (dx * scale) - (float) frame.getRegionWidth() / 2.0F, y + centerY + (float) (dy * scale) - (float) frame.getRegionHeight() / 2.0F);
        }
    }

    /**
     * Gives the party marker colour for each vocation. Any value not listed gets white.
     */
    private Color classColor(CharacterClasses.VocationGroup.Vocation vocation) {
        Color color;
        switch (vocation) {
            case WARRIOR:
                color = Color.ORANGE;
                break;
            case MAGE:
                color = Color.PURPLE;
                break;
            case HUNTER:
                color = Color.CYAN;
                break;
            case ALCHEMIST:
                color = Color.GREEN;
                break;
            case BERSERKER:
                color = Color.RED;
                break;
            default:
                color = Color.WHITE;
        }

        return color;
    }

    private Image createMarkerImage(int contentId, MapOverlayProto.MarkerIcon.IconType iconType) {
        Assets resource = this.dataSource.getAssets();
        Image image;
        switch (iconType) {
            // Monster icons use the monster's frames. All other types use a single minimap hint
            // region with the same id.
            case MONSTER:
                image = FrameSelector.createFrameImage(resource.getMonsters().getFrames(contentId));
                break;
            default:
                image = new Image(resource.getMinimapHints().getRegion(contentId));
        }

        return image;
    }

    private Image buildTeleportActor(MapOverlayProto.MarkerPlacement placement) {
        Image actor = this.getTeleportImage(placement);
        this.placeActor(actor, placement.getPosition());
        return actor;
    }

    private Image buildObjectiveActor(HintProto.Hint objective) {
        Image actor = this.getObjectiveImage(objective);
        this.placeActor(actor, objective.getPosition());
        return actor;
    }

    /**
     * Builds a new label each time, with the text localised to the player's language. It is not
     * cached.
     */
    private Label buildHintLabel(CompassProto.Position worldPos, DialogueTextProto.DialogueText text) {
        String rendered = ItemNames.localize(this.player.getLanguage(), text);
        ShadowLabel label = new ShadowLabel(rendered, this.context.getSkin(), "small");
        this.placeActor(label, worldPos);
        return label;
    }

    private boolean isWithinBounds(Actor actor) {
        Rectangle rect = this.minimapBounds;
        this.tmpRect.set(actor.getX(), actor.getY(), actor.getWidth(), actor.getHeight());
        return rect.contains(this.tmpRect);
    }

    private boolean isInRange(int coord, int baseCoord) {
        int half = this.getSize() / 2 / this.zoom;
        // Inclusive on both ends. With base 100 and half 50, coordinates 50 to 150 pass.
        return coord >= baseCoord - half && coord <= baseCoord + half;
    }

    private boolean isVisibleHint(CompassProto.Position worldPos) {
        CompassProto.Position base = this.getBasePosition();
        CompassProto.Position pan = this.getOffset();
        // Taking the pan from the point is the same as testing the point against the view centre,
        // base plus pan.
        int relX = worldPos.getValueOne() - pan.getValueOne();
        int relY = worldPos.getValueTwo() - pan.getValueTwo();
        // The layer must equal the shown layer, base plus offset.
        return worldPos.getValueThree() == this.getCombinedLayer() && this.isInRange(relX, base.getValueOne()) && this.isInRange(relY, base.getValueTwo());
    }

    private void updateGuidingArrow() {
        // Stops without an arrow if no available stage or choice exists, or if the chosen position
        // is off the view.
        QuestProto.Stage2.Quest stage = QuestChecks.findFirstAvailable(this.dataSource.getData().getStorylines().getById(1), this.world);
        if (stage == null) {
            return;
        }

        // The choice is drawn again on every rebuild from the shared clock and random source. The
        // arrow cache is keyed by the choice, so each choice keeps its own actor.
        QuestProto.Stage2.Position choice = QuestChecks.pickRandomChoice(stage, this.world, this.clock, this.random);
        if (choice == null) {
            return;
        }

        CompassProto.Position arrivalSpec = choice.getPosition();
        if (!this.isVisibleHint(arrivalSpec)) {
            return;
        }

        RainbowAnimation arrow = this.getGuidingArrow(choice, stage);
        this.placeActor(arrow, arrivalSpec);
        if (this.isWithinBounds(arrow)) {
            this.addActor(arrow);
        }
    }

    private void rebuildMarkers() {
        // All children are removed first. Cached actors are added back only if they pass the
        // checks again.
        this.clearChildren();
        WorldProto.WorldConfig config = this.dataSource.getData().getWorlds().get(this.world.getSlotIndex());

        for (int i = 0; i < config.getActivityCount(); ++i) {
            this.addHintLabels(config.getActivity(i));
        }

        this.markers.clear();
        int centerX = this.getBasePosition().getValueOne() + this.getOffset().getValueOne();
        int minX = centerX - this.getSize() / 2 / this.zoom;
        int maxX = centerX + this.getSize() / 2 / this.zoom;
        // The index narrows the search only by X range and layer; collectTeleport then applies the
        // Y and layer check through isVisibleHint.
        Iterator iterator = this.spatialIndex.getInRange(minX, maxX, this.getCombinedLayer()).iterator();

        while (iterator.hasNext()) {
            MapOverlayProto.MarkerPlacement placement = (MapOverlayProto.MarkerPlacement) iterator.next();
            this.collectTeleport(placement, this.markers);
        }

        HintProto.HintList targets = this.player.getMinimapSavedHints();

        for (int i = 0; i < targets.getHintCount(); ++i) {
            this.collectObjective(targets.getHint(i), this.markers);
        }

        // Group images by texture to reduce texture switches while drawing
        this.markers.sort(this.markerComparator);
        // Children draw in the order they are added. Feature labels are at the bottom, then icons,
        // then the guiding arrow, and party markers and labels on top.
        iterator = this.markers.iterator();

        while (iterator.hasNext()) {
            Image actor = (Image) iterator.next();
            this.addActor(actor);
        }

        this.updateGuidingArrow();
        this.addPartyMarkers();
    }

    public void refresh() {
        this.rebuildMarkers();
    }

    public SortedRangeCache getHintGrid() {
        return this.spatialIndex;
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // Clamped at zero so the zero check in drawFlash stops the flash.
        this.flashTimer = Math.max(0.0F, this.flashTimer - delta);
    }

    @Override
    protected void drawBackground(Batch batch) {
        super.drawBackground(batch);
        float alpha = this.player.getDarkerColorsFactor();
        if (alpha != 0.0F) {
            // applyTint takes the smaller alpha, so the overlay opacity is 0.5 times the factor. A
            // factor of 1 gives a black square at 50% opacity over the map image.
            this.tintColor.set(Color.BLACK, 0.5F * alpha);
            this.applyTint(this.tintColor, alpha, batch);
            batch.draw(this.shapeRegion, this.getX(), this.getY(), (float) this.getSize(), (float) this.getSize());
        }
    }

    @Override
    protected void drawCenterMarker(Batch batch, float parentAlpha, float x, float y) {
        // Runs only while unlocked, because the base draw calls drawCenterMarker only then. The
        // target and flash are drawn over the centre marker.
        super.drawCenterMarker(batch, parentAlpha, x, y);
        this.drawTarget(batch, parentAlpha, x, y);
        this.drawFlash(batch, parentAlpha, x, y);
    }

    public void startFlash() {
        this.flashTimer = 0.5F;
    }

    @Override
    protected TextureRegion getCenterRegion() {
        // Vocation numbers start at 1 in this index. A value at or above the number of spot
        // regions falls back to the first region.
        int index = this.world.getPlayer().getVocation().getNumber() - 1;
        Array<TextureRegion> spots = this.getSpots();
        if (index >= spots.size) {
            index = 0;
        }

        return (TextureRegion) spots.get(index);
    }

    @Override
    public void panBy(float deltaX, float deltaY) {
        super.panBy(deltaX, deltaY);
        this.rebuildMarkers();
    }

    @Override
    public void setBasePosition(CompassProto.Position basePosition) {
        super.setBasePosition(basePosition);
        this.rebuildMarkers();
    }

    @Override
    public void setOffset(CompassProto.Position offset) {
        super.setOffset(offset);
        this.rebuildMarkers();
    }

    @Override
    public void setLayer(int layer) {
        super.setLayer(layer);
        this.rebuildMarkers();
    }

    @Override
    public void setZoom(int zoom) {
        super.setZoom(zoom);
        this.rebuildMarkers();
    }

    @Override
    public void setSize2(int value) {
        super.setSize2(value);
        // The bounds are updated before the rebuild, so the new actors are checked against the new
        // size.
        this.minimapBounds.set(0.0F, 0.0F, (float) value, (float) value);
        this.rebuildMarkers();
    }

    /**
     * Supplier targets for the tooltips. Each returns the value it was given when the actor was
     * created.
     */
    private static QuestProto.Stage2.Quest identityArrowSource(QuestProto.Stage2.Quest stage) throws Exception {
        return stage;
    }

    private static DescriptionSource teleportTarget(MapOverlayProto.MarkerIcon icon) throws Exception {
        return new DescriptionSource(icon);
    }

    private static DescriptionSource objectiveTarget(HintProto.Hint objective) throws Exception {
        return new DescriptionSource(objective);
    }
}
