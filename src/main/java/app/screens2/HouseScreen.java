/*
 * Displays one house's fixed details and, below them, a section that depends on server state:
 * bidding controls while the house is vacant, and owner details and owner actions otherwise.
 * buildContent fills the fixed part, leaves a please-wait label in the content container and sends
 * an info request. On each call, isReady rebuilds that container when the watched house and sale
 * properties change, and refreshes which buttons are enabled. Bids, bid cancels, rent and forfeits
 * first pass through a confirmation dialog that replaces any earlier one, while resident removal
 * is sent at once. Each send is refused with an error banner while a request of the same kind is
 * still recorded as pending in the build plan.
 */
package app.screens2;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

import app.ui.WarRestrictions;
import app.ui.CoinsLabelFactory;
import app.ui.UpgradeCosts;
import app.ui.SaleUi;

import app.ui3.ButtonFactory;
import app.ui3.InteractiveClickListener;
import app.ui3.AnimatedDialog;
import app.ui3.DialogFactory;
import app.ui3.RuleWidget;
import app.ui3.PaletteButton;

import game.world.proto.WorldProto;

import app.state.watch.WatcherSet;

import ui.textfield.CustomTextField;
import ui.textfield.TextFieldFactory;

import java.util.concurrent.TimeUnit;

import app.proto3.Envelope;
import app.proto3.HouseOuterClass;

import app.ui5.BuyCoinsButton;


import app.model.BuildPlan;
import widgets3.ScrollPaneWrapper;
import widgets3.ItemList;

import app.client.ItemBonusTable;

import app.gameplay.AlertBanner;

import app.common2.BundleText;
import app.common2.TextFormats;

import tooltips.PositionView;
import details.ResidentTooltip;
import details.DetailsTooltips;

import app.ui.base.ModalDialog;
import app.ui.base.StageDialog;
import app.ui.base.ConfigBuilder;

import app.game.PremiumHelper;
import widgets3.TextWrapper;
import app.client.DiscountCalculator;
import app.client.RoleNames;
import app.client.ItemNames;
import app.common2.Clock;
import app.client.DateTimeFormats;

/**
 * Window showing a house with its bidding and ownership controls.
 */
public class HouseScreen extends StageDialog {
    /** Rent can no longer be paid once it runs this far ahead, in seconds. */
    private static final long MAX_RENT_AHEAD = TimeUnit.DAYS.toSeconds(180L);
    /**
     * Holds the section that depends on state. It starts with a please-wait label and is swapped
     * by rebuildContent.
     */
    private Container<Actor> content;
    /**
     * These widgets stay null until the section that creates them has been built, which is why
     * isReady checks each for null before touching it.
     */
    private CustomTextField bidField;
    private PaletteButton bidButton;
    private PaletteButton payRentButton;
    private ItemList<String> residentList;
    private PaletteButton removeResidentButton;
    /**
     * The confirmation dialog currently shown. It is handed to DialogFactory.replaceWithMessage so
     * a new confirmation takes its place, and it is hidden in onClosed.
     */
    private AnimatedDialog dialog;
    /**
     * The last add-resident screen pushed from here. isReady calls canShow on it on every call.
     */
    private HouseResidentScreen addResidentScreen;
    /**
     * Checks affordability before rent is sent; its dialog is hidden in onClosed.
     */
    private final BuyCoinsButton purchaseGuard;
    private final WorldProto.WorldSettings house;
    private final WatcherSet watcher;

    public HouseScreen(ConfigBuilder context, WorldProto.WorldSettings house) {
        super(context);
        // The stage is passed as a lambda, so the guard reads the stage field whenever it calls it
        // rather than taking its value now.
        purchaseGuard = new BuyCoinsButton(resources, () -> provideStage(), manager, context.getNavigator());
        this.house = house;
        // Watches house details, ownership and sales. isReady rebuilds the content whenever
        // refreshChanged reports a change.
        watcher = new WatcherSet(manager, WatcherSet.Property.HOUSE_DETAILS, WatcherSet.Property.HOUSE_OWNERSHIP,
                WatcherSet.Property.SALES).refresh();
    }

