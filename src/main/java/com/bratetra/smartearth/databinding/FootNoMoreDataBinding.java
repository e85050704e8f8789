/*
 * Wraps the root RelativeLayout of the foot_no_more_data layout and binds no child views, so bind
 * performs no lookups and only casts the root.
 */
package com.bratetra.smartearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.smartearth.R;

import java.util.Objects;

/**
 * A view binding for the foot_no_more_data layout.
 *
 * <p>To get an instance of this class, call
 * {@link #inflate(LayoutInflater, ViewGroup, boolean)} or {@link #inflate(LayoutInflater)}.
 */
public final class FootNoMoreDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FootNoMoreDataBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootNoMoreDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootNoMoreDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; if attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.foot_no_more_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootNoMoreDataBinding bind(@NonNull View rootView) {
    // With no lookups that can fail, the only checks are that rootView is non-null and that the
    // cast to RelativeLayout succeeds; any other view type throws ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    return new FootNoMoreDataBinding((RelativeLayout) rootView);
  }
}
