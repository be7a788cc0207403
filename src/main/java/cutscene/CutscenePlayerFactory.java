/*
 * Supplies the CutscenePlayer that GameApp.create obtains from the Session.
 */
package cutscene;

public interface CutscenePlayerFactory {
    CutscenePlayer create();
}