    /**
     * The checks run in a fixed order and stop at the first failure: active premium, then war
     * restriction, then the minimum bid. The confirmation dialog appears only when all of them
     * pass.
     */
    private void onBid() {
        if (!PremiumHelper.isPremiumActive(dependencies.getGame(), new Clock())) {
            BundleText bundle = new BundleText(resources, "Status");
            manager.showAlert(new AlertBanner(bundle.get("bidHouseNeedsPremium"), AlertBanner.Severity.ERROR));
            return;
        }
        if (WarRestrictions.isActionBlockedByWar(manager, resources)) {
            return;
        }
        // A blank or non-numeric field counts as 0, which fails the minimum check unless the
        // minimum itself is 0.
        long bid = getEnteredBid();
        long minimumBid = getMinimumBid();
        if (bid < minimumBid) {
            // The error shows the minimum with digit grouping, so the player sees the exact amount
            // needed.
            String text = TextFormats.format(new BundleText(resources, "Status").get("minBidGoldTemplate"), TextFormats.toGroupedString(minimumBid));
            manager.showAlert(new AlertBanner(text, AlertBanner.Severity.ERROR));
            return;
        }
        // The field is parsed again here, and the confirmation carries that value.
        confirmBid(getEnteredBid());
    }

    /**
     * Builds the vacant-house view: a running-bid or no-bids block first, then bidding controls
     * when the build plan allows bidding.
     */
    private void buildBidSection(Table table) {
        Skin skin = resources.getSkin();
        BundleText bundle = new BundleText(resources, "House");
        // With an address end time of 0 the no-bids label is shown; any other value shows the
        // remaining time and the current bid.
        if (manager.getBuildPlan().getTileSlots().get(house.getId()).getAddress().getEndTime() == 0L) {
            buildNoBids(table);
        } else {
            buildActiveBid(table);
        }
        BuildPlan tracker = manager.getBuildPlan();
        int bidHouseId = tracker.getProgress();
        // Bidding is only offered without an own house and without a bid on another house
        if (tracker.getHeight() == 0 && (bidHouseId == 0 || house.getId() == bidHouseId)) {
            // The field starts at the minimum bid, so an untouched field passes the minimum check
            // in onBid.
            bidField = TextFieldFactory.createNumericField(getMinimumBid(), resources);
            bidField.setName("bidTextField");
            // Twelve characters keep a typed number far below the long range that getEnteredBid
            // parses into.
            bidField.setMaxLength(12);
            bidButton = ButtonFactory.bigButton(bundle.get("bid"), skin);
            bidButton.setName("bidTextButton");
            table.add(new Label(bundle.get("amountToBid"), skin, "small")).row();
            table.add(bidField).prefWidth(302.0F).row();
            table.add(bidButton).padTop(4.0F);
            // The bid button leads to onBid. isReady also disables the button while the entered
            // amount exceeds the player's gold.
            bidButton.addListener(new InteractiveClickListener() {
                @Override
                public void onClick() {
                    HouseScreen.this.onBid();
                }
            });
        }
    }

    private void buildNoBids(Table table) {
        Skin skin = resources.getSkin();
        BundleText bundle = new BundleText(resources, "House");
        Actor noBidsLabel = new Label(bundle.get("noBids"), skin, "small");
        noBidsLabel.setName("noBidsLabel");
        table.add(noBidsLabel).padBottom(4.0F).row();
    }

