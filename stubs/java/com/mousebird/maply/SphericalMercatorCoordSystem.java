// Stand-in for WhirlyGlobe-Maply's SphericalMercatorCoordSystem: names the tiles' projection.
package com.mousebird.maply;

public class SphericalMercatorCoordSystem {
}
