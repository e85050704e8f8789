/*
 * Holds typed references to the views of the item_cell_text_thumb_image layout: a LinearLayout
 * root, three ImageViews and three TextViews. inflate creates the layout, optionally adds it to a
 * parent, and passes the root to bind. bind looks up the six children in order (the three images
 * first, then author, comment time and title) and throws a NullPointerException naming the first
 * one it cannot find.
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

public final class ItemCellTextThumbImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivImgContent;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final TextView tvTitle;

  private ItemCellTextThumbImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHeader, @NonNull ImageView ivImgContent, @NonNull ImageView ivPlay,
      @NonNull TextView tvAuthor, @NonNull TextView tvCommentTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.ivImgContent = ivImgContent;
    this.ivPlay = ivPlay;
    this.tvAuthor = tvAuthor;
    this.tvCommentTime = tvCommentTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCellTextThumbImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCellTextThumbImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only, and the root is added to it below when
    // attachToParent is set; bind always gets the layout root, not the parent.
    View root = inflater.inflate(R.layout.item_cell_text_thumb_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCellTextThumbImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still names the view that came
      // back null.
      id = R.id.iv_header;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_img_content;
      ImageView ivImgContent = rootView.findViewById(id);
      if (ivImgContent == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      // The three images are already found at this point. A missing tv_author is reported even if
      // tv_comment_time or tv_title are also missing, because the first failure ends the checks.
      id = R.id.tv_author;
      TextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_comment_time;
      TextView tvCommentTime = rootView.findViewById(id);
      if (tvCommentTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All six lookups succeeded, so only the cast of the root to LinearLayout can still fail,
      // with ClassCastException.
      return new ItemCellTextThumbImageBinding((LinearLayout) rootView, ivHeader, ivImgContent,
          ivPlay, tvAuthor, tvCommentTime, tvTitle);
    }
    // getResourceName maps the stored int id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
