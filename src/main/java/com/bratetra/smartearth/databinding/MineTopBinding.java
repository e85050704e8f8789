/*
 * Inflates the mine_top layout and keeps typed references to its ten child views: two images,
 * three LinearLayout containers and five text views, plus the root. Both inflate overloads end in
 * bind, which looks up each view by ID in a fixed order. The first absent view stops the lookups
 * and causes a NullPointerException carrying that view's resource name. Fields are final and set
 * once by the private constructor.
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

public final class MineTopBinding implements ViewBinding {
  /**
   * The root LinearLayout that getRoot returns; it is not exposed under any other field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOffical;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llMsg;

  @NonNull
  public final TextView tvCollectCount;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvHistoryCount;

  @NonNull
  public final TextView tvMsgCount;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so the only way to build one is through bind, after every child view has been found.
   */
  private MineTopBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivOffical,
      @NonNull ImageView ivProfile, @NonNull LinearLayout llCollect,
      @NonNull LinearLayout llHistory, @NonNull LinearLayout llMsg,
      @NonNull TextView tvCollectCount, @NonNull TextView tvDes, @NonNull TextView tvHistoryCount,
      @NonNull TextView tvMsgCount, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivOffical = ivOffical;
    this.ivProfile = ivProfile;
    this.llCollect = llCollect;
    this.llHistory = llHistory;
    this.llMsg = llMsg;
    this.tvCollectCount = tvCollectCount;
    this.tvDes = tvDes;
    this.tvHistoryCount = tvHistoryCount;
    this.tvMsgCount = tvMsgCount;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching lets layout params match parent before the
    // optional addView. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.mine_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineTopBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the view that was not found.
    int id;
    // On the first null lookup, a break skips the remaining lookups and the return, and control
    // goes straight to the throw.
    missingId: {
      id = R.id.iv_offical;
      ImageView ivOffical = rootView.findViewById(id);
      if (ivOffical == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      ImageView ivProfile = rootView.findViewById(id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout llCollect = rootView.findViewById(id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = rootView.findViewById(id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.ll_msg;
      LinearLayout llMsg = rootView.findViewById(id);
      if (llMsg == null) {
        break missingId;
      }

      id = R.id.tv_collect_count;
      TextView tvCollectCount = rootView.findViewById(id);
      if (tvCollectCount == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_history_count;
      TextView tvHistoryCount = rootView.findViewById(id);
      if (tvHistoryCount == null) {
        break missingId;
      }

      id = R.id.tv_msg_count;
      TextView tvMsgCount = rootView.findViewById(id);
      if (tvMsgCount == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new MineTopBinding((LinearLayout) rootView, ivOffical, ivProfile, llCollect, llHistory,
          llMsg, tvCollectCount, tvDes, tvHistoryCount, tvMsgCount, tvUserName);
    }
    // Example: if tv_msg_count is absent, the eight lookups before it pass, id holds
    // R.id.tv_msg_count, and that resource name ends the message; tv_user_name is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
