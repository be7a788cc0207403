package app.screens2;

import app.common2.BundleText;

import app.client.EnumLabelProvider;
import app.client.FlagBits;

import app.common3.CharacterClasses.CharacterClass.Vocation;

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

/**
 * Options dialog for the battle list; forPlayer selects which of two settings sets every control
 * reads and writes.
 */
public class BattleListPanel extends StageDialog {
  private BattleListFlagsPanel battleListWindow;
  private final boolean forPlayer;

  public BattleListPanel(ConfigBuilder config, boolean forPlayer) {
    super(config);
    this.forPlayer = forPlayer;
  }

  @Override
  protected Actor buildContent() {
    final BundleText texts = new BundleText(config, "BattleListOptions");
    EnumLabelProvider labels = new EnumLabelProvider(config);
    Skin skin = config.getSkin();

    final var filters = buildFilterTable(texts, labels);
    final var flagsButton = ButtonFactory.shortSecondaryButton(texts.get("flags"), skin);
    flagsButton.setName("flagsButton");
    final var alphaEffect = new TintedCheckBox(texts.get("alphaEffect"), skin, "small");
    alphaEffect.setName("alphaEffectCheckBox");
    alphaEffect.setChecked(settings.isAlphaEffect(forPlayer));

    final var topSlider = new SafeSlider(0, 128, 1, false, skin, "defaultHorizontal");
    topSlider.setValue(settings.getTopPadding(forPlayer));
    topSlider.setName("topPaddingSlider");

    // The player's list may use a negative side padding down to -68; the other list starts at 0.
    final var sideSlider = new SafeSlider(forPlayer ? -68 : 0, 128, 1, false, skin, "defaultHorizontal");
    sideSlider.setValue(settings.getSidePadding(forPlayer));
    sideSlider.setName("sidePaddingSlider");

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
            // Listeners write the setting immediately on each click or slide, so there is no
            // separate save step.
            settings.setAlphaEffect(alphaEffect.isChecked(), forPlayer);
          }
        });

    topSlider.addListener(
        new ChangeListener() {
          @Override
          public void changed(ChangeEvent event, Actor actor) {
            // Slider values are floats; the cast truncates, and the step of 1 keeps them whole
            // anyway.
            settings.setTopPadding((int) topSlider.getValue(), forPlayer);
          }
        });

    sideSlider.addListener(
        new ChangeListener() {
          @Override
          public void changed(ChangeEvent event, Actor actor) {
            settings.setSidePadding((int) sideSlider.getValue(), forPlayer);
          }
        });

    return layout;
  }

  private Table buildFilterTable(BundleText texts, EnumLabelProvider labels) {
    Skin skin = config.getSkin();
    final var showPvp = new TintedCheckBox(texts.get("pvp"), skin);
    showPvp.setName("showPvpCheckBox");
    showPvp.setChecked(settings.isShowPvp(forPlayer));
    final var showParties = new TintedCheckBox(texts.get("party"), skin);
    showParties.setName("showPartyCheckBox");
    showParties.setChecked(settings.isShowParty(forPlayer));
    final var showGuilds = new TintedCheckBox(texts.get("guild"), skin);
    showGuilds.setName("showGuildCheckBox");
    showGuilds.setChecked(settings.isShowGuild(forPlayer));
    final var showMonsters = new TintedCheckBox(texts.get("monsters"), skin);
    showMonsters.setName("showMonstersCheckBox");
    showMonsters.setChecked(settings.isShowMonsters(forPlayer));
    final var showBosses = new TintedCheckBox(texts.get("bosses"), skin);
    showBosses.setName("showBossesCheckBox");
    showBosses.setChecked(settings.isShowBosses(forPlayer));
    final var showPets = new TintedCheckBox(texts.get("pets"), skin);
    showPets.setName("showPetsCheckBox");
    showPets.setChecked(settings.isShowPets(forPlayer));
    final var showSummons = new TintedCheckBox(texts.get("summons"), skin);
    showSummons.setName("showSummonsCheckBox");
    showSummons.setChecked(settings.isShowSummons(forPlayer));

    final var vocationTable = new Table();
    vocationTable.add(createSectionHeader(texts.get("vocations"), "icon_range"))
        .row();
    // UNKNOWN gets no checkbox, so its flag bit is never changed from this dialog.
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
            settings.setShowPvp(showPvp.isChecked(), forPlayer);
          }
        });

    showParties.addListener(
        new InteractiveClickListener() {
          @Override
          public void onClick() {
            settings.setShowParty(showParties.isChecked(), forPlayer);
          }
        });

    showGuilds.addListener(
        new InteractiveClickListener() {
          @Override
          public void onClick() {
            settings.setShowGuild(showGuilds.isChecked(), forPlayer);
          }
        });

    showMonsters.addListener(
        new InteractiveClickListener() {
          @Override
          public void onClick() {
            settings.setShowMonsters(showMonsters.isChecked(), forPlayer);
          }
        });

    showBosses.addListener(
        new InteractiveClickListener() {
          @Override
          public void onClick() {
            settings.setShowBosses(showBosses.isChecked(), forPlayer);
          }
        });

    showPets.addListener(
        new InteractiveClickListener() {
          @Override
          public void onClick() {
            settings.setShowPets(showPets.isChecked(), forPlayer);
          }
        });

    showSummons.addListener(
        new InteractiveClickListener() {
          @Override
          public void onClick() {
            settings.setShowSummons(showSummons.isChecked(), forPlayer);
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

  private Actor createSectionHeader(String header, String image) {
    Skin skin = config.getSkin();
    Label title = new Label(header, skin, "small");
    Image icon = new Image(skin.getRegion(image));
    ButtonRow row = new ButtonRow()
        .append(icon)
        .append(title)
        .setSpacing(4f);
    return row;
  }

  private TintedCheckBox createVocationCheckBox(
      final Vocation vocation, EnumLabelProvider labels, Skin skin) {
    TintedCheckBox checkBox = new TintedCheckBox(labels.getLabel(vocation), skin);
    // Locale.ROOT keeps the generated actor name stable regardless of the device language.
    checkBox.setName(vocation.name().toLowerCase(Locale.ROOT) + "VocationCheckBox");
    checkBox.setChecked(FlagBits.hasFlag(settings.getVocationFlags(forPlayer), vocation));
    checkBox.addListener(
        new InteractiveClickListener() {
          @Override
          public void onClick() {
            // Re-reads the current flags on each click so only this vocation's bit changes and the
            // others are kept.
            int vocationFlags = settings.getVocationFlags(forPlayer);
            vocationFlags = FlagBits.withFlag(vocationFlags, vocation, checkBox.isChecked());
            settings.setVocationFlags(vocationFlags, forPlayer);
          }
        });
    return checkBox;
  }

  /**
   * The flags panel is created once and reused; later opens push the same instance.
   */
  private void openBattleListWindow() {
    if (battleListWindow == null) {
      battleListWindow = new BattleListFlagsPanel(dependencies, forPlayer);
    }
    dependencies.getDialogManager().push(battleListWindow);
  }

  @Override
  protected String getTitle() {
    return new BundleText(config, "BattleListOptions").get("title");
  }

  /**
   * Closes the flags panel if it was ever opened, then reports not ready.
   */
  @Override
  protected boolean isReady() {
    if (battleListWindow != null) {
      battleListWindow.close();
    }
    return false;
  }

  @Override
  public Image createIcon() {
    return new Image(config.getSkin().getRegion("icon_battle_list_options"));
  }
}
