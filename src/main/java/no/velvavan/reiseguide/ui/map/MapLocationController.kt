/*
 * Keeps a Mapbox map view in step with the location and map view models. It restores the saved
 * camera once, shows the location puck once a fix arrives, and recenters on the user while
 * following is on. Camera changes come in through one callback flow that is collected twice: once
 * to flag user gestures and sync the zoom bucket, and once, throttled, to save the center as the
 * region. moveMap and the camera collector share the two interaction flags, so the map's own
 * animations are not taken for user gestures.
 */
package no.velvavan.reiseguide.ui.map

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.CameraState
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.plugin.delegates.listeners.OnCameraChangeListener
import com.mapbox.maps.plugin.locationcomponent.location
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.take
import no.velvavan.reiseguide.story.common.models.Coordinate
import no.velvavan.reiseguide.story.common.models.distanceTo
import no.velvavan.reiseguide.story.common.models.toCoordinate
import no.velvavan.reiseguide.story.map.MAP_REGION_SAVE_INTERVAL
import no.velvavan.reiseguide.story.map.MapZoom
import no.velvavan.reiseguide.system.prelude.UnknownLocation
import no.velvavan.reiseguide.system.prelude.animateCamera
import no.velvavan.reiseguide.system.prelude.collectIn
import no.velvavan.reiseguide.system.prelude.fromState
import no.velvavan.reiseguide.system.prelude.repeatInLifecycle
import no.velvavan.reiseguide.system.prelude.throttle
import no.velvavan.reiseguide.ui.main.LocationPermissionStatus
import no.velvavan.reiseguide.ui.main.LocationServiceStatus
import no.velvavan.reiseguide.ui.main.LocationViewModel
import timber.log.Timber

