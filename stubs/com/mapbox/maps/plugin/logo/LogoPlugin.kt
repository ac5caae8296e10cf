// Stand-in for the Mapbox Maps SDK (stubs/): not served here, and a renderer.
package com.mapbox.maps.plugin.logo

import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.Ornament

/** Stand-in for the Mapbox Maps SDK's logo plugin: it holds its settings. */
class LogoPlugin : Ornament() {
    fun updateSettings(block: LogoPlugin.() -> Unit) = block()
}

val MapView.logo: LogoPlugin
    get() = getPlugin(LogoPlugin::class.java)
