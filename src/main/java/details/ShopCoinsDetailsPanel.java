/*
 * Lists each of an account's ranges as one full-width line, combining the range's grouped start
 * value with its formatted date. An account with no ranges gets a single notice line instead.
 */
package details;

import app.client.PlayerSettings;
import app.common2.BundleText;
import app.common2.Clock;
import app.common2.TextFormats;
import app.proto3.AuthProto;
import app.resources4.ResourceManager;
import app.ui.DateFormatter;

import com.badlogic.gdx.scenes.scene2d.ui.Label;

import java.util.concurrent.Callable;

public class ShopCoinsDetailsPanel extends DetailsTable<AuthProto.Account> {
    private final Clock clock;

    public ShopCoinsDetailsPanel(ResourceManager resources, PlayerSettings settings, Callable<AuthProto.Account> callable) {
        this(resources, settings, callable, new Clock());
    }

    @Override
    void populate(AuthProto.Account input) {
        BundleText l10n = new BundleText(resources, "ShopCoinsDetails");

        // With no ranges the notice is the only row, since the loop below then adds nothing.
        if (input.getRangesList().isEmpty()) {
            addFullWidthLabel(new Label(l10n.get("noCoinsToMature"), resources.getSkin(), "small"));
        }

        for (AuthProto.Account.Span range : input.getRangesList()) {
            String completeTimeString = DateFormatter.formatDateTime(range, this.clock);
            // The localized coin pattern takes the grouped start value first and the formatted
            // date second.
            String text = TextFormats.format(l10n.get("coin"), TextFormats.toGroupedString(range.getStart()), completeTimeString);
            addFullWidthLabel(new Label(text, resources.getSkin(), "small"));
        }
    }

    /**
     * Lets the caller provide the Clock used by DateFormatter; the public constructor uses a new
     * one.
     */
    ShopCoinsDetailsPanel(ResourceManager resources, PlayerSettings settings, Callable<AuthProto.Account> callable, Clock clock) {
        super(resources, settings, callable);
        this.clock = clock;
    }
}
