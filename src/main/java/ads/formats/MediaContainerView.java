/*
 * A frame layout that only records the image scale type and media content passed to its setters,
 * without using either value itself.
 */
package ads.formats;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import l1.MapMessages;

@Deprecated
public class MediaContainerView extends FrameLayout {
    private ImageView.ScaleType scaleType;

    private MapMessages mediaContent;

    public MediaContainerView(Context context) {
        super(context);
    }

    public void setImageScaleType(ImageView.ScaleType imageScaleType) {
        this.scaleType = imageScaleType;
    }

    public void setMediaContent(MapMessages mediaContent) {
        this.mediaContent = mediaContent;
    }
}
