/*
 * Exercises the location flow of MainActivity: the locate button, the runtime permission request
 * and its answers, location services being on or off, fix filtering in LocationViewModel, and the
 * map following the user. start() launches the activity, waits for the three station points and
 * then fetches the activity's LocationViewModel. locateAndAnswer acts as the system permission
 * dialog: it grants through the shadow application and calls onRequestPermissionsResult directly.
 * fix builds Location objects with chosen accuracy, age and mock flag. The shadow LocationManager
 * both switches services and feeds fixes.
 */
package no.velvavan.reiseguide

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.mapbox.android.core.location.LocationEngineResult
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.locationcomponent.location
import java.time.Instant
import no.velvavan.reiseguide.AppHost.layer
import no.velvavan.reiseguide.story.map.MapZoom
import no.velvavan.reiseguide.system.prelude.UnknownLocation
import no.velvavan.reiseguide.ui.alerts.GenericAlertDialog
import no.velvavan.reiseguide.ui.main.LocationPermissionStatus
import no.velvavan.reiseguide.ui.main.LocationServiceStatus
import no.velvavan.reiseguide.ui.main.LocationViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LocationTest {
    private val api = AppHost.startApi()
    /**
     * Taken from the Robolectric application so that its shadow can switch location services and
     * simulate fixes for the app.
     */
    private val locationManager = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager

    @After
    fun stopApi() = api.stop()

    private fun start(): Pair<MainActivity, LocationViewModel> {
        val activity = AppHost.start().get()
        val mapView = activity.requireViewById<MapView>(R.id.mapView)
        // Waiting for all three points makes every test start from a fully loaded map.
        AppHost.settle { mapView.layer("pointManager")?.annotations?.size == 3 }
        return activity to ViewModelProvider(activity)[LocationViewModel::class.java]
    }

    /** Taps the locate button and answers the permission request it leads to. */
    private fun MainActivity.locateAndAnswer(granted: Boolean) {
        // The earlier request is compared by identity, so a new request with the same permissions
        // still counts as a new one.
        val earlier = shadowOf(this).lastRequestedPermission
        requireViewById<View>(R.id.locate_me_button).performClick()
        AppHost.settle { shadowOf(this).lastRequestedPermission !== earlier }
        val request = shadowOf(this).lastRequestedPermission
        assertEquals(listOf(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION), request.requestedPermissions.toList())
        // The grant is applied before the callback, so any permission check made while handling
        // the result sees the permissions as held.
        if (granted) shadowOf(application).grantPermissions(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION)
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(result, result))
    }

    /**
     * The time is set relative to now, so ageMillis ages the fix. With the defaults this is a
     * fresh, non-mock GPS fix with 5 m accuracy.
     */
    private fun fix(latitude: Double, longitude: Double, accuracy: Float = 5f, ageMillis: Long = 0, mock: Boolean = false) =
        Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            this.accuracy = accuracy
            time = Instant.now().toEpochMilli() - ageMillis
            isMock = mock
        }

    @Test
    fun locateWithLocationServicesOffOpensTheirSettings() {
        // Services are off before the start, so the click goes straight to the location settings
        // and no permission is ever requested.
        shadowOf(locationManager).setLocationEnabled(false)
        val (activity, _) = start()

        activity.requireViewById<View>(R.id.locate_me_button).performClick()
        AppHost.settle { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        assertNull(shadowOf(activity).lastRequestedPermission)
    }

    @Test
    fun locateAsksForLocationAndAGrantStartsUpdates() {
        val (activity, locationViewModel) = start()
        // Before any answer, the status is DENIED.
        assertEquals(LocationPermissionStatus.DENIED, locationViewModel.permissionStatus.value)

        activity.locateAndAnswer(granted = true)
        AppHost.settle { locationViewModel.permissionStatus.value == LocationPermissionStatus.GRANTED }
        // A grant must register GPS location requests with the LocationManager.
        assertTrue(shadowOf(locationManager).getLocationRequests(LocationManager.GPS_PROVIDER).isNotEmpty())
    }

    @Test
    fun aFixTurnsOnThePuckAndTheMapFollowsTheUser() {
        val (activity, locationViewModel) = start()
        val mapView = activity.requireViewById<MapView>(R.id.mapView)
        activity.locateAndAnswer(granted = true)
        AppHost.settle { shadowOf(locationManager).getLocationRequests(LocationManager.GPS_PROVIDER).isNotEmpty() }

        shadowOf(locationManager).simulateLocation(fix(60.3913, 5.3221))
        // A fix moves the camera to the LOCAL zoom level centred on it and turns on the location
        // puck.
        AppHost.settle { mapView.mapboxMap.cameraState.zoom == MapZoom.LOCAL.level }
        assertEquals(60.3913, locationViewModel.userLocation.value.latitude, 0.0)
        assertTrue(mapView.location.enabled)
        assertEquals(5.3221, mapView.mapboxMap.cameraState.center.longitude(), 0.0)
    }

    @Test
    fun onSuccessDropsZeroInaccurateStaleAndMockFixes() {
        val (_, locationViewModel) = start()

        // Each fix breaks exactly one rule: zero latitude, zero longitude, negative accuracy, an
        // age of three minutes, and the mock flag. None of them may replace the unknown location.
        listOf(
            fix(0.0, 5.3221), fix(60.3913, 0.0), fix(60.3913, 5.3221, accuracy = -1f),
            fix(60.3913, 5.3221, ageMillis = 3 * 60_000), fix(60.3913, 5.3221, mock = true),
        ).forEach { locationViewModel.onSuccess(LocationEngineResult.create(it)) }
        assertTrue(locationViewModel.userLocation.value is UnknownLocation)

        // A one-minute-old fix is accepted, so the staleness limit lies between one and three
        // minutes. The very object passed in is the one stored.
        val good = fix(60.3913, 5.3221, ageMillis = 60_000)
        locationViewModel.onSuccess(LocationEngineResult.create(good))
        assertSame(good, locationViewModel.userLocation.value)
    }

    @Test
    fun aPermanentRefusalShowsTheAlertWhichLeadsToTheAppSettings() {
        val (activity, locationViewModel) = start()
        // The dialog fragment is looked up by tag on each call, so the lambda returns null once
        // the alert is dismissed.
        val alert = { activity.supportFragmentManager.findFragmentByTag("LocationPermissionDialog") as GenericAlertDialog? }
        // The permission requests are started activities too: only the settings screen is looked for.
        val openedSettings = {
            generateSequence { shadowOf(activity).nextStartedActivityForResult?.intent }
                .firstOrNull { it.action == Settings.ACTION_APPLICATION_DETAILS_SETTINGS }
        }
        // Waits for the dialog fragment to be showing, then returns its AlertDialog for text
        // checks and button clicks.
        val shownAlert = {
            AppHost.settle { alert()?.dialog?.isShowing == true }
            alert()!!.dialog as AlertDialog
        }

        // First refusal: the negative button dismisses the alert and opens no settings screen.
        activity.locateAndAnswer(granted = false)
        val dialog = shownAlert()
        assertEquals(activity.getString(R.string.permission_not_granted), dialog.requireViewById<TextView>(androidx.appcompat.R.id.alertTitle).text.toString())
        assertEquals(activity.getString(R.string.we_dont_have_location_permission), dialog.requireViewById<TextView>(android.R.id.message).text.toString())
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        AppHost.settle { alert() == null }
        assertNull(openedSettings())

        // Second refusal: the positive button opens the application details settings for this
        // package.
        activity.locateAndAnswer(granted = false)
        shownAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppHost.settle { alert() == null }
        val settings = openedSettings()!!
        assertEquals("package:${activity.packageName}", settings.dataString)

        // Third refusal: the permission is granted while the settings screen is away, and a
        // cancelled result comes back. The alert must still close with the status GRANTED, so the
        // status comes from the permission itself and not from the result code.
        activity.locateAndAnswer(granted = false)
        shownAlert()
        shadowOf(activity.application).grantPermissions(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION)
        shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null)
        AppHost.settle { alert() == null }
        assertEquals(LocationPermissionStatus.GRANTED, locationViewModel.permissionStatus.value)
    }

    @Test
    fun togglingLocationServicesUpdatesTheirStatus() {
        val (_, locationViewModel) = start()
        // The service status starts ENABLED and follows each toggle of the shadow LocationManager.
        assertEquals(LocationServiceStatus.ENABLED, locationViewModel.serviceStatus.value)

        shadowOf(locationManager).setLocationEnabled(false)
        AppHost.settle { locationViewModel.serviceStatus.value == LocationServiceStatus.DISABLED }
        shadowOf(locationManager).setLocationEnabled(true)
        AppHost.settle { locationViewModel.serviceStatus.value == LocationServiceStatus.ENABLED }
    }
}
