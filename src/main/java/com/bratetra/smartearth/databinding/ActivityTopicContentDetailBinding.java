/*
 * Holds the views of the topic content detail layout, including two included layouts exposed as
 * their own bindings: titleBar as TitleBarBinding and llComment as BottomCommentBinding. It also
 * holds the refresh container, scroll view and list. Static bind and inflate methods either attach
 * a binding to an existing view tree or inflate R.layout.activity_topic_content_detail. The
 * overloads without a component supply DataBindingUtil.getDefaultComponent() and defer to
 * deprecated forms that call into ViewDataBinding and cast the result.
 */
package com.bratetra.smartearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.smartearth.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityTopicContentDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final FrameLayout flTopics;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivFrom;

  @NonNull
  public final LinearLayout layoutComment;

  /**
   * Nested binding for the included comment bar; its views are reached through this object rather
   * than as fields here.
   */
  @NonNull
  public final BottomCommentBinding llComment;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Refers to the layout's root RelativeLayout itself, so getRoot() and this field point to the
   * same view.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Nested binding for the included title bar.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPersonName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalCount;

  /**
   * Parameters follow field order, not layout order, and the two nested bindings are passed
   * already bound. A caller that swaps two views of the same type still compiles but fills the
   * wrong field.
   */
  public ActivityTopicContentDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flRoot, FrameLayout flTopics, ImageView ivAvatar,
      ImageView ivFrom, LinearLayout layoutComment, BottomCommentBinding llComment,
      LinearLayout llLocation, NestedScrollView nsv, RecyclerView recyclerview,
      RelativeLayout rootView, SmartRefreshLayout smartRefreshLayout, TitleBarBinding titleBar,
      TextView tvContent, TextView tvDes, TextView tvFrom, TextView tvLocation,
      TextView tvPersonName, TextView tvTime, TextView tvTotalCount) {
    // The superclass keeps component and root and sizes its observer table by _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.flRoot = flRoot;
    this.flTopics = flTopics;
    this.ivAvatar = ivAvatar;
    this.ivFrom = ivFrom;
    this.layoutComment = layoutComment;
    this.llComment = llComment;
    this.llLocation = llLocation;
    this.nsv = nsv;
    this.recyclerview = recyclerview;
    this.rootView = rootView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleBar = titleBar;
    this.tvContent = tvContent;
    this.tvDes = tvDes;
    this.tvFrom = tvFrom;
    this.tvLocation = tvLocation;
    this.tvPersonName = tvPersonName;
    this.tvTime = tvTime;
    this.tvTotalCount = tvTotalCount;
  }

  /**
   * Binds an already inflated view tree with the default component.
   */
  public static ActivityTopicContentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * DefaultComponent will be used.
   */
  @Deprecated
  public static ActivityTopicContentDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id through ViewDataBinding and casts it to this type.
    return (ActivityTopicContentDetailBinding)bind(component, view, R.layout.activity_topic_content_detail);
  }

  @NonNull
  public static ActivityTopicContentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root provides layout params to the inflated view; attachToRoot decides whether
    // the tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * DefaultComponent will be used.
   */
  @Deprecated
  @NonNull
  public static ActivityTopicContentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding created
    // for its root.
    return (ActivityTopicContentDetailBinding)inflateInternal(inflater, R.layout.activity_topic_content_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTopicContentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * DefaultComponent will be used.
   */
  @Deprecated
  @NonNull
  public static ActivityTopicContentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, as in the single-argument inflate.
    return (ActivityTopicContentDetailBinding)inflateInternal(inflater, R.layout.activity_topic_content_detail, null, false, component);
  }
}
