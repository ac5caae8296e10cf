package com.mapbox.maps.extension.style.layers.properties.generated

// Stand-ins for the Mapbox Maps SDK's symbol layer properties the app sets.

enum class SymbolPlacement { POINT }

enum class IconAnchor { BOTTOM }
