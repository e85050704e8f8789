/*
 * Declares typed references to the views of the special-topic layout: a coordinator root with a
 * collapsing app bar, image and text views, linear and relative containers, a tab bar and a list.
 * It declares no data variables, so it only exposes views. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with this layout's id. The overloads without a
 * component argument supply DataBindingUtil's default component, and the constructor only stores
 * the views it is given.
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
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.bratetra.smartearth.R;

public abstract class ActivitySpecialTopicBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CardView cdContent;

  @NonNull
  public final CoordinatorLayout clRoot;

  @NonNull
  public final CollapsingToolbarLayout ctl;

  @NonNull
  public final ImageView ivCommenter1;

  @NonNull
  public final ImageView ivCommenter2;

  @NonNull
  public final ImageView ivCommenter3;

  @NonNull
  public final ImageView ivDiscuss;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final ImageView ivTopic;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llShow;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlDiscuss;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvCommenterCount;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvShowAll;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * vMeng is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vMeng;

  protected ActivitySpecialTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, CardView cdContent, CoordinatorLayout clRoot,
      CollapsingToolbarLayout ctl, ImageView ivCommenter1, ImageView ivCommenter2,
      ImageView ivCommenter3, ImageView ivDiscuss, ImageView ivFilter, ImageView ivLeft,
      ImageView ivRight, ImageView ivShow, ImageView ivTopic, LinearLayout llLeft,
      LinearLayout llShow, LinearLayout llTab, RecyclerView recyclerView, RelativeLayout rlDiscuss,
      RelativeLayout rlTop, TabLayout tabLayout, TextView tvCommenterCount, TextView tvDes,
      TextView tvHot, TextView tvShowAll, TextView tvTitle, TextView tvTopTitle, View vMeng) {
    // _localFieldCount goes to ViewDataBinding unchanged. The views follow in alphabetical order
    // of field name, and callers must pass them in that order, because many share a type and a
    // swapped pair would still compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.cdContent = cdContent;
    this.clRoot = clRoot;
    this.ctl = ctl;
    this.ivCommenter1 = ivCommenter1;
    this.ivCommenter2 = ivCommenter2;
    this.ivCommenter3 = ivCommenter3;
    this.ivDiscuss = ivDiscuss;
    this.ivFilter = ivFilter;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivShow = ivShow;
    this.ivTopic = ivTopic;
    this.llLeft = llLeft;
    this.llShow = llShow;
    this.llTab = llTab;
    this.recyclerView = recyclerView;
    this.rlDiscuss = rlDiscuss;
    this.rlTop = rlTop;
    this.tabLayout = tabLayout;
    this.tvCommenterCount = tvCommenterCount;
    this.tvDes = tvDes;
    this.tvHot = tvHot;
    this.tvShowAll = tvShowAll;
    this.tvTitle = tvTitle;
    this.tvTopTitle = tvTopTitle;
    this.vMeng = vMeng;
  }

  @NonNull
  public static ActivitySpecialTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the overload that does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpecialTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the special-topic layout into root, attaching it when attachToRoot
    // is true, and returns the binding cast to this type.
    return ViewDataBinding.<ActivitySpecialTopicBinding>inflateInternal(inflater, R.layout.activity_special_topic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpecialTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpecialTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is unattached and no parent's layout params are
    // applied to it.
    return ViewDataBinding.<ActivitySpecialTopicBinding>inflateInternal(inflater, R.layout.activity_special_topic, null, false, component);
  }

  public static ActivitySpecialTopicBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpecialTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data-binding library which binding to create. The result is cast, so
    // view must come from the special-topic layout.
    return (ActivitySpecialTopicBinding)bind(component, view, R.layout.activity_special_topic);
  }
}
