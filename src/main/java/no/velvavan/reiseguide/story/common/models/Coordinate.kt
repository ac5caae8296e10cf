/*
 * A serializable latitude/longitude pair with conversions to and from Mapbox Points and Android
 * Locations, plus a rounded distance.
 */
package no.velvavan.reiseguide.story.common.models

import android.location.Location

import com.mapbox.geojson.Point

import kotlin.math.roundToInt

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class Coordinate(
    @JsonNames("lat") val latitude: Double = 0.0,
    @JsonNames("lng") val longitude: Double = 0.0,
) {
    /**
     * Point takes longitude first, the reverse of this class's field order.
     */
    fun toPoint(): Point = Point.fromLngLat(longitude, latitude)

    companion object {
        fun fromPoint(point: Point) = Coordinate(point.latitude(), point.longitude())
    }
}

fun List<Coordinate>.toPoints() = map {
    it.toPoint()
}

fun Location.toCoordinate() = Coordinate(latitude, longitude)

/**
 * The coordinate is wrapped in a temporary Location so Android can measure the distance in metres.
 * The result is rounded to the nearest whole number, so 12.5 becomes 13.
 */
fun Location.distanceTo(coordinate: Coordinate): Int =
    distanceTo(
        Location("").apply {
            latitude = coordinate.latitude; longitude = coordinate.longitude
        },
    ).roundToInt()
