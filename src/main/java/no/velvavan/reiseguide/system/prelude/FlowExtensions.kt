/*
 * Extension helpers for kotlinx.coroutines flows and channels. They launch collection in a scope
 * and turn cold flows into state or shared flows that run only while subscribed. They also read
 * recent replayed values, post conflated unit events, throttle emissions and pick the first
 * matching list element.
 */
package no.velvavan.reiseguide.system.prelude

import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn

// MARK: creation
fun <T> Flow<T>.collectIn(scope: CoroutineScope, action: FlowCollector<T>): Job {
    return scope.launch { collect(action) }
}

@Suppress("FunctionName")
fun <T> MutableStateFlowOf(initializer: () -> T): MutableStateFlow<T> =
    MutableStateFlow(initializer.invoke())

fun <T, R> Flow<T>.mapState(
    scope: CoroutineScope,
    initialValue: R,
    mapper: suspend (T) -> R,
): StateFlow<R> {
    // Upstream runs only while there are subscribers and stays alive 2000 ms after the last one
    // leaves. Subscribers see initialValue until the first mapped value arrives.
    return map(mapper).stateIn(
        scope = scope,
        started = SharingStarted.WhileSubscribed(stopTimeoutMillis = 2000),
        initialValue = initialValue,
    )
}

fun <T, R> Flow<T>.mapState(
    scope: CoroutineScope,
    mapper: suspend (T) -> R,
): StateFlow<R?> {
    // A null value means nothing has been mapped yet, unless the mapper itself returns null.
    return map { mapper.invoke(it) }.stateIn(
        scope = scope,
        started = SharingStarted.WhileSubscribed(stopTimeoutMillis = 2000),
        initialValue = null,
    )
}

fun <T> Flow<T>.sharedGlobally(
    scope: CoroutineScope = CoroutineScope(Dispatchers.IO),
    replayWindow: Int = 0
): SharedFlow<T> {

    // Upstream stops as soon as the last subscriber leaves. With replayWindow 0 the replay cache
    // stays empty, so current and previous return null.
    return shareIn(
        scope = scope,
        started = SharingStarted.WhileSubscribed(),
        replay = replayWindow
    )
}

val <T> SharedFlow<T>.current: T? get() = replayCache.lastOrNull()
/**
 * This needs a replay of at least 2. For example, a cache of [a, b, c] gives previous b and
 * current c, while a cache of size 1 gives null.
 */
val <T> SharedFlow<T>.previous: T? get() = replayCache.getOrNull(replayCache.size - 2)

// MARK: notify
fun Channel.Factory.eventChannel(): Channel<Unit> {
    // Only one pending Unit is kept, so several posts before a receive wake the receiver once.
    return Channel(Channel.CONFLATED)
}

fun Channel<Unit>.post() {
    // The call never suspends, and the result is ignored.
    trySend(Unit)
}

// MARK: flow transformations
fun <T> Flow<T>.throttle(duration: Duration): Flow<T> {
    return flow {
        // Each collection keeps its own window. Starts completed so the first item passes;
        // afterwards it is active only during the delay window.
        var job: Job = Job().apply { complete() }
        // Cancelling the pending delay lets coroutineScope finish as soon as upstream ends instead
        // of waiting out the last window.
        val throttled = onCompletion { job.cancel() }

        coroutineScope {
            throttled.collect {
                // Items that arrive inside the window are dropped, not deferred. For example, with
                // a duration of 1 s, items at 0 s, 0.4 s and 1.2 s emit only those at 0 s and 1.2
                // s.
                if (job.isActive) return@collect

                emit(it)
                job = launch { delay(duration) }
            }
        }
    }
}

inline fun <T> Flow<List<T>>.filterOne(crossinline predicate: (T) -> Boolean): Flow<T?> =
    map { items ->
        items.firstOrNull { item -> predicate(item) }
    }

/**
 * Elements that are not R are skipped before the predicate runs.
 */
inline fun <reified R> Flow<List<*>>.filterOneOfType(crossinline predicate: (R) -> Boolean): Flow<R?> =
    map { items ->
        items
            .filterIsInstance<R>()
            .firstOrNull { item -> predicate(item) }
    }
