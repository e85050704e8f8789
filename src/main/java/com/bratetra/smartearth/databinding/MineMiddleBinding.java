/*
 * Inflates the mine_middle layout and exposes its root LinearLayout and the RecyclerView with ID
 * rv_middle. Both inflate overloads end in bind. bind finds the list by ID and throws
 * NullPointerException naming that ID when it is absent.
 */
package com.bratetra.smartearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bratetra.smartearth.R;

public final class MineMiddleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMiddle;

  private MineMiddleBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvMiddle) {
    this.rootView = rootView;
    this.rvMiddle = rvMiddle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineMiddleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. A true attachToParent needs a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.mine_middle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineMiddleBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw below, with id still set to rv_middle so the message can
    // name it.
    missingId: {
      id = R.id.rv_middle;
      RecyclerView rvMiddle = rootView.findViewById(id);
      if (rvMiddle == null) {
        break missingId;
      }

      // Assumes the layout's root is a LinearLayout; any other type throws ClassCastException.
      return new MineMiddleBinding((LinearLayout) rootView, rvMiddle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
