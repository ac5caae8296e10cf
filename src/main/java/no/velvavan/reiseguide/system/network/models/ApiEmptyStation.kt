/*
 * Describes one station record decoded with kotlinx.serialization, with every value kept as text.
 */
package no.velvavan.reiseguide.system.network.models

import kotlinx.serialization.Serializable

/**
 * Decoding fails when a field without a default is missing; only the nullable ones may be absent.
 */
@Serializable
data class ApiEmptyStation(
    val region: String,
    val municipality: String,
    val name: String,
    val address: String? = null,
    val coordinates: String? = null,
    val open: String,
    val season: String,
    val price: String,
    val wastewater: String,
    val cassette: String,
    val toilet: String,
    val trash: String,
    val water: String,
    val website: String? = null,
    val credits: String? = null,
    val comment: String? = null,
    val source: String,
    val updated_at: String
)
