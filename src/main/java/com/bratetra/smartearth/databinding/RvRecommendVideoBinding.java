/*
 * Wraps the rv_recommend_video layout, a LinearLayout root containing an AdapterJzvdStd player and
 * four text views. The same root is also exposed as layoutCell. The inflate methods build the tree
 * and pass it to bind. bind takes layoutCell from the root and looks up the other five children by
 * id in a fixed order, throwing at the first one it cannot find. After construction the binding
 * holds only final view references.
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
import com.bratetra.smartearth.customjzvd.AdapterJzvdStd;

public final class RvRecommendVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * findViewById returns its generic result typed as AdapterJzvdStd, so a view with id jz_video of
   * a different class fails with ClassCastException at this assignment rather than being reported
   * as missing.
   */
  @NonNull
  public final AdapterJzvdStd jzVideo;

  /**
   * This is the same object as the root view. bind takes it by casting the root instead of by
   * lookup, so it is never the view named in the missing-view message.
   */
  @NonNull
  public final LinearLayout layoutCell;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  private RvRecommendVideoBinding(@NonNull LinearLayout rootView,
      @NonNull AdapterJzvdStd jzVideo, @NonNull LinearLayout layoutCell,
      @NonNull TextView tvCommentTime, @NonNull TextView tvDuration, @NonNull TextView tvName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.jzVideo = jzVideo;
    this.layoutCell = layoutCell;
    this.tvCommentTime = tvCommentTime;
    this.tvDuration = tvDuration;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvRecommendVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvRecommendVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for LayoutParams. When attachToParent is true the parent
    // must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.rv_recommend_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvRecommendVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is jz_video, the root cast, tv_comment_time, tv_duration, tv_name,
    // tv_title. Each id is stored before its search, so a break always reports the first child
    // that returned null.
    missingId: {
      id = R.id.jz_video;
      AdapterJzvdStd jzVideo = rootView.findViewById(id);
      if (jzVideo == null) {
        break missingId;
      }

      // There is no null check because the root itself is the cell. A non-LinearLayout root throws
      // ClassCastException here, before any text view is searched.
      LinearLayout layoutCell = (LinearLayout) rootView;

      id = R.id.tv_comment_time;
      TextView tvCommentTime = rootView.findViewById(id);
      if (tvCommentTime == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root and layoutCell are the same view passed twice. One fills the private field that
      // getRoot returns, and the other fills the public layoutCell field.
      return new RvRecommendVideoBinding((LinearLayout) rootView, jzVideo, layoutCell, tvCommentTime,
          tvDuration, tvName, tvTitle);
    }
    // getResourceName turns the stored id into its full resource name, so a missing duration view
    // gives a message ending in id/tv_duration.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
