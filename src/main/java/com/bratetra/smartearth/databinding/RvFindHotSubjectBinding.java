/*
 * Wraps the rv_find_hot_subject layout: a LinearLayout root holding an image, a RecyclerView, a
 * count text view and a title. bind looks up the four child ids in order and throws a
 * NullPointerException naming the first one missing. The inflate overloads create the view
 * unattached and feed it to bind. The root is stored twice, once privately for getRoot and once in
 * the public rootView field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bratetra.smartearth.R;

public final class RvFindHotSubjectBinding implements ViewBinding {

  /**
   * The trailing underscore keeps this private root apart from the public rootView field. Both end
   * up referring to the same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Not looked up by id: bind fills it with the cast root view, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvBrewCount;

  @NonNull
  public final TextView tvTitle;

  private RvFindHotSubjectBinding(@NonNull LinearLayout rootView_, @NonNull ImageView ivImg,
      @NonNull RecyclerView recyclerview, @NonNull LinearLayout rootView,
      @NonNull TextView tvBrewCount, @NonNull TextView tvTitle) {
    this.rootView_ = rootView_;
    this.ivImg = ivImg;
    this.recyclerview = recyclerview;
    this.rootView = rootView;
    this.tvBrewCount = tvBrewCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static RvFindHotSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvFindHotSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_find_hot_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvFindHotSubjectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      // The cast happens before tv_brew_count and tv_title are checked. A root that is not a
      // LinearLayout therefore throws a ClassCastException even when those views are missing.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_brew_count;
      TextView tvBrewCount = rootView.findViewById(id);
      if (tvBrewCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RvFindHotSubjectBinding((LinearLayout) rootView, ivImg, recyclerview, rootLayout,
          tvBrewCount, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
