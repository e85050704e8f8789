/*
 * Wraps the rv_item_label layout, a LinearLayout root with an image and a text view. The layout
 * exposes the root a second time as llRoot. The inflate methods build the view and call bind,
 * which finds the two children by id and takes llRoot from the root itself, throwing on the first
 * absent child.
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

public final class RvItemLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLabel;

  /**
   * This is the same object as the root view. bind obtains it by casting the root rather than by
   * looking it up, so it can never be the missing view.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvLabel;

  private RvItemLabelBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLabel,
      @NonNull LinearLayout llRoot, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.ivLabel = ivLabel;
    this.llRoot = llRoot;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams during inflation. If attachToParent is true it must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.rv_item_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemLabelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is iv_label and then tv_label. The root cast runs between them, so a
    // non-LinearLayout root fails with ClassCastException before tv_label is searched.
    missingId: {
      id = R.id.iv_label;
      ImageView ivLabel = rootView.findViewById(id);
      if (ivLabel == null) {
        break missingId;
      }

      // There is no null check because the given view is itself the ll_root view. This same
      // reference also becomes the private root field.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      return new RvItemLabelBinding((LinearLayout) rootView, ivLabel, llRoot, tvLabel);
    }
    // getResourceName gives the full name of whichever id was stored last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
