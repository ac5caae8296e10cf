/*
 * Helps with the Mapbox camera by copying a camera state into an options builder and by flying the
 * camera with callbacks for how the animation ends.
 */
package no.velvavan.reiseguide.system.prelude

import android.animation.Animator

import com.mapbox.maps.CameraOptions
import com.mapbox.maps.CameraState
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.flyTo

/**
 * Copies bearing, center, padding, pitch and zoom from the state, so the built options reproduce
 * that camera position.
 */
public fun CameraOptions.Builder.fromState(state: CameraState): CameraOptions.Builder {
    return bearing(state.bearing)
        .center(state.center)
        .padding(state.padding)
        .pitch(state.pitch)
        .zoom(state.zoom)
}

public fun MapboxMap.animateCamera(
    options: CameraOptions,
    duration: Long = 600L,
    onCancel: (() -> Unit)? = null,
    onFinish: (() -> Unit)? = null,
    onComplete: (() -> Unit)? = null
) {
    flyTo(
        options,
        MapAnimationOptions.Builder()
            .duration(duration)
            .animatorListener(object : Animator.AnimatorListener {
                // onComplete runs after onFinish here and after onCancel below, so it fires on
                // either outcome of the fly animation.
                override fun onAnimationEnd(p: Animator) {
                    onFinish?.invoke()
                    onComplete?.invoke()
                }

                override fun onAnimationCancel(p: Animator) {
                    onCancel?.invoke()
                    onComplete?.invoke()
                }

                override fun onAnimationRepeat(p: Animator) {}

                override fun onAnimationStart(p: Animator) {}
            })
            .build()
    )
}
