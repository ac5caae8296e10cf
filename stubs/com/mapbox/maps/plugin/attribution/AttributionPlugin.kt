// Stand-in for the Mapbox Maps SDK (stubs/): not served here, and a renderer.
package com.mapbox.maps.plugin.attribution

import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.Ornament

/** Stand-in for the Mapbox Maps SDK's attribution plugin: it holds its settings. */
class AttributionPlugin : Ornament() {
    var iconColor = 0

    fun updateSettings(block: AttributionPlugin.() -> Unit) = block()
}

val MapView.attribution: AttributionPlugin
    get() = getPlugin(AttributionPlugin::class.java)
