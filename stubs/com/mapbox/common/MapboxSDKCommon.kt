// Stand-ins for Mapbox common (not served here): what MapboxSDKCommonInitializer calls.
package com.mapbox.common

import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.IBinder
import androidx.startup.Initializer

object MapboxSDKCommon

/** The app's package name and version, read from the package manager. */
class SystemInformation(val packageName: String, val versionName: String?)

/** Makes the system information from the application context once androidx.startup runs it. */
class CoreInitializer : Initializer<SystemInformation> {
    override fun create(context: Context): SystemInformation {
        appContext = context.applicationContext
        return createSystemInformation()
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    companion object {
        private var appContext: Context? = null

        @JvmStatic
        @Throws(PackageManager.NameNotFoundException::class)
        fun createSystemInformation(): SystemInformation {
            val context = appContext ?: throw PackageManager.NameNotFoundException("CoreInitializer has not run")
            val info = context.packageManager.getPackageInfo(context.packageName, 0)
            return SystemInformation(context.packageName, info.versionName)
        }
    }
}

/** A bound service whose binder hands on the service itself. */
class SystemInfoService : Service() {
    inner class Binder : android.os.Binder() {
        val service: SystemInfoService
            get() = this@SystemInfoService
    }

    override fun onBind(intent: Intent?): IBinder = Binder()
}
