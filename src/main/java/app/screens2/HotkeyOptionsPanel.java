/*
 * Edits a single hotkey slot: its key binding, icon size and group name, plus the shared hotkey
 * alpha and a link to the smart options. Every slot edit goes through updateHotkey, which applies
 * a builder modifier, clears the flag, stores the rebuilt hotkey and then calls
 * callbacks.onAccept. Delete calls callbacks.onDecline and closes the panel. A group name change
 * also adds a matching group to the player's progress entries when none exists. The alpha slider
 * writes to settings rather than to the hotkey, and isReady forwards to the smart options panel
 * once it has been opened.
 */
package app.screens2;

import app.action.ActionProto;

import app.client.EnumLabelProvider;
import app.client.HotkeySetFactory;

import app.common2.BundleText;
import app.common2.EnumNameResolver;

import app.model.Progress;

import app.ui.base.ConfigBuilder;
import app.ui.base.StageDialog;

import app.ui3.ButtonFactory;
import app.ui3.InteractiveClickListener;
import app.ui3.KeyBindField;
import app.ui3.RuleWidget;
import app.ui3.SafeSlider;
import app.ui3.TipBox;

import hotkeys.HotkeySlot;

import app.ui5.ConfirmListener;
import app.ui5.ItemActorFactory;
import app.ui5.ItemModifier;

import ui.textfield.CustomTextField;
import ui.textfield.TextFieldFactory;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntSet;

/**
 * Dialog for editing individual hotkey configuration.
 * <p>
 * Allows assigning key bindings, setting group names, selecting sizes,
 * changing alpha and opening smart options.
 *
 */
public class HotkeyOptionsPanel extends StageDialog {

    private final HotkeySlot hotkeyModel;
    private final ConfirmListener callbacks;
    /**
     * Null until the smart options button is pressed; each press replaces it with a new panel.
     */
    private HotkeySmartOptionsPanel smartOptionsPanel;

    /**
     * Constructs options panel for a hotkey.
     *
     * @param config      UI factory context
     * @param hotkeyModel hotkey to configure
     * @param callbacks   delete/update callbacks
     */
    public HotkeyOptionsPanel(ConfigBuilder config,
                              HotkeySlot hotkeyModel,
                              ConfirmListener callbacks) {
        super(config);
        this.hotkeyModel = hotkeyModel;
        this.callbacks = callbacks;
    }

    /**
     * Adds group to progress if it doesn't exist.
     */
    private void addGroupIfMissing() {
        ActionProto.Action2 hotkey = hotkeyModel.getHotkey();
        // An empty group name means the hotkey has no group, so nothing is added.
        if (hotkey.getGroupName().isEmpty()) {
            return;
        }
        Progress progress = manager.getProgress();
        // Entries are matched by exact name, so a group is never added twice.
        for (ActionProto.Item entry : progress.getEntries()) {
            if (entry.getName().equals(hotkey.getGroupName())) {
                return;
            }
        }
        // The new group gets the hotkey's group name and fixed minimum width and height values.
        ActionProto.Item group = ActionProto.Item.newBuilder()
                .setName(hotkey.getGroupName())
                .setMinWidth(-68)
                .setMinHeight(-68)
                .build();
        progress.getEntries().add(group);
    }

    /**
     * Builds hotkey display widget.
     */
    private Actor buildHotkeyRow() {
        return ItemActorFactory.createSlotActor(hotkeyModel.getHotkey(),
                resources,
                manager,
                tracker,
                settings);
    }

    /**
     * Opens smart options panel.
     */
    private void openSmartOptions() {
        // The callbacks are handed on so edits made in the smart options reach the same
        // accept/decline handlers.
        smartOptionsPanel = new HotkeySmartOptionsPanel(dependencies, hotkeyModel, callbacks);
        containerManager.pushContainer(smartOptionsPanel);
    }

    /**
     * Updates hotkey with modifier function and notifies callbacks.
     */
    private void updateHotkey(ItemModifier modifier) {
        // Reads the current hotkey on each call, so successive edits build on one another.
        ActionProto.Action2 hotkey = hotkeyModel.getHotkey();
        // The flag is cleared after the modifier runs, so every edit made through this panel
        // leaves it false.
        hotkeyModel.setHotkey(modifier.modify(hotkey.toBuilder())
                .setFlag(false)
                .build());
        callbacks.onAccept();
    }

    /**
     * Returns the smart options panel if it exists.
     */
    public HotkeySmartOptionsPanel getSmartOptionsPanel() {
        return smartOptionsPanel;
    }

