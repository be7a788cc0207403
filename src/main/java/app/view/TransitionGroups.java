/*
 * Reports whether a ViewGroup is a transition group, a call available from Android API level 21,
 * by going through the nested class that holds it.
 */
package app.view;

import android.view.ViewGroup;

public final class TransitionGroups {
    static class Api21Impl {
        static boolean isTransitionGroup(ViewGroup viewGroup) {
            return viewGroup.isTransitionGroup();
        }
    }

    public static boolean isTransitionGroup(ViewGroup viewGroup) {
        return Api21Impl.isTransitionGroup(viewGroup);
    }
}
