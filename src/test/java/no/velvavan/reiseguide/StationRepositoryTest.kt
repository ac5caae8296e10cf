/*
 * Checks that refreshing the station repository fills its emptyStations value with the three
 * stations from the API, in API order, and maps every field of the first one. The refresh runs
 * under runBlocking, and the API is stopped in finally before any assertion. The assertions
 * therefore read the value the repository stored, not a live response.
 */
package no.velvavan.reiseguide

import android.net.Uri
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Instant
import no.velvavan.reiseguide.story.common.models.Coordinate
import no.velvavan.reiseguide.story.common.models.Location
import no.velvavan.reiseguide.story.stations.models.EmptyStation
import no.velvavan.reiseguide.story.stations.stationRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StationRepositoryTest {
    @Test
    fun refreshFillsTheEmptyStationsFromTheApi() {
        val api = AppHost.startApi()
        try {
            runBlocking { stationRepository.refreshEmptyStations() }
        } finally {
            api.stop()
        }

        val stations = stationRepository.emptyStations.value
        assertEquals(listOf("Fjellvegen bobilplass", "Elvebredden tømmestasjon", "Kaia rasteplass"), stations.map { it.name })
        assertEquals(
            EmptyStation(
                id = "Fjellvegen bobilplass-61.1153, 10.4662",
                region = "Innlandet",
                municipality = "Lillehammer",
                name = "Fjellvegen bobilplass",
                location = Location(Coordinate(61.1153, 10.4662), "Fjellvegen 12, 2615 Lillehammer"),
                open = " Hele døgnet ",
                season = "Hele året",
                price = " Gratis ",
                wastewater = true,
                cassette = true,
                toilet = false,
                trash = true,
                water = null,
                website = Uri.parse("https://fjellvegen.example/bobil"),
                credits = "",
                comment = "Vannet er stengt om vinteren.",
                source = "Kommunen",
                updated = Instant.parse("2024-05-02T10:15:00Z"),
            ),
            stations.first(),
        )
    }
}
