/*
 * Gives typed access to the two lists in activity_contact, an office list and a region list, under
 * a LinearLayout root. inflate builds the tree and hands it to bind. bind looks up each id in a
 * fixed order and builds the binding only when both ids are found; otherwise it throws and names
 * the first missing id. The object holds no other state.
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
 * View binding for activity_contact: the region grid above the list of offices.
 */
public final class ActivityContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvOffice;

  @NonNull
  public final RecyclerView rvRegion;

  private ActivityContactBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvOffice,
      @NonNull RecyclerView rvRegion) {
    this.rootView = rootView;
    this.rvOffice = rvOffice;
    this.rvRegion = rvRegion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and added afterwards, so bind always gets the layout's own
    // root rather than the parent; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id tracks the lookup in progress, so after a break it names the view that was missing.
      id = R.id.rvOffice;
      RecyclerView rvOffice = rootView.findViewById(id);
      if (rvOffice == null) {
        break missingId;
      }

      id = R.id.rvRegion;
      RecyclerView rvRegion = rootView.findViewById(id);
      if (rvRegion == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a tree with any other root type throws
      // ClassCastException here.
      return new ActivityContactBinding((LinearLayout) rootView, rvOffice, rvRegion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Ids are checked in the order written, so when both are absent only rvOffice is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
