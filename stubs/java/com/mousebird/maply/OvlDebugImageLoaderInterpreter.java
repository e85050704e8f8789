// Stand-in for WhirlyGlobe-Maply's OvlDebugImageLoaderInterpreter (it draws tile outlines over the
// loaded images in the native renderer, not rebuilt): a handle; nothing is loaded or drawn.
package com.mousebird.maply;

public class OvlDebugImageLoaderInterpreter {
}
