/*
 * Wraps the view_loading layout, whose root is a RelativeLayout holding a single required image
 * view. bind performs only one lookup; the public root field is the same object as the private
 * rootView, obtained by casting rather than by searching for an id.
 */
package com.bratetra.smartearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.smartearth.R;

public final class ViewLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLoad;

  @NonNull
  public final RelativeLayout root;

  private ViewLoadingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLoad,
      @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.ivLoad = ivLoad;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so that bind sees the layout root; attachment, when
    // asked for, is done by addView on the parent, which must then be non-null.
    View root = inflater.inflate(R.layout.view_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingBinding bind(@NonNull View rootView) {
    // The first view not found breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_load;
      ImageView ivLoad = rootView.findViewById(id);
      if (ivLoad == null) {
        break missingId;
      }

      // No lookup is needed for root because it is the view passed in, so it can never be the
      // missing id reported below.
      RelativeLayout root = (RelativeLayout) rootView;

      return new ViewLoadingBinding((RelativeLayout) rootView, ivLoad, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
