/*
 * Holds typed references to the header_hot layout's root, its Banner and its included topic view.
 * Both inflate overloads inflate without attaching and then hand the root to bind. bind looks up
 * each required id in order and throws a NullPointerException naming the first id it cannot find.
 * The included topic view is itself wrapped by ViewHotTopicBinding.bind.
 */
package com.bratetra.smartearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.smartearth.R;
import com.youth.banner.Banner;

public final class HeaderHotBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ViewHotTopicBinding layoutTopic;

  private HeaderHotBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ViewHotTopicBinding layoutTopic) {
    this.rootView = rootView;
    this.banner = banner;
    this.layoutTopic = layoutTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself while still taking layout
    // params from parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.header_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderHotBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.layout_topic;
      View layoutTopic = rootView.findViewById(id);
      if (layoutTopic == null) {
        break missingId;
      }
      ViewHotTopicBinding binding_layoutTopic = ViewHotTopicBinding.bind(layoutTopic);

      // The root must be a LinearLayout, otherwise the cast throws a ClassCastException.
      return new HeaderHotBinding((LinearLayout) rootView, banner, binding_layoutTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
