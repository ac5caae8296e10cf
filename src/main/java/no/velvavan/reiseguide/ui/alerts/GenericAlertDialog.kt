package no.velvavan.reiseguide.ui.alerts

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * An alert with a title, a message, OK and Cancel. Each button runs its action, and the dialog
 * closes when the action returns true or there is no action.
 */
class GenericAlertDialog : DialogFragment() {
    var title: String = ""
    var message: String = ""
    private var cancelAction: (() -> Boolean)? = null
    private var okAction: (() -> Boolean)? = null

    fun setCancelAction(action: (() -> Boolean)?) {
        cancelAction = action
    }

    fun setOkAction(action: (() -> Boolean)?) {
        okAction = action
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .setNegativeButton(android.R.string.cancel, null)
            .create()
        // Set once shown, so that a button no longer closes the dialog by itself.
        dialog.setOnShowListener {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener { run(okAction) }
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener { run(cancelAction) }
        }
        return dialog
    }

    private fun run(action: (() -> Boolean)?) {
        if (action?.invoke() != false) {
            dismiss()
        }
    }
}

/**
 * Alerts share the tag "alert" by default, which is what dismissAlert looks up.
 */
fun showAlert(
    fm: FragmentManager,
    title: String,
    message: String,
    tag: String = "alert",
    onCancel: (() -> Boolean)? = null,
    onOk: (() -> Boolean)? = null
): GenericAlertDialog {
    val fragment = GenericAlertDialog()
    fragment.title = title
    fragment.message = message
    fragment.setCancelAction(onCancel)
    fragment.setOkAction(onOk)
    fragment.show(fm, tag)
    return fragment
}

/**
 * Does nothing if no DialogFragment is registered under tag.
 */
fun dismissAlert(
    fm: FragmentManager,
    tag: String = "alert"
) {
    (fm.findFragmentByTag(tag) as? DialogFragment)?.dismiss()
}
