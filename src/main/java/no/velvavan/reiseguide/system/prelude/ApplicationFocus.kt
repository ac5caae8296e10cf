/*
 * Keeps the application's foreground or background state in a StateFlow that starts as BACKGROUND
 * and is changed only by onForeground and onBackground.
 */
package no.velvavan.reiseguide.system.prelude

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import timber.log.Timber

/**
 * Handles focus of the whole application
 */
class ApplicationFocus {

    enum class State {
        BACKGROUND,
        FOREGROUND
    }

    private val state: MutableStateFlow<State> = MutableStateFlow(State.BACKGROUND)
    val flow: StateFlow<State> = state.asStateFlow()

    fun onForeground() {
        Timber.d("onForeground")
        // Emitting the value it already holds does not notify collectors, since a StateFlow drops
        // equal values.
        state.tryEmit(State.FOREGROUND)
    }

    fun onBackground() {
        Timber.d("onBackground")
        state.tryEmit(State.BACKGROUND)
    }

}
