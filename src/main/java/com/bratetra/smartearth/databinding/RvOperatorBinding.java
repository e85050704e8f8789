/*
 * Binds the rv_operator row by id. bind looks up eleven child views under the root LinearLayout in
 * a fixed order and hands them to the private constructor. Both inflate overloads build the layout
 * and then call bind. Callers reach the four RelativeLayout containers, the icons and the three
 * count labels through public final fields, all non-null once bind returns.
 */
package com.bratetra.smartearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.smartearth.R;

/**
 * View binding for rv_operator: the share, comment, like and favourite row of the list items.
 */
public final class RvOperatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ivComment is a TextView in this layout, like ivShare; only ivKeep and ivLike are ImageViews.
   */
  @NonNull
  public final TextView ivComment;

  @NonNull
  public final ImageView ivKeep;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final TextView ivShare;

  /**
   * llComment is a RelativeLayout, like the three rl fields.
   */
  @NonNull
  public final RelativeLayout llComment;

  @NonNull
  public final RelativeLayout rlFave;

  @NonNull
  public final RelativeLayout rlLike;

  @NonNull
  public final RelativeLayout rlShare;

  /**
   * The three count labels are found here, but this class never sets their text.
   */
  @NonNull
  public final TextView tvCollectCount;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvThumbsUpCount;

  /**
   * bind is the only caller, and it has already checked every view for null.
   */
  private RvOperatorBinding(@NonNull LinearLayout rootView, @NonNull TextView ivComment,
      @NonNull ImageView ivKeep, @NonNull ImageView ivLike, @NonNull TextView ivShare,
      @NonNull RelativeLayout llComment, @NonNull RelativeLayout rlFave,
      @NonNull RelativeLayout rlLike, @NonNull RelativeLayout rlShare,
      @NonNull TextView tvCollectCount, @NonNull TextView tvCommentCount,
      @NonNull TextView tvThumbsUpCount) {
    this.rootView = rootView;
    this.ivComment = ivComment;
    this.ivKeep = ivKeep;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.llComment = llComment;
    this.rlFave = rlFave;
    this.rlLike = rlLike;
    this.rlShare = rlShare;
    this.tvCollectCount = tvCollectCount;
    this.tvCommentCount = tvCommentCount;
    this.tvThumbsUpCount = tvThumbsUpCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvOperatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvOperatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters while the view is attached only on the next line;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.rv_operator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvOperatorBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before calling findViewById, so the first null breaks out with id
    // naming that view, and the later ids are not searched. For example, if iv_like is missing,
    // iv_comment and iv_keep are found and the block stops at the third lookup.
    missingId: {
      id = R.id.iv_comment;
      TextView ivComment = rootView.findViewById(id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_keep;
      ImageView ivKeep = rootView.findViewById(id);
      if (ivKeep == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_share;
      TextView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      RelativeLayout llComment = rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.rl_fave;
      RelativeLayout rlFave = rootView.findViewById(id);
      if (rlFave == null) {
        break missingId;
      }

      id = R.id.rl_like;
      RelativeLayout rlLike = rootView.findViewById(id);
      if (rlLike == null) {
        break missingId;
      }

      id = R.id.rl_share;
      RelativeLayout rlShare = rootView.findViewById(id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.tv_collect_count;
      TextView tvCollectCount = rootView.findViewById(id);
      if (tvCollectCount == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = rootView.findViewById(id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_thumbs_up_count;
      TextView tvThumbsUpCount = rootView.findViewById(id);
      if (tvThumbsUpCount == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new RvOperatorBinding((LinearLayout) rootView, ivComment, ivKeep, ivLike, ivShare,
          llComment, rlFave, rlLike, rlShare, tvCollectCount, tvCommentCount, tvThumbsUpCount);
    }
    // getResourceName gives the full package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
