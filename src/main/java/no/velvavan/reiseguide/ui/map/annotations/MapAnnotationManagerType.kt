/*
 * Kinds of annotation, stored by name under the MANAGER_TYPE key.
 */
package no.velvavan.reiseguide.ui.map.annotations

enum class MapAnnotationManagerType {
    SELECTED_POINT,
    POINT,
    POLYLINE,
    POLYGON
}
