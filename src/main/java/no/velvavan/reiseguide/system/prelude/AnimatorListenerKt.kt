package no.velvavan.reiseguide.system.prelude

import android.view.ViewPropertyAnimator

/**
 * Set the listener for an animation result.
 *
 * @param listener Invoked when the animation ends, is cancelled or repeats.
 */
public fun ViewPropertyAnimator.setOnCompleteListener(listener: () -> Unit) {
    // Replaces any listener already set on this animator.
    setListener(AnimatorListener(onComplete = listener))
}
