/*
 * Lists social platforms to follow, each as a button that is disabled once the server reports that
 * platform as followed. fillContent shows a waiting label and sends a GET_FOLLOWED_SOCIAL_MEDIAS
 * request; the reply marks the screen ready and builds the content through showFollowedMedia. A
 * platform button opens that platform's page, shows a wait dialog and sends a FOLLOW_SOCIAL_MEDIA
 * request whose reply showFollowResult turns into a message. On success the tracker limit is
 * advanced, and closing the dialog reloads this screen so the list is fetched again.
 */
package app.screens;

import app.client.ActorTints;
import app.client.TierRules;
import app.common2.BundleText;
import app.common2.Clock;
import app.common2.NameFormatter;
import app.common2.UrlOpener;
import app.game.ActionListenerRegistry;
import app.progress.ProgressRecord;
import app.progress.TimingStats;
import app.proto3.AppProto.Social;
import app.proto3.SyncProto;
import app.proto3.SyncProto.Element;
import app.proto3.SyncProto.Request;
import app.proto3.SyncProto.Status;
import app.proto3.SyncProto.SyncReply;
import app.proto3.SyncProto.Update;
import app.ui3.AnimatedDialog;
import app.ui3.ButtonFactory;
import app.ui3.InteractiveClickListener;
import app.ui3.PressableButton;
import app.viewport.ViewportSet;
import app.resources4.ResourceManager;
import game.net.GameClient;
import widgets3.TextWrapper;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.google.protobuf.ByteString;

import java.util.Locale;

public class FollowSocialMediaDialog extends AccountScreen {

    /**
     * Takes the client (api) and the current record (session) from the builder; the Clock is used
     * by scheduleRefresh.
     */
    public FollowSocialMediaDialog(ResourceManager resourceManager, ViewportSet viewportSet, ScreenBuilder screenBuilder) {
        super(resourceManager, viewportSet, screenBuilder);
        this.api = screenBuilder.getDialogSkin().getClient();
        this.session = screenBuilder.getSettings().getCurrent();
        this.idGenerator = new Clock();
    }

    /**
     * Opens the page before sending. It shows the wait dialog before registering the listener, so
     * showFollowResult finds waitDialog set. The request key is the record's schema bytes
     * encrypted with the session's GCM crypto.
     */
    private void followMedia(Social.Platform platform) {
        String url = mediaUrl(platform);
        UrlOpener.open(url);
        showWaitDialog();
        byte[] requestKey = this.api.getSession().getCrypto().gcmEncrypt(this.session.getSchema().toByteArray());
        ByteString keyString = ByteString.copyFrom(requestKey);
        Element request = Element.newBuilder()
            .setFollowSocialMedia(Update.newBuilder()
                .setSessionKey(keyString)
                .setPlatform(platform))
            .build();
        this.api.send(request);
        this.pendingRequests.addListener(new ActionListenerRegistry.ActionListener(Request.PayloadCase.FOLLOW_SOCIAL_MEDIA) {
            @Override
            protected void apply(Request request) {
                FollowSocialMediaDialog.this.showFollowResult(request.getFollowSocialMedia());
            }
        });
    }

