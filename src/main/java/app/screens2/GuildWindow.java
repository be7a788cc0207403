/*
 * Shows the guild list in a dialog and lets the player open a guild's detail page or the page for
 * creating a guild. Each isReady call does the work: when the level context holds a different
 * level info object it rebuilds the list, when the named asset count changes it redraws the
 * badges, and when the context's enabled flag is set it reloads the list and remembers the cursor
 * guild. showLoadingState sends the list request and shows a wait label until new level info
 * arrives. Selecting a guild stores it as the context's tile cursor, sends a details request and
 * pushes a GuildPanel, which stays tracked so later selections can pop back to it.
 */
package app.screens2;

import app.client.ColorPalettes;
import app.common2.BundleText;
import app.gameplay.AlertBanner;
import app.model.LevelContext;
import app.proto3.Envelope;
import app.proto3.GuildProto;
import app.ui.WarRestrictions;
import app.ui.base.ConfigBuilder;
import app.ui.base.StageDialog;
import app.ui3.ButtonFactory;
import app.ui3.ImageListView;
import app.ui3.InteractiveClickListener;
import app.ui3.ListTapListener;
import app.ui3.PaletteButton;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import java.util.Locale;
import widgets3.ScrollPaneWrapper;

public class GuildWindow extends StageDialog {
    /**
     * Level info last seen by isReady. It is compared by reference, so any new object from the
     * context triggers a rebuild, and null means nothing has loaded yet.
     */
    private GuildProto.Envelope2.Section currentGuild;
    /**
     * Size of the context's named assets at the last badge refresh; a different size makes isReady
     * redraw the icons.
     */
    private int lastMemberCount;
    private Container<Actor> content;
    private ImageListView<String> guildList;
    private PaletteButton createButton;
    private GuildPanel joinWindow;
    private CreateGuildPage createWindow;
    /**
     * Name of the guild under the cursor when a reload started; buildGuildList reopens that guild
     * once the list returns, then clears it.
     */
    private String selectedGuildName;

    public GuildWindow(ConfigBuilder builder) {
        super(builder);
    }

    /**
     * Puts the guild whose name equals the player's getMessage value first, then orders the rest
     * by description in String order. Example: with player value "B", guilds (name "A",
     * description "Alpha") and (name "B", description "Zeta") sort B before A; with any other
     * value, A comes first because "Alpha" precedes "Zeta".
     */
    private int compareGuilds(final GuildProto.Envelope2.Section.Item a,
                              final GuildProto.Envelope2.Section.Item b) {
        final String name = manager.getPlayer().getMessage();
        if (a.getName().equals(name))
            return -1;

        if (b.getName().equals(name))
            return 1;

        return a.getDescription().compareTo(b.getDescription());
    }

    /**
     * Stores the details request in the level context with setSpriteSheet before sending it;
     * joinGuild checks that same slot and refuses new selections while it holds a value.
     */
    private void sendGuildSelection(final GuildProto.Envelope2.Section.Item selected) {
        final GuildProto.Envelope.GetGuildDetailsRequest details =
                GuildProto.Envelope.GetGuildDetailsRequest.newBuilder()
                        .setText(selected.getName())
                        .build();

        manager.getLevelContext().setSpriteSheet(details);

        final Envelope.Request request = Envelope.Request.newBuilder()
                .setGuild(GuildProto.Envelope.newBuilder().setGuildDetails(details))
                .build();
        stageController.send(request);
    }

    /**
     * Linear search by exact name; returns null when nothing matches, which includes a null name.
     */
    private GuildProto.Envelope2.Section.Item findGuildByName(
            final String name,
            final Array<GuildProto.Envelope2.Section.Item> guilds) {
        for (final GuildProto.Envelope2.Section.Item guild : guilds) {
            if (guild.getName().equals(name))
                return guild;
        }
        return null;
    }

    private Label createLoadingLabel() {
        final BundleText text = new BundleText(resources, "Guilds");
        return new Label(text.get("pleaseWait"), resources.getSkin(), "small");
    }

    /**
     * Copies the level info's items and sorts them with compareGuilds; buildGuildList and
     * refreshGuildIcons both call it, so label rows and badge rows line up by index.
     */
    private Array<GuildProto.Envelope2.Section.Item> sortedGuilds() {
        final Array<GuildProto.Envelope2.Section.Item> guilds = new Array<>();
        for (final GuildProto.Envelope2.Section.Item guild :
                manager.getLevelContext().getLevelInfo().getItemList()) {
            guilds.add(guild);
        }
        guilds.sort((a, b) -> GuildWindow.this.compareGuilds(a, b));
        return guilds;
    }

    /**
     * Swaps the list for a wait label and asks the server for the guild list; isReady rebuilds the
     * list once the context holds new level info.
     */
    private void showLoadingState() {
        content.setActor(createLoadingLabel());
        requestGuildList();
        centerWindow();
    }

    /**
     * Starts a reload and keeps the name of the current tile cursor guild, or null when there is
     * none, so buildGuildList can reopen it.
     */
    private void rememberSelection() {
        showLoadingState();

        final GuildProto.Envelope2.Section.Item cursor =
                manager.getLevelContext().getTileCursor();
        this.selectedGuildName = (cursor == null ? null : cursor.getName());
    }

    private void requestGuildList() {
        final Envelope.Request request = Envelope.Request.newBuilder()
                .setGuild(GuildProto.Envelope.newBuilder()
                        .setGuildList(GuildProto.Envelope.EmptyMessage2.getDefaultInstance()))
                .build();
        stageController.send(request);
    }

