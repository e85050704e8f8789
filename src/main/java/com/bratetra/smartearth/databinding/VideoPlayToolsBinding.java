/*
 * Gives the video_play_tools layout a holder of typed references: a fullscreen image, a nested
 * RelativeLayout, a seek bar, three toggle buttons and a time text view. The inflate overloads
 * load the layout and delegate to bind, which resolves each child by id in declaration order,
 * throws on the first one absent and otherwise casts the root to RelativeLayout. Callers keep the
 * returned object and read its public final fields instead of calling findViewById themselves.
 */
package com.bratetra.smartearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.smartearth.R;

public final class VideoPlayToolsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView videoToolImgFullscreen;

  /**
   * Unlike the other fields this is a container, yet it is searched for by id just like the leaf
   * views; the views beneath it are still found from the root, because findViewById searches the
   * whole subtree.
   */
  @NonNull
  public final RelativeLayout videoToolRlPlayProg;

  @NonNull
  public final SeekBar videoToolSeekbar;

  @NonNull
  public final ToggleButton videoToolTbtnGyro;

  @NonNull
  public final ToggleButton videoToolTbtnPlayPause;

  @NonNull
  public final ToggleButton videoToolTbtnVR;

  @NonNull
  public final TextView videoToolTvTime;

  private VideoPlayToolsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView videoToolImgFullscreen, @NonNull RelativeLayout videoToolRlPlayProg,
      @NonNull SeekBar videoToolSeekbar, @NonNull ToggleButton videoToolTbtnGyro,
      @NonNull ToggleButton videoToolTbtnPlayPause, @NonNull ToggleButton videoToolTbtnVR,
      @NonNull TextView videoToolTvTime) {
    this.rootView = rootView;
    this.videoToolImgFullscreen = videoToolImgFullscreen;
    this.videoToolRlPlayProg = videoToolRlPlayProg;
    this.videoToolSeekbar = videoToolSeekbar;
    this.videoToolTbtnGyro = videoToolTbtnGyro;
    this.videoToolTbtnPlayPause = videoToolTbtnPlayPause;
    this.videoToolTbtnVR = videoToolTbtnVR;
    this.videoToolTvTime = videoToolTvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment fixed to false keeps the returned view as the layout root, which
    // bind must receive for its cast to RelativeLayout to hold.
    View root = inflater.inflate(R.layout.video_play_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayToolsBinding bind(@NonNull View rootView) {
    // The first view not found breaks out with its id for the error message.
    int id;
    // If, for example, both video_tool_tbtnGyro and video_tool_tvTime are missing, the break at
    // the gyro toggle fires first and the message names only that id.
    missingId: {
      id = R.id.video_tool_imgFullscreen;
      ImageView videoToolImgFullscreen = rootView.findViewById(id);
      if (videoToolImgFullscreen == null) {
        break missingId;
      }

      id = R.id.video_tool_rlPlayProg;
      // Assigning findViewById's result to a typed local fixes its generic return type; a view
      // with this id but of another class fails with ClassCastException rather than breaking out.
      RelativeLayout videoToolRlPlayProg = rootView.findViewById(id);
      if (videoToolRlPlayProg == null) {
        break missingId;
      }

      id = R.id.video_tool_Seekbar;
      SeekBar videoToolSeekbar = rootView.findViewById(id);
      if (videoToolSeekbar == null) {
        break missingId;
      }

      id = R.id.video_tool_tbtnGyro;
      ToggleButton videoToolTbtnGyro = rootView.findViewById(id);
      if (videoToolTbtnGyro == null) {
        break missingId;
      }

      id = R.id.video_tool_tbtnPlayPause;
      ToggleButton videoToolTbtnPlayPause = rootView.findViewById(id);
      if (videoToolTbtnPlayPause == null) {
        break missingId;
      }

      id = R.id.video_tool_tbtnVR;
      ToggleButton videoToolTbtnVR = rootView.findViewById(id);
      if (videoToolTbtnVR == null) {
        break missingId;
      }

      id = R.id.video_tool_tvTime;
      TextView videoToolTvTime = rootView.findViewById(id);
      if (videoToolTvTime == null) {
        break missingId;
      }

      return new VideoPlayToolsBinding((RelativeLayout) rootView, videoToolImgFullscreen,
          videoToolRlPlayProg, videoToolSeekbar, videoToolTbtnGyro, videoToolTbtnPlayPause,
          videoToolTbtnVR, videoToolTvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
