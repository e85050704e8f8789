/*
 * Binds the layout view_earth_maker_list, a RelativeLayout root holding two images. An inflate
 * overload or a direct bind call resolves both images by ID and wraps them with the root. A
 * missing child stops construction with a NullPointerException naming that ID.
 */
package com.bratetra.smartearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.smartearth.R;

public final class ViewEarthMakerListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final ImageView ivPlay;

  private ViewEarthMakerListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMain,
      @NonNull ImageView ivPlay) {
    this.rootView = rootView;
    this.ivMain = ivMain;
    this.ivPlay = ivPlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEarthMakerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEarthMakerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params, but the view is added to it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_earth_maker_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEarthMakerListBinding bind(@NonNull View rootView) {
    int id;
    // iv_main is checked before iv_play, so if both are missing, the error reports iv_main.
    missingId: {
      id = R.id.iv_main;
      ImageView ivMain = (ImageView) rootView.findViewById(id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = (ImageView) rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      return new ViewEarthMakerListBinding((RelativeLayout) rootView, ivMain, ivPlay);
    }
    // Example: if only iv_play is absent, id is R.id.iv_play here, and the message ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
