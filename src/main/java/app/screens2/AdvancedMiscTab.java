/*
 * Builds a searchable settings tab in which each on/off or fractional game setting becomes a
 * LabeledWidget row backed by a small property adapter that reads and writes the shared settings
 * object. buildContent creates each row with createToggleRow or createSliderRow, sorts the rows by
 * title and hands them to a list. Typing in the search field runs filterItems, which rebuilds the
 * list from the full sorted array. Selecting a row shows its checkbox or slider, with a tip, below
 * the list. The compact state labels re-read their adapter on every act call, so they follow the
 * stored value.
 */
package app.screens2;

import app.ui.ScreenHelper;

import app.common2.BundleText;

import widgets3.PlayerList;
import widgets3.ClickListener2;
import widgets3.ScrollPaneWrapper;

import ui.textfield.CustomTextField;
import ui.textfield.TextFieldFactory;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;

import java.util.Locale;

import app.client.ActorTints;
import app.client.ColorPalette2;
import app.client.VibrationFeedback;

import app.render.ViewportManager;
import app.render.ViewportSetup;

import app.ui3.SafeSlider;
import app.ui3.TintedCheckBox;
import app.ui3.TipBox;

import app.ui5.LabeledWidget;

import app.dispatch.StageRenderer;
import app.dispatch.ViewStatus;

import app.assets.FontSetup;

import app.resources4.FontRegistry;

import app.ui.base.ConfigBuilder;
import app.ui.base.StageDialog;

/**
 * Holds three values fixed at construction and reads the inherited resources, settings, manager,
 * tracker and containerManager fields when rows are built or changed.
 */
class AdvancedMiscTab extends StageDialog {
	/**
	 * Game view taken from the config; the font and zoom adapters use it to apply a change at once
	 * instead of waiting for a later rebuild.
	 */
	private final StageRenderer gameView;
	/**
	 * When false, the vibration row's checkbox is created disabled. The stored setting can still
	 * be read and shown.
	 */
	private final boolean vibrationAvailable;
	/**
	 * Gates the docked-chat checkbox the same way vibrationAvailable gates the vibration one; the
	 * one-argument constructor sets it from ScreenHelper.isDesktop().
	 */
	private final boolean dockedChatAvailable;

	AdvancedMiscTab(ConfigBuilder config) {
		// Probes the platform once and delegates to the three-argument constructor, so both flags
		// stay fixed for the life of this tab.
		this(config, VibrationFeedback.isVibrationSupported(), ScreenHelper.isDesktop());
	}

	@Override
	protected String getName25() {
		// Uses the same "ExtraAdvancedMisc" bundle as the row texts, so the tab title and the row
		// labels come from one set of keys.
		return new BundleText(resources, "ExtraAdvancedMisc").get("title");
	}

	@Override
	protected boolean isReady() {
		return false;
	}

	/**
	 * Orders rows by String.compareTo on their titles, which compares UTF-16 code units and is
	 * case-sensitive. "Zoom" therefore sorts before "attack", because 'Z' (90) is less than 'a'
	 * (97).
	 */
	private int compareByName(LabeledWidget a, LabeledWidget b) {
		return a.getTitle().compareTo(b.getTitle());
	}

	@Override
	protected void onOpened() {
		// The superclass hook runs first, then the extra layout pass.
		super.onOpened();
		// Lays out again after opening.
		relayout();
	}

	/**
	 * Shortcut for rows whose checkbox is always enabled. It passes true as the availability flag.
	 */
	private LabeledWidget createToggleRow(final BundleText bundle, final String name, final String category, final LabeledWidget.BooleanProperty property) {
		return createToggleRowWithState(bundle, name, category, property, true);
	}

	/**
	 * The bundle key name is also the row's identity: it is looked up for the visible title, used
	 * to name the checkbox, and reused by toggleStateText to build the tip keys. The returned
	 * widget pairs the detail content, shown when selected, with the one-line label row.
	 */
	private LabeledWidget createToggleRowWithState(final BundleText bundle, final String name, final String category, final LabeledWidget.BooleanProperty property, final boolean available) {
		final String title = bundle.get(name);
		Actor content = buildCheckBoxRow(bundle, name, title, property, available);
		WidgetGroup label = buildToggleLabelRow(bundle, title, category, property);

		return new LabeledWidget(name, title, category, content, label);
	}

	/**
	 * Same pairing as the toggle variant, but for a float property. The bundle must also hold a
	 * name + "Hint" key for the slider's tip.
	 */
	private LabeledWidget createSliderRow(final BundleText bundle, final String name, final String category, final LabeledWidget.FloatProperty property) {
		final String title = bundle.get(name);
		Actor content = buildSliderWidget(bundle, name, title, property);
		WidgetGroup label = buildSliderLabelRow(bundle, title, category, property);

		return new LabeledWidget(name, title, category, content, label);
	}

