package no.velvavan.reiseguide.ui.map.annotations

/**
 * The constant's name is stored as COMPARE_ID.
 */
enum class StationPoint {
    DOT,
    DEFAULT
}
