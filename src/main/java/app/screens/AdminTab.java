/*
 * Builds an account tab of administrative actions. Which buttons appear depends on the current
 * account's role, and each button opens its own screen. The constructor captures the current
 * ProgressRecord from the builder's settings once. fillContent reads that record's kind to decide
 * which buttons go into the left and right columns. getTitle, getBackScreenClass and
 * getHeaderImage supply the Admin bundle title, the back target and the header texture.
 */
package app.screens;

import app.client.RoleNames;
import app.common2.BundleText;
import app.progress.ProgressRecord;
import app.proto3.CommandProto;
import app.resources4.ResourceManager;
import app.ui3.ButtonFactory;
import app.ui3.InteractiveClickListener;
import app.ui3.RuleWidget;
import app.viewport.ViewportSet;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

/**
 * Shows a tab containing various administrative tasks.
 */
public class AdminTab extends AccountScreen {
    /**
     * Snapshot of the settings' current record, taken at construction; fillContent reads its kind
     * for every role check instead of asking the settings again.
     */
    private final ProgressRecord account;

    public AdminTab(ResourceManager resources, ViewportSet viewports,
                    ScreenBuilder builder) {
        super(resources, viewports, builder);

        account = builder.getSettings().getCurrent();
    }

    @Override
    String getTitle() {
        var strings = new BundleText(resources, "Admin");

        return strings.get("title");
    }

    @Override
    void fillContent(Table table) {
        var skin = resources.getSkin();
        var strings = new BundleText(resources, "Admin");

        // All eight buttons are created and named whatever the role. setName lets each one be
        // found by name with findActor. Role decides only which buttons are added to the layout
        // below.
        var listButton = ButtonFactory.bigButton(strings.get("list"), skin);
        listButton.setName("listEntriesButton");
        var addButton = ButtonFactory.bigButton(strings.get("add"), skin);
        addButton.setName("addEntryButton");
        var watchPlayerButton = ButtonFactory.bigSecondaryButton(strings.get("watch"), skin);
        watchPlayerButton.setName("watchButton");
        var adminAnnouncementsButton
                = ButtonFactory.bigSecondaryButton(strings.get("createAnnouncement"), skin);
        adminAnnouncementsButton.setName("createAnnouncementButton");
        var createCouponsButton = ButtonFactory.bigSecondaryButton(strings.get(
                "createCoupons"), skin);
        createCouponsButton.setName("createCouponsButton");
        var convertShopCoinsButton = ButtonFactory.bigSecondaryButton(strings.get(
                "convertShopCoins"), skin);
        convertShopCoinsButton.setName("convertShopCoinsButton");
        var diagnoseWebShopPaymentButton = ButtonFactory.bigSecondaryButton(strings.get(
                "diagnoseWebShopPayment"), skin);
        diagnoseWebShopPaymentButton.setName("diagnoseWebShopPaymentButton");
        var creditPublisherButton = ButtonFactory.bigSecondaryButton(strings.get(
                "creditPublisher"), skin);
        creditPublisherButton.setName("creditPublisherButton");

        // The left column always starts with the list and watch buttons. Role-gated rows are
        // appended after them in order, each with a 4-unit top pad, so they always sit underneath.
        var leftTable = new Table();
        leftTable.add(listButton).row();
        leftTable.add(watchPlayerButton).padTop(4).row();

        // This is the only button gated by isStaffOrAdmin. It is added before the coupon button,
        // so an account that passes both checks sees diagnose above create coupons.
        if (RoleNames.isStaffOrAdmin(account.getKind())) {
            leftTable.add(diagnoseWebShopPaymentButton).padTop(4).row();
        }

        // Only the exact ADMIN kind passes this equality check. A kind that satisfies
        // isStaffOrAdmin but is not ADMIN stops at the diagnose button above.
        if (account.getKind() == CommandProto.Member.Role.ADMIN) {
            leftTable.add(createCouponsButton).padTop(4).row();
        }

        // The right column always holds add and announcements, then the admin-only rows. Example:
        // a kind that fails both role checks shows exactly two buttons in each column.
        var rightTable = new Table();
        rightTable.add(addButton).row();
        rightTable.add(adminAnnouncementsButton).padTop(4).row();

        if (account.getKind() == CommandProto.Member.Role.ADMIN) {
            rightTable.add(convertShopCoinsButton).padTop(4).row();
            rightTable.add(creditPublisherButton).padTop(4).row();
        }

        // Both columns are top-aligned so columns of unequal length stay flush at the top. The
        // RuleWidget between them grows vertically with the row and keeps 10 units of padding on
        // every side.
        table.add(leftTable).top();
        table.add(new RuleWidget(skin)).growY().pad(10);
        table.add(rightTable).top();

        // Each listener only hands a screen class to setNextScreen; no state from this tab is
        // passed along to the next screen.
        listButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                setNextScreen(AdminEntriesScreen.class);
            }
        });

        addButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                setNextScreen(AddAdminEntryDialog.class);
            }
        });

        watchPlayerButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                setNextScreen(WatchPlayerTab.class);
            }
        });

        adminAnnouncementsButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                setNextScreen(AdminAnnouncementTab.class);
            }
        });

        createCouponsButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                setNextScreen(CreateCouponsScreen.class);
            }
        });

        convertShopCoinsButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                setNextScreen(ConvertShopCoinsScreen.class);
            }
        });

        diagnoseWebShopPaymentButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                setNextScreen(DiagnoseWebShopPaymentScreen.class);
            }
        });

        creditPublisherButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                setNextScreen(CreditPublisherScreen.class);
            }
        });
    }

    @Override
    Class<? extends BaseScreen> getBackScreenClass() {
        return AccountActionsScreen.class;
    }

    @Override
    Image getHeaderImage() {
        // The header texture is looked up by path and Texture type in the ResourceManager and
        // wrapped in a new Image on every call.
        var texture = resources.get("image/account_actions/admin_0.png", Texture.class);

        return new Image(texture);
    }
}
