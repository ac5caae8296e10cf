// Stand-in for the Mapbox Maps SDK (stubs/): not served here, and a renderer.
package com.mapbox.maps.plugin

/** Stand-in for the settings the Mapbox Maps SDK's ornament plugins share; nothing is drawn. */
open class Ornament {
    var position = 0
    var marginTop = 0f
    var marginLeft = 0f
    var marginBottom = 0f
}
