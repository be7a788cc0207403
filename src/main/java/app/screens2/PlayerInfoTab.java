/*
 * Shows one player's profile from a ListingBuilder: name, optional level, vocation, world, a
 * message with highlighted context, and attached entities, above two columns of action buttons.
 * buildContent wraps the table from buildPlayerTable in a container, and each isReady call
 * rebuilds that table when the friends object or the ignored-player count has changed since the
 * last check. Buttons copy to the clipboard, open other panels through containerManager, or send
 * ignore, unignore and remove-friend requests. Each such request is stored on the manager, and a
 * new one of the same kind is refused while the stored value is non-null.
 */
package app.screens2;

import app.assets.FontSetup;
import app.client.ActorTints;
import app.client.EnumLabelProvider;
import app.client.RoleNames;
import app.common2.BundleText;
import app.common2.EnumNameResolver;
import app.contextmenu.ContextEntry;
import app.contextmenu.ContextTableBuilder;
import app.contextmenu.SearchHighlighter;
import app.contextmenu.SearchIndex;
import app.gameplay.AlertBanner;
import app.gameplay.LocaleTag;
import app.proto3.ChatProto;
import app.proto3.Envelope;
import app.proto3.Messages;
import app.translate.TranslationLabelFactory;
import app.ui.base.ConfigBuilder;
import app.ui.base.StageDialog;
import app.ui3.ButtonFactory;
import app.ui3.InteractiveClickListener;
import app.ui3.PaletteButton;
import app.ui3.RuleWidget;
import app.ui5.ContentActorFactory;
import app.ui5.ContentRef;
import app.ui5.ListingBuilder;

import app.graphics.Atlas;

import widgets3.MarkupText;
import widgets3.ScrollPaneWrapper;
import widgets3.TextWrapper;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Clipboard;

public class PlayerInfoTab extends StageDialog {

    /**
     * Holds the current player table, so refreshContent can swap in a rebuilt one without
     * replacing the tab's root actor.
     */
    private Container<Actor> contentContainer;
    /**
     * Ignored-player count and friends object seen at the last isReady check. They start at 0 and
     * null, and the friends object is compared by reference, not by content.
     */
    private int cachedIgnoreCount;
    private Messages.FriendList cachedGuild;
    private final ListingBuilder playerInfo;
    /**
     * Optional; when null, getContext returns an empty array instead of looking up matches.
     */
    private final SearchIndex contextResolver;

    public PlayerInfoTab(ConfigBuilder config, ListingBuilder playerInfo) {
        this(config, playerInfo, null);
    }

    public PlayerInfoTab(ConfigBuilder config, ListingBuilder playerInfo, SearchIndex contextResolver) {
        super(config);
        this.playerInfo = playerInfo;
        this.contextResolver = contextResolver;
    }

    /**
     * Adds an entities row only when the listing has children. The caption goes on the left; on
     * the right is a nested table with one actor per ContentRef, built by ContentActorFactory in
     * list order.
     */
    private void addEntities(Table table, Skin skin, BundleText bundleText) {
        if (playerInfo.getChildren().isEmpty()) {
            return;
        }
        Label label = new Label(bundleText.get("entities"), skin, "small");
        table.add(label).left();
        Table table2 = new Table();
        table2.setName("entitiesTable");
        table2.defaults().padRight(4.0f);
        ContentActorFactory actorFactory = new ContentActorFactory(dependencies);
        for (ContentRef row : playerInfo.getChildren()) {
            Actor actor = actorFactory.buildActor(row);
            table2.add(actor);
        }
        table.add(table2).right().row();
    }

