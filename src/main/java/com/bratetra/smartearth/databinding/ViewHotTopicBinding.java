/*
 * Binds the view_hot_topic layout: a LinearLayout root holding a CardView, two ImageViews, an
 * inner LinearLayout and a RecyclerView, each exposed as a public final field. inflate inflates
 * without attaching, adds the result to the parent only if asked, and then delegates to bind. bind
 * looks up the five children by ID in a fixed order and fails on the first one that is absent. The
 * constructor is private, so inflate and bind are the only ways to get an instance.
 */
package com.bratetra.smartearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bratetra.smartearth.R;

public final class ViewHotTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvTopic;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llTopic;

  @NonNull
  public final RecyclerView rvTopic;

  private ViewHotTopicBinding(@NonNull LinearLayout rootView, @NonNull CardView cvTopic,
      @NonNull ImageView ivHot, @NonNull ImageView ivRight, @NonNull LinearLayout llTopic,
      @NonNull RecyclerView rvTopic) {
    this.rootView = rootView;
    this.cvTopic = cvTopic;
    this.ivHot = ivHot;
    this.ivRight = ivRight;
    this.llTopic = llTopic;
    this.rvTopic = rvTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHotTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHotTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater returns the inflated view itself rather than the
    // parent; bind needs that view as its root.
    View root = inflater.inflate(R.layout.view_hot_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHotTopicBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cv_topic;
      CardView cvTopic = rootView.findViewById(id);
      if (cvTopic == null) {
        break missingId;
      }

      id = R.id.iv_hot;
      ImageView ivHot = rootView.findViewById(id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_topic;
      LinearLayout llTopic = rootView.findViewById(id);
      if (llTopic == null) {
        break missingId;
      }

      id = R.id.rv_topic;
      RecyclerView rvTopic = rootView.findViewById(id);
      if (rvTopic == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. A different root type would throw
      // ClassCastException here.
      return new ViewHotTopicBinding((LinearLayout) rootView, cvTopic, ivHot, ivRight, llTopic,
          rvTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
