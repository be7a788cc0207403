/*
 * Shows a dialog listing the rewards of a partnership tier. A RewardListBuilder turns the tier
 * into label and widget lists, which become the items and icons of a tappable list inside a scroll
 * wrapper. A header line fills a template with the number of items in that list, and the close
 * button only hides the dialog. Each show call builds and shows a new dialog, so repeated calls
 * stack separate dialogs.
 */
package app.game;

import app.client.ActorTints;
import app.client.PlayerSettings;
import app.common2.BundleText;
import app.common2.TextFormats;
import app.proto3.AppProto;
import app.resources4.ResourceManager;
import app.ui3.AnimatedDialog;
import app.ui3.ButtonFactory;
import app.ui3.InteractiveClickListener;
import app.ui3.ListTapListener;
import app.context.GameContext;
import widgets3.PlayerList;
import widgets3.ScrollPaneWrapper;
import widgets3.TextWrapper;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class PremiumPrizesPresenter {
    
    private final ResourceManager context;
    private final GameContext session;
    private final PlayerSettings settings;
    private final AppProto.Partnership.Tier prizes;
    
    public PremiumPrizesPresenter(ResourceManager context, GameContext session, PlayerSettings settings, AppProto.Partnership.Tier prizes) {
        this.context = context;
        this.session = session;
        this.settings = settings;
        this.prizes = prizes;
    }
    
    public void show(Stage stage) {
        BundleText strings = new BundleText(context, "PremiumPrizesDialog");
        Skin skin = context.getSkin();
        
        RewardListBuilder rewardListBuilder = new RewardListBuilder(session, settings, prizes);
        // build must run before the getters below, which supply the list's items and icons.
        rewardListBuilder.build();
        
        PlayerList prizesList = new PlayerList<>(skin);
        prizesList.setName("prizesList");
        prizesList.setItems(rewardListBuilder.getLabels());
        prizesList.setIcons(rewardListBuilder.getWidgets());
        // Icons are laid out 34 wide beside each item's text.
        prizesList.setIconWidth(34);
        prizesList.addListener(new ListTapListener<>(prizesList));
        
        final AnimatedDialog dialog = new AnimatedDialog(strings.get("title"), skin);
        dialog.setName("premiumPrizesDialog");
        
        // The count is read from the list after setItems. For example, five rewards fill the
        // template with 5.
        String itemCountText = TextFormats.format(strings.get("prizesTemplate"), prizesList.getItems().size);
        Actor allPrizesLabel = new Label(itemCountText, skin, "small");
        allPrizesLabel.setName("prizesLabel");
        ScrollPaneWrapper prizeListWrapper = new ScrollPaneWrapper(prizesList, skin);
        Label info = ActorTints.tintHighlight(new Label(strings.get("info"), skin, "small"));
        Actor closeButton = ButtonFactory.bigButton(strings.get("close"), skin);
        closeButton.setName("closeButton");
        
        Table contentTable = dialog.getContentTable();
        contentTable.add(allPrizesLabel).row();
        // The list area gets the same 453 preferred width as the info text below it, plus a fixed
        // 260 preferred height.
        contentTable.add(prizeListWrapper).prefWidth(453).prefHeight(260).row();
        contentTable.add(TextWrapper.wrap(info)).prefWidth(453).row();
        contentTable.add(closeButton).row();
        
        closeButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                dialog.hide();
            }
        });
        
        dialog.show(stage);
    }
    
}
