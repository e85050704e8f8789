/*
 * Exposes the twenty-two views of the topic detail layout as final fields and offers static ways
 * to get a binding. bind works on a view tree that already exists, and inflate creates
 * R.layout.activity_topic_all_detail. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which do the work through
 * ViewDataBinding and cast the result to this type. A concrete subclass supplies the views to the
 * constructor.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.bratetra.smartearth.R;

public abstract class ActivityTopicAllDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CoordinatorLayout clRoot;

  @NonNull
  public final CollapsingToolbarLayout ctl;

  @NonNull
  public final ImageView ivBgTop;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTopic;

  @NonNull
  public final ImageView ivTopicBelow;

  @NonNull
  public final LinearLayout llBaseBelow;

  @NonNull
  public final LinearLayout llBaseInfo;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFollowCount;

  @NonNull
  public final TextView tvFollowCountBelow;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleBelow;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters follow the field order, not the layout order, so a caller must pass each view in
   * exactly this position. Swapping two views of the same type, such as two TextViews, still
   * compiles but puts the wrong view in a field.
   */
  public ActivityTopicAllDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, CoordinatorLayout clRoot, CollapsingToolbarLayout ctl,
      ImageView ivBgTop, ImageView ivLeft, ImageView ivShare, ImageView ivTopic,
      ImageView ivTopicBelow, LinearLayout llBaseBelow, LinearLayout llBaseInfo,
      LinearLayout llLeft, RelativeLayout rlTop, TabLayout tabLayout, TextView tvComment,
      TextView tvDes, TextView tvFollow, TextView tvFollowCount, TextView tvFollowCountBelow,
      TextView tvTitle, TextView tvTitleBelow, TextView tvTopTitle, ViewPager viewPager) {
    // The superclass keeps the component and root and sizes its observer table by
    // _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.clRoot = clRoot;
    this.ctl = ctl;
    this.ivBgTop = ivBgTop;
    this.ivLeft = ivLeft;
    this.ivShare = ivShare;
    this.ivTopic = ivTopic;
    this.ivTopicBelow = ivTopicBelow;
    this.llBaseBelow = llBaseBelow;
    this.llBaseInfo = llBaseInfo;
    this.llLeft = llLeft;
    this.rlTop = rlTop;
    this.tabLayout = tabLayout;
    this.tvComment = tvComment;
    this.tvDes = tvDes;
    this.tvFollow = tvFollow;
    this.tvFollowCount = tvFollowCount;
    this.tvFollowCountBelow = tvFollowCountBelow;
    this.tvTitle = tvTitle;
    this.tvTitleBelow = tvTitleBelow;
    this.tvTopTitle = tvTopTitle;
    this.viewPager = viewPager;
  }

  /**
   * Binds a view that was already inflated from this layout, using the app-wide default component.
   */
  public static ActivityTopicAllDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * DefaultComponent will be used.
   */
  @Deprecated
  public static ActivityTopicAllDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for this layout id. The cast throws
    // ClassCastException if that lookup yields a different binding class.
    return (ActivityTopicAllDetailBinding)bind(component, view, R.layout.activity_topic_all_detail);
  }

  @NonNull
  public static ActivityTopicAllDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the inflater apply its layout params; attachToRoot decides whether the
    // new tree is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * DefaultComponent will be used.
   */
  @Deprecated
  @NonNull
  public static ActivityTopicAllDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding it
    // created for the root view.
    return (ActivityTopicAllDetailBinding)inflateInternal(inflater, R.layout.activity_topic_all_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTopicAllDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * DefaultComponent will be used.
   */
  @Deprecated
  @NonNull
  public static ActivityTopicAllDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return (ActivityTopicAllDetailBinding)inflateInternal(inflater, R.layout.activity_topic_all_detail, null, false, component);
  }
}
