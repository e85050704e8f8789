/*
 * Binds the rv_find_project_data layout: an image and title and content texts under a LinearLayout
 * root. The root is also exposed as the public rootView field, alongside the private copy returned
 * by getRoot. inflate builds the tree and bind resolves each child. Binding stops with an
 * exception naming the first missing one.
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

public final class RvFindProjectDataBinding implements ViewBinding {
  /**
   * Returned by getRoot. It holds the same object as the public rootView field.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView ivData;

  /**
   * Refers to the layout's root itself, set by a cast in bind rather than by an ID lookup.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private RvFindProjectDataBinding(@NonNull LinearLayout rootView_, @NonNull ImageView ivData,
      @NonNull LinearLayout rootView, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView_ = rootView_;
    this.ivData = ivData;
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static RvFindProjectDataBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvFindProjectDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. If attachToParent is true, parent must be non-null,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.rv_find_project_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvFindProjectDataBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message if it is missing.
    int id;
    // Each ID is stored before its lookup. For example, if tv_content is missing, id equals
    // R.id.tv_content when the block is left.
    missingId: {
      id = R.id.iv_data;
      ImageView ivData = rootView.findViewById(id);
      if (ivData == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so this step cannot fail for absence. A root of
      // another type throws ClassCastException before tv_content is searched.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The same LinearLayout is passed as both the first and third argument.
      return new RvFindProjectDataBinding((LinearLayout) rootView, ivData, rootView_, tvContent,
          tvTitle);
    }
    // Turns the stored ID into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
