/*
 * Declares the data-binding class for the rv_item_tiktok layout, rooted in a RelativeLayout, with
 * a JzvdStdTikTok video player and an included LayoutVideoDetailBinding. The class is abstract.
 * inflate and bind pass the work to the data binding library with DataBindingUtil's default
 * component and return the instance that library creates for this layout.
 */
package com.bratetra.smartearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratetra.smartearth.R;
import com.bratetra.smartearth.customjzvd.JzvdStdTikTok;

public abstract class RvItemTiktokBinding extends ViewDataBinding {
  @NonNull
  protected final RelativeLayout rootView;

  @NonNull
  public final LayoutVideoDetailBinding rlOperator;

  @NonNull
  public final JzvdStdTikTok videoplayer;

  /**
   * Passes the component, root and local field count up to ViewDataBinding before storing the
   * child references.
   */
  protected RvItemTiktokBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutVideoDetailBinding rlOperator, RelativeLayout rootView, JzvdStdTikTok videoplayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlOperator = rlOperator;
    this.rootView = rootView;
    this.videoplayer = videoplayer;
  }

  @NonNull
  public static RvItemTiktokBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemTiktokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unlike the plain view bindings, attachment is handled inside the library call rather than by
    // a separate addView.
    return ViewDataBinding.<RvItemTiktokBinding>inflateInternal(inflater, R.layout.rv_item_tiktok, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RvItemTiktokBinding bind(@NonNull View rootView) {
    // bind is given rv_item_tiktok explicitly, and the cast relies on the view having come from
    // that layout.
    return (RvItemTiktokBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), rootView, R.layout.rv_item_tiktok);
  }
}
