/*
 * Binds the rv_find_service layout: a service image and content, more and title texts under a
 * LinearLayout root. The root is exposed both through getRoot and as the public rootView field.
 * inflate creates the views and bind checks each child. bind builds the binding or throws for the
 * first ID that is absent.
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
import androidx.viewbinding.ViewBinding;

import com.bratetra.smartearth.R;

public final class RvFindServiceBinding implements ViewBinding {
  /**
   * The value getRoot returns. It is the same LinearLayout held in the public rootView field.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView ivService;

  /**
   * The layout's root itself, obtained by casting in bind with no ID lookup.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  private RvFindServiceBinding(@NonNull LinearLayout rootView_, @NonNull ImageView ivService,
      @NonNull LinearLayout rootView, @NonNull TextView tvContent, @NonNull TextView tvMore,
      @NonNull TextView tvTitle) {
    this.rootView_ = rootView_;
    this.ivService = ivService;
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static RvFindServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root gets no parent layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvFindServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; that is done below by hand, which needs parent to be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.rv_find_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvFindServiceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message if it is missing.
    int id;
    // Lookups run in order, iv_service then tv_content, tv_more and tv_title. The first null
    // breaks out with id still set to that view's ID.
    missingId: {
      id = R.id.iv_service;
      ImageView ivService = rootView.findViewById(id);
      if (ivService == null) {
        break missingId;
      }

      // The root fills the public rootView field by a cast, so this step never breaks out. A
      // non-LinearLayout root throws ClassCastException here, before any text view is searched.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The first and third arguments are the same LinearLayout, giving both rootView_ and
      // rootView.
      return new RvFindServiceBinding((LinearLayout) rootView, ivService, rootView_, tvContent,
          tvMore, tvTitle);
    }
    // id holds the ID of the first missing view, and it is turned into a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
