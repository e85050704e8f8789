/*
 * Wraps a SimpleExoPlayer behind a small prepare/start/pause/stop/destroy lifecycle that is
 * tracked by an integer status. Callers create the looping player with init, attach an HLS source
 * with openRemoteFile and a surface with setSurface, then call prepare and start. Each control
 * method returns silently when there is no player. prepare, stop and pause act only from certain
 * statuses, while start always plays. destroy stops the player, detaches the surface, releases it
 * and clears the reference.
 */
package com.bratetra.smartearth.activity.video;

import android.content.Context;
import android.net.Uri;
import android.view.Surface;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

public class ExoMediaPlayerWrapper
{

    protected SimpleExoPlayer mPlayer;

    /**
     * Records the status set by this wrapper's own calls; it is not read back from ExoPlayer.
     */
    private int mStatus = 0;
    private static final int STATUS_IDLE        = 0;
    private static final int STATUS_PREPARING   = 1;
    private static final int STATUS_PREPARED    = 2;
    private static final int STATUS_STARTED     = 3;
    private static final int STATUS_PAUSED      = 4;
    private static final int STATUS_STOPPED     = 5;

    public void init(Context context)
    {
        mStatus = STATUS_IDLE;
        mPlayer = new SimpleExoPlayer.Builder(context).build();
        // Don't throw when the player is accessed from another thread
        mPlayer.setThrowsWhenUsingWrongThread(false);
        // REPEAT_MODE_ALL makes playback loop back to the start when the media ends.
        mPlayer.setRepeatMode(Player.REPEAT_MODE_ALL);
    }

    public void setSurface(Surface surface)
    {
        if (getPlayer() != null)
        {
            getPlayer().setVideoSurface(surface);
        }
    }


    /**
     * Needs init first, since mPlayer is used without a null check. It only sets the HLS source;
     * playback waits for prepare and start.
     */
    public void openRemoteFile(Context context,Uri uri)
    {
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        String userAgent = Util.getUserAgent(context, "MD360Player4Android");
        DataSource.Factory dataSourceFactory = new DefaultDataSourceFactory(context, bandwidthMeter,
                new DefaultHttpDataSourceFactory(userAgent, bandwidthMeter));
        // Create a HLS media source pointing to a playlist uri.
        HlsMediaSource hlsMediaSource = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(uri);

        mPlayer.setMediaSource(hlsMediaSource);
    }

    public SimpleExoPlayer getPlayer()
    {
        return mPlayer;
    }

    public void prepare()
    {
        if (mPlayer == null) return;

        // Prepares only from IDLE or STOPPED, so a repeated prepare while preparing or playing is
        // ignored.
        if (mStatus == STATUS_IDLE || mStatus == STATUS_STOPPED)
        {
            mPlayer.prepare();
            mStatus = STATUS_PREPARING;
        }
    }

    public void stop()
    {
        if (mPlayer == null) return;

        // Stop is ignored from IDLE or PREPARING; after a stop, prepare must be called again
        // before playback.
        if (mStatus == STATUS_STARTED || mStatus == STATUS_PAUSED)
        {
            mPlayer.stop();
            mStatus = STATUS_STOPPED;
        }
    }

    public void pause()
    {
        if (mPlayer == null) return;

        // Needs both ExoPlayer reporting playback and a STARTED status. For example, isPlaying is
        // false while buffering, so a pause then is skipped.
        if (mPlayer.isPlaying() && mStatus == STATUS_STARTED)
        {
            mPlayer.pause();
            mStatus = STATUS_PAUSED;
        }
    }

    public void start()
    {
        // There is no status check here: any status plays and becomes STARTED, which is why resume
        // simply delegates.
        if (mPlayer == null) return;

        mPlayer.play();
        mStatus = STATUS_STARTED;
    }

    public void resume()
    {
        start();
    }

    public void destroy()
    {
        // stop() runs first so its status check happens while mPlayer is still set. Afterwards
        // init is required again before any use.
        stop();
        if (mPlayer != null)
        {
            mPlayer.setVideoSurface(null);
            mPlayer.release();
        }
        mPlayer = null;
    }
}
