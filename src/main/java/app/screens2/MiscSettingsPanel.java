/*
 * Edits two account-level options, rewarded streams and raids, through check boxes bound to the
 * manager's lease. Each toggle builds a modified copy of the lease, stores it on the manager and
 * then sends the whole lease to the server as a settings update. isReady always returns false, so
 * the content is built once and never rebuilt by polling.
 */
package app.screens2;

import app.common2.BundleText;
import app.proto3.Envelope;
import app.proto3.Messages;
import app.ui.base.ConfigBuilder;
import app.ui.base.StageDialog;
import app.ui3.RuleWidget;
import app.ui3.TintedCheckBox;
import app.ui3.TipBox;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

public class MiscSettingsPanel extends StageDialog {


    @SuppressWarnings("this-escape")
    public MiscSettingsPanel(ConfigBuilder config) {
        super(config);
    }

    @Override
    public Image createContent() {
        Skin skin = resources.getSkin();

        return new Image(skin.getRegion("icon_misc"));
    }

    @Override
    protected String getName25() {
        BundleText text = new BundleText(resources, "MiscSettings");
        return text.get("title");
    }

    @Override
    protected Actor buildContent() {
        BundleText text = new BundleText(resources, "MiscSettings");
        Skin skin = resources.getSkin();
        TintedCheckBox rewardedStreams = new TintedCheckBox(
                text.get("rewardedStreams"), skin);
        rewardedStreams.setName("rewardedStreamsCheckBox");

        // The lease stores "hidden", so the box is checked when streams are shown and each toggle
        // writes the inverse back.
        rewardedStreams.setChecked(!manager.getLease().getStreamsHidden());
        Label rewardedStreamsInfo = new Label(
                text.get("rewardedStreamsInfo"), skin, "small");

        TintedCheckBox raids = new TintedCheckBox(
                text.get("raids"), skin);
        raids.setName("raidsCheckBox");
        raids.setChecked(manager.getLease().getRaidsEnabled());

        Table table = new Table();
        table.add(rewardedStreams).row();
        // The tip is wrapped at 604 wide, matching the width used by other wide panels.
        table.add(TipBox.create(skin, rewardedStreamsInfo, 604)).padTop(4).row();
        table.add(new RuleWidget(skin)).pad(10).growX().row();
        table.add(raids);

        rewardedStreams.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                setRewardedStreams(rewardedStreams.isChecked());
            }
        });

        raids.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                setRaids(raids.isChecked());
            }
        });
        return table;
    }

    @Override
    protected boolean isReady() {
        // Nothing here is polled; the check boxes only change through user clicks.
        return false;
    }

    /**
     * Sends the complete current lease rather than the one changed field, so it must run after
     * setLease for the new value to be included.
     */
    private void saveSettings() {
        stageController.send(Envelope.Request.newBuilder()
                .setAccountMessage(Messages.AccountMessage.newBuilder().setSettingsUpdate(
                        Messages.Invite.newBuilder().setSettings(manager.getLease()))).build());
    }

    private void setRewardedStreams(boolean checked) {
        // Protobuf messages cannot be changed in place, so toBuilder copies the lease, flips one
        // field and builds a new lease that replaces the old one.
        Messages.Lease lease = manager.getLease().toBuilder().setStreamsHidden(!checked).build();
        manager.setLease(lease);
        saveSettings();
    }

    private void setRaids(boolean checked) {
        // Unlike streams, the raids flag is stored as is: checked means raids are enabled.
        Messages.Lease lease = manager.getLease().toBuilder().setRaidsEnabled(checked).build();
        manager.setLease(lease);
        saveSettings();
    }

}
