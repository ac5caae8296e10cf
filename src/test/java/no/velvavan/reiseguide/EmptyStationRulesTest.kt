/*
 * Robolectric tests for reading a station from the API and showing it. remote builds an
 * ApiEmptyStation whose wastewater text is the one attribute under test. station converts that and
 * overrides the place, address, comment and website through copy. The tests cover yes/no parsing,
 * ids and coordinates, and the view model's text and visibility rules. A last test binds an
 * attribute row that has no model.
 */
package no.velvavan.reiseguide

import android.net.Uri
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import kotlinx.datetime.Instant
import no.velvavan.reiseguide.databinding.BoolAttrWithIconBinding
import no.velvavan.reiseguide.story.common.models.Coordinate
import no.velvavan.reiseguide.story.stations.models.EmptyStation
import no.velvavan.reiseguide.system.network.models.ApiEmptyStation
import no.velvavan.reiseguide.ui.station.EmptyStationViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class EmptyStationRulesTest {
    /**
     * Every other attribute text is blank; only wastewater varies, through attribute.
     */
    private fun remote(coordinates: String? = "59.91, 10.75", attribute: String = "") = ApiEmptyStation(
        region = "Oslo", municipality = "Oslo", name = "Kaia", coordinates = coordinates,
        open = "", season = "", price = "", wastewater = attribute, cassette = "", toilet = "",
        trash = "", water = "", source = "Kommunen", updated_at = "2024-05-02T10:15:00Z",
    )

    private fun station(municipality: String, region: String, address: String = "", comment: String = "", website: Uri? = null) =
        EmptyStation.fromRemote(remote()).let {
            // Only location.address is replaced, so the coordinate parsed by remote() is kept.
            it.copy(municipality = municipality, region = region, website = website, comment = comment, location = it.location.copy(address = address))
        }

    @Test
    fun fromRemoteReadsYesNoAndBlankCoordinatesAndTime() {
        val answers = listOf("Ja", " nei ", "yes", "No", "J", "n", "", "kanskje").map { EmptyStation.fromRemote(remote(attribute = it)).wastewater }
        // Answers are trimmed and case-insensitive, and a bare letter counts: " nei " gives false
        // and "J" gives true. Empty and unknown text both give null.
        assertEquals(listOf(true, false, true, false, true, false, null, null), answers)

        val station = EmptyStation.fromRemote(remote())
        // The id joins the name and the raw coordinate text with a hyphen, so a missing coordinate
        // becomes "Kaia-null" below.
        assertEquals("Kaia-59.91, 10.75", station.id)
        assertEquals(Coordinate(59.91, 10.75), station.location.coordinate)
        assertEquals(Instant.parse("2024-05-02T10:15:00Z"), station.updated)
        val unplaced = EmptyStation.fromRemote(remote(coordinates = null))
        assertEquals("Kaia-null", unplaced.id)
        // Missing coordinates place the station at 0, 0 rather than failing.
        assertEquals(Coordinate(0.0, 0.0), unplaced.location.coordinate)
    }

    @Test
    fun viewModelJoinsSplitsCutsAndHides() {
        assertEquals("Voss, Vestland", EmptyStationViewModel(station("Voss", "Vestland")).subtitle)
        assertEquals("Oslo", EmptyStationViewModel(station("Oslo", "Oslo")).subtitle)
        // A blank municipality is dropped, and equal parts appear once, as "Oslo", "Oslo" gives
        // "Oslo" above.
        assertEquals("Vestland", EmptyStationViewModel(station(" ", "Vestland")).subtitle)
        assertEquals("Voss", EmptyStationViewModel(station("Voss", "")).subtitle)

        val plain = EmptyStationViewModel(station("Voss", "Vestland", address = "Elvegata 3 , 5700 Voss,Norge"))
        // Commas split the address into lines, and the spaces around each part are trimmed.
        assertEquals("Elvegata 3\n5700 Voss\nNorge", plain.address)
        val precise = EmptyStation.fromRemote(remote(coordinates = "59.91273498765, -10.7512345678901"))
        // Both values are cut, not rounded: the kept digits end in 987 and 456, though the input
        // continues with 6 and 7.
        assertEquals("59.912734987\n-10.75123456", EmptyStationViewModel(precise).coordinates)
        assertFalse(plain.isWebsiteVisible || plain.isCommentVisible)
        assertEquals("", plain.website)

        val full = EmptyStationViewModel(station("Voss", "Vestland", comment = "Stengt", website = Uri.parse("https://voss.example/tom")))
        assertTrue(full.isWebsiteVisible && full.isCommentVisible)
        // Only the URI's host is shown.
        assertEquals("voss.example", full.website)
        // A comment of only spaces counts as empty and stays hidden.
        assertFalse(EmptyStationViewModel(station("Voss", "Vestland", comment = "  ")).isCommentVisible)
    }

    @Test
    fun anAttributeRowWithNoColorYetBindsTransparent() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Velvavan)
        val row = BoolAttrWithIconBinding.inflate(LayoutInflater.from(context))
        row.executePendingBindings()
        // With no model set, the row's text colour resolves to 0, which is fully transparent.
        assertEquals(0, row.title.currentTextColor)
    }
}
