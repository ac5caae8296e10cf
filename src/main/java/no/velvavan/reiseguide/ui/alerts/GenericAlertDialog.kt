package no.velvavan.reiseguide.ui.alerts

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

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
