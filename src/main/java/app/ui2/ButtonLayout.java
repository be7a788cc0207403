/*
 * Holds the id-to-actor map of menu buttons and places them into a scroll table and a quick bar.
 * layoutButtons does the first fixed placement. addButton later rebuilds the scroll table in the
 * rank order given by buttonOrder.
 */
package app.ui2;

import app.common3.InterfaceProto.ButtonList.ButtonId;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;

/**
 * Manages the layout and sorting of action buttons.
 */
public class ButtonLayout {
    /**
     * Sort ranks for the scroll list. Ids not listed here, such as inventory and shop, get indexOf
     * -1 and so sort ahead of every listed id.
     */
    private static final Array<ButtonId> buttonOrder = Array.with(
            ButtonId.MISC_BUTTON_ID,
            ButtonId.STATUS_BUTTON_ID,
            ButtonId.SPELL_BUTTON_ID,
            ButtonId.QUEST_BUTTON_ID,
            ButtonId.STORYLINE_BUTTON_ID,
            ButtonId.CONTAINERS_BUTTON_ID
    );

    private final ObjectMap<ButtonId, Actor> buttons;

    public ButtonLayout() {
        this.buttons = new ObjectMap<>();
    }

    private static int compareButtons(ButtonId a, ButtonId b) {
        // The difference of the two ranks. For MISC (0) against QUEST (3) the result is -3, so
        // MISC comes first.
        return buttonOrder.indexOf(a, true) - buttonOrder.indexOf(b, true);
    }

    public void addButton(Table scrollTable, ButtonId category) {
        Array<ButtonId> sortedIds = new Array<>();
        for (ObjectMap.Entry<ButtonId, Actor> entry : buttons.entries()) {
            // Only buttons already inside scrollTable are kept, then the new category is added
            // before sorting.
            if (entry.value.getParent() == scrollTable) {
                sortedIds.add(entry.key);
            }
        }
        sortedIds.add(category);
        sortedIds.sort((a, b) -> compareButtons(a, b));

        // The table is cleared and refilled in sorted order, one button per row.
        scrollTable.clearChildren();
        for (ButtonId id : sortedIds) {
            scrollTable.add(buttons.get(id)).row();
        }
    }

    public ObjectMap<ButtonId, Actor> getButtons() {
        return buttons;
    }

    public void layoutButtons(Table scrollTable, Table quickBar) {
        // The quick bar gets only the inventory button, and the scroll table gets the six listed
        // buttons in this fixed sequence without sorting.
        quickBar.clearChildren();
        quickBar.add(buttons.get(ButtonId.INVENTORY_BUTTON_ID));
        scrollTable.add(buttons.get(ButtonId.MISC_BUTTON_ID)).row();
        scrollTable.add(buttons.get(ButtonId.STATUS_BUTTON_ID)).row();
        scrollTable.add(buttons.get(ButtonId.QUEST_BUTTON_ID)).row();
        scrollTable.add(buttons.get(ButtonId.SPELL_BUTTON_ID)).row();
        scrollTable.add(buttons.get(ButtonId.STORYLINE_BUTTON_ID)).row();
        scrollTable.add(buttons.get(ButtonId.CONTAINERS_BUTTON_ID)).row();
    }
}
