/*
 * Plays cutscene videos over the HUD, following the cutscene id held in state. refresh compares
 * that id with the last one it saw. A new nonzero id shows a loading table that fades in and
 * starts an asynchronous load, and an id of 0 clears the container. The load callback plays the
 * video, looping unless the cutscene's config says play once, and then queues the cutscene's
 * dialogue. createActor must run before refresh, since refresh uses the container and tables it
 * builds.
 */
package app.ui2;

import app.action.DialogueProto;
import app.common2.BundleText;
import app.ui.base.ConfigBuilder;
import app.ui3.InteractiveClickListener;
import app.ui3.SafeVideoActor;
import app.assets.SourceText;
import cutscene.CutscenePlayer;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class CutscenePanel extends BaseOverlay {

  // Dependencies
  private final CutscenePlayer videoSource;

  // State
  private int videoId;
  /**
   * Created once in createActor and reused for every cutscene; it is placed in the container only
   * after a successful play call.
   */
  private SafeVideoActor videoActor;
  private Table loadingTable;
  private Container<Actor> mainContainer;

  public CutscenePanel(
      ConfigBuilder ctx,
      Stage stage,
      Stage overlayStage,
      CutscenePlayer videoSource
  ) {
    super(ctx, stage, overlayStage);
    this.videoSource = videoSource;
  }

  @Override
  protected Actor createActor() {
    // Create video actor
    videoActor = new SafeVideoActor(videoSource.getPlayer());
    videoActor.setName("videoActor");

    // Create loading table
    BundleText bundle = new BundleText(assets, "Cutscene");
    Label loadLabel = new Label(bundle.get("loading"), assets.getSkin());
    loadingTable = new Table(assets.getSkin());
    loadingTable.setName("loadingTable");
    loadingTable.setBackground("shape");
    loadingTable.setColor(Color.BLACK);
    loadingTable.add(loadLabel);

    // Create main container
    mainContainer = new Container<>();
    mainContainer.setName("mainContainer");
    mainContainer.fill();
    // The click listener lets the container take clicks while refresh keeps it touchable, which is
    // only while a cutscene id is held.
    mainContainer.addListener(new InteractiveClickListener() {
      @Override
      public void onClick() {
        // Intentionally empty
      }
    });

    return mainContainer;
  }

  private boolean playVideo(SourceText source, boolean isLoop) {
    if (isLoop) {
      return videoSource.playLooping(source, videoActor);
    } else {
      return videoSource.playOnce(source, videoActor);
    }
  }

  /**
   * Callback when video is loaded.
   */
  private void onVideoLoaded(SourceText source) {
    // Looks up the config by videoId, which is the id the load was started for unless a later
    // refresh has changed it.
    final DialogueProto.DialogueOptions videoConfig = settings.getData().getCutscenes().findById(videoId);
    // A null source or a failed play call resets the cutscene id to 0, so the next refresh clears
    // the container. Looping is the inverse of the play-once flag.
    if (source == null || !playVideo(source, !videoConfig.getPlayOnlyOnce())) {
      state.setCutsceneId(0);
    } else {
      mainContainer.setActor(videoActor);
    }
    // The sequencer is reset and the cutscene's dialogue queued whether or not playback started.
    state.getSequencer().reset();
    state.getSequencer().enqueue(videoConfig.getDialogueId());
  }

  public void refresh() {
    mainContainer.setTouchable(videoId == 0 ? Touchable.disabled : Touchable.enabled);
    // Once the sequencer's current entry is 0 while the video is showing, the cutscene ends. The
    // id is set to 0 here, and the code below then sees a change and clears the container in this
    // same call.
    if (state.getSequencer().getCurrent() == 0 && mainContainer.getActor() == videoActor) {
      state.setCutsceneId(0);
    }
    if (videoId == state.getCutsceneId()) {
      return;
    }
    videoId = state.getCutsceneId();
    if (videoId == 0) {
      mainContainer.setActor(null);
      return;
    }
    mainContainer.setActor(loadingTable);
    // The loading table starts fully transparent and fades in over one second.
    loadingTable.addAction(Actions.sequence(
        Actions.alpha(0f),
        Actions.fadeIn(1f)
    ));
    // The loader is keyed by the id in decimal, so id 12 loads "12", and onVideoLoaded runs when
    // loading completes.
    settings.loaders().getCutsceneLoader().load(Integer.toString(videoId), this::onVideoLoaded);
  }
}
