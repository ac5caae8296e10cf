// Stand-in for the Mapbox Maps SDK's camera animation plugin (the SDK is not served here).
package com.mapbox.maps.plugin.animation

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Handler
import android.os.Looper
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapboxMap

class MapAnimationOptions private constructor(val duration: Long?, val animatorListener: Animator.AnimatorListener?) {
    class Builder {
        private var duration: Long? = null
        private var animatorListener: Animator.AnimatorListener? = null

        fun duration(duration: Long) = apply { this.duration = duration }
        fun animatorListener(listener: Animator.AnimatorListener) = apply { animatorListener = listener }
        fun build() = MapAnimationOptions(duration, animatorListener)
    }
}

/**
 * Starts the flight now, moves the camera to the target on the main looper (telling the
 * camera-change listeners) and ends the animation once its duration has passed.
 */
fun MapboxMap.flyTo(cameraOptions: CameraOptions, animationOptions: MapAnimationOptions? = null) {
    val animator = ValueAnimator.ofFloat(0f, 1f)
    val listener = animationOptions?.animatorListener
    val handler = Handler(Looper.getMainLooper())
    listener?.onAnimationStart(animator)
    handler.post { setCamera(cameraOptions) }
    handler.postDelayed({ listener?.onAnimationEnd(animator) }, animationOptions?.duration ?: 0L)
}
