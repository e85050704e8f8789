/*
 * Binds layout_search_history by id. bind looks up the delete row and the RecyclerView under the
 * given root and, if both exist, wraps them together with the root LinearLayout. Both inflate
 * overloads build the layout and then go through bind.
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

/**
 * View binding for layout_search_history: the saved search words and the button that clears them.
 */
public final class LayoutSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDel;

  @NonNull
  public final RecyclerView rv;

  private LayoutSearchHistoryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDel,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.llDel = llDel;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout parameters, but the view is attached only on the next line;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchHistoryBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last id looked up, so breaking out names the first missing view. For example, a
    // root without rv passes the ll_del check, stops at rv, and the message names rv in
    // package:id/name form.
    missingId: {
      id = R.id.ll_del;
      LinearLayout llDel = rootView.findViewById(id);
      if (llDel == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new LayoutSearchHistoryBinding((LinearLayout) rootView, llDel, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
