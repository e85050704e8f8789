/*
 * Holds typed references to the views of the item_cell_timeline layout: a LinearLayout root, two
 * Space views, a RelativeLayout and two TextViews. inflate builds the layout, optionally adds it
 * to a parent, and calls bind. bind looks up the five children in a fixed order and throws on the
 * first id it cannot find, so every field of a returned binding is set.
 */
package com.bratetra.smartearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.smartearth.R;

public final class ItemCellTimelineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both Space fields are found by their own ids. A view with one of those ids that is not a Space
   * throws ClassCastException at the assignment in bind, instead of the missing-view error.
   */
  @NonNull
  public final Space bottomPlaceHolder;

  @NonNull
  public final RelativeLayout layoutIndicator;

  @NonNull
  public final Space topPlaceHolder;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  private ItemCellTimelineBinding(@NonNull LinearLayout rootView,
      @NonNull Space bottomPlaceHolder, @NonNull RelativeLayout layoutIndicator,
      @NonNull Space topPlaceHolder, @NonNull TextView tvContent, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.bottomPlaceHolder = bottomPlaceHolder;
    this.layoutIndicator = layoutIndicator;
    this.topPlaceHolder = topPlaceHolder;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCellTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCellTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attaching happens below and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_cell_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCellTimelineBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order is bottomPlaceHolder, layoutIndicator, topPlaceHolder, tv_content,
      // tv_time, and this order decides which id the exception names when several views are
      // absent.
      id = R.id.bottomPlaceHolder;
      Space bottomPlaceHolder = rootView.findViewById(id);
      if (bottomPlaceHolder == null) {
        break missingId;
      }

      id = R.id.layoutIndicator;
      RelativeLayout layoutIndicator = rootView.findViewById(id);
      if (layoutIndicator == null) {
        break missingId;
      }

      id = R.id.topPlaceHolder;
      Space topPlaceHolder = rootView.findViewById(id);
      if (topPlaceHolder == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Every child was found, so only the root cast can fail here, with ClassCastException, if
      // the root is not a LinearLayout.
      return new ItemCellTimelineBinding((LinearLayout) rootView, bottomPlaceHolder, layoutIndicator,
          topPlaceHolder, tvContent, tvTime);
    }
    // After a break, id is the last id tried; for example, with both Space views present but no
    // layoutIndicator, it is R.id.layoutIndicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
