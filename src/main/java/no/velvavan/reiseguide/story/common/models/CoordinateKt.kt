package no.velvavan.reiseguide.story.common.models

import android.location.Location

import kotlin.math.roundToInt

fun List<Coordinate>.toPoints() = map {
    it.toPoint()
}

fun Location.toCoordinate() = Coordinate(latitude, longitude)

/**
 * Meters to the coordinate, rounded to whole meters, e.g. 12.5 becomes 13.
 */
fun Location.distanceTo(coordinate: Coordinate): Int =
    distanceTo(
        Location("").apply {
            latitude = coordinate.latitude; longitude = coordinate.longitude
        },
    ).roundToInt()
