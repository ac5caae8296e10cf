/*
 * Decoded article; missing content or url become null instead of failing decoding.
 */
package no.velvavan.reiseguide.system.network.models

import kotlinx.serialization.Serializable

@Serializable
data class ApiArticle(
    val id: Int,
    val title: String,
    val content: String? = null,
    val url: String? = null
)
