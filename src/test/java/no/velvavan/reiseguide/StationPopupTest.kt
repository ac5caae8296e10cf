/*
 * Covers the station popup on the map. Tapping a station point opens EmptyStationFragment in a
 * child container of the current fragment, moves that station into the selectedPointManager layer
 * and hides the bottom bar. The class fields start the API and the activity at construction, and
 * init waits for three points, so each test begins on a loaded map. popup() reads the popup's data
 * binding, or null when it is closed. selectedNames() lists the selected layer. select() ties
 * these together by tapping a point and waiting for all of the effects.
 */
package no.velvavan.reiseguide

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.mapbox.maps.MapView
import no.velvavan.reiseguide.AppHost.currentFragment
import no.velvavan.reiseguide.AppHost.layer
import no.velvavan.reiseguide.databinding.FragmentEmptyStationBinding
import no.velvavan.reiseguide.databinding.ToastErrorBinding
import no.velvavan.reiseguide.story.map.MapZoom
import no.velvavan.reiseguide.story.stations.models.EmptyStation
import no.velvavan.reiseguide.story.stations.stationRepository
import no.velvavan.reiseguide.system.prelude.toColor
import no.velvavan.reiseguide.ui.map.annotations.getEntityObject
import no.velvavan.reiseguide.ui.station.EmptyStationFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class StationPopupTest {
    private val api = AppHost.startApi()
    /**
     * Field order matters: the API runs before the activity starts, and the views are looked up
     * only after that.
     */
    private val activity = AppHost.start().get()
    private val mapView = activity.requireViewById<MapView>(R.id.mapView)
    private val bar = activity.requireViewById<View>(R.id.floating_bar)

    init {
        AppHost.settle { mapView.layer("pointManager")?.annotations?.size == 3 }
    }

    @After
    fun stopApi() = api.stop()

    private fun popup(): FragmentEmptyStationBinding? =
        activity.currentFragment().childFragmentManager.findFragmentById(R.id.empty_station_fragment_container)
            ?.view?.let { DataBindingUtil.getBinding(it) }

    private fun selectedNames() = mapView.layer("selectedPointManager")!!.annotations.map { it.getEntityObject<EmptyStation>()!!.name }

    /**
     * hidesBar is false when a popup is already open; the bar's visibility is then left out of the
     * wait.
     */
    private fun select(index: Int, hidesBar: Boolean = true): FragmentEmptyStationBinding {
        val station = stationRepository.emptyStations.value[index]
        val points = mapView.layer("pointManager")!!
        // The point is found by its station entity, and tap must report the tap as handled.
        assertTrue(points.tap(points.annotations.single { it.getEntityObject<EmptyStation>() == station }))
        AppHost.settle { popup()?.title?.text == station.name && selectedNames() == listOf(station.name) && !(hidesBar && bar.isVisible) }
        return popup()!!
    }

    @Test
    fun tappingAStationFliesToItAndShowsItsDetails() {
        val popup = select(0)

        // Selection moves the station out of pointManager, leaving two of the three points there.
        assertEquals(2, mapView.layer("pointManager")!!.annotations.size)
        AppHost.settle { mapView.mapboxMap.cameraState.zoom == MapZoom.LOCAL.level }
        assertEquals(61.1153, mapView.mapboxMap.cameraState.center.latitude(), 0.0)
        assertEquals("Lillehammer, Innlandet", popup.subtitle.text.toString())
        // The single-line address from the repository, split at its comma, appears on two lines,
        // and the coordinates appear as latitude over longitude.
        assertEquals("Fjellvegen 12\n2615 Lillehammer", popup.address.text.toString())
        assertEquals("61.1153\n10.4662", popup.coordinates.text.toString())
        // The API's padded open and price texts, such as " Gratis ", are shown trimmed.
        assertEquals(listOf("Hele døgnet", "Hele året", "Gratis"), listOf(popup.open, popup.season, popup.price).map { it.text.toString() })
        val rows = listOf(popup.greywater, popup.cassette, popup.fixedTank, popup.trash, popup.water)
        assertEquals(listOf("Gråvann", "Kassettoalett", "Fast tank", "Søppel", "Vann"), rows.map { it.title.text.toString() })
        // Title colors follow the station's flags: true gives green, false gives red and null
        // gives the default text color. Fixed tank maps to the false toilet flag, and water maps
        // to null.
        assertEquals(
            listOf(R.color.green, R.color.green, R.color.red, R.color.green, R.color.default_textcolor).map { it.toColor() },
            rows.map { it.title.currentTextColor },
        )
        // The indicators follow the same three-way rule: true for greywater, false for the fixed
        // tank and null for water.
        assertEquals(
            listOf(R.drawable.ic_indicator_true, R.drawable.ic_indicator_false, R.drawable.ic_indicator_null),
            listOf(popup.greywater, popup.fixedTank, popup.water).map { shadowOf(it.indicator).createdFromResId },
        )
        assertTrue(popup.comment.isVisible && popup.titleComment.isVisible)
        assertEquals("Vannet er stengt om vinteren.", popup.comment.text.toString())
        assertTrue(popup.website.isVisible)
        assertEquals("fjellvegen.example", popup.website.text.toString())
        assertEquals("Kilde: Kommunen", popup.source.text.toString())
        assertEquals("Fortell oss om endringer / send bilder", popup.tellUsAboutChanges.text.toString())
        assertEquals("Sist oppdatert: 02.5.2024", popup.lastUpdated.text.toString())
    }

    @Test
    fun closingClearsTheSelectionAndAnotherStationReplacesIt() {
        // Four ways of closing are tried in turn: the close button, the background, the back
        // button and a second tap on the selected point. Each must clear the selection, show the
        // bar and return the station to pointManager.
        val closers = listOf<(FragmentEmptyStationBinding) -> Unit>(
            { it.btnClose.performClick() },
            { it.emptyStationBackground.performClick() },
            { activity.onBackPressedDispatcher.onBackPressed() },
            { mapView.layer("selectedPointManager")!!.run { tap(annotations.single()) } },
        )
        for (close in closers) {
            close(select(0))
            AppHost.settle { popup() == null && selectedNames().isEmpty() && bar.isVisible }
            assertEquals(3, mapView.layer("pointManager")!!.annotations.size)
        }

        select(0)
        // Selecting a second station replaces the popup instead of adding another fragment. The
        // first station goes back into pointManager while the second leaves it.
        select(1, hidesBar = false)
        assertEquals(1, activity.currentFragment().childFragmentManager.fragments.count { it is EmptyStationFragment })
        assertEquals(setOf("Fjellvegen bobilplass", "Kaia rasteplass"), mapView.layer("pointManager")!!.annotations.map { it.getEntityObject<EmptyStation>()!!.name }.toSet())

        // With no popup open, back is not handled by it and finishes the activity.
        popup()!!.btnClose.performClick()
        AppHost.settle { popup() == null }
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun navigateWebsiteAndTellUsOpenTheirLinks() {
        val popup = select(0)
        // Clicks the view and returns the data Uri of the ACTION_VIEW intent that the click
        // started.
        val opened = { click: View ->
            click.performClick()
            AppHost.settle { shadowOf(activity).peekNextStartedActivity() != null }
            shadowOf(activity).nextStartedActivity.also { assertEquals(Intent.ACTION_VIEW, it.action) }.data!!
        }
        val card = popup.emptyStationLayout
        // The Navigate label is found among the card's direct children by its text, because both
        // this label and the button must start navigation.
        val navigateText = (0 until card.childCount).map(card::getChildAt)
            .single { it is TextView && it.text.toString() == activity.getString(R.string.navigate) }

        for (navigate in listOf(popup.btnNavigate, navigateText)) {
            val uri = opened(navigate)
            // The destination is the station's latitude and longitude joined by a comma.
            assertEquals("61.1153,10.4662", uri.getQueryParameter("destination"))
            assertEquals("driving", uri.getQueryParameter("travelmode"))
            assertEquals("navigate", uri.getQueryParameter("dir_action"))
        }
        assertEquals(Uri.parse("https://fjellvegen.example/bobil"), opened(popup.website))
        val mail = opened(popup.tellUsAboutChanges).toString()
        // The mail Uri is decoded before comparing, so the subject with the station name and
        // region reads as plain text.
        assertEquals("mailto:tips@travelguide.example?subject=Tips om Fjellvegen bobilplass, Innlandet", Uri.decode(mail))

        // With checkActivities on, an unresolved intent makes startActivity throw, and the app
        // must show an error toast instead of finishing.
        shadowOf(activity.application).checkActivities(true)
        popup.btnNavigate.performClick()
        AppHost.settle { ShadowToast.getLatestToast() != null }
        val toast = DataBindingUtil.getBinding<ToastErrorBinding>(ShadowToast.getLatestToast().view!!)!!
        assertEquals("No application available to handle email", toast.text)
        assertFalse(activity.isFinishing)
    }
}
