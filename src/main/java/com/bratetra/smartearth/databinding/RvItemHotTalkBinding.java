/*
 * Wraps the rv_item_hot_talk layout, a RelativeLayout root with an image view, three text views
 * and a plain view. Both inflate paths end in bind. bind looks up the five children by id in a
 * fixed order and throws at the first one it cannot find, so every field of a built binding is
 * non-null.
 */
package com.bratetra.smartearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.smartearth.R;

public final class RvItemHotTalkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNo;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNew;

  /**
   * It is stored as a plain View, so bind only checks that something with R.id.v exists and places
   * no requirement on its class.
   */
  @NonNull
  public final View v;

  private RvItemHotTalkBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivNo,
      @NonNull TextView tvHot, @NonNull TextView tvName, @NonNull TextView tvNew,
      @NonNull View v) {
    this.rootView = rootView;
    this.ivNo = ivNo;
    this.tvHot = tvHot;
    this.tvName = tvName;
    this.tvNew = tvNew;
    this.v = v;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemHotTalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemHotTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams. When attachToParent is true it must not be
    // null, because addView is then called on it.
    View root = inflater.inflate(R.layout.rv_item_hot_talk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemHotTalkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run iv_no, tv_hot, tv_name, tv_new, v. id is set before each search, so if iv_no
    // is found but tv_hot is not, the error path reports tv_hot.
    missingId: {
      id = R.id.iv_no;
      ImageView ivNo = rootView.findViewById(id);
      if (ivNo == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = rootView.findViewById(id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = rootView.findViewById(id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.v;
      View v = rootView.findViewById(id);
      if (v == null) {
        break missingId;
      }

      // Unlike most of these bindings, the root must be a RelativeLayout here. A different root
      // type throws ClassCastException.
      return new RvItemHotTalkBinding((RelativeLayout) rootView, ivNo, tvHot, tvName, tvNew, v);
    }
    // Reached only after a break. The failing numeric id becomes a readable package:type/name
    // string in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
