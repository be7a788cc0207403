/*
 * Shows the player's friend list, with online friends first and each tagged green or red, and
 * opens a player info tab when a name is tapped. buildContent shows only a waiting label. isReady
 * is polled: whenever the manager's friend list object differs from the cached one, it rebuilds
 * the list and reports whether the online count changed; otherwise it asks the server for a new
 * list at most once a minute, timed by the injected Clock.
 */
package app.screens2;

import app.client.ColorPalette2;
import app.common2.BundleText;
import app.common2.Clock;
import app.proto3.Envelope;
import app.proto3.Messages;
import app.ui.base.ConfigBuilder;
import app.ui.base.StageDialog;
import app.ui3.ImageListView;
import app.ui3.ListTapListener;
import app.ui5.FriendIcons;
import app.ui5.ListingBuilder;
import widgets3.ScrollPaneWrapper;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

public class FriendListPanel extends StageDialog {
    private Table friendTable;
    private Messages.FriendList cachedFriends;
    private PlayerInfoTab friendWindow;
    private final Clock clock;

    public FriendListPanel(ConfigBuilder b) {
        this(b, new Clock());
    }

    /**
     * Package-private so a different Clock can be supplied instead of the default.
     */
    FriendListPanel(ConfigBuilder b, Clock clock) {
        super(b);
        this.clock = clock;
    }

    // Online friends first, then by name
    private int compareFriends(Messages.Avatar a, Messages.Avatar b) {
        // When both have the same status, the name decides with case-sensitive String.compareTo,
        // so "Ann" sorts before "bob"; an online "bob" still comes before an offline "Ann".
        if (a.getOnline() && !b.getOnline()) return -1;
        if (b.getOnline() && !a.getOnline()) return 1;
        return a.getName().compareTo(b.getName());
    }

    private int countOnline() {
        // Zero before the first list has been cached.
        if (cachedFriends == null) return 0;
        int count = 0;
        for (Messages.Avatar a : cachedFriends.getItemsList()) {
            if (a.getOnline()) count++;
        }
        return count;
    }

    // Requests a fresh friend list at most once a minute
    private void refreshFriendsIfStale() {
        long now = clock.getWallClockMillis();
        // Example: with the last request at 10,000 ms, a time of 69,999 gives 59,999 and nothing
        // is sent; at 70,000 the request goes out.
        if (now - manager.getLastFriendsRequestTime() < 60000) return;

        // Stamped before sending, so polls during the wait do not send again.
        manager.setLastFriendsRequestTime(now);
        stageController.send(Envelope.Request.newBuilder()
                .setFriends(Messages.FriendAction.newBuilder()
                        .setList(Messages.Account.getDefaultInstance())).build());
    }

    private boolean rebuildFriendList() {
        // Counted from the old cache before it is replaced, for comparison after the rebuild.
        int before = countOnline();
        boolean firstTime = cachedFriends == null;
        cachedFriends = manager.getFriends();
        Skin skin = resources.getSkin();

        Array<String> names = new Array<>();
        Array<Image> icons = new Array<>();
        Array<Color> flags = new Array<>();

        Array<Messages.Avatar> sorted = new Array<>();
        for (Messages.Avatar a : cachedFriends.getItemsList()) sorted.add(a);
        sorted.sort(this::compareFriends);

        for (Messages.Avatar f : sorted) {
            names.add(f.getName());
            String path = FriendIcons.friendIconName(f.getIcon());
            icons.add(path == null ? null : new Image(skin.getRegion(path)));
            flags.add(f.getOnline() ? ColorPalette2.greenColor : ColorPalette2.redColor);
        }

        ImageListView<String> friendList = new ImageListView<>(skin, "dense");
        friendList.setName("friendList");
        friendList.setItems(names);
        friendList.setCellsFromImages(icons);
        friendList.setColors(flags);
        friendList.setEmptySize(24);

        ScrollPaneWrapper scroll = new ScrollPaneWrapper(friendList, skin, "semiTransparent");
        // Replaces the waiting label or the previous list.
        friendTable.clearChildren();
        friendTable.add(scroll).width(302).height(330).row();

        // Relayout runs only on the first build, when the waiting label is replaced by the list.
        if (firstTime) relayout();

        EventListener listener = new ListTapListener<String>(friendList) {
            @Override
            public void onItemTap(String item, int index) {
                // The tapped name alone identifies the friend for the new PlayerInfoTab, which is
                // kept so isReady can poll it.
                ListingBuilder friend = ListingBuilder.fromName(item);
                friendWindow = new PlayerInfoTab(dependencies, friend);
                containerManager.pushContainer(friendWindow);
            }
        };
        friendList.addListener(listener);

        // True only when the number of online friends changed; renames or additions with the same
        // online count give false.
        return before != countOnline();
    }

    @Override
    protected Actor buildContent() {
        Skin skin = resources.getSkin();
        BundleText bundleText = new BundleText(resources, "FriendList");
        friendTable = new Table();
        Label label = new Label(bundleText.get("pleaseWait"), skin, "small");
        friendTable.add(label);
        return friendTable;
    }

    @Override
    protected String getTitle() {
        return "friends";
    }

    @Override
    protected String getName25() {
        return new BundleText(resources, "FriendList").get("title");
    }

    @Override
    protected boolean isReady() {
        if (friendWindow != null) {
            // The open player tab is polled too; its result does not affect this panel's return
            // value.
            friendWindow.isReady();
        }

        // Reference comparison: any new friend list object from the manager triggers a rebuild,
        // even with identical contents.
        if (manager.getFriends() != cachedFriends) {
            return rebuildFriendList();
        }

        refreshFriendsIfStale();
        return false;
    }

    @Override
    public Image createContent() {
        return new Image(resources.getSkin().getRegion("icon_friend"));
    }
}