	/**
	 * Builds a checkbox stacked above a tip label, both seeded from property.get() at build time.
	 * Clicking writes the new checked state through the adapter, then swaps the tip text to the
	 * matching On/Off key. Each click writes before it re-reads, so the tip matches the state just
	 * stored.
	 */
	private Actor buildCheckBoxRow(final BundleText bundle, final String name, final String title, final LabeledWidget.BooleanProperty property, final boolean available) {
		final Skin skin = resources.getSkin();
		final TintedCheckBox checkBox = new TintedCheckBox(title, skin);
		// Appending "CheckBox" gives each checkbox a distinct actor name, for example
		// "zoomCheckBox", so it can be found by name in the stage tree.
		checkBox.setName(name + "CheckBox");
		checkBox.setChecked(property.get());
		// Disabling only affects the control. The initial checked state above still reflects the
		// stored setting.
		checkBox.setDisabled(!available);

		// The tip text depends on the current state: for name "vibration" and a stored true, the
		// key is "vibrationOn".
		final Label label = new Label(bundle.get(toggleStateText(name, property.get())), skin, "small");
		// The 604 width matches the prefWidth given to the label rows, so the tip lines up with
		// the list entries.
		final Actor tip = TipBox.create(skin, label, 604);
		final Table content = new Table();
		content.add(checkBox).row();
		content.add(tip).padTop(4);

		checkBox.addListener(new ClickListener2() {
			@Override
			public void onClicked() {
				// Reads isChecked after the click has toggled it, so the adapter receives the new
				// state rather than the old one.
				property.setValue(checkBox.isChecked());
				label.setText(bundle.get(toggleStateText(name, checkBox.isChecked())));
			}
		});
		return content;
	}

	/**
	 * Builds the one-line summary used as the list entry: title, tinted category, a flexible gap,
	 * and an on/off label. The on and off strings are looked up once here rather than on every
	 * frame.
	 */
	private WidgetGroup buildToggleLabelRow(final BundleText bundle, final String title, final String category, final LabeledWidget.BooleanProperty property) {
		final Skin skin = resources.getSkin();
		final String onText = bundle.get("on");
		final String offText = bundle.get("off");
		// Overrides act so the label recomputes its text and colour each frame from the adapter. A
		// setting changed elsewhere therefore shows up here without any listener, provided the
		// label is on a stage that is being acted.
		final Label stateLabel = new Label("", skin, "tiny") {
			@Override
			public void act(float delta) {
				super.act(delta);
				setText(property.get() ? onText : offText);
				setColor(property.get() ? ColorPalette2.greenColor : ColorPalette2.redColor);
			}
		};
		final Table labelRow = new Table();
		labelRow.add(new Label(title, skin, "small"));
		labelRow.add(ActorTints.tintHighlight(new Label(category, skin, "tiny"))).padLeft(4);
		// This empty cell takes all spare width, which pushes stateLabel against the right edge of
		// the row.
		labelRow.add().growX();
		labelRow.add(stateLabel);
		final Table row = new Table();
		// The outer table lets the row grow while asking for 604 pixels, the same width as the
		// tips.
		row.add(labelRow).growX().prefWidth(604);
		return row;
	}

	/**
	 * Turns a setting key into its tip key by adding a state suffix: ("zoom", false) gives
	 * "zoomOff". Each toggle row therefore needs both suffixed keys in the bundle.
	 */
	private String toggleStateText(String name, boolean checked) {
		return name + (checked ? "On" : "Off");
	}

