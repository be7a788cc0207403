/*
 * Builds a dialog that edits the smart options of the single hotkey held by a HotkeySlot:
 * visibility, a chained hotkey, two checkboxes and an optional target condition made of scope,
 * resource type, comparison, value and two effect flags. Every control starts from the hotkey's
 * current Attributes. Every change goes through applyHotkeyEdit, which copies the hotkey into a
 * builder, applies one modifier, writes the result back to the slot and notifies the refresher.
 * Each control edit is therefore saved at once, with no separate confirm step. A container swaps
 * between a "set" button and the condition table, depending on whether the item has bounds.
 */
package app.screens2;

import app.action.ActionProto.Action2;
import app.action.ActionProto.Action2OrBuilder;
import app.action.ActionProto.Attributes;
import app.action.ActionProto.Attributes.Trigger;
import app.cache.proto.EffectsProto.Effect;
import app.client.ActorTints;
import app.client.ConditionBits;
import app.client.EnumLabelProvider;
import app.client.KeyNames;
import app.common2.BundleText;
import app.common2.EnumNameResolver;
import app.common2.IntUtils;
import app.ui.base.ConfigBuilder;
import app.ui.base.StageDialog;
import app.ui3.ButtonFactory;
import app.ui3.InteractiveClickListener;
import app.ui3.PaletteButton;
import app.ui3.RuleWidget;
import app.ui3.TintedCheckBox;
import app.ui3.TipBox;
import app.ui5.ConfirmListener;
import app.ui5.ItemActorFactory;
import app.ui5.ItemModifier;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;
import hotkeys.HotkeySlot;
import widgets3.ItemSelectBox;
import ui.textfield.CustomTextField;
import ui.textfield.TextFieldFactory;

public class HotkeySmartOptionsPanel extends StageDialog
{
    /**
     * Holds the hotkey being edited, and is read again at the start of every edit, so each
     * modifier starts from the latest saved state.
     */
    private final HotkeySlot hotkeys;
    /**
     * Notified after every saved edit, so whatever shows the hotkey can redraw.
     */
    private final ConfirmListener refresher;
    /**
     * Kept as fields because updateTargetButton swaps one of them into the condition container
     * whenever bounds are set or cleared.
     */
    private PaletteButton setTargetButton;
    private Table targetConditionTable;

    public HotkeySmartOptionsPanel(final ConfigBuilder config, final HotkeySlot hotkeys, final ConfirmListener refresher)
    {
        super(config);
        this.hotkeys = hotkeys;
        this.refresher = refresher;
    }