    private PressableButton createMediaButton(Social.Platform platform, boolean done) {
        Skin skin = this.resources.getSkin();
        String title = NameFormatter.formatEnumTitle(platform);
        Label nameLabel = new Label(title, skin);
        // The icon region and the button name both come from the lowercased enum name, so the skin
        // needs a region with that name for every listed platform. Locale.ROOT keeps the
        // lowercasing independent of the device language.
        String platformKey = platform.name().toLowerCase(Locale.ROOT);
        TextureRegion region = skin.getRegion(platformKey);
        Image icon = new Image(region);
        PressableButton result = new PressableButton(skin);
        result.setContent(nameLabel, icon);
        result.setName(platform.name().toLowerCase(Locale.ROOT) + "MediaButton");
        // Platforms that are already followed get a disabled button.
        result.setEnabled(!done);
        result.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                FollowSocialMediaDialog.this.followMedia(platform);
            }
        });
        return result;
    }

    /**
     * Uses the same encrypted key as followMedia, wrapped in a BytesValue. The reply handler sets
     * the screen ready before building the platform list.
     */
    private void loadFollowedMedia() {
        byte[] requestKey = this.api.getSession().getCrypto().gcmEncrypt(this.session.getSchema().toByteArray());
        ByteString keyString = ByteString.copyFrom(requestKey);
        SyncProto.BytesValue.Builder value = SyncProto.BytesValue.newBuilder().setValue(keyString);
        Element request = Element.newBuilder()
            .setGetFollowedSocialMedias(value)
            .build();
        this.api.send(request);
        this.pendingRequests.addListener(new ActionListenerRegistry.ActionListener(Request.PayloadCase.GET_FOLLOWED_SOCIAL_MEDIAS) {
            @Override
            protected void apply(Request request) {
                FollowSocialMediaDialog.this.setReady(true);
                FollowSocialMediaDialog.this.showFollowedMedia(request.getGetFollowedSocialMedias());
            }
        });
    }

    /**
     * Only the four handled platforms have a page. Any other value, including UNKNOWN, throws;
     * showFollowedMedia never builds a button for UNKNOWN.
     */
    private String mediaUrl(Social.Platform platform) {
        switch (platform) {
            case YOUTUBE:
                return "https://www.youtube.com/@examplegame";
            case INSTAGRAM:
                return "https://www.instagram.com/examplegame/";
            case TWITCH:
                return "https://www.twitch.tv/examplegame";
            case TIKTOK:
                return "https://www.tiktok.com/@examplegame";
            default:
                throw new IllegalStateException("Unknown social media: " + platform);
        }
    }

    /**
     * Every non-success status that is not out-of-sync maps to the same "otherError" text.
     */
    private void showFollowResult(Status requestStatus) {
        if (requestStatus.getStatus() == Status.StatusCode.OUT_OF_SYNC) {
            ConnectionStatusDialogs.showOutOfSync(this, this.resources);
            return;
        }
        BundleText bundleText = new BundleText(this.resources, "FollowSocialMediaDialog");
        Skin skin = this.resources.getSkin();
        boolean error = requestStatus.getStatus() != Status.StatusCode.SUCCESSFUL;
        String key;
        switch(requestStatus.getStatus()) {
            case SUCCESSFUL:
                key = "successful";
                break;
            default:
                key = "otherError";
        }
        Label messageLabel = new Label(bundleText.get(key), skin, "small");
        ActorTints.tintByFlag(error, messageLabel);
        messageLabel.setName("responseLabel");
        Table table = this.waitDialog.getSafeContentTable();
        table.clearChildren();
        Actor closeButton = ButtonFactory.bigButton(bundleText.get("close"), skin);
        closeButton.setName("closeFollowSocialMediaDialogButton");
        table.add(TextWrapper.wrap(messageLabel)).prefWidth(302).row();
        table.add(closeButton).padTop(4);
        closeButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                FollowSocialMediaDialog.this.waitDialog.hide();
                // After success, closing moves to a new instance of this screen, which requests
                // the followed list again and so disables the button just used.
                if (!error) {
                    FollowSocialMediaDialog.this.setNextScreen(FollowSocialMediaDialog.class);
                }
            }
        });
        // Only a successful follow advances the tracker limit.
        if (!error) {
            scheduleRefresh();
        }
    }

    /**
     * Fills the inherited dialog's content table. A failed status shows only the error label;
     * otherwise a highlighted prompt is followed by one button per platform other than UNKNOWN.
     */
    private void showFollowedMedia(SyncProto.SyncReply response) {
        if (response.getStatus() == SyncReply.Status.OUT_OF_SYNC) {
            ConnectionStatusDialogs.showOutOfSync(this, this.resources);
            return;
        }
        BundleText bundleText = new BundleText(this.resources, "FollowSocial");
        Skin skin = this.resources.getSkin();
        Label otherErrorLabel = TextWrapper.wrap(new Label(bundleText.get("otherError"), skin, "small"));
        otherErrorLabel.setName("otherErrorLabel");
        Table table = this.dialog.getSafeContentTable();
        table.clearChildren();
        boolean error = response.getStatus() != SyncReply.Status.SUCCESSFUL;
        if (error) {
            table.add(ActorTints.tintError(otherErrorLabel)).prefWidth(302).row();
        } else {
            Label followMeLabel = ActorTints.tintHighlight(TextWrapper.wrap(new Label(bundleText.get("followUs"), skin, "small")));
            table.add(followMeLabel).prefWidth(302).row();
            for (Social.Platform platform : Social.Platform.values()) {
                if (platform != Social.Platform.UNKNOWN) {
                    // Followed state is a string match of the enum constant name against the
                    // reply's code list, so the codes must equal those names exactly, including
                    // case.
                    boolean done = response.getCodesList().contains(platform.name());
                    table.add(createMediaButton(platform, done)).padTop(4).row();
                }
            }
        }
    }

    /**
     * Stored in waitDialog, whose content showFollowResult later replaces.
     */
    private void showWaitDialog() {
        BundleText bundleText = new BundleText(this.resources, "FollowSocialMediaDialog");
        Skin skin = this.resources.getSkin();
        this.waitDialog = new AnimatedDialog(bundleText.get("title"), skin);
        this.waitDialog.getContentTable().add(new Label(bundleText.get("pleaseWait"), skin, "small")).row();
        this.waitDialog.show(this.stage);
    }

    private void scheduleRefresh() {
        TimingStats timingStats = this.session.getTracker();
        // The next time is computed from the clock and the tracker's limit with a step of 1, then
        // stored as the tracker's limit.
        long nextAttempt = TierRules.getExpiryTime(this.idGenerator, timingStats.getLimit(), 1L);
        timingStats.setLimit(nextAttempt);
    }

    @Override
    String getTitle() {
        return new BundleText(this.resources, "FollowSocial").get("title");
    }

    @Override
    void fillContent(Table table) {
        BundleText bundleText = new BundleText(this.resources, "FollowSocial");
        Skin skin = this.resources.getSkin();
        // Shows only a waiting label here; the platform list is built later by showFollowedMedia.
        table.add(new Label(bundleText.get("pleaseWait"), skin, "small"));
        // The request is sent before setReady(false). If a reply could arrive in between, its
        // setReady(true) would be overwritten.
        loadFollowedMedia();
        setReady(false);
    }

    @Override
    Class<? extends BaseScreen> getBackScreenClass() {
        return CharactersTab.class;
    }

    @Override
    Image getHeaderImage() {
        return null;
    }

    /**
     * Client that both requests are sent through.
     */
    private final GameClient api;
    /**
     * Current record whose schema bytes form the request key and whose tracker scheduleRefresh
     * updates.
     */
    private final ProgressRecord session;
    private final Clock idGenerator;

    private AnimatedDialog waitDialog;
}
