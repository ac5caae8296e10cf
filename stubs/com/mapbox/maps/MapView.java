// Stand-in for the Mapbox Maps SDK (stubs/): not served here, and a renderer.
package com.mapbox.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Mapbox Maps SDK's MapView (the SDK is not served here, and it is a renderer):
 * a plain view that draws no map. It holds one MapboxMap and the plugins asked of it.
 */
public class MapView extends FrameLayout {
    private final MapboxMap mapboxMap = new MapboxMap();
    private final Map<Class<?>, Object> plugins = new HashMap<>();

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapboxMap getMapboxMap() {
        return mapboxMap;
    }

    /** One instance of each plugin class a map view, made on first use. */
    @SuppressWarnings("unchecked")
    public <T> T getPlugin(Class<T> type) {
        return (T) plugins.computeIfAbsent(type, key -> {
            try {
                return key.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }
}