    @Override protected Actor buildContent()
    {
        final var strings = new BundleText(resources, "HotkeySmartOptions");
        final EnumNameResolver localizer = new EnumLabelProvider(resources, "HotkeySmartOptions");
        final Skin skin = resources.getSkin();
        // Labels are added in enum values() order, and the boxes below map selected index to enum
        // number both ways, so an enum's position in values() must equal its number.
        final var visibilityModes = new Array<>();
        for (final Attributes.Visibility mode : Attributes.Visibility.values())
        {
            visibilityModes.add(localizer.getFieldKey(mode));
        }
        final var resourceTypes = new Array<>();
        for (final Attributes.ResourceType resourceType : Attributes.ResourceType.values())
        {
            resourceTypes.add(localizer.getFieldKey(resourceType));
        }
        final var targetScopes = new Array<>();
        for (final Attributes.Target scope : Attributes.Target.values())
        {
            targetScopes.add(localizer.getFieldKey(scope));
        }
        final var comparisonModes = new Array<>();
        for (final Attributes.Comparison mode : Attributes.Comparison.values())
        {
            comparisonModes.add(localizer.getFieldKey(mode));
        }
        // Index 0 is the default instance, which stands for "no chain". After it come the progress
        // events that have a nonzero duration different from this hotkey's own, which leaves out
        // events without a duration and the hotkey itself.
        final var chainedHotkeys = new Array<Action2>();
        chainedHotkeys.add(Action2.getDefaultInstance());
        for (final Action2 hotkey : manager.getProgress().getEvents())
        {
            final long durationId = hotkey.getDuration();
            final boolean valid = durationId != 0 && durationId != hotkeys.getHotkey().getDuration();
            if (valid) chainedHotkeys.add(hotkey);
        }
        // Icons are built in the same order as chainedHotkeys, because ItemSelectBox pairs items
        // with icons by position. The default entry gets an empty Table.
        final var chainedHotkeyIcons = new Array<WidgetGroup>();
        for (final Action2 hotkey : chainedHotkeys)
        {
            chainedHotkeyIcons.add(createChainedHotkeyWidget(hotkey));
        }
        // flagTypes is shared by both flag boxes and flagIcons, so all three stay in the same
        // order. If ALL_CONDITIONS contains UNKNOWN, it is offered here with an empty icon.
        final var flagTypes = new Array<Effect.Type>(ConditionBits.ALL_CONDITIONS);
        final var flagIcons = new Array<WidgetGroup>();
        for (final Effect.Type flagType : flagTypes)
        {
            flagIcons.add(createFlagIcon(flagType));
        }
        final Attributes attributes = hotkeys.getHotkey().getItem();
        final Trigger trigger = attributes.getBounds();
        final var visibilityModeBox = new SelectBox<>(skin);
        visibilityModeBox.setName("visibilityModeSelectBox");
        visibilityModeBox.setItems(visibilityModes);
        // The selected index is set from the enum number; for example, a visibility numbered 2
        // selects the third label.
        visibilityModeBox.setSelectedIndex(attributes.getVisibility().getNumber());
        final var targetTypeBox = new SelectBox<>(skin);
        targetTypeBox.setName("targetTypeSelectBox");
        targetTypeBox.setItems(targetScopes);
        targetTypeBox.setSelectedIndex(trigger.getScope().getNumber());
        final var lifeTypeBox = new SelectBox<>(skin);
        lifeTypeBox.setName("lifeTypeSelectBox");
        lifeTypeBox.setItems(resourceTypes);
        lifeTypeBox.setSelectedIndex(trigger.getTarget().getResourceType().getNumber());
        final var operationBox = new SelectBox<>(skin);
        operationBox.setName("operationSelectBox");
        operationBox.setItems(comparisonModes);
        operationBox.setSelectedIndex(trigger.getTarget().getComparison().getNumber());
        // The trigger value is an int that is shown as text. When read back, anything that does
        // not parse is stored as 0.
        final var valueTextField = TextFieldFactory.createNumericField(0L, resources);
        valueTextField.setName("valueTextField");
        valueTextField.setText(Integer.toString(trigger.getTarget().getValue()));
        // The string form is empty so the dropdown shows only the flag icons.
        final var flagSelectBox = new ItemSelectBox<Effect.Type>(skin)
        {
            @Override protected String toString(final Effect.Type item)
            {
                return "";
            }
        };
        flagSelectBox.setName("flagSelectBox");
        flagSelectBox.setItems(flagTypes);
        flagSelectBox.setIcons(flagIcons);
        flagSelectBox.setSelected(trigger.getPayload().getPrimaryLevel());
        final var noFlagSelectBox = new ItemSelectBox<Effect.Type>(skin)
        {
            @Override protected String toString(final Effect.Type item)
            {
                return "";
            }
        };
        noFlagSelectBox.setName("noFlagSelectBox");
        noFlagSelectBox.setItems(flagTypes);
        noFlagSelectBox.setIcons(flagIcons);
        noFlagSelectBox.setSelected(trigger.getPayload().getSecondaryLevel());
        final var chainedHotkeySelectBox = new ItemSelectBox<Action2>(skin)
        {
            @Override protected String toString(final Action2 item)
            {
                return "";
            }
        };
        chainedHotkeySelectBox.setName("chainedHotkeySelectBox");
        chainedHotkeySelectBox.setItems(chainedHotkeys);
        // 34 matches the maximum size that createChainedHotkeyWidget gives to each hotkey icon and
        // label.
        chainedHotkeySelectBox.setIconWidth(34);
        chainedHotkeySelectBox.setIcons(chainedHotkeyIcons);
        // The chain is stored as the item's timestamp, matched against event durations. If there
        // is no match, the default "no chain" entry at index 0 is selected.
        chainedHotkeySelectBox.setSelected(findChainedHotkey(hotkeys.getHotkey()));
        final var onceCheckBox = new TintedCheckBox(strings.get("oncePerCycle"), skin);
        onceCheckBox.setName("oncePerCycleCheckBox");
        // This checkbox reads and writes the item's hidden field.
        onceCheckBox.setChecked(attributes.getHidden());
        final var lockDownCheckBox = new TintedCheckBox(strings.get("lockDownOnUse"), skin);
        lockDownCheckBox.setName("lockDownOnUseCheckBox");
        lockDownCheckBox.setChecked(attributes.getLocked());
        /*
         * Widgets.
         */
        final Table chooseTargetTable = new Table();
        chooseTargetTable.add(lifeTypeBox).width(133);
        chooseTargetTable.add(operationBox).width(74.5f).padLeft(2);
        chooseTargetTable.add(valueTextField).width(74.5f).padLeft(2);
        chooseTargetTable.add(new Label("%", skin, "small")).padLeft(2);
        final Table flagsTable = new Table();
        flagsTable.add(new Label(strings.get("flag"), skin, "small"));
        flagsTable.add(new Label(strings.get("noFlag"), skin, "small")).padLeft(4).row();
        flagsTable.add(flagSelectBox).prefWidth(74);
        flagsTable.add(noFlagSelectBox).prefWidth(74).padLeft(4);
        final Label chainedHotkeyLabel = new Label(strings.get("chainedHotkey"), skin, "small");
        final var chainedHotkeyHintContainer = new Container<Actor>();
        final Table chainedHotkeyTable = new Table();
        chainedHotkeyTable.add(chainedHotkeyLabel).right().padRight(2);
        chainedHotkeyTable.add(chainedHotkeySelectBox).prefWidth(74).left().row();
        chainedHotkeyTable.add(chainedHotkeyHintContainer).colspan(2).padTop(4).row();
        setTargetButton = ButtonFactory.bigSecondaryButton(strings.get("setTargetCondition"), skin);
        setTargetButton.setName("setTargetConditionButton");
        final var unsetTargetButton = ButtonFactory.bigSecondaryButton(strings.get("unsetTargetCondition"), skin);
        unsetTargetButton.setName("unsetTargetConditionButton");
        final Table targetTypeTable = new Table();
        targetTypeTable.add(new Label(strings.get("condition"), skin, "small"));
        targetTypeTable.add(targetTypeBox).prefWidth(149).padLeft(2);
        // The condition table is built once and kept, then shown or hidden through
        // targetConditionContainer instead of being rebuilt.
        targetConditionTable = new Table();
        targetConditionTable.setName("targetConditionTable");
        targetConditionTable.add(unsetTargetButton).row();
        targetConditionTable.add(targetTypeTable).padTop(4).row();
        targetConditionTable.add(new RuleWidget(skin)).growX().pad(10).row();
        targetConditionTable.add(chooseTargetTable).row();
        targetConditionTable.add(new RuleWidget(skin, "rule_dense")).growX().pad(4).row();
        targetConditionTable.add(flagsTable).row();
        // Holds either setTargetButton or targetConditionTable; updateTargetButton decides which
        // one.
        final var targetConditionContainer = new Container<Actor>();
        final Table leftTable = new Table();
        leftTable.add(new Label(strings.get("visibility"), skin, "small")).row();
        leftTable.add(visibilityModeBox).width(302).row();
        leftTable.add(new RuleWidget(skin)).growX().pad(10).row();
        leftTable.add(chainedHotkeyTable).row();
        final Table rightTable = new Table();
        rightTable.add(onceCheckBox).padTop(4).row();
        rightTable.add(lockDownCheckBox).padTop(4).row();
        rightTable.add(new RuleWidget(skin)).growX().pad(10).row();
        rightTable.add(targetConditionContainer).row();
        final Table contentTable = new Table();
        contentTable.add(leftTable).top();
        contentTable.add(new RuleWidget(skin)).pad(10).growY();
        contentTable.add(rightTable).top();
        /*
         * Listeners.
         */
        visibilityModeBox.addListener(new ChangeListener()
        {
            @Override public void changed(final ChangeEvent changeEvent, final Actor actor)
            {
                applyHotkeyEdit(builder -> applyVisibilityMode(visibilityModeBox, builder));
            }
        });
        setTargetButton.addListener(new InteractiveClickListener()
        {
            @Override public void onClick()
            {
                applyHotkeyEdit(builder -> applySetTarget(targetConditionContainer, builder));
            }
        });
        unsetTargetButton.addListener(new InteractiveClickListener()
        {
            @Override public void onClick()
            {
                applyHotkeyEdit(builder -> clearTarget(targetConditionContainer, builder));
            }
        });
        targetTypeBox.addListener(new ChangeListener()
        {
            @Override public void changed(final ChangeEvent changeEvent, final Actor actor)
            {
                applyHotkeyEdit(builder -> applyTargetType(targetTypeBox, builder));
            }
        });
        lifeTypeBox.addListener(new ChangeListener()
        {
            @Override public void changed(final ChangeEvent changeEvent, final Actor actor)
            {
                applyHotkeyEdit(builder -> applyLifeType(lifeTypeBox, builder));
            }
        });
        operationBox.addListener(new ChangeListener()
        {
            @Override public void changed(final ChangeEvent changeEvent, final Actor actor)
            {
                applyHotkeyEdit(builder -> applyOperation(operationBox, builder));
            }
        });
        valueTextField.addListener(new ChangeListener()
        {
            @Override public void changed(final ChangeEvent changeEvent, final Actor actor)
            {
                applyHotkeyEdit(builder -> applyValue(valueTextField, builder));
            }
        });
        flagSelectBox.addListener(new ChangeListener()
        {
            @Override public void changed(final ChangeEvent changeEvent, final Actor actor)
            {
                applyHotkeyEdit(builder -> applyFlag(flagSelectBox, builder));
            }
        });
        noFlagSelectBox.addListener(new ChangeListener()
        {
            @Override public void changed(final ChangeEvent changeEvent, final Actor actor)
            {
                applyHotkeyEdit(builder -> applyNoFlag(noFlagSelectBox, builder));
            }
        });
        chainedHotkeySelectBox.addListener(new ChangeListener()
        {
            @Override public void changed(final ChangeEvent changeEvent, final Actor actor)
            {
                applyHotkeyEdit(builder -> applyChainedHotkey(chainedHotkeySelectBox, chainedHotkeyHintContainer, strings, builder));
            }
        });
        onceCheckBox.addListener(new ChangeListener()
        {
            @Override public void changed(final ChangeEvent changeEvent, final Actor actor)
            {
                applyHotkeyEdit(builder -> applyOncePerCycle(onceCheckBox, builder));
            }
        });
        lockDownCheckBox.addListener(new ChangeListener()
        {
            @Override public void changed(final ChangeEvent changeEvent, final Actor actor)
            {
                applyHotkeyEdit(builder -> applyLockDown(lockDownCheckBox, builder));
            }
        });
        // These run after all widgets exist, so the condition container and chain hint start out
        // matching the saved hotkey.
        updateTargetButton(targetConditionContainer, attributes);
        updateChainedHotkeyHint(chainedHotkeyHintContainer, hotkeys.getHotkey(), strings);
        return contentTable;
    }

