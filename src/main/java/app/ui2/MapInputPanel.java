package app.ui2;

import app.action.DialogueTextProto;
import app.gameplay.BaseMarker;
import app.gameplay.EntryHolder;
import app.gameplay.PanelState;
import app.messages2.CompassProto;
import app.proto3.MetricsProto;
import app.proto3.UpgradeProto;
import app.render.ViewportManager;
import app.ui.EntityPicker;
import app.ui.base.ConfigBuilder;
import details.DetailsTooltips;
import details.EntryDetailsPanel;
import details.ItemDetailsListener;
import pathing.MoveSegment;
import pathing.SegmentSums;
import widgets3.ChangeHandler;
import widgets3.SelectionAction;
import level.Level;
import level.MapTile;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.viewport.Viewport;

public class MapInputPanel extends BaseOverlay {

  // Dependencies
  private final ViewportManager viewport;
  protected final EntityPicker pathFinder;

  // State
  private Table rootTable;
  private BaseMarker pickedTarget;
  protected PanelState moveTarget;
  private UpgradeProto.Entry selectedEntity;

  protected EntryDetailsPanel inputHandler;

  public MapInputPanel(
      ConfigBuilder ctx,
      Stage stage,
      Stage overlayStage,
      ViewportManager viewport
  ) {
    super(ctx, stage, overlayStage);
    this.viewport = viewport;
    this.pathFinder = new EntityPicker(state, settings, viewport, player);
  }

  @Override
  protected Actor createActor() {
    rootTable = new Table();
    rootTable.setFillParent(true);
    rootTable.setTouchable(Touchable.enabled);
    addInputListeners();
    return rootTable;
  }

  private void addInputListeners() {

    inputHandler = new EntryDetailsPanel(
        state,
        assets,
        settings,
        player,
        this::buildSelection
    );

    // Picks the touched tile before the default touch handling
    ChangeHandler handler = new ChangeHandler(
        inputHandler,
        this::dispatchAction
    ) {
      @Override
      public void touchDown(InputEvent event, float rx, float ry, int pointer, int button) {
        // The target is picked before super.touchDown so the details panel builds its selection
        // from the tile just touched, not the previous one.
        handleTouchDown(rx, ry);
        super.touchDown(event, rx, ry, pointer, button);
      }

      @Override
      public void touchUp(InputEvent event, float rx, float ry, int pointer, int button) {
        handleTouchUp(rx, ry);
        super.touchUp(event, rx, ry, pointer, button);
      }
    };
    handler.setStage(overlayStage);
    rootTable.addListener(handler);

    // Tooltip hover
    ItemDetailsListener tooltipListener = new ItemDetailsListener(
        assets,
        player,
        settings,
        this::getSelectedEntity
    );
    ChangeHandler tooltipHandler = DetailsTooltips.delayedTooltip(tooltipListener);
    tooltipHandler.setStage(overlayStage);
    rootTable.addListener(tooltipHandler);
  }

  /** Build selection from current picked targets, or null when nothing is picked. */
  private EntryHolder buildSelection() {
    BaseMarker entry = pickedTarget;
    PanelState panelState = moveTarget;
    UpgradeProto.Entry mergedState = selectedEntity;
    // Null tells the details panel that nothing is selected, so an empty holder is never built.
    if (entry == null && panelState == null && mergedState == null) {
      return null;
    }
    return new EntryHolder(entry, panelState, mergedState);
  }

  /** Dispatch action to the callback. */
  private void dispatchAction(SelectionAction.SelectionCallback entry) {
    inputHandler.refresh(entry::run);
  }

  // getters
  private UpgradeProto.Entry getSelectedEntity() throws Exception {
    return selectedEntity;
  }

