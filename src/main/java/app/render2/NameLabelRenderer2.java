/*
 * Draws small 8x8 icons beside the labels of players and raid markers, and draws nothing at all in
 * crowded mode. Every icon goes through drawLabelIcon, which lays out and measures the entity,
 * tints the batch with a colour and the fade-animation alpha, and picks an animation frame. For
 * players, the premium, title, party, newcomer and ranking icons are placed in that order. Each
 * helper returns whether it drew, so the next one moves 8 pixels right only after a drawn icon; a
 * name icon follows. Raid markers get a monster-type icon and a difficulty icon.
 */
package app.render2;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

import app.graphics.Atlas;
import app.client.ColorResolver;
import app.client.CreatureDrawUtil;
import app.client.EffectType;
import app.client.EnergyLabels;
import app.common3.AmbientProto.Ambient.Theme;
import app.dispatch.GameWorld;
import app.gameplay.BaseMarker;
import app.gameplay.PlayerEntry;
import app.gameplay.RaidMarker;
import app.gameplay.ScaleFadeAnimation;
import app.messages2.MonsterProto.Monster.MonsterType;
import app.model.IdSnapshot;
import app.proto3.CreatureProto.Attitude.AttitudeType;
import app.proto3.CreatureProto.GuildInfo;
import app.proto3.CreatureProto.GuildInfo.RewardType;
import app.render.DrawUtils;
import app.render.RenderContext;
import app.render.ViewportManager;
import texture.Bounds;

public class NameLabelRenderer2 extends BaseRenderer {
    /**
     * Scratch objects overwritten on every drawLabelIcon call.
     */
    private final Bounds nameOffset;
    private final Vector2 labelPosition;
    private final ColorResolver textLayout;

    public NameLabelRenderer2(RenderContext context) {
        super(context);
        this.nameOffset = new Bounds();
        this.labelPosition = new Vector2();
        this.textLayout = new ColorResolver();
    }

    /**
     * With right set, x is the label position plus the measured width plus 1 plus offsetX; for
     * example, width 30 and offsetX 16 give x + 47. Without it, offsetX is taken from the label
     * position itself. Alpha is the fade progress, or 1 with no animation.
     */
    private void drawLabelIcon(BaseMarker entity, float offsetX, Color color, EffectType type, boolean right) {
        Atlas atlas = context.getAssets().getAssets().getOthers();
        Array<TextureRegion> frames = atlas.getFrames(type.getLabel());

        ScaleFadeAnimation animation = context.getWorld().getScaleFadeAnimations().get(entity.getCreatedAt());
        float scale = animation == null ? 1.0F : animation.getProgress();

        GameWorld state = context.getWorld();
        ViewportManager manager = context.getCamera();

        CreatureDrawUtil.layoutCreature(entity, state, context.getAssets(), manager, labelPosition);
        CreatureDrawUtil.measure(entity, context.getAssets(), nameOffset);

        context.getBatch().setColor(color.r, color.g, color.b, scale);

        TextureRegion icon = frames.get(animationFrame(entity, frames.size, state.getElapsed()));
        float right2 = right ? nameOffset.getWidth() + 1.0F : 0.0F;
        float x = labelPosition.x + right2 + offsetX;
        float y = labelPosition.y - DrawUtils.getVerticalOffset();

        drawRegion(icon, x, y, 8.0F, 8.0F);
    }

    private void drawWhiteIcon(BaseMarker entity, float offsetX, EffectType type) {
        drawLabelIcon(entity, offsetX, Color.WHITE, type, true);
    }

    /**
     * Returns false for Theme.NONE so the caller does not advance the offset.
     */
    private boolean drawRankIcon(BaseMarker entity, Theme theme, float offsetX) {
        if (theme == Theme.NONE) {
            return false;
        }
        drawWhiteIcon(entity, offsetX, EnergyLabels.getEnergyIcon(theme));
        return true;
    }

    private boolean drawTypeIcon(PlayerEntry player, float offsetX) {
        EffectType type = newcomerIcon(player.getType());
        if (type == null) {
            return false;
        }
        drawWhiteIcon(player, offsetX, type);
        return true;
    }

    /**
     * The difficulty icon moves over by 8 only when a monster-type icon was drawn.
     */
    private void drawMonsterLabels(RaidMarker monster) {
        EffectType icon = monsterIcon(monster.getOwnerTeam());
        float offsetX = 0.0F;

        if (icon != null) {
            drawWhiteIcon(monster, 0.0F, icon);
            offsetX += 8.0F;
        }

        drawRankIcon(monster, monster.getDifficulty(), offsetX);
    }

    private boolean drawPartyIcon(PlayerEntry player, float offsetX) {
        IdSnapshot snapshot = context.getWorld().getTrackedPositions();
        // The local player counts as in a party when any ids are tracked at all; other players
        // count only when their own id is tracked.
        boolean isInMyParty = player == context.getWorld().getPlayer() ?
                !snapshot.getIds().isEmpty() : snapshot.getIds().contains(player.getCreatedAt());

        if (isInMyParty) {
            drawWhiteIcon(player, offsetX, EffectType.PARTY);
            return true;
        }
        return false;
    }