    /**
     * Ownership is decided by comparing this house's id with the build plan's getHeight value.
     * Non-owners get a read-only view of the owner, rent expiry and residents.
     */
    private void buildOwnerSection(Table table) {
        Skin skin = resources.getSkin();
        BundleText bundle = new BundleText(resources, "House");
        BuildPlan tracker = manager.getBuildPlan();
        HouseOuterClass.HouseState.Ownership ownership = tracker.getTileSlots().get(house.getId()).getRental();
        boolean isOwner = house.getId() == tracker.getHeight();
        Actor ownerLabel = new Label(ownership.getOwnerName(), skin, "small");
        ownerLabel.setName("ownerLabel");
        String expiration = DateTimeFormats.formatDuration(ownership.getRentExpiration(), resources);
        Actor rentExpirationLabel = new Label(expiration, skin, "small");
        rentExpirationLabel.setName("rentExpirationLabel");
        Array<String> residentNames = new Array<>();
        // Resident names are the map's keys, in the map's iteration order. getSelectedResident
        // later uses the selected name as the key into the same map.
        for (String name : ownership.getResidentsMap().keySet()) {
            residentNames.add(name);
        }
        residentList = new ItemList<>(skin, "dense");
        residentList.setName("residentList");
        residentList.setItems(residentNames);
        ScrollPaneWrapper residentPanel = new ScrollPaneWrapper(residentList, skin, "semiTransparent");
        removeResidentButton = ButtonFactory.bigButton(bundle.get("removeResident"), skin);
        removeResidentButton.setName("removeResidentTextButton");
        Table detailsTable = new Table();
        detailsTable.add(new Label(bundle.get("owner"), skin, "small")).left();
        detailsTable.add(ownerLabel).right().expandX().row();
        detailsTable.add(new Label(bundle.get("rentExpires"), skin, "small")).left();
        detailsTable.add(rentExpirationLabel).right().expandX().row();
        detailsTable.add(new Label(bundle.get("residents"), skin, "small")).colspan(2).row();
        detailsTable.add(residentPanel).prefWidth(302.0F).prefHeight(125.0F).colspan(2).row();
        // The remove button is always created and wired, but it is placed in the layout only for
        // the owner. isReady still toggles its disabled state for non-owners.
        if (isOwner) {
            detailsTable.add(removeResidentButton).colspan(2).padTop(4.0F).row();
        }
        removeResidentButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                HouseScreen.this.sendRemoveResident();
            }
        });
        table.add(detailsTable).top().expandY();
        // this.tracker is the screen's field; the local tracker above holds the build plan.
        ResidentTooltip tooltip = new ResidentTooltip(manager, resources, this.tracker, settings, () -> getSelectedResident());
        residentList.addListener(DetailsTooltips.plainTooltip(tooltip));
        // Non-owners stop here. The pay rent, forfeit and add-resident controls are built only for
        // the owner.
        if (!isOwner) {
            return;
        }
        Actor addResidentButton = ButtonFactory.bigButton(bundle.get("addResident"), skin);
        addResidentButton.setName("addResidentTextButton");
        payRentButton = ButtonFactory.bigSensitiveButton(bundle.get("payRent"), skin);
        payRentButton.setName("payRentTextButton");
        Actor forfeitButton = ButtonFactory.bigDestructiveButton(bundle.get("forfeit"), skin);
        forfeitButton.setName("forfeitTextButton");
        Label updateResidentLabel = TextWrapper.wrap(new Label(bundle.get("updateResident"), skin, "small"));
        Table ownerActions = new Table();
        ownerActions.add(payRentButton).row();
        ownerActions.add(forfeitButton).padTop(4.0F).row();
        ownerActions.add(new RuleWidget(skin)).expandX().fillX().pad(10.0F).row();
        ownerActions.add(addResidentButton).padTop(4.0F).row();
        ownerActions.add(updateResidentLabel).prefWidth(302.0F).padTop(4.0F).row();
        payRentButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                HouseScreen.this.confirmRent();
            }
        });
        addResidentButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                HouseScreen.this.openAddResident();
            }
        });
        forfeitButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                HouseScreen.this.confirmForfeit();
            }
        });
        // The vertical rule and the owner actions go into further cells of the same row as the
        // details table, which places the actions beside it.
        table.add(new RuleWidget(skin)).expandY().fillY().pad(10.0F);
        table.add(ownerActions).top().expandY();
    }

    /**
     * Shows the remaining time and the current bid of a running auction. Cancelling is offered
     * only when the build plan's getProgress value equals this house's id.
     */
    private void buildActiveBid(Table table) {
        Skin skin = resources.getSkin();
        BundleText bundle = new BundleText(resources, "House");
        String remaining = DateTimeFormats.formatDuration(manager.getBuildPlan().getTileSlots().get(house.getId()).getAddress().getEndTime(), resources);
        Actor remainingLabel = new Label(remaining, skin, "small");
        remainingLabel.setName("bidRemainingTimeLabel");
        Table bidTable = new Table();
        bidTable.add(new Label(bundle.get("bidRemainingTime"), skin, "small")).left();
        bidTable.add(remainingLabel).right().expandX().row();
        bidTable.add(new Label(bundle.get("bidGold"), skin, "small")).left();
        bidTable.add(createBidGoldActor()).expandX().right().row();
        table.add(bidTable).prefWidth(302.0F).row();
        if (manager.getBuildPlan().getProgress() != house.getId()) {
            return;
        }
        Actor cancelBidButton = ButtonFactory.bigDestructiveButton(bundle.get("cancelBid"), skin);
        cancelBidButton.setName("cancelBidTextButton");
        table.add(TextWrapper.wrap(new Label(bundle.get("ownsBid"), skin, "small"))).prefWidth(302.0F).row();
        table.add(cancelBidButton).padTop(4.0F).row();
        cancelBidButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                HouseScreen.this.confirmCancelBid();
            }
        });
    }

    private void sendCancelBid() {
        // Goes through sendBid, so a cancel faces the same pending-bid check as a normal bid.
        sendBid(HouseOuterClass.BidRequest.newBuilder().setCancel(HouseOuterClass.BidRequest.Cancel.getDefaultInstance()).setHouseId(house.getId()).build());
    }

    private void confirmBid(long gold) {
        // The amount is formatted with grouping into the warning, so the player confirms the exact
        // gold being bid.
        String text = TextFormats.format(new BundleText(resources, "House").get("bidWarningTemplate"), TextFormats.toGroupedString(gold));
        // The request is built now with the gold amount and sent from the callback passed to the
        // dialog.
        HouseOuterClass.BidRequest request = HouseOuterClass.BidRequest.newBuilder().setGold(gold).setHouseId(house.getId()).build();
        this.dialog = DialogFactory.replaceWithMessage(this.dialog, stage, resources, text, () -> onBidConfirmed(request));
    }

    private void confirmCancelBid() {
        String text = new BundleText(resources, "House").get("cancelBidWarning");
        this.dialog = DialogFactory.replaceWithMessage(this.dialog, stage, resources, text, () -> sendCancelBid());
    }

    private void confirmForfeit() {
        String text = new BundleText(resources, "House").get("forfeitWarning");
        this.dialog = DialogFactory.replaceWithMessage(this.dialog, stage, resources, text, () -> sendForfeit());
    }

    private void confirmRent() {
        String text = new BundleText(resources, "House").get("rentWarning");
        this.dialog = DialogFactory.replaceWithMessage(this.dialog, stage, resources, text, () -> sendRent());
    }

    private void sendForfeit() {
        BuildPlan tracker = manager.getBuildPlan();
        // While a forfeit is still recorded as pending, another one is refused with the
        // notPossible banner.
        if (tracker.getPendingForfeit() != null) {
            BundleText bundle = new BundleText(resources, "Status");
            manager.showAlert(new AlertBanner(bundle.get("notPossible"), AlertBanner.Severity.ERROR));
            return;
        }
        HouseOuterClass.ForfeitRequest request = HouseOuterClass.ForfeitRequest.getDefaultInstance();
        // Marked pending before sending, so a second confirmation arriving in the meantime is
        // refused.
        tracker.setPendingForfeit(request);
        stageController.send(Envelope.Request.newBuilder().setHouse(HouseOuterClass.HouseEvent.newBuilder().setForfeit(request)).build());
    }

    private Actor createBidGoldActor() {
        Skin skin = resources.getSkin();
        // The current highest bid stored in this house's address state.
        long gold = manager.getBuildPlan().getTileSlots().get(house.getId()).getAddress().getBidAmount();
        Actor goldLabel = new Label(TextFormats.toGroupedString(gold), skin, "small");
        goldLabel.setName("bidCoinsLabel");
        return CoinsLabelFactory.wrapWithIcon(goldLabel, resources, CoinsLabelFactory.CoinType.GOLD);
    }

    /**
     * Any NumberFormatException, including one from an empty field, yields 0.
     */
    private long getEnteredBid() {
        try {
            return Long.parseLong(bidField.getText());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /** At least 10% above the current bid and never below the house's base price. */
    private long getMinimumBid() {
        // The current bid is multiplied as a double and the result truncated by the cast. A bid of
        // 500,000 on a tier-1 house gives max(550,000, 200,000) = 550,000, while no bid on a
        // tier-3 house gives 600,000.
        return (long) Math.max(manager.getBuildPlan().getTileSlots().get(house.getId()).getAddress().getBidAmount() * 1.1, house.getSizeTier() * 200000);
    }

    private Actor createPositionActor() {
        return PositionView.create(house.getPositionList(), resources);
    }

    private Actor createRentActor() {
        Skin skin = resources.getSkin();
        // Base rent is 200 per size tier, so tier 3 gives 600. The discount is the count stored
        // for this house's id in the progress batch data.
        int basePrice = house.getSizeTier() * 200;
        ItemBonusTable discounts = manager.getProgressBatch().getData();
        int discount = discounts.getCountByGroupId(house.getId());
        int price = DiscountCalculator.applyDiscount(basePrice, discount);
        Label rentLabel = new Label(TextFormats.toGroupedString(price), skin, "small");
        rentLabel.setName("rentCoinsLabel");
        Table saleTable = new Table();
        saleTable.setName("rentSaleCoinsTable");
        Actor rentActor = SaleUi.combineLabelAndTable(rentLabel, saleTable);
        // The sale table receives the base price, the discount and the sale hours, and is shown
        // next to the discounted price label.
        SaleUi.buildSalePrice(basePrice, discount, discounts.getHours(), resources, saleTable);
        return CoinsLabelFactory.wrapWithIcon(rentActor, resources, CoinsLabelFactory.CoinType.SHOP_COINS);
    }

    private int getRentCost() {
        // Repeats the price computation of createRentActor, so the cost sent matches the one
        // shown. The two must change together.
        return DiscountCalculator.applyDiscount(house.getSizeTier() * 200, manager.getProgressBatch().getData().getCountByGroupId(house.getId()));
    }

    private HouseOuterClass.HouseState.Ownership.Resident getSelectedResident() {
        // Resolves the list selection through the residents map of the ownership state current at
        // the time of the call.
        return manager.getBuildPlan().getTileSlots().get(house.getId()).getRental().getResidentsMap().get(residentList.getSelected());
    }

    private void onBidConfirmed(HouseOuterClass.BidRequest request) {
        sendBid(request);
    }

    private Stage provideStage() {
        return stage;
    }

    private void sendRent() {
        int cost = getRentCost();
        // Affordability is checked first, against the discounted rent. If the guard rejects the
        // price, nothing is sent and no pending rent is recorded.
        if (!purchaseGuard.canAffordPrice(cost)) {
            return;
        }
        BuildPlan tracker = manager.getBuildPlan();
        if (tracker.getPendingRent() != null) {
            BundleText bundle = new BundleText(resources, "Status");
            manager.showAlert(new AlertBanner(bundle.get("notPossible"), AlertBanner.Severity.ERROR));
            return;
        }
        // Each request pays one period, and the cost computed here is sent along with it.
        HouseOuterClass.RentRequest request = HouseOuterClass.RentRequest.newBuilder().setPeriods(1).setCost(cost).build();
        tracker.setPendingRent(request);
        stageController.send(Envelope.Request.newBuilder().setHouse(HouseOuterClass.HouseEvent.newBuilder().setRent(request)).build());
    }

    private void sendRemoveResident() {
        BuildPlan tracker = manager.getBuildPlan();
        // While a removal is still recorded as pending, another one is refused.
        if (tracker.getPendingRemoval() != null) {
            BundleText bundle = new BundleText(resources, "Status");
            manager.showAlert(new AlertBanner(bundle.get("notPossible"), AlertBanner.Severity.ERROR));
            return;
        }
        // The selected name is sent; isReady keeps the button disabled while no row is selected.
        HouseOuterClass.RemoveResidentRequest request = HouseOuterClass.RemoveResidentRequest.newBuilder().setName(residentList.getSelected()).build();
        tracker.setPendingRemoval(request);
        stageController.send(Envelope.Request.newBuilder().setHouse(HouseOuterClass.HouseEvent.newBuilder().setRemoveResident(request)).build());
    }

    private void requestInfo() {
        HouseOuterClass.InfoRequest request = HouseOuterClass.InfoRequest.newBuilder().setHouseId(house.getId()).build();
        // Info requests are queued rather than kept in a single slot, so several may be
        // outstanding. Each buildContent call adds one.
        manager.getBuildPlan().getPendingInfo().addLast(request);
        stageController.send(Envelope.Request.newBuilder().setHouse(HouseOuterClass.HouseEvent.newBuilder().setInfo(request)).build());
    }

    private void sendBid(HouseOuterClass.BidRequest request) {
        BuildPlan tracker = manager.getBuildPlan();
        // A bid request stored through setRoofType blocks further bids and cancels while it is
        // set.
        if (tracker.getRoofType() != null) {
            BundleText bundle = new BundleText(resources, "Status");
            manager.showAlert(new AlertBanner(bundle.get("notPossible"), AlertBanner.Severity.ERROR));
            return;
        }
        tracker.setRoofType(request);
        stageController.send(Envelope.Request.newBuilder().setHouse(HouseOuterClass.HouseEvent.newBuilder().setBid(request)).build());
    }

    private void openAddResident() {
        // The reference is kept so that isReady can keep polling the pushed screen.
        HouseResidentScreen screen = addResidentScreen = new HouseResidentScreen(dependencies);
        containerManager.pushContainer(screen);
    }

    private void rebuildContent() {
        // With no state for this house yet, the please-wait label stays until a later watched
        // change triggers another rebuild.
        HouseOuterClass.Building state = manager.getBuildPlan().getTileSlots().get(house.getId());
        if (state == null) {
            return;
        }
        Table table = new Table();
        if (state.getVacant()) {
            buildBidSection(table);
        } else {
            buildOwnerSection(table);
        }
        // The old section is replaced as a whole, and relayout accounts for the new section's
        // size.
        content.setActor(table);
        relayout();
    }

    private void updatePayRentButton() {
        long rentExpiration = manager.getBuildPlan().getTileSlots().get(house.getId()).getRental().getRentExpiration();
        // Disabled once the rent expiration exceeds 180 × 86,400 = 15,552,000. At exactly that
        // value the button stays enabled.
        payRentButton.setDisabled(rentExpiration > MAX_RENT_AHEAD);
    }

    @Override
    protected void onClosed() {
        super.onClosed();
        // Closing the window also dismisses any open confirmation and the guard's dialog, so
        // neither outlives the window.
        AnimatedDialog dialog = this.dialog;
        if (dialog != null) {
            dialog.hide();
        }
        purchaseGuard.hideDialog();
    }

    @Override
    protected Actor buildContent() {
        BundleText bundle = new BundleText(resources, "House");
        Skin skin = resources.getSkin();
        com.badlogic.gdx.utils.StringBuilder builder = new com.badlogic.gdx.utils.StringBuilder(
                ItemNames.localize(settings.getLanguage(), house.getName()));
        // Staff roles see the house id appended to the name.
        if (RoleNames.isStaffRole(manager.getRole())) {
            builder.append(" (ID: ").append(house.getId()).append(")");
        }
        Label nameLabel = new Label(builder, skin, "small");
        nameLabel.setName("nameLabel");
        content = new Container<>(new Label(bundle.get("pleaseWait"), skin, "small"));
        Actor bedsLabel = new Label(TextFormats.toGroupedString(house.getSizeTier()), skin, "small");
        bedsLabel.setName("bedsLabel");
        // Beds equal the size tier and fertile grounds are the tier plus 3, so a tier-2 house
        // shows 2 and 5.
        Actor fertileGroundsLabel = new Label(TextFormats.toGroupedString(house.getSizeTier() + 3), skin, "small");
        fertileGroundsLabel.setName("fertileGroundsLabel");
        // The vault-slot figure comes from UpgradeCosts.costFor for this size tier.
        Actor vaultSlotsLabel = new Label(TextFormats.toGroupedString(UpgradeCosts.costFor(house.getSizeTier(), manager, tracker)), skin, "small");
        vaultSlotsLabel.setName("vaultSlotsLabel");
        Table table = new Table();
        table.add(TextWrapper.wrap(nameLabel)).prefWidth(302.0F).colspan(2).row();
        table.add(new Label(bundle.get("rent"), skin, "small")).left();
        table.add(createRentActor()).expandX().right().row();
        table.add(new Label(bundle.get("position"), skin, "small")).left();
        table.add(createPositionActor()).expandX().right().row();
        table.add(new Label(bundle.get("beds"), skin, "small")).left();
        table.add(bedsLabel).expandX().right().row();
        table.add(new Label(bundle.get("fertileGrounds"), skin, "small")).left();
        table.add(fertileGroundsLabel).expandX().right().row();
        table.add(new Label(bundle.get("vaultSlots"), skin, "small")).left();
        table.add(vaultSlotsLabel).expandX().right().row();
        table.add(new RuleWidget(skin)).expandX().fillX().pad(10.0F).colspan(2).row();
        table.add(content).colspan(2).row();
        // Asks the server for this house's current state each time the content is built.
        requestInfo();
        return table;
    }

    @Override
    protected String getTitle() {
        return "house";
    }

    @Override
    protected String getName25() {
        return new BundleText(resources, "House").get("title");
    }

    @Override
    protected boolean isReady() {
        // Runs on every call: it forwards to the add-resident screen, rebuilds on watched changes,
        // then refreshes the button states.
        ModalDialog window = this.addResidentScreen;
        if (window != null) {
            window.canShow();
        }
        if (watcher.refreshChanged()) {
            rebuildContent();
        }
        PaletteButton bidButton = this.bidButton;
        if (bidButton != null) {
            // A bid equal to the player's gold is allowed; only a larger entry disables the
            // button.
            bidButton.setDisabled(getEnteredBid() > manager.getGold());
        }
        if (payRentButton != null) {
            updatePayRentButton();
        }
        PaletteButton removeButton = this.removeResidentButton;
        if (removeButton != null) {
            // Removal needs a selected resident, and -1 means no selection.
            removeButton.setDisabled(residentList.getSelectedIndex() == -1);
        }
        // The result is false on every call; the work done here is the refresh above.
        return false;
    }

    @Override
    public Image createContent() {
        return new Image(resources.getSkin().getRegion("icon_house"));
    }
}
