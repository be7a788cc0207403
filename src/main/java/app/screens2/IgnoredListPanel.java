/*
 * Shows the chat's ignored players as upper-cased names in a selectable list, with a button that
 * sends an unignore request. isReady polls the ignored-player count and rebuilds the list only
 * when that count differs from the previous poll. Sending an unignore stores the request on the
 * manager as pending. While a request is pending, another press only shows a "not possible" alert.
 */
package app.screens2;

import app.common2.BundleText;
import app.gameplay.AlertBanner;
import app.gameplay.LocaleTag;
import app.proto3.Envelope;
import app.proto3.Messages;
import app.ui.base.ConfigBuilder;
import app.ui.base.StageDialog;
import app.ui3.ButtonFactory;
import app.ui3.InteractiveClickListener;
import app.ui3.PaletteButton;
import app.ui3.TipBox;
import widgets3.ItemList;
import widgets3.ScrollPaneWrapper;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

import java.util.Locale;

public class IgnoredListPanel extends StageDialog {

    private ItemList<String> ignoredPlayersList;
    private PaletteButton unignoreButton;
    /**
     * Starts at 0 and is compared by size only, so the list is rebuilt whenever the number of
     * ignored players differs from the previous poll.
     */
    private int lastIgnoredCount;

    @SuppressWarnings("this-escape")
    public IgnoredListPanel(ConfigBuilder config) {
        super(config);
    }

    @Override
    public Image createContent() {
        Skin skin = resources.getSkin();

        return new Image(skin.getRegion("icon_ignored_list"));
    }

    @Override
    protected String getName25() {
        BundleText text = new BundleText(resources, "IgnoredList");
        return text.get("title");
    }

    @Override
    protected Actor buildContent() {
        Skin skin = resources.getSkin();
        ignoredPlayersList = new ItemList<>(skin);
        ignoredPlayersList.setName("ignoredPlayersList");
        ScrollPaneWrapper pane = new ScrollPaneWrapper(
                ignoredPlayersList, skin, "semiTransparent");
        BundleText text = new BundleText(resources, "IgnoredList");
        unignoreButton = ButtonFactory.bigButton(text.get("unignore"), skin);
        unignoreButton.setName("unignoreButton");
        Label tip = new Label(text.get("tip"), skin, "small");

        Table table = new Table();
        table.add(TipBox.create(skin, tip, 302)).row();
        table.add(pane).growX().height(300).padTop(4).row();
        table.add(unignoreButton).padTop(4).row();

        // Must run after unignoreButton is created, because refreshIgnoredList sets the button's
        // disabled state.
        refreshIgnoredList();

        unignoreButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                unignoreSelected();
            }
        });
        return table;
    }

    @Override
    protected String getTitle() {
        return "ignored_list";
    }

    @Override
    protected boolean isReady() {
        int ignoredCount = manager.getChat().getIgnoredPlayers().size;
        if (ignoredCount == lastIgnoredCount) {
            return false;
        }
        lastIgnoredCount = ignoredCount;
        refreshIgnoredList();
        return true;
    }

    private void unignoreSelected() {
        // A non-null metric means an earlier unignore is still pending, so only one request is in
        // flight at a time.
        if (manager.getMetric() != null) {
            BundleText text = new BundleText(resources, "Status");
            manager.showAlert(new AlertBanner(text.get("notPossible"),
                    AlertBanner.Severity.ERROR));
            return;
        }
        // The tag is the upper-cased name shown in the list, not the original spelling from the
        // chat profile.
        String tag = ignoredPlayersList.getSelected();
        Messages.Metric metric = Messages.Metric.newBuilder().setName(tag).build();
        stageController.send(Envelope.Request
                .newBuilder().setAccountMessage(Messages.AccountMessage.newBuilder()
                        .setUnignore(metric)).build());
        // The request is stored after sending, and it blocks further unignores until the manager
        // clears it.
        manager.setMetric(metric);
    }

    private void refreshIgnoredList() {
        Array<String> names = new Array<>();
        for (LocaleTag profile :
                manager.getChat().getIgnoredPlayers()) {
            // Locale.ROOT keeps upper-casing independent of the device language; a Turkish locale,
            // for example, would turn "i" into a dotted capital I.
            names.add(profile.getTag().toUpperCase(Locale.ROOT));
        }
        ignoredPlayersList.setItems(names);
        // After the items are replaced, the button is enabled only when the list still has a
        // selection; index -1 means none.
        unignoreButton.setDisabled(ignoredPlayersList.getSelectedIndex() == -1);
    }
}
