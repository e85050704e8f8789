/*
 * Wraps the rv_item_select_content layout, a LinearLayout root with a selection image, a type
 * label and a divider view. The inflate methods create the tree and delegate to bind. bind
 * resolves the three children by id in order and throws naming the first absent one, so a built
 * binding never holds a null child.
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

public final class RvItemSelectContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvType;

  /**
   * It is kept as a plain View, so any view class carrying R.id.v_divider satisfies bind.
   */
  @NonNull
  public final View vDivider;

  private RvItemSelectContentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelect,
      @NonNull TextView tvType, @NonNull View vDivider) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvType = tvType;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemSelectContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemSelectContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is needed only to build LayoutParams. Attaching is a separate addView call, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.rv_item_select_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemSelectContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is iv_select, tv_type, v_divider. Because id is overwritten just before each
    // search, a break always leaves it pointing at the view that was not found.
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      // The root cast expects a LinearLayout, and any other class throws ClassCastException. The
      // NullPointerException path only covers missing children.
      return new RvItemSelectContentBinding((LinearLayout) rootView, ivSelect, tvType, vDivider);
    }
    // This converts the stored numeric id into its resource name, so a missing divider produces a
    // message ending in id/v_divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
