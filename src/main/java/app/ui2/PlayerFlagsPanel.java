/*
 * Shows the player's status bars, worn item slots and a row of condition badges, each badge an
 * icon with a label stacked over it. refresh drives everything: bars and worn slots update, then
 * refreshFlags either ticks the existing badges or rebuilds all of them from
 * ConditionBits.ALL_CONDITIONS. A rebuild happens when the world's countdown map or the
 * smaller-flags setting has changed. createActor must run before refresh, because it creates every
 * table and widget that path uses.
 */
package app.ui2;

import app.cache.proto.EffectsProto.Effect.Type;

import app.client.ButtonBindings;
import app.client.ConditionBits;

import app.common3.InterfaceProto;

import app.dispatch.GamePhase;

import app.gameplay.CountdownTimer;

import app.ui.GestureHints;
import app.ui.IconSize;
import app.ui.SicknessGate;
import app.ui.StatusBadge;
import app.ui.StatusBars;
import app.ui.TouchUtils;

import app.ui.base.ConfigBuilder;

import app.ui3.HighlightContainer;

import details.DetailsTooltips;
import details.FlagTable;

import widgets3.ChangeHandler;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Value;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.OrderedMap;

public class PlayerFlagsPanel extends BaseOverlay {

    private Table flagsTable;
    private Table flagsLabelsTable;
    private HighlightContainer<com.badlogic.gdx.scenes.scene2d.Actor> flagsContainer;
    private WornItemsPanel wornSlots;
    /**
     * Smaller-flags setting the current badges were built with; compared with the player's setting
     * to detect a size change.
     */
    private boolean lastFlagState;
    private StatusBars flagRenderer;
    private Table rootTable;

    /**
     * Separate copy of the countdown map taken at the last rebuild, so later changes to the
     * world's map show up as inequality.
     */
    private final ObjectMap<Type, CountdownTimer> lastZones = new OrderedMap<>();
    /**
     * Badges currently shown, refreshed in place on calls that do not rebuild.
     */
    private final Array<StatusBadge> entries = new Array<>();

    public PlayerFlagsPanel(ConfigBuilder config, Stage gameStage, Stage overlayStage) {
        super(config, gameStage, overlayStage);
    }

    /**
     * Adds nothing for a type without a countdown or one SicknessGate rejects. Otherwise it puts
     * the icon and its label into the two stacked tables in the same order, so the rows line up,
     * and attaches a tooltip on the overlay stage that reads the same timer.
     */
    private void addZoneEntry(Type type) {
        CountdownTimer timer = state.getCountdowns().get(type);

        if (timer == null || !SicknessGate.canApply(type, state)) return;

        // lastFlagState is assigned before the rebuild loop, so it already holds the current
        // setting here.
        IconSize size = lastFlagState ? IconSize.SMALL : IconSize.NORMAL;

        StatusBadge badge = new StatusBadge(timer, assets, settings.getAssets().getFlags());

        Actor icon = badge.buildIcon(size);
        entries.add(badge);
        flagsTable.add(icon);
        flagsLabelsTable.add(badge.buildBadge(size));

        badge.refresh();

        ChangeHandler tooltip = DetailsTooltips.plainTooltip(
                new FlagTable(state, assets, settings, player, () -> unwrap(timer))
        );
        tooltip.setStage(overlayStage);
        icon.addListener(tooltip);
    }

    private static CountdownTimer unwrap(CountdownTimer timer) throws Exception {
        return timer;
    }

    private void refreshFlags() {
        InterfaceProto.Effect.EffectKind button = state.getButtonEffects().get(InterfaceProto.ButtonList.ButtonId.PLAYER_FLAGS_ID);
        if (button != null) {
            flagsContainer.setMode(button);
        }

        // Taps on the badges are accepted only while a highlight mode other than UNKNOWN is set or
        // the player chose to show flag details.
        boolean visible = flagsContainer.getMode() != InterfaceProto.Effect.EffectKind.UNKNOWN || player.isShowFlagDetails();
        TouchUtils.setTouchableState(flagsContainer, visible);

        for (StatusBadge entry : entries) {
            entry.refresh();
        }

        ObjectMap<Type, CountdownTimer> zones = state.getCountdowns();

        boolean smaller = player.isRenderSmallerFlags();
        // Example: with the same countdown entries and an unchanged setting, the call returns here
        // after the badges ticked; adding one condition makes the maps unequal and leads to a full
        // rebuild.
        if (lastZones.equals(zones) && smaller == lastFlagState) return;

        // Read before clearing, so the hold hint below fires only on the change from no protection
        // zone to protection zone, on the first icon.
        boolean ready = lastZones.containsKey(Type.PROTECTION_ZONE);

        lastZones.clear();
        flagsTable.clear();
        flagsLabelsTable.clear();
        entries.clear();

        lastZones.putAll(zones);

        lastFlagState = smaller;

        for (Type type : ConditionBits.ALL_CONDITIONS) {
            addZoneEntry(type);
        }

        boolean nowProtection = lastZones.containsKey(Type.PROTECTION_ZONE);
        if (!ready && nowProtection) {
            GestureHints.showHold(flagsTable.getChild(0), assets, player);
        }
    }

    /**
     * Only switches the root on, when a highlight effect exists for the flags button or the phase
     * is NONE; the initial visibility is set in createActor.
     */
    private void updateVisibility() {
        InterfaceProto.Effect.EffectKind button = state.getButtonEffects().get(InterfaceProto.ButtonList.ButtonId.PLAYER_FLAGS_ID);
        if (button != null || state.getPhase() == GamePhase.NONE) {
            rootTable.setVisible(true);
        }
    }

    @Override
    protected Actor createActor() {
        this.flagRenderer = new StatusBars(state, assets, player);

        flagsTable = new Table();
        flagsTable.setName("playerFlagsTable");

        flagsLabelsTable = new Table();
        flagsLabelsTable.setName("playerFlagsLabelsTable");
        // The labels lie above the icons in the stack; disabling their touch lets taps and
        // tooltips reach the icons underneath.
        TouchUtils.disable(flagsLabelsTable);

        this.flagsContainer = new HighlightContainer<>(assets);
        this.flagsContainer.setActor(new Stack(flagsTable, flagsLabelsTable));
        this.flagsContainer.setName("playerFlagsAnimatedContainer");

        this.wornSlots = new WornItemsPanel(state, assets);
        this.wornSlots.setName("wornSlotsGroup");

        Table middleTable = new Table();
        middleTable.defaults().left();
        middleTable.add(flagsContainer).row();

        Table barGroup = flagRenderer.build();
        this.rootTable = new Table();
        // Bars keep their preferred size in the first column, worn slots sit to their right, and
        // the flags row spans both columns below.
        this.rootTable.add(barGroup).width(barGroup.getPrefWidth()).height(Value.prefHeight);
        this.rootTable.add(wornSlots).left().top().pad(4).expandX().row();
        this.rootTable.add(middleTable).expandX().left().colspan(2).padTop(4);
        this.rootTable.setVisible(state.getPhase() == GamePhase.NONE);

        TouchUtils.disable(barGroup);

        flagsContainer.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Tapping the flags clears the player's binding for this button before normal
                // click handling runs.
                ButtonBindings.unbind(state, player, InterfaceProto.ButtonList.ButtonId.PLAYER_FLAGS_ID);
                return super.touchDown(event, x, y, pointer, button);
            }
        });

        return rootTable;
    }

    public void refresh() {
        flagRenderer.update();
        wornSlots.refresh();
        refreshFlags();
        updateVisibility();
    }
}
