/*
 * Maps the app's night-mode setting to LIGHT or DARK, and appTheme is one shared instance to read
 * it from.
 */
package no.velvavan.reiseguide.ui

import android.content.res.Configuration

import no.velvavan.reiseguide.system.prelude.app

class Theme {
    enum class UIMode { LIGHT, DARK }

    val uiMode: UIMode
        get() = when(app!!.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_YES -> UIMode.DARK
            Configuration.UI_MODE_NIGHT_NO -> UIMode.LIGHT
            Configuration.UI_MODE_NIGHT_UNDEFINED -> UIMode.LIGHT
            else -> UIMode.LIGHT
        }
}

val appTheme = Theme()
