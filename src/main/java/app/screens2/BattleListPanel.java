/*
 * Builds the options dialog for the battle list: filter checkboxes in vocation, player and misc
 * columns, an alpha-effect toggle, two padding sliders, and a button that opens a flags dialog.
 * Each control takes its initial value from a settings getter and writes back through the matching
 * setter on each click or change. Every one of these calls passes forPlayer, so one class serves
 * both setting sets chosen by that flag. buildContent assembles the layout and gets the filter
 * columns from buildFilterTable, which uses createSectionHeader and createVocationCheckBox.
 */
package app.screens2;

import app.common2.BundleText;

import app.client.EnumLabelProvider;
import app.client.FlagBits;

import app.common3.CharacterClasses.VocationGroup.Vocation;

import app.ui.base.ConfigBuilder;
import app.ui.base.StageDialog;

import app.ui3.ButtonFactory;
import app.ui3.ButtonRow;
import app.ui3.InteractiveClickListener;
import app.ui3.RuleWidget;
import app.ui3.SafeSlider;
import app.ui3.TintedCheckBox;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

import java.util.Locale;

public class BattleListPanel extends StageDialog {
  /**
   * Created on the first click of the flags button and reused afterwards, so null means the flags
   * dialog has not been opened from this panel yet.
   */
  private BattleListFlagsPanel battleListWindow;
  /**
   * Selects which of the two setting sets every settings call in this class reads and writes; it
   * also sets the side slider's lower bound.
   */
  private final boolean forPlayer;

  public BattleListPanel(ConfigBuilder config, boolean forPlayer) {
    super(config);
    this.forPlayer = forPlayer;
  }

  @Override
  protected Actor buildContent() {
    final BundleText texts = new BundleText(resources, "BattleListOptions");
    EnumLabelProvider labels = new EnumLabelProvider(resources);
    Skin skin = resources.getSkin();

    final var filters = buildFilterTable(texts, labels);
    final var flagsButton = ButtonFactory.shortSecondaryButton(texts.get("flags"), skin);
    flagsButton.setName("flagsButton");
    final var alphaEffect = new TintedCheckBox(texts.get("alphaEffect"), skin, "small");
    alphaEffect.setName("alphaEffectCheckBox");
    alphaEffect.setChecked(settings.isBattleListAlphaEffectEnabled(forPlayer));

    // Top padding ranges from 0 to 128 in steps of 1; the value is cast to int when saved, and the
    // step of 1 keeps it whole.
    final var topSlider = new SafeSlider(0, 128, 1, false, skin, "defaultHorizontal");
    topSlider.setValue(settings.getBattleListTopPadding(forPlayer));
    topSlider.setName("topPaddingSlider");

    // When forPlayer is true, side padding may go down to -68; otherwise it starts at 0. The upper
    // bound is 128 in both cases.
    final var sideSlider = new SafeSlider(forPlayer ? -68 : 0, 128, 1, false, skin, "defaultHorizontal");
    sideSlider.setValue(settings.getBattleListSidePadding(forPlayer));
    sideSlider.setName("sidePaddingSlider");

    // Three columns: the checkbox, an empty cell that grows to push the flags button to the right
    // edge, and the button. The rows below span all three columns so the label and sliders use the
    // full width.
    final var bottom = new Table();
    bottom.add(alphaEffect);
    bottom.add().growX();
    bottom.add(flagsButton)
        .row();
    bottom.add(new Label(texts.get("padding"), skin, "small"))
        .colspan(3)
        .padTop(4)
        .row();
    bottom.add(topSlider)
        .growX()
        .colspan(3)
        .row();
    bottom.add(sideSlider)
        .growX()
        .colspan(3)
        .row();

    final var layout = new Table();
    layout.add(filters)
        .row();
    final RuleWidget rule = new RuleWidget(skin);
    layout.add(rule).pad(10).growX()
        .row();
    layout.add(bottom)
        .growX()
        .row();

    flagsButton.addListener(
        new InteractiveClickListener() {
          @Override
          public void onClick() {
            openBattleListWindow();
          }
        });

    alphaEffect.addListener(
        new InteractiveClickListener() {
          @Override
          public void onClick() {
            settings.setBattleListAlphaEffectEnabled(alphaEffect.isChecked(), forPlayer);
          }
        });

    // The ChangeListeners are attached only after setValue ran above, so setting the sliders'
    // initial values does not write back to settings; after that, each change saves at once.
    topSlider.addListener(
        new ChangeListener() {
          @Override
          public void changed(ChangeEvent event, Actor actor) {
            settings.setBattleListTopPadding((int) topSlider.getValue(), forPlayer);
          }
        });

    sideSlider.addListener(
        new ChangeListener() {
          @Override
          public void changed(ChangeEvent event, Actor actor) {
            settings.setBattleListSidePadding((int) sideSlider.getValue(), forPlayer);
          }
        });

    return layout;
  }

