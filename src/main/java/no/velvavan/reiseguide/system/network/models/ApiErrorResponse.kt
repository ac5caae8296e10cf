/*
 * Decoded error body; decoding fails unless both status and message are present.
 */
package no.velvavan.reiseguide.system.network.models

import kotlinx.serialization.Serializable

@Serializable
data class ApiErrorResponse(
    val status: String,
    val message: String
)
