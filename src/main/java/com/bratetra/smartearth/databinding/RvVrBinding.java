/*
 * Binds the rv_vr layout to typed fields for two images, a RelativeLayout and two texts under a
 * LinearLayout root. Views come from either inflate overload or from a caller-supplied root passed
 * to bind. bind checks five ids in a fixed order and fails on the first absent one. The layoutCell
 * field is the root itself, not a looked-up child.
 */
package com.bratetra.smartearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.smartearth.R;

public final class RvVrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImgContent;

  @NonNull
  public final ImageView ivVr;

  /**
   * Same object as the private rootView; bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout layoutCell;

  @NonNull
  public final RelativeLayout rlPlayer;

  @NonNull
  public final TextView tvAudience;

  @NonNull
  public final TextView tvTitle;

  private RvVrBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImgContent,
      @NonNull ImageView ivVr, @NonNull LinearLayout layoutCell, @NonNull RelativeLayout rlPlayer,
      @NonNull TextView tvAudience, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImgContent = ivImgContent;
    this.ivVr = ivVr;
    this.layoutCell = layoutCell;
    this.rlPlayer = rlPlayer;
    this.tvAudience = tvAudience;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvVrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvVrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching keeps control here; a true attachToParent then calls addView, so
    // parent cannot be null in that case.
    View root = inflater.inflate(R.layout.rv_vr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvVrBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_img_content;
      ImageView ivImgContent = rootView.findViewById(id);
      if (ivImgContent == null) {
        break missingId;
      }

      id = R.id.iv_vr;
      ImageView ivVr = rootView.findViewById(id);
      if (ivVr == null) {
        break missingId;
      }

      // No id lookup for layoutCell: the root is reused, and a non-LinearLayout root makes this
      // cast throw ClassCastException before rl_player is checked.
      LinearLayout layoutCell = (LinearLayout) rootView;

      id = R.id.rl_player;
      RelativeLayout rlPlayer = rootView.findViewById(id);
      if (rlPlayer == null) {
        break missingId;
      }

      id = R.id.tv_audience;
      TextView tvAudience = rootView.findViewById(id);
      if (tvAudience == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RvVrBinding((LinearLayout) rootView, ivImgContent, ivVr, layoutCell, rlPlayer,
          tvAudience, tvTitle);
    }
    // id still holds the last value assigned before the break, e.g. R.id.tv_audience if
    // iv_img_content, iv_vr and rl_player were found but tv_audience was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
