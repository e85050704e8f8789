/*
 * Binds the rv_industry_info_top_list layout: a LinearLayout root with a comment container, three
 * text views and a divider view. Both inflate overloads end in bind. bind looks up the five
 * children in a fixed order and builds the binding only when all are present. vDivider is typed as
 * a plain View, so any widget under v_divider is accepted.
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

public final class RvIndustryInfoTopListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as LinearLayout; a different widget type under ll_comment would fail the implicit cast in
   * bind.
   */
  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvTitle;

  /**
   * Plain View, so the only requirement is that some view carries the v_divider id.
   */
  @NonNull
  public final View vDivider;

  private RvIndustryInfoTopListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llComment, @NonNull TextView tvComment, @NonNull TextView tvFrom,
      @NonNull TextView tvTitle, @NonNull View vDivider) {
    this.rootView = rootView;
    this.llComment = llComment;
    this.tvComment = tvComment;
    this.tvFrom = tvFrom;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvIndustryInfoTopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvIndustryInfoTopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the row root; when attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.rv_industry_info_top_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvIndustryInfoTopListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is ll_comment, tv_comment, tv_from, tv_title, v_divider, and the first missing
    // one in that order is the one reported.
    missingId: {
      id = R.id.ll_comment;
      LinearLayout llComment = rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = rootView.findViewById(id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; the other five arguments are the views just found.
      return new RvIndustryInfoTopListBinding((LinearLayout) rootView, llComment, tvComment,
          tvFrom, tvTitle, vDivider);
    }
    // Example: with every view present except tv_from, the first two lookups pass and id is left
    // at R.id.tv_from, so the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
