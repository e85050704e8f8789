/*
 * Holds typed references to the views of the item_block_normal layout: a LinearLayout root, a
 * CardView, a RecyclerView and two TextViews. Callers either call inflate, which inflates the
 * layout and then calls bind, or pass an already inflated view straight to bind. bind looks up
 * each child by id in a fixed order and stops at the first one it cannot find, throwing with that
 * id's resource name, so a returned binding has every field set.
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

public final class ItemBlockNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvLookMore;

  @NonNull
  public final RecyclerView rvCells;

  @NonNull
  public final TextView tvBlock;

  @NonNull
  public final TextView tvMore;

  private ItemBlockNormalBinding(@NonNull LinearLayout rootView, @NonNull CardView cvLookMore,
      @NonNull RecyclerView rvCells, @NonNull TextView tvBlock, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.cvLookMore = cvLookMore;
    this.rvCells = rvCells;
    this.tvBlock = tvBlock;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlockNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlockNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so that the root gets layout params that fit that
    // parent, and attachToRoot stays false. Because of that, inflate returns the layout's own root
    // rather than the parent, bind can run on it, and the add below happens only when the caller
    // asks for it.
    View root = inflater.inflate(R.layout.item_block_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlockNormalBinding bind(@NonNull View rootView) {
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

      id = R.id.tvMore;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all four lookups have succeeded.
      return new ItemBlockNormalBinding((LinearLayout) rootView, cvLookMore, rvCells, tvBlock,
          tvMore);
    }
    // Only reached through a break, so id holds the lookup that returned null. For example, if the
    // card is found but the list is not, id is R.id.rvCells, and getResourceName turns it into the
    // full name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
