// Stand-in for WhirlyGlobe-Maply's MaplyTexture: a texture handle keeping its image.
package com.mousebird.maply;

import android.graphics.Bitmap;

public class MaplyTexture {

    final Bitmap image;
    final RenderControllerInterface.TextureSettings settings;

    MaplyTexture(Bitmap image, RenderControllerInterface.TextureSettings settings) {
        this.image = image;
        this.settings = settings;
    }
}
