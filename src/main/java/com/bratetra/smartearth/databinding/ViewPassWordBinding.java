/*
 * Holds typed references to the views of the view_pass_word layout: a check box, two editable text
 * fields and four text views under a LinearLayout root. Both inflate overloads load the layout and
 * pass its root to bind, which searches the whole view tree for each required id. It stops at the
 * first absent one with a NullPointerException naming it, and otherwise builds the holder through
 * the private constructor.
 */
package com.bratetra.smartearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.smartearth.R;

public final class ViewPassWordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox rbAgree;

  /**
   * Typed as EditText, so the view with id tv_code in the layout has to be an EditText or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final EditText tvCode;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final EditText tvPhone;

  private ViewPassWordBinding(@NonNull LinearLayout rootView, @NonNull CheckBox rbAgree,
      @NonNull EditText tvCode, @NonNull TextView tvContent, @NonNull TextView tvCountry,
      @NonNull TextView tvForget, @NonNull TextView tvLogin, @NonNull EditText tvPhone) {
    this.rootView = rootView;
    this.rbAgree = rbAgree;
    this.tvCode = tvCode;
    this.tvContent = tvContent;
    this.tvCountry = tvCountry;
    this.tvForget = tvForget;
    this.tvLogin = tvLogin;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPassWordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller decides later where the root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPassWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_pass_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPassWordBinding bind(@NonNull View rootView) {
    // The first view not found breaks out with its id for the error message.
    int id;
    // Seven lookups run in the order the fields are declared; with rb_agree and tv_phone both
    // missing, only rb_agree appears in the message.
    missingId: {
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

      // The root cast assumes the layout's top element is a LinearLayout; any other root throws
      // ClassCastException here.
      return new ViewPassWordBinding((LinearLayout) rootView, rbAgree, tvCode, tvContent,
          tvCountry, tvForget, tvLogin, tvPhone);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
