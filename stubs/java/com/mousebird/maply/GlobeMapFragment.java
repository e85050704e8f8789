// Stand-in for WhirlyGlobe-Maply's GlobeMapFragment (a native C++ globe renderer, never served by a
// registry). The renderer is not rebuilt: onCreateView makes a GlobeController whose content view
// is a plain empty view, and controlHasStarted is called once that view exists. Nothing is drawn.
package com.mousebird.maply;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public abstract class GlobeMapFragment extends Fragment {

    public enum MapDisplayType {Globe, Map}

    public GlobeController globeControl;
    public BaseController baseControl;
    private boolean started;

    protected MapDisplayType chooseDisplayType() {
        return MapDisplayType.Globe;
    }

    /** Called once the globe's view exists; a plain globe adds nothing. */
    protected void controlHasStarted() {
    }

    /** Called with what the user tapped; nothing here is tapped, so only callers outside call it. */
    public void userDidSelect(GlobeController globeControl, SelectedObject[] selObjs, Point2d loc, Point2d screenLoc) {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle inState) {
        // Any display type other than Globe throws in this stub, unlike the library, which builds
        // a flat MapController for Map.
        if (chooseDisplayType() != MapDisplayType.Globe) {
            throw new UnsupportedOperationException("only the globe display is stood in for");
        }
        globeControl = new GlobeController(inflater.getContext());
        baseControl = globeControl;
        return baseControl.getContentView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!started) {
            started = true;
            controlHasStarted();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        started = false;
        baseControl.shutdown();
    }
}
