package com.bratetra.smartearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.smartearth.R;
import com.bratetra.smartearth.customjzvd.JzvdStdTikTok;

/**
 * Binding for rv_item_tiktok with a RelativeLayout root, a nested detail layout and a
 * JzvdStdTikTok player.
 */
public final class RvItemTiktokBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutVideoDetailBinding rlOperator;

  @NonNull
  public final JzvdStdTikTok videoplayer;

  private RvItemTiktokBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutVideoDetailBinding rlOperator, @NonNull JzvdStdTikTok videoplayer) {
    this.rootView = rootView;
    this.rlOperator = rlOperator;
    this.videoplayer = videoplayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemTiktokBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemTiktokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the root can be bound and then attached only on request.
    View root = inflater.inflate(R.layout.rv_item_tiktok, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemTiktokBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rl_operator;
      View rlOperator = rootView.findViewById(id);
      if (rlOperator == null) {
        break missingId;
      }
      // The nested binding validates its own views, so a fault inside the included layout fails
      // here before the player is looked up.
      LayoutVideoDetailBinding binding_rlOperator = LayoutVideoDetailBinding.bind(rlOperator);

      id = R.id.videoplayer;
      // The view with ID videoplayer must be a JzvdStdTikTok or the assignment throws
      // ClassCastException.
      JzvdStdTikTok videoplayer = rootView.findViewById(id);
      if (videoplayer == null) {
        break missingId;
      }

      return new RvItemTiktokBinding((RelativeLayout) rootView, binding_rlOperator, videoplayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
