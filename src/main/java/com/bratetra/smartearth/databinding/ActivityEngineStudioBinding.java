/*
 * Binds the views of activity_engine_studio under a CoordinatorLayout root: an AppBarLayout, a
 * CollapsingToolbarLayout, a view named fakerViewOfStatusBar, a toolbar row with a back image and
 * a title, and a TabLayout and a ViewPager. inflate produces the tree and passes it to bind. bind
 * fetches the eight ids one at a time and stops at the first one that is absent, throwing a
 * NullPointerException that names it. The binding is built only when all eight resolve, and it
 * keeps the references and nothing else.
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

import com.bratetra.smartearth.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding for activity_engine_studio: a collapsing header with a fading tool bar above the
 * tabs and their pager.
 */
public final class ActivityEngineStudioBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  /**
   * Typed as a plain View, so a view of any type with this id satisfies bind.
   */
  @NonNull
  public final View fakerViewOfStatusBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * toolbar is a LinearLayout, not a Toolbar widget; if the layout gives this id to another type,
   * bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  private ActivityEngineStudioBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull CollapsingToolbarLayout collapsingLayout,
      @NonNull View fakerViewOfStatusBar, @NonNull ImageView ivBack, @NonNull TabLayout tabLayout,
      @NonNull LinearLayout toolbar, @NonNull TextView tvTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.collapsingLayout = collapsingLayout;
    this.fakerViewOfStatusBar = fakerViewOfStatusBar;
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEngineStudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEngineStudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and added afterwards, so bind always gets the layout's own
    // root; with attach set on the inflater it would get the parent instead.
    View root = inflater.inflate(R.layout.activity_engine_studio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A null parent with attachToParent true has already failed at addView before this call.
    return bind(root);
  }

  @NonNull
  public static ActivityEngineStudioBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it is the one that was missing.
    int id;
    missingId: {
      // Lookups run in alphabetical order of field name; if appbarLayout and tabLayout are both
      // missing, only appbarLayout is reported.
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

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout, so a tree with any other root type throws
      // ClassCastException here.
      return new ActivityEngineStudioBinding((CoordinatorLayout) rootView, appbarLayout,
          collapsingLayout, fakerViewOfStatusBar, ivBack, tabLayout, toolbar, tvTitle, viewPager);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
