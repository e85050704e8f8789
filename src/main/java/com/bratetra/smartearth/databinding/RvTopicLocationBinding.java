/*
 * Binds the layout rv_topic_location, whose root is a RelativeLayout, to two text views and a
 * divider view. Inflation, optional attaching and the checks in bind follow the same sequence as
 * the other item bindings. The only difference is the root type exposed by getRoot.
 */
package com.bratetra.smartearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.smartearth.R;

public final class RvTopicLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final View vDivider;

  private RvTopicLocationBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvDes,
      @NonNull TextView tvDetail, @NonNull View vDivider) {
    this.rootView = rootView;
    this.tvDes = tvDes;
    this.tvDetail = tvDetail;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvTopicLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvTopicLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root correct layout params. The
    // explicit addView that follows requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rv_topic_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvTopicLocationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order tv_des, tv_detail, v_divider. The first null breaks out with id
    // still set to that view's ID.
    missingId: {
      id = R.id.tv_des;
      TextView tvDes = (TextView) rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = (TextView) rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.v_divider;
      // vDivider is kept as a plain View, so its ID may sit on any view type.
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast. Otherwise a ClassCastException is thrown
      // even though all three children were found.
      return new RvTopicLocationBinding((RelativeLayout) rootView, tvDes, tvDetail, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
