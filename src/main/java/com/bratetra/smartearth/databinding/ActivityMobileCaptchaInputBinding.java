/*
 * Looks up each view of R.layout.activity_mobile_captcha_input by id and keeps typed references,
 * using plain view binding with no rebind cycle. inflate creates the tree and hands it to bind.
 * bind checks the ids one after another and either builds the binding or throws for the first id
 * it cannot find. The nested title bar gets its own TitleBarBinding, made from the view found by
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
 * View binding for activity_mobile_captcha_input: phone number, country code and the captcha that
 * is sent to it.
 */
public final class ActivityMobileCaptchaInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCaptcha;

  @NonNull
  public final LinearLayout llCountry;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final EditText tvPhone;

  /**
   * Private, so bind is the only way to build an instance.
   */
  private ActivityMobileCaptchaInputBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCaptcha, @NonNull LinearLayout llCountry,
      @NonNull TitleBarBinding titleBar, @NonNull TextView tvCountry, @NonNull TextView tvGet,
      @NonNull TextView tvNext, @NonNull EditText tvPhone) {
    this.rootView = rootView;
    this.etCaptcha = etCaptcha;
    this.llCountry = llCountry;
    this.titleBar = titleBar;
    this.tvCountry = tvCountry;
    this.tvGet = tvGet;
    this.tvNext = tvNext;
    this.tvPhone = tvPhone;
  }

  /**
   * Returns the LinearLayout at the top of the layout, as passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMobileCaptchaInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobileCaptchaInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_mobile_captcha_input, parent, false);
    // attachToParent true needs a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMobileCaptchaInputBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so after a break it names the view that was missing.
    int id;
    // Each null lookup breaks out of this block to the throw below; passing all checks returns the
    // binding.
    missingId: {
      id = R.id.et_captcha;
      EditText etCaptcha = rootView.findViewById(id);
      if (etCaptcha == null) {
        break missingId;
      }

      id = R.id.ll_country;
      LinearLayout llCountry = rootView.findViewById(id);
      if (llCountry == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Wraps the title bar view right after finding it, before the later ids are checked.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.tv_country;
      TextView tvCountry = rootView.findViewById(id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_get;
      TextView tvGet = rootView.findViewById(id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      EditText tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; another root type throws ClassCastException.
      return new ActivityMobileCaptchaInputBinding((LinearLayout) rootView, etCaptcha, llCountry,
          binding_titleBar, tvCountry, tvGet, tvNext, tvPhone);
    }
    // For example, with tv_get missing, id stays R.id.tv_get and the message ends with that id's
    // full resource name in package:type/entry form, such as com.bratetra.smartearth:id/tv_get.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
