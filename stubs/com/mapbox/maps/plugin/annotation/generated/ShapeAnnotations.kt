// Stand-ins for the Mapbox Maps SDK's polygon and polyline annotations: only their data.
package com.mapbox.maps.plugin.annotation.generated

import com.google.gson.JsonElement

class PolygonAnnotation(val id: Long, val data: JsonElement?)

class PolygonAnnotationOptions(val data: JsonElement? = null)

class PolylineAnnotation(val id: Long, val data: JsonElement?)

class PolylineAnnotationOptions(val data: JsonElement? = null)
