/*
 * Builds a screen for composing a mail, with a selectable backpack grid, numeric gold and
 * shop-coin fields, a message field and a recipient field. Edits to the gold, coin and player
 * fields, and a clear reported by the grid, all lead to refresh. refresh fills the bottom area
 * with either the friends-only and history options or a summary that holds the mail button.
 * Clicking that button opens a confirmation dialog, and confirming runs sendMail, which checks the
 * inputs and sends the request. The fields are created in buildContent, so every reader of them
 * depends on that method having run first.
 */
package app.screens2;

import app.client.ItemMap;
import widgets3.TextWrapper;
import app.client.MailFeeCalculator;

import app.common2.BundleText;
import app.common2.NameValidator;
import app.common2.TextFormats;

import app.gameplay.AlertBanner;

import app.proto3.Envelope;
import app.proto3.UpgradeProto;
import app.proto3.Messages;


import app.ui.base.ConfigBuilder;
import app.ui.base.StageDialog;

import ui.textfield.CustomTextField;
import ui.textfield.TextFieldFactory;

import app.ui.items.DropListener;
import app.ui.items.InventoryFactory;
import app.ui.items.ItemDropTarget;
import app.ui.items.SlotRegions;
import app.ui.items.ItemGrid;
import app.ui.items.ItemSlot;
import app.ui.items.ItemWidgets;
import app.ui.items.OverlayFlags;
import app.ui.items.SlotSettings;


import app.ui.widgets.LabelFrames;
import widgets3.ScrollPaneWrapper;

import app.ui3.AnimatedDialog;
import app.ui3.ButtonFactory;
import app.ui3.InteractiveClickListener;
import app.ui3.DialogFactory;
import app.ui3.HorizontalLayout;
import app.ui3.TintedCheckBox;
import app.ui3.RuleWidget;
import app.ui3.PaletteButton;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;

/**
 * Lets a player compose a mail to another player, attaching gold,
 * shop coins and items selected in the backpack.
 */
public class MailScreen extends StageDialog {

    /**
     * Created in buildContent; its selected slots are the mail's attachments, read by the summary,
     * by refresh and by sendMail.
     */
    private ItemGrid backpackGrid;
    /**
     * Empty text counts as zero gold; a non-empty value is capped by getGoldAmount.
     */
    private CustomTextField goldField;
    private CustomTextField shopCoinsField;
    private CustomTextField playerField;
    private CustomTextField messageField;
    /**
     * Holds either the options table or the summary table; refresh swaps its actor.
     */
    private Container<Actor> bottomContainer;
    /**
     * Null until the first summary is built, and replaced by each call to createMailSummary, so
     * updateMailButton acts on the newest instance.
     */
    private PaletteButton mailButton;
    /**
     * Holds the last history page opened, so isReady can call canShow on it.
     */
    private MailHistoryPage historyScreen;
    /**
     * Null until the first confirmation; replaceWithContent receives the previous dialog and
     * returns the next one.
     */
    private AnimatedDialog confirmDialog;
    /**
     * isReady uses it to compare the player's item map against the backpack grid.
     */
    private final SlotRegions inventorySync = new SlotRegions(resources, tracker, manager, settings);

    public MailScreen(ConfigBuilder config) {
        super(config);
    }

    /**
     * The summary is rebuilt here from the current field values, so the dialog shows the amounts
     * and items as they stand at click time.
     */
    private void showConfirmation() {
        Table table = new Table();
        // The confirmation uses half the width of the inline summary (302 against 604). The
        // previous dialog is passed back in, and the returned one is kept so onOpened can close it.
        table.add(createMailSummary()).prefWidth(302.0F).row();
        confirmDialog = DialogFactory.replaceWithContent(confirmDialog, stage, resources, table, () -> sendMail());
    }

    /**
     * Clears the selection of every selected slot whose item is bound, and shows a single error
     * banner only if at least one slot changed. For example, three selected items with one bound
     * leave two selected and produce one banner. refresh runs in every case, so the summary always
     * matches the final selection.
     */
    private void deselectBoundItems() {
        boolean deselected = false;
        for (ItemSlot slot : backpackGrid.getSelectedSlots()) {
            if (slot.getItem().getAttributes().getBound()) {
                slot.setSelected(false);
                deselected = true;
            }
        }
        if (deselected) {
            BundleText status = new BundleText(resources, "Status");
            manager.showAlert(new AlertBanner(status.get("itemIsBound"), AlertBanner.Severity.ERROR));
        }
        refresh();
    }

    /**
     * onMove is ignored; only onClear triggers the bound-item check.
     */
    private DropListener createDropListener() {
        return new DropListener() {
            @Override
            public void onMove(ItemSlot source, ItemSlot target, ItemGrid grid) {}

            @Override
            public void onClear() {
                MailScreen.this.deselectBoundItems();
            }
        };
    }

