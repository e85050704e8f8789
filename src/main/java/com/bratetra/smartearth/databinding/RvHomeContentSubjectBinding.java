/*
 * Wraps the rv_home_content_subject layout, a LinearLayout holding one image view and three text
 * views, in typed fields. Both inflate methods build the view tree and then pass it to bind, which
 * callers can also use directly on a view that is already inflated. bind looks up each child by id
 * and throws as soon as one is absent, so a binding only exists when all four children are
 * present.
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

public final class RvHomeContentSubjectBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view object given to bind, cast to LinearLayout.
   */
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

  private RvHomeContentSubjectBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMain,
      @NonNull TextView tvSeeCount, @NonNull TextView tvSubject,
      @NonNull TextView tvSubjectTitle) {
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
  public static RvHomeContentSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build LayoutParams, so the
    // root's own layout width and height attributes are not applied until some caller adds it to a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvHomeContentSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only so the inflater can build LayoutParams. Attaching happens as
    // a separate step below, and when attachToParent is true the parent must be non-null because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.rv_home_content_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvHomeContentSubjectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so a break leaves id naming the first absent
    // view. The lookups run in the order iv_main, tv_see_count, tv_subject, tv_subject_title.
    missingId: {
      id = R.id.iv_main;
      ImageView ivMain = rootView.findViewById(id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.tv_see_count;
      TextView tvSeeCount = rootView.findViewById(id);
      if (tvSeeCount == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      TextView tvSubject = rootView.findViewById(id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tv_subject_title;
      TextView tvSubjectTitle = rootView.findViewById(id);
      if (tvSubjectTitle == null) {
        break missingId;
      }

      // The cast requires the view handed to bind to be a LinearLayout. Any other root type throws
      // ClassCastException instead of the exception below.
      return new RvHomeContentSubjectBinding((LinearLayout) rootView, ivMain, tvSeeCount, tvSubject,
          tvSubjectTitle);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, so if tv_see_count was absent the message ends in id/tv_see_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
