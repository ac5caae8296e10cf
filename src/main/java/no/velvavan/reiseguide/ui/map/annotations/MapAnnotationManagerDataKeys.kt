/*
 * Key names under which annotation data is stored and read back.
 */
package no.velvavan.reiseguide.ui.map.annotations

enum class MapAnnotationManagerDataKeys {
    UNIQUE_ID,
    COMPARE_ID,
    MANAGER_TYPE,
    ENTITY_OBJECT,

}
