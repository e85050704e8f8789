/*
 * Holds typed references to the views of the toast_with_image_top layout, so callers reach its
 * image and text children without repeated lookups. Both inflate overloads load the layout and
 * pass its root to bind, which finds each required child once, casts the root to LinearLayout and
 * builds the immutable holder through the private constructor.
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

public final class ToastWithImageTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvText;

  private ToastWithImageTopBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTop,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivTop = ivTop;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastWithImageTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastWithImageTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here; attaching is done separately, so
    // the inflater always returns the layout's own root for bind.
    View root = inflater.inflate(R.layout.toast_with_image_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastWithImageTopBinding bind(@NonNull View rootView) {
    // The first view not found breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ivTop;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a view that is not a LinearLayout.
      return new ToastWithImageTopBinding((LinearLayout) rootView, ivTop, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
