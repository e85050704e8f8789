/*
 * Gives typed access to the image and three text views of the layout rv_subject_collection. An
 * inflate overload or a direct bind call finds each child by ID under the given root, then stores
 * the results in public final fields. Callers can then set content without searching the tree
 * again.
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

public final class RvSubjectCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final TextView tvSeeCount;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvSubjectTitle;

  private RvSubjectCollectionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMain,
      @NonNull TextView tvSeeCount, @NonNull TextView tvSubject, @NonNull TextView tvSubjectTitle) {
    this.rootView = rootView;
    this.ivMain = ivMain;
    this.tvSeeCount = tvSeeCount;
    this.tvSubject = tvSubject;
    this.tvSubjectTitle = tvSubjectTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvSubjectCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvSubjectCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout params from that
    // container. The view is added only when attachToParent is true.
    View root = inflater.inflate(R.layout.rv_subject_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvSubjectCollectionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out on the first null leaves
    // id naming exactly the absent view. The remaining lookups are skipped.
    missingId: {
      id = R.id.iv_main;
      ImageView ivMain = (ImageView) rootView.findViewById(id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.tv_see_count;
      TextView tvSeeCount = (TextView) rootView.findViewById(id);
      if (tvSeeCount == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      TextView tvSubject = (TextView) rootView.findViewById(id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tv_subject_title;
      TextView tvSubjectTitle = (TextView) rootView.findViewById(id);
      if (tvSubjectTitle == null) {
        break missingId;
      }

      return new RvSubjectCollectionBinding((LinearLayout) rootView, ivMain, tvSeeCount, tvSubject,
          tvSubjectTitle);
    }
    // Example: if tv_subject is absent, id equals R.id.tv_subject at the break, and the message
    // ends with its resource name, of the form package:id/tv_subject.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
