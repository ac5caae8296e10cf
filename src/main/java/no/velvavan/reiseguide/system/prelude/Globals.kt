package no.velvavan.reiseguide.system.prelude

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.TypedValue

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

import kotlin.math.roundToInt

import no.velvavan.reiseguide.BaseApplication
import no.velvavan.reiseguide.R
import no.velvavan.reiseguide.ui.alerts.showErrorToast

/**
 * Get the app context as a BaseApplication
 */
public val Context.app: BaseApplication
    get() = this.applicationContext as BaseApplication

/**
 * Get a [BaseApplication] from the [BaseApplication.globalContext], or null if there is none
 */
public val app: BaseApplication?
    get() = BaseApplication.globalContext?.app

/**
 * Check if this device is a tablet
 */
public fun Context.isTablet(): Boolean = this.resources?.getBoolean(R.bool.isTablet) ?: false

/**
 * Convert an [Int] dp to pixels
 */
public fun Int.dpToPx(): Int =
    BaseApplication.globalContext?.let {
        // Uses the global context's display density, so 16 dp at density 2.0 gives 32 px. Returns
        // 0 when there is no global context.
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), it.resources.displayMetrics
        ).roundToInt()
    } ?: 0

/**
 * Opens the passed URI with an Intent from the context
 */
public fun Context.openUri(uri: Uri) {
    try {
        // Throws ActivityNotFoundException when no installed app handles the URI. That case
        // becomes a toast instead of a crash.
        ContextCompat.startActivity(this, Intent(Intent.ACTION_VIEW, uri), null)
    } catch (e: ActivityNotFoundException) {
        showErrorToast("No application available to handle email")
    }
}

/**
 * Handy context helper to get the string for this resource id, or an
 * empty string if no context is available.
 */
public fun Int.l10n(): String {
    // Returns an empty string, not an exception, when there is no global context. Callers cannot
    // tell that apart from an empty resource.
    return BaseApplication.globalContext?.getString(this) ?: ""
}

/**
 * Handy context helper to get the formatted string for this resource id,
 * or an empty string if no context is available.
 */
public fun Int.l10n(vararg formats: Any?): String {
    return BaseApplication.globalContext?.getString(this, *formats) ?: ""
}

/**
 * Handy context helper to get the quantity string for this resource id,
 * or an empty string if no context is available.
 */
public fun Int.pluralL10n(quantity: Int, vararg formats: Any?): String {
    // quantity only selects the plural form. The placeholders are filled from formats, so the
    // count must also be passed there if the string shows it.
    return BaseApplication.globalContext?.resources?.getQuantityString(
        this,
        quantity,
        *formats
    ) ?: ""
}

/**
 * Converts dimension resource id to pixel value, or returns zero.
 */
public fun Int.toDimenPx(): Int =
    BaseApplication.globalContext?.resources?.getDimension(this)?.roundToInt() ?: 0

/**
 * Get a color from this resource id
 */
public fun Int.toColor(): Int = BaseApplication.globalContext?.getColor(this) ?: 0

/**
 * Get a drawable from this resource id
 */
public fun Int.toDrawable(): Drawable? =
    BaseApplication.globalContext?.let {
        // Returns null when there is no global context.
        AppCompatResources.getDrawable(it, this)
    }
