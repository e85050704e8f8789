/*
 * Binds R.layout.activity_script_case_detail by plain view lookup: a NestedScrollView root holding
 * one RecyclerView and five TextViews. inflate builds the tree and passes it to bind, which looks
 * up the six ids in order. bind returns a binding only when all six are found. The first missing
 * id ends the lookups with a NullPointerException that names it.
 */
package com.bratetra.smartearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bratetra.smartearth.R;

/**
 * View binding for activity_script_case_detail: the texts of one script case above its images.
 */
public final class ActivityScriptCaseDetailBinding implements ViewBinding {
  /**
   * The scroll container is the root, so getRoot hands back the whole scrolling page.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvID;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance.
   */
  private ActivityScriptCaseDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rvImage, @NonNull TextView tvAuthor, @NonNull TextView tvID,
      @NonNull TextView tvSum, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvImage = rvImage;
    this.tvAuthor = tvAuthor;
    this.tvID = tvID;
    this.tvSum = tvSum;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScriptCaseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScriptCaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; attaching, when asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_script_case_detail, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScriptCaseDetailBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the error below can name the view that was absent.
    int id;
    // Any null lookup breaks to the throw after this block; only a full pass reaches the return.
    missingId: {
      id = R.id.rvImage;
      RecyclerView rvImage = rootView.findViewById(id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvID;
      TextView tvID = rootView.findViewById(id);
      if (tvID == null) {
        break missingId;
      }

      id = R.id.tvSum;
      TextView tvSum = rootView.findViewById(id);
      if (tvSum == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the root to be a NestedScrollView; a different root throws
      // ClassCastException.
      return new ActivityScriptCaseDetailBinding((NestedScrollView) rootView, rvImage, tvAuthor,
          tvID, tvSum, tvTime, tvTitle);
    }
    // If rvImage, tvAuthor and tvID are found but tvSum is absent, id is R.id.tvSum and the
    // message ends with that id's resource name; tvTime and tvTitle are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
