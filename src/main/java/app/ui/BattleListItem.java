/*
 * Shows one battle-list entry: a health bar with a tinted overlay, an entity icon and a name label
 * are stacked together, and a row of condition icons sits beside them. build() creates every actor
 * and must run before bind(), because bind() writes straight into those fields. Each bind()
 * refreshes the entry from a marker. A marker instance it has not seen gets a full refresh with
 * the name and a health snapshot, while the same instance gets a lighter refresh. The condition
 * row is rebuilt only when its inputs change.
 */
package app.ui;

import app.cache.proto.EffectsProto;
import app.client.CombatFormulas;
import app.client.ConditionBits;
import app.client.PlayerSettings;
import app.dispatch.GameWorld;
import app.gameplay.BaseMarker;
import app.gameplay.CreatureEntry;
import app.graphics.Atlas;
import app.model.TimeRange;
import app.resources4.ResourceManager;
import app.ui.animation.PulseHighlight;
import app.ui.animation.ValueLabelAnimator;
import app.ui3.RoundProgressBar;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

public class BattleListItem {
  private final GameWorld        state;
  private final Atlas           atlas;
  private final BattleListOptions options;
  private final ResourceManager skinProvider;
  private final PlayerSettings    strings;
  private Image              iconImage;
  private Image              overlayImage;
  private RoundProgressBar   healthBar;
  private Label              nameLabel;
  private Table              targetFlagsTable;
  /**
   * The last marker passed to bind(); it is compared by reference to choose between a full and a
   * light refresh.
   */
  private BaseMarker       entity;
  /**
   * lastFlags, lastTinyMode and entityId hold the inputs of the last condition-row rebuild.
   * entityId stores the marker's deadline value, not an id.
   */
  private long               lastFlags;
  private boolean            lastTinyMode;
  private ValueLabelAnimator healthPresenter;
  private long               entityId;

  public BattleListItem(BattleListOptions o, ResourceManager r, GameWorld g, Atlas a, PlayerSettings s) {
    this.options       = o;
    this.skinProvider  = r;
    this.state         = g;
    this.atlas         = a;
    this.strings       = s;
  }

  /**
   * Returns the health bar fill from 0 upward. A creature that is not a favorite always shows a
   * full bar (1). Every other marker gets its level divided by its enemy power, for example level
   * 30 against power 120 gives 0.25.
   */
  private float healthFraction(BaseMarker m) {
    if (m instanceof CreatureEntry && !(((CreatureEntry) m).isFavorite())) {
      return 1f;
    }

    return (float) m.getLevel() / CombatFormulas.getEnemyPower(m);
  }

  private Stack buildTargetStack(RoundProgressBar healthBar, Image llf, Label monsterLabel, Image monsterIcon) {
    final Table iconTable =
      new Table();
    iconTable.add(monsterIcon)
             .left()
             .expandX();

    final Table labelTable =
      new Table();
    labelTable.add(monsterLabel)
              .padBottom(1)
              .padLeft(4)
              .padRight(4)
              .width(133);

    final Stack stack =
      new Stack(healthBar, llf, iconTable, labelTable);

    return stack;
  }

  /**
   * True when this marker's creation value equals the world's start or end mark. These are the
   * same two marks that EntityVisuals colors red and cyan, and they decide whether the overlay
   * shows.
   */
  private boolean isFlagged(BaseMarker m) {
    final TimeRange t = state.getTimeRange();
    final long st = t.getStartMark();
    final long et = t.getEndMark();
    return st == m.getCreatedAt() || et == m.getCreatedAt();
  }

  /**
   * Light refresh for the same marker instance: bar, tint, colors, overlay and icon are updated
   * and the health presenter animates via update(), but the name text is left as it was.
   */
  private void updateView(BaseMarker m) {
    final float as = healthFraction(m);
    healthBar.setValue(as);
    healthBar.setTint(CombatFormulas.getRatioColor(as));
    final Color color = EntityVisuals.getColor(m, state);
    nameLabel.setColor(color);
    overlayImage.setColor(color);
    overlayImage.setVisible(isFlagged(m));
    iconImage.setDrawable(EntityVisuals.getIconDrawable(m, state, skinProvider.getSkin()));
    healthPresenter.update();
  }

