/*
 * Builds a dialog with three controls bound to settings: a select box of icon sizes, a select box
 * of target strategies and a lock-target check box. buildContent reads each control's starting
 * value from settings and lays the controls out in one column. It then attaches listeners that
 * write the new value back on every change. Only the size change is also reported to the
 * AttackModeListener passed to the constructor. Since isReady never returns true, the built
 * content stays as it is for the dialog's life.
 */
package app.screens2;

import app.action.ActionProto.IconSize;
import app.action.FriendStrategyProto.TargetStrategy;

import app.client.EnumLabelProvider;

import app.common2.BundleText;

import app.ui.base.ConfigBuilder;
import app.ui.base.StageDialog;

import app.ui3.InteractiveClickListener;
import app.ui3.RuleWidget;
import app.ui3.TintedCheckBox;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;

/**
 * Options for the attack button (opened by tapping it in edit mode): icon size, how a creature
 * target is picked and whether the target is kept, each written to settings as soon as it changes.
 */
public class AttackOptionsPanel extends StageDialog {

    /**
     * Told of every new icon size, so the owner can resize the attack button at once. It is called
     * without a null check, so a listener must be given.
     */
    private final AttackModeListener sizeListener;

    public AttackOptionsPanel(ConfigBuilder builder, AttackModeListener sizeListener) {
        super(builder);
        this.sizeListener = sizeListener;
    }

    @Override
    protected Actor buildContent() {
        BundleText text = new BundleText(resources, "AttackButtonOptions");
        EnumLabelProvider enumLabels = new EnumLabelProvider(resources);
        Skin skin = resources.getSkin();

        // Sizes are listed in enum order, so the list index is the size's proto number.
        Array<String> iconSizes = new Array<>();
        for (IconSize size : IconSize.values()) {
            iconSizes.add(enumLabels.getFieldKey(size));
        }
        SelectBox<String> sizeSelector = new SelectBox<>(skin);
        sizeSelector.setName("buttonSizeSelectBox");
        sizeSelector.setItems(iconSizes);
        // Uses the proto number as the list index. This holds only while the enum numbers run 0,
        // 1, 2 and so on in declaration order; for example, a stored size numbered 2 selects the
        // third entry.
        sizeSelector.setSelectedIndex(settings.getAttackButtonSize().getNumber());

        // The unknown strategy is left out, so the list position is one less than the enum index.
        Array<String> strategies = new Array<>();
        for (TargetStrategy s : TargetStrategy.values()) {
            if (s == TargetStrategy.UNKNOWN_STRATEGY) {
                continue;
            }
            strategies.add(enumLabels.getFieldKey(s));
        }
        SelectBox<String> strategySelector = new SelectBox<>(skin);
        strategySelector.setName("strategySelectBox");
        strategySelector.setItems(strategies);
        // Matched by label key rather than by index, since the list has no entry for the unknown
        // strategy.
        strategySelector.setSelected(enumLabels.getFieldKey(settings.getAttackCreatureStrategy()));

        TintedCheckBox lockTargetCheckBox = new TintedCheckBox(text.get("lockTarget"), skin);
        lockTargetCheckBox.setName("lockTargetCheckBox");
        lockTargetCheckBox.setChecked(settings.isLockMonsterTarget());

        Table root = new Table();
        root.add(new Label(text.get("size"), skin, "small")).row();
        root.add(sizeSelector).width(302).row();
        root.add(new RuleWidget(skin)).pad(10).growX().row();
        root.add(new Label(text.get("strategy"), skin, "small")).row();
        root.add(strategySelector).width(302).row();
        root.add(lockTargetCheckBox).padTop(4).row();

        // The size is saved and handed on at once, so the button resizes while the dialog is open.
        sizeSelector.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                // Inverse of the index mapping set above: the selected index is taken as the proto
                // number, so index 1 gives the size numbered 1.
                IconSize iconSize = IconSize.forNumber(sizeSelector.getSelectedIndex());
                settings.setAttackButtonSize(iconSize);
                // Settings are saved before the listener is told, so a listener that reads
                // settings sees the new size.
                sizeListener.onSizeChanged(iconSize);
            }
        });
        strategySelector.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                // Adds back the skipped entry. For example, list position 2 maps to values()[3].
                // This relies on UNKNOWN_STRATEGY being values()[0], the only constant the loop
                // above left out.
                settings.setAttackCreatureStrategy(TargetStrategy.values()[strategySelector.getSelectedIndex() + 1]);
            }
        });
        lockTargetCheckBox.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                // Written on each click from the box's current checked state, rather than by
                // flipping the stored flag.
                settings.setLockMonsterTarget(lockTargetCheckBox.isChecked());
            }
        });
        return root;
    }

    @Override
    protected String getName25() {
        return new BundleText(resources, "AttackButtonOptions").get("title");
    }

    /**
     * Always false, so the content built once is never rebuilt by the readiness check.
     */
    @Override
    protected boolean isReady() {
        return false;
    }

    @Override
    public Image createContent() {
        // The icon that stands for this dialog, taken from the skin's attack region.
        return new Image(resources.getSkin().getRegion("icon_attack"));
    }

    public interface AttackModeListener {
        void onSizeChanged(IconSize iconSize);
    }
}
