/*
 * Wraps the rv_earth_maker_img layout, which exposes only its RelativeLayout root and no child
 * views. inflate creates the view unattached and optionally adds it to the parent. bind then wraps
 * the root after a null check.
 */
package com.bratetra.smartearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.smartearth.R;

public final class RvEarthMakerImgBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  private RvEarthMakerImgBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvEarthMakerImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvEarthMakerImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_earth_maker_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvEarthMakerImgBinding bind(@NonNull View rootView) {
    // With no child ids to look up, the only check is on the root itself. A null root throws a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout fails this cast with a ClassCastException.
    return new RvEarthMakerImgBinding((RelativeLayout) rootView);
  }
}
