package com.badlogic.gdx.scenes.scene2d.utils;

/**
 * The gesture listener the project's widgets extend; it keeps ActorGestureListener's behaviour.
 */
public class PatchedActorGestureListener extends ActorGestureListener {
}
