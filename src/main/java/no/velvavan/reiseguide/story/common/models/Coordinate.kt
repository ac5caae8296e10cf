package no.velvavan.reiseguide.story.common.models

import com.mapbox.geojson.Point

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class Coordinate(
    @JsonNames("lat") val latitude: Double = 0.0,
    @JsonNames("lng") val longitude: Double = 0.0,
) {
    /**
     * GeoJSON points take longitude first, so the order is swapped here.
     */
    fun toPoint(): Point = Point.fromLngLat(longitude, latitude)

    companion object {
        fun fromPoint(point: Point) = Coordinate(point.latitude(), point.longitude())
    }
}
