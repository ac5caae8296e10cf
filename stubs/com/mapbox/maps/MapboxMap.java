// Stand-in for the Mapbox Maps SDK (stubs/): not served here, and a renderer.
package com.mapbox.maps;

import android.os.Handler;
import android.os.Looper;

import com.mapbox.geojson.Point;
import com.mapbox.maps.plugin.delegates.listeners.OnCameraChangeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Mapbox Maps SDK's MapboxMap: it keeps the loaded style and the camera, and tells
 * the camera-change listeners of each change. Nothing is rendered.
 */
public class MapboxMap {
    private Style style;
    private CameraState cameraState = new CameraState(Point.fromLngLat(0.0, 0.0), new EdgeInsets(0.0, 0.0, 0.0, 0.0), 0.0, 0.0, 0.0);
    private final List<OnCameraChangeListener> cameraChangeListeners = new ArrayList<>();

    /** The style is loaded on the main looper, after this call returns, as the SDK does. */
    public void loadStyleUri(String styleUri, Style.OnStyleLoaded onStyleLoaded) {
        new Handler(Looper.getMainLooper()).post(() -> {
            style = new Style(styleUri);
            onStyleLoaded.onStyleLoaded(style);
        });
    }

    public Style getStyle() {
        return style;
    }

    public CameraState getCameraState() {
        return cameraState;
    }

    /** Fields the options leave null keep their current value. */
    public void setCamera(CameraOptions options) {
        CameraState current = cameraState;
        cameraState = new CameraState(
                options.getCenter() != null ? options.getCenter() : current.getCenter(),
                options.getPadding() != null ? options.getPadding() : current.getPadding(),
                options.getZoom() != null ? options.getZoom() : current.getZoom(),
                options.getBearing() != null ? options.getBearing() : current.getBearing(),
                options.getPitch() != null ? options.getPitch() : current.getPitch());
        for (OnCameraChangeListener listener : new ArrayList<>(cameraChangeListeners)) {
            listener.onCameraChanged(cameraState);
        }
    }

    public void addOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListeners.add(listener);
    }

    public void removeOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListeners.remove(listener);
    }
}
