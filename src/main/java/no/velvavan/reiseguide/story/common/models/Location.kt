/*
 * Serializable pairing of a map coordinate with its address string.
 */
package no.velvavan.reiseguide.story.common.models

import kotlinx.serialization.Serializable

@Serializable
data class Location(
    val coordinate: Coordinate,
    val address: String,
)
