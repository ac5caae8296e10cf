// Stand-in for the Mapbox Maps SDK (stubs/): not served here, and a renderer.
package com.mapbox.maps.plugin.scalebar

import com.mapbox.maps.MapView

/** Stand-in for the Mapbox Maps SDK's scale bar plugin: it holds whether it is shown. */
class ScaleBarPlugin {
    var enabled = true
}

val MapView.scalebar: ScaleBarPlugin
    get() = getPlugin(ScaleBarPlugin::class.java)
