/*
 * Holds typed references to the views of the item_cell_vr layout: a LinearLayout root, two
 * ImageViews, a RelativeLayout and two TextViews. inflate builds the layout, optionally adds it to
 * a parent, and calls bind. bind finds the children in a fixed order, exposes the root again as
 * layoutCell, and throws a NullPointerException naming the first id that finds nothing.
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

public final class ItemCellVrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImgContent;

  @NonNull
  public final ImageView ivVr;

  /**
   * This is the same object as rootView, taken by casting the root in bind rather than by an id
   * lookup.
   */
  @NonNull
  public final LinearLayout layoutCell;

  @NonNull
  public final RelativeLayout rlPlayer;

  @NonNull
  public final TextView tvCell;

  @NonNull
  public final TextView tvTitle;

  private ItemCellVrBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImgContent,
      @NonNull ImageView ivVr, @NonNull LinearLayout layoutCell, @NonNull RelativeLayout rlPlayer,
      @NonNull TextView tvCell, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImgContent = ivImgContent;
    this.ivVr = ivVr;
    this.layoutCell = layoutCell;
    this.rlPlayer = rlPlayer;
    this.tvCell = tvCell;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCellVrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCellVrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only; the add below is separate and runs only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_cell_vr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCellVrBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_img_content;
      ImageView ivImgContent = rootView.findViewById(id);
      if (ivImgContent == null) {
        break missingId;
      }

      id = R.id.iv_vr;
      ImageView ivVr = rootView.findViewById(id);
      if (ivVr == null) {
        break missingId;
      }

      // The root is cast after iv_img_content and iv_vr were found. A root of any other type
      // throws ClassCastException here, before rl_player is looked up.
      LinearLayout layoutCell = (LinearLayout) rootView;

      // rl_player must be a RelativeLayout; a view of another type with this id throws
      // ClassCastException at the assignment.
      id = R.id.rl_player;
      RelativeLayout rlPlayer = rootView.findViewById(id);
      if (rlPlayer == null) {
        break missingId;
      }

      id = R.id.tvCell;
      TextView tvCell = rootView.findViewById(id);
      if (tvCell == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemCellVrBinding((LinearLayout) rootView, ivImgContent, ivVr, layoutCell, rlPlayer,
          tvCell, tvTitle);
    }
    // If, for example, rl_player and tvCell are both missing, id is R.id.rl_player, because the
    // first failed lookup ends the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
