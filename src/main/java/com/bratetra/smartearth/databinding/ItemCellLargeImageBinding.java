/*
 * Holds typed references to the views of the item_cell_large_image layout: a LinearLayout root,
 * one ImageView and two TextViews. inflate builds the layout, optionally attaches it to a parent,
 * and then calls bind on the root. bind finds the image first, then the position text, then the
 * title, and throws on the first id it cannot find.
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

public final class ItemCellLargeImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImgContent;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvTitle;

  private ItemCellLargeImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImgContent, @NonNull TextView tvPosition, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImgContent = ivImgContent;
    this.tvPosition = tvPosition;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCellLargeImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCellLargeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_cell_large_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCellLargeImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_img_content;
      ImageView ivImgContent = rootView.findViewById(id);
      if (ivImgContent == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The constructor receives the root cast to LinearLayout, so a layout with a different root
      // type throws ClassCastException even when all three children exist.
      return new ItemCellLargeImageBinding((LinearLayout) rootView, ivImgContent, tvPosition,
          tvTitle);
    }
    // id still holds the lookup that broke out; if both tvPosition and tv_title are absent, the
    // message names tvPosition because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