    @Override protected String getName25()
    {
        return new BundleText(resources, "HotkeySmartOptions").get("title");
    }

    @Override protected boolean isReady() { return false; }

    @Override public Image createContent()
    {
        return new Image(resources.getSkin().getRegion("icon_hotkey"));
    }

    /**
     * Finds the chained hotkey.
     *
     * @param hotkey
     *     the hotkey.
     * @return the hotkey chained to the given hotkey.
     */
    private Action2 findChainedHotkey(final Action2OrBuilder hotkey)
    {
        // A timestamp of 0 means no chain. Otherwise the first progress event whose duration
        // equals it is returned, and the default instance is returned if none matches.
        final long duration = hotkey.getItem().getTimestamp();
        if (duration == 0) return Action2.getDefaultInstance();
        for (final Action2 hotkeyResource : manager.getProgress().getEvents())
        {
            if (hotkeyResource.getDuration() == duration)
            {
                return hotkeyResource;
            }
        }
        return Action2.getDefaultInstance();
    }

    private WidgetGroup createFlagIcon(final Effect.Type flagType)
    {
        // UNKNOWN gets an empty table, so its entry in the flag dropdowns shows no picture.
        if (flagType == Effect.Type.UNKNOWN) return new Table();
        final var icon = new Image(tracker.getAssets().getExtras().getRegion(flagType.getNumber()));
        final Table iconTable = new Table();
        // Scaled to twice the region's preferred size, like the icons in the flag rows.
        iconTable.add(icon).size(icon.getPrefWidth() * 2.0f, icon.getPrefHeight() * 2.0f);
        return iconTable;
    }

