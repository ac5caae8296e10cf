package no.velvavan.reiseguide.ui.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Receives the location mode changes it is registered for and hands the context on.
 */
class LocationProviderChangeReceiver(private val onChange: (Context) -> Unit) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        onChange(context)
    }
}
