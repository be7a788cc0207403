/*
 * Builds the HUD's main menu column: a fixed quick bar holding the inventory button, above a
 * scrollable list of the other menu buttons. Each button is created by buttonFactory and stored in
 * the id-to-actor map shared with buttonLayout. createActor must run createButtons before
 * createScrollArea and layoutButtons, because the layout reads that map and the tables those steps
 * create. Each updateVisibility call refreshes the entries and re-places any button not on a
 * stage. It also shows the scroll column only while hud has a current value, playing a sound when
 * the column hides and scrolling to a button when it appears.
 */
package app.ui2;

import app.common3.InterfaceProto.ButtonList.ButtonId;
import app.dispatch.GamePhase;
import app.screens2.QuestPage;
import app.screens2.ShopScreen;
import app.screens2.SpellScreen;
import app.screens2.StatusPage;
import app.skin.DefaultSkinStyle;
import app.ui.ButtonEntry;
import app.ui.ResourceTracker;
import app.ui.NotificationBar;
import app.ui.base.ConfigBuilder;
import app.ui3.RainbowAnimation;
import widgets3.ScrollPaneWrapper;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Value;
import com.badlogic.gdx.utils.ObjectMap;

/**
 * Manages the action bar and scrollable main menu buttons.
 */
public class ActionBar extends BaseOverlay {
    /**
     * Owns the id-to-actor map that createButtons fills; this class and ButtonLayout both read and
     * place actors from it.
     */
    private final ButtonLayout buttonLayout;
    private final NotificationBar buttonFactory;
    private final ResourceTracker dialogManager;

    /**
     * scrollTable holds the button rows, scrollPane wraps it, and scrollActor stacks the pane, the
     * indicator and a filler cell.
     */
    private Table scrollTable;
    private ScrollPaneWrapper scrollPane;
    /**
     * Shown only while the pane can scroll vertically, as set in updateVisibility.
     */
    private RainbowAnimation scrollIndicator;
    private Table scrollActor;
    private Table quickBar;

    public ActionBar(ConfigBuilder config, Stage stage, Stage hudStage, ResourceTracker dialogManager) {
        super(config, stage, hudStage);
        this.buttonLayout = new ButtonLayout();
        this.dialogManager = dialogManager;
        // Built from assets, player, hud and state, which come from BaseOverlay, so this line has
        // to follow the super call.
        this.buttonFactory = new NotificationBar(assets, player, hud, state);
    }

    private void createButtons() {
        ObjectMap<ButtonId, Actor> buttons = buttonLayout.getButtons();
        // Each button is stored under the same id it is created with. Status, shop, spell and
        // quest get new pages here, while inventory, misc, storyline and containers reuse objects
        // from the context services.
        buttons.put(ButtonId.STATUS_BUTTON_ID, buttonFactory.createButton("status",
                new StatusPage(context, dialogManager), ButtonId.STATUS_BUTTON_ID));
        buttons.put(ButtonId.INVENTORY_BUTTON_ID, buttonFactory.createButton("inventory",
                context.getServices().getInventory(), ButtonId.INVENTORY_BUTTON_ID));
        buttons.put(ButtonId.SHOP_BUTTON_ID, buttonFactory.createButton("shop",
                new ShopScreen(context), ButtonId.SHOP_BUTTON_ID));
        buttons.put(ButtonId.MISC_BUTTON_ID, buttonFactory.createButton("misc",
                context.getServices().getMisc(), ButtonId.MISC_BUTTON_ID));
        buttons.put(ButtonId.SPELL_BUTTON_ID, buttonFactory.createButton("spell",
                new SpellScreen(context), ButtonId.SPELL_BUTTON_ID));
        buttons.put(ButtonId.QUEST_BUTTON_ID, buttonFactory.createButton("quest",
                new QuestPage(context), ButtonId.QUEST_BUTTON_ID));
        buttons.put(ButtonId.STORYLINE_BUTTON_ID, buttonFactory.createButton("storyline",
                context.getServices().getStoryline(), ButtonId.STORYLINE_BUTTON_ID));
        buttons.put(ButtonId.CONTAINERS_BUTTON_ID, buttonFactory.createButton("containers",
                context.getServices().getContainers(), ButtonId.CONTAINERS_BUTTON_ID));
    }

