package no.velvavan.reiseguide

import android.app.Application
import android.content.Context

import java.lang.ref.WeakReference

import no.velvavan.reiseguide.system.Logging
import no.velvavan.reiseguide.system.prelude.ApplicationFocus

class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // Held weakly, so globalContext is null before onCreate and after the reference is
        // cleared.
        _globalContext = WeakReference(applicationContext)
        Logging.initialize()
    }

    companion object {
        private var _globalContext: WeakReference<Context>? = null
        val globalContext: Context?
            get() = _globalContext?.get()

        val focus = ApplicationFocus()
    }
}
