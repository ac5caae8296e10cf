package no.velvavan.reiseguide.system

import timber.log.Timber

object Logging {

    /**
     * Only writes a warning-level startup line and does no other setup.
     */
    fun initialize() {
        Timber.w("Logging initialized")
    }
}
