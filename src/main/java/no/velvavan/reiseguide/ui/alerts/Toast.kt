/*
 * Shows a long toast with a custom layout of icon, icon color and text, built inside a coroutine
 * on the main thread. The info and error wrappers only pick the icon and color.
 */
package no.velvavan.reiseguide.ui.alerts

import android.view.LayoutInflater
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import no.velvavan.reiseguide.R
import no.velvavan.reiseguide.databinding.ToastErrorBinding
import no.velvavan.reiseguide.system.prelude.app
import no.velvavan.reiseguide.system.prelude.toColor
import no.velvavan.reiseguide.system.prelude.toDrawable

fun showInfoToast(text: String): Job {
    return showToast(
        text = text,
        icon = R.drawable.ic_info,
        iconColor = R.color.divider_grey
    )
}

fun showErrorToast(text: String): Job {
    return showToast(
        text = text,
        icon = R.drawable.ic_warning,
        iconColor = R.color.red
    )
}

fun showToast(
    text: String,
    @DrawableRes icon: Int?,
    @ColorRes iconColor: Int?
): Job {
    // Launching on Main lets callers on any thread use this, and cancelling the returned Job
    // before it runs stops the toast.
    return CoroutineScope(Dispatchers.Main).launch {
        // Without an app context the coroutine ends and no toast appears.
        val context = app ?: return@launch
        val toast = Toast(context)
        val binding = ToastErrorBinding.inflate(LayoutInflater.from(context))
        // A null resource id leaves the icon or color unset in the binding.
        binding.icon = icon?.toDrawable()
        binding.text = text
        binding.iconColor = iconColor?.toColor()
        toast.view = binding.root
        toast.duration = Toast.LENGTH_LONG
        toast.show()
    }
}
