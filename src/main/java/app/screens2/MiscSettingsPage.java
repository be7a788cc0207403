/*
 * Builds a settings page with screen padding sliders, a choice of five hotkey sets, buttons that
 * push further settings panels, and an embedded OptionsView on the right. The page is also the
 * OptionsView's listener. Volume changes go to the ResourceLoader, the skin style and the scene
 * input, and a reset marks the view as outdated. Choosing a hotkey set saves its index and
 * replaces the player's current events and entries with the stored set. isReady is polled to keep
 * the advanced tab and the FPS readout current.
 */
package app.screens2;

import app.ui.base.ConfigBuilder;
import app.action.ActionProto.Action2;
import app.action.ActionProto.HotkeySet;
import app.action.ActionProto.Item;
import app.assets2.ResourceLoader;
import app.common2.BundleText;
import app.dispatch.ViewStatus;
import app.model.Progress;
import app.skin.DefaultSkinStyle;
import app.ui.base.ModalDialog;
import app.ui.base.StageDialog;
import app.ui.options.OptionsListener;
import app.ui.options.OptionsView;
import app.ui3.ButtonFactory;
import app.ui3.InteractiveClickListener;
import app.ui3.RuleWidget;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.viewport.Viewport;

public class MiscSettingsPage extends StageDialog implements OptionsListener {
	private final ResourceLoader adManager;
	private final OptionsView optionsView;
	/**
	 * Created on first use and reused afterwards; the other pushed panels are built anew on each
	 * click.
	 */
	private AdvancedMiscTab advancedTab;

	MiscSettingsPage(ConfigBuilder builder) {
		super(builder);
		adManager = builder.getAdManager();
		optionsView = new OptionsView(this, resources, builder.getExperiments(),
				builder.getDisplayModes(), settings);
	}

	private void openMiscSettings() {
		MiscSettingsPanel panel = new MiscSettingsPanel(dependencies);
		containerManager.pushContainer(panel);
	}

	private void openMoreOptions() {
		if (advancedTab == null) {
			advancedTab = new AdvancedMiscTab(dependencies);
		}
		containerManager.pushContainer(advancedTab);
	}

	private void openShortcuts() {
		ShortcutsScreen screen = new ShortcutsScreen(dependencies);
		containerManager.pushContainer(screen);
	}

	/**
	 * The index is saved first. Both progress lists are then cleared and refilled from the bundle
	 * stored for the current owner at that index, so nothing from the previous set remains.
	 */
	private void applyHotkeyGroup(int hotkeyIndex) {
		settings.setHotkeysIndex(hotkeyIndex);

		// Replace the current hotkeys and groups with the selected set
		Progress progress = manager.getProgress();
		progress.getEvents().clear();
		progress.getEntries().clear();

		app.action.ActionProto.Bundle2 bundle = settings.getHotkeys(manager.getPlayer().getOwnerName(), hotkeyIndex);
		for (Action2 action : bundle.getItemsList()) {
			progress.getEvents().addAll(action);
		}
		for (Item item : bundle.getLinksList()) {
			progress.getEntries().addAll(item);
		}
	}

	/**
	 * The int cast drops any fractional part of the slider value; for example, 35.0 is stored as
	 * 35.
	 */
	private void setLeftPadding(float padding) {
		settings.setLeftPaddingPx((int) padding);
	}

	private void setRightPadding(float padding) {
		settings.setRightPaddingPx((int) padding);
	}

	@Override
	public void onChanged() {
		adManager.setMusicVolume(settings.getMusicVolume());
		resources.getSkin().get(DefaultSkinStyle.class).setVolume(settings
				.getSoundVolume());
		manager.getSceneState().getInput().setVolume(settings.getSoundVolume());
	}

	@Override
	public void onReset() {
		manager.setViewStatus(ViewStatus.VIEW_OUTDATED);
	}

