/*
 * Binds the rv_find_item_activity layout: an image, time, time-space and title texts under a
 * LinearLayout root. The root is exposed twice, privately through getRoot and as the public field
 * rootView. inflate creates the tree and bind resolves the children. A missing child stops binding
 * with an exception naming its ID.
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

public final class RvFindItemActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot. It holds the same object as the public rootView field.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView ivImg;

  /**
   * Refers to the root itself, not to a child found by ID.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeSpace;

  @NonNull
  public final TextView tvTitle;

  private RvFindItemActivityBinding(@NonNull LinearLayout rootView_, @NonNull ImageView ivImg,
      @NonNull LinearLayout rootView, @NonNull TextView tvTime, @NonNull TextView tvTimeSpace,
      @NonNull TextView tvTitle) {
    this.rootView_ = rootView_;
    this.ivImg = ivImg;
    this.rootView = rootView;
    this.tvTime = tvTime;
    this.tvTimeSpace = tvTimeSpace;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static RvFindItemActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root starts detached and without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvFindItemActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled below rather than by the inflater. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.rv_find_item_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvFindItemActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message if it is missing.
    int id;
    // id tracks the view being searched, so breaking out reports the first missing one: iv_img,
    // tv_time, tv_time_space or tv_title.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      // The root becomes the public rootView field with a cast instead of a lookup, so this step
      // never breaks out. A non-LinearLayout root throws ClassCastException here, before tv_time
      // is searched.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_space;
      TextView tvTimeSpace = rootView.findViewById(id);
      if (tvTimeSpace == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The first and third arguments are the same LinearLayout, which fills both rootView_ and
      // rootView.
      return new RvFindItemActivityBinding((LinearLayout) rootView, ivImg, rootView_, tvTime,
          tvTimeSpace, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
