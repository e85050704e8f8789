/*
 * Holds direct references to the views of the rv_comment_item_one layout: a LinearLayout root, a
 * frame for the comment list, comment, delete and profile icons, and commenter, content, time and
 * user-name texts. Both inflate methods end in bind, and a caller holding an already inflated view
 * can call bind directly. bind looks each view up once, so later code reads the public fields
 * instead of searching the tree again. If any view is missing, it fails at once and names that
 * view.
 */
package com.bratetra.smartearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.smartearth.R;

public final class RvCommentItemOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flCommentList;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final TextView tvCommenter;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so every instance comes from bind, which has already checked each view for null.
   */
  private RvCommentItemOneBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flCommentList, @NonNull ImageView ivComment, @NonNull ImageView ivDelete,
      @NonNull ImageView ivProfile, @NonNull TextView tvCommenter, @NonNull TextView tvContent,
      @NonNull TextView tvTime, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.flCommentList = flCommentList;
    this.ivComment = ivComment;
    this.ivDelete = ivDelete;
    this.ivProfile = ivProfile;
    this.tvCommenter = tvCommenter;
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
  public static RvCommentItemOneBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvCommentItemOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so a parent only supplies layout parameters. When
    // attachToParent is true, parent must be non-null, or the addView call below throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.rv_comment_item_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvCommentItemOneBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message if it is missing.
    int id;
    // Each ID is stored in id before its lookup. A break out of this labeled block therefore
    // leaves id naming the first missing view, and no later view is searched.
    missingId: {
      id = R.id.fl_comment_list;
      FrameLayout flCommentList = rootView.findViewById(id);
      if (flCommentList == null) {
        break missingId;
      }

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

      id = R.id.tv_commenter;
      TextView tvCommenter = rootView.findViewById(id);
      if (tvCommenter == null) {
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

      // The root is cast to LinearLayout, so a root of any other type throws ClassCastException
      // even when all eight children are found.
      return new RvCommentItemOneBinding((LinearLayout) rootView, flCommentList, ivComment,
          ivDelete, ivProfile, tvCommenter, tvContent, tvTime, tvUserName);
    }
    // Turns the numeric ID into a name of the form package:id/tv_time, so the message names the
    // missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
