/*
 * Wraps the rv_item_topic layout, a LinearLayout root containing the ll_topic layout and the
 * tv_topic text view. Both inflate methods end in bind, which finds the two views by id in that
 * order and throws with the missing id's name if either lookup returns null.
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

public final class RvItemTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * It is found by id rather than taken from the root. findViewById also checks the view it is
   * called on, so this can only equal the root if the root itself carries ll_topic.
   */
  @NonNull
  public final LinearLayout llTopic;

  @NonNull
  public final TextView tvTopic;

  private RvItemTopicBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTopic,
      @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.llTopic = llTopic;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the inflater LayoutParams for the root. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.rv_item_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemTopicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // ll_topic is searched before tv_topic. A break leaves id set to the one that returned null,
    // and that id is what the error path reports.
    missingId: {
      id = R.id.ll_topic;
      LinearLayout llTopic = rootView.findViewById(id);
      if (llTopic == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = rootView.findViewById(id);
      if (tvTopic == null) {
        break missingId;
      }

      // The given view must be a LinearLayout, or the cast throws ClassCastException after both
      // lookups have succeeded.
      return new RvItemTopicBinding((LinearLayout) rootView, llTopic, tvTopic);
    }
    // The resource name makes the message identify the absent view, for example one ending in
    // id/tv_topic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
