package no.velvavan.reiseguide.story.map

/**
 * The zoom steps of the map, from the whole country in to a single place, each with its Mapbox
 * zoom level.
 */
enum class MapZoom(val level: Double) {
    COUNTRY(4.0),
    REGION(8.0),
    LOCAL(12.0),
    EXACT(16.0);

    companion object {
        /**
         * The step a camera zoom falls in: the closest step whose level it has reached, e.g. 9.5
         * is REGION and anything below REGION is COUNTRY.
         */
        fun fromValue(zoom: Double): MapZoom = values().lastOrNull { zoom >= it.level } ?: COUNTRY
    }
}
