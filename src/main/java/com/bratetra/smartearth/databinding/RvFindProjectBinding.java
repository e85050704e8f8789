/*
 * Binds the rv_find_project layout, with the same structure as RvFindProjectActivityBinding. A
 * LinearLayout root is returned by getRoot, and a FrameLayout child with the ID rootView sits in
 * the public rootView field next to tvAll and tvProjectName. inflate creates the tree and bind
 * resolves the three children, throwing for the first one that is missing.
 */
package com.bratetra.smartearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.smartearth.R;

public final class RvFindProjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  /**
   * A child looked up by the ID rootView; getRoot returns the outer LinearLayout instead.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvProjectName;

  private RvFindProjectBinding(@NonNull LinearLayout rootView_, @NonNull FrameLayout rootView,
      @NonNull TextView tvAll, @NonNull TextView tvProjectName) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.tvAll = tvAll;
    this.tvProjectName = tvProjectName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static RvFindProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root comes back detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvFindProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. A true attachToParent needs a non-null parent for
    // the addView call below.
    View root = inflater.inflate(R.layout.rv_find_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvFindProjectBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message if it is missing.
    int id;
    missingId: {
      // The local rootView_ is the FrameLayout child, while the parameter rootView is the outer
      // root. The constructor takes them in the opposite order of their names here.
      id = R.id.rootView;
      FrameLayout rootView_ = rootView.findViewById(id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView tvProjectName = rootView.findViewById(id);
      if (tvProjectName == null) {
        break missingId;
      }

      // A ClassCastException is thrown here if the outer root is not a LinearLayout.
      return new RvFindProjectBinding((LinearLayout) rootView, rootView_, tvAll, tvProjectName);
    }
    // id holds whichever of rootView, tv_all or tv_project_name was not found, resolved to its
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