    /**
     * For example, a player with only premium and party icons gets premium at 0, party at 8 and
     * any ranking icon at 16.
     */
    private void drawPlayerLabels(PlayerEntry player) {
        float offsetX = 0.0F;

        if (drawPremiumIcon(player)) {
            offsetX += 8.0F;
        }

        if (drawRankIcon(player, player.getTitle(), offsetX)) {
            offsetX += 8.0F;
        }

        if (drawPartyIcon(player, offsetX)) {
            offsetX += 8.0F;
        }

        if (drawTypeIcon(player, offsetX)) {
            offsetX += 8.0F;
        }

        drawRankingIcon(player, offsetX);
        drawNameText(player);
    }

    /**
     * The premium icon is always placed at offset 0, since it comes first.
     */
    private boolean drawPremiumIcon(PlayerEntry player) {
        if (!player.hasSlot()) {
            return false;
        }

        switch (player.getSlot()) {
            case DEFAULT:
                drawWhiteIcon(player, 0.0F, EffectType.DEFAULT_PREMIUM);
                break;
            case BRONZE:
                drawWhiteIcon(player, 0.0F, EffectType.BRONZE_PREMIUM);
                break;
            case GOLD:
                drawWhiteIcon(player, 0.0F, EffectType.GOLD_PREMIUM);
                break;
        }

        return true;
    }

    private void drawRankingIcon(PlayerEntry player, float offsetX) {
        if (player.getItems().isEmpty()) {
            return;
        }
        // Only the first entry of the player's items picks the ranking icon.
        GuildInfo ranking = player.getItems().get(0);
        drawWhiteIcon(player, offsetX, rankingIcon(ranking.getType()));
    }

    private void drawNameText(PlayerEntry player) {
        String name = player.getSubtitle();

        if (name.isEmpty()) {
            return;
        }
        // A name that differs from the local player's subtitle counts as an enemy's. The colour
        // comes from ColorResolver, and the icon is drawn 9 pixels left of the label position
        // without right anchoring.
        boolean isEnemy = !context.getWorld().getPlayer().getSubtitle().equals(name);
        EffectType type = isEnemy ? EffectType.WORLD_ENEMY : EffectType.WORLD;
        drawLabelIcon(player, -9.0F, textLayout.resolveColor(name), type, false);
    }

    // Animates the icon only while the entity's slot in a 20-step cycle is active.
    private int animationFrame(BaseMarker entity, int size, float progress) {
        // For example, createdAt 23 and 4 frames give slot 3, and one pass of the 4 frames lasts
        // 0.4. Progress 1.35 gives 3 passes, and 3 % 20 = 3 matches, so the frame is 13 % 4 = 1.
        // Progress 2.0 gives 5 passes, so the frame is 0.
        int id = (int) entity.getCreatedAt() % 20;
        return (int) (progress / (size * 0.1F)) % 20 == id ? (int) (progress / 0.1F) % size : 0;
    }

    /**
     * Any reward type not listed falls back to the login-points icon.
     */
    private EffectType rankingIcon(RewardType type) {
        switch (type) {
            case PET_POINTS:
                return EffectType.RANKING_PET_POINTS;
            case ACHIEVEMENTS:
                return EffectType.RANKING_ACHIEVEMENTS;
            case ATTACK:
                return EffectType.RANKING_ATTACK;
            case ARMOR:
                return EffectType.RANKING_ARMOR;
            case MAGIC:
                return EffectType.RANKING_MAGIC;
            case EXPERIENCE:
                return EffectType.RANKING_EXPERIENCE;
            case GOLD:
                return EffectType.RANKING_GOLD;
            case BESTIARY:
                return EffectType.RANKING_BESTIARY;
        }
        return EffectType.RANKING_LOGIN_POINTS;
    }

    /**
     * Other attitudes return null, so drawTypeIcon draws nothing and the offset does not advance.
     */
    private EffectType newcomerIcon(AttitudeType type) {
        switch (type) {
            case NEW_PLAYER:
                return EffectType.NEW_PLAYER;
            case RETURNING_PLAYER:
                return EffectType.RETURNING_PLAYER;
            case RECENTLY_PURCHASED_IN_MARKET:
                return EffectType.TRADED_PLAYER;
        }
        return null;
    }

    /**
     * Other monster types return null, and drawMonsterLabels then starts the difficulty icon at 0.
     */
    private EffectType monsterIcon(MonsterType type) {
        switch (type) {
            case ELITE:
                return EffectType.ELITE;
            case ENRAGED:
                return EffectType.ENRAGED;
            case RAID:
                return EffectType.RAID;
            case RAID_BOSS:
                return EffectType.RAID_BOSS;
            case DUNGEON:
                return EffectType.DUNGEON;
        }
        return null;
    }

    public void renderNameLabels() {
        GameWorld state = context.getWorld();
        if (state.isCrowded()) {
            return;
        }

        // Only PlayerEntry and RaidMarker entries get labels; other markers are passed over.
        for (BaseMarker entity : state.getBaseMarkers().values()) {
            if (entity instanceof PlayerEntry) {
                drawPlayerLabels((PlayerEntry) entity);
            } else if (entity instanceof RaidMarker) {
                drawMonsterLabels((RaidMarker) entity);
            }
        }
    }
}
