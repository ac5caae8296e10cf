// Stand-in for the Mapbox Maps SDK (stubs/): not served here, and a renderer.
package com.mapbox.maps.plugin.compass

import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.Ornament

/** Stand-in for the Mapbox Maps SDK's compass plugin: it holds its settings. */
class CompassPlugin : Ornament() {
    fun updateSettings(block: CompassPlugin.() -> Unit) = block()
}

val MapView.compass: CompassPlugin
    get() = getPlugin(CompassPlugin::class.java)
