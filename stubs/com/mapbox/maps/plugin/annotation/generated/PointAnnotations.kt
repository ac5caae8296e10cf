// Stand-in for the Mapbox Maps SDK's point annotations (the SDK is not served here): the managers
// keep what is made, by id, and nothing is drawn.
package com.mapbox.maps.plugin.annotation.generated

import com.google.gson.JsonElement
import com.mapbox.geojson.Point
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import com.mapbox.maps.extension.style.layers.properties.generated.SymbolPlacement
import com.mapbox.maps.plugin.annotation.AnnotationConfig
import com.mapbox.maps.plugin.annotation.AnnotationPlugin

class PointAnnotation(
    val id: Long,
    val point: Point,
    val iconImage: String?,
    val iconColorInt: Int?,
    val iconAnchor: IconAnchor?,
    val iconSize: Double?,
    val data: JsonElement?,
)

class PointAnnotationOptions {
    var point: Point? = null
        private set
    var iconImage: String? = null
        private set
    var iconColor: Int? = null
        private set
    var iconAnchor: IconAnchor? = null
        private set
    var iconSize: Double? = null
        private set
    var data: JsonElement? = null
        private set

    fun withPoint(point: Point) = apply { this.point = point }
    fun withIconImage(iconImage: String) = apply { this.iconImage = iconImage }
    fun withIconColor(iconColor: Int) = apply { this.iconColor = iconColor }
    fun withIconAnchor(iconAnchor: IconAnchor) = apply { this.iconAnchor = iconAnchor }
    fun withIconSize(iconSize: Double) = apply { this.iconSize = iconSize }
    fun withData(data: JsonElement) = apply { this.data = data }

    /**
     * In this stub a missing point fails at point!! with a NullPointerException, where the Mapbox
     * SDK throws its MapboxAnnotationException because geometry is required. The annotationManager
     * argument is also ignored here, while the SDK keeps it in the PointAnnotation it builds.
     */
    fun build(id: Long, annotationManager: PointAnnotationManager) =
        PointAnnotation(id, point!!, iconImage, iconColor, iconAnchor, iconSize, data)

    companion object
}

fun interface OnPointAnnotationClickListener {
    fun onAnnotationClick(annotation: PointAnnotation): Boolean
}

class PointAnnotationManager(val annotationConfig: AnnotationConfig?) {
    var symbolPlacement: SymbolPlacement? = null
    var iconAllowOverlap: Boolean? = null
    var iconIgnorePlacement: Boolean? = null
    var textOptional: Boolean? = null

    private var nextId = 0L
    private val byId = LinkedHashMap<Long, PointAnnotation>()
    private val clickListeners = mutableListOf<OnPointAnnotationClickListener>()

    val annotations: List<PointAnnotation>
        get() = byId.values.toList()

    fun create(option: PointAnnotationOptions): PointAnnotation =
        option.build(nextId++, this).also { byId[it.id] = it }

    fun create(options: List<PointAnnotationOptions>): List<PointAnnotation> = options.map { create(it) }

    fun update(annotations: List<PointAnnotation>) {
        annotations.filter { it.id in byId }.forEach { byId[it.id] = it }
    }

    fun delete(annotation: PointAnnotation) {
        byId.remove(annotation.id)
    }

    fun deleteAll() = byId.clear()

    fun addClickListener(listener: OnPointAnnotationClickListener) = clickListeners.add(listener)

    /** What a tap on the annotation does: the click listeners in turn, until one handles it. */
    fun tap(annotation: PointAnnotation): Boolean = clickListeners.any { it.onAnnotationClick(annotation) }

    fun onDestroy() {
        byId.clear()
        clickListeners.clear()
    }
}

fun AnnotationPlugin.createPointAnnotationManager(annotationConfig: AnnotationConfig? = null) =
    PointAnnotationManager(annotationConfig).also { managers.add(it) }
