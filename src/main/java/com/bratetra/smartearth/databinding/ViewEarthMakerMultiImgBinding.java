/*
 * Holds typed references to the views of the view_earth_maker_multi_img layout: a LinearLayout
 * root, a FrameLayout with ID rootView and a title TextView. Callers can inflate the layout with
 * inflate, which never lets the inflater attach the view and adds it to the parent itself when
 * asked. They can also wrap an already inflated view with bind. Both paths end in bind, which
 * resolves the children and builds the instance.
 */
package com.bratetra.smartearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.smartearth.R;

public final class ViewEarthMakerMultiImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private ViewEarthMakerMultiImgBinding(@NonNull LinearLayout rootLayout,
      @NonNull FrameLayout rootView, @NonNull TextView tvTitle) {
    this.rootLayout = rootLayout;
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ViewEarthMakerMultiImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEarthMakerMultiImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the parent must be non-null, because addView is then called on
    // it directly.
    View root = inflater.inflate(R.layout.view_earth_maker_multi_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEarthMakerMultiImgBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.rootView;
      FrameLayout rootView_ = rootView.findViewById(id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewEarthMakerMultiImgBinding((LinearLayout) rootView, rootView_, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
