package no.velvavan.reiseguide.ui.main

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import no.velvavan.reiseguide.R

/**
 * View model for the floating navigation bar
 */
class FloatingBarViewModel : ViewModel() {
    // Tracking the floating navigation selected state
    val selectedItem = MutableStateFlow(R.id.map)

    // Tracking the visibility of floating navigation
    val hidden = MutableStateFlow(false)
}
