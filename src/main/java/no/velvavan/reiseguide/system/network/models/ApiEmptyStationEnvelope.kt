/*
 * Decodes a JSON object whose required stations array holds ApiEmptyStation items.
 */
package no.velvavan.reiseguide.system.network.models

import kotlinx.serialization.Serializable

@Serializable
data class ApiEmptyStationEnvelope(
    val stations: List<ApiEmptyStation>
)
