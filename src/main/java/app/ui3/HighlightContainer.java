/*
 * A container that runs a looping visual effect on its actor and on every nested widget. GLOW
 * cycles colors between yellow and dark gray and draws through a shader, while BLINK fades out and
 * in. Each actor's color is saved before its effect starts and restored when the effect is cleared
 * or replaced. UNKNOWN means no effect, and by default any click captured inside the container
 * clears the effect.
 */
package app.ui3;

import app.common3.InterfaceProto.Effect.EffectKind;
import app.resources4.ResourceManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;

public class HighlightContainer<T extends Actor> extends Container<T> {
  private EffectKind mode;
  private final ShaderProgram glowShader;
  /**
   * Holds the color each actor had before its effect started, keyed by actor; entries are
   * overwritten on each save and never removed.
   */
  private final ObjectMap<Actor, Color> savedColors;

  public HighlightContainer(ResourceManager resources) {
    this(true, resources);
  }

  public HighlightContainer(boolean addCaptureListener, ResourceManager resources) {
    ShaderProgram s = resources.get("shaders/colorful.shader", ShaderProgram.class);
    glowShader = s;
    savedColors = new ObjectMap<Actor, Color>();
    mode = EffectKind.UNKNOWN;
    if(addCaptureListener) {
      addCaptureListener(new InteractiveClickListener() {
        @Override public void onClick() {
          setMode(EffectKind.UNKNOWN);
        }
      });
    }
  }

  /**
   * Adds a, and for WidgetGroup or PlainGroup also every descendant depth-first; actors of any
   * other type, such as a plain Group, are skipped along with their children, and a null actor
   * adds nothing.
   */
  private void collectWidgets(Actor a, Array<Actor> widgets) {
    
    if(a instanceof Widget) {
      widgets.add(a);
    }
    else if(a instanceof WidgetGroup || a instanceof PlainGroup) {
      widgets.add(a);
      for(Actor child : ((Group) a).getChildren()) {
        collectWidgets(child, widgets);
      }
    }
  }

  private void collectAll(Array<Actor> dst) {
    collectWidgets(getActor(), dst);
  }

  private Action blinkAction() {
    return Actions.forever( Actions.sequence(
        Actions.fadeOut(0.25f),
        Actions.fadeIn(0.25f) ));
  }

  private Action glowAction() {
    return Actions.forever( Actions.sequence(
        Actions.color(Color.YELLOW, 0.3f),
        Actions.color(Color.DARK_GRAY, 0.3f)));
  }

  private void restoreColor(Actor a) {
    Color saved = savedColors.get(a, Color.WHITE);
    a.setColor(saved);
  }

  private void saveColor(Actor a) {
    Color c = a.getColor();
    savedColors.put(a, new Color(c));
  }

  private void applyMode(EffectKind newMode) {
    EffectKind oldMode = mode;
    // A reset is needed only when switching from one real effect to another: GLOW to BLINK clears
    // the running glow and restores colors, while BLINK to BLINK leaves the running actions alone.
    boolean reset = oldMode != newMode && oldMode != EffectKind.UNKNOWN;
    mode = newMode;

    Array<Actor> widgets = new Array<Actor>();
    collectAll(widgets);
    for(Actor widget : widgets) {
      applyModeTo(widget, newMode, reset);
    }
  }

  private void applyModeTo(Actor a, EffectKind mode, boolean reset) {

    if(reset) {
      a.clearActions();
      restoreColor(a);
    }

    // Any running action, even one unrelated to highlighting, makes this actor keep its state and
    // skip saving its color.
    if( !a.getActions().isEmpty() ) {
      return; // Effect already running
    }

    // The color is saved after any reset, so it records the restored color and not one from the
    // middle of an effect.
    saveColor(a);
    
    if( mode == EffectKind.GLOW ) {
      a.addAction(glowAction());
    }
    else if( mode == EffectKind.BLINK ) {
      a.addAction(blinkAction());
    }
  }

  private void clearMode() {
    if( mode == EffectKind.UNKNOWN) {
      return;
    }
    mode = EffectKind.UNKNOWN;

    Array<Actor> widgets = new Array<Actor>();
    collectAll(widgets);
    for(Actor a : widgets) {
      a.clearActions();
      restoreColor(a);
    }
  }

  @Override
  public void draw(Batch batch, float parentAlpha) {
    // While an effect runs, the inherited alpha is ignored and drawing uses 1, so a fading parent
    // does not dim the highlight.
    float alpha = mode == EffectKind.UNKNOWN ? parentAlpha : 1;
    if(mode == EffectKind.GLOW) {
      // The shader is set only around this container's drawing and then reset to null, the batch's
      // default.
      batch.setShader(glowShader);
    }
    super.draw(batch, alpha);
    if(mode == EffectKind.GLOW) {
      batch.setShader(null);
    }
  }

  public EffectKind getMode() {
    return mode;
  }

  /**
   * Sets the tint on the container and every collected actor without touching savedColors, so a
   * later restore brings back the colors from before the effect.
   */
  public void setTint(Color tint) {
    setColor(tint);
    Array<Actor> widgets = new Array<Actor>();
    collectAll(widgets);
    for(Actor widget : widgets) {
      widget.setColor(tint);
    }
  }

  public  void setMode(EffectKind newMode) {
    if(newMode == null || newMode == EffectKind.UNKNOWN) {
      clearMode();
    }
    else {
      applyMode(newMode);
    }
  }

}
