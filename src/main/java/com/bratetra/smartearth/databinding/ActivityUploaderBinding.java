/*
 * Gives typed access to the views of the uploader screen, whose root is a CoordinatorLayout,
 * without any data-binding machinery. Both inflate overloads inflate R.layout.activity_uploader
 * and then call bind. bind looks up each required view by id in a fixed order and builds the
 * binding only when every one is found. If any lookup returns null, it stops at that view and
 * throws a NullPointerException naming the missing id's resource name.
 */
package com.bratetra.smartearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.bratetra.smartearth.R;

public final class ActivityUploaderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind sets it to the view it was given, cast to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final View fakerViewOfStatusBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivUploader;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUploaderName;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityUploaderBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull CollapsingToolbarLayout collapsingLayout,
      @NonNull View fakerViewOfStatusBar, @NonNull ImageView ivBack, @NonNull ImageView ivTitle,
      @NonNull ImageView ivUploader, @NonNull LinearLayout layoutTitle,
      @NonNull TabLayout tabLayout, @NonNull LinearLayout toolbar, @NonNull TextView tvAuth,
      @NonNull TextView tvTitle, @NonNull TextView tvUploaderName, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.collapsingLayout = collapsingLayout;
    this.fakerViewOfStatusBar = fakerViewOfStatusBar;
    this.ivBack = ivBack;
    this.ivTitle = ivTitle;
    this.ivUploader = ivUploader;
    this.layoutTitle = layoutTitle;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvAuth = tvAuth;
    this.tvTitle = tvTitle;
    this.tvUploaderName = tvUploaderName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps the returned root the inflated view
    // itself. With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_uploader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploaderBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so when a view is missing the break leaves id
    // naming that view. Lookups stop at the first missing one, so only the earliest missing view
    // in this order is reported.
    missingId: {
      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingLayout;
      CollapsingToolbarLayout collapsingLayout = rootView.findViewById(id);
      if (collapsingLayout == null) {
        break missingId;
      }

      id = R.id.fakerViewOfStatusBar;
      View fakerViewOfStatusBar = rootView.findViewById(id);
      if (fakerViewOfStatusBar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ivUploader;
      ImageView ivUploader = rootView.findViewById(id);
      if (ivUploader == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      LinearLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAuth;
      TextView tvAuth = rootView.findViewById(id);
      if (tvAuth == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUploaderName;
      TextView tvUploaderName = rootView.findViewById(id);
      if (tvUploaderName == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; the root must be a CoordinatorLayout or the cast
      // throws ClassCastException.
      return new ActivityUploaderBinding((CoordinatorLayout) rootView, appbarLayout,
          collapsingLayout, fakerViewOfStatusBar, ivBack, ivTitle, ivUploader, layoutTitle,
          tabLayout, toolbar, tvAuth, tvTitle, tvUploaderName, viewPager);
    }
    // Converts the numeric id into its resource name, for example
    // com.bratetra.smartearth:id/tabLayout when the tab layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, carrying that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
