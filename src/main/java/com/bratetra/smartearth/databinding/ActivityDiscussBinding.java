/*
 * Holds the bindings of three included parts of activity_discuss, the title bar, a refresh layout
 * and a bottom comment bar, and offers the static inflate and bind entry points for that layout.
 * Every entry point passes R.layout.activity_discuss to a ViewDataBinding helper. The overloads
 * without a component supply DataBindingUtil.getDefaultComponent(). The include bindings are
 * stored once by the constructor, so a subclass must build each of them from the views it located.
 */
package com.bratetra.smartearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratetra.smartearth.R;

/**
 * Data binding base for activity_discuss: the discussion list between the title bar and the comment
 * entry. The layout declares no variables.
 */
public abstract class ActivityDiscussBinding extends ViewDataBinding {
  @NonNull
  public final BottomCommentBinding comment;

  @NonNull
  public final RefreshViewLayoutBinding refreshLayout;

  @NonNull
  public final TitleBarBinding titleBar;

  /**
   * The three include bindings arrive already built; the constructor only stores them and passes
   * the count on to ViewDataBinding.
   */
  protected ActivityDiscussBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomCommentBinding comment, RefreshViewLayoutBinding refreshLayout, TitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comment = comment;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflate overloads differ only in parent and attach flag; they all end here or in the
    // parentless form below.
    return ViewDataBinding.<ActivityDiscussBinding>inflateInternal(inflater, R.layout.activity_discuss, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDiscussBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout parameters are not resolved against any container
    // and nothing is attached.
    return ViewDataBinding.<ActivityDiscussBinding>inflateInternal(inflater, R.layout.activity_discuss, null, false, component);
  }

  public static ActivityDiscussBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiscussBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_discuss tree for the returned binding to cast to
    // this type.
    return (ActivityDiscussBinding)bind(component, view, R.layout.activity_discuss);
  }
}
