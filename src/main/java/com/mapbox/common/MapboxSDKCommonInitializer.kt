/*
 * Starts a bound system-information service when androidx.startup runs this initializer, then
 * hands back the MapboxSDKCommon object. The service reference lives in systemInfoService, which
 * only the connection callbacks set and clear. CoreInitializer is always listed as a dependency.
 * The tile store service initializer is added only when its class can be loaded by reflection. The
 * deprecated companion function just delegates to CoreInitializer.
 */
package com.mapbox.common

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.os.IBinder

import androidx.startup.Initializer

import kotlin.jvm.JvmStatic

class MapboxSDKCommonInitializer : Initializer<MapboxSDKCommon> {

    /**
     * Reference to the [SystemInfoService] instance, set once the service bound
     * via [Context.bindService] is connected and cleared when it disconnects.
     */
    private var systemInfoService: SystemInfoService? = null

    private val systemInfoServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // Only a SystemInfoService.Binder carries the service. Any other binder, or null,
            // leaves the field unchanged.
            if (service is SystemInfoService.Binder) {
                systemInfoService = service.service
            }
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            systemInfoService = null
        }
    }

    /**
     * @param context to bind and provide components from.
     * @see [Initializer.create]
     */
    override fun create(context: Context): MapboxSDKCommon {
        // Binding is asynchronous: create returns before onServiceConnected runs, so
        // systemInfoService is still null right after this call. BIND_AUTO_CREATE starts the
        // service if it is not already running.
        context.bindService(
            Intent(context, SystemInfoService::class.java),
            systemInfoServiceConnection,
            Context.BIND_AUTO_CREATE
        )
        return MapboxSDKCommon
    }

    /**
     * @return a list of the dependencies of the [MapboxSDKCommonInitializer].
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        val dependencies = mutableListOf<Class<out Initializer<*>>>()
        dependencies.add(CoreInitializer::class.java)
        // The lookup goes through reflection so the optional tile store initializer is listed only
        // when its class is present. If the lookup or the cast fails, it is skipped and the list
        // holds only CoreInitializer.
        try {
            @Suppress("UNCHECKED_CAST")
            val tsc = Class.forName(
                "com.mapbox.common.tilestore.TileStoreServiceInitializer"
            ) as Class<out Initializer<*>>
            dependencies.add(tsc)
        } catch (e: Exception) { /* absent */
        }
        return dependencies
    }

    @Deprecated(message = "Use CoreInitializer instead")
    companion object {

        @JvmStatic
        @Throws(PackageManager.NameNotFoundException::class)
        fun createSystemInformation(): SystemInformation {
            return CoreInitializer.createSystemInformation()
        }
    }
}
