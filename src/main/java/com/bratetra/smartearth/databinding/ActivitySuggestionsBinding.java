/*
 * Declares typed references to the views of the suggestions layout and leaves concrete binding to
 * a subclass. The included title bar and loading view are held as bindings of their own. Every
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with this layout's
 * id, and the overloads without a component argument supply DataBindingUtil's default component.
 */
package com.bratetra.smartearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.smartearth.R;

public abstract class ActivitySuggestionsBinding extends ViewDataBinding {
  @NonNull
  public final EditText edContent;

  @NonNull
  public final ImageView ivRight;

  /**
   * load and titleBar are bindings of included layouts, so their child views are reached through
   * them rather than directly.
   */
  @NonNull
  public final ViewLoadingBinding load;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlType;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvPic;

  @NonNull
  public final TextView tvType;

  protected ActivitySuggestionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edContent, ImageView ivRight, ViewLoadingBinding load, RecyclerView recyclerview,
      RelativeLayout rlType, TitleBarBinding titleBar, TextView tvConfirm, TextView tvLeft,
      TextView tvPic, TextView tvType) {
    // Views are stored in the order given. Several parameters share a type, so swapped arguments
    // would still compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.edContent = edContent;
    this.ivRight = ivRight;
    this.load = load;
    this.recyclerview = recyclerview;
    this.rlType = rlType;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvLeft = tvLeft;
    this.tvPic = tvPic;
    this.tvType = tvType;
  }

  @NonNull
  public static ActivitySuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the overload that does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the suggestions layout into root, attaching it when attachToRoot is true, and casts
    // the result to this type.
    return ViewDataBinding.<ActivitySuggestionsBinding>inflateInternal(inflater, R.layout.activity_suggestions, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is unattached.
    return ViewDataBinding.<ActivitySuggestionsBinding>inflateInternal(inflater, R.layout.activity_suggestions, null, false, component);
  }

  public static ActivitySuggestionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySuggestionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from the suggestions layout.
    return (ActivitySuggestionsBinding)bind(component, view, R.layout.activity_suggestions);
  }
}
