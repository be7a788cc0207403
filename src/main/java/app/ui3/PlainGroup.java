/*
 * A bare Group subtype that HighlightContainer descends into when collecting actors.
 */
package app.ui3;

import com.badlogic.gdx.scenes.scene2d.Group;

public class PlainGroup extends Group {}
