/*
 * Wraps the item_cell_sub_grid_images layout, and the binding exposes only its LinearLayout root,
 * with no child views. inflate creates the layout, optionally adds it to a parent, and passes the
 * root to bind, which only checks for null and casts.
 */
package com.bratetra.smartearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.smartearth.R;

import java.util.Objects;

public final class ItemCellSubGridImagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemCellSubGridImagesBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCellSubGridImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCellSubGridImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cell_sub_grid_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCellSubGridImagesBinding bind(@NonNull View rootView) {
    // A null rootView fails here with a NullPointerException whose message is rootView. No child
    // lookups follow, so any LinearLayout root binds.
    Objects.requireNonNull(rootView, "rootView");

    // A root that is not a LinearLayout throws ClassCastException at this cast.
    return new ItemCellSubGridImagesBinding((LinearLayout) rootView);
  }
}