    /**
     * contextEntries starts empty and is handed to highlightMatches together with the looked-up
     * context. It is then passed to buildContextTable, so the message and context rows come from
     * the same pass.
     */
    private void addMessage(Table table, Skin skin, BundleText bundleText) {
        Array<ContextEntry> contextEntries = new Array<>();
        String highlighted = SearchHighlighter.highlightMatches(playerInfo.getDescription(), getContext(), contextEntries);
        Atlas atlas = tracker.getAssets().getEmojis();
        // The message is rendered as markup with the emoji atlas and the skinSmall font, then
        // wrapped with the same value 16 used for the name label.
        var text = MarkupText.createSafe(highlighted, FontSetup.ensureFonts(resources, atlas).getFont("skinSmall"));
        Actor label = TextWrapper.wrapMarkup(text, 16);
        label.setName("messageLabel");
        Label label2 = new Label(bundleText.get("message"), skin, "small");
        table.add(label2).left();
        table.add(label).prefWidth(453.0f).right().expandX().row();
        Table contextTable = new ContextTableBuilder(dependencies).buildContextTable(contextEntries);
        // With no context cells, only the message row is added.
        if (contextTable.getCells().isEmpty()) {
            return;
        }
        Label label3 = new Label(bundleText.get("context"), skin, "small");
        table.add(label3).left();
        // Short context tables sit inline. From a preferred height of 150 up, the table is padded
        // and put in a scroll pane capped at 150 high. Example: a preferred height of 149 stays
        // inline, while 150 scrolls.
        if (contextTable.getPrefHeight() < 150.0f) {
            table.add(contextTable).right().row();
        } else {
            contextTable.pad(4.0f);
            ScrollPaneWrapper wrapper = new ScrollPaneWrapper(contextTable, skin, "semiTransparent");
            table.add(wrapper).padTop(4.0f).right().maxHeight(150.0f).row();
        }
    }

