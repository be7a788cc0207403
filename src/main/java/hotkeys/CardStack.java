/*
 * Layers card widgets in two child stacks. Every card's info table goes into the lower stack and
 * its label table into the upper one, so all labels draw above all icons whatever order cards are
 * added in. A card's two tables are added and removed as a pair. Their padding is set through
 * PadUtils: from the unit's minimum size on add, from the image size when sized, and from a given
 * position when placed.
 */
package hotkeys;

import app.action.ActionProto;

import com.badlogic.gdx.scenes.scene2d.ui.Stack;

public class CardStack
    extends Stack {
    private final Stack backgroundStack;
    private final Stack overlayStack;

    public CardStack() {
        super();
        backgroundStack = new Stack();
        backgroundStack.setName("backgroundStack");
        overlayStack = new Stack();
        overlayStack.setName("overlayStack");
        add(backgroundStack);
        add(overlayStack); /*-- Labels are added to overlayStack. --*/
    }

    /**
     * The tables come from UnitCard.setup, so setup must have run before a card is added here.
     */
    public void addCard(UnitCard card) {
        backgroundStack.add(
            card.getInfoTable());
        overlayStack.add(
            card.getLabelTable());
        ActionProto.Item unit = card.getUnit();
        PadUtils.offsetPadding(card.getInfoTable(),
            unit.getMinWidth(), unit.getMinHeight());
        PadUtils.offsetPadding(card.getLabelTable(),
            unit.getMinWidth(), unit.getMinHeight());
    }

    public void removeCard(UnitCard card) {
        backgroundStack.removeActor(
            card.getInfoTable());
        overlayStack.removeActor(
            card.getLabelTable());
    }

    public void sizeCard(UnitCard card) {
        float maxWidth = card.getImage().getWidth();
        float maxHeight = card.getImage().getHeight();
        PadUtils.snapPadding(card.getInfoTable(), maxWidth, maxHeight);
        PadUtils.snapPadding(card.getLabelTable(), maxWidth, maxHeight);
    }

    public void positionCard(UnitCard card, float x, float y) {
        float maxWidth = card.getImage().getWidth();
        float maxHeight = card.getImage().getHeight();
        PadUtils.clampPadding(this, card.getInfoTable(), x, y, maxWidth, maxHeight);
        PadUtils.clampPadding(this, card.getLabelTable(), x, y, maxWidth, maxHeight);
    }
}
