/*
 * Plays a live stream URL into a SurfaceView with IjkMediaPlayer and lays out, over that video, a
 * loading overlay, a status line, a teacher background panel and a chat/Q&A panel. The
 * constructors only store the context; setActivity must run before any other public method,
 * because it inflates the layout and fills every view field. Sizing is deferred through posted
 * Runnables so parent and child sizes are measured first. onPlayLive builds a player and prepares
 * it asynchronously, and the onPrepared, onInfo and onError callbacks then switch the views and
 * retry. The isPlay, isPause and isDelClassBegin flags are shared across these calls and gate
 * restarts.
 */
package com.zalnotra.ui.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.classroomsdk.tools.ScreenScale;
import com.zalnotra.R;
import com.zalnotra.room.RoomControler;
import com.zalnotra.room.RoomInfo;
import com.zalnotra.room.RoomSession;
import com.zalnotra.tools.SkinTool;
import com.zalnotra.tools.Tools;
import com.zalnotra.ui.activity.LargeClassRoomActivity;
import com.zalnotra.ui.live.TKLiveChatQAContainer;
import com.talkcloud.room.TKRoomManager;

import java.io.IOException;

import org.json.JSONObject;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class LargeClassLiveView extends RelativeLayout implements IMediaPlayer.OnPreparedListener, IMediaPlayer.OnInfoListener, IMediaPlayer.OnErrorListener{

    private Context mContext;
    private View contentView;
    private int hid;
    private int wid;
    private int toolBarHeight;
    private int mVideoLeft;
    private int mVideoWid;
    private SurfaceView surfaceView;
    private ImageView loadingImageView;
    private RelativeLayout rl_loadding;
    private TextView tv_load;
    private RelativeLayout rlIm;
    private LinearLayout llLiveStatus;
    private TextView tvLiveStatus;
    private ImageView ivTeaBg;
    private RelativeLayout rlLiveTeabg;

    private boolean isPause;
    private boolean isPlay;

    private IjkMediaPlayer mMediaPlayer;
    private View v_bg;
    private boolean isTeaClassBegin;
    private boolean isDelClassBegin;
    private boolean isClassOver;
    private int connectionCount;
    private LargeClassRoomActivity largeClassRoomActivity;
    private boolean isClickClassbegin;
    private int mLayoutState;
    private int delayMillis = 1000;

    private RelativeLayout.LayoutParams rlImParams;
    RelativeLayout.LayoutParams videoParams;
    private int imWidth;
    private int imHeight;
    int mTeaVideoHid;
    private int xmHei;
    private TKLiveChatQAContainer container;

    public LargeClassLiveView(Context context) {
        this(context,null);
    }

    /**
     * Stores the owning activity and the layout mode, then inflates and sizes the view; until this
     * runs, all view fields are null and the other public methods would fail.
     */
    public void setActivity(LargeClassRoomActivity largeClassRoomActivity,int layoutState){
        this.largeClassRoomActivity = largeClassRoomActivity;
        mLayoutState = layoutState;
        initView(mContext);
    }

    public LargeClassLiveView(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public LargeClassLiveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The view asks to fill its parent; initView(int) later reads the parent's measured height
        // as the full available height.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        mContext = context;
    }


    /**
     * Looks up the child views of the inflated layout and starts in the "not playing" state:
     * status text for an open class and the video surface hidden.
     */
    private void initView(Context context){
        contentView = LayoutInflater.from(context).inflate(R.layout.tk_layout_large_class_live, this);
        surfaceView = contentView.findViewById(R.id.sv_live);
        v_bg = contentView.findViewById(R.id.v_bg);
        ivTeaBg = contentView.findViewById(R.id.iv_live_teabg);
        rlLiveTeabg = contentView.findViewById(R.id.rl_live_teabg);
        llLiveStatus = contentView.findViewById(R.id.ll_live_status);
        tvLiveStatus = contentView.findViewById(R.id.tv_live_status);
        loadingImageView = contentView.findViewById(R.id.loadingImageView);
        SkinTool.getmInstance().setLoadingSkin(mContext, loadingImageView);
        tv_load = contentView.findViewById(R.id.tv_load);
        rlIm = contentView.findViewById(R.id.rl_im);
        rl_loadding = contentView.findViewById(R.id.rl_loadding);
        // Posted so it runs after a layout pass, when getParent() has a measured height to read.
        rl_loadding.post(new Runnable() {
            @Override
            public void run() {
                initView(ScreenScale.getScreenWidth());
            }
        });

        // A transparent surface placed as a media overlay stays above other surfaces, so the
        // overlaid placeholders are not covered by an opaque video layer.
        surfaceView.getHolder().setFormat(PixelFormat.TRANSPARENT);
        surfaceView.setZOrderMediaOverlay(true);
        onStatus(true);
        onLiveViewState(false);
    }

    /**
     * 进入房间初始化布局参数
     * @param width
     */
    private void initView(int width){//进入房间初始化 设置布局大小
        wid = width;
        // Height comes from the parent, so this method must only run once the view is attached and
        // measured.
        hid = ((View) getParent()).getMeasuredHeight();
        xmHei = (int)((wid/7 * 3/4)*0.5);//工具栏高度
        toolBarHeight = xmHei;
        // The video is 16:9 under a toolbar of height xmHei and is limited by width or by height.
        // Example: wid 1280 and hid 800 give xmHei 68 and (800-68)*16/9 = 1301 > 1280, so width
        // limits it: left 0, width 1280. With wid 2000, width 1301 and left (2000-1301)/2 = 349
        // center it horizontally.
        mVideoLeft = (hid - xmHei)*16/9 > wid?0:(wid - (hid - xmHei)*16/9)/2;
        mVideoWid = ((hid - xmHei)*16/9 > wid) ? wid:(hid - xmHei)*16/9;
        // The teacher tile is a quarter of the video width scaled by the room's height/width
        // ratio; with width 1280 and a ratio of 3 to 4 it is 320*3/4 = 240 high.
        mTeaVideoHid = mVideoWid / 4 * RoomInfo.getInstance().getHid_ratio() / RoomInfo.getInstance().getWid_ratio();

        videoParams = (RelativeLayout.LayoutParams) surfaceView.getLayoutParams();
        videoParams.width = mVideoWid;
        videoParams.height = videoParams.width * 9 / 16;
        surfaceView.setLayoutParams(videoParams);//设置全屏下的视频的宽高

        RelativeLayout.LayoutParams bgParams = (RelativeLayout.LayoutParams) v_bg.getLayoutParams();
        bgParams.width = mVideoWid;
        bgParams.height = bgParams.width * 9 / 16;
        v_bg.setLayoutParams(bgParams);

        //视频区域受宽度限制时，垂直方向居中的偏移量
        int verticalSpace = 0;
        // Continuing the width-limited example: a video height of 1280*9/16 = 720 gives
        // (800-68-720)/2 = 6 pixels of top offset. When height limits the video, the offset stays
        // 0.
        if(((hid - xmHei)*16/9) > wid)verticalSpace = (hid-xmHei-videoParams.height)/2;

        rlImParams = (RelativeLayout.LayoutParams) rlIm.getLayoutParams();
        imWidth = mVideoWid / 4;
        // The IM panel fills the rest of the quarter-wide column below the teacher tile, e.g.
        // 720-240 = 480.
        imHeight = videoParams.height-mTeaVideoHid;
        rlImParams.width = imWidth;
        rlImParams.height = imHeight;

        //==============IM放在老师视频下方显示===============
        rlImParams.topMargin = mTeaVideoHid + verticalSpace;
        // Modes 4 and 2 drop the teacher background and pin the panel to the left edge with no
        // margin; mode 1 puts the column at the video's left edge; every other mode puts it at the
        // right edge.
        if (mLayoutState == 4 || mLayoutState == 2){
            rlIm.setBackground(null);
            rlLiveTeabg.setVisibility(GONE);
            rlImParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        }else if(mLayoutState == 1){
            rlImParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            rlImParams.leftMargin = mVideoLeft;
        } else {
            rlImParams.rightMargin = mVideoLeft;
            rlImParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        }
        rlIm.setLayoutParams(rlImParams);
        RelativeLayout.LayoutParams teaBgParams = (RelativeLayout.LayoutParams) rlLiveTeabg.getLayoutParams();
        teaBgParams.width = rlImParams.width;
        teaBgParams.height = mTeaVideoHid;
        if (mLayoutState == 1) {
            teaBgParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            teaBgParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            teaBgParams.leftMargin = mVideoLeft;
        } else {
            teaBgParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
            teaBgParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            teaBgParams.rightMargin = mVideoLeft;
            // In right-aligned modes the left margin places the tile over the last quarter of the
            // video, three column widths from the video's left edge.
            teaBgParams.leftMargin = mVideoLeft + imWidth * 3;
        }
        teaBgParams.topMargin = verticalSpace;
        RelativeLayout.LayoutParams teaParams = (RelativeLayout.LayoutParams) ivTeaBg.getLayoutParams();
        teaParams.width = rlImParams.width;
        teaParams.height = mTeaVideoHid * 3/5;

        // Posted again because centering needs the measured widths of the status line and loading
        // overlay.
        llLiveStatus.post(new Runnable() {
            @Override
            public void run() {
                RelativeLayout.LayoutParams statusParams = (RelativeLayout.LayoutParams) llLiveStatus.getLayoutParams();
                RelativeLayout.LayoutParams imParams = (RelativeLayout.LayoutParams) rl_loadding.getLayoutParams();
                // Modes 4 and 2 center these over the whole video. Mode 1 centers them at 5/8 of
                // the video width, the middle of the area right of a left column, and other modes
                // at 3/8, the middle of the area left of a right column.
                if (mLayoutState == 4 || mLayoutState == 2) {
                    statusParams.leftMargin = mVideoLeft + mVideoWid / 2 - llLiveStatus.getMeasuredWidth() / 2;
                    imParams.leftMargin = mVideoLeft + mVideoWid / 2 - rl_loadding.getMeasuredWidth() / 2;
                } else {
                    if (mLayoutState == 1) {
                        imParams.leftMargin = mVideoLeft + mVideoWid / 8 * 5 - rl_loadding.getMeasuredWidth() / 2;
                        statusParams.leftMargin = mVideoLeft + mVideoWid / 8 * 5 - llLiveStatus.getMeasuredWidth() / 2;
                    } else {
                        imParams.leftMargin = mVideoLeft + mVideoWid / 8 * 3 - rl_loadding.getMeasuredWidth() / 2;
                        statusParams.leftMargin = mVideoLeft + mVideoWid / 8 * 3 - llLiveStatus.getMeasuredWidth() / 2;
                    }
                }
                llLiveStatus.setLayoutParams(statusParams);
                rl_loadding.setLayoutParams(imParams);

                //实际宽度与初始化宽度不一致时重新计算布局
                if (contentView.getWidth() > 100 && Math.abs(width - contentView.getWidth()) > 10) {
                    initView(contentView.getWidth());
                }
            }
        });
    }

    /**
     * Moves the given chat view into this view's IM panel.
     */
    public void setImView(RelativeLayout rlIm){
        setUpStageChatQaView(this.rlIm,rlIm);
    }

    /**
     * Does nothing when the room hides the IM list. For room layouts other than 3 and 12, the chat
     * view is added straight into rl2; for those two it is wrapped in a lazily created container,
     * and rl2 is resized for the local user's publish state.
     */
    public void setUpStageChatQaView(RelativeLayout rl2,RelativeLayout chatqaview){
        if (!RoomControler.isShowImList()) {
            return;
        }
        // A View can have only one parent, and addView throws if it already has one, so it is
        // detached first; the same applies to the reused container below.
        ViewParent qaparent = chatqaview.getParent();
        if (qaparent != null && qaparent instanceof ViewGroup) {
            ((ViewGroup) qaparent).removeView(chatqaview);
        }
        JSONObject jsonp = TKRoomManager.getInstance().getRoomProperties();
        int roomLayout = jsonp == null ? 0 : jsonp.optInt("roomlayout");
        if (jsonp == null || !(3 == roomLayout || 12 == roomLayout)) {
            rl2.addView(chatqaview);
            return;
        }

        if (container == null) {
            container = new TKLiveChatQAContainer(mContext);
        }
        container.setChatView(chatqaview);
        ViewParent parentChatQaView = container.getParent();
        if (parentChatQaView instanceof ViewGroup) {
            ((ViewGroup) parentChatQaView).removeView(container);
        }
        // rlImParams exists only after the sizing pass has run; before that, rl2 keeps its current
        // size.
        if (rlImParams != null) {
            if (3 == roomLayout) {
                rlImParams.rightMargin = TKRoomManager.getInstance().getMySelf().publishState <= 0 ? mVideoLeft : 0;
            } else {
                rlImParams.leftMargin = TKRoomManager.getInstance().getMySelf().publishState <= 0 ? mVideoLeft : 0;
            }
            // A publishing user gets a column mVideoLeft/2 wider. Example: imWidth 325, mVideoLeft
            // 349 and a 3:4 ratio give a width of 499 and a taller tile of 374; with a normal tile
            // of 243, the panel loses 131 pixels of height.
            rlImParams.width = TKRoomManager.getInstance().getMySelf().publishState > 0 ? imWidth + mVideoLeft / 2 : imWidth;
            int hid = (imWidth + mVideoLeft / 2) * RoomInfo.getInstance().getHid_ratio() / RoomInfo.getInstance().getWid_ratio();
            rlImParams.height = TKRoomManager.getInstance().getMySelf().publishState > 0 ? imHeight - (hid - mTeaVideoHid) : imHeight;
            rl2.setLayoutParams(rlImParams);
        }
        rl2.addView(container);
    }

    /**
     * True shows the video surface and hides the placeholder layers. False shows the background,
     * the teacher image and the status line, and shows the teacher panel outside modes 4 and 2.
     */
    public void onLiveViewState(boolean modle){
        surfaceView.setVisibility(modle ? VISIBLE :GONE);
        rlLiveTeabg.setVisibility(!modle && mLayoutState != 4 && mLayoutState != 2 ? VISIBLE: GONE);
        ivTeaBg.setVisibility(modle ? GONE:VISIBLE);
        v_bg.setVisibility(modle ? GONE:VISIBLE);
        llLiveStatus.setVisibility(modle ? GONE:VISIBLE);
    }

    public void liveStatus(boolean modle){
        llLiveStatus.setVisibility(modle ? VISIBLE:GONE);
    }

    /**
     * Once it is called with false, the surface is hidden and later calls return at once, freezing
     * the text, until onPlayLive clears the flag.
     */
    public void onStatus(boolean isopen){
        if(isDelClassBegin)return;
        isDelClassBegin = !isopen;
        if (isDelClassBegin){
            surfaceView.setVisibility(GONE);
        }

        tvLiveStatus.setText(mContext.getString(isopen ? R.string.live_statue1:R.string.live_statue2));
    }

    /**
     * Ignores an empty URL, and also returns while isPlay is set, so a second call cannot start
     * another player while one is loading. The flag is cleared by first rendered frame, error,
     * release or pause.
     */
    public void onPlayLive(String playUrl, boolean isHelp) {
        if (TextUtils.isEmpty(playUrl)) return;
        try {
            if (isPlay) return;
            isDelClassBegin = false;
            isPlay = true;
            tv_load.setText(mContext.getResources().getString(isHelp ? R.string.help_loading : R.string.please_be_patient));
            isVideoLoadding(true);
            llLiveStatus.setVisibility(GONE);
            // Any earlier player is released here. onRelease/onPauseLive null nothing, so
            // mMediaPlayer may already point to a released player.
            if (mMediaPlayer != null) {
                mMediaPlayer.release();
            }
            mMediaPlayer = new IjkMediaPlayer();
            IjkMediaPlayer.native_setLogLevel(IjkMediaPlayer.IJK_LOG_ERROR);
            // mediacodec 0 keeps decoding in software. A small probe size and analyze duration, no
            // packet buffering, packet flushing and frame dropping shorten startup and keep
            // playback near live.
            mMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", 0);
            mMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-auto-rotate", 1);
            mMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-handle-resolution-change", 1);
            // Automatic start is off, so playback begins only when onPrepared calls start().
            mMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "start-on-prepared", 0);
            mMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "http-detect-range-support", 0);
            mMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_CODEC, "skip_loop_filter", 48);
            mMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_CODEC, "skip_loop_filter", 8);
            mMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "analyzemaxduration", 100L);
            mMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "probesize", 10240L);
            mMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "flush_packets", 1L);
            mMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "packet-buffering", 0L);
            mMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "framedrop", 1L);
            mMediaPlayer.setOnPreparedListener(this);
            mMediaPlayer.setOnInfoListener(this);
            mMediaPlayer.setOnErrorListener(this);
            mMediaPlayer.setDisplay(surfaceView.getHolder());

            // Re-attaches the player whenever the surface changes, since a recreated surface would
            // otherwise leave the player drawing to a stale holder.
            surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
                @Override
                public void surfaceCreated(SurfaceHolder surfaceHolder) {

                }

                @Override
                public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
                    if (mMediaPlayer != null) {
                        mMediaPlayer.setDisplay(surfaceHolder);
                    }
                }

                @Override
                public void surfaceDestroyed(SurfaceHolder surfaceHolder) {

                }
            });
            mMediaPlayer.setDataSource(mContext, Uri.parse(playUrl), null);
            // Preparation is asynchronous, and its result arrives through onPrepared or onError.
            mMediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 释放播放源
     */
    public void onRelease() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
        }
        isPlay = false;
        isVideoLoadding(false);
    }

    /**
     * 暂停拉流
     */
    public void onPauseLive() {
        // Marking the pause lets onResumeLive restart the stream; the surface also loses its
        // overlay z-order while hidden.
        isPause = true;
        isPlay = false;
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
        }
        surfaceView.setZOrderMediaOverlay(false);
        surfaceView.setVisibility(GONE);

    }

    /**
     * 恢复拉流
     */
    public void onResumeLive() {
        // Restarts with the room's stored stream URL only after a pause; otherwise it just shows
        // the surface again.
        if (isPause) {
            String playUrl = RoomInfo.getInstance().getLiveRtmp();
            onPlayLive(playUrl, false);
        }
        surfaceView.setVisibility(VISIBLE);
        surfaceView.setZOrderMediaOverlay(true);
        isPause = false;
    }

    @Override
    public void onPrepared(IMediaPlayer iMediaPlayer) {
        // Needed because start-on-prepared is disabled; it hides the loading overlay but keeps the
        // placeholders until the first frame renders.
        if (mMediaPlayer != null) {
            mMediaPlayer.start();
        }
        rl_loadding.setVisibility(GONE);
    }

    @Override
    public boolean onInfo(IMediaPlayer iMediaPlayer, int i, int i1) {
        // Only the first rendered frame switches to the video view; clearing isPlay re-enables
        // onPlayLive, and the reconnect counter resets.
        if (i == IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            isVideoLoadding(false);
            onLiveViewState(true);
            isPlay = false;
            connectionCount = 0;
        }
        return false;
    }

    @Override
    public boolean onError(IMediaPlayer iMediaPlayer, int i, int i1) {
        // isPlay is cleared first, so the retries below are not blocked by onPlayLive's guard.
        isPlay = false;
        isVideoLoadding(false);
        onLiveViewState(false);
        // A pending class-begin click gets a single immediate retry; the flag is cleared after
        // that retry.
        if (isClickClassbegin){
            String playUrl = RoomInfo.getInstance().getLiveRtmp();
            this.onPlayLive(playUrl, false);
            isClickClassbegin = false;
        }

        // Any other error code stops here; only -10000 goes on to the network checks.
        if (i != -10000) return false;
        if (Tools.isNetworkAvailable(mContext)) {
            onStatus(!isTeaClassBegin);
            onLiveViewState(false);
            // While the class runs, retries wait 1, 2 and then 4 seconds and start again at 1,
            // since the delay changes only after each scheduled retry fires.
            if (RoomSession.isClassBegin) {
                rl_loadding.setVisibility(VISIBLE);
                llLiveStatus.setVisibility(GONE);
                rl_loadding.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // mContext is cast to Activity, so this view must be created with an
                        // Activity context; no retry runs once the activity is finishing.
                        if (mContext != null && !((Activity) mContext).isFinishing()) {
                            String playUrl = RoomInfo.getInstance().getLiveRtmp();
                            onPlayLive(playUrl, false);
                            delayMillis = (delayMillis == 1000) ? 2000 : ((delayMillis == 2000) ? 4000 : 1000);
                        }
                    }
                }, delayMillis);
            } else if (isClassOver) {
                // After class over, the activity handles the class-over signal and the status
                // switches to its closed text.
                if (mContext instanceof LargeClassRoomActivity) {
                    ((LargeClassRoomActivity) mContext).acceptSignalingClassOver();
                    onStatus(false);
                }
            }
        } else {
            onLiveViewState(false);
            tvLiveStatus.setText(mContext.getString(R.string.live_statue3));
        }
        return false;
    }

    /**
     * Shows or hides the loading overlay. The teacher panel shows only while loading and outside
     * mode 4, and the status text is hidden while loading.
     */
    public void isVideoLoadding(boolean isShow) {
        rl_loadding.setVisibility(isShow ? VISIBLE : GONE);
        rlLiveTeabg.setVisibility(isShow && mLayoutState != 4 ? VISIBLE : GONE);
        tvLiveStatus.setVisibility(isShow ? GONE : VISIBLE);
    }

    /**
     * Arms the single retry that onError makes before its error-code check.
     */
    public void setOnClickClassBegin(boolean isClick){
        isClickClassbegin = isClick;
    }

    public void onClassOver(boolean isClassOver){
        this.isClassOver = isClassOver;
    }

}
