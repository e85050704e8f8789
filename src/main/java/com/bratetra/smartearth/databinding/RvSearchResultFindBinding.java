/*
 * Wraps the layout rv_search_result_find so callers reach its name and type text views through
 * typed fields rather than repeated ID lookups. Both inflate overloads build the view tree and
 * hand it to bind, which checks the required children and creates the only instance through the
 * private constructor. bind also works on a tree inflated elsewhere.
 */
package com.bratetra.smartearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.smartearth.R;

public final class RvSearchResultFindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  private RvSearchResultFindBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llType,
      @NonNull TextView tvName, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.llType = llType;
    this.tvName = tvName;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvSearchResultFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvSearchResultFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params that fit that
    // container. Attaching is done by hand below, so passing attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.rv_search_result_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvSearchResultFindBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llType is the root itself, cast rather than looked up, so it is the same object as
      // rootView and can never be reported missing.
      LinearLayout llType = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = (TextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      return new RvSearchResultFindBinding((LinearLayout) rootView, llType, tvName, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
