/*
 * Holds typed references to the views of the wisdom_class_top_banner layout: two image views, two
 * nested LinearLayouts and five text views under a RelativeLayout root. Both inflate overloads
 * load the layout and pass its root to bind. bind checks the nine ids in turn and throws a
 * NullPointerException naming the first missing one. Otherwise it builds the holder, whose fields
 * are final and non-null from then on.
 */
package com.bratetra.smartearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.smartearth.R;

public final class WisdomClassTopBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPersonName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  private WisdomClassTopBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivProfile, @NonNull ImageView ivStatus, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llTop, @NonNull TextView tvClassName, @NonNull TextView tvContent,
      @NonNull TextView tvPersonName, @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivProfile = ivProfile;
    this.ivStatus = ivStatus;
    this.llBottom = llBottom;
    this.llTop = llTop;
    this.tvClassName = tvClassName;
    this.tvContent = tvContent;
    this.tvPersonName = tvPersonName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WisdomClassTopBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout parameters and is attached
    // nowhere; the caller adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomClassTopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent contribute layout parameters while still
    // returning the layout's own root.
    View root = inflater.inflate(R.layout.wisdom_class_top_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisdomClassTopBannerBinding bind(@NonNull View rootView) {
    // The first view not found breaks out with its id for the error message.
    int id;
    // Nine lookups run in declaration order and stop at the first miss; if ll_top and tv_time are
    // both absent, only ll_top is named.
    missingId: {
      id = R.id.iv_profile;
      ImageView ivProfile = rootView.findViewById(id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      // A LinearLayout is looked up by id like any leaf view; a view with this id of another class
      // fails with ClassCastException instead of breaking out.
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = rootView.findViewById(id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_person_name;
      TextView tvPersonName = rootView.findViewById(id);
      if (tvPersonName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout, and any view passed to
      // bind directly must be one too.
      return new WisdomClassTopBannerBinding((RelativeLayout) rootView, ivProfile, ivStatus,
          llBottom, llTop, tvClassName, tvContent, tvPersonName, tvStatus, tvTime);
    }
    // The value left in id is the one that failed, because each step assigns id before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
