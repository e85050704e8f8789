/*
 * Wraps the head_office layout, whose root is a LinearLayout, for view binding. inflate builds the
 * view tree and then calls bind. bind only checks the root for null and casts it, because no child
 * views are looked up.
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

/**
 * View binding for head_office: the head office header of the office list; it has no views looked
 * up by id.
 */
public final class HeadOfficeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HeadOfficeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadOfficeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadOfficeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still uses parent for layout parameters. attachToParent
    // then adds the view on the next line, which needs a non-null parent.
    View root = inflater.inflate(R.layout.head_office, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadOfficeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new HeadOfficeBinding((LinearLayout) rootView);
  }
}
