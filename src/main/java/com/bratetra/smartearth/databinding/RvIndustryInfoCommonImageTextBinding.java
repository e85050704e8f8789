/*
 * Gives typed access to the views in the rv_industry_info_common_image_text layout, whose root is
 * a LinearLayout. The three-argument inflate hands its inflated root to bind, and the one-argument
 * inflate calls it. bind finds eight required children by id and passes them with the root to the
 * private constructor. Unlike the article and video row bindings, the comment area here is held as
 * a plain RelativeLayout, with tvComment as a separate field, rather than as a nested binding.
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

public final class RvIndustryInfoCommonImageTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivLogo;

  /**
   * The view under ll_comment must be a RelativeLayout, because bind assigns the lookup result to
   * this type and a different widget fails that cast.
   */
  @NonNull
  public final RelativeLayout llComment;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTime;

  private RvIndustryInfoCommonImageTextBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivContent, @NonNull ImageView ivLogo, @NonNull RelativeLayout llComment,
      @NonNull TextView tvClassName, @NonNull TextView tvComment, @NonNull TextView tvContent,
      @NonNull TextView tvDes, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.ivLogo = ivLogo;
    this.llComment = llComment;
    this.tvClassName = tvClassName;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvDes = tvDes;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvIndustryInfoCommonImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvIndustryInfoCommonImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can get matching layout params. Attachment is left to
    // the explicit addView so that bind receives the inflated row and not the parent.
    View root = inflater.inflate(R.layout.rv_industry_info_common_image_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvIndustryInfoCommonImageTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still set
    // to the id that failed. Lookups run iv_content, iv_logo, ll_comment, tv_class_name,
    // tv_comment, tv_content, tv_des, tv_time.
    missingId: {
      id = R.id.iv_content;
      ImageView ivContent = rootView.findViewById(id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      RelativeLayout llComment = rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = rootView.findViewById(id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views. The root cast requires the bound view
      // to be a LinearLayout.
      return new RvIndustryInfoCommonImageTextBinding((LinearLayout) rootView, ivContent, ivLogo,
          llComment, tvClassName, tvComment, tvContent, tvDes, tvTime);
    }
    // Example: if ll_comment is absent, the first two lookups succeed and id is left at
    // R.id.ll_comment. The exception message then carries that id's resource name instead of its
    // integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
