package no.velvavan.reiseguide.system.prelude

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Sets the listener that handles this view's window insets and asks for them to be applied again.
 */
public fun View.applyWindowInsets(listener: OnApplyWindowInsetsListener) {
    ViewCompat.setOnApplyWindowInsetsListener(this, listener)
    ViewCompat.requestApplyInsets(this)
}

/**
 * The insets of the status, navigation and caption bars together
 */
public val WindowInsetsCompat.systemBars: Insets
    get() = getInsets(WindowInsetsCompat.Type.systemBars())
