/*
 * Binds the rv_wisdom_class_item layout, whose LinearLayout root holds an image, three texts and
 * two included sub-layouts, to typed fields. Each sub-layout is wrapped in its own binding class,
 * VideoPlayItemBinding or RvOperatorBinding, by calling that class's bind on the found view. The
 * rest follows the same path as the other bindings: inflate, optionally attach, then look up each
 * id in order and throw naming the first one missing.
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

public final class RvWisdomClassItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding for the subtree under class_detail rather than a raw view.
   */
  @NonNull
  public final VideoPlayItemBinding classDetail;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Binding for the subtree found under ll_operator.
   */
  @NonNull
  public final RvOperatorBinding llOperator;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvClassTitle;

  @NonNull
  public final TextView tvPortDes;

  private RvWisdomClassItemBinding(@NonNull LinearLayout rootView,
      @NonNull VideoPlayItemBinding classDetail, @NonNull ImageView ivLogo,
      @NonNull RvOperatorBinding llOperator, @NonNull TextView tvClassName,
      @NonNull TextView tvClassTitle, @NonNull TextView tvPortDes) {
    this.rootView = rootView;
    this.classDetail = classDetail;
    this.ivLogo = ivLogo;
    this.llOperator = llOperator;
    this.tvClassName = tvClassName;
    this.tvClassTitle = tvClassTitle;
    this.tvPortDes = tvPortDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvWisdomClassItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvWisdomClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.rv_wisdom_class_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvWisdomClassItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.class_detail;
      // Looked up as a plain View, because its typed children are handled by the nested binding's
      // bind.
      View classDetail = rootView.findViewById(id);
      if (classDetail == null) {
        break missingId;
      }
      // The nested bind runs immediately, before iv_logo and the later ids here are checked.
      VideoPlayItemBinding binding_classDetail = VideoPlayItemBinding.bind(classDetail);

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
      // Same pattern as class_detail: find the included root, then wrap it with its own binding
      // class.
      RvOperatorBinding binding_llOperator = RvOperatorBinding.bind(llOperator);

      id = R.id.tv_class_name;
      TextView tvClassName = rootView.findViewById(id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_class_title;
      TextView tvClassTitle = rootView.findViewById(id);
      if (tvClassTitle == null) {
        break missingId;
      }

      id = R.id.tv_port_des;
      TextView tvPortDes = rootView.findViewById(id);
      if (tvPortDes == null) {
        break missingId;
      }

      return new RvWisdomClassItemBinding((LinearLayout) rootView, binding_classDetail, ivLogo,
          binding_llOperator, tvClassName, tvClassTitle, tvPortDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
