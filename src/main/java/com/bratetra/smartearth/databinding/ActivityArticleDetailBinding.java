/*
 * Exposes the views of activity_article_detail as public final fields, together with the static
 * ways to get a binding for that layout. Two of the fields are bindings of included layouts.
 * ActivityArticleDetailBindingImpl pulls the views out by id and passes them to the constructor,
 * which only stores them. The inflate and bind overloads lacking a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which pass
 * R.layout.activity_article_detail to ViewDataBinding and cast the result.
 */
package com.bratetra.smartearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.smartearth.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Data binding base for activity_article_detail: the article web view and its comment list in one
 * scroll view, above the bottom comment bar. The layout declares no variables.
 */
public abstract class ActivityArticleDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutComment;

  /**
   * This is the binding of the included bottom comment layout, not a view; reach its views through
   * its own fields.
   */
  @NonNull
  public final BottomCommentBinding llComment;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * This is the binding of the included title bar layout; like llComment, it is a binding object
   * rather than a view.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final WebView webview;

  protected ActivityArticleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutComment, BottomCommentBinding llComment, NestedScrollView nsv,
      ProgressBar progressBar, RecyclerView recyclerview, SmartRefreshLayout smartRefreshLayout,
      TitleBarBinding titleBar, TextView tvTotalCount, WebView webview) {
    // Each argument is stored as given, and none is checked.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutComment = layoutComment;
    this.llComment = llComment;
    this.nsv = nsv;
    this.progressBar = progressBar;
    this.recyclerview = recyclerview;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleBar = titleBar;
    this.tvTotalCount = tvTotalCount;
    this.webview = webview;
  }

  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false still gives the inflated view its layout parameters.
    return ViewDataBinding.<ActivityArticleDetailBinding>inflateInternal(inflater, R.layout.activity_article_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so no layout parameters come from a container.
    return ViewDataBinding.<ActivityArticleDetailBinding>inflateInternal(inflater, R.layout.activity_article_detail, null, false, component);
  }

  public static ActivityArticleDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityArticleDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_article_detail, because ViewDataBinding chooses the binding
    // by that layout id.
    return (ActivityArticleDetailBinding)bind(component, view, R.layout.activity_article_detail);
  }
}