  /**
   * Builds three top-aligned columns, each at least 149 wide and separated by vertical rules that
   * stretch to the tallest column. Each checkbox gets a fixed name and its initial state from
   * settings before its listener is attached.
   */
  private Table buildFilterTable(BundleText texts, EnumLabelProvider labels) {
    Skin skin = resources.getSkin();
    final var showPvp = new TintedCheckBox(texts.get("pvp"), skin);
    showPvp.setName("showPvpCheckBox");
    showPvp.setChecked(settings.isBattleListPvpShown(forPlayer));
    final var showParties = new TintedCheckBox(texts.get("party"), skin);
    showParties.setName("showPartyCheckBox");
    showParties.setChecked(settings.isBattleListPartyShown(forPlayer));
    final var showGuilds = new TintedCheckBox(texts.get("guild"), skin);
    showGuilds.setName("showGuildCheckBox");
    showGuilds.setChecked(settings.isBattleListGuildShown(forPlayer));
    final var showMonsters = new TintedCheckBox(texts.get("monsters"), skin);
    showMonsters.setName("showMonstersCheckBox");
    showMonsters.setChecked(settings.isBattleListMonstersShown(forPlayer));
    final var showBosses = new TintedCheckBox(texts.get("bosses"), skin);
    showBosses.setName("showBossesCheckBox");
    showBosses.setChecked(settings.isBattleListBossesShown(forPlayer));
    final var showPets = new TintedCheckBox(texts.get("pets"), skin);
    showPets.setName("showPetsCheckBox");
    showPets.setChecked(settings.isBattleListPetsShown(forPlayer));
    final var showSummons = new TintedCheckBox(texts.get("summons"), skin);
    showSummons.setName("showSummonsCheckBox");
    showSummons.setChecked(settings.isBattleListSummonsShown(forPlayer));

    final var vocationTable = new Table();
    vocationTable.add(createSectionHeader(texts.get("vocations"), "icon_range"))
        .row();
    // One checkbox per Vocation constant in declaration order, except UNKNOWN, which gets no
    // filter.
    for (Vocation vocation : Vocation.values()) {
      if (vocation == Vocation.UNKNOWN) {
        continue;
      }
      vocationTable
          .add(createVocationCheckBox(vocation, labels, skin))
          .left()
          .padTop(4)
          .row();
    }

    showPvp.addListener(
        new InteractiveClickListener() {
          @Override
          public void onClick() {
            settings.setBattleListPvpShown(showPvp.isChecked(), forPlayer);
          }
        });

    showParties.addListener(
        new InteractiveClickListener() {
          @Override
          public void onClick() {
            settings.setBattleListPartyShown(showParties.isChecked(), forPlayer);
          }
        });

    showGuilds.addListener(
        new InteractiveClickListener() {
          @Override
          public void onClick() {
            settings.setBattleListGuildShown(showGuilds.isChecked(), forPlayer);
          }
        });

    showMonsters.addListener(
        new InteractiveClickListener() {
          @Override
          public void onClick() {
            settings.setBattleListMonstersShown(showMonsters.isChecked(), forPlayer);
          }
        });

    showBosses.addListener(
        new InteractiveClickListener() {
          @Override
          public void onClick() {
            settings.setBattleListBossesShown(showBosses.isChecked(), forPlayer);
          }
        });

    showPets.addListener(
        new InteractiveClickListener() {
          @Override
          public void onClick() {
            settings.setBattleListPetsShown(showPets.isChecked(), forPlayer);
          }
        });

    showSummons.addListener(
        new InteractiveClickListener() {
          @Override
          public void onClick() {
            settings.setBattleListSummonsShown(showSummons.isChecked(), forPlayer);
          }
        });

    final var miscTable = new Table();
    miscTable.add(createSectionHeader(texts.get("misc"), "icon_prey"))
        .row();
    miscTable.add(showMonsters)
        .left()
        .padTop(4)
        .row();
    miscTable.add(showBosses)
        .left()
        .padTop(4)
        .row();
    miscTable.add(showPets)
        .left()
        .padTop(4)
        .row();
    miscTable.add(showSummons)
        .left()
        .padTop(4)
        .row();

    final var pvpTable = new Table();
    pvpTable.add(createSectionHeader(texts.get("player"), "icon_guild"))
        .row();
    pvpTable.add(showPvp)
        .left()
        .row();
    pvpTable.add(showParties)
        .left()
        .row();
    pvpTable.add(showGuilds)
        .left()
        .padTop(4)
        .row();

    // The columns are added as vocations, player, misc, although the misc table was built before
    // the player table.
    final var filters = new Table();
    filters.add(vocationTable)
        .top()
        .minWidth(149);
    final RuleWidget vRule1 = new RuleWidget(skin);
    filters.add(vRule1).growY().pad(10);
    filters.add(pvpTable)
        .top()
        .minWidth(149);
    final RuleWidget vRule2 = new RuleWidget(skin);
    filters.add(vRule2).growY().pad(10);
    filters.add(miscTable)
        .top()
        .minWidth(149);
    return filters;
  }

