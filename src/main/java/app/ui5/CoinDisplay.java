/*
 * Shows a coin as an animated icon followed by a small-styled text label in one table row. The
 * icon sits in its own container so that setCoinDisplay can swap in a fresh RainbowAnimation from
 * the given frames while updating the label text in the same call.
 */
package app.ui5;

import app.ui3.RainbowAnimation;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

public class CoinDisplay extends Table {

    private final Label coinLabel;
    private final Container<RainbowAnimation> coinIconContainer = new Container<>();

    public CoinDisplay(Skin skin) {
        coinLabel = new Label("", skin, "small");
        coinLabel.setName("itemCoinLabel");

        add(coinIconContainer).padRight(2f);
        add(coinLabel);
    }

    public void setCoinDisplay(Array<TextureRegion> animation, CharSequence textValue) {
        RainbowAnimation value = new RainbowAnimation(animation);
        coinIconContainer.setActor(value);
        coinLabel.setText(textValue);
    }
}