    /**
     * Rebuilds the rows as uppercase "DESCRIPTION (NAME)" labels, each with a badge, in sorted
     * order.
     */
    private void buildGuildList() {
        final BundleText text = new BundleText(resources, "Guilds");
        final Skin skin = resources.getSkin();

        final Array<GuildProto.Envelope2.Section.Item> guilds = sortedGuilds();

        final com.badlogic.gdx.utils.Array<String> items = new com.badlogic.gdx.utils.Array<>();
        final com.badlogic.gdx.utils.Array<Image> cells = new com.badlogic.gdx.utils.Array<>();
        for (final GuildProto.Envelope2.Section.Item guild : guilds) {
            items.add((guild.getDescription() + " (" + guild.getName() + ")")
                    .toUpperCase(Locale.ROOT));
            cells.add(ColorPalettes.createBadgeImage(guild.getName(), tracker, manager));
        }

        guildList = new ImageListView<>(skin, "dense");
        guildList.setName("guildList");
        guildList.setItems(items);
        guildList.setCellsFromImages(cells);
        guildList.setIconSize(24);

        final ScrollPane scrollPane = new ScrollPaneWrapper(new Actor(), resources.getSkin(),
                "semiTransparent");
        scrollPane.setActor(guildList);

        createButton = ButtonFactory.bigButton(text.get("create"), skin);
        createButton.setName("createButton");

        final Table table = new Table();
        table.add(scrollPane).prefWidth(302).prefHeight(250).row();
        table.add(createButton).padTop(4).row();

        content.setActor(table);
        centerWindow();

        createButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                GuildWindow.this.openCreateGuild();
            }
        });

        // The tap index points into the same sorted array the labels were built from, so it picks
        // the tapped guild.
        guildList.addListener(new ListTapListener<String>(guildList) {
            @Override
            public void onItemTap(String item, int index) {
                GuildWindow.this.joinGuild(guilds.get(index));
            }
        });

        // Restores a remembered selection; otherwise pops back to the tracked join page.
        final GuildProto.Envelope2.Section.Item guild =
                findGuildByName(selectedGuildName, guilds);

        if (guild != null)
            joinGuild(guild);
        else
            containerManager.popTo(joinWindow);

        // Cleared so that only the first rebuild after rememberSelection reopens the guild.
        this.selectedGuildName = null;
    }

    /**
     * Does nothing while WarRestrictions blocks the action; otherwise pushes a fresh creation
     * page, which isReady keeps polling.
     */
    private void openCreateGuild() {
        if (WarRestrictions.isActionBlockedByWar(manager, resources))
            return;

        createWindow = new CreateGuildPage(dependencies);
        containerManager.pushContainer(createWindow);
    }

    /**
     * Refuses with an error banner while the context holds a details request. Otherwise it pops
     * back to the previous join page and continues only if this window is then the current
     * container. It then sets the cursor, clears the context resources, sends the details request
     * and pushes a new panel.
     */
    private void joinGuild(final GuildProto.Envelope2.Section.Item guild) {
        if (manager.getLevelContext().getSpriteSheet() != null) {
            final BundleText text = new BundleText(resources, "Status");
            manager.showAlert(new AlertBanner(text.get("notPossible"),
                    AlertBanner.Severity.ERROR));
            return;
        }

        containerManager.popTo(joinWindow);

        if (containerManager.getCurrent() != this)
            return;

        final LevelContext level = manager.getLevelContext();
        level.setTileCursor(guild);
        level.setResources(null);

        sendGuildSelection(guild);

        joinWindow = new GuildPanel(dependencies);
        containerManager.pushContainer(joinWindow);
    }

    /**
     * Rebuilds only the badge images, in the same sorted order, and leaves labels and selection as
     * they are.
     */
    private void refreshGuildIcons() {
        final Array<Image> cells = new Array<>();
        for (final GuildProto.Envelope2.Section.Item guild : sortedGuilds()) {
            cells.add(ColorPalettes.createBadgeImage(guild.getName(), tracker, manager));
        }
        guildList.setCellsFromImages(cells);
    }

    @Override
    protected void onOpened() {
        super.onOpened();

        if (currentGuild == null)
            showLoadingState();
    }

    @Override
    protected Actor buildContent() {
        content = new Container<>();
        return content;
    }

    @Override
    protected String getTitle() {
        return "guild";
    }

    @Override
    protected String getName25() {
        final BundleText text = new BundleText(resources, "Guilds");
        return text.get("title");
    }

    /**
     * Returns false on every call after doing its work. The create button is enabled only while
     * the player's getMessage value is empty, and the child pages get their own isReady calls from
     * here.
     */
    @Override
    protected boolean isReady() {
        final LevelContext level = manager.getLevelContext();
        if (level.getLevelInfo() != currentGuild) {
            currentGuild = level.getLevelInfo();
            buildGuildList();
        }
        final int memberCount = level.getNamedAssets().size;
        if (currentGuild != null && lastMemberCount != memberCount) {
            lastMemberCount = memberCount;
            refreshGuildIcons();
        }
        if (createButton != null)
            createButton.setDisabled(!manager.getPlayer().getMessage().isEmpty());
        if (joinWindow != null)
            joinWindow.isReady();

        if (createWindow != null)
            createWindow.isReady();

        // The enabled flag works as a one-shot reload signal and is cleared right after the reload
        // starts.
        if (level.isEnabled()) {
            rememberSelection();
            level.setEnabled(false);
        }
        return false;
    }

    @Override
    public Image createContent() {
        return new Image(resources.getSkin().getRegion("icon_guild"));
    }
}
