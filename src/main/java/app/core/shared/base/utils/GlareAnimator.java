/*
 * Slides a view along x from -distance to +distance once, over duration milliseconds, starting at
 * once.
 */
package app.core.shared.base.utils;

import android.animation.ObjectAnimator;
import android.view.View;

/** Moves a glare across a button. */
public class GlareAnimator {

    public static void play(View view, float distance, long duration) {
        ObjectAnimator.ofFloat(view, View.TRANSLATION_X, -distance, distance).setDuration(duration).start();
    }
}
