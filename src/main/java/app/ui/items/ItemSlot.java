/*
 * Model and view of one inventory slot: it holds the slot index and item entry, builds a layered
 * Stack actor, and updates that actor in place when the item changes. createView must run before
 * the state setters, the state getters or update. It creates the overlay images, the count label
 * and the attributes container that those methods use. The invalid, selected and highlight
 * overlays start hidden, and the grid-facing setters switch them on and off.
 */
package app.ui.items;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.client.AttributesTableBuilder;
import app.client.AttributesTables;
import app.client.ItemActors;
import app.client.ItemComparisons;
import app.common2.TextFormats;
import app.messages.ItemProto.Item;
import app.proto3.UpgradeProto.Entry;
import app.resources4.ResourceManager;
import app.ui3.RainbowAnimation;
import app.graphics.Atlas;
import gamedata.Items;

public class ItemSlot {
    private Stack stack;

    private Image invalidImage;
    private RainbowAnimation selectedImage;
    private Image highlightImage;
    private Label countLabel;
    private Container<Table> itemContainer;
    private boolean selected;

    private Entry item;
    private final int slotIndex;
    /**
     * Builder made from the initial item and reused by update. It is null for a slot created
     * empty, and update never reaches it then, because update requires a current item.
     */
    private final Entry.Builder itemBuilder;

    ItemSlot(final Entry item, int slotIndex) {
        this.item = item;
        this.slotIndex = slotIndex;
        this.itemBuilder = item != null ? item.toBuilder() : null;
    }

    private Stack addEmptyImage(Stack stack, TextureRegion region) {
        if (region != null) {
            Image emptyImage = new Image(region);
            emptyImage.setName("emptyImage");
            stack.add(wrapPlain(emptyImage));
        }
        return stack;
    }

    private Table buildContent(boolean mine, Item template, Skin skin) {
        // When mine is true, the character attributes table is used as is; otherwise the item
        // attributes table is pinned to the top right.
        if (mine) {
            return AttributesTableBuilder.buildCharacterAttributesTable(item, template, skin);
        }
        Table table = AttributesTables.createItemAttributesTable(item, template, skin);
        return wrapTopRight(table);
    }

    private void updateCountText() {
        String text;
        // A count of exactly 1 shows no count text; any other value, including 0, is shown
        // grouped.
        if (item.getCount() != 1) {
            text = TextFormats.toGroupedString(item.getCount()).toString();
        } else {
            text = "";
        }
        countLabel.setText(text);
    }

    private Table wrapPlain(Actor actor) {
        Table table = new Table();
        table.add(actor);
        return table;
    }

    /* Align the count label to the bottom right corner. */
    private Table wrapBottomRight(Actor actor) {
        Table table = new Table();
        table.add(actor)
                .expand()
                .bottom()
                .right()
                .padBottom(-3)
                .padRight(2);
        return table;
    }

    /* Align the actor to the top right corner. */
    private Table wrapTopRight(Actor actor) {
        Table table = new Table();
        table.add(actor)
                .expand()
                .top()
                .right()
                .padRight(2)
                .padTop(3);
        return table;
    }


    public Actor createView(ResourceManager resources, Atlas atlas, Items catalog,
                            TextureRegion emptyRegion, boolean cosmetic, boolean mine) {
        // Stores the mine flag used to build the content, so that update can tell when the table
        // must be rebuilt for a different flag.
        this.selected = mine;

        this.stack = new Stack();
        final Skin skin = resources.getSkin();
        {
            Image image = new Image(skin.getRegion("item_slot"));
            stack.add(image);
        }
        {
            invalidImage = new Image(skin.getPatch("item_slot_invalid"));
            invalidImage.setVisible(false);
            stack.add(invalidImage);
        }
        {
            selectedImage = new RainbowAnimation(skin.getRegions("item_slot_selected"));
            selectedImage.setVisible(false);
            stack.add(selectedImage);
        }
        {
            highlightImage = new Image(skin.getPatch("item_slot_highlight"));
            highlightImage.setVisible(false);
            stack.add(highlightImage);
        }

        /* An empty slot only gets the empty image. */
        if (item == null) {
            // Returning here leaves countLabel and itemContainer null; with a null region, nothing
            // beyond the overlays is added.
            return addEmptyImage(stack, emptyRegion);
        }

        RainbowAnimation icon = ItemActors.createItemActor(atlas, item);
        icon.setName("itemImage");
        // Icon cycling is on only for cosmetic views of items with more than zero charges.
        boolean animated = cosmetic && item.getAttributes().getCharges() > 0;
        icon.setCycling(animated);
        stack.add(wrapPlain(icon));

        /* Add the count label. */
        countLabel = new Label("", skin, "small");
        countLabel.setName("countLabel");
        // Filled in at once, so a new view shows the count before any update.
        updateCountText();

        /* Optional extra label for the item. */
        final Item template = catalog.get(item.getItemId());
        Actor extraLabel = ExtraLabels.createExtraLabel(template, skin);

        /* Add the attributes table. */
        itemContainer = new Container<>(buildContent(mine, template, skin));
        itemContainer.fill();
        // The attributes container goes in before the count and extra labels, so both labels draw
        // over the table.
        stack.add(itemContainer);

        stack.add(wrapBottomRight(countLabel));
        if (extraLabel != null) {
            stack.add(wrapTopRight(extraLabel));
        }
        return stack;
    }

    public int getSlotIndex() {
        return slotIndex;
    }

    public Entry getItem() {
        return item;
    }

    public Actor getView() {
        return stack;
    }

    /**
     * Like the other overlay getters and setters, this reads an image that exists only after
     * createView.
     */
    public boolean isSelectedShown() {
        return selectedImage.isVisible();
    }

    public boolean isValid() {
        return !invalidImage.isVisible();
    }

    void showHighlight(Color color) {
        highlightImage.setColor(color);
        highlightImage.setVisible(true);
    }

    public void setSelected(boolean selectedShown) {
        selectedImage.setVisible(selectedShown);
    }

    void setSelectedColor(Color color) {
        selectedImage.setColor(color);
    }

    void setValid(boolean valid) {
        invalidImage.setVisible(!valid);
    }

    public void update(Entry newItem,
                       Items catalog,
                       ResourceManager resources,
                       boolean mine) {
        // sameFocus is false when the mine flag differs from the one the current content was built
        // with.
        boolean sameFocus = this.selected == mine;
        // Nothing changes for an empty slot, or when both the entry and the flag are unchanged;
        // newItem must be non-null, since its count and attributes are read.
        if (item != null && (!item.equals(newItem) || !sameFocus)) {
            // Count text is rebuilt only when the count differs; for example, going from 1 to 3
            // replaces empty text with 3.
            boolean updateText = newItem.getCount() != item.getCount();
            // The comparison runs before item is replaced, so it sets the old attributes against
            // the new ones.
            boolean prevSimilar = ItemComparisons.isSameKindAndAttributes(newItem.getAttributes(), item.getAttributes());
            // The kept builder is cleared and refilled, so item becomes a fresh copy of newItem.
            item = itemBuilder
                    .clear()
                    .mergeFrom(newItem)
                    .build();
            this.selected = mine;
            if (updateText) {
                updateCountText();
            }
            // The table is rebuilt when the attributes differ in kind or the mine flag changed; a
            // change in count alone keeps the old table.
            if (!prevSimilar || !sameFocus) {
                Item template = catalog.get(newItem.getItemId());
                Skin skin = resources.getSkin();
                Table table = buildContent(mine, template, skin);
                itemContainer.setActor(table);
            }
        }
    }

}
