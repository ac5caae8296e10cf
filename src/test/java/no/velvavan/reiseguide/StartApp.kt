/*
 * Acts as a diagnostic run rather than a check. It asserts nothing beyond the wait for points and
 * the entity on each point. It reports the bottom bar items with the selected one, the map style
 * and zoom, each annotation manager's layer with its stations and icons, and a rendered image of
 * the whole window.
 */
package no.velvavan.reiseguide

import android.graphics.Bitmap
import android.graphics.Canvas
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.annotation.annotations
import java.io.File
import no.velvavan.reiseguide.story.stations.models.EmptyStation
import no.velvavan.reiseguide.ui.map.annotations.getEntityObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start under Robolectric: `mvn test -Dtest=StartApp` starts the stations API stand-in,
 * launches MainActivity, waits for the stations, prints what the screen shows and writes
 * target/screenshot.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        // The API is started inside the test and stopped in finally, so it ends even when the wait
        // or a lookup throws.
        val api = AppHost.startApi()
        try {
            val activity = AppHost.start().get()
            val mapView = activity.requireViewById<MapView>(R.id.mapView)
            val managers = mapView.annotations.managers
            // Any manager holding points is enough to go on; the layer name and the count are not
            // fixed here.
            AppHost.settle { managers.any { it.annotations.isNotEmpty() } }

            val bar = activity.requireViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.floating_bar)
            println("Bottom bar:")
            for (i in 0 until bar.menu.size()) {
                val item = bar.menu.getItem(i)
                println("  ${item.title}${if (item.isChecked) " (selected)" else ""}")
            }
            println("Map style: ${mapView.mapboxMap.style?.styleURI}, zoom ${mapView.mapboxMap.cameraState.zoom}")
            for (manager in managers) {
                println("Station points in layer ${manager.annotationConfig?.layerId}:")
                for (point in manager.annotations) {
                    // Every point must carry an EmptyStation entity, or the !! fails the run.
                    val station = point.getEntityObject<EmptyStation>()!!
                    println("  ${station.name} (${station.location.coordinate.latitude}, ${station.location.coordinate.longitude}): icon ${point.iconImage}")
                }
            }

            val root = activity.window.decorView
            // NATIVE graphics mode makes the decor view draw real pixels into this ARGB_8888
            // bitmap, which is sized to the window's laid-out width and height.
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            // The path is relative to the working directory, and opening the stream fails if the
            // target folder does not exist.
            File("target/screenshot.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screenshot: target/screenshot.png")
        } finally {
            api.stop()
        }
    }
}