  /**
   * Places the icon from the skin region named by image before the title in the small label style,
   * 4 apart.
   */
  private Actor createSectionHeader(String header, String image) {
    Skin skin = resources.getSkin();
    Label title = new Label(header, skin, "small");
    Image icon = new Image(skin.getRegion(image));
    ButtonRow row = new ButtonRow()
        .append(icon)
        .append(title)
        .setSpacing(4f);
    return row;
  }

  /**
   * The label comes from labels.getFieldKey. The widget name is the lower-cased constant name plus
   * "VocationCheckBox", so a constant AB_C would be named "ab_cVocationCheckBox".
   */
  private TintedCheckBox createVocationCheckBox(
      final Vocation vocation, EnumLabelProvider labels, Skin skin) {
    TintedCheckBox checkBox = new TintedCheckBox(labels.getFieldKey(vocation), skin);
    checkBox.setName(vocation.name().toLowerCase(Locale.ROOT) + "VocationCheckBox");
    // All vocation filters share one int of flag bits in settings; FlagBits tests this vocation's
    // bit for the initial state.
    checkBox.setChecked(FlagBits.hasFlag(settings.getBattleListVocations(forPlayer), vocation));
    checkBox.addListener(
        new InteractiveClickListener() {
          @Override
          public void onClick() {
            // The flags are read again on every click instead of being captured once, so toggling
            // several vocation boxes in turn keeps the other boxes' bits. Only this vocation's bit
            // is replaced before saving.
            int vocationFlags = settings.getBattleListVocations(forPlayer);
            vocationFlags = FlagBits.withFlag(vocationFlags, vocation, checkBox.isChecked());
            settings.setBattleListVocations(vocationFlags, forPlayer);
          }
        });
    return checkBox;
  }

  /**
   * Pushes the one cached flags dialog onto the dialog stack, building it on first use with the
   * same dependencies and forPlayer value.
   */
  private void openBattleListWindow() {
    if (battleListWindow == null) {
      battleListWindow = new BattleListFlagsPanel(dependencies, forPlayer);
    }
    dependencies.getDialogStack().pushContainer(battleListWindow);
  }

  @Override
  protected String getName25() {
    return new BundleText(resources, "BattleListOptions").get("title");
  }

  /**
   * If the flags dialog has ever been opened, asks the container manager to pop back to it; in
   * every case it returns false.
   */
  @Override
  protected boolean isReady() {
    if (battleListWindow != null) {
      containerManager.popTo(battleListWindow);
    }
    return false;
  }

  /**
   * Icon for this dialog, from the skin region "icon_battle_list_options".
   */
  @Override
  public Image createContent() {
    return new Image(resources.getSkin().getRegion("icon_battle_list_options"));
  }
}
