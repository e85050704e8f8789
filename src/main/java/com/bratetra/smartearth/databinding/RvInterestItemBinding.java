/*
 * Exposes two image views and three text views from the rv_interest_item layout, whose root is a
 * LinearLayout. inflate creates the view tree and delegates to bind. bind checks all five ids in
 * order and only then calls the private constructor, so every public field is non-null on a
 * returned instance.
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

public final class RvInterestItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSpecificArea;

  private RvInterestItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMore,
      @NonNull ImageView ivType, @NonNull TextView tvArea, @NonNull TextView tvName,
      @NonNull TextView tvSpecificArea) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.ivType = ivType;
    this.tvArea = tvArea;
    this.tvName = tvName;
    this.tvSpecificArea = tvSpecificArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvInterestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvInterestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created without attaching and added afterwards if asked, so bind works on the
    // row's own view; a null parent with attachToParent true cannot be added.
    View root = inflater.inflate(R.layout.rv_interest_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvInterestItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run iv_more, iv_type, tv_area, tv_name, tv_specific_area. A break from any of them
    // skips the constructor and goes to the error path with id still set.
    missingId: {
      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_specific_area;
      TextView tvSpecificArea = rootView.findViewById(id);
      if (tvSpecificArea == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout; the rest are passed in constructor order.
      return new RvInterestItemBinding((LinearLayout) rootView, ivMore, ivType, tvArea, tvName,
          tvSpecificArea);
    }
    // Example: if tv_specific_area is missing, the four earlier lookups succeed and id stays at
    // R.id.tv_specific_area, so the NullPointerException message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
