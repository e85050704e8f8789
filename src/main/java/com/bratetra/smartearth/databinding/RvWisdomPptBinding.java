/*
 * Binds the rv_wisdom_ppt layout, a LinearLayout root with a single image view, to typed fields.
 * Either inflate overload ends in bind, which needs the iv_ppt child to be present and the root to
 * be a LinearLayout.
 */
package com.bratetra.smartearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.smartearth.R;

public final class RvWisdomPptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPpt;

  private RvWisdomPptBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPpt) {
    this.rootView = rootView;
    this.ivPpt = ivPpt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvWisdomPptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvWisdomPptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is never attached by the inflater itself; addView does it when asked, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.rv_wisdom_ppt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvWisdomPptBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_ppt;
      ImageView ivPpt = rootView.findViewById(id);
      if (ivPpt == null) {
        break missingId;
      }

      return new RvWisdomPptBinding((LinearLayout) rootView, ivPpt);
    }
    // Only iv_ppt can be missing here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
