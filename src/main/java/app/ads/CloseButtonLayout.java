/*
 * Builds a frame holding a centred image close button and sends every click on the frame or the
 * button to the CloseListener. The constructor chooses the image from a client flag, pads and
 * sizes the button from AdConfig, and fades it in over the pd.Y0 flag's value in milliseconds when
 * that value is positive. setHidden later hides or shows the button and stops the fade when
 * hiding.
 */
package app.ads;

import android.animation.Animator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import app.adclient.ClientFlags;
import app.adclient.ClientServices;
import app.adinternal.AdServices;
import app.platform.ApiLevel;
import app.resources.dimens.DimenIds;

import com.google.android.gms.internal.ads.gd;
import com.google.android.gms.internal.ads.gp;
import com.google.android.gms.internal.ads.np;
import com.google.android.gms.internal.ads.pd;

public final class CloseButtonLayout extends FrameLayout implements View.OnClickListener {
  private final ImageButton closeButton;
  private final CloseListener listener;

  public CloseButtonLayout(Context context, AdConfig config, CloseListener listener) {
    super(context);
    this.listener = listener;
    // The frame and the button share this click listener, so a tap anywhere in the frame closes
    // it, not only a tap on the button.
    setOnClickListener(this);
    closeButton = new ImageButton(context);
    updateImage();
    closeButton.setBackgroundColor(0);
    closeButton.setOnClickListener(this);
    ClientServices.getUtil();
    int w = gp.z(context, config.paddingLeft);
    ClientServices.getUtil();
    int x = gp.z(context, 0);
    ClientServices.getUtil();
    int y = gp.z(context, config.paddingRight);
    ClientServices.getUtil();
    closeButton.setPadding(w, x, y, gp.z(context, config.paddingBottom));
    closeButton.setContentDescription("Interstitial close button");
    ClientServices.getUtil();
    int w1 = gp.z(context, config.paddingLeft + config.paddingRight + config.size);
    ClientServices.getUtil();
    int x1 = gp.z(context, config.paddingBottom + config.size);
    // Top padding is 0, so the width is left plus right padding plus size and the height is bottom
    // padding plus size, each passed through gp.z. Gravity 17 centres the button in the frame.
    // Example: paddings of 4, 4 and 4 with size 20 give 28 by 24 before gp.z.
    addView(closeButton, new LayoutParams(w1, x1, 17));

    gd gd = pd.Y0;
    long ms = (Long) ClientFlags.getInstance().get(gd);
    // A zero or negative duration leaves the button fully opaque, with no animation and no
    // listener.
    if (ms <= 0L) {
      return;
    }
    gd gd2 = pd.Z0;
    Animator.AnimatorListener animatorListener = null;
    if ((Boolean) ClientFlags.getInstance().get(gd2)) {
      animatorListener = new OverlayAnimationListener(this);
    }
    closeButton.setAlpha(0.0f);
    closeButton.animate()
       .alpha(1.0f)
       .setDuration(ms)
       .setListener(animatorListener);
  }

  /**
   * Every path that yields no drawable ends on the same fixed resource id: an unsupported API
   * level, an empty or "default" flag, null Resources, a NotFoundException, or any value other
   * than "white" or "black".
   */
  private final void updateImage() {
    gd gd = pd.X0;
    String image = (String) ClientFlags.getInstance().get(gd);
    if (ApiLevel.isSupported()) {
      if (!TextUtils.isEmpty(image)) {
        if (!"default".equals(image)) {
          Resources resources = AdServices.getResourceProvider().getResources();
          if (resources != null) {
            Drawable drawable = null;
            try {
              if ("white".equals(image)) {
                drawable = resources.getDrawable(DimenIds.dimenIdB);
              } else if ("black".equals(image)) {
                drawable = resources.getDrawable(DimenIds.dimenIdA);
              }
            } catch (Resources.NotFoundException resources2) {
              np.b("Close button resource not found, falling back to default.");
            }
            if (drawable == null) {
              closeButton.setImageResource(17301527);
              return;
            }
            closeButton.setImageDrawable(drawable);
            closeButton.setScaleType(ImageView.ScaleType.CENTER);
            return;
          }
          closeButton.setImageResource(17301527);
          return;
        }
      }
    }
    closeButton.setImageResource(17301527);
    return;
  }

  public final void setHidden(boolean hidden) {
    if (hidden) {
      // 8 is View.GONE. The fade is cancelled only when the pd.Y0 duration is positive, since that
      // is the only case in which the constructor started one.
      closeButton.setVisibility(8);
      gd gd = pd.Y0;
      long ms = (Long) ClientFlags.getInstance().get(gd);
      if (ms > 0L) {
        closeButton.animate().cancel();
        closeButton.clearAnimation();
      }
      return;
    }
    closeButton.setVisibility(0);
  }

  @Override
  public final void onClick(View view) {
    CloseListener close = this.listener;
    if (close != null) {
      close.onClose();
    }
  }
}
