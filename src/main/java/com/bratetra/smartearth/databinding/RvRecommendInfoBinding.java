/*
 * Wraps the rv_recommend_info layout, a LinearLayout root with two image views and three text
 * views. Callers inflate it through one of the inflate methods or pass an existing view to bind.
 * bind looks up all five children by id in a fixed order and throws at the first missing one, so a
 * binding is built only when every field can be non-null. The instance keeps only these final view
 * references and has no other state.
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

public final class RvRecommendInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  private RvRecommendInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImgContent, @NonNull ImageView ivPlay, @NonNull TextView tvAuthor,
      @NonNull TextView tvCommentTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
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
  public static RvRecommendInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvRecommendInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to compute LayoutParams from the root's layout attributes. When
    // attachToParent is true, addView is called on it, so it must not be null.
    View root = inflater.inflate(R.layout.rv_recommend_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvRecommendInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run iv_img_content, iv_play, tv_author, tv_comment_time, tv_title. id is
    // assigned before each search, so if the first three succeed and tv_comment_time is absent,
    // the error path reports tv_comment_time and tv_title is never searched.
    missingId: {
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

      // The cast needs the view given to bind to be a LinearLayout. A different root type throws
      // ClassCastException, which is separate from the missing-child NullPointerException.
      return new RvRecommendInfoBinding((LinearLayout) rootView, ivImgContent, ivPlay, tvAuthor,
          tvCommentTime, tvTitle);
    }
    // Reached only after a break. getResourceName turns the stored numeric id into its
    // package:type/name string so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
