/*
 * Inflates the rv_comment_item_all layout and keeps typed references to its eight child views:
 * three images, one LinearLayout and four text views, plus the root. Both inflate overloads end in
 * bind. bind looks up each view by ID in a fixed order. A null result stops the lookups and throws
 * NullPointerException with the resource name of the missing ID. All references are final.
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

public final class RvCommentItemAllBinding implements ViewBinding {
  /**
   * The root that getRoot returns; it is only reachable through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so instances only come from bind, after all eight views have been found.
   */
  private RvCommentItemAllBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivComment,
      @NonNull ImageView ivDelete, @NonNull ImageView ivProfile, @NonNull LinearLayout llAll,
      @NonNull TextView tvAll, @NonNull TextView tvContent, @NonNull TextView tvTime,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivComment = ivComment;
    this.ivDelete = ivDelete;
    this.ivProfile = ivProfile;
    this.llAll = llAll;
    this.tvAll = tvAll;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvCommentItemAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root is not attached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvCommentItemAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets layout params fit parent before the optional
    // addView. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.rv_comment_item_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvCommentItemAllBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it identifies the view that could not be
    // found.
    int id;
    // The first null lookup breaks out here, skipping the later lookups and the constructor, and
    // lands on the throw.
    missingId: {
      id = R.id.iv_comment;
      ImageView ivComment = rootView.findViewById(id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      ImageView ivProfile = rootView.findViewById(id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = rootView.findViewById(id);
      if (llAll == null) {
        break missingId;
      }

      // Looked up by its own ID; it is not assumed to sit inside llAll, so either can be absent
      // independently.
      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only if all eight lookups succeed; the cast throws ClassCastException when the
      // layout's root is not a LinearLayout.
      return new RvCommentItemAllBinding((LinearLayout) rootView, ivComment, ivDelete, ivProfile,
          llAll, tvAll, tvContent, tvTime, tvUserName);
    }
    // Example: if iv_profile is absent, iv_comment and iv_delete are found first, id holds
    // R.id.iv_profile, and the message names it; ll_all and the text views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
