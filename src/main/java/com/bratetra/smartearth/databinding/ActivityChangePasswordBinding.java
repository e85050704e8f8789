/*
 * Binds activity_change_password without data binding: the root LinearLayout, two EditText fields,
 * the included title bar's binding and the confirm TextView. inflate always inflates unattached
 * and then calls bind. bind finds each required id in a fixed order and builds the binding only
 * when all of them are present. The first missing id ends the search, and the exception names that
 * id.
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

/**
 * View binding for activity_change_password: the new password twice and the confirm button.
 */
public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etNewPassWord;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvConfirm;

  private ActivityChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etConfirmPassword, @NonNull EditText etNewPassWord,
      @NonNull TitleBarBinding titleBar, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etConfirmPassword = etConfirmPassword;
    this.etNewPassWord = etNewPassWord;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the new view rather than parent; parent, if given,
    // still sets its layout parameters.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the id it sought.
    missingId: {
      id = R.id.et_confirm_password;
      EditText etConfirmPassword = rootView.findViewById(id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_new_pass_word;
      EditText etNewPassWord = rootView.findViewById(id);
      if (etNewPassWord == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar is an included layout, so its root view is wrapped in TitleBarBinding.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new ActivityChangePasswordBinding((LinearLayout) rootView, etConfirmPassword,
          etNewPassWord, binding_titleBar, tvConfirm);
    }
    // For example, if both edit fields are found but the title bar is not, id is R.id.title_bar
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