    /**
     * table3 holds two-column info rows (caption left, value right), table4 and table5 hold the
     * left and right button columns, and table6 stacks the info above them. Each call makes new
     * buttons and listeners, so a rebuild also gives a fresh, enabled translate button.
     */
    private Actor buildPlayerTable() {
        BundleText summarizer = new BundleText(resources, "Player");
        EnumNameResolver name = new EnumLabelProvider(resources);
        Skin skin = resources.getSkin();
        Label label = new Label(playerInfo.getName(), skin, "small");
        label.setName("nameLabel");
        Table table3 = new Table();
        Label label2 = new Label(summarizer.get("name"), skin, "small");
        table3.add(label2).left();
        Actor label3 = TextWrapper.wrapLabel(label, 16);
        table3.add(label3).right().growX().row();
        // A count of zero hides the level row; the vocation and world rows are skipped when kind
        // or tag is null.
        if (playerInfo.getCount() != 0) {
            Label label4 = new Label(Integer.toString(playerInfo.getCount()), skin, "small");
            label4.setName("levelLabel");
            Label label5 = new Label(summarizer.get("level"), skin, "small");
            table3.add(label5).left();
            table3.add(label4).right().expandX().row();
        }
        if (playerInfo.getKind() != null) {
            Label label6 = new Label(name.getFieldKey(playerInfo.getKind()), skin, "small");
            label6.setName("vocationLabel");
            Label label7 = new Label(summarizer.get("vocation"), skin, "small");
            table3.add(label7).left();
            table3.add(label6).right().expandX().row();
        }
        if (playerInfo.getTag() != null) {
            Label label8 = new Label(playerInfo.getTag(), skin, "small");
            label8.setName("worldLabel");
            Label label9 = new Label(summarizer.get("world"), skin, "small");
            table3.add(label9).left();
            table3.add(label8).right().expandX().row();
        }
        // Empty placeholder that translateMessage fills later. It is only added to the table when
        // there is a subtitle and translation is enabled in settings, which are the same
        // conditions under which the translate button is shown.
        final Container<Actor> container = new Container<>();
        container.fill();
        // The message row, the copy-message button and the translate button all depend on a
        // non-null subtitle.
        if (playerInfo.getSubtitle() != null) {
            this.addMessage(table3, skin, summarizer);
            if (settings.isTranslateTranslatableContent()) {
                table3.add(container).colspan(2).growX().row();
            }
        }
        this.addEntities(table3, skin, summarizer);
        // Every button is created up front and gets its listener, but only those the checks below
        // add to a column are shown.
        Actor button = ButtonFactory.bigButton(summarizer.get("copyName"), skin);
        button.setName("copyNameTextButton");
        Actor button2 = ButtonFactory.bigButton(summarizer.get("copyMessage"), skin);
        button2.setName("copyMessageTextButton");
        final PaletteButton paletteButton = ButtonFactory.bigButton(summarizer.get("translateMessage"), skin);
        paletteButton.setName("translateMessageTextButton");
        Actor button3 = ButtonFactory.bigButton(summarizer.get("chat"), skin);
        button3.setName("chatTextButton");
        Actor button4 = ButtonFactory.bigButton(summarizer.get("moderate"), skin);
        button4.setName("moderateTextButton");
        Actor button5 = ButtonFactory.bigDestructiveButton(summarizer.get("report"), skin);
        button5.setName("reportTextButton");
        Actor button6 = ButtonFactory.bigButton(summarizer.get("ignore"), skin);
        button6.setName("ignoreTextButton");
        Actor button7 = ButtonFactory.bigButton(summarizer.get("unignore"), skin);
        button7.setName("unignoreTextButton");
        Actor button8 = ButtonFactory.bigButton(summarizer.get(this.isFriend() ? "updateFriend" : "addFriend"), skin);
        button8.setName("addOrUpdateFriendTextButton");
        Actor button9 = ButtonFactory.bigSecondaryButton(summarizer.get("removeFriend"), skin);
        button9.setName("removeFriendTextButton");
        // True when the listing names the local player, compared ignoring case. On the player's
        // own profile, chat, report, ignore/unignore and add-friend are all hidden.
        boolean bl2 = playerInfo.getName().equalsIgnoreCase(this.manager.getPlayer().getOwnerName());
        Table table4 = new Table();
        if (!bl2) {
            table4.add(button3).row();
            table4.add(button5).padTop(4.0f).row();
        }
        // Moderate appears for staff roles even on the player's own profile; copy name is always
        // the last button in the left column.
        if (RoleNames.isStaffRole(this.manager.getRole())) {
            table4.add(button4).padTop(4.0f).row();
        }
        table4.add(button).padTop(4.0f).row();
        // Whether the player is already ignored decides which of ignore and unignore takes the
        // first right-column slot. The name is converted with LocaleTag.fromString before the
        // lookup.
        boolean bl3 = this.manager.getChat().getIgnoredPlayers().contains(LocaleTag.fromString(playerInfo.getName()));
        Table table5 = new Table();
        if (!bl2) {
            table5.add(bl3 ? button7 : button6).row();
        }
        if (this.isFriend()) {
            table5.add(button9).padTop(4.0f).row();
        }
        // Add or update friend needs the manager's friends message and a different player;
        // isFriend has already chosen its label.
        if (this.manager.getCase7Message() != null && !bl2) {
            table5.add(button8).padTop(4.0f).row();
        }
        if (playerInfo.getSubtitle() != null) {
            table5.add(button2).padTop(4.0f).row();
            if (settings.isTranslateTranslatableContent()) {
                table5.add(paletteButton).padTop(4.0f).row();
            }
        }
        // An empty right column drops the divider, but the empty table5 is still added as the last
        // cell.
        boolean bl4 = table5.getCells().isEmpty();
        Table table6 = new Table();
        // The info table spans three columns: left buttons, divider and right buttons.
        table6.add(table3).growX().colspan(3).padBottom(4.0f).row();
        table6.add(table4).top();
        if (!bl4) {
            table6.add(new RuleWidget(skin)).growY().pad(10.0f);
        }
        table6.add(table5).top();
        button.addListener(new InteractiveClickListener(){

            @Override
            public void onClick() {
                PlayerInfoTab.this.copyName();
            }
        });
        button2.addListener(new InteractiveClickListener(){

            @Override
            public void onClick() {
                PlayerInfoTab.this.copyMessage();
            }
        });
        paletteButton.addListener(new InteractiveClickListener(){

            @Override
            public void onClick() {
                // Disabling first stops repeated clicks from starting another translation for this
                // build of the table.
                paletteButton.setDisabled(true);
                PlayerInfoTab.this.translateMessage(container, summarizer);
            }
        });
        button3.addListener(new InteractiveClickListener(){

            @Override
            public void onClick() {
                PlayerInfoTab.this.openChat();
            }
        });
        button6.addListener(new InteractiveClickListener(){

            @Override
            public void onClick() {
                PlayerInfoTab.this.ignorePlayer();
            }
        });
        button7.addListener(new InteractiveClickListener(){

            @Override
            public void onClick() {
                PlayerInfoTab.this.unignorePlayer();
            }
        });
        button8.addListener(new InteractiveClickListener(){

            @Override
            public void onClick() {
                PlayerInfoTab.this.openPrivateChat();
            }
        });
        button9.addListener(new InteractiveClickListener(){

            @Override
            public void onClick() {
                PlayerInfoTab.this.removeFriend();
            }
        });
        button4.addListener(new InteractiveClickListener(){

            @Override
            public void onClick() {
                PlayerInfoTab.this.openModerate();
            }
        });
        button5.addListener(new InteractiveClickListener(){

            @Override
            public void onClick() {
                PlayerInfoTab.this.reportPlayer();
            }
        });
        return table6;
    }

