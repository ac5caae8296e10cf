package no.velvavan.reiseguide.system.prelude

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat

/**
 * Tints the image with one colour, for the binding classes.
 */
fun setTintColor(view: ImageView, color: Int) {
    ImageViewCompat.setImageTintList(view, ColorStateList.valueOf(color))
}

/**
 * Shows the view, or hides it as GONE, for the binding classes.
 */
fun setIsVisible(view: View, isVisible: Boolean) {
    view.isVisible = isVisible
}
