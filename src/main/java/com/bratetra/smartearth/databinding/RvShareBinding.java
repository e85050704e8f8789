/*
 * Binds the rv_share layout, a LinearLayout root holding an image and a text, to typed fields.
 * Both inflate overloads inflate the layout and pass the result to bind, which a caller can also
 * use directly on a view inflated elsewhere. bind finds every required child by id and builds the
 * object only when none is missing.
 */
package com.bratetra.smartearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.smartearth.R;

public final class RvShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView ivPlatform;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvPlatform;

  private RvShareBinding(@NonNull LinearLayout rootView_, @NonNull ImageView ivPlatform,
      @NonNull LinearLayout rootView, @NonNull TextView tvPlatform) {
    this.rootView_ = rootView_;
    this.ivPlatform = ivPlatform;
    this.rootView = rootView;
    this.tvPlatform = tvPlatform;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static RvShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters; attaching is done by hand below, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.rv_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvShareBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this block leaves it holding the first
    // missing id for the error below.
    missingId: {
      id = R.id.iv_platform;
      ImageView ivPlatform = rootView.findViewById(id);
      if (ivPlatform == null) {
        break missingId;
      }

      // The root is reused rather than looked up, and this cast throws ClassCastException if the
      // given view is not a LinearLayout.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.tv_platform;
      TextView tvPlatform = rootView.findViewById(id);
      if (tvPlatform == null) {
        break missingId;
      }

      return new RvShareBinding((LinearLayout) rootView, ivPlatform, rootView1, tvPlatform);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