	@Override
	protected Actor buildContent() {
		BundleText texts = new BundleText(resources, "AdvancedMisc");
		Skin skin = resources.getSkin();

		Viewport viewport = dependencies.getDialogStack().getStage()
				.getViewport();
		// Both sliders run from 0 to 170 in steps of 5 and start from the stored padding for the
		// current viewport.
		Slider leftSlider = new Slider(0, 170, 5, false, skin, "defaultHorizontal");
		leftSlider.setName("leftPaddingSlider");
		leftSlider.setValue(settings.getLeftPaddingPx(viewport));
		Slider rightSlider = new Slider(0, 170, 5, false, skin, "defaultHorizontal");
		rightSlider.setName("rightPaddingSlider");
		rightSlider.setValue(settings.getRightPaddingPx(viewport));

		Array<String> items = new Array<>();
		// Shows the labels 1 to 5, while the stored hotkeys index and the value passed to
		// applyHotkeyGroup are the 0-based positions 0 to 4.
		for (int i = 0; i < 5; i++) {
			items.add(Integer.toString(i + 1));
		}
		SelectBox<String> hotkeysIndex = new SelectBox<>(skin);
		hotkeysIndex.setName("hotkeysIndexSelectBox");
		hotkeysIndex.setItems(items);
		hotkeysIndex.setSelectedIndex(settings.getHotkeysIndex());

		Actor shortcutsButton = ButtonFactory.bigSecondaryButton(texts.get("shortcuts"), skin);
		shortcutsButton.setName("shortcutsButton");

		Actor miscSettingsButton = ButtonFactory.bigSecondaryButton(texts.get("miscSettings"), skin);
		miscSettingsButton.setName("miscSettingsButton");

		Actor moreOptionsButton = ButtonFactory.bigSecondaryButton(texts.get("more"), skin);
		moreOptionsButton.setName("moreOptionsTextButton");

		Table table = new Table();
		table.add(new Label(texts.get("leftRightPadding"), skin, "small")).row();
		table.add(leftSlider).growX().row();
		table.add(rightSlider).growX().padTop(4).row();
		table.add(new Label(texts.get("hotkeysIndex"), skin, "small")).padTop(4).row();
		table.add(hotkeysIndex).width(302).row();
		table.add(shortcutsButton).padTop(4).row();
		table.add(miscSettingsButton).padTop(4).row();
		table.add(moreOptionsButton).padTop(4).row();

		// Listeners are attached only after the initial values are set, so restoring saved values
		// neither writes them back nor reloads the hotkey set.
		leftSlider.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				setLeftPadding(leftSlider.getValue());
			}
		});

		rightSlider.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				setRightPadding(rightSlider.getValue());
			}
		});

		hotkeysIndex.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				applyHotkeyGroup(hotkeysIndex.getSelectedIndex());
			}
		});

		shortcutsButton.addListener(new InteractiveClickListener() {
			@Override
			public void onClick() {
				openShortcuts();
			}
		});

		miscSettingsButton.addListener(new InteractiveClickListener() {
			@Override
			public void onClick() {
				openMiscSettings();
			}
		});

		moreOptionsButton.addListener(new InteractiveClickListener() {
			@Override
			public void onClick() {
				openMoreOptions();
			}
		});

		// Lays out three columns: the controls, a vertical rule stretched to full height, and the
		// options view, with both content columns aligned to the top.
		Table root = new Table();
		root.add(table).top();
		root.add(new RuleWidget(skin)).expandY().fillY().pad(10);
		root.add(optionsView.build()).top();
		return root;
	}

	@Override
	protected String getName25() {
		BundleText texts = new BundleText(resources, "AdvancedMisc");
		return texts.get("title");
	}

	@Override
	protected boolean isReady() {
		// The advanced tab is polled only once it exists, and its result is not used. This page
		// always reports false.
		if (advancedTab != null) {
			advancedTab.isReady();
		}
		optionsView.refreshFps();
		return false;
	}

	@Override
	public Image createContent() {
		return new Image(resources.getSkin().getRegion("icon_misc"));
	}
}
