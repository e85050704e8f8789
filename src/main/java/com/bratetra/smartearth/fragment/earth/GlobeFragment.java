/*
 * Subclasses GlobeMapFragment without adding or overriding anything.
 */
package com.bratetra.smartearth.fragment.earth;

import com.mousebird.maply.GlobeMapFragment;

public class GlobeFragment extends GlobeMapFragment {
}
