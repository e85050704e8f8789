/*
 * Holds typed references to the views of the video review screen, including a video player view of
 * the app's own CustomJzvdStd type, a RecyclerView and many text and image views. Its static
 * methods create the binding either by inflating R.layout.activity_video_review through
 * inflateInternal or by binding an existing view by that layout id. The overloads without a
 * component pass the default component from DataBindingUtil. The concrete subclass resolves each
 * view and passes it to the protected constructor, which only stores them.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.smartearth.R;
import com.bratetra.smartearth.customjzvd.CustomJzvdStd;

public abstract class ActivityVideoReviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final ImageView ivShare;

  /**
   * Typed as the app's CustomJzvdStd, so player-specific calls can be made on it directly without
   * a cast.
   */
  @NonNull
  public final CustomJzvdStd jzVideo;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llPpt;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlDetail;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGreatCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPortDes;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTimeAudience;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvVideoDesc;

  /**
   * A plain View, with no narrower type for this id.
   */
  @NonNull
  public final View vIndicator;

  /**
   * Parameters arrive in the order of the fields, so a subclass must pass views in exactly this
   * order.
   */
  protected ActivityVideoReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, ImageView ivClose, ImageView ivCollect, ImageView ivLike, ImageView ivLogo,
      ImageView ivProfile, ImageView ivShare, CustomJzvdStd jzVideo, LinearLayout llCollect,
      LinearLayout llDetail, LinearLayout llPpt, LinearLayout llShare, LinearLayout llTop,
      RecyclerView recyclerview, RelativeLayout rlDetail, TextView tvClassName, TextView tvDesc,
      TextView tvGreatCount, TextView tvName, TextView tvPortDes, TextView tvStartTime,
      TextView tvTimeAudience, TextView tvTitle, TextView tvType, TextView tvVideoDesc, View vIndicator) {
    // The base class takes the component, the root and the count of observable local fields; this
    // class stores only views.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivClose = ivClose;
    this.ivCollect = ivCollect;
    this.ivLike = ivLike;
    this.ivLogo = ivLogo;
    this.ivProfile = ivProfile;
    this.ivShare = ivShare;
    this.jzVideo = jzVideo;
    this.llCollect = llCollect;
    this.llDetail = llDetail;
    this.llPpt = llPpt;
    this.llShare = llShare;
    this.llTop = llTop;
    this.recyclerview = recyclerview;
    this.rlDetail = rlDetail;
    this.tvClassName = tvClassName;
    this.tvDesc = tvDesc;
    this.tvGreatCount = tvGreatCount;
    this.tvName = tvName;
    this.tvPortDes = tvPortDes;
    this.tvStartTime = tvStartTime;
    this.tvTimeAudience = tvTimeAudience;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvVideoDesc = tvVideoDesc;
    this.vIndicator = vIndicator;
  }

  @NonNull
  public static ActivityVideoReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so with true the inflated tree is added to root.
    return ViewDataBinding.<ActivityVideoReviewBinding>inflateInternal(inflater, R.layout.activity_video_review, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attach is false, so the returned root is not yet in any hierarchy.
    return ViewDataBinding.<ActivityVideoReviewBinding>inflateInternal(inflater, R.layout.activity_video_review, null, false, component);
  }

  public static ActivityVideoReviewBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads that omit it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is resolved from the layout id, so the cast depends on the view having
    // come from activity_video_review.
    return (ActivityVideoReviewBinding)bind(component, view, R.layout.activity_video_review);
  }
}
