package app.ui;

import app.client.PlayerSettings;
import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Stage;

public class ScreenHelper {
  public static int getTopOffset(PlayerSettings profile, Stage ui) {
		// Without the docked chat the offset is 0; otherwise it is the screen y of the point 150 stage
		// units below the stage top.
		return !profile.isDockedChat() ? 0 :
				(int) ui.stageToScreenCoordinates(new Vector2(0, ui.getHeight() - 150)).y;
	}
	
  public static boolean isDesktop() {
		return Gdx.app.getType() == Application.ApplicationType.Desktop;
	}
}