    /**
     * Opens FriendAddPanel for this name; the same action serves both the add and the update
     * friend label.
     */
    private void openPrivateChat() {
        String string = playerInfo.getName();
        FriendAddPanel contentPage = new FriendAddPanel(dependencies, string);
        containerManager.pushContainer(contentPage);
    }

    /**
     * Returns false when the manager holds no friends message. Otherwise it scans the friends list
     * for a name that matches ignoring case.
     */
    private boolean isFriend() {
        if (this.manager.getCase7Message() == null) {
            return false;
        }
        for (Messages.Avatar avatar : this.manager.getCase7Message().getFriendsList()) {
            if (!avatar.getName().equalsIgnoreCase(playerInfo.getName())) continue;
            return true;
        }
        return false;
    }

    private void openModerate() {
        String string = playerInfo.getName();
        ModeratorPanel contentPage = new ModeratorPanel(dependencies, string);
        containerManager.pushContainer(contentPage);
    }

    /**
     * The ignore limit is 100 for premium players and 30 otherwise.
     */
    private int maxIgnoredPlayers() {
        return this.manager.getPlayer().isPremium() ? 100 : 30;
    }

    /**
     * Refused with 'notPossible' while an earlier remove-friend request is still stored as the
     * manager's name value. Otherwise it sends the request and stores it, so the next one is
     * refused.
     */
    private void removeFriend() {
        if (this.manager.getNameValue() != null) {
            BundleText summarizer = new BundleText(resources, "Status");
            this.manager.showAlert(new AlertBanner(summarizer.get("notPossible"), AlertBanner.Severity.ERROR));
            return;
        }
        Messages.NameValue userMarker = Messages.NameValue.newBuilder().setName(playerInfo.getName()).build();
        stageController.send(Envelope.Request.newBuilder().setSocial(Messages.Envelope.newBuilder().setRemoveFriend(userMarker)).build());
        this.manager.setNameValue(userMarker);
    }

    /**
     * Hands the player name to the storage service's onMessage.
     */
    private void openChat() {
        dependencies.getServices().getStorage().onMessage(playerInfo.getName());
    }

    private void copyName() {
        Clipboard clipboard = Gdx.app.getClipboard();
        clipboard.setContents(playerInfo.getName());
        BundleText summarizer = new BundleText(resources, "Status");
        this.manager.showAlert(new AlertBanner(summarizer.get("copiedName")));
    }

    /**
     * Copies the subtitle and confirms with a 'copiedText' info alert.
     */
    private void copyMessage() {
        Clipboard clipboard = Gdx.app.getClipboard();
        clipboard.setContents(playerInfo.getSubtitle());
        BundleText summarizer = new BundleText(resources, "Status");
        this.manager.showAlert(new AlertBanner(summarizer.get("copiedText")));
    }

    /**
     * The report always carries the name as its text; chat details are attached only when there is
     * a subtitle.
     */
    private void reportPlayer() {
        Messages.Config.Content.Builder builder = Messages.Config.Content.newBuilder().setText(playerInfo.getName());
        if (playerInfo.getSubtitle() != null) {
            builder.setChat(this.buildReportRequest());
        }
        CreateReportPage contentPage = new CreateReportPage(dependencies, builder.build());
        containerManager.pushContainer(contentPage);
    }

    /**
     * flag is true when the channel selector equals the default instance; option carries the
     * selector in serialized byte form, and label carries the subtitle.
     */
    private Messages.Config.Content.Value2 buildReportRequest() {
        boolean bl = playerInfo.getType().equals(ChatProto.ChannelSelector.getDefaultInstance());
        return Messages.Config.Content.Value2.newBuilder().setLabel(playerInfo.getSubtitle()).setFlag(bl).setOption(playerInfo.getType().toByteString()).build();
    }

