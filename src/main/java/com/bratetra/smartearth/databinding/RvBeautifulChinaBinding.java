/*
 * Inflates the rv_beautiful_china layout and keeps typed references to one image and three text
 * views under a root LinearLayout. Both inflate overloads end in bind. bind finds the four views
 * by ID in a fixed order and throws NullPointerException naming the first that is absent. The
 * references are final and set once.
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

public final class RvBeautifulChinaBinding implements ViewBinding {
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

  /**
   * Private, so every instance comes from bind after all four lookups have succeeded.
   */
  private RvBeautifulChinaBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMain,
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
  public static RvBeautifulChinaBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view with no parent: nothing is attached and the root gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvBeautifulChinaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent with false gives the root layout params for parent while deferring attachment.
    // A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.rv_beautiful_china, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvBeautifulChinaBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block past the return to the throw below, keeping id at the
    // failed lookup.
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

      // Checked last, so it is only reached once iv_main, tv_see_count and tv_subject are all
      // present.
      id = R.id.tv_subject_title;
      TextView tvSubjectTitle = rootView.findViewById(id);
      if (tvSubjectTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new RvBeautifulChinaBinding((LinearLayout) rootView, ivMain, tvSeeCount, tvSubject,
          tvSubjectTitle);
    }
    // Example: with tv_subject absent, the two lookups before it pass, id holds R.id.tv_subject,
    // and its full resource name closes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
