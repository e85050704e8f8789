/*
 * Inflates the video detail layout and holds typed references to its child views, so callers use
 * fields instead of repeated lookups. Both inflate overloads end in bind, and bind can also be
 * called alone on a view that is already inflated. bind resolves sixteen views by ID in a fixed
 * order and throws on the first one that is absent. rlRoot is not looked up; it is the root
 * itself. An instance keeps only final references, so it never changes once built.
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

public final class LayoutVideoDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivFrom;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final RelativeLayout rlMore;

  /**
   * Not found by ID: bind casts the root view into this field, so it and getRoot always refer to
   * the same view.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvBottomComment;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvMusicName;

  @NonNull
  public final TextView tvPublisher;

  /**
   * Private, so instances only come from bind, after every argument has been checked for null.
   */
  private LayoutVideoDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivFrom, @NonNull ImageView ivLike, @NonNull ImageView ivMore,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llLike, @NonNull RelativeLayout rlClose,
      @NonNull RelativeLayout rlMore, @NonNull RelativeLayout rlRoot,
      @NonNull TextView tvBottomComment, @NonNull TextView tvComment, @NonNull TextView tvDesc,
      @NonNull TextView tvFrom, @NonNull TextView tvLike, @NonNull TextView tvMusicName,
      @NonNull TextView tvPublisher) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivFrom = ivFrom;
    this.ivLike = ivLike;
    this.ivMore = ivMore;
    this.llBottom = llBottom;
    this.llComment = llComment;
    this.llLike = llLike;
    this.rlClose = rlClose;
    this.rlMore = rlMore;
    this.rlRoot = rlRoot;
    this.tvBottomComment = tvBottomComment;
    this.tvComment = tvComment;
    this.tvDesc = tvDesc;
    this.tvFrom = tvFrom;
    this.tvLike = tvLike;
    this.tvMusicName = tvMusicName;
    this.tvPublisher = tvPublisher;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that suit parent while
    // leaving attachment to the next step. A true attachToParent requires a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.layout_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed.
    int id;
    // Each lookup that returns null breaks out of this block, which skips the constructor and
    // falls through to the throw below. Checks run in the listed order, so only the first absent
    // view is reported.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_from;
      ImageView ivFrom = rootView.findViewById(id);
      if (ivFrom == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = rootView.findViewById(id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.rl_close;
      RelativeLayout rlClose = rootView.findViewById(id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.rl_more;
      RelativeLayout rlMore = rootView.findViewById(id);
      if (rlMore == null) {
        break missingId;
      }

      // The root needs no lookup, but the cast throws ClassCastException if the layout's root is
      // not a RelativeLayout.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_bottom_comment;
      TextView tvBottomComment = rootView.findViewById(id);
      if (tvBottomComment == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = rootView.findViewById(id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_music_name;
      TextView tvMusicName = rootView.findViewById(id);
      if (tvMusicName == null) {
        break missingId;
      }

      id = R.id.tv_publisher;
      TextView tvPublisher = rootView.findViewById(id);
      if (tvPublisher == null) {
        break missingId;
      }

      return new LayoutVideoDetailBinding((RelativeLayout) rootView, ivAvatar, ivFrom, ivLike,
          ivMore, llBottom, llComment, llLike, rlClose, rlMore, rlRoot, tvBottomComment, tvComment,
          tvDesc, tvFrom, tvLike, tvMusicName, tvPublisher);
    }
    // Example: if tv_desc is absent, the eleven lookups before it succeed, id then holds
    // R.id.tv_desc, and the message ends with that ID's full resource name. tv_from and the later
    // views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