    private void createScrollArea() {
        scrollTable = new Table();
        scrollTable.setName("scrollTable");
        scrollPane = new ScrollPaneWrapper(scrollTable, assets.getSkin(), "transparent");
        scrollPane.setName("scrollPane");
        scrollIndicator = new RainbowAnimation(assets.getSkin().getRegions("icon_scroll"));
        scrollActor = new Table();
        scrollActor.setName("scrollActor");
        scrollActor.add(scrollPane).row();
        // The indicator row is fixed to its preferred height and sits 4 units below the pane.
        scrollActor.add(scrollIndicator).height(scrollIndicator.getPrefHeight()).padTop(4).row();
        // An empty cell that grows vertically takes the leftover height, so the pane and indicator
        // stay at the top.
        scrollActor.add().growY();
    }

    private void layoutButtons() {
        // During clothing selection nothing is placed, so both tables stay empty until
        // onButtonUpdate adds buttons later.
        if (state.getPhase() != GamePhase.SELECTING_CLOTHING) {
            buttonLayout.layoutButtons(scrollTable, quickBar);
        }
    }

    private void onButtonUpdate(ButtonEntry entry) {
        ObjectMap<ButtonId, Actor> buttons = buttonLayout.getButtons();
        // A button that is already attached is left alone, so repeated updates do not add it
        // twice; only detached entries go on to placement.
        if (entry.getWrapper().getStage() != null) {
            return; // Skip if already on a stage
        }

        // Handle shop button separately
        if (entry.getCategory() == ButtonId.SHOP_BUTTON_ID) {
            quickBar.clearChildren();
            quickBar.add(buttons.get(ButtonId.INVENTORY_BUTTON_ID)).row();
            quickBar.add(buttons.get(ButtonId.SHOP_BUTTON_ID));
        } else {
            // Any other id is merged into the scroll list, and addButton re-sorts the whole list.
            buttonLayout.addButton(scrollTable, entry.getCategory());
        }
    }

    private void updateButtons() {
        for (ButtonEntry entry : buttonFactory.getButtons().values()) {
            // The phase is checked for each entry, so outside GamePhase.NONE the loop places
            // nothing.
            if (state.getPhase() == GamePhase.NONE) {
                onButtonUpdate(entry);
            }
        }
    }

    @Override
    protected Actor createActor() {
        createButtons();
        createScrollArea();
        // Starts hidden; updateVisibility shows it once hud has a current value.
        scrollActor.setVisible(false);

        quickBar = new Table();
        // Cell size 68 matches the fixed column width given to the quick bar in the root table.
        quickBar.defaults().size(68);
        quickBar.setName("alwaysVisibleTable");
        layoutButtons();

        Table root = new Table();
        // Padded 8 on the top and sides; the height follows the bar's preferred height, so it
        // grows when the shop row is added.
        root.add(quickBar).pad(8, 8, 0, 8).width(68).height(Value.prefHeight).row();
        // The scroll column fills the remaining height, keeping 80 units clear at the bottom.
        root.add(scrollActor).growY().padBottom(80).row();
        return root;
    }

    public void refreshStats() {
        // Delegates to the misc service, which opens its advanced panel.
        context.getServices().getMisc().showAdvancedPanel();
    }

    public void updateVisibility() {
        // Entries are refreshed first, so the placement loop that follows works on their updated
        // state.
        buttonFactory.updateAllEntries();
        updateButtons();

        boolean hasMarkers = hud.getCurrent() != null;
        // Captured before setVisible so the code below can tell a change from a steady state.
        boolean wasVisible = scrollActor.isVisible();
        scrollActor.setVisible(hasMarkers);
        scrollIndicator.setVisible(scrollPane.isScrollY());

        // The sound plays only on the visible-to-hidden change and the scroll only on the
        // hidden-to-visible change, so neither repeats every frame.
        if (wasVisible && !hasMarkers) {
            assets.getSkin().get(DefaultSkinStyle.class).playSound("close_container");
        }
        if (!wasVisible && hasMarkers) {
            buttonFactory.scrollToButton(scrollPane);
        }
    }
}
