/*
 * Holds the ten child views of the layout rv_topic_list: two images, seven text views and one
 * plain view. inflate builds the tree and optionally attaches it to a parent, then delegates to
 * bind. bind resolves every child by ID under the root before constructing the instance, so a
 * successful call always yields a fully populated binding. Each lookup is cast to its field type,
 * apart from v.
 */
package com.bratetra.smartearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.smartearth.R;

public final class RvTopicListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final ImageView ivNo;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountDiscuss;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDiscuss;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final View v;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. The argument order
   * matches the field order used by bind.
   */
  private RvTopicListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMain,
      @NonNull ImageView ivNo, @NonNull TextView tvCount, @NonNull TextView tvCountDiscuss,
      @NonNull TextView tvDes, @NonNull TextView tvDiscuss, @NonNull TextView tvHot,
      @NonNull TextView tvName, @NonNull TextView tvNew, @NonNull View v) {
    this.rootView = rootView;
    this.ivMain = ivMain;
    this.ivNo = ivNo;
    this.tvCount = tvCount;
    this.tvCountDiscuss = tvCountDiscuss;
    this.tvDes = tvDes;
    this.tvDiscuss = tvDiscuss;
    this.tvHot = tvHot;
    this.tvName = tvName;
    this.tvNew = tvNew;
    this.v = v;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but attaching is a separate addView
    // call, which runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.rv_topic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvTopicListBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups share one id variable. After any break it holds the last ID searched, which is
    // the missing one; for example, a missing tv_hot stops the search before tv_name, tv_new and
    // v.
    missingId: {
      id = R.id.iv_main;
      ImageView ivMain = (ImageView) rootView.findViewById(id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.iv_no;
      ImageView ivNo = (ImageView) rootView.findViewById(id);
      if (ivNo == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = (TextView) rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_count_discuss;
      TextView tvCountDiscuss = (TextView) rootView.findViewById(id);
      if (tvCountDiscuss == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = (TextView) rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_discuss;
      TextView tvDiscuss = (TextView) rootView.findViewById(id);
      if (tvDiscuss == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = (TextView) rootView.findViewById(id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = (TextView) rootView.findViewById(id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.v;
      // v is found as a plain View with no cast, so any view type carrying this ID satisfies the
      // check.
      View v = rootView.findViewById(id);
      if (v == null) {
        break missingId;
      }

      return new RvTopicListBinding((LinearLayout) rootView, ivMain, ivNo, tvCount, tvCountDiscuss,
          tvDes, tvDiscuss, tvHot, tvName, tvNew, v);
    }
    // getResourceName turns the numeric ID into a readable name, such as one ending in id/tv_des,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
