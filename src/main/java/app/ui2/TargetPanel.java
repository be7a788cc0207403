/*
 * Shows two compact entity cards, one for the entity at the time range's start mark (the target)
 * and one for the entity at its end mark (the friendly target). update first binds each card or
 * hides it when its entity is missing, then shows the whole row only when the game phase is NONE
 * and the player enables the target list. When the target card is hidden, the row is reversed.
 * Clicking a card selects its entity through EquipHandler, and a change handler opens an
 * EntryDetailsPanel on the overlay stage.
 */
package app.ui2;

import app.graphics.Atlas;

import app.ui.BattleListItem;
import app.ui.BattleListOptions;
import app.ui.base.ConfigBuilder;
import app.gameplay.BaseMarker;
import app.gameplay.EntryHolder;
import app.model.TimeRange;
import app.client.ConditionBits;
import app.cache.proto.EffectsProto.Effect;
import app.dispatch.GamePhase;
import app.ui3.InteractiveClickListener;
import details.EntryDetailsPanel;
import widgets3.ChangeHandler;
import widgets3.ActorStack;
import widgets3.SelectionAction;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.LongMap;

public class TargetPanel extends BaseOverlay {
    /**
     * Bit mask with every Effect.Type added, starting from 0, so the cards show all effect types.
     */
    private static final long ALL_EFFECT_TYPES =
            ConditionBits.addConditions(0, Effect.Type.values());

    private BattleListItem targetPanel;
    private BattleListItem friendlyTargetPanel;
    private ActorStack reversibleRow;
    private Table mainTable;
    private Actor targetActor;
    private Actor friendlyTargetActor;
    private final EquipHandler equipHandler;

    public TargetPanel(ConfigBuilder builder, Stage gameStage, Stage hudStage) {
        super(builder, gameStage, hudStage);
        equipHandler = new EquipHandler(builder.getPlatform(), builder.getAssets(),
                builder.getStageSource());
    }

    private void bindPanel(BattleListItem battleItem, Actor actor) {
        EntryDetailsPanel info = new EntryDetailsPanel(state, assets, settings, player,
                () -> toModelOrThrow(battleItem));
        actor.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                // A click selects the entity only while its details panel is not on a stage, so a
                // click that opens the details does not also select.
                if (info.getStage() == null) {
                    equipHandler.onItemSelected(battleItem.getEntity());
                }
            }
        });
        // The change handler shows the details panel on the overlay stage and refreshes it through
        // the selection callback.
        ChangeHandler changeHandler = new ChangeHandler(info, s -> bindSelection(info, s));
        changeHandler.setStage(overlayStage);
        actor.addListener(changeHandler);
    }

    private EntryHolder toModel(BattleListItem battleListItem) {
        BaseMarker entry = battleListItem.getEntity();
        // Returns null when the card has no entity bound, so the details panel can receive null.
        if (entry == null) {
            return null;
        }
        return new EntryHolder(entry);
    }

    /**
     * Wraps toModel in a method that declares Exception, matching the supplier form passed to
     * EntryDetailsPanel.
     */
    private EntryHolder toModelOrThrow(BattleListItem battleListItem)
            throws Exception {
        return toModel(battleListItem);
    }

    private static void bindSelection(EntryDetailsPanel info,
            SelectionAction.SelectionCallback selection) {
        info.refresh(selection::run);
    }

    @Override
    protected Actor createActor() {
        Atlas atlas = settings.getAssets().getFlags();
        BattleListOptions targetListOptions = new BattleListOptions()
                .setCompact(true)
                .setShowFlags(true);
        targetPanel = new BattleListItem(targetListOptions, assets, state, atlas, player);
        BattleListOptions friendlyTargetListOptions = new BattleListOptions()
                .setCompact(true)
                .setShowFlags(true);
        friendlyTargetPanel = new BattleListItem(friendlyTargetListOptions, assets, state, atlas, player);
        targetActor = targetPanel.build();
        targetActor.setName("targetActor");
        friendlyTargetActor = friendlyTargetPanel.build();
        friendlyTargetActor.setName("friendlyTargetActor");
        reversibleRow = new ActorStack()
                .setSpacing(4)
                .append(targetActor)
                .append(friendlyTargetActor);
        reversibleRow.columnLeft();
        mainTable = new Table();
        // Every row added later gets these defaults: expands in X, left-aligned, spanning two
        // columns, with 4 px top padding.
        mainTable.defaults().expandX().left().colspan(2).padTop(4);
        mainTable.setName("mainTable");
        bindPanel(targetPanel, targetActor);
        bindPanel(friendlyTargetPanel, friendlyTargetActor);
        return mainTable;
    }

    private void updateVisibility() {
        mainTable.setVisible(state.getPhase() == GamePhase.NONE && player.isShowTargetList());
        // The row is added only when the table becomes visible and is empty, and removed when it
        // becomes hidden. This keeps a single copy, with no layout work while hidden.
        if (mainTable.isVisible() && mainTable.getChildren().isEmpty()) {
            mainTable.add(reversibleRow);
        } else if (!mainTable.isVisible() && !mainTable.getChildren().isEmpty()) {
            mainTable.clearChildren();
        }
    }

    private void updateReverse() {
        // With no target shown, the row is reversed so the friendly card moves into the first
        // position.
        boolean reverse = !targetActor.isVisible();
        if (reversibleRow.getReverse() != reverse) {
            reversibleRow.reverse(reverse);
            reversibleRow.invalidate();
        }
    }

    private void refresh() {
        TimeRange range = state.getTimeRange();
        LongMap<BaseMarker> entryMap = state.getBaseMarkers();
        // Marks with no entry in the map, such as -1, give null here and hide the card.
        BaseMarker targetEntry = entryMap.get(range.getStartMark());
        targetActor.setVisible(targetEntry != null);
        if (targetEntry != null) {
            targetPanel.bind(targetEntry, ALL_EFFECT_TYPES);
        }
        BaseMarker targetFriendlyEntry = entryMap.get(range.getEndMark());
        friendlyTargetActor.setVisible(targetFriendlyEntry != null);
        if (targetFriendlyEntry != null) {
            friendlyTargetPanel.bind(targetFriendlyEntry, ALL_EFFECT_TYPES);
        }
        updateReverse();
    }

    public void update() {
        // Cards are bound and their visibility set before the table's own visibility is decided.
        refresh();
        updateVisibility();
    }
}
