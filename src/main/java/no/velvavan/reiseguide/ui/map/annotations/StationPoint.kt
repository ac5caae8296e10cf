/*
 * Builds point annotation options for a station. The StationPoint value picks the look: a tinted
 * dot, or the dump-station marker. The station's coordinate becomes the point, and a JSON data
 * object is attached that the AnnotationManagerExtensions getters read back. The data holds the
 * station id, the look's name, the whole station encoded as JSON, and the manager type, which is
 * always POINT.
 */
package no.velvavan.reiseguide.ui.map.annotations

import com.google.gson.JsonObject
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions
import kotlinx.serialization.serializer
import no.velvavan.reiseguide.R
import no.velvavan.reiseguide.story.stations.models.EmptyStation
import no.velvavan.reiseguide.system.network.json
import no.velvavan.reiseguide.system.prelude.toColor

enum class StationPoint {
    DOT,
    DEFAULT
}

fun PointAnnotationOptions.Companion.createStationOptions(station: EmptyStation, type: StationPoint): PointAnnotationOptions {
    val options = when (type) {
        StationPoint.DOT -> createStationDotOptions(station)
        StationPoint.DEFAULT -> createStationDefaultOptions(station)
    }

    options.withPoint(station.location.coordinate.toPoint())

    val jsonData = JsonObject()
    jsonData.addProperty(MapAnnotationManagerDataKeys.UNIQUE_ID.name, station.id)
    // Stores the look's name, so the same station id shown as DOT and as DEFAULT gets different
    // compare ids.
    jsonData.addProperty(MapAnnotationManagerDataKeys.COMPARE_ID.name, type.name)
    jsonData.addProperty(MapAnnotationManagerDataKeys.ENTITY_OBJECT.name, json.encodeToString(json.serializersModule.serializer<EmptyStation>(), station))
    jsonData.addProperty(MapAnnotationManagerDataKeys.MANAGER_TYPE.name, MapAnnotationManagerType.POINT.name)

    options.withData(jsonData)

    return options
}

/**
 * Dot look; the green tint shows because DOT is registered with sdf set to true.
 */
private fun createStationDotOptions(station: EmptyStation): PointAnnotationOptions {
    return PointAnnotationOptions().apply {
        withIconImage(MapboxMapIcons.DOT.name)
        withIconColor(R.color.green.toColor())
    }
}

/**
 * Anchoring at BOTTOM puts the image's bottom edge on the coordinate, and size 0.8 draws the image
 * at 80 percent scale.
 */
private fun createStationDefaultOptions(station: EmptyStation): PointAnnotationOptions {
    return PointAnnotationOptions().apply {
        withIconImage(MapboxMapIcons.DUMP_STATION.name)
        withIconAnchor(IconAnchor.BOTTOM)
        withIconSize(0.8)
    }
}
