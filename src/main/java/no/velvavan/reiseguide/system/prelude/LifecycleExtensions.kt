/*
 * Runs a suspending block in the owner's lifecycle scope, restarting it each time the lifecycle
 * reaches minState and cancelling it when the lifecycle drops below.
 */
package no.velvavan.reiseguide.system.prelude

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

public fun LifecycleOwner.repeatInLifecycle(
    minState: Lifecycle.State = Lifecycle.State.STARTED,
    block: suspend CoroutineScope.() -> Unit
): Job = lifecycleScope.launch {
    repeatOnLifecycle(minState, block)
}
