/*
 * Binds the rv_find_project_activity layout. The LinearLayout root is returned by getRoot, and a
 * FrameLayout child whose ID is rootView is kept in the public rootView field, next to the tvAll
 * and tvProjectName texts. inflate builds the tree and passes it to bind. bind resolves the three
 * children and throws for the first one it cannot find.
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

public final class RvFindProjectActivityBinding implements ViewBinding {
  /**
   * The outer root, returned by getRoot; this is a different view from the public rootView field.
   */
  @NonNull
  private final LinearLayout rootView_;

  /**
   * A FrameLayout child found by the ID rootView, not the root of the layout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvProjectName;

  private RvFindProjectActivityBinding(@NonNull LinearLayout rootView_,
      @NonNull FrameLayout rootView, @NonNull TextView tvAll, @NonNull TextView tvProjectName) {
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
  public static RvFindProjectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvFindProjectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters. When attachToParent is true, parent must not be null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.rv_find_project_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvFindProjectActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message if it is missing.
    int id;
    missingId: {
      // Inside bind the names are swapped. The parameter rootView is the outer root, and the local
      // rootView_ holds the FrameLayout child that ends up in the public rootView field.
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

      // Casts the outer root to LinearLayout, which throws ClassCastException for any other root
      // type, and passes the FrameLayout child as the second argument.
      return new RvFindProjectActivityBinding((LinearLayout) rootView, rootView_, tvAll,
          tvProjectName);
    }
    // id still holds the ID whose lookup failed, for example R.id.tv_all, and is resolved to its
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
