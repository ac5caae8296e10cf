/*
 * Sets up process-wide state at application start. It keeps a weak reference to the application
 * context and initializes logging. It also forwards process foreground and background transitions
 * to the shared ApplicationFocus instance, which any code can reach through the companion.
 */
package no.velvavan.reiseguide

import android.app.Application
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner

import java.lang.ref.WeakReference

import no.velvavan.reiseguide.system.Logging
import no.velvavan.reiseguide.system.prelude.ApplicationFocus

class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        _globalContext = WeakReference(applicationContext)
        Logging.initialize()
        // The process comes to the foreground when its first activity starts, and goes to the
        // background once the last one has stopped.
        ProcessLifecycleOwner.get().lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> focus.onForeground()
                Lifecycle.Event.ON_STOP -> focus.onBackground()
                else -> Unit
            }
        })
    }

    companion object {
        /**
         * Because the reference is weak, globalContext returns null before onCreate has run, and
         * also after the context has been collected.
         */
        private var _globalContext: WeakReference<Context>? = null
        val globalContext: Context?
            get() = _globalContext?.get()

        val focus = ApplicationFocus()
    }
}
