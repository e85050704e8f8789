/*
 * Holds typed references to the views of the item_cell_text_bottom_img layout: its LinearLayout
 * root, a RecyclerView and a TextView. inflate builds the layout, optionally adds it to a parent,
 * and calls bind. bind takes the root itself as layoutCell, then looks up the list and the text by
 * id and throws on the first one missing.
 */
package com.bratetra.smartearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bratetra.smartearth.R;

public final class ItemCellTextBottomImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView. bind fills it by casting the root rather than by looking
   * up an id.
   */
  @NonNull
  public final LinearLayout layoutCell;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TextView tvCell;

  private ItemCellTextBottomImgBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutCell, @NonNull RecyclerView rvImages, @NonNull TextView tvCell) {
    this.rootView = rootView;
    this.layoutCell = layoutCell;
    this.rvImages = rvImages;
    this.tvCell = tvCell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCellTextBottomImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCellTextBottomImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done by the addView call below, so a
    // caller passing attachToParent false gets a detached root.
    View root = inflater.inflate(R.layout.item_cell_text_bottom_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCellTextBottomImgBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before id is assigned, so a root that is not a LinearLayout throws
      // ClassCastException here and never reaches the missing-view message.
      LinearLayout layoutCell = (LinearLayout) rootView;

      id = R.id.rvImages;
      RecyclerView rvImages = rootView.findViewById(id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.tvCell;
      TextView tvCell = rootView.findViewById(id);
      if (tvCell == null) {
        break missingId;
      }

      return new ItemCellTextBottomImgBinding((LinearLayout) rootView, layoutCell, rvImages,
          tvCell);
    }
    // If rvImages is missing, id is R.id.rvImages and tvCell is never looked up; the message
    // carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
