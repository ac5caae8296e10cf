/*
 * Builds and shows a bottom sheet with a title, one row per button and a cancel button, and
 * returns the dialog already shown. Tapping a row runs its action and then dismisses the sheet.
 * Because the sheet is not cancelable, back presses and outside taps do not close it, so only a
 * row or cancel does.
 */
package no.velvavan.reiseguide.ui.alerts

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import no.velvavan.reiseguide.databinding.BottomActionSheetBinding
import no.velvavan.reiseguide.databinding.BottomActionSheetBtnBinding
import no.velvavan.stations.R

fun showActionSheet(
    context: Context,
    title: String,
    buttons: List<ActionSheetButton>
): BottomSheetDialog {
    val dialog = BottomSheetDialog(context)
    val inflater = LayoutInflater.from(context)

    val binding = BottomActionSheetBinding.inflate(inflater)
    binding.title.text = title

    buttons.forEach() { button ->
        val btnBinding = BottomActionSheetBtnBinding.inflate(inflater, binding.buttonContainer, true)

        btnBinding.title.text = button.title

        btnBinding.title.setOnClickListener {
            button.action()
            dialog.dismiss()
        }

        // Data classes compare by value, so a button equal to the last one also loses its
        // separator.
        if (button == buttons.last()) {
            btnBinding.separator.visibility = View.GONE
        }
    }

    binding.cancelButton.setOnClickListener {
        dialog.dismiss()
    }

    dialog.setContentView(binding.root)
    dialog.setCancelable(false)
    // Expanding and clearing the container background wait for show, when the sheet view exists in
    // the window.
    dialog.setOnShowListener {
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        val bottomSheet = dialog.window?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        bottomSheet?.setBackgroundResource(no.velvavan.reiseguide.R.color.transparent)
    }
    dialog.show()

    return dialog
}
