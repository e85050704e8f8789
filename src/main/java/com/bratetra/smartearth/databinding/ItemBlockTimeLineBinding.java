/*
 * Holds typed references to the views of the item_block_time_line layout: a LinearLayout root, a
 * CardView, a RecyclerView and three TextViews. inflate creates the layout, optionally adds it to
 * a parent, and hands the root to bind. bind checks five ids one after another and ends at the
 * first one missing, throwing a NullPointerException that names it, so a returned binding never
 * holds a null view.
 */
package com.bratetra.smartearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bratetra.smartearth.R;

public final class ItemBlockTimeLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvLookMore;

  @NonNull
  public final RecyclerView rvCells;

  @NonNull
  public final TextView tvBlock;

  @NonNull
  public final TextView tvLookMore;

  @NonNull
  public final TextView tvMore;

  private ItemBlockTimeLineBinding(@NonNull LinearLayout rootView, @NonNull CardView cvLookMore,
      @NonNull RecyclerView rvCells, @NonNull TextView tvBlock, @NonNull TextView tvLookMore,
      @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.cvLookMore = cvLookMore;
    this.rvCells = rvCells;
    this.tvBlock = tvBlock;
    this.tvLookMore = tvLookMore;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlockTimeLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlockTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params from that parent but
    // leaves adding it to the code below. The returned view is therefore the layout's root, which
    // is what bind expects.
    View root = inflater.inflate(R.layout.item_block_time_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlockTimeLineBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cv_look_more;
      CardView cvLookMore = rootView.findViewById(id);
      if (cvLookMore == null) {
        break missingId;
      }

      id = R.id.rvCells;
      RecyclerView rvCells = rootView.findViewById(id);
      if (rvCells == null) {
        break missingId;
      }

      id = R.id.tvBlock;
      TextView tvBlock = rootView.findViewById(id);
      if (tvBlock == null) {
        break missingId;
      }

      // tvLookMore is checked after tvBlock and before tvMore. If both it and tvMore are missing,
      // the message names tvLookMore, because the first failure ends the search.
      id = R.id.tvLookMore;
      TextView tvLookMore = rootView.findViewById(id);
      if (tvLookMore == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      // Every lookup above found a view, so only the cast can still fail: a root that is not a
      // LinearLayout throws ClassCastException.
      return new ItemBlockTimeLineBinding((LinearLayout) rootView, cvLookMore, rvCells, tvBlock,
          tvLookMore, tvMore);
    }
    // getResourceName turns the int id left by the failing lookup into its full resource name. The
    // exception therefore names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
