/*
 * Keeps the station markers on a Mapbox map in step with the station repository's selection and
 * the map's zoom. Two point annotation managers split the work: one layer holds the selected
 * station and draws above the layer holding every other station. Clicks on markers write to the
 * repository's selected station. Collectors started in the constructor then move markers between
 * the two layers and reload them when the zoom crosses the country level. reloadAnnotations
 * compares the station list with what is already drawn and sends one batch of creates and updates
 * to each manager, and onDestroy releases both.
 */
package no.velvavan.reiseguide.ui.map

import android.content.Context

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.mapbox.maps.MapView
import com.mapbox.maps.extension.style.layers.properties.generated.SymbolPlacement
import com.mapbox.maps.plugin.annotation.AnnotationConfig
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.createPointAnnotationManager

import kotlinx.coroutines.flow.drop
import kotlinx.serialization.decodeFromString

import no.velvavan.reiseguide.story.map.MapZoom
import no.velvavan.reiseguide.story.stations.stationRepository
import no.velvavan.reiseguide.story.stations.models.EmptyStation
import no.velvavan.reiseguide.system.network.json
import no.velvavan.reiseguide.system.prelude.collectIn
import no.velvavan.reiseguide.system.prelude.repeatInLifecycle
import no.velvavan.reiseguide.ui.map.annotations.MapAnnotationManagerDataKeys
import no.velvavan.reiseguide.ui.map.annotations.MapAnnotationManagerType
import no.velvavan.reiseguide.ui.map.annotations.MapboxMapIcons
import no.velvavan.reiseguide.ui.map.annotations.StationPoint
import no.velvavan.reiseguide.ui.map.annotations.createStationOptions
import no.velvavan.reiseguide.ui.map.annotations.getCompareId
import no.velvavan.reiseguide.ui.map.annotations.getDataString
import no.velvavan.reiseguide.ui.map.annotations.getEntityString
import no.velvavan.reiseguide.ui.map.annotations.getManagerType
import no.velvavan.reiseguide.ui.map.annotations.getUniqueId

import timber.log.Timber

