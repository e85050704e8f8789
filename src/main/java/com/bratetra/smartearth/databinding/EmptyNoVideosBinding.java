/*
 * Holds typed references to the root LinearLayout of the empty_no_videos layout and its tv_none
 * TextView. Both inflate overloads inflate without attaching, add the root to the parent
 * themselves when asked, and pass the root to bind, which looks up the TextView and throws if it
 * is absent.
 */
package com.bratetra.smartearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.smartearth.R;

/**
 * A view binding for the empty_no_videos layout.
 *
 * <p>To get an instance of this class, call
 * {@link #inflate(LayoutInflater, ViewGroup, boolean)} or {@link #inflate(LayoutInflater)}.
 *
 */
public final class EmptyNoVideosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNone;

  private EmptyNoVideosBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNone) {
    this.rootView = rootView;
    this.tvNone = tvNone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyNoVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyNoVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than parent, which is what
    // bind needs; when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.empty_no_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyNoVideosBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends a failed lookup to the shared error path with id still naming
    // R.id.tv_none.
    missingId: {
      id = R.id.tv_none;
      TextView tvNone = rootView.findViewById(id);
      if (tvNone == null) {
        break missingId;
      }

      return new EmptyNoVideosBinding((LinearLayout) rootView, tvNone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
