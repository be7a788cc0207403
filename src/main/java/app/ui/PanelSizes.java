/*
 * Panel size depends on the platform: desktop gets 400 by 300, and any other application type gets
 * 360 by 200.
 */
package app.ui;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;

public class PanelSizes {
    public static int getPanelWidth() {
        return Gdx.app.getType() == Application.ApplicationType.Desktop ? 400 : 360;
    }

    public static int getPanelHeight() {
        return Gdx.app.getType() == Application.ApplicationType.Desktop ? 300 : 200;
    }
}
