/*
 * Shows an overlay list of up to fifty markers that pass a filter, sorted by a comparator, with
 * one pre-built row actor per slot. createActor builds the options button, the table and all fifty
 * rows once, and refresh relies on the tables it stores, so it must run first. Each refresh hides
 * the list outside GamePhase.NONE or when the player's setting is off, fades the table by
 * hoverTimer, and rebinds rows to the sorted markers. It rebuilds the table only when the set of
 * attached rows has to change. Input events on any row reset the timer to full opacity.
 */
package app.ui2;

import app.graphics.Atlas;

import app.dispatch.GamePhase;
import app.gameplay.BaseMarker;
import app.gameplay.EntryHolder;
import app.ui.BattleListItem;
import app.ui.BattleListOptions;
import app.ui.EntityComparator;
import app.ui.TargetFilter2;
import app.ui.base.ConfigBuilder;
import app.ui3.DialogFactory2;
import app.ui3.InteractiveClickListener;
import details.EntryDetailsPanel;
import widgets3.ChangeHandler;
import widgets3.SelectionAction;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Event;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;

public class BattleListPanel extends BaseOverlay {

  private final boolean compact;
  /**
   * Parallel to itemActors: addItem adds to both in the same call, so index i in each list belongs
   * to the same row.
   */
  private final Array<BattleListItem> itemPanes;
  private final Array<Actor> itemActors;
  private final EquipHandler detailsOpener;
  private final TargetFilter2 filter;
  private final EntityComparator comparator;
  /**
   * Scratch list reused by refresh: it is cleared, refilled and sorted on each call rather than
   * reallocated.
   */
  private final Array<BaseMarker> entries;
  private Table rootTable;
  private Table battleTable;
  /**
   * Opacity is min(1, hoverTimer), so values above 1 keep the list fully opaque for a while.
   * Starting from 5 with the alpha effect on, the list stays opaque for about 4 seconds, then
   * fades over 0.7 seconds to a floor of 0.3.
   */
  private float hoverTimer;

  public BattleListPanel(
      ConfigBuilder ctx,
      Stage parentStage,
      Stage overlayStage,
      boolean compact
  ) {
    super(ctx, parentStage, overlayStage);
    this.compact = compact;
    this.itemPanes = new Array<>();
    this.itemActors = new Array<>();
    this.detailsOpener = new EquipHandler(ctx.getPlatform(), ctx.getAssets(), ctx.getStageSource());
    this.filter = new TargetFilter2(ctx.getPlatform(), ctx.getSettings(), compact);
    this.comparator = new EntityComparator(ctx.getSettings());
    this.entries = new Array<>();
  }

  /**
   * Builds one row: its item, its actor, and a details panel that gets its selection from the
   * row's currently bound marker through resolveSelection.
   */
  private void addItem(Atlas atlas) {
    BattleListOptions options = new BattleListOptions().setCompact(compact);
    BattleListItem item = new BattleListItem(
        options,
        assets,
        state,
        atlas,
        player
    );
    itemPanes.add(item);
    Actor actor = item.build();
    actor.setName("targetPaneActor");

    EntryDetailsPanel details = new EntryDetailsPanel(
        state,
        assets,
        settings,
        player,
        () -> resolveSelection(item)
    );
    actor.addListener(new InteractiveClickListener() {
      @Override
      public void onClick() {
        // Only while the details panel is not shown
        if (details.getStage() == null) {
          detailsOpener.onItemSelected(item.getEntity());
        }
      }
    });
    // onHover returns false, so the event is not marked handled.
    actor.addListener(BattleListPanel.this::onHover);
    ChangeHandler handler = new ChangeHandler(
        details,
        action -> dispatchAction(details, action)
    );
    handler.setStage(overlayStage);
    actor.addListener(handler);
    itemActors.add(actor);
  }

