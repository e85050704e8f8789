// Stand-in for the MD360Player4Android VR/360-degree video renderer (served only by JitPack). The
// renderer is not rebuilt: build() gives the GLSurfaceView a renderer that only clears it to
// black, and no video surface is handed to asVideo, so the player runs without video output.
// The projection, director, pinch and distortion settings are accepted and not used. Interactive
// mode 2 (motion, as the app's callback names it) needs a rotation-vector sensor; without one
// the ifNotSupport callback is called with the mode.
package com.asha.vrlib;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.view.Surface;

import com.asha.vrlib.model.BarrelDistortionConfig;
import com.asha.vrlib.model.MDPinchConfig;
import com.asha.vrlib.strategy.projection.IMDProjectionFactory;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class MDVRLibrary {

    private static final int INTERACTIVE_MODE_MOTION = 2;

    private final GLSurfaceView glView;

    private MDVRLibrary(GLSurfaceView glView) {
        this.glView = glView;
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public void onResume(Context context) {
        glView.onResume();
    }

    public void onPause(Context context) {
        glView.onPause();
    }

    public void onDestroy() {
    }

    public void onOrientationChanged(Context context) {
    }

    public interface IOnSurfaceReadyCallback {
        void onSurfaceReady(Surface surface);
    }

    public interface INotSupportCallback {
        void onNotSupport(int mode);
    }

    public static class Builder {
        private final Activity activity;
        private int interactiveMode;
        private INotSupportCallback notSupportCallback;

        private Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder displayMode(int displayMode) {
            return this;
        }

        public Builder interactiveMode(int interactiveMode) {
            this.interactiveMode = interactiveMode;
            return this;
        }

        public Builder asVideo(IOnSurfaceReadyCallback callback) {
            return this;
        }

        public Builder ifNotSupport(INotSupportCallback callback) {
            this.notSupportCallback = callback;
            return this;
        }

        public Builder pinchConfig(MDPinchConfig config) {
            return this;
        }

        public Builder pinchEnabled(boolean enabled) {
            return this;
        }

        public Builder directorFactory(MD360DirectorFactory factory) {
            return this;
        }

        public Builder projectionFactory(IMDProjectionFactory factory) {
            return this;
        }

        public Builder barrelDistortionConfig(BarrelDistortionConfig config) {
            return this;
        }

        public MDVRLibrary build(GLSurfaceView glView) {
            glView.setRenderer(new GLSurfaceView.Renderer() {
                @Override
                public void onSurfaceCreated(GL10 gl, EGLConfig config) {
                    GLES20.glClearColor(0f, 0f, 0f, 1f);
                }

                @Override
                public void onSurfaceChanged(GL10 gl, int width, int height) {
                    GLES20.glViewport(0, 0, width, height);
                }

                @Override
                public void onDrawFrame(GL10 gl) {
                    GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
                }
            });
            glView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
            if (interactiveMode == INTERACTIVE_MODE_MOTION && notSupportCallback != null) {
                SensorManager sensors = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
                if (sensors == null || sensors.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR) == null) {
                    notSupportCallback.onNotSupport(interactiveMode);
                }
            }
            return new MDVRLibrary(glView);
        }
    }
}
