package no.velvavan.reiseguide

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.startup.InitializationProvider
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager
import java.net.ServerSocket
import java.time.Duration
import no.velvavan.reiseguide.story.information.informationRepository
import no.velvavan.reiseguide.story.stations.stationRepository
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stationsapi.StationsApiServer

/**
 * The host's part of a start, as Android does it: the stations API stand-in on loopback, the
 * manifest's content providers, then MainActivity from the manifest.
 */
object AppHost {
    private const val API_URL = "reiseguide.api.url"

    /**
     * One loopback port a JVM: the app's ApiClient reads its base URL once, so every run here
     * serves on the same port.
     */
    private val port: Int by lazy {
        System.getProperty(API_URL)?.let { java.net.URI(it).port }
            ?: ServerSocket(0).use { it.localPort }.also { System.setProperty(API_URL, "http://127.0.0.1:$it/ext_api/") }
    }

    fun startApi(): StationsApiServer = StationsApiServer(port = port).start()

    fun start(): ActivityController<MainActivity> {
        port // points the app's setting at the loopback port, whether the API runs or not
        // A new process starts with empty repositories; a JVM keeps them from the test before.
        stationRepository.emptyStations.value = emptyList()
        stationRepository.selectedStation.value = null
        informationRepository.articles.value = emptyList()
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        return Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    /** Runs the main looper, moving its clock on, until [done] holds; fails after ten seconds. */
    fun settle(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            check(System.currentTimeMillis() < deadline) { "the app did not settle" }
            Thread.sleep(20)
        }
    }

    fun MainActivity.currentFragment(): Fragment =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    /** The map's point layer with the given id: "pointManager" or "selectedPointManager". */
    fun MapView.layer(layerId: String): PointAnnotationManager? =
        annotations.managers.firstOrNull { it.annotationConfig?.layerId == layerId }
}
