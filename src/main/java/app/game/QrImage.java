/*
 * Shows one image inside a Stack. The image is either decoded from Base64 image bytes or rendered
 * as a QR code from a string with ZXing. The constructor creates the texture, and the object holds
 * the texture and the pixmap until dispose releases them. If QR encoding throws a WriterException,
 * a plain 200x200 texture is used and no pixmap is kept.
 */
package app.game;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitArray;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.utils.Base64Coder;
import com.badlogic.gdx.utils.Disposable;

public class QrImage extends Stack implements Disposable {
    private Texture texture;

    private Pixmap pixmap;

    /**
     * The texture must be loaded first, because the Image wraps this.texture.
     */
    QrImage(String data, ImageSource source) {
        this.loadTexture(data, source);
        add(new Image(this.texture));
    }

    public static QrImage fromBase64(String base64) {
        return new QrImage(base64, ImageSource.BASE64);
    }

    public static QrImage fromUrl(String url) {
        return new QrImage(url, ImageSource.URL);
    }

    private static Pixmap decodeBase64(String base64) {
        byte[] bytes = Base64Coder.decode(base64);
        // Pixmap decodes the bytes as an encoded image file rather than as raw pixels.
        return new Pixmap(bytes, 0, bytes.length);
    }

    private Pixmap loadPixmap(String data, ImageSource source) throws WriterException {
        if (source == ImageSource.BASE64) {
            return decodeBase64(data);
        }
        return createQrPixmap(data);
    }


    private static Pixmap createQrPixmap(String data) throws WriterException {
        QRCodeWriter writer = new QRCodeWriter();
        // The pixmap size is then taken from the returned matrix rather than from the requested
        // 200x200.
        BitMatrix matrix = writer.encode(data, BarcodeFormat.QR_CODE, 200, 200);

        int width = matrix.getWidth();
        int height = matrix.getHeight();
        Pixmap pixmap = new Pixmap(width, height, Pixmap.Format.RGB888);
        Color black = Color.BLACK;
        Color white = Color.WHITE;
        BitArray row = new BitArray(width);
        for (int y = 0; y < height; y++) {
            row = matrix.getRow(y, row); // reuses the row buffer
            for (int x = 0; x < width; x++) {
                // Set bits become black pixels and clear bits white, one pixel at a time.
                pixmap.setColor(row.get(x) ? black : white);
                pixmap.drawPixel(x, y);
            }
        }
        return pixmap;
    }

    private void loadTexture(String data, ImageSource source) {
        try {
            this.pixmap = loadPixmap(data, source);
            this.texture = new Texture(this.pixmap);
        }
        catch (WriterException gdxe) {
            // In this branch the pixmap is left unassigned, so dispose only frees the texture.
            this.texture = new Texture(200, 200, Pixmap.Format.RGB888);
        }
    }

    @Override
    public void dispose() {
        // Each resource is nulled after disposal, so a second dispose call does nothing.
        if (texture != null) {
            texture.dispose();
            texture = null;
        }
        if (pixmap != null) {
            pixmap.dispose();
            pixmap = null;
        }
    }

    private enum ImageSource {
        URL,
        BASE64
    }
}
