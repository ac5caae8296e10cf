// Stand-in for the Mapbox Maps SDK's annotation plugin (the SDK is not served here).
package com.mapbox.maps.plugin.annotation

import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager

data class AnnotationConfig(
    val belowLayerId: String? = null,
    val layerId: String? = null,
)

/** Keeps every annotation manager made on its map view. */
class AnnotationPlugin {
    val managers = mutableListOf<PointAnnotationManager>()
}

val MapView.annotations: AnnotationPlugin
    get() = getPlugin(AnnotationPlugin::class.java)
