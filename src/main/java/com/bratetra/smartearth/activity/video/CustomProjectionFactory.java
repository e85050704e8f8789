/*
 * Supplies the VR library with one custom projection type id. For that id it builds a
 * MultiFishEyeProjection with arguments 0.745f and MDDirection.VERTICAL, and for any other type it
 * returns null.
 */
package com.bratetra.smartearth.activity.video;

import com.asha.vrlib.common.MDDirection;
import com.asha.vrlib.strategy.projection.AbsProjectionStrategy;
import com.asha.vrlib.strategy.projection.IMDProjectionFactory;
import com.asha.vrlib.strategy.projection.MultiFishEyeProjection;

public class CustomProjectionFactory implements IMDProjectionFactory {

    public final static int CUSTOM_PROJECTION_FISH_EYE_RADIUS_VERTICAL = 0x258B;

    @Override
    public AbsProjectionStrategy createStrategy(int type) {
        switch (type) {
            case CUSTOM_PROJECTION_FISH_EYE_RADIUS_VERTICAL:
                return new MultiFishEyeProjection(0.745f, MDDirection.VERTICAL);
        }
        return null;
    }
}
