/*
 * Lets the player add a named friend with a chosen avatar icon. buildContent lists every
 * Avatar.Icon value by its localized key and image, and the add button passes the selected list
 * index to addFriend. addFriend checks the friend limit and any stored mode, then sends an add
 * request and stores it as the mode.
 */
package app.screens2;

import app.client.EnumLabelProvider;
import app.common2.BundleText;
import app.common2.EnumNameResolver;
import app.gameplay.AlertBanner;
import app.proto3.Envelope;
import app.proto3.Messages;
import app.ui.base.ConfigBuilder;
import app.ui.base.StageDialog;
import app.ui3.ButtonFactory;
import app.ui3.ImageListView;
import app.ui3.InteractiveClickListener;
import app.ui5.FriendIcons;
import widgets3.ScrollPaneWrapper;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

public class FriendAddPanel extends StageDialog {
    private final String friendName;

    public FriendAddPanel(ConfigBuilder builder, String friendName) {
        super(builder);
        this.friendName = friendName;
    }

    private void addFriend(int icon) {
        BundleText statusBt = new BundleText(resources, "Status");

        // Uses >=, so a non-premium player with 30 friends is refused, while one with 29 may add
        // one more.
        if (manager.getFriends().getItemsCount() >= maxFriends()) {
            manager.showAlert(new AlertBanner(statusBt.get("tooManyFriends"), AlertBanner.Severity.ERROR));
            return;
        }
        // A mode stored by an earlier add blocks another request while it stays set.
        if (manager.getMode() != null) {
            manager.showAlert(new AlertBanner(statusBt.get("notPossible"), AlertBanner.Severity.ERROR));
            return;
        }
        Messages.Mode mode = Messages.Mode.newBuilder()
                .setName(friendName)
                .setIcon(Messages.Avatar.Icon.forNumber(icon))
                .build();

        stageController.send(Envelope.Request.newBuilder()
                .setFriends(Messages.FriendAction.newBuilder()
                        .setAdd(mode)).build());
        // Stored after the send, so the check above refuses further adds while it remains.
        manager.setMode(mode);
        containerManager.popTo(this);
    }

    private int maxFriends() {
        // Premium accounts get 100 slots, others 30.
        return manager.getPlayer().isPremium() ? 100 : 30;
    }

    @Override
    protected Actor buildContent() {
        Skin skin = resources.getSkin();
        BundleText bundleText = new BundleText(resources, "Friend");

        Label friendPicker = new Label(friendName, skin, "small");
        friendPicker.setName("friendLabel");

        Array<String> icons = new Array<>();
        Array<Image> images = new Array<>();
        EnumNameResolver namer = new EnumLabelProvider(resources, "Friend");
        // The lists are filled in the order of values(), so list index i matches the i-th Icon
        // constant; icons without an image path get a null cell.
        for (Messages.Avatar.Icon ico : Messages.Avatar.Icon.values()) {
            icons.add(namer.getFieldKey(ico));
            String path = FriendIcons.friendIconName(ico);
            images.add(path == null ? null : new Image(skin.getRegion(path)));
        }

        ImageListView<String> iconPicker = new ImageListView<>(skin, "dense");
        iconPicker.setName("iconList");
        iconPicker.setItems(icons);
        iconPicker.setCellsFromImages(images);
        iconPicker.setEmptySize(24);

        ScrollPaneWrapper scroll = new ScrollPaneWrapper(iconPicker, skin, "semiTransparent");

        Actor addButton = ButtonFactory.bigButton(bundleText.get("add"), skin);
        addButton.setName("addButton");

        Table info = new Table();
        info.add(new Label(bundleText.get("friend"), skin, "small")).left();
        info.add(friendPicker).right().expandX().row();
        info.add(new Label(bundleText.get("icon"), skin, "small")).colspan(2).row();
        info.add(scroll).prefWidth(302).prefHeight(300).colspan(2).row();
        info.add(addButton).padTop(4).colspan(2);

        addButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                // The selected index goes straight to addFriend, which turns it into an Icon with
                // forNumber.
                FriendAddPanel.this.addFriend(iconPicker.getSelectedIndex());
            }
        });
        return info;
    }

    @Override
    protected String getName25() {
        return new BundleText(resources, "Friend").get("title");
    }

    @Override
    protected boolean isReady() {
        return false;
    }

    @Override
    public Image createContent() {
        return new Image(resources.getSkin().getRegion("icon_friend"));
    }
}
