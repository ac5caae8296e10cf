// Stand-in for the Mapbox Maps SDK (stubs/): not served here, and a renderer.
package com.mapbox.maps.plugin.delegates.listeners

import com.mapbox.maps.CameraState

/** Stand-in for the Mapbox Maps SDK's camera-change listener: told the camera after each change. */
fun interface OnCameraChangeListener {
    fun onCameraChanged(cameraState: CameraState)
}
