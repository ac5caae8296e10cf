// Stand-in for the Mapbox Maps SDK (stubs/): not served here, and a renderer.
package com.mapbox.maps;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the Mapbox Maps SDK's Style: its URI and the images added to it by name. */
public class Style {
    public interface OnStyleLoaded {
        void onStyleLoaded(Style style);
    }

    private final String styleURI;
    private final Map<String, Bitmap> images = new HashMap<>();

    public Style(String styleURI) {
        this.styleURI = styleURI;
    }

    public String getStyleURI() {
        return styleURI;
    }

    public void addImage(String imageId, Bitmap bitmap, boolean sdf) {
        images.put(imageId, bitmap);
    }

    public Bitmap getStyleImage(String imageId) {
        return images.get(imageId);
    }
}
