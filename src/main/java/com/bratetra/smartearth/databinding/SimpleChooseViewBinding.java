/*
 * Binds the simple_choose_view layout, a LinearLayout root with one image and two texts, to typed
 * fields. Instances come from inflate, which inflates and optionally attaches before delegating,
 * or from bind on an existing view. bind fetches iv_1, tv_left and tv_right in that order and
 * builds the object only when all three exist.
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

public final class SimpleChooseViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  private SimpleChooseViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv1,
      @NonNull TextView tvLeft, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleChooseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleChooseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done explicitly, so a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.simple_choose_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleChooseViewBinding bind(@NonNull View rootView) {
    int id;
    // If iv_1 is found but tv_left is not, the break leaves id equal to R.id.tv_left and the
    // exception names it.
    missingId: {
      id = R.id.iv_1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      return new SimpleChooseViewBinding((LinearLayout) rootView, iv1, tvLeft, tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
