// Stand-in for WhirlyGlobe-Maply's VariableTarget (an offscreen render target of the native
// renderer, not rebuilt): only the type is named.
package com.mousebird.maply;

public class VariableTarget {
}
