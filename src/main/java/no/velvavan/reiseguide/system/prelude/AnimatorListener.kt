package no.velvavan.reiseguide.system.prelude

import android.animation.Animator
import android.view.ViewPropertyAnimator

/**
 * Listener interface with params for responding to events regarding a
 * particular [Animator] object.
 *
 * @param onStart Notifies the start of the animation.
 * @param onEnd Notifies the end of the animation.
 * @param onCancel Notifies the cancellation of the animation.
 * @param onRepeat Notifies the repetition of the animation.
 * @param onComplete Notifies the end, cancellation or repetition of the animation.
 */
public class AnimatorListener(
    private val onStart: (() -> Unit)? = null,
    private val onEnd: (() -> Unit)? = null,
    private val onCancel: (() -> Unit)? = null,
    private val onRepeat: (() -> Unit)? = null,
    private val onComplete: (() -> Unit)? = null
) : Animator.AnimatorListener {
    override fun onAnimationStart(p: Animator) { onStart?.invoke() }
    /**
     * The specific callback runs first, then onComplete, on end, cancel and repeat alike. Android
     * calls onAnimationEnd after a cancel too, so a cancelled animation triggers onComplete twice.
     */
    override fun onAnimationEnd(p: Animator) {
        onEnd?.invoke()
        onComplete?.invoke()
    }
    override fun onAnimationCancel(p: Animator) {
        onCancel?.invoke()
        onComplete?.invoke()
    }
    override fun onAnimationRepeat(p: Animator) {
        onRepeat?.invoke()
        onComplete?.invoke()
    }
}

/**
 * Set the listener for an animation result.
 *
 * @param listener Invoked when the animation ends, is cancelled or repeats.
 */
public fun ViewPropertyAnimator.setOnCompleteListener(listener: () -> Unit) {
    // Replaces any listener already set on this animator.
    setListener(AnimatorListener(onComplete = listener))
}
