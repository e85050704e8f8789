/*
 * Declares the typed view fields for dialog_block_puzzle and the static entry points that create a
 * binding for that layout or attach one to an existing view. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's resource id, and every bind overload ends in
 * the library's bind call with the same id. The data binding mapper then builds the concrete
 * subclass, whose constructor fills these final fields once.
 */
package com.bratetra.smartearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratetra.smartearth.R;

/**
 * Data binding base for dialog_block_puzzle: the puzzle track with its gap and block, the slider
 * and the tip line.
 */
public abstract class DialogBlockPuzzleBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flPuzzle;

  @NonNull
  public final SeekBar sbPuzzle;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View vBlock;

  @NonNull
  public final View vGap;

  /**
   * Only subclasses call this, passing views already found in the inflated tree. _localFieldCount
   * is how many observable fields the subclass watches.
   */
  protected DialogBlockPuzzleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flPuzzle, SeekBar sbPuzzle, TextView tvTip, View vBlock, View vGap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flPuzzle = flPuzzle;
    this.sbPuzzle = sbPuzzle;
    this.tvTip = tvTip;
    this.vBlock = vBlock;
    this.vGap = vGap;
  }

  @NonNull
  public static DialogBlockPuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component was installed through DataBindingUtil, which is null when
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBlockPuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks which concrete binding the library builds, and the result is returned as
    // this abstract type.
    return ViewDataBinding.<DialogBlockPuzzleBinding>inflateInternal(inflater, R.layout.dialog_block_puzzle, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBlockPuzzleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBlockPuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root takes no layout params from a
    // container and the caller must add it somewhere itself.
    return ViewDataBinding.<DialogBlockPuzzleBinding>inflateInternal(inflater, R.layout.dialog_block_puzzle, null, false, component);
  }

  public static DialogBlockPuzzleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBlockPuzzleBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout rather than inflating a new one. The cast
    // narrows the library's general binding result to this type.
    return (DialogBlockPuzzleBinding)bind(component, view, R.layout.dialog_block_puzzle);
  }
}