    private WidgetGroup createChainedHotkeyWidget(final Action2 hotkey)
    {
        // The "no chain" entry is drawn empty.
        if (hotkey.equals(Action2.getDefaultInstance())) return new Table();
        final var hotkeyIcon = ItemActorFactory.createSlotActor(hotkey, resources, manager, tracker, settings);
        final Label hotkeyLabel = ActorTints.tintHighlight(new Label(KeyNames.normalizeKeyName(hotkey), resources.getSkin(), "tiny"));
        // Long key names are cut off with an ellipsis so they fit within the 34-pixel width.
        hotkeyLabel.setEllipsis("...");
        final Table hotkeyLabelTable = new Table();
        hotkeyLabelTable.add(hotkeyLabel).maxWidth(34);
        final Table hotkeyIconTable = new Table();
        hotkeyIconTable.add(hotkeyIcon).maxSize(34).row();
        // In the Stack, the label is drawn over the icon, pinned to its top-left corner.
        final Actor[] actors = {hotkeyIconTable, wrapTopLeft(hotkeyLabelTable)};
        return new Stack(actors);
    }

    private static Table wrapTopLeft(final Actor actor)
    {
        final Table wrapperTable = new Table();
        // The negative top padding moves the label 2 pixels up, past the top of the icon.
        wrapperTable.add(actor).expand().top().left().padTop(-2);
        return wrapperTable;
    }

