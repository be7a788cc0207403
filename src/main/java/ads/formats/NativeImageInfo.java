/*
 * Abstract image asset that supplies a scale, drawable and URI. Width and height return -1 unless
 * a subclass overrides them.
 */
package ads.formats;

import android.graphics.drawable.Drawable;
import android.net.Uri;

@Deprecated
public abstract class NativeImageInfo {
    public abstract double getScale();

    public int getWidth() {
        return -1;
    }

    public int getHeight() {
        return -1;
    }

    public abstract Drawable getDrawable();

    public abstract Uri getUri();
}
