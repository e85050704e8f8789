/*
 * Wraps the rv_content_topic_2 item layout. Its LinearLayout root holds a card, three numbered
 * images, an avatar, several containers and text views, and an included operator layout bound
 * through RvOperatorBinding. Construction goes only through bind, reached directly or through
 * either inflate overload. bind looks up the fifteen child ids one after another in a fixed order,
 * keeping the last id tried in a local. It either builds the binding from all of them or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.bratetra.smartearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bratetra.smartearth.R;

public final class RvContentTopic2Binding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cv3;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llHot;

  /**
   * This is not the raw view but the included ll_operator view wrapped in its own binding, so its
   * children are reached through this object.
   */
  @NonNull
  public final RvOperatorBinding llOperator;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RelativeLayout rlNo;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvPersonName;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this private constructor, and it passes the root plus the fifteen views it has
   * already checked for null.
   */
  private RvContentTopic2Binding(@NonNull LinearLayout rootView, @NonNull CardView cv3,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView iv3,
      @NonNull ImageView ivAvatar, @NonNull LinearLayout llHot, @NonNull RvOperatorBinding llOperator,
      @NonNull LinearLayout llRoot, @NonNull RelativeLayout rlNo, @NonNull TextView tvComment,
      @NonNull TextView tvContent, @NonNull TextView tvNo, @NonNull TextView tvPerson,
      @NonNull TextView tvPersonName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cv3 = cv3;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivAvatar = ivAvatar;
    this.llHot = llHot;
    this.llOperator = llOperator;
    this.llRoot = llRoot;
    this.rlNo = rlNo;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvNo = tvNo;
    this.tvPerson = tvPerson;
    this.tvPersonName = tvPersonName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvContentTopic2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvContentTopic2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created without being attached, so the inflated root is returned rather than the
    // parent. parent only supplies layout params, and attachToParent with a null parent throws
    // when adding.
    View root = inflater.inflate(R.layout.rv_content_topic_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvContentTopic2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order matters only for the error: the first absent id in this sequence is the one
      // reported, even if later ones are also missing.
      id = R.id.cv_3;
      CardView cv3 = rootView.findViewById(id);
      if (cv3 == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      ImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_hot;
      LinearLayout llHot = rootView.findViewById(id);
      if (llHot == null) {
        break missingId;
      }

      id = R.id.ll_operator;
      View llOperator = rootView.findViewById(id);
      if (llOperator == null) {
        break missingId;
      }
      // RvOperatorBinding.bind runs before ll_root and the later ids are checked, so anything it
      // throws surfaces ahead of a missing later view.
      RvOperatorBinding binding_llOperator = RvOperatorBinding.bind(llOperator);

      id = R.id.ll_root;
      LinearLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.rl_no;
      RelativeLayout rlNo = rootView.findViewById(id);
      if (rlNo == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = rootView.findViewById(id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_person_name;
      TextView tvPersonName = rootView.findViewById(id);
      if (tvPersonName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout.
      return new RvContentTopic2Binding((LinearLayout) rootView, cv3, iv1, iv2, iv3, ivAvatar,
          llHot, binding_llOperator, llRoot, rlNo, tvComment, tvContent, tvNo, tvPerson,
          tvPersonName, tvTime);
    }
    // Example: with every view present except tv_no and tv_time, id was last set to tv_no when the
    // block was left, so the message names tv_no.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
