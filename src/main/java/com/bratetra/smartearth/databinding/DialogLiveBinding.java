/*
 * Creates a plain view binding for dialog_live by finding its nine child views by id under a
 * RelativeLayout root, with no data binding runtime and no dirty flags. Both inflate overloads end
 * in bind. bind looks up each id in turn and builds the binding only when all nine are found, and
 * otherwise throws an exception naming the first one missing. The binding only holds references,
 * so callers read and change the views directly.
 */
package com.bratetra.smartearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.smartearth.R;

/**
 * View binding for dialog_live: the live class notice with its lecturer card and close button.
 */
public final class DialogLiveBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to RelativeLayout, so the layout's root must be
   * one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView ivClose;

  @NonNull
  public final LinearLayout layoutDialog;

  @NonNull
  public final LinearLayout layoutLecturer;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLecturerDesc;

  @NonNull
  public final TextView tvLecturerName;

  @NonNull
  public final TextView tvLivingStartTime;

  @NonNull
  public final TextView tvTitle;

  private DialogLiveBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull TextView ivClose, @NonNull LinearLayout layoutDialog,
      @NonNull LinearLayout layoutLecturer, @NonNull TextView tvDesc,
      @NonNull TextView tvLecturerDesc, @NonNull TextView tvLecturerName,
      @NonNull TextView tvLivingStartTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.layoutDialog = layoutDialog;
    this.layoutLecturer = layoutLecturer;
    this.tvDesc = tvDesc;
    this.tvLecturerDesc = tvLecturerDesc;
    this.tvLecturerName = tvLecturerName;
    this.tvLivingStartTime = tvLivingStartTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller adds getRoot() to a window or parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view afterwards, so root stays the inflated view
    // rather than the parent that inflate returns when attaching. When attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.dialog_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveBinding bind(@NonNull View rootView) {
    // Always holds the id looked up last, so after a break it names the view that was not found.
    int id;
    // Any null lookup breaks out of this labelled block. The constructor runs only when all nine
    // lookups succeed, and falling out of the block leads to the exception.
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivClose;
      TextView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layoutDialog;
      LinearLayout layoutDialog = rootView.findViewById(id);
      if (layoutDialog == null) {
        break missingId;
      }

      id = R.id.layoutLecturer;
      LinearLayout layoutLecturer = rootView.findViewById(id);
      if (layoutLecturer == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvLecturerDesc;
      TextView tvLecturerDesc = rootView.findViewById(id);
      if (tvLecturerDesc == null) {
        break missingId;
      }

      id = R.id.tvLecturerName;
      TextView tvLecturerName = rootView.findViewById(id);
      if (tvLecturerName == null) {
        break missingId;
      }

      id = R.id.tvLivingStartTime;
      TextView tvLivingStartTime = rootView.findViewById(id);
      if (tvLivingStartTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new DialogLiveBinding((RelativeLayout) rootView, ivAvatar, ivClose, layoutDialog,
          layoutLecturer, tvDesc, tvLecturerDesc, tvLecturerName, tvLivingStartTime, tvTitle);
    }
    // Turns the numeric id into its resource name for the message. For example, a missing tvTitle
    // is reported by its full name ending in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