    @Override
    protected Actor buildContent() {
        BundleText i18n = new BundleText(resources, "HotkeyOptions");
        EnumNameResolver keyProvider = new EnumLabelProvider(resources);
        Skin skin = resources.getSkin();
        ActionProto.Action2 hotkey = hotkeyModel.getHotkey();
        // The set of keys already in use is passed to the key field.
        IntSet usedHotkeys = HotkeySetFactory.create(manager, settings);
        KeyBindField keyField = new KeyBindField(resources, usedHotkeys, hotkey.getLabel());
        keyField.setName("keyField");

        Actor deleteButton = ButtonFactory.bigDestructiveButton(i18n.get("delete"), skin);
        deleteButton.setName("deleteButton");

        Array<String> sizeItems = new Array<>();
        ActionProto.IconSize[] sizeValues = ActionProto.IconSize.values();
        // One label per IconSize constant, in declaration order, so a list index corresponds to a
        // constant's position.
        for (ActionProto.IconSize size : sizeValues) {
            sizeItems.add(keyProvider.getFieldKey(size));
        }

        SelectBox<String> sizeSelectBox = new SelectBox<>(skin);
        sizeSelectBox.setName("hotkeySizeSelectBox");
        sizeSelectBox.setItems(sizeItems);
        // The stored size's proto number is used as the list index, and the size listener converts
        // the index back with forNumber, so both directions rely on numbers matching list
        // positions.
        sizeSelectBox.setSelectedIndex(hotkey.getResourceTypeValue().getNumber());

        CustomTextField nameField = TextFieldFactory.createWithText(hotkey.getGroupName(), resources);
        nameField.setName("groupTextField");
        nameField.setMaxLength(15);

        Actor descriptionTip = TipBox.create(skin,
                new Label(i18n.get("groupTip"), skin, "small"),
                302);

        Actor smartOptionsButton = ButtonFactory.bigSecondaryButton(i18n.get("smartOptions"), skin);
        smartOptionsButton.setName("smartOptionsButton");

        // Alpha ranges from 0.5 to 1 in steps of 0.1 and starts from the saved setting.
        SafeSlider alphaSlider = new SafeSlider(0.5f, 1f, 0.1f, false, skin, "defaultHorizontal");
        alphaSlider.setName("alphaSlider");
        alphaSlider.setValue(settings.getHotkeysAlpha());

        Table topOptions = new Table();
        topOptions.add(new Label(i18n.get("hotkey"), skin, "small"));
        topOptions.add(buildHotkeyRow()).expandX().right().row();
        // The key binding field is shown only when hotkey keys are enabled in settings.
        if (settings.isHotkeysKeysEnabled()) {
            topOptions.add(keyField).padTop(4).prefWidth(302).colspan(2).row();
        }
        topOptions.add(deleteButton).padTop(4).colspan(2).row();

        Table bottomOptions = new Table();
        bottomOptions.add(new Label(i18n.get("hotkeySize"), skin, "small")).row();
        bottomOptions.add(sizeSelectBox).prefWidth(302).row();
        bottomOptions.add(smartOptionsButton).padTop(4).row();

        Table groupTab = new Table();
        groupTab.add(new Label(i18n.get("groupName"), skin, "small"))
                .row();
        groupTab.add(nameField)
                .prefWidth(302)
                .row();

        Table nameOptionTab = new Table();
        nameOptionTab.add(groupTab)
                .padRight(4);
        nameOptionTab.add(descriptionTip)
                .prefWidth(302)
                .row();

        Table rootElement = new Table();
        rootElement.add(topOptions)
                .top();
        rootElement.add(new RuleWidget(skin))
                .pad(10)
                .growY();
        rootElement.add(bottomOptions)
                .top()
                .row();
        rootElement.add(new Label(i18n.get("alpha"), skin, "small"))
                .padTop(4)
                .colspan(3)
                .row();
        rootElement.add(alphaSlider)
                .prefWidth(604)
                .colspan(3)
                .row();
        // The group name section is shown only for players at level 20 or higher.
        if (manager.getPlayer()
                .getLevel() >= 20) {
            rootElement.add(new RuleWidget(skin))
                    .pad(10)
                    .colspan(3)
                    .growX()
                    .row();
            rootElement.add(nameOptionTab)
                    .colspan(3)
                    .row();
        }

        keyField.addListener(new ChangeListener() {
            private static ActionProto.Action2.Builder applyKey(KeyBindField keyField, ActionProto.Action2.Builder builder) {
                return builder.setLabel(keyField.getKeyText());
            }

            @Override
            public void changed(ChangeEvent event, Actor actor) {
                // The modifier runs inside updateHotkey on the current builder, copying the
                // field's key text into the label.
                updateHotkey(builder -> applyKey(keyField, builder));
            }
        });

        deleteButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                // Delete is reported through onDecline before the panel is closed.
                callbacks.onDecline();
                containerManager.popTo(HotkeyOptionsPanel.this);
            }
        });

        sizeSelectBox.addListener(new ChangeListener() {
            private static ActionProto.Action2.Builder applySize(SelectBox sizeSelectBox, ActionProto.Action2.Builder builder) {
                return builder.setResourceTypeValue(ActionProto.IconSize.forNumber(sizeSelectBox.getSelectedIndex()));
            }

            @Override
            public void changed(ChangeEvent event, Actor actor) {
                // The icon is updated after the new size has been stored in the model.
                updateHotkey(builder -> applySize(sizeSelectBox, builder));
                hotkeyModel.updateIcon(resources);
            }
        });

        nameField.addListener(new ChangeListener() {
            private static ActionProto.Action2.Builder applyName(CustomTextField nameField, ActionProto.Action2.Builder builder) {
                return builder.setGroupName(nameField.getText());
            }

            @Override
            public void changed(ChangeEvent event, Actor actor) {
                updateHotkey(builder -> applyName(nameField, builder));
                // Runs after updateHotkey, so the new group name has already been saved when the
                // group list is checked.
                addGroupIfMissing();
            }
        });

        alphaSlider.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                // Alpha is a global setting shared by all hotkeys, not a property of this slot.
                settings.setHotkeysAlpha(alphaSlider.getValue());
            }
        });

        smartOptionsButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                openSmartOptions();
            }
        });
        return rootElement;
    }

    @Override
    protected String getTitle() {
        return "hotkey";
    }

    @Override
    public Image createContent() {
        return new Image(resources.getSkin().getRegion("icon_hotkey"));
    }

    @Override
    protected String getName25() {
        BundleText i18n = new BundleText(resources, "HotkeyOptions");
        return i18n.get("title");
    }

    @Override
    protected boolean isReady() {
        // Forwards the call to the open smart options panel and ignores its result; this method
        // returns false on every call.
        if (smartOptionsPanel != null) {
            smartOptionsPanel.isReady();
        }
        return false;
    }
}
