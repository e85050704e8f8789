/*
 * Wraps the view_topic_banner layout, exposing a LinearLayout container and a TextView alongside
 * the LinearLayout root. inflate never lets the inflater attach the view; it adds the view to the
 * parent itself only when asked, then hands it to bind. bind checks ll_topic and then tv_topic_1,
 * and throws NullPointerException naming the resource of the first one it cannot find.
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

public final class ViewTopicBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTopic;

  @NonNull
  public final TextView tvTopic1;

  private ViewTopicBannerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTopic,
      @NonNull TextView tvTopic1) {
    this.rootView = rootView;
    this.llTopic = llTopic;
    this.tvTopic1 = tvTopic1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the parent must not be null, because addView is then called on it.
    View root = inflater.inflate(R.layout.view_topic_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicBannerBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ll_topic;
      LinearLayout llTopic = rootView.findViewById(id);
      if (llTopic == null) {
        break missingId;
      }

      id = R.id.tv_topic_1;
      TextView tvTopic1 = rootView.findViewById(id);
      if (tvTopic1 == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The passed view itself becomes the root, so it
      // must be a LinearLayout.
      return new ViewTopicBannerBinding((LinearLayout) rootView, llTopic, tvTopic1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