class MapLocationController(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val mapView: MapView,
    private val mapViewModel: MainMapViewModel,
    private val locationViewModel: LocationViewModel,
) {
    private val map: MapboxMap = mapView.getMapboxMap()
    /**
     * Set by followUser. While true, new fixes recenter the camera unless the user has moved it
     * since the last finished moveMap.
     */
    private var isFollowingUser: Boolean = false
    /**
     * False only while a moveMap animation runs; the camera collector ignores changes during that
     * time.
     */
    private var isManualInteraction: Boolean = true
    /**
     * Set by any camera change counted as a gesture and cleared when a moveMap animation finishes,
     * which pauses following until then.
     */
    private var hasManualInteraction: Boolean = false

    /**
     * Cold flow, so each collector below registers its own listener, and awaitClose removes it
     * when that collection ends.
     */
    private val cameraFlow: Flow<CameraState> = callbackFlow {
        val listener = OnCameraChangeListener { _ ->
            channel.trySend(map.cameraState)
        }
        map.addOnCameraChangeListener(listener)
        awaitClose { map.removeOnCameraChangeListener(listener) }
    }

    // Restore the last saved region and zoom once
    init {
        // combine waits until both flows have a value, and take(1) applies only that first pair,
        // so the region and zoom saved later by the collectors never pull the camera back.
        mapViewModel.region.combine(mapViewModel.zoom) { region, zoom -> region to zoom }
            .take(1).collectIn(lifecycleOwner.lifecycleScope) { (region, zoom) ->
                map.setCamera(
                    CameraOptions.Builder().fromState(map.cameraState).zoom(zoom.level)
                        .center(region.toPoint()).build()
                )
            }

        collectFlows()
    }

    fun activateMapLocationComponent() {
        // Needs a loaded style. The enabled check stops every location update from reapplying the
        // settings.
        if (map.getStyle() == null || mapView.location.enabled) {
            return
        }

        mapView.location
            .updateSettings {
                enabled = true
                pulsingEnabled = true
            }
    }

    fun deactivateMapLocationComponent() {
        if (mapView.location.enabled) {
            mapView.location
                .updateSettings {
                    enabled = false
                }
        }
    }

    fun startLocationTracking() {
        when (locationViewModel.permissionStatus.value) {
            // Statuses not listed here, such as DENIED, are only logged and start nothing.
            LocationPermissionStatus.GRANTED, LocationPermissionStatus.GRANTED_BACKGROUND -> locationViewModel.startLocationUpdates()
            LocationPermissionStatus.NOT_DETERMINED -> locationViewModel.requestLocationPermission()
            else -> Timber.w("Location permission status: ${locationViewModel.permissionStatus.value}")
        }
    }

    fun stopLocationTracking() {
        locationViewModel.stopLocationUpdates()
        // Also hides the puck, so a denied permission leaves no stale position on the map.
        deactivateMapLocationComponent()
    }

    fun followUser() {
        // With location services off, this opens the system settings and returns before following
        // is turned on.
        if (locationViewModel.serviceStatus.value != LocationServiceStatus.ENABLED) {
            context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            return
        }

        // Following is still set after requesting permission. startLocationTracking requests it for
        // NOT_DETERMINED and only logs for DENIED, so only DENIED asks here.
        if (locationViewModel.permissionStatus.value == LocationPermissionStatus.DENIED) {
            locationViewModel.requestLocationPermission()
        }

        isFollowingUser = true
        startLocationTracking()

        // Without a known fix, the userLocation collector recenters when one arrives, but only if
        // hasManualInteraction is false.
        if (locationViewModel.userLocation.value !is UnknownLocation) {
            Timber.v("Moving map to user to follow ${locationViewModel.userLocation.value}")
            moveMap(
                locationViewModel.userLocation.value.toCoordinate(),
                MapZoom.LOCAL
            )
        }
    }

    private fun collectFlows() = lifecycleOwner.repeatInLifecycle {
        // Any status other than DENIED retries tracking.
        locationViewModel.permissionStatus.collectIn(this) {
            when (it) {
                LocationPermissionStatus.DENIED -> stopLocationTracking()
                else                            -> startLocationTracking()
            }
        }

        locationViewModel.userLocation.collectIn(this) { location ->
            if (location is UnknownLocation) {
                return@collectIn // Need to wait for location first :)
            }

            activateMapLocationComponent()

            if (isFollowingUser && !hasManualInteraction) {
                // Recenters only when the camera center has drifted past the threshold. A fix 40
                // units from the center leaves the camera alone; one 150 away animates it.
                if (location.distanceTo(Coordinate.fromPoint(map.cameraState.center)) > LOCATION_OUT_OF_SYNC_THRESHOLD) {
                    Timber.i("Moving map to user location $location")
                    moveMap(location.toCoordinate(), MapZoom.LOCAL)
                }
            }
        }

        cameraFlow.collectIn(this) {
            // Camera moves started by moveMap are not user interaction
            if (!isManualInteraction) {
                return@collectIn
            }

            hasManualInteraction = true

            val currentZoom = mapViewModel.zoom.value
            // fromValue maps the raw zoom to a MapZoom, so a new value is emitted only when that
            // result changes.
            val userZoom = MapZoom.fromValue(map.cameraState.zoom)

            if (currentZoom != userZoom) {
                Timber.v("Zoom changed $currentZoom -> $userZoom")
                mapViewModel.zoom.emit(userZoom)
            }
        }

        // Unlike the collector above, this one also saves moves made by moveMap, and at most once
        // per interval.
        cameraFlow.throttle(MAP_REGION_SAVE_INTERVAL).collectIn(this) {
            val coordinate = Coordinate.fromPoint(it.center)
            if (mapViewModel.region.value != coordinate) {
                mapViewModel.region.emit(coordinate)
            }
        }
    }

    fun moveMap(coordinate: Coordinate, zoom: MapZoom? = null) {
        isManualInteraction = false
        // Captured before the animation, so onComplete compares against the zoom at the start.
        val currentZoom = MapZoom.fromValue(map.cameraState.zoom)

        // A null zoom keeps the current raw zoom. onCancel restores the flag but leaves
        // hasManualInteraction as it was, while onFinish clears it so following can resume.
        // tryEmit is used because these callbacks cannot suspend.
        map.animateCamera(
            CameraOptions.Builder().fromState(map.cameraState)
                .zoom(zoom?.level ?: map.cameraState.zoom).center(coordinate.toPoint()).build(),
            onCancel = { isManualInteraction = true },
            onFinish = {
                isManualInteraction = true
                hasManualInteraction = false
            },
            onComplete = {
                if (zoom != null && zoom != currentZoom) {
                    Timber.v("Zoom changed $currentZoom -> $zoom")
                    mapViewModel.zoom.tryEmit(zoom)
                }
            },
        )
    }

    fun onDestroy() {
    }

    companion object {
        /**
         * Compared with the distanceTo result between the user location and the camera center.
         */
        const val LOCATION_OUT_OF_SYNC_THRESHOLD = 100
    }
}
