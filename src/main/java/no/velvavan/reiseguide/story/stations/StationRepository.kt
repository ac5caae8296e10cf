/*
 * Holds the current empty stations and a selected station as state flows that observers collect.
 * refreshEmptyStations fetches the list on the IO dispatcher, converts each remote station to
 * EmptyStation and emits the whole list at once. On any exception it logs the mapped error and
 * leaves the previous list in place. One shared instance is created on first access.
 */
package no.velvavan.reiseguide.story.stations

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import no.velvavan.reiseguide.story.stations.models.EmptyStation
import no.velvavan.reiseguide.system.network.apiClient
import no.velvavan.reiseguide.system.network.handleApiException
import timber.log.Timber

class StationRepository {
    val emptyStations = MutableStateFlow<List<EmptyStation>>(emptyList())
    val selectedStation = MutableStateFlow<EmptyStation?>(null)

    suspend fun refreshEmptyStations() {
        withContext(Dispatchers.IO) {
            try {
                Timber.e("Refreshing empty stations")
                val remote = apiClient.getEmptyStations().stations
                val stations = remote.map { apiStation ->
                    EmptyStation.fromRemote(apiStation)
                }
                emptyStations.emit(stations)
            } catch (e: Exception) {
                val value = handleApiException(e)
                Timber.e(value)
            }
        }
    }
}

val stationRepository by lazy {
    StationRepository()
}
