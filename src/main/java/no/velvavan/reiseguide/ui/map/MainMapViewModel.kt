/*
 * Holds the map screen's state: its zoom, its start centre, and the repository's empty and
 * selected stations passed through unchanged; refreshes reload the repository, and locate taps
 * become events on onLocate.
 */
package no.velvavan.reiseguide.ui.map

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import no.velvavan.reiseguide.story.common.models.Coordinate
import no.velvavan.reiseguide.story.map.MapZoom
import no.velvavan.reiseguide.story.stations.stationRepository
import no.velvavan.reiseguide.system.prelude.eventChannel
import no.velvavan.reiseguide.system.prelude.app
import no.velvavan.reiseguide.system.prelude.isTablet
import no.velvavan.reiseguide.system.prelude.mapState
import no.velvavan.reiseguide.system.prelude.post

class MainMapViewModel : ViewModel() {
    val zoom = MutableStateFlow(MapZoom.COUNTRY)

    // Tablets centre the initial map further north than phones.
    val region = MutableStateFlow(
        if (app?.isTablet() == true)
            Coordinate(latitude = 62.830, longitude = 17.748)
        else
            Coordinate(latitude = 61.013, longitude = 17.748)
    )
    /**
     * Starts as an empty list, and { it } passes each repository value through unchanged.
     */
    val emptyStations = stationRepository.emptyStations
        .mapState(viewModelScope, initialValue = emptyList()) { it }
    val selectedStation = stationRepository.selectedStation
        .mapState(viewModelScope) { it }
    val onLocate = Channel.eventChannel()

    /**
     * Returns the launched Job; refreshed stations arrive through emptyStations, not this result.
     */
    fun refreshStations() = viewModelScope.launch {
        stationRepository.refreshEmptyStations()
    }

    /**
     * Posts to onLocate instead of changing state, so a tap is signalled as an event.
     */
    fun onTapLocate() {
        onLocate.post()
    }
}
