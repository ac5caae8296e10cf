/*
 * Ties a style image name to a drawable and an SDF flag.
 */
package no.velvavan.reiseguide.ui.map.annotations

import androidx.annotation.DrawableRes

data class MapboxMapIcon(
    val name: String,
    @DrawableRes val res: Int,
    val sdf: Boolean = true
)
