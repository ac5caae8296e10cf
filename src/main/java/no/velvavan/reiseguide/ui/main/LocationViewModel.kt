/*
 * Tracks location permission, whether device location is switched on, and the user's position, and
 * publishes each as a MutableStateFlow. On construction it reads the permission and service state
 * and registers a receiver for location mode changes, which onCleared unregisters. Once permission
 * is granted, startLocationUpdates subscribes to the engine. Fixes then arrive in onSuccess, which
 * filters out invalid, stale or mock readings before emitting. Permission requests are only
 * signalled through a channel, and onPermissionResult re-reads the granted state.
 */
package no.velvavan.reiseguide.ui.main

import android.content.Context
import android.content.IntentFilter
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Looper
import androidx.core.location.LocationManagerCompat
import androidx.lifecycle.ViewModel
import com.mapbox.android.core.location.LocationEngine
import com.mapbox.android.core.location.LocationEngineCallback
import com.mapbox.android.core.location.LocationEngineProvider
import com.mapbox.android.core.location.LocationEngineRequest
import com.mapbox.android.core.location.LocationEngineResult
import com.mapbox.android.core.permissions.PermissionsListener
import com.mapbox.android.core.permissions.PermissionsManager
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import no.velvavan.reiseguide.system.prelude.UnknownLocation
import no.velvavan.reiseguide.system.prelude.app
import no.velvavan.reiseguide.system.prelude.durationSinceNow
import no.velvavan.reiseguide.system.prelude.eventChannel
import no.velvavan.reiseguide.system.prelude.msToInstant
import no.velvavan.reiseguide.system.prelude.post
import timber.log.Timber

// Maximum acceptable measurement age is 2 minutes, otherwise reject the reading
private val maxAcceptableDataAge = 2.toDuration(DurationUnit.MINUTES)

/**
 * View model for location permission, location service status and user location updates
 */
