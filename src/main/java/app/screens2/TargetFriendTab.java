/*
 * Builds the options dialog for the friendly-target button and writes every change straight into
 * settings. Each control is first set from the current settings, then a listener stores the new
 * value when it is clicked or changed. The size selector also notifies the ButtonSizeListener
 * passed in, so the caller can react to the new icon size. Vocations are kept as bit flags in one
 * int setting, and the unknown vocation and unknown strategy values are left out of the choices.
 */
package app.screens2;

import app.action.ActionProto.IconSize;
import app.action.FriendStrategyProto.FriendStrategy;

import app.client.EnumLabelProvider;
import app.client.FlagBits;

import app.common2.BundleText;

import app.common3.CharacterClasses.VocationGroup.Vocation;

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

import java.util.Locale;

public class TargetFriendTab extends StageDialog {

    /**
     * Supplied by the caller and fixed for the dialog's life; notified after a new size is stored.
     */
    private final ButtonSizeListener sizeListener;

    public TargetFriendTab(ConfigBuilder builder, ButtonSizeListener sizeListener) {
        super(builder);
        this.sizeListener = sizeListener;
    }

    /**
     * Each vocation gets a checkbox named from its lower-case enum name plus VocationCheckBox,
     * checked when that vocation's bit is set in the stored flags.
     */
    private TintedCheckBox createVocationCheckBox( //
            Vocation vocation, EnumLabelProvider enumLabels, Skin skin) {
        String label = enumLabels.getFieldKey(vocation);
        TintedCheckBox checkBox = new TintedCheckBox(label, skin);
        checkBox.setName(vocation.name().toLowerCase(Locale.ROOT) + "VocationCheckBox");
        checkBox.setChecked(FlagBits.hasFlag(settings.getAutoFriendlyTargetVocations(), vocation));

        checkBox.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                // Flags are read again at click time rather than captured at creation, so toggles
                // made with the other vocation boxes are kept; only this vocation's bit is set or
                // cleared to match the checkbox.
                int vocationFlags = settings.getAutoFriendlyTargetVocations();
                vocationFlags = FlagBits.withFlag(vocationFlags, vocation, checkBox.isChecked());
                settings.setAutoFriendlyTargetVocations(vocationFlags);
            }
        });
        return checkBox;
    }

    @Override
    protected Actor buildContent() {
        BundleText text = new BundleText(resources, "TargetFriendButtonOptions");
        EnumLabelProvider enumLabels = new EnumLabelProvider(resources);
        Skin skin = resources.getSkin();

        // Size labels follow IconSize.values() order, so a list index stands for an enum position.
        Array<String> iconSizes = new Array<>();
        for (IconSize size : IconSize.values()) {
            iconSizes.add(enumLabels.getFieldKey(size));
        }
        SelectBox sizeSelector = new SelectBox<>(skin);
        sizeSelector.setName("buttonSizeSelectBox");
        sizeSelector.setItems(iconSizes);
        // The starting index is the stored size's protobuf number, and the listener turns an index
        // back into a size with forNumber, so positions and numbers are treated as the same.
        sizeSelector.setSelectedIndex(settings.getTargetFriendButtonSize().getNumber());

        TintedCheckBox targetPartyCheckBox = new TintedCheckBox(text.get("targetParty"), skin, "small");
        targetPartyCheckBox.setName("targetPartyCheckBox");
        targetPartyCheckBox.setChecked(settings.isAutoFriendlyTargetPartyOnly());
        TintedCheckBox targetPetsCheckBox = new TintedCheckBox(text.get("targetPets"), skin);
        targetPetsCheckBox.setName("targetPetsCheckBox");
        targetPetsCheckBox.setChecked(settings.isTargetPets());
        TintedCheckBox targetSummonsCheckBox = new TintedCheckBox( //
                text.get("targetSummons"), skin);
        targetSummonsCheckBox.setName("targetSummonsCheckBox");
        targetSummonsCheckBox.setChecked(settings.isAutoFriendlyTargetSummons());
        TintedCheckBox lockTargetCheckBox = new TintedCheckBox(text.get("lockTarget"), skin);
        lockTargetCheckBox.setName("lockTargetCheckBox");
        lockTargetCheckBox.setChecked(settings.isLockAutoFriendlyTarget());

        Table vocationsTable = new Table();
        vocationsTable.add(new Label(text.get("vocations"), skin, "small")).row();
        // UNKNOWN gets no checkbox, so it can never be set from this dialog.
        for (Vocation vocation : Vocation.values()) {
            if (vocation == Vocation.UNKNOWN) {
                continue;
            }
            vocationsTable.add(createVocationCheckBox(vocation, enumLabels, skin)) //
                    .left().padTop(4).row();
        }
        Table targetSettingsTable = new Table();
        targetSettingsTable.add(targetPartyCheckBox).left().row();
        targetSettingsTable.add(targetPetsCheckBox).left().padTop(4).row();
        targetSettingsTable.add(targetSummonsCheckBox).left().padTop(4).row();

        // Target options sit on the left, a vertical rule in the middle and the vocation boxes on
        // the right.
        Table dataTable = new Table();
        dataTable.add(targetSettingsTable);
        dataTable.add(new RuleWidget(skin)).pad(10).growY();
        dataTable.add(vocationsTable);

        Array<String> strategies = new Array<>();
        for (FriendStrategy s : FriendStrategy.values()) {
            if (s == FriendStrategy.UNKNOWN_FRIEND_STRATEGY) {
                continue;
            }
            strategies.add(enumLabels.getFieldKey(s));
        }
        SelectBox strategySelector = new SelectBox<>(skin);
        strategySelector.setName("strategySelectBox");
        strategySelector.setItems(strategies);
        // The selection is restored by label text rather than by index, so the skipped unknown
        // entry does not shift it.
        strategySelector.setSelected(enumLabels.getFieldKey(settings.getTargetFriendStrategy()));

        Table root = new Table();
        root.add(new Label(text.get("size"), skin, "small")).colspan(2).row();
        root.add(sizeSelector).width(302).row();
        root.add(new RuleWidget(skin)).pad(10).growX().row();
        root.add(dataTable).padTop(4).row();
        root.add(new Label(text.get("strategy"), skin, "small")).row();
        root.add(strategySelector).width(302).row();
        root.add(lockTargetCheckBox).padTop(4).row();

        sizeSelector.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                IconSize iconSize = IconSize.forNumber(sizeSelector.getSelectedIndex());
                settings.setTargetFriendButtonSize(iconSize);
                // Runs after the setting is saved, so the listener and settings agree on the new
                // size.
                sizeListener.onSizeChanged(iconSize);
            }
        });
        targetPartyCheckBox.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                settings.setAutoFriendlyTargetPartyOnly(targetPartyCheckBox.isChecked());
            }
        });
        targetPetsCheckBox.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                settings.setTargetPets(targetPetsCheckBox.isChecked());
            }
        });
        targetSummonsCheckBox.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                settings.setAutoFriendlyTargetSummons(targetSummonsCheckBox.isChecked());
            }
        });
        strategySelector.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                // The unknown strategy is left out of the list, so indices are shifted by one
                int index = strategySelector.getSelectedIndex() + 1;
                // For example, the first visible entry (index 0) maps to
                // FriendStrategy.values()[1]; this holds only while the unknown strategy is the
                // first value.
                settings.setTargetFriendStrategy(FriendStrategy.values()[index]);
            }
        });
        lockTargetCheckBox.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                settings.setLockAutoFriendlyTarget(lockTargetCheckBox.isChecked());
            }
        });
        return root;
    }

    @Override
    protected String getName25() {
        BundleText text = new BundleText(resources, "TargetFriendButtonOptions");
        return text.get("title");
    }

    @Override
    protected boolean isReady() {
        return false;
    }

    @Override
    public Image createContent() {
        Skin skin = resources.getSkin();
        return new Image(skin.getRegion("icon_target_friend"));
    }

    /**
     * Implemented by the caller to apply a new icon size; called from the size selector's change
     * listener.
     */
    public interface ButtonSizeListener {
        void onSizeChanged(IconSize iconSize);
    }
}
