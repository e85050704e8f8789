/*
 * Declares the three choice rows of dialog_more, namely look, edit and delete, and the factory
 * methods for its binding. The overloads without a component forward with DataBindingUtil's
 * default, and the others pass R.layout.dialog_more to inflateInternal or bind, so the library
 * builds the concrete subclass that sets these fields.
 */
package com.bratetra.smartearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratetra.smartearth.R;

/**
 * Data binding base for dialog_more: the look, edit and delete choices. The layout declares no
 * variables.
 */
public abstract class DialogMoreBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDel;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llLook;

  /**
   * Subclass-only constructor that receives the three rows by reference. The count is the number
   * of observable fields watched.
   */
  protected DialogMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llDel, LinearLayout llEdit, LinearLayout llLook) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDel = llDel;
    this.llEdit = llEdit;
    this.llLook = llLook;
  }

  @NonNull
  public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete binding the library creates.
    return ViewDataBinding.<DialogMoreBinding>inflateInternal(inflater, R.layout.dialog_more, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root carries no container layout params until the caller
    // attaches it.
    return ViewDataBinding.<DialogMoreBinding>inflateInternal(inflater, R.layout.dialog_more, null, false, component);
  }

  public static DialogMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing dialog_more view tree and narrows the result to this type.
    return (DialogMoreBinding)bind(component, view, R.layout.dialog_more);
  }
}