  /**
   * Full refresh for a newly bound marker. It also sets the name in the player's language and
   * calls snapshot() rather than update(), so the health presenter starts from the new marker's
   * values.
   */
  private void fullUpdate(BaseMarker m) {
    final float as = healthFraction(m);
    healthBar.setValue(as);
    healthBar.setTint(CombatFormulas.getRatioColor(as));
    final Color color = EntityVisuals.getColor(m, state);
    nameLabel.setColor(color);
    overlayImage.setColor(color);
    nameLabel.setText(m.getLabel(strings.getLanguage()));
    overlayImage.setVisible(isFlagged(m));
    iconImage.setDrawable(EntityVisuals.getIconDrawable(m, state, skinProvider.getSkin()));
    healthPresenter.snapshot();
  }

  /**
   * Creates the entry's actors, keeps them in fields for bind() to update, and returns the outer
   * table that holds the flags row and the target stack.
   */
  public Actor build() {
    final Skin skin = skinProvider.getSkin();

    nameLabel =
      new Label("", skin, "tiny");
    nameLabel.setName("nameLabel");
    nameLabel.setEllipsis(true);
    nameLabel.setAlignment(Align.center);

    healthBar =
      new RoundProgressBar(skin, "smallHorizontalWhite");
    healthBar.setName("healthProgressBar");
    // The presenter gets the same bar and label instances that updateView and fullUpdate modify.
    healthPresenter = new PulseHighlight(strings, healthBar, nameLabel);

    overlayImage =
      new Image(skin.getPatch("progress_bar_overlay_dense"));
    overlayImage.setName("overlayImage");

    targetFlagsTable =
      new Table();
    targetFlagsTable.setTouchable(Touchable.disabled);
    targetFlagsTable.setName("targetFlagsTable");

    iconImage =
      new Image();
    iconImage.setName("iconImage");

    // Stack children draw in the order given: bar first, then overlay, icon and label on top. The
    // label is fixed at 133 wide to match the 133-wide cell below.
    Stack targetIcons = buildTargetStack(healthBar, overlayImage, nameLabel, iconImage);

    Table targetTable =
      new Table();

    // In normal mode the flags row is added before the stack, so it sits on its left,
    // right-aligned with half a small icon of padding. Compact mode adds it after the stack
    // instead.
    if (!options.isCompact()) {
      targetTable.add(targetFlagsTable)
                 .right()
                 .padRight(IconSize.SMALL.getSize() / 2f);
    }

    targetTable.add(targetIcons)
               .left()
               .width(133);

    if (options.isCompact()) {
      targetTable.add(targetFlagsTable).left();
    }

    return targetTable;
  }

  public BaseMarker getEntity() {
    return entity;
  }

  /**
   * Needs build() to have run first. A different marker instance triggers fullUpdate; the same
   * instance triggers updateView.
   */
  public void bind(BaseMarker entity, long effects) {
    final boolean isChanged = entity != this.entity;
    this.entity = entity;

    if(isChanged) {
      fullUpdate(entity);
    }
    else {
      updateView(entity);
    }

    // The flags row is rebuilt only if the deadline, the effect bits or the small-flags setting
    // changed since the last rebuild. On a first bind with deadline 0, effects 0 and small flags
    // off, the rebuild is skipped, which leaves the table empty, just as a rebuild would.
    if (entityId != entity.getDeadline()
        || lastFlags != effects
        || lastTinyMode != strings.isRenderSmallerFlags()) {
      entityId = entity.getDeadline();
      lastFlags = effects;
      lastTinyMode = strings.isRenderSmallerFlags();

      targetFlagsTable.clear();

      IconSize tinySize;
      if (strings.isRenderSmallerFlags()) {
        tinySize = IconSize.TINY;
      } else {
        tinySize = IconSize.SMALL;
      }

      // The gap becomes a negative right pad, so each icon overlaps the next: by 2 when flags are
      // shown, otherwise by half the icon's size.
      float gapSize;
      if (options.isShowFlags()) {
        gapSize = 2;
      } else {
        gapSize = tinySize.getSize() / 2f;
      }

      // A condition gets an icon only if its bit is set in both the deadline value and the effects
      // value. Icons follow the order of ALL_CONDITIONS.
      for (EffectsProto.Effect.Type type : ConditionBits.ALL_CONDITIONS) {
        if (!ConditionBits.hasCondition(entityId, type)) {
          continue;
        }

        if (!ConditionBits.hasCondition(effects, type)) {
          continue;
        }

        Actor condImg = SizedImageActors.createSizedImage(atlas, type.getNumber(), tinySize);

        targetFlagsTable.add(condImg).padRight(-gapSize);

      }
    }
  }
}
