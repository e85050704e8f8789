// Stand-in for WhirlyGlobe-Maply's BaseController (native renderer, not rebuilt): it keeps what it
// is given. Textures, markers and vectors are accepted and kept in lists (one ComponentObject per
// call), removeObject(s) takes them out again, and runnables for the render surface run on the
// main thread once the (empty) content view is attached. Nothing is drawn.
package com.mousebird.maply;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BaseController implements RenderControllerInterface {

    private final View contentView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Runnable> pending = new ArrayList<>();
    private final List<ComponentObject> objects = new ArrayList<>();
    private final List<MaplyTexture> textures = new ArrayList<>();
    private final List<LayerThread> layerThreads = new ArrayList<>();
    private boolean surface;
    private int clearColor;
    private boolean showDebugLayoutBoundaries;

    BaseController(Context context) {
        contentView = new View(context);
        contentView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                surface = true;
                for (Runnable r : new ArrayList<>(pending)) handler.post(r);
                pending.clear();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                surface = false;
            }
        });
    }

    public View getContentView() {
        return contentView;
    }

    /** Runs r on the main thread once the surface (the attached content view) exists. */
    public void addPostSurfaceRunnable(Runnable r) {
        if (surface) handler.post(r);
        else pending.add(r);
    }

    /** Runs r delay ms after the surface exists. */
    public void addPostSurfaceRunnable(Runnable r, long delay) {
        addPostSurfaceRunnable(() -> handler.postDelayed(r, delay));
    }

    public void setClearColor(int color) {
        clearColor = color;
    }

    public void setShowDebugLayoutBoundaries(boolean show) {
        showDebugLayoutBoundaries = show;
    }

    public LayerThread makeLayerThread(boolean handlesViewUpdates) {
        LayerThread t = new LayerThread(handlesViewUpdates);
        layerThreads.add(t);
        return t;
    }

    public MaplyTexture addTexture(Bitmap image, TextureSettings settings, ThreadMode mode) {
        MaplyTexture t = new MaplyTexture(image, settings);
        textures.add(t);
        return t;
    }

    public ComponentObject addScreenMarker(ScreenMarker marker, MarkerInfo info, ThreadMode mode) {
        return keep(Collections.singletonList(marker), info);
    }

    public ComponentObject addScreenMarkers(List<ScreenMarker> markers, MarkerInfo info, ThreadMode mode) {
        return keep(markers, info);
    }

    public ComponentObject addScreenMovingMarkers(List<ScreenMovingMarker> markers, MarkerInfo info, ThreadMode mode) {
        return keep(markers, info);
    }

    public ComponentObject addWideVector(VectorObject vector, WideVectorInfo info, ThreadMode mode) {
        return keep(Collections.singletonList(vector), info);
    }

    public void changeWideVector(ComponentObject object, WideVectorInfo info, ThreadMode mode) {
        object.info = info;
    }

    private ComponentObject keep(List<?> items, Object info) {
        ComponentObject o = new ComponentObject(new ArrayList<Object>(items), info);
        objects.add(o);
        return o;
    }

    public void removeObject(ComponentObject object, ThreadMode mode) {
        objects.remove(object);
    }

    public void removeObjects(List<ComponentObject> list, ThreadMode mode) {
        objects.removeAll(list);
    }

    /** What is on the globe now: one object per add call, in the order added. */
    public List<ComponentObject> getObjects() {
        return Collections.unmodifiableList(objects);
    }

    void shutdown() {
        pending.clear();
        handler.removeCallbacksAndMessages(null);
        for (LayerThread t : layerThreads) t.shutdown();
        layerThreads.clear();
    }
}
