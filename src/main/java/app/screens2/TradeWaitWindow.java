/*
 * Waits for another player to accept a trade, showing that player's label and a cancel button. The
 * host polls isReady, which forwards the call to an opened TradeOfferPanel. While this window is
 * the current container and the entity index holds a node under the player's key, isReady also
 * pushes a new TradeOfferPanel. Cancelling removes the key from the parents map and pops the
 * container stack back to this window.
 */
package app.screens2;

import app.common2.BundleText;
import app.common2.TextFormats;

import app.ui.base.ConfigBuilder;

import app.ui3.ButtonFactory;
import app.ui3.InteractiveClickListener;

import app.ui5.IdLabel;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

/**
 * Subwindow displayed while waiting for the other player to accept a trade.
 * <p>
 * Shows a waiting message with the target player name and a cancel button.
 * When the other player accepts, the TradeOfferPanel is opened automatically.
 */
public class TradeWaitWindow extends BaseWindow {

    private TradeOfferPanel tradeView;

    public TradeWaitWindow(ConfigBuilder c, IdLabel idLabel) {
        super(c, idLabel);
    }

    /**
     * The pending entry under this player's key is removed before the stack is popped.
     */
    private void cancelTrade() {
        manager.getEntityIndex().getParentsById().remove(idLabel.getKey());
        containerManager.popTo(this);
    }

    private void openTrade() {
        tradeView = new TradeOfferPanel(dependencies, idLabel);
        containerManager.pushContainer(tradeView);
    }

    @Override
    protected Actor buildContent() {
        var bundle = new BundleText(resources, "WaitTrade");
        var skin = resources.getSkin();

        String waiting = TextFormats.format(bundle.get("waiting"), idLabel.getLabel());
        var label = new Label(waiting, skin, "small");
        label.setName("waitingLabel");
        label.setAlignment(Align.center);

        var cancelButton = ButtonFactory.bigDestructiveButton(bundle.get("cancel"), skin);
        cancelButton.setName("cancelButton");
        cancelButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                cancelTrade();
            }
        });

        var layout = new Table();
        layout.add(label).row();
        layout.add(cancelButton).padTop(4);
        return layout;
    }

    @Override
    protected boolean isReady() {
        // Once opened, the offer panel gets its isReady calls through this window.
        if (tradeView != null) tradeView.isReady();
        var pending = manager.getEntityIndex().getNodesById();
        boolean accepted = pending.get(idLabel.getKey()) != null;
        // The current-container check prevents opening a panel while another container, such as an
        // already pushed offer panel, is on top.
        if (containerManager.getCurrent() == this && accepted) {
            openTrade();
        }
        return false;
    }
}
