/*
 * Shows one character's market page. The constructor takes the current progress record from the
 * builder's settings, and fillContent puts that record's meta label into the table as the
 * character name. The AccountScreen base calls the overrides for the title, the content, the
 * header image and the screen that back leads to.
 */
package app.screens;

import app.common2.BundleText;
import app.progress.ProgressRecord;
import app.resources4.ResourceManager;
import app.viewport.ViewportSet;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

/**
 * The character-market page of one character, opened from the characters tab and from the own
 * bids; the character is the one named in the market state (ProgressStats label) before the
 * switch.
 */
public class CharacterMarketPlayerDetailsPage extends AccountScreen {

    private final ProgressRecord marketState;

    public CharacterMarketPlayerDetailsPage(ResourceManager resources, ViewportSet viewports, ScreenBuilder builder) {
        super(resources, viewports, builder);
        // Read once at construction, so the page keeps showing the record that was current when it
        // was built, even if settings change later.
        this.marketState = builder.getSettings().getCurrent();
    }

    @Override
    String getTitle() {
        return new BundleText(resources, "CharacterMarketPlayerDetails").get("title");
    }

    @Override
    void fillContent(Table table) {
        // The label's name lets it be found among the table's actors.
        Label name = new Label(marketState.getMeta().getLabel(), resources.getSkin());
        name.setName("characterNameLabel");
        table.add(name);
    }

    @Override
    Class<? extends BaseScreen> getBackScreenClass() {
        return CharacterMarketScreen.class;
    }

    @Override
    Image getHeaderImage() {
        return new Image(resources.get("image/account_actions/buy_character_0.png", Texture.class));
    }
}
