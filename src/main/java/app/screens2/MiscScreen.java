/*
 * Miscellaneous menu with logout, an advanced settings panel, a moderation screen shown only to
 * staff roles, and a ping rating. isReady reads the session ping on each check and updates the
 * rating label only when the value changes. It also polls the advanced panel once that panel
 * exists.
 */
package app.screens2;

import app.common2.BundleText;

import app.client.ColorPalette2;
import app.client.RoleNames;

import app.action.ReasonProto;
import app.ui.LogoutActions;
import app.ui.base.ConfigBuilder;
import app.ui.base.StageDialog;
import app.ui3.ButtonFactory;
import app.ui3.InteractiveClickListener;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import widgets3.ActorStack;

public class MiscScreen extends StageDialog {
    private Label pingLabel;
    private MiscSettingsPage advancedPanel;
    /**
     * Last ping shown; it starts at Integer.MAX_VALUE so the first real reading differs and sets
     * the label.
     */
    private long lastPing;

    public MiscScreen(final ConfigBuilder config) {
        super(config);
        this.lastPing = Integer.MAX_VALUE;
    }

    private void logout() {
        LogoutActions.tryLogout(ReasonProto.Reason.newBuilder().setDefaultReason(ReasonProto.Reason.DefaultReason.getDefaultInstance()).build(), this.manager, this.resources);
    }

    private void setPingText(final String text, final Color color) {
        this.pingLabel.setText(text);
        this.pingLabel.setColor(color);
    }

    /**
     * A new moderation screen is created on each press.
     */
    private void showModerations() {
        final ModerationScreen panel = new ModerationScreen(this.dependencies);
        this.containerManager.pushContainer(panel);
    }

    /**
     * Thresholds are inclusive upper bounds: 75 rates excellent, 150 good, 151 medium, and
     * anything above 300 bad.
     */
    private void updatePingColor() {
        final BundleText bundleText = new BundleText(this.resources, "Misc");
        if (this.lastPing <= 75L) {
            this.setPingText(bundleText.get("excellent"), ColorPalette2.greenColor);
        } else if (this.lastPing <= 150L) {
            this.setPingText(bundleText.get("good"), ColorPalette2.lightGreenColor);
        } else if (this.lastPing <= 300L) {
            this.setPingText(bundleText.get("medium"), ColorPalette2.yellowColor);
        } else {
            this.setPingText(bundleText.get("bad"), ColorPalette2.redColor);
        }
    }

    /**
     * Reuses one settings panel instance. If another screen is on top, the stack is popped back to
     * this screen first, so the panel always sits directly above it.
     */
    public void showAdvancedPanel() {
        if (this.advancedPanel == null) {
            this.advancedPanel = new MiscSettingsPage(this.dependencies);
        }
        if (this.containerManager.getCurrent() != this) {
            this.containerManager.popTo(this);
        }
        this.containerManager.pushContainer(this.advancedPanel);
    }

    @Override
    protected Actor buildContent() {
        final BundleText bundleText = new BundleText(this.resources, "Misc");
        final Skin skin = this.resources.getSkin();
        final Actor logoutButton = ButtonFactory.bigButton(bundleText.get("logout"), skin);
        logoutButton.setName("logoutButton");
        (this.pingLabel = new Label("", skin, "small")).setName("pingLabel");
        final Actor advancedButton = ButtonFactory.bigSecondaryButton(bundleText.get("advanced"), skin);
        advancedButton.setName("advancedButton");
        final Actor moderationsBtn = ButtonFactory.bigSecondaryButton(bundleText.get("moderations"), skin);
        moderationsBtn.setName("moderationsButton");
        final Table pingTable = new Table();
        pingTable.add(new Label(bundleText.get("ping"), skin, "small")).left();
        pingTable.add(this.pingLabel).expandX().right().row();
        final Table pingContainer = new Table();
        pingContainer.add(pingTable).prefWidth(302f);
        final Group mainColumn = new ActorStack().setSpacing(4f).append(logoutButton).append(advancedButton);
        // The moderations button is added only for staff roles, though its listener is attached
        // either way.
        if (RoleNames.isStaffRole(this.manager.getRole())) {
            mainColumn.addActor(moderationsBtn);
        }
        // The ping row stays last, below any moderation button.
        mainColumn.addActor(pingContainer);
        logoutButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                MiscScreen.this.logout();
            }
        });
        advancedButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                MiscScreen.this.showAdvancedPanel();
            }
        });
        moderationsBtn.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                MiscScreen.this.showModerations();
            }
        });
        return mainColumn;
    }

    @Override
    protected String getTitle() {
        return "misc";
    }

    @Override
    protected String getName25() {
        return new BundleText(this.resources, "Misc").get("title");
    }

    @Override
    protected boolean isReady() {
        if (this.advancedPanel != null) {
            this.advancedPanel.isReady();
        }
        final long ping = this.stageController.getSession().getPing();
        if (ping != this.lastPing) {
            this.lastPing = ping;
            this.updatePingColor();
        }
        return false;
    }

    @Override
    public Image createContent() {
        return new Image(this.resources.getSkin().getRegion("icon_misc"));
    }
}
