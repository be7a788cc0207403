/*
 * Shows the current alert banner of the game state in a panel at the top of the overlay. refresh
 * compares the banner in state against the one last shown by identity and rebuilds only on a
 * change. A rebuild sizes the label, adds an optional dismiss button, fades the panel in, and
 * starts a flash or colour change with a shake chosen by severity. A null banner fades the panel
 * out and then hides it.
 */
package app.ui2;

import app.ui.TouchUtils;
import app.ui.base.ConfigBuilder;
import app.gameplay.AlertBanner;
import app.ui3.ButtonFactory;
import app.ui3.InteractiveClickListener;
import app.ui3.UiAnimations;
import app.client.ColorPalette2;
import widgets3.TextWrapper;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

public class StatusPanel extends BaseOverlay {
    /**
     * Reused to measure the wrapped banner text so the label column can be sized to the text.
     */
    private final GlyphLayout glyphLayout = new GlyphLayout();
    /**
     * The banner currently displayed. It is compared by reference, so an equal but new banner
     * object still triggers a rebuild.
     */
    private AlertBanner shownMessage;
    private Table panel;
    private Label label;

    public StatusPanel(ConfigBuilder builder, Stage stage, Stage overlayStage) {
        super(builder, stage, overlayStage);
    }

    private void addDismissButton() {
        AlertBanner banner = state.getAlertBanner();
        // The button is added only when the banner has a non-empty subtitle, which becomes the
        // button text. CRITICAL banners get the destructive style.
        if (banner.getSubtitle().isEmpty()) {
            return;
        }
        Skin skin = assets.getSkin();
        Actor button;
        if (banner.getSeverity() == AlertBanner.Severity.CRITICAL) {
            button = ButtonFactory.shortDestructiveButton(banner.getSubtitle(), skin);
        } else {
            button = ButtonFactory.shortButton(banner.getSubtitle(), skin);
        }
        button.setName("dismissButton");
        panel.add(button).padTop(4);
        button.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                // The alert is cleared before the banner's action runs, so the action can show a
                // new alert without it being wiped.
                state.showAlert(null);
                banner.getAction().run();
            }
        });
    }

    private void setMessageText(String text) {
        label.setText(text);
        label.validate();
        BitmapFont font = label.getStyle().font;
        // Lays the text out centred and wrapped at 800 px. The column is 16 px wider than the
        // widest laid-out line; for example, a 300 px line gives a 316 px column.
        glyphLayout.setText(font, text, Color.WHITE, 800, Align.center, true);
        // Clearing the children also removes a dismiss button left from the previous banner, so
        // addDismissButton must run after this.
        panel.clearChildren();
        panel.add(label).width(16 + glyphLayout.width).row();
    }

    private Action alertAction() {
        return withCompletion(withShake(UiAnimations.flashTo(ColorPalette2.yellowColor, 0.5f)));
    }

    private Action criticalAction() {
        return withCompletion(withShake(Actions.color(ColorPalette2.redColor, 0.25f)));
    }

    private Action errorAction() {
        return withCompletion(withShake(UiAnimations.flashTo(ColorPalette2.redColor, 0.5f)));
    }

    /**
     * Runs the given colour action together with a 0.5 s shake, followed by a label relayout.
     */
    private Action withShake(Action action) {
        return withCompletion(Actions.parallel(action, UiAnimations.shake(0.5f,
                4, 5.0f)));
    }

    private Action withCompletion(Action action) {
        return Actions.sequence(
                action,
                Actions.run(() -> invalidateLabel()));
    }

    private void invalidateLabel() {
        label.invalidateHierarchy();
    }

    /**
     * Stops any running flash or shake and restores white, so a new banner never starts from a
     * half-finished colour.
     */
    private void resetLabel() {
        label.clearActions();
        label.setColor(Color.WHITE);
        label.invalidateHierarchy();
    }

    @Override
    protected Actor createActor() {
        Skin skin = assets.getSkin();
        label = TextWrapper.wrap(TouchUtils.disable(new Label("", skin, "small")));
        label.setName("statusLabel");
        panel = new Table(skin).pad(8);
        panel.setName("mainTable");
        panel.setBackground("panel");
        // Stays hidden until refresh shows the first banner.
        panel.setVisible(false);
        return panel;
    }

    public void refresh() {
        AlertBanner banner = state.getAlertBanner();
        if (shownMessage == banner) {
            return;
        }
        shownMessage = banner;
        // Drops an unfinished fade from the previous banner before the new one starts.
        panel.clearActions();
        resetLabel();
        if (banner == null) {
            panel.addAction(Actions.sequence(
                    Actions.fadeOut(0.25f),
                    Actions.visible(false)));
            return;
        } else {
            setMessageText(banner.getTitle());
            addDismissButton();
            panel.setVisible(true);
            panel.addAction(Actions.fadeIn(0.25f));
        }
        // Each severity gets its own effect: ERROR flashes red, ALERT flashes yellow, and CRITICAL
        // fades the label to red over 0.25 s. Other severities get no effect.
        if (banner.getSeverity() == AlertBanner.Severity.ERROR) {
            label.addAction(errorAction());
        } else if (banner.getSeverity() == AlertBanner.Severity.ALERT) {
            label.addAction(alertAction());
        } else if (banner.getSeverity() == AlertBanner.Severity.CRITICAL) {
            label.addAction(criticalAction());
        }
    }
}
