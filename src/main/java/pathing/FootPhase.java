/*
 * Three ordered foot phases, plus a shared libGDX Array of them.
 */
package pathing;

import com.badlogic.gdx.utils.Array;

public enum FootPhase {
	
	RIGHT_FOOT, STANDING, LEFT_FOOT;

	public static final Array<FootPhase> all = Array.with(values());

}