	/**
	 * Builds the slider detail: a caption, the slider with its current value as a percentage to
	 * its right, and a tip from the name + "Hint" key. Each change event writes the slider value
	 * through the adapter, then refreshes the percentage label.
	 */
	private Actor buildSliderWidget(final BundleText bundle, final String name, final String title, final LabeledWidget.FloatProperty property) {
		final Skin skin = resources.getSkin();
		final SafeSlider slider = new SafeSlider(0, 1, 0.1f, false, skin, "defaultHorizontal");
		slider.setName(name + "Slider");
		// The slider is seeded from the stored value before its listener is attached, so this
		// initial setValue does not go through the adapter.
		slider.setValue(property.get());
		final Label valueLabel = new Label(formatPercent(property.get()), skin, "small");
		final Actor tip = TipBox.create(skin, new Label(bundle.get(name + "Hint"), skin, "small"), 604);
		final Table widget = new Table();
		widget.add(new Label(title + ":", skin, "small")).colspan(2).padTop(4).row();
		widget.add(slider).growX();
		// The fixed 35-pixel width keeps the slider from shifting as the percentage text changes
		// length, for example between "0%" and "100%".
		widget.add(valueLabel).padLeft(4).width(35).row();
		widget.add(tip).colspan(2).padTop(4);

		slider.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				// The value is read once and used for both the write and the label, so the two
				// cannot disagree within one event.
				final float value = slider.getValue();
				property.setValue(value);
				valueLabel.setText(formatPercent(value));
			}
		});
		return widget;
	}

	/**
	 * Slider counterpart of buildToggleLabelRow. The summary shows the stored fraction as a
	 * percentage each frame, green when above zero and red at zero or below; a stored 0 shows a
	 * red "0%".
	 */
	private WidgetGroup buildSliderLabelRow(final BundleText bundle, final String title, final String category, final LabeledWidget.FloatProperty property) {
		final Skin skin = resources.getSkin();
		final Label stateLabel = new Label("", skin, "tiny") {
			@Override
			public void act(float delta) {
				super.act(delta);
				setText(formatPercent(property.get()));
				setColor(property.get() > 0 ? ColorPalette2.greenColor : ColorPalette2.redColor);
			}
		};
		final Table labelRow = new Table();
		labelRow.add(new Label(title, skin, "small"));
		labelRow.add(ActorTints.tintHighlight(new Label(category, skin, "tiny"))).padLeft(4);
		labelRow.add().growX();
		labelRow.add(stateLabel);
		final Table row = new Table();
		row.add(labelRow).growX().prefWidth(604);
		return row;
	}

	/**
	 * Scales a fraction to a whole percentage with Math.round, which rounds half up. A value of
	 * 0.7 gives 70 and the string "70%".
	 */
	private String formatPercent(float value) {
		return Math.round(value * 100) + "%";
	}

	/**
	 * Collects each item's container in the same order as the input, so the two arrays given to
	 * the list line up index by index.
	 */
	private Array<WidgetGroup> toWidgets(Array<LabeledWidget> items) {
		Array<WidgetGroup> result = new Array<WidgetGroup>();
		for (LabeledWidget item : items) {
			result.add(item.getContainer());
		}
		return result;
	}

	/**
	 * Case-insensitive substring match against each item's title and subtitle, lower-cased with
	 * Locale.ROOT so the result does not depend on the device language's case rules. An empty
	 * filter matches every item, because any string contains "". The full items array is only
	 * read, never changed, so clearing the search brings every row back in sorted order.
	 */
	private void filterItems(PlayerList<LabeledWidget> list, Array<LabeledWidget> items, String filter) {
		final Array<LabeledWidget> matching = new Array<LabeledWidget>();
		final String query = filter.toLowerCase(Locale.ROOT);
		for (LabeledWidget item : items) {
			if (item.getTitle().toLowerCase(Locale.ROOT).contains(query) || item.getSubtitle().toLowerCase(Locale.ROOT).contains(query)) {
				matching.add(item);
			}
		}

		// Items and their widgets are both replaced from the same filtered array, keeping the two
		// in step.
		list.setItems(matching);
		list.setIcons(toWidgets(matching));
	}

	@Override
	protected Actor buildContent() {
		// One bundle serves every row. Category names come from it as well, so they are localised
		// like the titles.
		final BundleText bundle = new BundleText(resources, "ExtraAdvancedMisc");
		final Skin skin = resources.getSkin();
		final Array<LabeledWidget> items = new Array<LabeledWidget>();
		// category is reassigned before each group of rows. Every row created afterwards takes the
		// current value, until the next reassignment.
		String category = bundle.get("controls");
		items.add(createToggleRow(bundle, "hotkeysGrid", category, new LabeledWidget.BooleanProperty() {
			@Override
			public void setValue(boolean value) {
				settings.setHotkeysGridEnabled(value);
			}

			@Override
			public boolean get() {
				return settings.isHotkeysGridEnabled();
			}
		}));
		items.add(createToggleRow(bundle, "hotkeysKeys", category, new LabeledWidget.BooleanProperty() {
			@Override
			public void setValue(boolean value) {
				settings.setHotkeysKeysEnabled(value);
			}

			@Override
			public boolean get() {
				return settings.isHotkeysKeysEnabled();
			}
		}));
		items.add(createToggleRow(bundle, "targetPets", category, new LabeledWidget.BooleanProperty() {
			@Override
			public void setValue(boolean value) {
				settings.setTargetPets(value);
			}

			@Override
			public boolean get() {
				return settings.isTargetPets();
			}
		}));
		items.add(createToggleRow(bundle, "flagDetails", category, new LabeledWidget.BooleanProperty() {
			@Override
			public void setValue(boolean value) {
				settings.setShowFlagDetails(value);
			}

			@Override
			public boolean get() {
				return settings.isShowFlagDetails();
			}
		}));
		items.add(createToggleRow(bundle, "attackButton", category, new LabeledWidget.BooleanProperty() {
			@Override
			public void setValue(boolean value) {
				settings.setShowAttackButton(value);
			}

			@Override
			public boolean get() {
				return settings.isShowAttackButton();
			}
		}));
		// Uses the explicit-availability variant, so this checkbox is disabled on devices where
		// vibration was reported unsupported.
		items.add(createToggleRowWithState(bundle, "vibration", category, new LabeledWidget.BooleanProperty() {
			@Override
			public void setValue(boolean value) {
				settings.setVibrationEnabled(value);
			}

			@Override
			public boolean get() {
				return settings.isVibrationEnabled();
			}
		}, vibrationAvailable));
		items.add(createToggleRow(bundle, "autoSwap", category, new LabeledWidget.BooleanProperty() {
			@Override
			public void setValue(boolean value) {
				settings.setAutoSwapPlayers(value);
			}

			@Override
			public boolean get() {
				return settings.isAutoSwapPlayers();
			}
		}));
		items.add(createToggleRow(bundle, "targetPlayerBlocks", category, new LabeledWidget.BooleanProperty() {
			@Override
			public void setValue(boolean value) {
				settings.setTargetPlayerBlocks(value);
			}

			@Override
			public boolean get() {
				return settings.isTargetPlayerBlocks();
			}
		}));
		items.add(createToggleRow(bundle, "hotkeysCooldown", category, new LabeledWidget.BooleanProperty() {
			@Override
			public void setValue(boolean value) {
				settings.setHotkeysCooldownEnabled(value);
			}

			@Override
			public boolean get() {
				return settings.isHotkeysCooldownEnabled();
			}
		}));
		items.add(createToggleRow(bundle, "serverBasedExhaustion", category, new LabeledWidget.BooleanProperty() {
			@Override
			public void setValue(boolean value) {
				settings.setServerBasedExhaustion(value);
			}

			@Override
			public boolean get() {
				return settings.isServerBasedExhaustion();
			}
		}));
		// The stored setting is the inverse of what this checkbox shows
		items.add(createToggleRow(bundle, "clickToWalk", category, new LabeledWidget.BooleanProperty() {
			@Override
			public void setValue(boolean value) {
				settings.setClickToUseEnabled(!value);
				// After the inverted setting is stored, clearTarget is called with null; the
				// stored value is written first.
				manager.clearTarget(null);
			}

			@Override
			public boolean get() {
				return !settings.isClickToUseEnabled();
			}
		}));
		items.add(createToggleRow(bundle, "walkOverTargetPosition", category, new LabeledWidget.BooleanProperty() {
			@Override
			public void setValue(boolean value) {
				settings.setWalkOverTargetPosition(value);
				// Same follow-up as the inverted click row above: the setting is stored, then
				// clearTarget(null) is called.
				manager.clearTarget(null);
			}

			@Override
			public boolean get() {
				return settings.isWalkOverTargetPosition();
			}
		}));
		items.add(createToggleRow(bundle, "targetMounts", category, new LabeledWidget.BooleanProperty() {
			@Override
			public void setValue(boolean value) {
				settings.setTargetMounts(value);
			}

			@Override
			public boolean get() {
				return settings.isTargetMounts();
			}
		}));
		items.add(createToggleRow(bundle, "editHotkeysIcon", category, new LabeledWidget.BooleanProperty() {
			@Override
			public void setValue(boolean value) {
				settings.setShowEditHotkeysIcon(value);
			}

			@Override
			public boolean get() {
				return settings.isShowEditHotkeysIcon();
			}
		}));
		items.add(createToggleRow(bundle, "touchpad", category, new LabeledWidget.BooleanProperty() {
			@Override
			public void setValue(boolean value) {
				settings.setShowTouchpad(value);
			}

			@Override
			public boolean get() {
				return settings.isShowTouchpad();
			}
		}));
		items.add(createToggleRow(bundle, "freeMovement", category, new LabeledWidget.BooleanProperty() {
			@Override
			public void setValue(boolean value) {
				settings.setFreeMovementEnabled(value);
			}

			@Override
			public boolean get() {
				return settings.isFreeMovementEnabled();
			}
		}));
		items.add(createToggleRow(bundle, "targetFriendButton", category, new LabeledWidget.BooleanProperty() {
			@Override
			public void setValue(boolean value) {
				settings.setShowTargetFriendButton(value);
			}

			@Override
			public boolean get() {
				return settings.isShowTargetFriendButton();
			}
		}));
		items.add(createToggleRow(bundle, "walkAroundObjects", category, new LabeledWidget.BooleanProperty() {
			@Override
			public void setValue(boolean value) {
				settings.setWalkAroundObjectsEnabled(value);
			}

			@Override
			public boolean get() {
				return settings.isWalkAroundObjectsEnabled();
			}
		}));
		items.add(createToggleRow(bundle, "ignorePathFinderBlocking", category, new LabeledWidget.BooleanProperty() {
			@Override
			public void setValue(boolean value) {
				settings.setIgnorePathFinderBlocking(value);
			}

			@Override
			public boolean get() {
				return settings.isIgnorePathFinderBlocking();
			}
		}));
		items.add(createToggleRow(bundle, "clickSelfClearsTarget", category, new LabeledWidget.BooleanProperty() {
			@Override
			public void setValue(boolean value) {
				settings.setClickSelfClearsTarget(value);
			}

			@Override
			public boolean get() {
				return settings.isClickSelfClearsTarget();
			}
		}));
		items.add(createToggleRow(bundle, "timeBoundPathFinder", category, new LabeledWidget.BooleanProperty() {
			@Override
			public void setValue(boolean value) {
				settings.setTimeBoundPathFinder(value);
			}

			@Override
			public boolean get() {
				return settings.isTimeBoundPathFinder();
			}
		}));
		items.add(createToggleRow(bundle, "leftBattleList", category, new LabeledWidget.BooleanProperty() {
			@Override
			public void setValue(boolean value) {
				// The second argument selects the side: true here, false in the right-hand row
				// below, and the getter takes the same flag so each row reads back its own side.
				settings.setBattleListShown(value, true);
			}

			@Override
			public boolean get() {
				return settings.isBattleListShown(true);
			}
		}));
		items.add(createToggleRow(bundle, "rightBattleList", category, new LabeledWidget.BooleanProperty() {
			@Override
			public void setValue(boolean value) {
				settings.setBattleListShown(value, false);
			}

			@Override
			public boolean get() {
				return settings.isBattleListShown(false);
			}
		}));
		items.add(createToggleRow(bundle, "targetList", category, new LabeledWidget.BooleanProperty() {
			@Override
			public void setValue(boolean value) {
				settings.setShowTargetList(value);
			}

			@Override
			public boolean get() {
				return settings.isShowTargetList();
			}
		}));
		// Rows from here to the next reassignment are labelled with the map effects category.
		category = bundle.get("mapEffects");
		items.add(createToggleRow(bundle, "lightEffects", category, new LabeledWidget.BooleanProperty() {
			@Override
			public void setValue(boolean value) {
				settings.setLightEffectsEnabled(value);
			}

			@Override
			public boolean get() {
				return settings.isLightEffectsEnabled();
			}
		}));
		items.add(createToggleRow(bundle, "weatherEffects", category, new LabeledWidget.BooleanProperty() {
			@Override
			public void setValue(boolean value) {
				settings.setWeatherEffectsEnabled(value);
			}

			@Override
			public boolean get() {
				return settings.isWeatherEffectsEnabled();
			}
		}));
		items.add(createToggleRow(bundle, "roofs", category, new LabeledWidget.BooleanProperty() {
			@Override
			public void setValue(boolean value) {
				settings.setShowRoofs(value);
			}

			@Override
			public boolean get() {
				return settings.isShowRoofs();
			}
		}));
		items.add(createToggleRow(bundle, "drawPetsNames", category, new LabeledWidget.BooleanProperty() {
			@Override
			public void setValue(boolean value) {
				settings.setDrawPetsNames(value);
			}

			@Override
			public boolean get() {
				return settings.isDrawPetsNames();
			}
		}));
		items.add(createToggleRow(bundle, "attackAnimations", category, new LabeledWidget.BooleanProperty() {
			@Override
			public void setValue(boolean value) {
				settings.setAttackAnimationsEnabled(value);
			}

			@Override
			public boolean get() {
				return settings.isAttackAnimationsEnabled();
			}
		}));
		items.add(createToggleRow(bundle, "biggerMapFont", category, new LabeledWidget.BooleanProperty() {
			@Override
			public void setValue(boolean value) {
				settings.setUseBiggerMapFont(value);
				// ensureFonts is called on every change and gets the emoji assets from the
				// tracker, so the font registry is set up before a font is fetched from it.
				FontRegistry gameFonts = FontSetup.ensureFonts(resources, tracker.getAssets().getEmojis());
				// Applies the new size at once: true picks the "map30" font and false picks
				// "map21".
				gameView.setFont(gameFonts.getFont(value ? "map30" : "map21"));
			}

			@Override
			public boolean get() {
				return settings.isUseBiggerMapFont();
			}
		}));
		items.add(createToggleRow(bundle, "delayedCamera", category, new LabeledWidget.BooleanProperty() {
			@Override
			public void setValue(boolean value) {
				settings.setDelayedCameraEnabled(value);
			}

			@Override
			public boolean get() {
				return settings.isDelayedCameraEnabled();
			}
		}));
		items.add(createToggleRow(bundle, "shakeCamera", category, new LabeledWidget.BooleanProperty() {
			@Override
			public void setValue(boolean value) {
				settings.setShakeCameraEnabled(value);
			}

			@Override
			public boolean get() {
				return settings.isShakeCameraEnabled();
			}
		}));
		items.add(createToggleRow(bundle, "movementBlur", category, new LabeledWidget.BooleanProperty() {
			@Override
			public void setValue(boolean value) {
				settings.setMovementBlurEnabled(value);
			}

			@Override
			public boolean get() {
				return settings.isMovementBlurEnabled();
			}
		}));
		items.add(createToggleRow(bundle, "teleportEffect", category, new LabeledWidget.BooleanProperty() {
			@Override
			public void setValue(boolean value) {
				settings.setTeleportEffectEnabled(value);
			}

			@Override
			public boolean get() {
				return settings.isTeleportEffectEnabled();
			}
		}));
		items.add(createToggleRow(bundle, "creatureShadows", category, new LabeledWidget.BooleanProperty() {
			@Override
			public void setValue(boolean value) {
				settings.setCreatureShadowsEnabled(value);
			}

			@Override
			public boolean get() {
				return settings.isCreatureShadowsEnabled();
			}
		}));
		items.add(createToggleRow(bundle, "particleEffects", category, new LabeledWidget.BooleanProperty() {
			@Override
			public void setValue(boolean value) {
				settings.setParticleEffectsEnabled(value);
				// Besides storing the flag, this switches the live particle system, so the change
				// takes effect without waiting for the setting to be read again.
				manager.getParticles().setEnabled(value);
			}

			@Override
			public boolean get() {
				return settings.isParticleEffectsEnabled();
			}
		}));
		items.add(createToggleRow(bundle, "damageVignette", category, new LabeledWidget.BooleanProperty() {
			@Override
			public void setValue(boolean value) {
				settings.setDamageVignetteEnabled(value);
			}

			@Override
			public boolean get() {
				return settings.isDamageVignetteEnabled();
			}
		}));
		items.add(createToggleRow(bundle, "movementSmoke", category, new LabeledWidget.BooleanProperty() {
			@Override
			public void setValue(boolean value) {
				settings.setMovementSmokeEnabled(value);
			}

			@Override
			public boolean get() {
				return settings.isMovementSmokeEnabled();
			}
		}));
		items.add(createToggleRow(bundle, "damagedEffect", category, new LabeledWidget.BooleanProperty() {
			@Override
			public void setValue(boolean value) {
				settings.setDamagedEffectEnabled(value);
			}

			@Override
			public boolean get() {
				return settings.isDamagedEffectEnabled();
			}
		}));
		items.add(createToggleRow(bundle, "receivingExperienceEffect", category, new LabeledWidget.BooleanProperty() {
			@Override
			public void setValue(boolean value) {
				settings.setReceivingExperienceEffectEnabled(value);
			}

			@Override
			public boolean get() {
				return settings.isReceivingExperienceEffectEnabled();
			}
		}));
		items.add(createToggleRow(bundle, "fadeNamesInCrowds", category, new LabeledWidget.BooleanProperty() {
			@Override
			public void setValue(boolean value) {
				settings.setFadeNamesInCrowds(value);
			}

			@Override
			public boolean get() {
				return settings.isFadeNamesInCrowds();
			}
		}));
		items.add(createToggleRow(bundle, "fadeCombatEffects", category, new LabeledWidget.BooleanProperty() {
			@Override
			public void setValue(boolean value) {
				settings.setFadeCombatEffects(value);
			}

			@Override
			public boolean get() {
				return settings.isFadeCombatEffects();
			}
		}));
		items.add(createToggleRow(bundle, "correctMissingPixels", category, new LabeledWidget.BooleanProperty() {
			@Override
			public void setValue(boolean value) {
				settings.setCorrectMissingPixels(value);
			}

			@Override
			public boolean get() {
				return settings.isCorrectMissingPixels();
			}
		}));
		items.add(createToggleRow(bundle, "cooldowns", category, new LabeledWidget.BooleanProperty() {
			@Override
			public void setValue(boolean value) {
				settings.setShowCooldowns(value);
			}

			@Override
			public boolean get() {
				return settings.isShowCooldowns();
			}
		}));
		items.add(createToggleRow(bundle, "zoom", category, new LabeledWidget.BooleanProperty() {
			@Override
			public void setValue(boolean value) {
				settings.setZoomEnabled(value);
				// Reconfigures the game camera's viewport with the new flag right after it is
				// stored.
				ViewportSetup.setupViewport(gameView.getContext().getCamera(), value);
			}

			@Override
			public boolean get() {
				return settings.isZoomEnabled();
			}
		}));
		items.add(createToggleRow(bundle, "movementIndicator", category, new LabeledWidget.BooleanProperty() {
			@Override
			public void setValue(boolean value) {
				settings.setMovementIndicatorEnabled(value);
			}

			@Override
			public boolean get() {
				return settings.isMovementIndicatorEnabled();
			}
		}));
		items.add(createToggleRow(bundle, "abbreviateNumberEffects", category, new LabeledWidget.BooleanProperty() {
			@Override
			public void setValue(boolean value) {
				settings.setAbbreviateNumberEffects(value);
			}

			@Override
			public boolean get() {
				return settings.isAbbreviateNumberEffects();
			}
		}));
		items.add(createToggleRow(bundle, "goldenEffect", category, new LabeledWidget.BooleanProperty() {
			@Override
			public void setValue(boolean value) {
				settings.setShowGoldenEffect(value);
			}

			@Override
			public boolean get() {
				return settings.isShowGoldenEffect();
			}
		}));
		items.add(createToggleRow(bundle, "renderSmallerMapCreaturesFlags", category, new LabeledWidget.BooleanProperty() {
			@Override
			public void setValue(boolean value) {
				settings.setRenderSmallerMapCreaturesFlags(value);
			}

			@Override
			public boolean get() {
				return settings.isRenderSmallerMapCreaturesFlags();
			}
		}));
		// The only slider in the list. Its stored value is a fraction that the rows show as a
		// percentage.
		items.add(createSliderRow(bundle, "darkerColorsFactor", category, new LabeledWidget.FloatProperty() {
			@Override
			public void setValue(float value) {
				settings.setDarkerColorsFactor(value);
			}

			@Override
			public float get() {
				return settings.getDarkerColorsFactor();
			}
		}));
		// Rows from here to the chat group are labelled with the interface category.
		category = bundle.get("interface");
		items.add(createToggleRow(bundle, "guidingArrow", category, new LabeledWidget.BooleanProperty() {
			@Override
			public void setValue(boolean value) {
				settings.setShowGuidingArrow(value);
			}

			@Override
			public boolean get() {
				return settings.isShowGuidingArrow();
			}
		}));
		items.add(createToggleRow(bundle, "lifeBarsEffects", category, new LabeledWidget.BooleanProperty() {
			@Override
			public void setValue(boolean value) {
				settings.setLifeBarsEffectsEnabled(value);
			}

			@Override
			public boolean get() {
				return settings.isLifeBarsEffectsEnabled();
			}
		}));
		items.add(createToggleRow(bundle, "renderSmallerFlags", category, new LabeledWidget.BooleanProperty() {
			@Override
			public void setValue(boolean value) {
				settings.setRenderSmallerFlags(value);
			}

			@Override
			public boolean get() {
				return settings.isRenderSmallerFlags();
			}
		}));
		items.add(createToggleRow(bundle, "activeQuests", category, new LabeledWidget.BooleanProperty() {
			@Override
			public void setValue(boolean value) {
				settings.setShowActiveQuests(value);
			}

			@Override
			public boolean get() {
				return settings.isShowActiveQuests();
			}
		}));
		items.add(createToggleRow(bundle, "deathExperienceLoss", category, new LabeledWidget.BooleanProperty() {
			@Override
			public void setValue(boolean value) {
				settings.setShowDeathExperienceLoss(value);
			}

			@Override
			public boolean get() {
				return settings.isShowDeathExperienceLoss();
			}
		}));
		items.add(createToggleRow(bundle, "announcementsContrast", category, new LabeledWidget.BooleanProperty() {
			@Override
			public void setValue(boolean value) {
				settings.setAnnouncementsContrastEnabled(value);
			}

			@Override
			public boolean get() {
				return settings.isAnnouncementsContrastEnabled();
			}
		}));
		items.add(createToggleRow(bundle, "notificationIcons", category, new LabeledWidget.BooleanProperty() {
			@Override
			public void setValue(boolean value) {
				settings.setShowNotificationIcons(value);
			}

			@Override
			public boolean get() {
				return settings.isShowNotificationIcons();
			}
		}));
		items.add(createToggleRow(bundle, "highlightQuestItems", category, new LabeledWidget.BooleanProperty() {
			@Override
			public void setValue(boolean value) {
				settings.setHighlightQuestItems(value);
			}

			@Override
			public boolean get() {
				return settings.isHighlightQuestItems();
			}
		}));
		items.add(createToggleRow(bundle, "highlightRewardItems", category, new LabeledWidget.BooleanProperty() {
			@Override
			public void setValue(boolean value) {
				settings.setHighlightRewardItems(value);
			}

			@Override
			public boolean get() {
				return settings.isHighlightRewardItems();
			}
		}));
		items.add(createToggleRow(bundle, "simplifiedLifeBars", category, new LabeledWidget.BooleanProperty() {
			@Override
			public void setValue(boolean value) {
				settings.setSimplifiedLifeBars(value);
			}

			@Override
			public boolean get() {
				return settings.isSimplifiedLifeBars();
			}
		}));
		items.add(createToggleRow(bundle, "unlockAllContainers", category, new LabeledWidget.BooleanProperty() {
			@Override
			public void setValue(boolean value) {
				settings.setUnlockAllContainers(value);
			}

			@Override
			public boolean get() {
				return settings.isUnlockAllContainers();
			}
		}));
		items.add(createToggleRow(bundle, "simplifiedAccessPanel", category, new LabeledWidget.BooleanProperty() {
			@Override
			public void setValue(boolean value) {
				settings.setSimplifiedAccessPanel(value);
				// Marking the view outdated after the setting is stored means the next refresh
				// rebuilds with the new value.
				manager.setViewStatus(ViewStatus.VIEW_OUTDATED);
			}

			@Override
			public boolean get() {
				return settings.isSimplifiedAccessPanel();
			}
		}));
		items.add(createToggleRow(bundle, "progressPanel", category, new LabeledWidget.BooleanProperty() {
			@Override
			public void setValue(boolean value) {
				settings.setShowProgressPanel(value);
			}

			@Override
			public boolean get() {
				return settings.isShowProgressPanel();
			}
		}));
		items.add(createToggleRow(bundle, "centralizeAnnouncements", category, new LabeledWidget.BooleanProperty() {
			@Override
			public void setValue(boolean value) {
				settings.setCentralizeAnnouncements(value);
			}

			@Override
			public boolean get() {
				return settings.isCentralizeAnnouncements();
			}
		}));
		items.add(createToggleRow(bundle, "gestureHints", category, new LabeledWidget.BooleanProperty() {
			@Override
			public void setValue(boolean value) {
				settings.setShowGestureHints(value);
			}

			@Override
			public boolean get() {
				return settings.isShowGestureHints();
			}
		}));
		items.add(createToggleRow(bundle, "playerGuidingArrow", category, new LabeledWidget.BooleanProperty() {
			@Override
			public void setValue(boolean value) {
				settings.setShowPlayerGuidingArrow(value);
			}

			@Override
			public boolean get() {
				return settings.isShowPlayerGuidingArrow();
			}
		}));
		items.add(createToggleRow(bundle, "detailedItemAttributes", category, new LabeledWidget.BooleanProperty() {
			@Override
			public void setValue(boolean value) {
				settings.setShowDetailedItemAttributes(value);
			}

			@Override
			public boolean get() {
				return settings.isShowDetailedItemAttributes();
			}
		}));
		items.add(createToggleRow(bundle, "teleportHints", category, new LabeledWidget.BooleanProperty() {
			@Override
			public void setValue(boolean value) {
				settings.setShowTeleportHints(value);
			}

			@Override
			public boolean get() {
				return settings.isShowTeleportHints();
			}
		}));
		// Chat rows follow; the final docked-chat row is gated by dockedChatAvailable.
		category = bundle.get("chat");
		items.add(createToggleRow(bundle, "translatePrivateMessages", category, new LabeledWidget.BooleanProperty() {
			@Override
			public void setValue(boolean value) {
				settings.setTranslatePrivateMessages(value);
			}

			@Override
			public boolean get() {
				return settings.isTranslatePrivateMessages();
			}
		}));
		items.add(createToggleRow(bundle, "translateUsingDeviceLanguage", category, new LabeledWidget.BooleanProperty() {
			@Override
			public void setValue(boolean value) {
				settings.setTranslateUsingDeviceLanguage(value);
			}

			@Override
			public boolean get() {
				return settings.isTranslateUsingDeviceLanguage();
			}
		}));
		items.add(createToggleRow(bundle, "translateTranslatableContent", category, new LabeledWidget.BooleanProperty() {
			@Override
			public void setValue(boolean value) {
				settings.setTranslateTranslatableContent(value);
			}

			@Override
			public boolean get() {
				return settings.isTranslateTranslatableContent();
			}
		}));
		items.add(createToggleRow(bundle, "notifyIgnoredPlayersMessages", category, new LabeledWidget.BooleanProperty() {
			@Override
			public void setValue(boolean value) {
				settings.setNotifyIgnoredPlayersMessages(value);
			}

			@Override
			public boolean get() {
				return settings.isNotifyIgnoredPlayersMessages();
			}
		}));
		items.add(createToggleRowWithState(bundle, "dockedChat", category, new LabeledWidget.BooleanProperty() {
			@Override
			public void setValue(boolean value) {
				// The setting is stored before getTopOffset is called, so that call receives
				// settings that already hold the new value.
				settings.setDockedChat(value);
				ViewportManager vpm = gameView.getContext().getCamera();
				int topOffset = ScreenHelper.getTopOffset(settings, containerManager.getStage());
				// Reapplies zoom with the camera's current compact flag and the recomputed top
				// offset, leaving compactness unchanged.
				ViewportSetup.setupViewportZoom(vpm, vpm.isCompact(), topOffset);
				// Flagging the view outdated comes last, after the camera has already been
				// reconfigured.
				manager.setViewStatus(ViewStatus.VIEW_OUTDATED);
			}

			@Override
			public boolean get() {
				return settings.isDockedChat();
			}
		}, dockedChatAvailable));
		// The only row in the misc category; its label is looked up inline instead of through the
		// category variable.
		items.add(createToggleRow(bundle, "optimizedGameConnection", bundle.get("misc"), new LabeledWidget.BooleanProperty() {
			@Override
			public void setValue(boolean value) {
				settings.setOptimizedGameConnection(value);
			}

			@Override
			public boolean get() {
				return settings.isOptimizedGameConnection();
			}
		}));

		// Sorting by title mixes the category groups together. The order of the add calls above
		// only decides which category each row gets, not where it appears.
		items.sort((a, b) -> compareByName(a, b));
		final PlayerList<LabeledWidget> list = new PlayerList<LabeledWidget>(skin, "superDense") {
			@Override
			public String toString(LabeledWidget item) {
				// Returns an empty string for every item, so the list gets no row text from the
				// items themselves.
				return "";
			}
		};
		list.setName("preferenceList");
		// Holds the detail actor of whichever row is selected, and nothing when no row is
		// selected.
		final Container detailContainer = new Container();
		final CustomTextField searchField = TextFieldFactory.createWithText("", resources);
		searchField.setName("searchTextField");
		searchField.setMessageText(bundle.get("search"));
		list.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				LabeledWidget selectedItem = list.getSelected();
				// A null selection clears the container instead of leaving the previous row's
				// controls on screen.
				detailContainer.setActor(selectedItem == null ? null : selectedItem.getActor());
			}
		});
		searchField.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				// Refilters on every text change from the full items array, so deleting characters
				// widens the result again.
				filterItems(list, items, searchField.getText());
			}
		});
		final ScrollPaneWrapper scrollPane = new ScrollPaneWrapper(list, skin, "semiTransparent");

		Table content = new Table();
		content.add(searchField).growX().row();
		// The scroll pane asks for 350 by 604 and grows vertically, while the detail container
		// below it keeps its own height.
		content.add(scrollPane).prefHeight(350).prefWidth(604).padTop(4).growY().row();
		content.add(detailContainer).row();
		// Filtering with an empty string fills the list with every sorted row before the content
		// is returned.
		filterItems(list, items, "");
		return content;
	}

	@Override
	public Image createContent() {
		// The tab icon is the "icon_misc" region from the same skin used for the controls.
		return new Image(resources.getSkin().getRegion("icon_misc"));
	}

	/**
	 * Takes both capability flags as arguments, so the tab can be built without probing the
	 * device.
	 */
	AdvancedMiscTab(ConfigBuilder config, boolean vibrationAvailable, boolean dockedChatAvailable) {
		super(config);
		// gameView must be set here because the font, zoom and docked-chat adapters use it
		// whenever those settings change.
		gameView = config.getConfig();
		this.vibrationAvailable = vibrationAvailable;
		this.dockedChatAvailable = dockedChatAvailable;
	}
}
