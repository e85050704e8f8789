/*
 * Holds typed references to the views of the item_cell_video layout: a LinearLayout root, two
 * ImageViews, a CustomJzvdStd view and three TextViews. inflate creates the layout, optionally
 * adds it to a parent, and calls bind. bind checks the children one after another, stops at the
 * first id it cannot find, and throws with that id's name. The root is exposed a second time as
 * layoutCell.
 */
package com.bratetra.smartearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.smartearth.R;
import com.bratetra.smartearth.customjzvd.CustomJzvdStd;

public final class ItemCellVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImgContent;

  @NonNull
  public final ImageView ivLiveGif;

  /**
   * The view under jz_video is assigned to this type, so a view of another class with that id
   * throws ClassCastException in bind rather than the missing-view error.
   */
  @NonNull
  public final CustomJzvdStd jzVideo;

  /**
   * This is the same object as rootView. bind fills it by casting the root, not by looking up an
   * id.
   */
  @NonNull
  public final LinearLayout layoutCell;

  @NonNull
  public final TextView tvAudience;

  @NonNull
  public final TextView tvCell;

  @NonNull
  public final TextView tvTitle;

  private ItemCellVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImgContent,
      @NonNull ImageView ivLiveGif, @NonNull CustomJzvdStd jzVideo,
      @NonNull LinearLayout layoutCell, @NonNull TextView tvAudience, @NonNull TextView tvCell,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImgContent = ivImgContent;
    this.ivLiveGif = ivLiveGif;
    this.jzVideo = jzVideo;
    this.layoutCell = layoutCell;
    this.tvAudience = tvAudience;
    this.tvCell = tvCell;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCellVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCellVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and the root is added to it below when
    // attachToParent is true, so bind always sees the layout root.
    View root = inflater.inflate(R.layout.item_cell_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCellVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_img_content;
      ImageView ivImgContent = rootView.findViewById(id);
      if (ivImgContent == null) {
        break missingId;
      }

      id = R.id.iv_live_gif;
      ImageView ivLiveGif = rootView.findViewById(id);
      if (ivLiveGif == null) {
        break missingId;
      }

      id = R.id.jz_video;
      CustomJzvdStd jzVideo = rootView.findViewById(id);
      if (jzVideo == null) {
        break missingId;
      }

      // This cast sits between the jz_video and tv_audience lookups. A root that is not a
      // LinearLayout throws ClassCastException here, after the first three views were found, and
      // never produces the missing-view message.
      LinearLayout layoutCell = (LinearLayout) rootView;

      id = R.id.tv_audience;
      TextView tvAudience = rootView.findViewById(id);
      if (tvAudience == null) {
        break missingId;
      }

      id = R.id.tvCell;
      TextView tvCell = rootView.findViewById(id);
      if (tvCell == null) {
        break missingId;
      }

      // tv_title is checked last; it is reported missing only when all earlier views exist.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemCellVideoBinding((LinearLayout) rootView, ivImgContent, ivLiveGif, jzVideo,
          layoutCell, tvAudience, tvCell, tvTitle);
    }
    // id holds the lookup that broke out, for example R.id.tv_audience when the three earlier
    // views and the root cast succeeded but that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
