/*
 * Registers drawable images into a Mapbox Style under each icon's name, so annotations can refer
 * to them through withIconImage. Icons must be added to the style before any annotation uses their
 * names.
 */
package no.velvavan.reiseguide.ui.map.annotations

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.mapbox.maps.Style
import no.velvavan.reiseguide.R

object MapboxMapIcons {
    val DOT = MapboxMapIcon("DOT", R.drawable.map_icon_dot)
    val DEFAULT = MapboxMapIcon("DEFAULT", R.drawable.map_icon_default)
    val DUMP_STATION = MapboxMapIcon("DUMP_STATION", R.drawable.marker_dump, false)

    val GLOBAL_ICONS = listOf(
        DOT,
        DEFAULT,
        DUMP_STATION
    )

    fun addGlobalIcons(context: Context, style: Style) {
        for (icon in GLOBAL_ICONS) {
            addIcon(context, style, icon)
        }
    }

    /**
     * The sdf flag goes to Style.addImage; only SDF images take a tint colour. A null drawable
     * adds nothing.
     */
    fun addIcon(context: Context, style: Style, icon: MapboxMapIcon) {
        ContextCompat.getDrawable(context, icon.res)?.let {
            style.addImage(icon.name, it.toBitmap(), icon.sdf)
        }
    }
}
