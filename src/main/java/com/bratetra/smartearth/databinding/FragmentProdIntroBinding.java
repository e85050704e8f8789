/*
 * Resolves the views of fragment_prod_intro by id and holds them together with the
 * NestedScrollView root. inflate inflates without attaching, adds the root to parent itself when
 * asked, then calls bind. bind looks up each id in turn and either builds the binding or throws,
 * naming the first id it could not find.
 */
package com.bratetra.smartearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bratetra.smartearth.R;

/**
 * View binding for fragment_prod_intro: the product description with its features, and the case
 * list.
 */
public final class FragmentProdIntroBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout layoutCase;

  @NonNull
  public final LinearLayout layoutIntro;

  @NonNull
  public final RecyclerView rvCase;

  @NonNull
  public final RecyclerView rvFeature;

  @NonNull
  public final TextView tvDesc;

  private FragmentProdIntroBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout layoutCase, @NonNull LinearLayout layoutIntro,
      @NonNull RecyclerView rvCase, @NonNull RecyclerView rvFeature, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.layoutCase = layoutCase;
    this.layoutIntro = layoutIntro;
    this.rvCase = rvCase;
    this.rvFeature = rvFeature;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProdIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProdIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the layout's own root rather than
    // parent; if attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.fragment_prod_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProdIntroBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path; id holds the id last tried,
    // so the message names the view that is missing.
    missingId: {
      id = R.id.layoutCase;
      LinearLayout layoutCase = rootView.findViewById(id);
      if (layoutCase == null) {
        break missingId;
      }

      id = R.id.layoutIntro;
      LinearLayout layoutIntro = rootView.findViewById(id);
      if (layoutIntro == null) {
        break missingId;
      }

      id = R.id.rvCase;
      RecyclerView rvCase = rootView.findViewById(id);
      if (rvCase == null) {
        break missingId;
      }

      id = R.id.rvFeature;
      RecyclerView rvFeature = rootView.findViewById(id);
      if (rvFeature == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      // All five lookups succeeded; the cast requires rootView to be a NestedScrollView.
      return new FragmentProdIntroBinding((NestedScrollView) rootView, layoutCase, layoutIntro,
          rvCase, rvFeature, tvDesc);
    }
    // For example, if rvCase is absent, id is R.id.rvCase and the message ends with its resource
    // name, of the form package:id/rvCase.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
