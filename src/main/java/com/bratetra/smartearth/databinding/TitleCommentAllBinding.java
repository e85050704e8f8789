/*
 * Binds the title_comment_all layout, a LinearLayout root with an inner LinearLayout and a text,
 * to typed fields. Both inflate overloads delegate to bind, which looks up ll_all and then tv_all
 * and builds the object only when both are found.
 */
package com.bratetra.smartearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.smartearth.R;

public final class TitleCommentAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final TextView tvAll;

  private TitleCommentAllBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAll,
      @NonNull TextView tvAll) {
    this.rootView = rootView;
    this.llAll = llAll;
    this.tvAll = tvAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleCommentAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleCommentAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the manual addView for attachToParent requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.title_comment_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleCommentAllBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_all;
      LinearLayout llAll = rootView.findViewById(id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind throws ClassCastException for any other root
      // type.
      return new TitleCommentAllBinding((LinearLayout) rootView, llAll, tvAll);
    }
    // id is R.id.ll_all or R.id.tv_all, depending on which lookup broke out first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