    /**
     * Takes Action2OrBuilder so that applyChainedHotkey can pass its in-progress builder and the
     * hint reflects the new timestamp before anything is saved.
     */
    private void updateChainedHotkeyHint(final Container<Actor> hintContainer, final Action2OrBuilder hotkey, final BundleText strings)
    {
        final Skin skin = resources.getSkin();
        final String text;
        final Action2 chainedHotkey = findChainedHotkey(hotkey);
        // The duplicate-key hint appears only when this hotkey's label is non-empty and equals the
        // chained hotkey's label. For example, "F1" chained to "F1" shows the duplicate hint,
        // while an empty label always gets the normal hint.
        final boolean sharesChainedHotkey = hotkey.getLabel().equals(chainedHotkey.getLabel());
        if (hotkey.getLabel().isEmpty() || !sharesChainedHotkey)
        {
            text = strings.get("chainedHotkeyHint");
        }
        else
        {
            text = strings.get("chainedHotkeyDuplicateKeyHint");
        }
        final var tipLabel = new Label(text, skin, "small");
        final Actor withIcon = TipBox.create(skin, tipLabel, 302);
        hintContainer.setActor(withIcon);
        // Replacing the hint can change the dialog's size, so the window is centered again.
        centerWindow();
    }

    private void applyHotkeyEdit(final ItemModifier update)
    {
        final Action2 original = hotkeys.getHotkey();
        // Every edit also sets the top-level flag field to false, whichever control triggered it.
        final Action2 updated = update.modify(original.toBuilder()).setFlag(false).build();
        // The slot is updated before the refresher runs, so the refresher sees the new hotkey.
        hotkeys.setHotkey(updated);
        refresher.onAccept();
    }

    /**
     * Shows the condition table when the item has bounds and the set button when it has none, then
     * centers the window again because the two differ in size.
     */
    private void updateTargetButton(final Container<Actor> targetConditionContainer, final Attributes attributes)
    {
        final Actor updatedActor;
        if (attributes.hasBounds())
        {
            updatedActor = targetConditionTable;
        }
        else
        {
            updatedActor = setTargetButton;
        }
        targetConditionContainer.setActor(updatedActor);
        centerWindow();
    }

    private static Action2.Builder applyVisibilityMode(final SelectBox<Object> visibilityModeBox, final Action2.Builder builder)
    {
        builder.getItemBuilder().setVisibility(Attributes.Visibility.forNumber(visibilityModeBox.getSelectedIndex()));
        return builder;
    }

    private Action2.Builder applySetTarget(final Container<Actor> targetConditionContainer, final Action2.Builder builder)
    {
        final Trigger defaultValue = Trigger.getDefaultInstance();
        // Setting a default Trigger makes hasBounds true, so the following updateTargetButton
        // swaps in the condition table.
        builder.getItemBuilder().setBounds(defaultValue);
        // Reads the builder and not the saved hotkey, because the saved hotkey is not updated
        // until applyHotkeyEdit builds it.
        updateTargetButton(targetConditionContainer, builder.getItem());
        return builder;
    }

