/*
 * Exposes the VR playback screen's GL surface, top bar, close area and included video detail bar
 * as typed fields. inflate builds a new tree from activity_vr_play2, and bind wraps an existing
 * one. The overloads without a component pass DataBindingUtil.getDefaultComponent() on, so each
 * path ends in inflateInternal or the base bind with this layout id.
 */
package com.bratetra.smartearth.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratetra.smartearth.R;

/**
 * Data binding base for activity_vr_play2: the VR surface under the video detail bar, and a top bar
 * with a close button. The layout declares no variables.
 */
public abstract class ActivityVrPlay2Binding extends ViewDataBinding {
  @NonNull
  public final GLSurfaceView glView;

  @NonNull
  public final RelativeLayout rlClose2;

  /**
   * A LayoutVideoDetailBinding for the included layout, not a View; that layout's views are
   * reached through this binding.
   */
  @NonNull
  public final LayoutVideoDetailBinding rlOperator;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * Parameters follow field name order, which differs from the order of the slots the subclass
   * reads them from.
   */
  protected ActivityVrPlay2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      GLSurfaceView glView, RelativeLayout rlClose2, LayoutVideoDetailBinding rlOperator,
      RelativeLayout rlTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glView = glView;
    this.rlClose2 = rlClose2;
    this.rlOperator = rlOperator;
    this.rlTop = rlTop;
  }

  @NonNull
  public static ActivityVrPlay2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVrPlay2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<ActivityVrPlay2Binding>inflateInternal(inflater, R.layout.activity_vr_play2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVrPlay2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVrPlay2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is not attached and its root gets no container layout
    // parameters.
    return ViewDataBinding.<ActivityVrPlay2Binding>inflateInternal(inflater, R.layout.activity_vr_play2, null, false, component);
  }

  public static ActivityVrPlay2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVrPlay2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVrPlay2Binding)bind(component, view, R.layout.activity_vr_play2);
  }
}
