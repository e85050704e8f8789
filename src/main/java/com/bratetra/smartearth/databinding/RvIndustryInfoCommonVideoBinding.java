/*
 * Exposes the views of the rv_item_industry_info_common_video layout, rooted in a LinearLayout, as
 * final fields. inflate builds the tree detached, optionally adds it to the given parent, then
 * calls bind. bind checks that every required id is present before constructing the object. The
 * ll_operator subtree is wrapped in RvOperatorBinding, and ivPlay is a separate image view next to
 * ivContent; no field changes once bind returns.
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

public final class RvIndustryInfoCommonVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Image view under iv_play; bind fails if the layout lacks it, the same as for the other
   * required views.
   */
  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RvOperatorBinding llOperator;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTime;

  private RvIndustryInfoCommonVideoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivContent, @NonNull ImageView ivLogo, @NonNull ImageView ivPlay,
      @NonNull RvOperatorBinding llOperator, @NonNull TextView tvClassName,
      @NonNull TextView tvContent, @NonNull TextView tvDes, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.ivLogo = ivLogo;
    this.ivPlay = ivPlay;
    this.llOperator = llOperator;
    this.tvClassName = tvClassName;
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
  public static RvIndustryInfoCommonVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvIndustryInfoCommonVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create layout params for the root. Attachment is deferred to the
    // addView below so that bind always gets the inflated view.
    View root = inflater.inflate(R.layout.rv_industry_info_common_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvIndustryInfoCommonVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Nine fields but eight lookups: the root is never searched for, because it is the rootView
    // argument itself.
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

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ll_operator;
      View llOperator = rootView.findViewById(id);
      if (llOperator == null) {
        break missingId;
      }
      // This nested binding is created before the text-view checks, so a missing tv_* id still
      // throws after it has been made, and it is then discarded.
      RvOperatorBinding binding_llOperator = RvOperatorBinding.bind(llOperator);

      id = R.id.tv_class_name;
      TextView tvClassName = rootView.findViewById(id);
      if (tvClassName == null) {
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

      // Argument order follows the constructor's parameter list: root, three image views, the
      // operator binding, then the four text views.
      return new RvIndustryInfoCommonVideoBinding((LinearLayout) rootView, ivContent, ivLogo,
          ivPlay, binding_llOperator, tvClassName, tvContent, tvDes, tvTime);
    }
    // getResourceName gives the readable id name, so the message shows which layout entry is
    // missing rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
