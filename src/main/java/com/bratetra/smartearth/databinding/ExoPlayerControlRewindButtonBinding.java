/*
 * Binds the exo_player_control_rewind_button layout after inflating it directly into a required
 * parent ViewGroup; that parent, not a view of the layout, becomes the binding's root.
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
 * A view binding for the exo_player_control_rewind_button layout.
 *
 * <p>To get an instance of this class, call
 * {@link #inflate(LayoutInflater, ViewGroup)}, from a {@code ViewGroup}.
 */
public final class ExoPlayerControlRewindButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button exoRewWithAmount;

  private ExoPlayerControlRewindButtonBinding(@NonNull View rootView,
      @NonNull Button exoRewWithAmount) {
    this.rootView = rootView;
    this.exoRewWithAmount = exoRewWithAmount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoPlayerControlRewindButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Attaching into parent leaves the layout's views inside parent, which is why bind receives
    // parent and looks up exo_rew_with_amount beneath it.
    inflater.inflate(R.layout.exo_player_control_rewind_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ExoPlayerControlRewindButtonBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the block on a null lookup keeps id pointing at the view that was not found.
    missingId: {
      id = R.id.exo_rew_with_amount;
      Button exoRewWithAmount = rootView.findViewById(id);
      if (exoRewWithAmount == null) {
        break missingId;
      }

      return new ExoPlayerControlRewindButtonBinding((View) rootView, exoRewWithAmount);
    }
    // The message carries the resolved resource name of the missing id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
