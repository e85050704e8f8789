/*
 * Inflates the pop_report layout and wraps its root LinearLayout. No child is looked up by ID, so
 * bind cannot fail on a missing view, only on a null root or a root of another type.
 */
package com.bratetra.smartearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.smartearth.R;

public final class PopReportBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the same object as rootView, because bind passes the root cast twice.
     */
    @NonNull
    public final LinearLayout llRoot;

    private PopReportBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot) {
        this.rootView = rootView;
        this.llRoot = llRoot;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // A true attachToParent requires a non-null parent, because addView is called on it;
        // otherwise parent only shapes layout params.
        View root = inflater.inflate(R.layout.pop_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopReportBinding bind(@NonNull View rootView) {
        // Without a findViewById call nothing else would dereference rootView, so this check makes
        // a null argument fail here with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Cast throws ClassCastException if the layout's root is not a LinearLayout.
        LinearLayout ll_root = (LinearLayout) rootView;

        return new PopReportBinding((LinearLayout) rootView, ll_root);
    }
}
