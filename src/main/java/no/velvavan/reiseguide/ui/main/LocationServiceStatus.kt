package no.velvavan.reiseguide.ui.main

/**
 * Whether the location service is enabled on the device
 * @see LocationViewModel
 */
enum class LocationServiceStatus {
    ENABLED,
    DISABLED,
    /**
     * Replaced during LocationViewModel construction.
     */
    NOT_DETERMINED
}
