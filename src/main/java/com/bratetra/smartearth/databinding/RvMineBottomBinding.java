/*
 * Binds the rv_mine_bottom layout: a LinearLayout root with an icon, a label and a view under the
 * id v. inflate calls bind after inflating, and bind checks three ids. llType needs no lookup
 * because it is the root itself, so llType and getRoot() return the same object.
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

public final class RvMineBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final TextView tvType;

  /**
   * Plain View under id v, so any widget type is accepted there.
   */
  @NonNull
  public final View v;

  private RvMineBottomBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivType,
      @NonNull LinearLayout llType, @NonNull TextView tvType, @NonNull View v) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.llType = llType;
    this.tvType = tvType;
    this.v = v;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvMineBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvMineBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached and added by hand when asked, so bind's cast of the root to
    // llType applies to this layout's root, not to the parent.
    View root = inflater.inflate(R.layout.rv_mine_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvMineBottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_type;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      // No findViewById here: the root doubles as the ll_type container, so this step cannot fail
      // the null check and leaves id unchanged.
      LinearLayout llType = (LinearLayout) rootView;

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.v;
      View v = rootView.findViewById(id);
      if (v == null) {
        break missingId;
      }

      // The same root object is passed twice, as rootView and as llType.
      return new RvMineBottomBinding((LinearLayout) rootView, ivType, llType, tvType, v);
    }
    // Only iv_type, tv_type or v can be reported here, since llType is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
