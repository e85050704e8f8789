/*
 * Binds the exo_player_control_ffwd_button layout, which is inflated straight into a required
 * parent ViewGroup, so the binding's root is that parent and not a view of the layout's own.
 */
package com.bratetra.smartearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bratetra.smartearth.R;

import java.util.Objects;

/**
 * A view binding for the exo_player_control_ffwd_button layout.
 *
 * <p>To get an instance of this class, call
 * {@link #inflate(LayoutInflater, ViewGroup)}, from a {@code ViewGroup}.
 */
public final class ExoPlayerControlFfwdButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button exoFfwdWithAmount;

  private ExoPlayerControlFfwdButtonBinding(@NonNull View rootView,
      @NonNull Button exoFfwdWithAmount) {
    this.rootView = rootView;
    this.exoFfwdWithAmount = exoFfwdWithAmount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoPlayerControlFfwdButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent, so bind is given parent and
    // searches its tree for exo_ffwd_with_amount.
    inflater.inflate(R.layout.exo_player_control_ffwd_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ExoPlayerControlFfwdButtonBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup the block is left with id still set, and the code after it throws.
    missingId: {
      id = R.id.exo_ffwd_with_amount;
      Button exoFfwdWithAmount = rootView.findViewById(id);
      if (exoFfwdWithAmount == null) {
        break missingId;
      }

      return new ExoPlayerControlFfwdButtonBinding((View) rootView, exoFfwdWithAmount);
    }
    // getResourceName turns the failing numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