    private Image createGoldIcon() {
        return new Image(resources.getSkin().getRegion("icon_gold"));
    }

    /**
     * Puts the full-width (604) summary above the mail button and returns both in one table for
     * the bottom container.
     */
    private Actor createSummary() {
        BundleText texts = new BundleText(resources, "Mail");
        Skin skin = resources.getSkin();
        (mailButton = ButtonFactory.bigButton(texts.get("mail"), skin)).setName("mailTextButton");
        Table table = new Table();
        table.add(createMailSummary()).prefWidth(604.0F).row();
        // createMailSummary() replaces mailButton, so the button added here is that one
        table.add(mailButton).padTop(4.0F);
        return table;
    }

    private String getRecipientName() {
        return playerField.getText();
    }

    /**
     * Reads the capped gold and coin amounts, the selected items and the recipient, then lays out
     * the message label, the item widgets and the amounts. The fee is computed from the capped
     * gold and the player's level, as sendMail does.
     */
    private Actor createMailSummary() {
        BundleText texts = new BundleText(resources, "Mail");
        Skin skin = resources.getSkin();
        long gold = getGoldAmount();
        Actor goldLabel = new Label(TextFormats.toGroupedString(gold), skin);
        goldLabel.setName("goldLabel");
        Actor shopCoinsLabel = new Label(TextFormats.toGroupedString(getShopCoinsAmount()), skin);
        shopCoinsLabel.setName("shopCoinsLabel");
        Table amountsTable = new Table();
        amountsTable.defaults().padRight(4.0F);
        amountsTable.add(createGoldIcon());
        amountsTable.add(goldLabel).left().row();
        amountsTable.add(createShopCoinsIcon());
        amountsTable.add(shopCoinsLabel).left().row();
        Table itemsTable = new Table();
        itemsTable.setName("itemsTable");
        Array<ItemSlot> slots = backpackGrid.getSelectedSlots();
        for (ItemSlot slot : slots) {
            UpgradeProto.Entry item = slot.getItem();
            // This local shadows the settings field, so the next line passes the field explicitly
            // as this.settings.
            OverlayFlags settings = new OverlayFlags().setDescriptionShown(true).setOverlayShown(true).setBadgeShown(true);
            itemsTable.add(ItemWidgets.createItemWidget(item, manager, this.settings, resources, tracker, settings));
            int cellCount = itemsTable.getCells().size;
            int itemCount = slots.size;
            // split the items into two rows
            if (cellCount == itemCount / 2 + itemCount % 2) {
                itemsTable.row();
            }
        }
        String recipient = getRecipientName();
        // An empty recipient is shown as "?" in the template.
        String shownRecipient = recipient.isEmpty() ? "?" : recipient;
        com.badlogic.gdx.utils.StringBuilder fee = TextFormats.toGroupedString(MailFeeCalculator.fee(gold, manager.getLevel()));
        String text = TextFormats.format(texts.get("mailTemplate"), shownRecipient, fee);
        Label label = TextWrapper.wrap(new Label(text, skin, "small"));
        HorizontalLayout layout = new HorizontalLayout().spacing(4.0F).add(itemsTable).add(amountsTable);
        (this.mailButton = ButtonFactory.bigButton(texts.get("mail"), skin)).setName("mailTextButton");
        Table summaryTable = new Table();
        summaryTable.setName("mailSummaryTable");
        summaryTable.add(LabelFrames.frame(label)).growX().row();
        summaryTable.add(layout).padTop(4.0F).row();
        this.mailButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                MailScreen.this.showConfirmation();
            }
        });
        return summaryTable;
    }

    /**
     * The checkbox starts from the friends-only flag in the current lease. Each change is sent to
     * the server at once through setMailFromFriendsOnly.
     */
    private Actor createOptions() {
        BundleText texts = new BundleText(resources, "Mail");
        Skin skin = resources.getSkin();
        TintedCheckBox friendsOnlyCheckBox = new TintedCheckBox(texts.get("mailFromFriendsOnly"), skin);
        friendsOnlyCheckBox.setChecked(manager.getLease().getMailFromFriendsOnly());
        friendsOnlyCheckBox.setName("mailFromFriendsOnlyCheckBox");
        Actor historyButton = ButtonFactory.shortButton(texts.get("history"), skin);
        historyButton.setName("historyTextButton");
        friendsOnlyCheckBox.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeListener.ChangeEvent event, Actor actor) {
                MailScreen.this.setMailFromFriendsOnly(friendsOnlyCheckBox.isChecked());
            }
        });
        historyButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                MailScreen.this.openHistory();
            }
        });
        Table table = new Table();
        table.add(friendsOnlyCheckBox).left().expandX();
        table.add(historyButton);
        return table;
    }

    private Image createShopCoinsIcon() {
        return new Image(resources.getSkin().getRegion("icon_kakele_coins"));
    }

    /**
     * Empty text gives 0. Otherwise the parsed value is capped at the player's gold: holding 1,000
     * gold and typing 5000 gives 1,000. buildContent limits the field to 12 characters, which
     * stays well inside the long range.
     */
    private long getGoldAmount() {
        String text = goldField.getText();
        return text.isEmpty() ? 0L : Math.min(manager.getGold(), Long.parseLong(text));
    }

    /**
     * Same rule as getGoldAmount, but the cap is the value from manager.getTimeline().getEnd(),
     * which is also the balance shown in this field's placeholder.
     */
    private long getShopCoinsAmount() {
        String text = shopCoinsField.getText();
        long coins = manager.getTimeline().getEnd();
        return text.isEmpty() ? 0L : Math.min(coins, Long.parseLong(text));
    }

    /**
     * Checks run in this order: message longer than 300 characters, a last-sent mail still
     * recorded, gold plus fee above the balance, and more than 40 items. Each failure shows an
     * error banner and returns before anything is sent. For example, with 1,000 gold, sending 900
     * at a fee of 150 needs 1,050, so the gold check fails.
     */
    private void sendMail() {
        if (messageField.getText().length() > 300) {
            BundleText status = new BundleText(resources, "Status");
            manager.showAlert(new AlertBanner(status.get("messageTooBig"), AlertBanner.Severity.ERROR));
            return;
        }
        if (manager.getLastSentMail() != null) {
            BundleText status = new BundleText(resources, "Status");
            manager.showAlert(new AlertBanner(status.get("notPossible"), AlertBanner.Severity.ERROR));
            return;
        }
        long gold = getGoldAmount();
        if (MailFeeCalculator.fee(gold, manager.getLevel()) + gold > manager.getGold()) {
            BundleText status = new BundleText(resources, "Status");
            manager.showAlert(new AlertBanner(status.get("notEnoughGold"), AlertBanner.Severity.ERROR));
            return;
        }
        Array<UpgradeProto.Entry> items = new Array<>();
        for (ItemSlot slot : backpackGrid.getSelectedSlots()) {
            items.add(slot.getItem());
        }
        if (items.size > 40) {
            BundleText status = new BundleText(resources, "Status");
            manager.showAlert(new AlertBanner(status.get("tooManyMailItems"), AlertBanner.Severity.ERROR));
            return;
        }
        Messages.SendMail.Mail mail = Messages.SendMail.Mail.newBuilder().setRecipient(getRecipientName())
                .setText(messageField.getText()).setGold(gold).setShopCoins(getShopCoinsAmount())
                .addAllItems(items)
                .build();
        // The mail is recorded before the request goes out, so any further send while this value
        // is non-null fails the second check above.
        manager.setLastSentMail(mail);
        // The character id comes from the place position, the same value isReady checks for null.
        stageController.send(Envelope.Request.newBuilder().setMisc(Messages.Envelope.newBuilder()
                .setSendMail(Messages.SendMail.newBuilder().setCharacterId(manager.getPlacePosition()).setMail(mail))).build());
        containerManager.popTo(this);
    }

    private void openHistory() {
        // The page is kept in historyScreen so isReady can forward canShow to it.
        MailHistoryPage history = historyScreen = new MailHistoryPage(dependencies);
        containerManager.pushContainer(history);
    }

    /**
     * The options show only when the gold text, the coin text and the selection are all empty. The
     * recipient field does not affect this choice; it only changes the button state through
     * updateMailButton.
     */
    private void refresh() {
        if (goldField.getText().isEmpty() && shopCoinsField.getText().isEmpty() && backpackGrid.getSelectedSlots().isEmpty()) {
            bottomContainer.setActor(createOptions());
        } else {
            bottomContainer.setActor(createSummary());
        }
        updateMailButton();
        relayout();
    }

    /**
     * The button stays disabled until the recipient text passes NameValidator. Before the first
     * summary the button is null, and nothing happens.
     */
    private void updateMailButton() {
        PaletteButton button = this.mailButton;
        if (button != null) {
            button.setDisabled(!NameValidator.isValidName(getRecipientName()));
        }
    }

    /**
     * The local lease is replaced first, so a later createOptions shows the new value. Then the
     * whole lease is sent as a settings update.
     */
    private void setMailFromFriendsOnly(boolean enabled) {
        Messages.Lease settings = manager.getLease().toBuilder().setMailFromFriendsOnly(enabled).build();
        manager.setLease(settings);
        stageController.send(Envelope.Request.newBuilder().setMisc(Messages.Envelope.newBuilder()
                .setAccountMessage(Messages.AccountMessage.newBuilder().setSettingsUpdate(Messages.Invite.newBuilder().setSettings(settings)))).build());
    }

    @Override
    protected void onOpened() {
        // The superclass runs first, then any confirmation left open is closed.
        super.onOpened();
        // Closes a confirmation left open, so the screen does not open with a stale one on top.
        AnimatedDialog dialog = this.confirmDialog;
        if (dialog != null) {
            dialog.hide();
        }
    }

    /**
     * Must run before refresh, the amount getters or sendMail, because it creates every field they
     * read.
     */
    @Override
    protected Actor buildContent() {
        Skin skin = resources.getSkin();
        BundleText texts = new BundleText(resources, "Mail");
        DropListener dropListener = createDropListener();
        SlotSettings flags = new SlotSettings().setSelectable(true);
        ItemDropTarget panel = InventoryFactory.createBackpackWith(manager, stageController, tracker, resources, settings, dropListener, flags);
        (backpackGrid = panel.getContent()).setName("backpackPanel");
        ScrollPaneWrapper scrollView = InventoryFactory.createScrollPane(panel, skin);
        (goldField = TextFieldFactory.createNumericField(0L, resources)).setName("goldTextField");
        goldField.setMaxLength(12);
        // The placeholder shows the gold balance at build time; it is not updated afterward.
        goldField.setMessageText(texts.get("yourGold") + " " + manager.getGold());
        (shopCoinsField = TextFieldFactory.createNumericField(0L, resources)).setName("shopCoinsTextField");
        shopCoinsField.setMaxLength(12);
        shopCoinsField.setMessageText(texts.get("yourShopCoins") + " " + manager.getTimeline().getEnd());
        (playerField = TextFieldFactory.createNameField(resources)).setName("playerTextField");
        playerField.setMessageText(texts.get("player"));
        (messageField = TextFieldFactory.createWithText("", resources)).setName("messageTextField");
        messageField.setMessageText(texts.get("message"));
        Table fieldsTable = new Table();
        fieldsTable.defaults().pad(2.0F);
        fieldsTable.add(createGoldIcon());
        // The 302 width of each field matches the width of the confirmation summary.
        fieldsTable.add(goldField).prefWidth(302.0F).row();
        fieldsTable.add(createShopCoinsIcon());
        fieldsTable.add(shopCoinsField).prefWidth(302.0F).row();
        fieldsTable.add(new Image(skin.getRegion("icon_chat")));
        fieldsTable.add(messageField).prefWidth(302.0F).row();
        fieldsTable.add(new Image(skin.getRegion("icon_mail")));
        fieldsTable.add(playerField).prefWidth(302.0F).row();
        Table inventoryRow = new Table();
        inventoryRow.add(scrollView).prefHeight(235.0F).padRight(4.0F);
        inventoryRow.add(fieldsTable);
        (bottomContainer = new Container<>()).fill();
        Table rootTable = new Table();
        rootTable.add(new Label(texts.get("setMail"), skin, "small")).row();
        rootTable.add(inventoryRow).row();
        rootTable.add(new RuleWidget(skin)).growX().pad(10.0F).row();
        rootTable.add(bottomContainer).growX().row();
        // The message field gets no listener because the summary does not show its text. Only
        // sendMail reads it.
        ChangeListener refreshListener = new ChangeListener() {
            @Override
            public void changed(ChangeListener.ChangeEvent event, Actor actor) {
                MailScreen.this.refresh();
            }
        };
        goldField.addListener(refreshListener);
        shopCoinsField.addListener(refreshListener);
        playerField.addListener(refreshListener);
        return rootTable;
    }

    @Override
    protected String getTitle() {
        return "mail";
    }

    @Override
    protected String getName25() {
        return new BundleText(resources, "Mail").get("title");
    }

    @Override
    protected boolean isReady() {
        // Without a place position, sendMail would have no character id, so the containers are
        // popped back to this screen.
        if (manager.getPlacePosition() == null) {
            containerManager.popTo(this);
        }
        MailHistoryPage history = this.historyScreen;
        if (history != null) {
            history.canShow();
        }
        ItemMap inventory = manager.getItemMap();
        SlotRegions sync = this.inventorySync;
        // refresh runs only when the sync reports a change, which keeps the summary's items in
        // line with the current inventory.
        if (sync.refresh(inventory, backpackGrid, sync::backpackRegions, false)) {
            refresh();
        }
        // Every path returns false.
        return false;
    }

    @Override
    public Image createContent() {
        // Returns the same mail icon used beside the recipient field.
        return new Image(resources.getSkin().getRegion("icon_mail"));
    }
}
