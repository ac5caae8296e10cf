// Stand-in for the Mapbox Maps SDK (stubs/): not served here, and a renderer.
package com.mapbox.maps.plugin.locationcomponent

import com.mapbox.maps.MapView

/** Stand-in for the Mapbox Maps SDK's location puck: it holds whether it is shown, and pulsing. */
class LocationComponentPlugin {
    var enabled = false
    var pulsingEnabled = false

    fun updateSettings(block: LocationComponentPlugin.() -> Unit) = block()
}

val MapView.location: LocationComponentPlugin
    get() = getPlugin(LocationComponentPlugin::class.java)
