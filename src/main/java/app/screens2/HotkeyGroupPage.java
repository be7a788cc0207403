/*
 * Shows an options dialog for one hotkey group held in a UnitCard, where the user picks an icon
 * size, toggles two flags and can delete the group. Each control's listener goes through
 * applyGroupChange, which rebuilds the card's Item from a builder copy and then notifies the
 * Callback. The card therefore holds the new Item before the owner hears of it. Deleting first
 * calls the owner and then pops the dialog stack back to this page.
 */
package app.screens2;

import app.ui.base.ConfigBuilder;
import app.action.ActionProto.IconSize;
import app.action.ActionProto.Item;
import app.common2.BundleText;
import app.common2.EnumNameResolver;
import app.client.ActorTints;
import app.client.EnumLabelProvider;
import hotkeys.UnitCard;
import app.ui.base.BaseDialog;
import app.ui.base.ModalDialog;
import app.ui3.ButtonFactory;
import app.ui3.InteractiveClickListener;
import app.ui3.TintedCheckBox;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;

public class HotkeyGroupPage extends BaseDialog {
	private final UnitCard hotkeyGroup;
	private final Callback callback;

	public HotkeyGroupPage(ConfigBuilder builder, UnitCard hotkeyGroup, Callback callback) {
		super(builder);
		this.hotkeyGroup = hotkeyGroup;
		this.callback = callback;
	}

	/**
	 * Reads the current Item and lets the modifier edit a builder made from it. It stores the
	 * built result back on the card, and only then fires onApply, so the callback sees the updated
	 * Item.
	 */
	private void applyGroupChange(Modifier modifier) {
		Item item = hotkeyGroup.getUnit();
		hotkeyGroup.setUnit(modifier.apply(item.toBuilder()).build());
		callback.onApply();
	}

	@Override
	protected Actor buildContent() {
		BundleText texts = new BundleText(resources, "HotkeyGroupOptions");
		EnumNameResolver resolver = new EnumLabelProvider(resources);
		Skin skin = resources.getSkin();

		Item item = hotkeyGroup.getUnit();

		// The select box's list index stands for the IconSize number. Entries follow
		// IconSize.values() order, and both the initial selection and the size listener convert
		// directly between index and number.
		Array<String> items = new Array<>();
		for (IconSize size : IconSize.values()) {
			items.add(resolver.getFieldKey(size));
		}
		SelectBox<String> sizeSelect = new SelectBox<>(skin);
		sizeSelect.setName("sizeSelectBox");
		sizeSelect.setItems(items);
		sizeSelect.setSelectedIndex(item.getSize().getNumber());

		TintedCheckBox hideIfBattling = new TintedCheckBox(texts.get("hideIfBattling"), skin);
		hideIfBattling.setName("hideIfBattlingCheckBox");
		// The "hideIfBattling" box reads and writes the Item's expanded flag, and "hideIfOnPvp"
		// below reads and writes its selected flag.
		hideIfBattling.setChecked(item.getExpanded());

		TintedCheckBox hideIfOnPvp = new TintedCheckBox(texts.get("hideIfOnPvp"), skin);
		hideIfOnPvp.setName("hideIfOnPvpCheckBox");
		hideIfOnPvp.setChecked(item.getSelected());

		Label groupNameLabel = new Label(item.getName(), skin);
		groupNameLabel.setName("groupNameLabel");

		Actor deleteButton = ButtonFactory.bigDestructiveButton(texts.get("delete"), skin);
		deleteButton.setName("deleteButton");

		Table root = new Table();
		root.add(new Label(texts.get("groupName"), skin)).row();
		root.add(ActorTints.tintHighlight(groupNameLabel)).row();
		root.add(new Label(texts.get("size"), skin, "small")).row();
		root.add(sizeSelect).prefWidth(302).row();
		root.add(new Label(texts.get("hideIf"), skin, "small")).padTop(4).row();
		root.add(hideIfBattling).pad(2).left().row();
		root.add(hideIfOnPvp).pad(2).left().row();
		root.add(deleteButton).padTop(4).row();

		// Listeners are attached only after every initial value is set, so the setSelectedIndex
		// and setChecked calls above do not write back to the card or fire the callback.
		sizeSelect.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				applyGroupChange(builder -> builder.setSize(IconSize.forNumber(sizeSelect.getSelectedIndex())));
				// Only a size change also calls refreshRegion on the card, and it runs after the
				// new Item has been stored.
				hotkeyGroup.refreshRegion(resources);
			}
		});

		hideIfBattling.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				applyGroupChange(builder -> builder.setExpanded(hideIfBattling.isChecked()));
			}
		});

		hideIfOnPvp.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				applyGroupChange(builder -> builder.setSelected(hideIfOnPvp.isChecked()));
			}
		});

		deleteButton.addListener(new InteractiveClickListener() {
			@Override
			public void onClick() {
				callback.onDelete();
				// The owner handles the deletion first, and then the stack is popped back to this
				// page.
				containerManager.popTo(HotkeyGroupPage.this);
			}
		});
		return root;
	}

	@Override
	protected String getTitle() {
		return "hotkey";
	}

	@Override
	protected String getName25() {
		BundleText texts = new BundleText(resources, "HotkeyGroupOptions");
		return texts.get("title");
	}

	@Override
	protected boolean isReady() {
		return false;
	}

	@Override
	public Image createContent() {
		return new Image(resources.getSkin().getRegion("icon_hotkey"));
	}

	/**
	 * An edit step for an Item builder; it returns the builder so applyGroupChange can build the
	 * new Item from it.
	 */
	private interface Modifier {
		Item.Builder apply(Item.Builder builder);
	}

	public interface Callback {
		void onApply();

		void onDelete();
	}
}
