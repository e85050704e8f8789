/*
 * Holds the nine views of the topic square layout as final fields, among them an app bar with a
 * collapsing toolbar and a FrameLayout named fragmentContainer. Static bind methods attach a
 * binding to an existing view tree, and inflate methods create R.layout.activity_topic_square. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to deprecated forms,
 * which call into ViewDataBinding and cast the result to this type.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.bratetra.smartearth.R;

public abstract class ActivityTopicSquareBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CoordinatorLayout clRoot;

  @NonNull
  public final CollapsingToolbarLayout ctl;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Each view must be passed in this parameter order; the superclass receives only component, root
   * and the local field count.
   */
  public ActivityTopicSquareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, CoordinatorLayout clRoot, CollapsingToolbarLayout ctl,
      FrameLayout fragmentContainer, ImageView ivLeft, ImageView ivSearch, LinearLayout llLeft,
      RelativeLayout rlTop, TextView tvTopTitle) {
    // _localFieldCount sizes the superclass's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.clRoot = clRoot;
    this.ctl = ctl;
    this.fragmentContainer = fragmentContainer;
    this.ivLeft = ivLeft;
    this.ivSearch = ivSearch;
    this.llLeft = llLeft;
    this.rlTop = rlTop;
    this.tvTopTitle = tvTopTitle;
  }

  /**
   * Binds an already inflated view tree with the default component.
   */
  public static ActivityTopicSquareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * DefaultComponent will be used.
   */
  @Deprecated
  public static ActivityTopicSquareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for this layout id is of another
    // class.
    return (ActivityTopicSquareBinding)bind(component, view, R.layout.activity_topic_square);
  }

  @NonNull
  public static ActivityTopicSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root lends its layout params; attachToRoot decides whether the new tree is added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * DefaultComponent will be used.
   */
  @Deprecated
  @NonNull
  public static ActivityTopicSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal does the inflation through DataBindingUtil and returns the binding made for
    // the root view.
    return (ActivityTopicSquareBinding)inflateInternal(inflater, R.layout.activity_topic_square, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTopicSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * DefaultComponent will be used.
   */
  @Deprecated
  @NonNull
  public static ActivityTopicSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, same as the three-argument form with null and
    // false.
    return (ActivityTopicSquareBinding)inflateInternal(inflater, R.layout.activity_topic_square, null, false, component);
  }
}