    private Action2.Builder clearTarget(final Container<Actor> targetConditionContainer, final Action2.Builder builder)
    {
        // After clearBounds, hasBounds is false, and the set button returns.
        builder.getItemBuilder().clearBounds();
        updateTargetButton(targetConditionContainer, builder.getItem());
        return builder;
    }

    private static Action2.Builder applyTargetType(final SelectBox<Object> targetTypeBox, final Action2.Builder builder)
    {
        // In protobuf, getBoundsBuilder creates bounds when they are absent, so this write always
        // lands in a present trigger.
        final var scope = Attributes.Target.forNumber(targetTypeBox.getSelectedIndex());
        builder.getItemBuilder().getBoundsBuilder().setScope(scope);
        return builder;
    }

    private static Action2.Builder applyLifeType(final SelectBox<Object> lifeTypeBox, final Action2.Builder builder)
    {
        // getTargetBuilder creates the nested target message if it is unset, as getBoundsBuilder
        // does one level up.
        final var payload = Attributes.ResourceType.forNumber(lifeTypeBox.getSelectedIndex());
        builder.getItemBuilder().getBoundsBuilder().getTargetBuilder().setResourceType(payload);
        return builder;
    }

    private static Action2.Builder applyOperation(final SelectBox<Object> operationBox, final Action2.Builder builder)
    {
        final var option = Attributes.Comparison.forNumber(operationBox.getSelectedIndex());
        builder.getItemBuilder().getBoundsBuilder().getTargetBuilder().setComparison(option);
        return builder;
    }

    private static Action2.Builder applyValue(final CustomTextField valueTextField, final Action2.Builder buiDler)
    {
        // Text that is empty or not a number becomes 0, so "" and "abc" both store a value of 0.
        final int value = IntUtils.parseIntOrDefault(valueTextField.getText(), 0);
        buiDler.getItemBuilder().getBoundsBuilder().getTargetBuilder().setValue(value);
        return buiDler;
    }

    private static Action2.Builder applyFlag(final ItemSelectBox<Effect.Type> flagSelectBox, final Action2.Builder builder)
    {
        final Effect.Type flag = flagSelectBox.getSelected();
        // Writes into the trigger's payload, which getPayloadBuilder creates if it is absent.
        builder.getItemBuilder().getBoundsBuilder().getPayloadBuilder().setPrimaryLevel(flag);
        return builder;
    }

    private static Action2.Builder applyNoFlag(final ItemSelectBox<Effect.Type> noFlagSelectBox, final Action2.Builder builder)
    {
        final Effect.Type noFlag = noFlagSelectBox.getSelected();
        builder.getItemBuilder().getBoundsBuilder().getPayloadBuilder().setSecondaryLevel(noFlag);
        return builder;
    }

    private Action2.Builder applyChainedHotkey(final ItemSelectBox<Action2> chainedHotkeySelectBox,
                                               final Container<Actor> chainedHotkeyHintContainer, final BundleText strings,
                                               final Action2.Builder builder)
    {
        final Action2 hotkey = chainedHotkeySelectBox.getSelected();
        // The "no chain" default entry has duration 0, which becomes timestamp 0, and
        // findChainedHotkey then treats that as no chain.
        final long chainedDuration = hotkey.getDuration();
        builder.getItemBuilder().setTimestamp(chainedDuration);
        // The hint is recomputed from the builder, so it already uses the new timestamp.
        updateChainedHotkeyHint(chainedHotkeyHintContainer, builder, strings);
        return builder;
    }

    private static Action2.Builder applyOncePerCycle(final TintedCheckBox onceCheckBox, final Action2.Builder builder)
    {
        final boolean hidden = onceCheckBox.isChecked();
        builder.getItemBuilder().setHidden(hidden);
        return builder;
    }

    private static Action2.Builder applyLockDown(final TintedCheckBox lockDownCheckBox, final Action2.Builder builder)
    {
        final boolean locked = lockDownCheckBox.isChecked();
        builder.getItemBuilder().setLocked(locked);
        return builder;
    }
}
