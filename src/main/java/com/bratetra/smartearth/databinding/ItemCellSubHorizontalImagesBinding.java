/*
 * Wraps the item_cell_sub_horizontal_images layout, and the binding exposes only its LinearLayout
 * root. inflate creates the layout, optionally adds it to a parent, and passes the root to bind,
 * which checks only that the root is non-null and is a LinearLayout.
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

public final class ItemCellSubHorizontalImagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemCellSubHorizontalImagesBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCellSubHorizontalImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCellSubHorizontalImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root fitting layout params, but attachToRoot is false, so the returned
    // view is the layout root itself and it is added to the parent only below.
    View root = inflater.inflate(R.layout.item_cell_sub_horizontal_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCellSubHorizontalImagesBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView; there are no child ids to
    // check.
    Objects.requireNonNull(rootView, "rootView");

    return new ItemCellSubHorizontalImagesBinding((LinearLayout) rootView);
  }
}
