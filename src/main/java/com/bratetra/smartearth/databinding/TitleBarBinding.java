/*
 * Binds the title_bar layout, a RelativeLayout root with two images, three LinearLayouts and three
 * texts, to typed fields. Both inflate overloads inflate the layout, attach it only when asked and
 * hand it to bind. bind looks up eight children by id in a fixed order and breaks out on the first
 * absent one, so its resource name can be put in the exception. The root field is not looked up;
 * it is the root view itself.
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

public final class TitleBarBinding implements ViewBinding {
  /**
   * Returned by getRoot; the public root field refers to the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imLeft;

  @NonNull
  public final ImageView imageRightExtraOne;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout llRightExtraOne;

  /**
   * Same RelativeLayout as rootView, assigned from the root view in bind without an id lookup.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvRightExtraOne;

  @NonNull
  public final TextView tvTitle;

  private TitleBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imLeft,
      @NonNull ImageView imageRightExtraOne, @NonNull LinearLayout llLeft,
      @NonNull LinearLayout llRight, @NonNull LinearLayout llRightExtraOne,
      @NonNull RelativeLayout root, @NonNull TextView tvCount, @NonNull TextView tvRightExtraOne,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imLeft = imLeft;
    this.imageRightExtraOne = imageRightExtraOne;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.llRightExtraOne = llRightExtraOne;
    this.root = root;
    this.tvCount = tvCount;
    this.tvRightExtraOne = tvRightExtraOne;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The local named root here is just the freshly inflated tree, not the root field. Attaching
    // is done with addView below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.im_left;
      ImageView imLeft = rootView.findViewById(id);
      if (imLeft == null) {
        break missingId;
      }

      id = R.id.image_right_extra_one;
      ImageView imageRightExtraOne = rootView.findViewById(id);
      if (imageRightExtraOne == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = rootView.findViewById(id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.ll_right_extra_one;
      LinearLayout llRightExtraOne = rootView.findViewById(id);
      if (llRightExtraOne == null) {
        break missingId;
      }

      // Cast rather than found: a root that is not a RelativeLayout throws ClassCastException at
      // this point, after the five earlier lookups have succeeded.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_right_extra_one;
      TextView tvRightExtraOne = rootView.findViewById(id);
      if (tvRightExtraOne == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TitleBarBinding((RelativeLayout) rootView, imLeft, imageRightExtraOne, llLeft,
          llRight, llRightExtraOne, root, tvCount, tvRightExtraOne, tvTitle);
    }
    // For example, with every view present except tv_count, id is R.id.tv_count here and its name
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