    /**
     * createSmallLabel receives relayout as a callback, and a null result is replaced by an
     * error-tinted 'noTextToTranslate' label. The row is placed in the container from
     * buildPlayerTable, and the dialog is laid out again.
     */
    private void translateMessage(Container<Actor> container, BundleText bundleText) {
        Label label = new TranslationLabelFactory(settings, resources, dependencies.getAnalytics()).createSmallLabel(playerInfo.getSubtitle(), () -> this.relayout());
        if (label == null) {
            Skin skin = resources.getSkin();
            label = ActorTints.tintError(new Label(bundleText.get("noTextToTranslate"), skin, "small"));
        }
        Actor actor = TextWrapper.wrapLabel(label, 16);
        actor.setName("translatedLabel");
        Skin skin = resources.getSkin();
        Table table = new Table();
        Label label3 = new Label(bundleText.get("translation"), skin, "small");
        table.add(label3).left();
        table.add(actor).prefWidth(453.0f).right().expandX().row();
        container.setActor(table);
        this.relayout();
    }

    /**
     * Two checks run in order: a stored ignore request (the manager's session) blocks a new one,
     * then the ignore limit applies. Example: a non-premium player with 30 ignored names gets
     * 'tooManyIgnoredPlayers', while with 29 the request is sent and stored.
     */
    private void ignorePlayer() {
        BundleText summarizer = new BundleText(resources, "Status");
        if (this.manager.getSession() != null) {
            this.manager.showAlert(new AlertBanner(summarizer.get("notPossible"), AlertBanner.Severity.ERROR));
            return;
        }
        if (this.manager.getChat().getIgnoredPlayers().size >= this.maxIgnoredPlayers()) {
            this.manager.showAlert(new AlertBanner(summarizer.get("tooManyIgnoredPlayers"), AlertBanner.Severity.ERROR));
            return;
        }
        Messages.Session regionMarker = Messages.Session.newBuilder().setName(playerInfo.getName()).build();
        stageController.send(Envelope.Request.newBuilder().setSocial(Messages.Envelope.newBuilder().setIgnore(regionMarker)).build());
        this.manager.setSession(regionMarker);
    }

    /**
     * Follows the same pattern as removeFriend, with the pending unignore request stored as the
     * manager's metric.
     */
    private void unignorePlayer() {
        if (this.manager.getMetric() != null) {
            BundleText summarizer = new BundleText(resources, "Status");
            this.manager.showAlert(new AlertBanner(summarizer.get("notPossible"), AlertBanner.Severity.ERROR));
            return;
        }
        Messages.Metric key = Messages.Metric.newBuilder().setName(playerInfo.getName()).build();
        stageController.send(Envelope.Request.newBuilder().setSocial(Messages.Envelope.newBuilder().setUnignore(key)).build());
        this.manager.setMetric(key);
    }

    /**
     * Matches are looked up in the description, the same text addMessage highlights.
     */
    private Array<ContextEntry> getContext() {
        if (this.contextResolver == null) {
            return new Array<>();
        }
        return this.contextResolver.findMatches(playerInfo.getDescription());
    }

    /**
     * The container is a fixed root, so refreshContent can replace only its child.
     */
    @Override
    protected Actor buildContent() {
        this.contentContainer = new Container<>(this.buildPlayerTable());
        return this.contentContainer;
    }

    @Override
    public Image createContent() {
        Skin skin = resources.getSkin();
        TextureRegion region = skin.getRegion("icon_player");
        return new Image(region);
    }

    @Override
    protected String getTitle() {
        return "player";
    }

    @Override
    protected String getName25() {
        String string = new BundleText(resources, "Player").get("title");
        return string;
    }

    /**
     * Compares the friends object by reference and the ignored count by value against the cached
     * pair. On any difference it caches the new pair and rebuilds the table, and it returns false
     * in every case. Example: when the ignored list grows from 4 to 5 names, one rebuild runs and
     * swaps ignore for unignore.
     */
    @Override
    protected boolean isReady() {
        int n = this.manager.getChat().getIgnoredPlayers().size;
        if (this.cachedGuild == this.manager.getFriends() && this.cachedIgnoreCount == n) {
            return false;
        }
        this.cachedGuild = this.manager.getFriends();
        this.cachedIgnoreCount = n;
        this.refreshContent();
        return false;
    }

    /**
     * Rebuilds from the current manager state and lays the dialog out again. Any translation shown
     * is dropped, because the rebuilt table comes with a new, empty container.
     */
    private void refreshContent() {
        this.contentContainer.setActor(this.buildPlayerTable());
        this.relayout();
    }
}
