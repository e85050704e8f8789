package com.bratetra.smartearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.smartearth.R;

/**
 * Binds the layout view_earth_maker_img to two images and a RelativeLayout inside a LinearLayout
 * root. bind looks up the children in turn and throws with the first missing ID, so every field of
 * a built instance is set. Callers reach the views through the public final fields after either
 * inflate overload.
 */
public final class ViewEarthMakerImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final RelativeLayout rlBg;

  private ViewEarthMakerImgBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivType, @NonNull RelativeLayout rlBg) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivType = ivType;
    this.rlBg = rlBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEarthMakerImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEarthMakerImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach set to false gives the root matching layout params. The
    // explicit addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_earth_maker_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEarthMakerImgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = (ImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = (ImageView) rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      // rl_bg must be a RelativeLayout; another view type with this ID causes a ClassCastException
      // rather than the missing-view exception.
      RelativeLayout rlBg = (RelativeLayout) rootView.findViewById(id);
      if (rlBg == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching the type returned by getRoot.
      return new ViewEarthMakerImgBinding((LinearLayout) rootView, ivAvatar, ivType, rlBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
