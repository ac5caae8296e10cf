/*
 * Reads back the key/value data stored on Mapbox point, polygon and polyline annotations and on
 * their options, before and after an annotation is created. Each getter looks up a
 * MapAnnotationManagerDataKeys name in the annotation's JSON data object and returns that value as
 * a string, or null when there is no data or no such key. Point options expose the most keys:
 * unique id, compare id, entity string and manager type. Polygons and polylines expose only the
 * unique id and the entity. The getEntityObject variants decode the ENTITY_OBJECT string with the
 * shared json instance into a type chosen by the caller.
 */
package no.velvavan.reiseguide.ui.map.annotations

import com.google.gson.JsonElement
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.PolygonAnnotation
import com.mapbox.maps.plugin.annotation.generated.PolygonAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.PolylineAnnotation
import com.mapbox.maps.plugin.annotation.generated.PolylineAnnotationOptions
import kotlinx.serialization.serializer
import no.velvavan.reiseguide.system.network.json

/**
 * Uses the enum constant's name as the JSON key, so renaming a MapAnnotationManagerDataKeys entry
 * breaks reads of data written under the old name.
 */
fun PointAnnotationOptions.getDataString(key: MapAnnotationManagerDataKeys): String? {
    return this.data?.getStringForKey(key.name)
}
fun PointAnnotation.getDataString(key: MapAnnotationManagerDataKeys): String? {
    return this.data?.getStringForKey(key.name)
}

fun PolygonAnnotationOptions.getDataString(key: MapAnnotationManagerDataKeys): String? {
    return this.data?.getStringForKey(key.name)
}
fun PolygonAnnotation.getDataString(key: MapAnnotationManagerDataKeys): String? {
    return this.data?.getStringForKey(key.name)
}

fun PolylineAnnotationOptions.getDataString(key: MapAnnotationManagerDataKeys): String? {
    return this.data?.getStringForKey(key.name)
}
fun PolylineAnnotation.getDataString(key: MapAnnotationManagerDataKeys): String? {
    return this.data?.getStringForKey(key.name)
}

fun PointAnnotationOptions.getUniqueId(): String? {
    return this.getDataString(MapAnnotationManagerDataKeys.UNIQUE_ID)
}
fun PointAnnotationOptions.getCompareId(): String? {
    return this.getDataString(MapAnnotationManagerDataKeys.COMPARE_ID)
}
fun PointAnnotationOptions.getEntityString(): String? {
    return this.getDataString(MapAnnotationManagerDataKeys.ENTITY_OBJECT)
}
/**
 * valueOf throws IllegalArgumentException when the stored string names no entry. For example,
 * "POINT" maps to POINT, but "point" throws.
 */
fun PointAnnotationOptions.getManagerType(): MapAnnotationManagerType? {
    return this.getDataString(MapAnnotationManagerDataKeys.MANAGER_TYPE)?.let { MapAnnotationManagerType.valueOf(it) }
}

fun PointAnnotation.getUniqueId(): String? {
    return this.getDataString(MapAnnotationManagerDataKeys.UNIQUE_ID)
}
fun PointAnnotation.getCompareId(): String? {
    return this.getDataString(MapAnnotationManagerDataKeys.COMPARE_ID)
}
fun PointAnnotation.getEntityString(): String? {
    return this.getDataString(MapAnnotationManagerDataKeys.ENTITY_OBJECT)
}
/**
 * The reified T lets serializer() pick T's serializer at the call site, so T must match the type
 * that was encoded. For example, options built by createStationOptions hold an EmptyStation.
 * Malformed or mismatched JSON makes decodeFromString throw rather than return null.
 */
inline fun <reified T> PointAnnotation.getEntityObject(): T? {
    this.getEntityString()?.let {
        return json.decodeFromString(json.serializersModule.serializer(), it)
    }
    return null
}

fun PolygonAnnotationOptions.getUniqueId(): String? {
    return this.getDataString(MapAnnotationManagerDataKeys.UNIQUE_ID)
}
fun PolygonAnnotationOptions.getEntityString(): String? {
    return this.getDataString(MapAnnotationManagerDataKeys.ENTITY_OBJECT)
}
fun PolygonAnnotation.getUniqueId(): String? {
    return this.getDataString(MapAnnotationManagerDataKeys.UNIQUE_ID)
}
fun PolygonAnnotation.getEntityString(): String? {
    return this.getDataString(MapAnnotationManagerDataKeys.ENTITY_OBJECT)
}
inline fun <reified T> PolygonAnnotation.getEntityObject(): T? {
    this.getEntityString()?.let {
        return json.decodeFromString(json.serializersModule.serializer(), it)
    }
    return null
}

fun PolylineAnnotationOptions.getUniqueId(): String? {
    return this.getDataString(MapAnnotationManagerDataKeys.UNIQUE_ID)
}
fun PolylineAnnotationOptions.getEntityString(): String? {
    return this.getDataString(MapAnnotationManagerDataKeys.ENTITY_OBJECT)
}
fun PolylineAnnotation.getUniqueId(): String? {
    return this.getDataString(MapAnnotationManagerDataKeys.UNIQUE_ID)
}
fun PolylineAnnotation.getEntityString(): String? {
    return this.getDataString(MapAnnotationManagerDataKeys.ENTITY_OBJECT)
}
inline fun <reified T> PolylineAnnotation.getEntityObject(): T? {
    this.getEntityString()?.let {
        return json.decodeFromString(json.serializersModule.serializer(), it)
    }
    return null
}

/**
 * In Gson, asJsonObject throws on a non-object element, so the ?.let guards only Kotlin
 * nullability. asString also turns primitives into text, so a stored number 5 yields "5".
 */
private fun JsonElement.getStringForKey(key: String): String? {
    this.asJsonObject?.let {
        return it.get(key)?.asString
    }
    return null
}