class LocationViewModel : ViewModel(), PermissionsListener,
    LocationEngineCallback<LocationEngineResult> {

    // Resolved on first access, which happens during init; app must be non-null by then or the !!
    // throws.
    private val context: Context by lazy { app!!.applicationContext }

    override fun onCleared() {
        unregisterLocationProviderListener(context)
    }

    private val locationEngine: LocationEngine by lazy {
        // Mapbox picks the best available location engine provider.
        LocationEngineProvider.getBestLocationEngine(context)
    }

    // Assigned by registerLocationProviderListener during init, so onCleared can unregister it
    // without an initialisation check.
    private lateinit var locationProviderChangedReceiver: LocationProviderChangeReceiver

    fun startLocationUpdates(background: Boolean = false) {
        // Without a granted permission the call returns silently and requests nothing, so callers
        // should refresh or request permission first.
        if (permissionStatus.value == LocationPermissionStatus.GRANTED ||
            permissionStatus.value == LocationPermissionStatus.GRANTED_BACKGROUND
        ) {
            // Background mode polls every 30 000 ms at balanced power, and foreground polls every
            // 2 000 ms at high accuracy. Max wait is five intervals, for example 10 000 ms in
            // foreground, which lets the engine batch fixes.
            val interval = if (background) 30_000L else DEFAULT_INTERVAL
            // This object is the callback, so stopLocationUpdates removes it by the same
            // reference; results are delivered on the main looper.
            locationEngine.requestLocationUpdates(
                LocationEngineRequest.Builder(interval)
                    .setPriority(if (background) LocationEngineRequest.PRIORITY_BALANCED_POWER_ACCURACY else LocationEngineRequest.PRIORITY_HIGH_ACCURACY)
                    .setMaxWaitTime(interval * 5)
                    .build(),
                this,
                Looper.getMainLooper()
            )
        }
    }

    fun stopLocationUpdates() {
        locationEngine.removeLocationUpdates(this)
    }

    override fun onSuccess(result: LocationEngineResult?) {
        val location = result?.lastLocation ?: return
        // A latitude or longitude of exactly 0.0, or a negative accuracy, counts as invalid, and
        // the fix is dropped.
        if ((location.latitude == 0.0) ||
            (location.longitude == 0.0) ||
            (location.accuracy < 0.0f)
        ) {
            Timber.w("Rejecting location update due to invalid coordinate: $location")
            return
        }

        // location.time is in epoch milliseconds; a fix stamped three minutes ago exceeds the
        // two-minute limit below and is rejected.
        val timestamp = location.time.msToInstant()

        // Calculate how much time has elapsed between the measurement and now, and reject updates
        // if they are too old.
        if (timestamp.durationSinceNow() > maxAcceptableDataAge) {
            Timber.w("Rejecting location update due to stale data: $location")
            return
        }

        // Location.isMock exists from API 31 (S); older releases use isFromMockProvider.
        val isMockLocation = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            location.isMock
        } else {
            location.isFromMockProvider
        }

        if (isMockLocation) {
            Timber.w("Rejecting location update due to mock provider source: $location")
            return
        }

        // On a MutableStateFlow, tryEmit always succeeds and replaces the current value, so slow
        // collectors see only the latest fix.
        userLocation.tryEmit(location)
    }

    override fun onFailure(exception: Exception) {
        Timber.e(exception, "Location Update onFailure")
    }

    fun refreshPermissionStatus() {
        // Background permission is checked only after the foreground location permission is
        // confirmed.
        if (PermissionsManager.areLocationPermissionsGranted(context)) {
            if (PermissionsManager.isBackgroundLocationPermissionGranted(context)) {
                permissionStatus.tryEmit(LocationPermissionStatus.GRANTED_BACKGROUND)
            } else {
                permissionStatus.tryEmit(LocationPermissionStatus.GRANTED)
            }
        } else {
            permissionStatus.tryEmit(LocationPermissionStatus.DENIED)
        }
    }

    fun requestLocationPermission() {
        // An existing grant needs no request; any other status, including NOT_DETERMINED, posts an
        // event on onPermissionRequest.
        when (permissionStatus.value) {
            LocationPermissionStatus.GRANTED,
            LocationPermissionStatus.GRANTED_BACKGROUND ->
                return
            else -> onPermissionRequest.post()
        }
    }

    override fun onExplanationNeeded(permissionsToExplain: MutableList<String>?) {
        Timber.v("onExplanationNeeded $permissionsToExplain")
    }

    override fun onPermissionResult(granted: Boolean) {
        // The granted flag is ignored, because re-reading from the system also tells background
        // grants apart from foreground ones.
        refreshPermissionStatus()
    }

    private fun registerLocationProviderListener(context: Context) {
        // The system broadcasts this action whenever the location mode is toggled, and the
        // receiver then re-reads the status.
        val locationProviderChangedFilter = IntentFilter(LocationManager.MODE_CHANGED_ACTION)
        locationProviderChangedReceiver =
            LocationProviderChangeReceiver { ctx -> determineLocationProviderStatus(ctx) }
        context.registerReceiver(locationProviderChangedReceiver, locationProviderChangedFilter)
    }

    private fun unregisterLocationProviderListener(context: Context) {
        context.unregisterReceiver(locationProviderChangedReceiver)
    }

    private fun determineLocationProviderStatus(context: Context) {
        val locationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The compat call hides API-level differences in how location enablement is queried.
        val isEnabled = LocationManagerCompat.isLocationEnabled(locationManager)
        Timber.i("Location provider enabled: $isEnabled")
        if (isEnabled)
            serviceStatus.tryEmit(LocationServiceStatus.ENABLED)
        else
            serviceStatus.tryEmit(LocationServiceStatus.DISABLED)
    }

    // Tracking the permission of location services
    val permissionStatus = MutableStateFlow(LocationPermissionStatus.NOT_DETERMINED)
    val serviceStatus = MutableStateFlow(LocationServiceStatus.NOT_DETERMINED)
    val onPermissionRequest: Channel<Unit> = Channel.eventChannel()
    val onPermissionDenied: Channel<Unit> = Channel.eventChannel()

    // The user's current location
    val userLocation = MutableStateFlow<Location>(UnknownLocation())

    // Placed after the flow declarations because initializers and init blocks run in textual
    // order; placed above them, tryEmit would run on flows not yet assigned.
    init {
        refreshPermissionStatus()
        determineLocationProviderStatus(context)
        registerLocationProviderListener(context)
    }

    companion object {
        // Default location update interval
        const val DEFAULT_INTERVAL = 2_000L
    }
}
