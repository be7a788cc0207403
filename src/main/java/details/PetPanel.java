/*
 * Shows a pet Card's localized name, description and health rows through PetDetailsWriter,
 * optionally followed by the hold hint. Unlike the owned-pet panel it has no level or max-health
 * rows.
 */
package details;

import java.util.concurrent.Callable;

import app.card.CardProto.Card;
import app.client.ItemNames;
import app.client.PlayerSettings;
import app.common2.Language;
import app.dispatch.GameWorld;
import app.context.GameContext;
import app.resources4.ResourceManager;

public class PetPanel extends DetailsPanel<Card> {
    /**
     * Whether populate appends the hold hint; the five-argument constructor sets it to true.
     */
    private final boolean showHold;

    public PetPanel(GameWorld gameWorld, ResourceManager resourceManager, GameContext gameContext, PlayerSettings playerSettings, Callable<Card> callable) {
        this(gameWorld, resourceManager, gameContext, playerSettings, callable, true);
    }

    @Override
    void populate(Card card) {
        PetDetailsWriter petDetailsWriter = new PetDetailsWriter(this, this.resources);
        Language language = this.settings.getLanguage();
        petDetailsWriter.addStats(ItemNames.localize(language, card.getName()), ItemNames.localize(language, card.getDescription()), card.getHealthBase(), card.getHealthPerLevel());
        if (this.showHold) {
            petDetailsWriter.addHoldLabel();
        }
    }

    /**
     * Lets callers drop the hold hint by passing false.
     */
    public PetPanel(GameWorld gameWorld, ResourceManager resourceManager, GameContext gameContext, PlayerSettings playerSettings, Callable<Card> callable, boolean showHold) {
        super(gameWorld, resourceManager, gameContext, playerSettings, callable);
        this.showHold = showHold;
    }
}