  /**
   * Converts a world position to tile coordinates, accounting for the segment offset.
   *
   * @param clickPosition The click position in world coordinates
   * @return The resolved tile position in game coordinates
   */
  protected CompassProto.Position toTileCoords(Vector2 clickPosition) {
    // The summed move-segment deltas shift the click by the source's in-progress movement, so the
    // tile lines up with where the map is drawn this frame.
    MoveSegment.MoveSegmentArray segmentArray = state.getMoveSegments().get(state.getPlayerId());
    float totalDeltaX = SegmentSums.sumDeltaX(segmentArray);
    float totalDeltaY = SegmentSums.sumDeltaY(segmentArray);

    Vector2 adjustedPosition = new Vector2(clickPosition);
    adjustedPosition.x += totalDeltaX;
    adjustedPosition.y += totalDeltaY;

    // Tiles are 32 world units square and the viewport half size is subtracted so the result is
    // relative to the player's cell; e.g. x 100 gives 3, and with halfWidth 10 that is -7. The int
    // cast truncates toward zero, so small negative positions land on tile 0 rather than -1.
    final int relativeTileX =
        (int) (adjustedPosition.x / 32) - viewport.halfWidth();
    final int relativeTileY =
        (int) (adjustedPosition.y / 32) - viewport.halfHeight();
    final CompassProto.Position cell = state.getPosition();

    return cell.toBuilder()
        .setValueOne(cell.getValueOne() + relativeTileX)
        .setValueTwo(cell.getValueTwo() + relativeTileY)
        .build();
  }

  protected void handleTouchUp(float x, float y) {

  }

  /**
   * Converts root table coordinates to world coordinates.
   *
   * @param rx Relative x position within the root table
   * @param ry Relative y position within the root table
   * @return The position in world coordinates
   */
  protected Vector2 screenToWorld(float rx, float ry) {
    Vector2 stageCoord = new Vector2(rx, ry);

    // Root table coordinates to screen coordinates
    rootTable.getStage().getViewport().project(stageCoord);

    // Save the camera position, since apply(true) re-centers the camera
    Viewport viewport = this.viewport.getViewport();
    Vector3 cam = viewport.getCamera().position;
    float savedX = cam.x;
    float savedY = cam.y;

    // apply(true) re-centers the camera, so its x and y are saved first and restored afterwards;
    // without that the render camera would jump on every touch.
    viewport.apply(true);

    // Screen coordinates to world coordinates
    viewport.unproject(stageCoord);

    // Remove the render offset
    stageCoord.sub(this.viewport.getOffset());

    // Restore the camera position
    cam.x = savedX;
    cam.y = savedY;
    viewport.getCamera().update();

    // Make the position relative to the camera's view
    stageCoord.add(savedX - viewport.getWorldWidth() / 2, -(savedY - viewport.getWorldHeight() / 2));

    return stageCoord;
  }

  /** The description of the topmost tile set in the stack (the default text when all are empty). */
  private DialogueTextProto.DialogueText describeTile(app.messages2.TileLayerProto.TileLayers layers) {
    int[] ids = {layers.getRoofTileId(), layers.getCeilingTileId(), layers.getMaskTileId(),
        layers.getBorderTileId(), layers.getGroundTileId()};
    for (int id : ids) {
      if (id != 0) return settings.getData().getTiles().getTile(id).getDescription();
    }
    return DialogueTextProto.DialogueText.getDefaultInstance();
  }

  /**
   * Handle touch down event. Picks up the target under the touched position.
   */
  protected void handleTouchDown(float rx, float ry) {
    Vector2 worldCoord = screenToWorld(rx, ry);
    CompassProto.Position tileCoord = toTileCoords(worldCoord);

    // findEntityAt gets both the raw world point and the tile, so it can hit-test entities that
    // sit between tiles.
    pickedTarget = pathFinder.findEntityAt(worldCoord.x, worldCoord.y, tileCoord);

    MapTile rawTile = settings.getData().getMaps().get(state.getSlotIndex());
    Level level = new Level(rawTile, state.timeScale());
    // A missing layer falls back to the default instance, so moveTarget never holds a null layer.
    DialogueTextProto.DialogueText layer = describeTile(level.layersOf(tileCoord));
    moveTarget = PanelState.create()
        .setCell(tileCoord)
        .setTile(level.layersOf(tileCoord))
        .setLayer(layer);

    MetricsProto.PageBatch pageBatch = state.getPageBatches().get(tileCoord);
    // Only the first page of a batch is used; a tile with no batch clears any earlier selection.
    selectedEntity = pageBatch == null ? null : pageBatch.getPages(0);
  }

  public void refresh() {
  }
}
