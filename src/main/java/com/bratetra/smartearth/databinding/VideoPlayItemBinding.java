/*
 * Holds typed references to the two image views and five text views of the video_play_item layout.
 * Both inflate overloads load the layout and pass its root to bind, which looks up every required
 * child once, casts the root to RelativeLayout and builds the holder. The final fields mean the
 * references cannot be reassigned afterwards, though the views themselves stay mutable.
 */
package com.bratetra.smartearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.smartearth.R;

public final class VideoPlayItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final TextView tvAudience;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  private VideoPlayItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPlay,
      @NonNull ImageView ivProfile, @NonNull TextView tvAudience, @NonNull TextView tvContent,
      @NonNull TextView tvDes, @NonNull TextView tvStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.ivProfile = ivProfile;
    this.tvAudience = tvAudience;
    this.tvContent = tvContent;
    this.tvDes = tvDes;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent yields a root that gets no layout parameters from a container and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_play_item, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayItemBinding bind(@NonNull View rootView) {
    // The first view not found breaks out with its id for the error message.
    int id;
    // Lookups run in a fixed order and stop at the first miss, so if both tv_des and tv_title are
    // absent the exception names only tv_des.
    missingId: {
      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      ImageView ivProfile = rootView.findViewById(id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.tv_audience;
      TextView tvAudience = rootView.findViewById(id);
      if (tvAudience == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reaching here means all seven lookups returned non-null, which is what lets every public
      // field be declared @NonNull.
      return new VideoPlayItemBinding((RelativeLayout) rootView, ivPlay, ivProfile, tvAudience,
          tvContent, tvDes, tvStatus, tvTitle);
    }
    // The local missingId string does not clash with the block label of the same name, since Java
    // keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
