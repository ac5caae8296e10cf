/*
 * Declares the Retrofit endpoints: empty stations arrive wrapped in an envelope, while both
 * article calls return plain lists.
 */
package no.velvavan.reiseguide.system.network

import no.velvavan.reiseguide.system.network.models.ApiArticle
import no.velvavan.reiseguide.system.network.models.ApiEmptyStationEnvelope
import retrofit2.http.GET

interface Api {

    @GET("stations?type=empty&secret=API_SECRET_PLACEHOLDER")
    suspend fun getEmptyStations(): ApiEmptyStationEnvelope

    @GET("articles")
    suspend fun getArticles(): List<ApiArticle>

    /**
     * Relative path, resolved against the base URL set in apiClient.
     */
    @GET("articles/station_info")
    suspend fun getStationInfoArticles(): List<ApiArticle>
}
