/*
 * Exposes ten views of activity_participate_topic as final fields: one EditText, three ImageViews,
 * two LinearLayouts, one RecyclerView and three TextViews. It also supplies factories that either
 * inflate that layout or bind a view already inflated from it. The overloads without a component
 * fetch DataBindingUtil's default component and delegate. The overloads that take a component pass
 * R.layout.activity_participate_topic to ViewDataBinding, which builds the subclass for this
 * layout, and that subclass's constructor assigns every field once.
 */
package com.bratetra.smartearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.smartearth.R;

public abstract class ActivityParticipateTopicBinding extends ViewDataBinding {
    @NonNull
    public final EditText etContent;
    @NonNull
    public final ImageView imLeft;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivLocation;
    @NonNull
    public final LinearLayout llLeft;
    @NonNull
    public final LinearLayout llLocation;
    @NonNull
    public final RecyclerView recyclerview;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvPublish;
    @NonNull
    public final TextView tvTopic;

    /**
     * Parameters follow field name order and must line up with the subclass's casts. Swapping two
     * arguments of the same type, such as tvPublish and tvTopic, would still compile but bind each
     * field to the other view.
     */
    public ActivityParticipateTopicBinding(Object _bindingComponent, View _root,
            int _localFieldCount, EditText etContent, ImageView imLeft, ImageView ivClose,
            ImageView ivLocation, LinearLayout llLeft, LinearLayout llLocation,
            RecyclerView recyclerview, TextView tvLocation, TextView tvPublish, TextView tvTopic) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.imLeft = imLeft;
        this.ivClose = ivClose;
        this.ivLocation = ivLocation;
        this.llLeft = llLeft;
        this.llLocation = llLocation;
        this.recyclerview = recyclerview;
        this.tvLocation = tvLocation;
        this.tvPublish = tvPublish;
        this.tvTopic = tvTopic;
    }

    @NonNull
    public static ActivityParticipateTopicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
     */
    @Deprecated
    @NonNull
    public static ActivityParticipateTopicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is non-null it supplies layout parameters for the inflated root, and
        // attachToRoot decides whether the tree is also added to it.
        return ViewDataBinding.<ActivityParticipateTopicBinding>inflateInternal(inflater, R.layout.activity_participate_topic, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityParticipateTopicBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component to the overload that inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
     */
    @Deprecated
    @NonNull
    public static ActivityParticipateTopicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root view itself.
        return ViewDataBinding.<ActivityParticipateTopicBinding>inflateInternal(inflater, R.layout.activity_participate_topic, null, false, component);
    }

    public static ActivityParticipateTopicBinding bind(@NonNull View view) {
        // Returns the binding already stored on the view, or builds one keyed by
        // activity_participate_topic.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
     */
    @Deprecated
    public static ActivityParticipateTopicBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds because the lookup uses R.layout.activity_participate_topic, whose
        // binding class extends this one.
        return (ActivityParticipateTopicBinding)bind(component, view, R.layout.activity_participate_topic);
    }
}
