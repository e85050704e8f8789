/*
 * Holds typed references to ten child views of the view_verifi_code layout under a LinearLayout
 * root, among them an image view, a nested LinearLayout, a check box and two editable fields. Both
 * inflate overloads load the layout and hand its root to bind. bind resolves the ids one after
 * another, leaves the labeled block at the first one not found and reports that id. It constructs
 * the holder only if all ten are present.
 */
package com.bratetra.smartearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.smartearth.R;

public final class ViewVerifiCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPwd;

  /**
   * llGet is a container found by id like the leaf views; tvGet is looked up separately from the
   * root, since findViewById searches every descendant and not only direct children.
   */
  @NonNull
  public final LinearLayout llGet;

  @NonNull
  public final CheckBox rbAgree;

  @NonNull
  public final EditText tvCode;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final EditText tvPhone;

  private ViewVerifiCodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPwd,
      @NonNull LinearLayout llGet, @NonNull CheckBox rbAgree, @NonNull EditText tvCode,
      @NonNull TextView tvContent, @NonNull TextView tvCountry, @NonNull TextView tvForget,
      @NonNull TextView tvGet, @NonNull TextView tvLogin, @NonNull EditText tvPhone) {
    this.rootView = rootView;
    this.ivPwd = ivPwd;
    this.llGet = llGet;
    this.rbAgree = rbAgree;
    this.tvCode = tvCode;
    this.tvContent = tvContent;
    this.tvCountry = tvCountry;
    this.tvForget = tvForget;
    this.tvGet = tvGet;
    this.tvLogin = tvLogin;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVerifiCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVerifiCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_verifi_code, parent, false);
    // Adding the root after inflation, rather than through the inflater, keeps the return value
    // the layout root; a null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVerifiCodeBinding bind(@NonNull View rootView) {
    // The first view not found breaks out with its id for the error message.
    int id;
    // Lookups follow the declaration order, so with both ll_get and tv_login absent the message
    // names ll_get, the earlier of the two.
    missingId: {
      id = R.id.iv_pwd;
      ImageView ivPwd = rootView.findViewById(id);
      if (ivPwd == null) {
        break missingId;
      }

      id = R.id.ll_get;
      LinearLayout llGet = rootView.findViewById(id);
      if (llGet == null) {
        break missingId;
      }

      id = R.id.rb_agree;
      CheckBox rbAgree = rootView.findViewById(id);
      if (rbAgree == null) {
        break missingId;
      }

      id = R.id.tv_code;
      EditText tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = rootView.findViewById(id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_forget;
      TextView tvForget = rootView.findViewById(id);
      if (tvForget == null) {
        break missingId;
      }

      id = R.id.tv_get;
      TextView tvGet = rootView.findViewById(id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      EditText tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // Every reference passed in has just been checked to be non-null, which is what the @NonNull
      // annotations on the fields promise to callers.
      return new ViewVerifiCodeBinding((LinearLayout) rootView, ivPwd, llGet, rbAgree, tvCode,
          tvContent, tvCountry, tvForget, tvGet, tvLogin, tvPhone);
    }
    // The label and this local share the name missingId without conflict, because Java keeps
    // statement labels apart from variable names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
