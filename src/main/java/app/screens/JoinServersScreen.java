/*
 * Lists servers where every entry passes the filter and can be joined, each drawn as a single icon
 * picked by the entry's visible flag. Joining points the shared timed client factory at the
 * entry's link and width and gives the new client a request factory built from the version
 * resource, launcher info and player language. It then sends an encrypted schema with the selected
 * character's name and moves on to the server login screen.
 */
package app.screens;

import app.common2.BundleText;
import app.common2.Clock;
import app.common2.Language;
import app.game.CharacterActions;
import app.game.KeySorter;
import app.client.PlayerSettings;
import app.patch.RequestFactory;
import app.platform.LauncherInfo;
import app.proto3.CharacterProto;
import app.proto3.Envelope;
import app.proto3.Messages;
import app.proto3.SyncProto;
import app.resources4.ResourceManager;
import app.viewport.ViewportSet;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.utils.Array;

import com.google.protobuf.ByteString;

import game.net.TimedClient;
import game.net.TimedClientFactory;

import server.VersionInfo;

public class JoinServersScreen extends ServerListScreen {
    private final TimedClientFactory requests;
    private final LauncherInfo launcherInfo;
    private final PlayerSettings session2;

    public JoinServersScreen(
            ResourceManager resources, ViewportSet viewport, ScreenBuilder screenBuilder
    ) {
        // Builds the sorter from the locale's language and hands over to the package-private
        // constructor below.
        this(resources, viewport, screenBuilder, new KeySorter(screenBuilder.getLocale().getLanguage()));
    }

    private WidgetGroup buildServerItem(SyncProto.Group2.PageInfo pageInfo) {
        // A visible entry shows open_pvp.png and any other entry shows optional_pvp.png, both
        // under image/ui/.
        String img = pageInfo.getVisible() ? "open_pvp.png" : "optional_pvp.png";
        Texture texture = resources.get("image/ui/" + img, Texture.class);
        Actor tintIcon = new Image(texture);

        return new Stack(tintIcon);
    }

    @Override
    protected boolean canJoin(SyncProto.Group2.PageInfo pageInfo) {
        // Always true, so no entry is ever refused.
        return true;
    }

    @Override
    protected String getJoinText() {
        return new BundleText(resources, "JoinServers").get("join");
    }

    @Override
    protected String getBackgroundStyle() {
        return new BundleText(resources, "JoinServers").get("title");
    }

    @Override
    protected Array<WidgetGroup> createServerWidgets(Array<SyncProto.Group2.PageInfo> pageList) {
        Array<WidgetGroup> list = new Array<>();

        // One widget per entry, kept in the same order as the page list.
        for (SyncProto.Group2.PageInfo pageInfo : pageList) {
            list.add(buildServerItem(pageInfo));
        }

        return list;
    }

    @Override
    protected boolean matchesFilter(SyncProto.Group2.PageInfo pageInfo) {
        // Always true, so the filter keeps every entry.
        return true;
    }

    @Override
    protected void joinServerAction(SyncProto.Group2.PageInfo pageInfo) {
        TimedClientFactory clients = requests;
        // The new client has to be stored first, since getClient below reads it back from the
        // factory.
        clients.setClient(clients.createClient(pageInfo.getLink(), pageInfo.getWidth(), session2.isOptimizedGameConnection()));

        VersionInfo versionInfo = resources.get("version", VersionInfo.class);
        Language playerLanguage = session2.getLanguage();
        // The required id is passed as a method reference, so it is read from the settings each
        // time the factory calls it, not now.
        RequestFactory factory = new RequestFactory(versionInfo, launcherInfo, playerLanguage, session2::getRequiredId);
        TimedClient timedClient = requests.getClient();
        timedClient.setRequestFactory(factory);
        CharacterActions.applyCharacterUpdate(session, pageInfo);

        int selectedIndex = session.getStage();
        CharacterProto.Character selected = session.getSteps().get(selectedIndex);
        // The schema bytes are encrypted with the new client session's GCM cipher before being
        // copied into the request header.
        byte[] coerce = timedClient.getSession().getCrypto().gcmEncrypt(session.getSchema().toByteArray());

        timedClient.send(Envelope.Request.newBuilder().setMisc(
                Messages.Envelope.newBuilder().setEventUpdate(
                        Messages.EventUpdate.newBuilder().setHeader(ByteString.copyFrom(coerce))
                                .setLabel(selected.getName())
                )
        ).build());

        setNextScreen(ServerLoginScreen.class);
    }

    @Override
    protected void runOnLoad(Runnable runnable) {
        // Runs the callback at once on the calling thread instead of deferring it.
        runnable.run();
    }

    /**
     * Adds nothing, so the details table stays empty.
     */
    @Override
    protected void fillServerDetails(SyncProto.Group2.PageInfo pageInfo, Table details) {
    }

    JoinServersScreen(
            ResourceManager resources, ViewportSet viewport, ScreenBuilder screenBuilder,
            KeySorter sorter
    ) {
        super(resources, viewport, screenBuilder, sorter, new Clock());
        this.requests = screenBuilder.getFactory();
        this.launcherInfo = screenBuilder.getAssets().getLauncherInfo();
        this.session2 = screenBuilder.getLocale();
    }
}
