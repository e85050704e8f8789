/*
 * Binds the layout view_article_content to a frame container, an image and two text views. inflate
 * creates the tree and bind resolves each child by ID, stopping at the first one missing. The
 * frame container is exposed as a FrameLayout, so callers can add child views to it directly.
 */
package com.bratetra.smartearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.smartearth.R;

public final class ViewArticleContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTopics;

  @NonNull
  public final ImageView ivFrom;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvTotalCount;

  private ViewArticleContentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flTopics, @NonNull ImageView ivFrom, @NonNull TextView tvFrom,
      @NonNull TextView tvTotalCount) {
    this.rootView = rootView;
    this.flTopics = flTopics;
    this.ivFrom = ivFrom;
    this.tvFrom = tvFrom;
    this.tvTotalCount = tvTotalCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewArticleContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewArticleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Adding to it happens afterwards,
    // and only when requested.
    View root = inflater.inflate(R.layout.view_article_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewArticleContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_topics;
      // If fl_topics exists but is not a FrameLayout, this cast throws ClassCastException instead
      // of reaching the missing-view error below.
      FrameLayout flTopics = (FrameLayout) rootView.findViewById(id);
      if (flTopics == null) {
        break missingId;
      }

      id = R.id.iv_from;
      ImageView ivFrom = (ImageView) rootView.findViewById(id);
      if (ivFrom == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = (TextView) rootView.findViewById(id);
      if (tvFrom == null) {
        break missingId;
      }

      // The ID used here is tv_totalCount, in mixed case, so the layout must declare exactly that
      // spelling for the lookup to succeed.
      id = R.id.tv_totalCount;
      TextView tvTotalCount = (TextView) rootView.findViewById(id);
      if (tvTotalCount == null) {
        break missingId;
      }

      return new ViewArticleContentBinding((LinearLayout) rootView, flTopics, ivFrom, tvFrom,
          tvTotalCount);
    }
    // Example: with iv_from absent, the break occurs after fl_topics was found, id is
    // R.id.iv_from, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
