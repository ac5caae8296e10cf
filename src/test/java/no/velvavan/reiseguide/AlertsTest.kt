/*
 * Robolectric tests for the alert helpers. The first starts the app and opens an action sheet with
 * three buttons. It checks the titles and separators, that back and outside taps leave the sheet
 * open, and that a row tap runs only that row's action and closes it. The second shows an error
 * toast from a background thread, then a plain toast with no icon.
 */
package no.velvavan.reiseguide

import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.widget.ImageViewCompat
import androidx.databinding.DataBindingUtil
import kotlin.concurrent.thread
import no.velvavan.reiseguide.databinding.ToastErrorBinding
import no.velvavan.reiseguide.system.prelude.toColor
import no.velvavan.reiseguide.ui.alerts.ActionSheetButton
import no.velvavan.reiseguide.ui.alerts.showActionSheet
import no.velvavan.reiseguide.ui.alerts.showErrorToast
import no.velvavan.reiseguide.ui.alerts.showToast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AlertsTest {
    @Test
    fun actionSheetRunsTheTappedRowAndOnlyButtonsCloseIt() {
        val activity = AppHost.start().get()
        val tapped = mutableListOf<String>()
        val buttons = listOf("Del", "Rediger", "Slett").map { title -> ActionSheetButton(title) { tapped += title } }

        val sheet = showActionSheet(activity, "Stasjon", buttons)
        // Idling the main looper lets the sheet's queued work finish before its views are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Stasjon", sheet.requireViewById<TextView>(R.id.title).text.toString())
        val rows = sheet.requireViewById<LinearLayout>(R.id.button_container).let { box -> (0 until box.childCount).map(box::getChildAt) }
        assertEquals(listOf("Del", "Rediger", "Slett"), rows.map { it.requireViewById<TextView>(R.id.title).text.toString() })
        // Only the last row's separator is GONE, so three rows show two dividers.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE), rows.map { it.requireViewById<View>(R.id.separator).visibility })
        sheet.onBackPressed()
        sheet.requireViewById<View>(com.google.android.material.R.id.touch_outside).performClick()
        // Neither back nor a tap outside has closed the sheet; only a row or the cancel button
        // does.
        assertTrue(sheet.isShowing)
        rows[1].requireViewById<View>(R.id.title).performClick()
        assertEquals(listOf("Rediger"), tapped)
        assertFalse(sheet.isShowing)

        val second = showActionSheet(activity, "Stasjon", buttons)
        // Cancel closes the sheet but runs no row action, so tapped still holds only the earlier
        // tap.
        second.requireViewById<View>(R.id.cancel_button).performClick()
        assertFalse(second.isShowing)
        assertEquals(listOf("Rediger"), tapped)
    }

    @Test
    fun toastsShowTheirTextIconAndTintOnTheMainThread() {
        // The toast is requested off the main thread and only appears once the main looper is
        // idled.
        thread { showErrorToast("Noe gikk galt") }.join()
        shadowOf(Looper.getMainLooper()).idle()
        val toast = ShadowToast.getLatestToast()
        val error = DataBindingUtil.getBinding<ToastErrorBinding>(toast.view!!)!!
        // Applies pending bindings so the text, icon and tint can be read from the views.
        error.executePendingBindings()
        assertEquals(Toast.LENGTH_LONG, toast.duration)
        assertEquals("Noe gikk galt", error.textView.text.toString())
        assertEquals(R.drawable.ic_warning, shadowOf(error.iconView.drawable).createdFromResId)
        assertEquals(R.color.red.toColor(), ImageViewCompat.getImageTintList(error.iconView)!!.defaultColor)

        showToast("Bare tekst", icon = null, iconColor = null)
        shadowOf(Looper.getMainLooper()).idle()
        val plain = DataBindingUtil.getBinding<ToastErrorBinding>(ShadowToast.getLatestToast().view!!)!!
        // Reads the binding's variables rather than the views, so no flush is needed; a null icon
        // and colour stay null.
        assertEquals("Bare tekst", plain.text)
        assertNull(plain.icon)
        assertNull(plain.iconColor)
    }
}
