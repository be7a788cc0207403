/*
 * Shows a panel-backed table whose picture is fetched over HTTP by image name and turned into a
 * texture once the bytes arrive. The constructor starts the request, and the success callback only
 * stores the raw bytes. On the next act after the bytes are set, createTexture decodes them, adds
 * an Image and starts the release watch. releaseTexture then re-posts itself each frame until the
 * actor is off the stage, and only then removes the image and disposes the texture.
 */
package news.ui;

import net2.RequestFactory;
import net2.RequestQueue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.StreamUtils;

import java.io.IOException;

public class BuyOfferWindow extends Table {

    /**
     * Null until act builds it from the bytes, and null again after release; act tests this to
     * build at most one texture per stay on a stage.
     */
    private Texture texture;
    /**
     * Set only by the success callback; stays null after a read error or a failed request, so the
     * panel then shows just its background.
     */
    private byte[] imageBytes;

    public BuyOfferWindow(Skin skin, String imageName) {
        super(skin);
        setBackground("panel");
        loadImage(imageName);
    }

    // Re-checks on every frame while on a stage; frees the texture once the actor has left it.
    private void releaseTexture() {
        if (getStage() != null) {
            // Posting instead of waiting lets each frame run normally while the check repeats.
            Gdx.app.postRunnable(this::releaseTexture);
            return;
        }
        // The Image is removed before the texture it draws is disposed.
        clearChildren();
        if (texture != null) {
            texture.dispose();
            // Because the bytes are kept, resetting to null lets act rebuild the texture if the
            // window is put on a stage again.
            texture = null;
        }
    }

    private void loadImage(String imageName) {
        // The image name is appended as given, with no encoding here.
        String url = "https://announcements.lumen.example/image/" + imageName;
        Array<String> urls = Array.with(url);
        Array<Net.HttpRequest> requests = RequestFactory.buildRequests(urls);
        RequestQueue.ResultCallback callback = new RequestQueue.ResultCallback() {
            @Override
            public void onSuccess(Net.HttpResponse httpResponse, Array<String> array) {
                try {
                    imageBytes = StreamUtils.copyStreamToByteArray(httpResponse.getResultAsStream());
                } catch (IOException e) {
                    // the image stays unset
                }
            }

            @Override
            public void onFailure(Array<String> array) {
            }
        };
        RequestQueue queue = new RequestQueue(requests, callback, 2);
        // Sending starts here; a later onSuccess fills imageBytes, which act picks up.
        queue.sendNext();
    }

    private void createTexture() {
        // The Pixmap decodes the downloaded image bytes; it is disposed right after the texture is
        // made from it.
        Pixmap pixmap = new Pixmap(imageBytes, 0, imageBytes.length);
        texture = new Texture(pixmap);
        pixmap.dispose();
        add(new Image(texture)).grow();
        // The release watch starts as soon as the texture exists.
        releaseTexture();
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // Both checks are needed: bytes must have arrived, and a texture must not already exist,
        // or a new one would be built on every frame.
        if (imageBytes != null && texture == null) {
            createTexture();
        }
    }
}