  @Override
  protected Actor createActor() {
    Actor optionsButton = DialogFactory2.createIcon(assets, "icon_battle_list_options");
    optionsButton.setName("battleListOptionsButton");

    battleTable = new Table();
    battleTable.defaults().left();
    battleTable.setName("battleTable");

    // Compact lists align left and others align right; refresh applies the same rule to each row
    // it adds.
    int align = compact ? Align.left : Align.right;
    rootTable = new Table();
    // The negative bottom pad of 4 pulls the row below up under the options button.
    rootTable.add(optionsButton).padBottom(-4)
        .expandX().align(align).row();
    rootTable.add(battleTable);

    Atlas atlas = settings.getAssets().getFlags();
    // Fifty rows are built up front, and refresh stops binding at the same count, so the two
    // values must stay equal.
    for (int i = 0; i < 50; ++i) {
      addItem(atlas);
    }

    optionsButton.addListener(new InteractiveClickListener() {
      @Override
      public void onClick() {
        openOptions();
      }
    });

    return rootTable;
  }

  private boolean onHover(Event event) {
    // Input events keep the list fully visible
    if (event instanceof InputEvent) {
      // Same value that refresh uses when the alpha effect is off, so hovering restores full
      // opacity.
      hoverTimer = 5f;
    }
    return false;
  }

  /**
   * Returns null when the row has no bound marker, since buildSelection only wraps a non-null
   * entity.
   */
  private EntryHolder resolveSelection(BattleListItem item) throws Exception {
    return buildSelection(item);
  }

  private EntryHolder buildSelection(BattleListItem item) {
    BaseMarker entry = item.getEntity();
    if (entry == null) {
      return null;
    }
    return new EntryHolder(entry);
  }

  /**
   * Hands the callback's run method to the details panel's refresh.
   */
  private static void dispatchAction(EntryDetailsPanel inputHandler,
      SelectionAction.SelectionCallback entry) {
    inputHandler.refresh(entry::run);
  }

  /**
   * Replaces the current dialog with the options screen; the fully qualified name is needed
   * because that class shares this class's simple name.
   */
  private void openOptions() {
    app.screens2.BattleListPanel dialog =
        new app.screens2.BattleListPanel(context, compact);
    context.getDialogStack().replaceWith(dialog);
  }

  public void refresh() {
    // Shown only in GamePhase.NONE and when the player enabled this list variant; when hidden,
    // nothing below runs.
    rootTable.setVisible(state.getPhase() == GamePhase.NONE && player.isBattleListShown(compact));
    if (!rootTable.isVisible()) {
      return;
    }

    if (player.isBattleListAlphaEffectEnabled(compact)) {
      // The timer falls by the frame delta but never below 0.3. For example, at 1.0 with a delta
      // of 0.016 it becomes 0.984, and alpha follows it.
      hoverTimer = Math.max(0.3f, hoverTimer - Gdx.graphics.getDeltaTime());
    } else {
      hoverTimer = 5f;
    }
    battleTable.getColor().a = Math.min(1f, hoverTimer);

    // Collect and sort entries
    entries.clear();
    for (BaseMarker entry : state.getBaseMarkers().values()) {
      if (filter.accept(entry)) {
        entries.add(entry);
      }
    }
    entries.sort(comparator::compare);

    // Update items
    long currentTime = player.getBattleListFlags(compact);
    boolean dirty = false;
    int index = 0;
    for (BaseMarker e : entries) {
      itemPanes.get(index).bind(e, currentTime);
      // A row that is bound now but has no stage is not yet in the table, so the table must be
      // rebuilt.
      dirty |= itemActors.get(index).getStage() == null;
      ++index;
      if (index == 50) break;
    }
    // If the first unused row is still attached, the list has shrunk. For example, with 5 rows
    // shown before and 3 entries now, index is 3, row 3 still has a stage, and the table is
    // rebuilt. At index 50 this check is skipped.
    dirty |= index < itemActors.size && itemActors.get(index).getStage() != null;
    if (!dirty) return;

    // The rebuild attaches exactly the first index rows, in sorted order.
    battleTable.clearChildren();
    for (int i = 0; i < index; ++i) {
      battleTable.add(itemActors.get(i)).align(compact ? Align.left : Align.right).row();
    }
  }
}
