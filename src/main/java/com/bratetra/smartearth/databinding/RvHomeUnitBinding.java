/*
 * Wraps the rv_home_unit layout, whose root is a LinearLayout, and exposes its FrameLayout child
 * that has the id rootView. The inflate methods build the view and hand it to bind, which resolves
 * that single child or throws.
 */
package com.bratetra.smartearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.smartearth.R;

public final class RvHomeUnitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final FrameLayout rootView;

  private RvHomeUnitBinding(@NonNull LinearLayout rootLayout, @NonNull FrameLayout rootView) {
    this.rootLayout = rootLayout;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static RvHomeUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvHomeUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams during inflation. With attachToParent false a null
    // parent is allowed, but with true the parent must not be null.
    View root = inflater.inflate(R.layout.rv_home_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvHomeUnitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one lookup, the code falls through to the throw only when no view with
    // R.id.rootView exists under the given view.
    missingId: {
      id = R.id.rootView;
      FrameLayout frameRootView = rootView.findViewById(id);
      if (frameRootView == null) {
        break missingId;
      }

      // The cast expects the given view to be a LinearLayout, and another root type throws
      // ClassCastException. Two names refer to different views: the local rootView is the root,
      // and the FrameLayout becomes the public rootView field.
      return new RvHomeUnitBinding((LinearLayout) rootView, frameRootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
