// Stand-in for WhirlyGlobe-Maply's MaplyStarModel (a star-field particle layer of the native
// renderer, not rebuilt): it opens its star catalogue and image in the activity's assets folder
// maplystarmodel/ (an IOException when they are missing) and addToViewc puts nothing on the globe.
package com.mousebird.maply;

import android.app.Activity;

import java.io.IOException;
import java.io.InputStream;

public class MaplyStarModel {

    public MaplyStarModel(String fileName, String imageName, Activity activity) throws IOException {
        for (String name : new String[]{fileName, imageName}) {
            InputStream in = activity.getAssets().open("maplystarmodel/" + name);
            in.close();
        }
    }

    public void addToViewc(BaseController control, RenderControllerInterface.ThreadMode mode) {
    }
}
