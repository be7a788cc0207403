/*
 * An empty frame layout whose only constructor passes a null context.
 */
package ads.formats;

import android.content.Context;
import android.widget.FrameLayout;

@Deprecated
public final class AdPlaceholderView extends FrameLayout {

    protected AdPlaceholderView() {
        super((Context) null);
    }
}