class MapDataController(
    private val context: Context,
    lifecycleOwner: LifecycleOwner,
    mapView: MapView,
    private val mapViewModel: MainMapViewModel,
    private val mapLocationController: MapLocationController
) {

    /**
     * Holds the marker of the selected station; the selection collector treats only its first
     * annotation as the current selection.
     */
    private val selectedPointManager: PointAnnotationManager
    private val pointManager: PointAnnotationManager
    /**
     * Last zoom seen by the zoom collector; it stays null until that collector gets its first
     * value, which forces the first reload.
     */
    private var currentZoomLevel: MapZoom? = null

    init {
        // Created first, and pointManager below names its layer id "selectedPointManager" as
        // belowLayerId, so the two ids must stay in step.
        selectedPointManager = mapView.annotations.createPointAnnotationManager(
            AnnotationConfig(
                layerId = "selectedPointManager",
            )
        ).apply {
            symbolPlacement = SymbolPlacement.POINT
        }
        // Regular points are drawn below the selected point layer
        pointManager = mapView.annotations.createPointAnnotationManager(
            AnnotationConfig(
                belowLayerId = "selectedPointManager",
                layerId = "pointManager"
            )
        ).apply {
            // Regular icons are drawn even when they overlap, and textOptional lets a colliding
            // label be hidden while its icon stays.
            iconAllowOverlap = true
            iconIgnorePlacement = true
            textOptional = true
            symbolPlacement = SymbolPlacement.POINT
        }
        // Icons are registered only if the style is already loaded; with a null style nothing is
        // added here.
        mapView.mapboxMap.style?.let { MapboxMapIcons.addGlobalIcons(context, it) }

        // The station is decoded from the JSON kept in the annotation's data; without that data
        // the click returns false and is not consumed.
        pointManager.addClickListener { annotation ->
            val stationJson = annotation.getDataString(MapAnnotationManagerDataKeys.ENTITY_OBJECT)
            val station = stationJson?.let { json.decodeFromString<EmptyStation>(it) }
            if (station == null) {
                return@addClickListener false
            }
            stationRepository.selectedStation.tryEmit(station)
            true
        }

        // Any click on the selected marker clears the selection.
        selectedPointManager.addClickListener {
            stationRepository.selectedStation.tryEmit(null)
            true
        }

        lifecycleOwner.repeatInLifecycle(Lifecycle.State.CREATED) {
            // drop(1) skips the first value the flow delivers, so only later selection changes
            // move markers.
            stationRepository.selectedStation.drop(1).collectIn(this) { station ->
                // Deselect previously selected station, if there is any
                val currentSelectedPoint = selectedPointManager.annotations.firstOrNull()
                if (currentSelectedPoint != null) {
                    val currentSelectedStationJson =
                        currentSelectedPoint.getDataString(MapAnnotationManagerDataKeys.ENTITY_OBJECT)
                    val currentSelectedStation = currentSelectedStationJson?.let { json.decodeFromString<EmptyStation>(it) }
                    if (currentSelectedStation != null) {
                        selectedPointManager.delete(currentSelectedPoint)
                        pointManager.create(createStationPoint(currentSelectedStation))
                    }
                }

                // A null station means deselection, so once the old marker is moved back there is
                // nothing to add.
                if (station == null) {
                    return@collectIn
                }

                val newSelectedPoint = createStationPoint(station)

                // Remove old icon from default pointManager when selecting an already cached location
                pointManager.annotations.find {
                    newSelectedPoint.getUniqueId() == it.getUniqueId()
                }?.let {
                    pointManager.delete(it)
                }

                selectedPointManager.create(newSelectedPoint)

                Timber.i("Moving map to station location ${station.location.coordinate}")
                mapLocationController.moveMap(
                    station.location.coordinate,
                    MapZoom.LOCAL
                )
            }

            // createStationPoint switches icons at COUNTRY zoom, so markers need a reload only
            // around that level.
            mapViewModel.zoom.drop(1).collectIn(this) { zoom ->
                // Reload the points on the first zoom value and whenever the zoom crosses the country level
                when {
                    currentZoomLevel == null -> reloadAnnotations(
                        stations = stationRepository.emptyStations.value
                    )

                    // Each branch also matches when either side equals COUNTRY. For example, going
                    // from COUNTRY to COUNTRY reloads through this branch, while a change that
                    // stays strictly on one side of COUNTRY reloads nothing.
                    currentZoomLevel!!.level >= MapZoom.COUNTRY.level && zoom.level <= MapZoom.COUNTRY.level -> reloadAnnotations(
                        stations = stationRepository.emptyStations.value
                    )

                    currentZoomLevel!!.level <= MapZoom.COUNTRY.level && zoom.level >= MapZoom.COUNTRY.level -> reloadAnnotations(
                        stations = stationRepository.emptyStations.value
                    )
                }
                // Set after the when, so both comparisons use the previous zoom.
                currentZoomLevel = zoom
            }
        }
    }

    suspend fun reloadAnnotations(
        stations: List<EmptyStation>,
        force: Boolean = false
    ) {
        Timber.i("reloadAnnotations")

        // Force clears both layers, so every station is created again instead of being compared
        // with what is drawn.
        if (force) {
            Timber.i("forceReloadAnnotations")
            pointManager.deleteAll()
            selectedPointManager.deleteAll()
        }

        reloadStationPoints(stations)
    }

    private fun createStationPoint(station: EmptyStation) = run {
        // Reads the zoom at call time: COUNTRY gives DOT and the other levels give DEFAULT.
        val defaultPoint = when (mapViewModel.zoom.value) {
            MapZoom.COUNTRY -> StationPoint.DOT
            MapZoom.REGION,
            MapZoom.LOCAL,
            MapZoom.EXACT -> StationPoint.DEFAULT
        }
        PointAnnotationOptions.createStationOptions(
            station = station,
            type = if (stationRepository.selectedStation.value?.id == station.id) {
                StationPoint.DEFAULT
            } else {
                defaultPoint
            }
        )
    }

    private fun reloadStationPoints(stations: List<EmptyStation>) {
        // associateBy keeps the last entry for a repeated id, so an id found in both layers maps
        // to the selected manager's annotation.
        val currentAnnotations =
            (pointManager.annotations + selectedPointManager.annotations).associateBy { it.getUniqueId() }
        val createAnnotations = mutableListOf<PointAnnotationOptions>()
        val updateAnnotations = mutableListOf<PointAnnotation>()
        val createSelectedAnnotations = mutableListOf<PointAnnotationOptions>()
        val updateSelectedAnnotations = mutableListOf<PointAnnotation>()
        stations.forEach { station ->
            run {
                val newAnnotation = createStationPoint(station)
                val oldAnnotation = currentAnnotations[newAnnotation.getUniqueId()]
                // If the annotation is already rendered and the same, skip it
                if (
                    (oldAnnotation?.getEntityString() == newAnnotation.getEntityString()) &&
                    (oldAnnotation?.getCompareId() == newAnnotation.getCompareId())
                ) {
                } else {
                    // The options' manager type picks the target layer. A drawn marker is updated
                    // by building the options with its existing id, and any other type skips this
                    // station.
                    when (newAnnotation.getManagerType()) {
                        MapAnnotationManagerType.POINT ->
                            if (oldAnnotation != null) {
                                updateAnnotations.add(newAnnotation.build(oldAnnotation.id, pointManager))
                            } else {
                                createAnnotations.add(newAnnotation)
                            }
                        MapAnnotationManagerType.SELECTED_POINT ->
                            if (oldAnnotation != null) {
                                updateSelectedAnnotations.add(newAnnotation.build(oldAnnotation.id, selectedPointManager))
                            } else {
                                createSelectedAnnotations.add(newAnnotation)
                            }

                        else -> return@forEach
                    }
                }
            }
        }

        Timber.v("Have to create ${createAnnotations.size} points, update ${updateAnnotations.size}")

        // One create and one update call per manager. Markers whose stations are missing from the
        // list are never deleted here; only a forced reload clears them.
        pointManager.create(createAnnotations)
        pointManager.update(updateAnnotations)
        selectedPointManager.create(createSelectedAnnotations)
        selectedPointManager.update(updateSelectedAnnotations)
    }

    /**
     * Releases both managers' resources; markers should not be changed after this.
     */
    fun onDestroy() {
        pointManager.onDestroy()
        selectedPointManager.onDestroy()
    }
}
