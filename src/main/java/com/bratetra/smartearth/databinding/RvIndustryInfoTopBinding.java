/*
 * Wraps the rv_industry_info_top layout, a LinearLayout holding a RecyclerView, in a binding whose
 * only child field is recyclerview. inflate creates the tree and delegates to bind, which checks
 * for the one required id before constructing.
 */
package com.bratetra.smartearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bratetra.smartearth.R;

public final class RvIndustryInfoTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The nested list. No adapter or layout manager is set here, so the caller must supply them.
   */
  @NonNull
  public final RecyclerView recyclerview;

  private RvIndustryInfoTopBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvIndustryInfoTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvIndustryInfoTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation followed by an optional addView means bind always sees this layout's own
    // root, even when attaching.
    View root = inflater.inflate(R.layout.rv_industry_info_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvIndustryInfoTopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one lookup, recyclerview is the only id that can reach the exception.
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a LinearLayout.
      return new RvIndustryInfoTopBinding((LinearLayout) rootView, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
