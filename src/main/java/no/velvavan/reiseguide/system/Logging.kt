package no.velvavan.reiseguide.system

import timber.log.Timber

object Logging {

    /**
     * Plants the tree that sends Timber's lines to the system log, then writes a startup line.
     */
    fun initialize() {
        Timber.plant(Timber.DebugTree())
        Timber.w("Logging initialized")
    }
}
