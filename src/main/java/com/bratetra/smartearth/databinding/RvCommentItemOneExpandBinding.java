/*
 * Binds the rv_comment_item_one_expand layout to typed fields. It has the same eight children,
 * found in the same order, as RvCommentItemOneBinding: a comment-list frame, three icons and four
 * texts under a LinearLayout root. The inflate overloads build the view tree and hand it to bind.
 * bind checks each child and either builds the binding or throws for the first view that is
 * absent.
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

public final class RvCommentItemOneExpandBinding implements ViewBinding {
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
   * Only bind calls this, so the non-null fields are guaranteed by the lookups done there.
   */
  private RvCommentItemOneExpandBinding(@NonNull LinearLayout rootView,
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
  public static RvCommentItemOneExpandBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent. The layout's root then has no parent-supplied layout
    // parameters until someone adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvCommentItemOneExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching the view; the parent is used only for
    // layout parameters. Attaching happens below, which dereferences parent, so a null parent with
    // attachToParent set to true fails there.
    View root = inflater.inflate(R.layout.rv_comment_item_one_expand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvCommentItemOneExpandBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message if it is missing.
    int id;
    // id is overwritten before every lookup, so when a lookup returns null and control breaks out,
    // id still holds that view's ID for the error below.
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

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new RvCommentItemOneExpandBinding((LinearLayout) rootView, flCommentList, ivComment,
          ivDelete, ivProfile, tvCommenter, tvContent, tvTime, tvUserName);
    }
    // Resolves the ID to its resource entry name for the message. A missing tv_content, for
    // example, is reported by name rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
