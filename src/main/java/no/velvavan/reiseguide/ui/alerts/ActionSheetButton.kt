/*
 * Pairs a label with the callback an action sheet runs when that label is tapped.
 */
package no.velvavan.reiseguide.ui.alerts

data class ActionSheetButton(
    val title: String,
    val action: () -> Unit
)
