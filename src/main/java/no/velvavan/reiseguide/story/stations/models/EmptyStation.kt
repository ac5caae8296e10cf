/*
 * Converts a network ApiEmptyStation record into the app's serializable EmptyStation model.
 * fromRemote parses the coordinate string, the yes/no service flags, the website and the update
 * timestamp, and defaults the optional texts to empty strings. The website Uri is @Contextual, so
 * serializing needs a Uri serializer registered in the serializers module.
 */
package no.velvavan.reiseguide.story.stations.models

import android.net.Uri
import kotlinx.datetime.Instant
import kotlinx.datetime.toInstant
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import no.velvavan.reiseguide.story.common.models.Coordinate
import no.velvavan.reiseguide.story.common.models.Location
import no.velvavan.reiseguide.system.network.models.ApiEmptyStation

/**
 * A class to represent a station for emptying wastewater, toilet cassettes and trash.
 */
@Serializable
data class EmptyStation(
    val id: String,
    val region: String,
    val municipality: String,
    val name: String,
    val location: Location,
    val open: String,
    val season: String,
    val price: String,
    val wastewater: Boolean?,
    val cassette: Boolean?,
    val toilet: Boolean?,
    val trash: Boolean?,
    val water: Boolean?,
    @Contextual
    val website: Uri?,
    val credits: String,
    val comment: String,
    val source: String,
    val updated: Instant,
) {
    /**
     * interpretBoolean trims and lowercases its input and accepts Norwegian or English yes/no
     * forms, so " Ja " gives true and "N" gives false. Any other text, including an empty one,
     * gives null, meaning unknown.
     */
    companion object {
        /**
         * Creates an instance of this class from an `ApiEmptyStation` object.
         */
        fun fromRemote(remote: ApiEmptyStation): EmptyStation {
            val coordinates = remote.coordinates?.split(",")?.map { it.trim().toDouble() }
                ?: listOf(0.0, 0.0)
            // The id joins the name with the raw coordinate string, so missing coordinates give
            // "name-null". updated_at is parsed as an ISO-8601 instant and throws if it is
            // malformed.
            return EmptyStation(
                id = "${remote.name}-${remote.coordinates}",
                region = remote.region,
                municipality = remote.municipality,
                name = remote.name,
                location = Location(
                    coordinate = Coordinate(latitude = coordinates.first(), longitude = coordinates.last()),
                    address = remote.address ?: ""
                ),
                open = remote.open,
                season = remote.season,
                price = remote.price,
                wastewater = interpretBoolean(remote.wastewater),
                cassette = interpretBoolean(remote.cassette),
                toilet = interpretBoolean(remote.toilet),
                trash = interpretBoolean(remote.trash),
                water = interpretBoolean(remote.water),
                website = remote.website?.let { str -> Uri.parse(str) },
                credits = remote.credits ?: "",
                comment = remote.comment ?: "",
                source = remote.source,
                updated = remote.updated_at.toInstant()
            )
        }

        /**
         * Interprets a string as a Boolean.
         */
        private fun interpretBoolean(str: String): Boolean? = when(str.trim().lowercase()) {
            "ja", "yes", "j", "y" -> true
            "nei", "no", "n" -> false
            else -> null
        }
    }
}
