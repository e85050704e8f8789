/*
 * Looks up ivClose, recyclerView and tvUpdate by id in a dialog_update tree and keeps them with
 * the root. Unlike the data binding classes here, it uses plain view binding. inflate builds the
 * tree and hands it to bind, which does every lookup and throws as soon as an id is absent. No
 * dirty flags or rebinding are involved; the fields are fixed once found.
 */
package com.bratetra.smartearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bratetra.smartearth.R;

/**
 * View binding for dialog_update: the list of changes of a new version and its update button.
 */
public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvUpdate;

  private DialogUpdateBinding(@NonNull LinearLayout rootView, @NonNull TextView ivClose,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view by hand, so bind always receives the layout's
    // own root rather than the parent that inflating with attach returns.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so when a break leaves the block, id names the
    // first view not found. For example, it holds R.id.recyclerView if ivClose exists but the list
    // does not.
    missingId: {
      id = R.id.ivClose;
      TextView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      TextView tvUpdate = rootView.findViewById(id);
      if (tvUpdate == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, as the cast requires.
      return new DialogUpdateBinding((LinearLayout) rootView, ivClose, recyclerView, tvUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
