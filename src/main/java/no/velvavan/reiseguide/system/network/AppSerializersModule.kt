/*
 * Configures the shared Json used by Retrofit and registers UriSerializer for contextual Uri
 * fields. Unknown keys are ignored, and invalid values fall back to property defaults.
 */
package no.velvavan.reiseguide.system.network

import android.net.Uri
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule

private val appSerializersModule = SerializersModule {
    contextual(Uri::class, UriSerializer)
}

val json: Json = Json {
    serializersModule = appSerializersModule
    classDiscriminator = "__type"
    ignoreUnknownKeys = true
    coerceInputValues = true
    allowStructuredMapKeys = true
    allowSpecialFloatingPointValues = true
}
