// Stand-ins for the Mapbox Maps SDK's camera types (the SDK is not served here).
package com.mapbox.maps

import com.mapbox.geojson.Point

class EdgeInsets(val top: Double, val left: Double, val bottom: Double, val right: Double)

class CameraState(
    val center: Point,
    val padding: EdgeInsets,
    val zoom: Double,
    val bearing: Double,
    val pitch: Double,
)

/** A camera change: fields left null keep the camera's current value. */
class CameraOptions private constructor(
    val center: Point?,
    val padding: EdgeInsets?,
    val zoom: Double?,
    val bearing: Double?,
    val pitch: Double?,
) {
    class Builder {
        private var center: Point? = null
        private var padding: EdgeInsets? = null
        private var zoom: Double? = null
        private var bearing: Double? = null
        private var pitch: Double? = null

        fun center(center: Point?) = apply { this.center = center }
        fun padding(padding: EdgeInsets?) = apply { this.padding = padding }
        fun zoom(zoom: Double?) = apply { this.zoom = zoom }
        fun bearing(bearing: Double?) = apply { this.bearing = bearing }
        fun pitch(pitch: Double?) = apply { this.pitch = pitch }
        fun build() = CameraOptions(center, padding, zoom, bearing, pitch)
    }
}

/** Stand-in for the SDK's resource options: it keeps the access token the app gives. */
class ResourceOptionsManager private constructor(val accessToken: String?) {
    companion object {
        private var default: ResourceOptionsManager? = null

        fun getDefault(context: android.content.Context, defaultToken: String? = null): ResourceOptionsManager =
            default ?: ResourceOptionsManager(defaultToken).also { default = it }
    }
}
