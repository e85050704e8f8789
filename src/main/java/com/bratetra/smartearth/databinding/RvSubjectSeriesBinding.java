/*
 * Binds the layout rv_subject_series to one image field and three text fields. The layout is
 * looked up the same way as the collection item but against its own layout resource. bind fails
 * fast with the ID of the first child it cannot find, so an instance always has all four views
 * set.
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

public final class RvSubjectSeriesBinding implements ViewBinding {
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

  private RvSubjectSeriesBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMain,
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
  public static RvSubjectSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no container to turn its layout attributes into
    // params, and it stays unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvSubjectSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_subject_series, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvSubjectSeriesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: iv_main, tv_see_count, tv_subject, then tv_subject_title. If
    // more than one is missing, only the first in this order is reported.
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

      // The root is cast to LinearLayout here, so a layout whose top element is another type fails
      // with ClassCastException rather than the missing-view error.
      return new RvSubjectSeriesBinding((LinearLayout) rootView, ivMain, tvSeeCount, tvSubject,
          tvSubjectTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
