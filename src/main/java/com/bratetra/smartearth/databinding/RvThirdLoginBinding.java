/*
 * Binds the rv_third_login layout, a LinearLayout root with an image, an inner LinearLayout and a
 * text, to typed fields. Objects are built through the inflate overloads or straight through bind,
 * which looks up iv_type, ll_type and tv_type in that order and throws on the first one it cannot
 * find.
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

public final class RvThirdLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivType;

  /**
   * Found by the ll_type id, unlike the root, which bind takes as given.
   */
  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final TextView tvType;

  private RvThirdLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivType,
      @NonNull LinearLayout llType, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.llType = llType;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvThirdLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvThirdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so the inflater itself never attaches; the optional attach
    // follows and requires parent to be non-null.
    View root = inflater.inflate(R.layout.rv_third_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvThirdLoginBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id is reported when several are missing: with both ll_type
    // and tv_type absent, the block breaks at ll_type and that name appears in the message.
    missingId: {
      id = R.id.iv_type;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = rootView.findViewById(id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      return new RvThirdLoginBinding((LinearLayout) rootView, ivType, llType, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
