/*
 * Builds a dialog with one row per effect type, each row being a checkbox and an enlarged icon,
 * that edits a bitmask of effect flags kept in settings. Which of two stored masks is used is
 * chosen by ownerMode, and every read and write passes it on. buildContent reads the mask once to
 * set the initial checkbox states. Each click afterwards reads the stored mask again, changes one
 * bit and writes it back. The first icon built is kept so that onOpened can attach a hold-gesture
 * hint to it.
 */
package app.screens2;

import app.cache.proto.EffectsProto.Effect;
import app.client.ConditionBits;
import app.common2.BundleText;
import app.gameplay.CountdownTimer;
import app.ui.GestureHints;
import app.ui.base.ConfigBuilder;
import app.ui.base.StageDialog;
import app.ui3.InteractiveClickListener;
import app.ui3.TintedCheckBox;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import details.FlagTable;
import widgets3.ChangeHandler;

public class BattleListFlagsPanel extends StageDialog
{
    /**
     * Passed unchanged to every settings read and write, so one panel only ever edits one of the
     * two stored masks.
     */
    private final boolean ownerMode;
    /**
     * Set only by the first createFlagRow call during buildContent, so onOpened sees it only after
     * the content has been built.
     */
    private Image firstFlagImage;

    public BattleListFlagsPanel(final ConfigBuilder config, final boolean ownerMode)
    {
        super(config);
        this.ownerMode = ownerMode;
    }

    @Override protected Actor buildContent()
    {
        final long flags = settings.getBattleListFlags(ownerMode);

        final Table table = new Table();
        for (final Effect.Type type : ConditionBits.ALL_CONDITIONS)
        {
            // Hide unspecified effects.
            if (type == Effect.Type.UNKNOWN) continue;

            final Table row = createFlagRow(type, ConditionBits.hasCondition(flags, type));
            table.add(row).padRight(16);
            // Counts the rows added so far and breaks the line after every eighth. For example,
            // adding the 8th row gives 8 % 8 == 0, which starts a new line, while the 9th gives 1.
            // UNKNOWN is skipped before this point, so it takes no slot.
            final int partial = table.getChildren().size % 8;
            if (partial == 0)
            {
                table.row();
            }
        }
        return table;
    }

    /**
     * Wraps a bare Effect that has only its type set into a CountdownTimer, which the row's
     * FlagTable supplier builds on demand.
     */
    private CountdownTimer createFlagItem(final Effect.Type flag)
    {
        final Effect e = Effect.newBuilder().setType(flag).build();
        return new CountdownTimer(e);
    }

    private Table createFlagRow(final Effect.Type flag, final boolean unhidden)
    {
        final var skin = resources.getSkin();
        final TintedCheckBox flagCheckBox = new TintedCheckBox("", skin, "small");
        flagCheckBox.setName(flag.getNumber() + "CheckBox");
        flagCheckBox.setChecked(unhidden);
        flagCheckBox.addListener(new InteractiveClickListener()
        {
            @Override public void onClick()
            {
                // Reads the stored mask again instead of using the mask from buildContent, so
                // several toggles in one session add up rather than overwrite each other.
                final boolean unhidden = flagCheckBox.isChecked();
                final long flags = settings.getBattleListFlags(ownerMode);
                final long changed = ConditionBits.setCondition(flags, flag, unhidden);
                settings.setBattleListFlags(changed, ownerMode);
            }
        });
        // The icon region is looked up by the effect type's enum number, not by its name.
        final var icon = new Image(tracker.getAssets().getExtras().getRegion(flag.getNumber()));
        icon.setName(flag.getNumber() + "Image");
        if (firstFlagImage == null)
        {
            firstFlagImage = icon;
        }
        // The supplier builds a fresh timer item each time FlagTable asks for one, always for this
        // row's flag.
        final FlagTable flagItemTable = new FlagTable(manager, resources, tracker, settings, () -> {
            return createFlagItem(flag);
        });
        // A change on the icon refreshes that row's FlagTable and passes the handler's callback
        // on, to run when the refresh is done.
        icon.addListener(new ChangeHandler(flagItemTable, callback -> {
            flagItemTable.refresh(callback::run);
        }));
        final Table table = new Table();
        table.add(flagCheckBox).left();
        // The icon is drawn at twice its preferred width and height.
        table.add(icon).size(icon.getPrefWidth() * 2.0f, icon.getPrefHeight() * 2.0f);
        return table;
    }

    @Override protected String getName25()
    {
        return new BundleText(resources, "BattleListFlags").get("title");
    }

    @Override public Image createContent()
    {
        return new Image(resources.getSkin().getRegion("icon_battle_list_options"));
    }

    @Override protected boolean isReady() { return false; }

    @Override protected void onOpened()
    {
        super.onOpened();
        // Attaches the hold hint to the first row's icon only.
        GestureHints.showHold(firstFlagImage, resources, settings);
    }

}
