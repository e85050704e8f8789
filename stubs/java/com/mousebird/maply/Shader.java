// Stand-in for WhirlyGlobe-Maply's Shader (an OpenGL program of the native renderer, not rebuilt):
// only the type is named.
package com.mousebird.maply;

public class Shader {
}
