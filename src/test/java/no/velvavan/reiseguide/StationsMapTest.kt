/*
 * Tests the map screen: the start-up state, how stations become annotations, the style chosen by
 * night mode, icon swaps across zoom levels, reloads, and API failures. startWithStations launches
 * the activity and waits for three points in the pointManager layer. icons() reads those points'
 * icon names in order. The API handle is nullable and reassignable because the failure test stops
 * it and starts a new one partway through; stopApi ends whichever handle is current.
 */
package no.velvavan.reiseguide

import android.graphics.Color
import android.util.Log
import androidx.navigation.findNavController
import androidx.startup.AppInitializer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.mapbox.common.MapboxSDKCommonInitializer
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView
import kotlinx.coroutines.runBlocking
import no.velvavan.reiseguide.AppHost.currentFragment
import no.velvavan.reiseguide.AppHost.layer
import no.velvavan.reiseguide.story.map.MapZoom
import no.velvavan.reiseguide.story.stations.models.EmptyStation
import no.velvavan.reiseguide.story.stations.stationRepository
import no.velvavan.reiseguide.ui.map.MainMapFragment
import no.velvavan.reiseguide.ui.map.annotations.getEntityObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import stationsapi.StationsApiServer
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
class StationsMapTest {
    private var api: StationsApiServer? = AppHost.startApi()

    @After
    fun stopApi() {
        api?.stop()
    }

    private fun startWithStations(): Pair<MainActivity, MapView> {
        val activity = AppHost.start().get()
        val mapView = activity.requireViewById<MapView>(R.id.mapView)
        AppHost.settle { mapView.layer("pointManager")?.annotations?.size == 3 }
        return activity to mapView
    }

    private fun MapView.icons() = layer("pointManager")!!.annotations.map { it.iconImage }

    @Test
    fun startOpensTheMapUnderTheBottomBar() {
        val activity = AppHost.start().get()

        // Start-up must set the global context, plant at least one Timber tree and eagerly
        // initialise the Mapbox common SDK before the map destination is shown.
        assertSame(activity.applicationContext, BaseApplication.globalContext)
        assertTrue(Timber.treeCount > 0)
        assertTrue(AppInitializer.getInstance(activity).isEagerlyInitialized(MapboxSDKCommonInitializer::class.java))
        assertEquals(R.id.map, activity.requireViewById<BottomNavigationView>(R.id.floating_bar).selectedItemId)
        assertEquals(R.id.map_dest, activity.findNavController(R.id.nav_host_fragment).currentDestination?.id)
        assertTrue(activity.currentFragment() is MainMapFragment)
    }

    @Test
    fun everyStationBecomesADotAtCountryZoom() {
        val (_, mapView) = startWithStations()

        val style = mapView.mapboxMap.style!!
        assertEquals("mapbox://styles/mapbox/streets-v11", style.styleURI)
        // All three icon images must be registered in the style, whatever zoom is active.
        listOf("DOT", "DEFAULT", "DUMP_STATION").forEach { assertNotNull(style.getStyleImage(it)) }
        val points = mapView.layer("pointManager")!!.annotations
        // Points keep repository order and carry the stations themselves as their entities.
        assertEquals(stationRepository.emptyStations.value, points.map { it.getEntityObject<EmptyStation>() })
        assertEquals(listOf("DOT", "DOT", "DOT"), mapView.icons())
        assertEquals(Color.parseColor("#FF2E7D32"), points.first().iconColorInt)
        assertEquals(10.4662, points.first().point.longitude(), 0.0)
    }

    @Test
    @Config(qualifiers = "night")
    fun darkModeLoadsTheNightStyle() {
        val (_, mapView) = startWithStations()

        assertEquals("mapbox://styles/mapbox/traffic-night-v2", mapView.mapboxMap.style!!.styleURI)
    }

    @Test
    fun crossingTheCountryZoomSwapsDotsAndMarkers() {
        val (_, mapView) = startWithStations()
        // Only the zoom is set, so the camera centre stays where it was.
        val zoomTo = { zoom: MapZoom -> mapView.mapboxMap.setCamera(CameraOptions.Builder().zoom(zoom.level).build()) }

        // Zooming in past COUNTRY swaps every dot for the dump station marker, going back to
        // COUNTRY restores the dots, and LOCAL shows markers again. The point count stays at three
        // throughout.
        zoomTo(MapZoom.REGION)
        AppHost.settle { mapView.icons() == listOf("DUMP_STATION", "DUMP_STATION", "DUMP_STATION") }
        zoomTo(MapZoom.COUNTRY)
        AppHost.settle { mapView.icons() == listOf("DOT", "DOT", "DOT") }
        zoomTo(MapZoom.LOCAL)
        AppHost.settle { mapView.icons() == listOf("DUMP_STATION", "DUMP_STATION", "DUMP_STATION") }
        assertEquals(3, mapView.layer("pointManager")!!.annotations.size)
    }

    @Test
    fun reloadingUnchangedStationsCreatesNothingNew() {
        val (activity, mapView) = startWithStations()
        // The annotation list is captured before the reload, so comparing it afterwards shows that
        // reloading the same stations leaves the list unchanged.
        val before = mapView.layer("pointManager")!!.annotations

        runBlocking {
            (activity.currentFragment() as MainMapFragment).mapDataController!!
                .reloadAnnotations(stationRepository.emptyStations.value)
        }

        assertEquals(before, mapView.layer("pointManager")!!.annotations)
    }

    @Test
    fun apiFailureIsLoggedAndKeepsTheMapAndItsStations() {
        // The API is stopped before the activity starts, so the first load fails.
        api!!.stop()
        val controller = AppHost.start()
        // Each test's application plants another log tree in the JVM, so failures are counted by growth.
        val failures = { ShadowLog.getLogs().count { it.type == Log.ERROR && it.msg.startsWith("java.") } }
        // A failure is an error log whose message starts with a Java exception class name.
        AppHost.settle { failures() > 0 }
        assertTrue(controller.get().currentFragment() is MainMapFragment)
        // After the failed load, the map fragment is still shown and the repository is still
        // empty.
        assertEquals(emptyList<EmptyStation>(), stationRepository.emptyStations.value)

        api = AppHost.startApi()
        // Cycling the activity through stop and restart loads again, and with the API back the
        // three points appear.
        controller.pause().stop().restart().resume()
        val mapView = controller.get().requireViewById<MapView>(R.id.mapView)
        AppHost.settle { mapView.layer("pointManager")?.annotations?.size == 3 }

        api!!.stop()
        // The current count is the baseline, since earlier failures stay in the log.
        val failed = failures()
        controller.pause().stop().restart().resume()
        AppHost.settle { failures() > failed }
        // A failure after a successful load keeps both the stored stations and their three points.
        assertEquals(3, stationRepository.emptyStations.value.size)
        assertEquals(3, mapView.layer("pointManager")!!.annotations.size)
    }
}
