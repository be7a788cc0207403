/*
 * Builds a credits banner for the ResourceManager's skin and textures. The company logo with its
 * caption underneath is stacked first, then a "Powered by:" caption above the libGDX logo, both
 * appended to an ActorStack.
 */
package app.game;

import app.resources4.ResourceManager;
import widgets3.ActorStack;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class PoweredByBanner {

    private static Actor createLibgdxLogo(ResourceManager assets) {
        Image image = new Image(assets.get("image/ui/libgdx_logo.png", Texture.class));
        Label text = new Label("Powered by:", assets.getSkin(), "small");

        Table table = new Table();
        table.add(text).row();
        table.add(image);
        return table;
    }

    private static Actor createCompanyLogo(ResourceManager assets) {
        Image image = new Image(assets.get("image/ui/company_logo.png", Texture.class));
        Label text = new Label("Example Studio", assets.getSkin(), "small");

        Table table = new Table();
        // Here row() comes after the image, so the caption sits below it, the reverse of the
        // libGDX block.
        table.add(image).row();
        table.add(text);
        return table;
    }

    public static Actor createBanner(ResourceManager assets) {
        return new ActorStack().append(createCompanyLogo(assets)).append(createLibgdxLogo(assets));
    }
}
