package no.velvavan.reiseguide.ui.main

/**
 * The permission to use location services
 * @see LocationViewModel
 */
enum class LocationPermissionStatus {
    /**
     * Only emitted when foreground location permission is also granted.
     */
    GRANTED_BACKGROUND,
    GRANTED,
    DENIED,
    NOT_DETERMINED
}
