// Stand-ins for the Mapbox Maps SDK's symbol layer properties the app sets.
package com.mapbox.maps.extension.style.layers.properties.generated

enum class SymbolPlacement { POINT }

enum class IconAnchor { BOTTOM }
