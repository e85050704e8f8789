/*
 * Holds typed references to the views of the set-password layout. inflate builds the view tree and
 * passes its root to bind, which looks up each required child by id and wraps the included title
 * bar in its own binding. The instance only stores these references; callers read the public
 * fields and give getRoot to the screen.
 */
package com.bratetra.smartearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.smartearth.R;

public final class ActivitySetPassWordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPw;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvConfirm;

  private ActivitySetPassWordBinding(@NonNull LinearLayout rootView, @NonNull EditText etPw,
      @NonNull TitleBarBinding titleBar, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etPw = etPw;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPassWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPassWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so root is the layout's own top view rather than the
    // parent. When attachToParent is true, parent must be non-null, and the view is added
    // afterwards.
    View root = inflater.inflate(R.layout.activity_set_pass_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPassWordBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so breaking out of this block leaves id at the first view
    // not found, and that view's resource name goes into the exception message.
    missingId: {
      id = R.id.et_pw;
      EditText etPw = rootView.findViewById(id);
      if (etPw == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type throws ClassCastException
      // here.
      return new ActivitySetPassWordBinding((LinearLayout) rootView, etPw, binding_titleBar,
          tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
