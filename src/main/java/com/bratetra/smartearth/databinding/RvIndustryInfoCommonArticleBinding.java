/*
 * Holds typed references to the views of the rv_industry_info_common_article layout, whose root is
 * a LinearLayout. Either inflate overload builds the view tree and passes it to bind. bind can
 * also be called on a tree inflated elsewhere; it looks up each required child by id and then
 * builds the instance. The ll_operator child is wrapped in a nested RvOperatorBinding rather than
 * kept as a raw view, so that subtree's own children are reached through llOperator.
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

public final class RvIndustryInfoCommonArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Nested binding for the ll_operator subtree; it is built from the view found under that id
   * inside this layout, not from a separate inflation.
   */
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

  private RvIndustryInfoCommonArticleBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flRoot, @NonNull ImageView ivLogo, @NonNull RvOperatorBinding llOperator,
      @NonNull TextView tvClassName, @NonNull TextView tvContent, @NonNull TextView tvDes,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.ivLogo = ivLogo;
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
  public static RvIndustryInfoCommonArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until something
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvIndustryInfoCommonArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view by hand afterwards, because
    // attaching during inflation would return the parent instead of this layout's root, and bind
    // needs the root. A caller passing attachToParent true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.rv_industry_info_common_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvIndustryInfoCommonArticleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so when a break leaves this block, id still holds the
    // first view that was not found, in the order written here.
    missingId: {
      id = R.id.fl_root;
      FrameLayout flRoot = rootView.findViewById(id);
      if (flRoot == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_operator;
      View llOperator = rootView.findViewById(id);
      if (llOperator == null) {
        break missingId;
      }
      // Binds the operator subtree only after its container view is confirmed present.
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

      // The cast requires the bound root to be a LinearLayout; a root of another type throws
      // ClassCastException here.
      return new RvIndustryInfoCommonArticleBinding((LinearLayout) rootView, flRoot, ivLogo,
          binding_llOperator, tvClassName, tvContent, tvDes, tvTime);
    }
    // Turns the numeric id into its full resource name of the form package:id/name, so a missing
    // tv_des gives a message ending in id/tv_des.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
