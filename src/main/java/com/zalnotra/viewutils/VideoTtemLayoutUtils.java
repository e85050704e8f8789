/*
 * Resizes every video item in a teacher list to a 4:3 box centered in a given area, and copies
 * that size to each item's inner views. It only acts when the activity's movedVideoItems is
 * non-empty and its first entry has the same peerid as the first teacher item. A OneToManyActivity
 * is read directly, and any other activity is cast to LargeClassRoomActivity. Margins are offset
 * by the container's top-left position and reduced by the activity's allMargin. When TKRoomManager
 * knows the user behind an item, that item's renderer view is fetched if missing and sized too.
 */
package com.zalnotra.viewutils;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.zalnotra.tools.TkVideoViewCatchUtils;
import com.zalnotra.ui.activity.LargeClassRoomActivity;
import com.zalnotra.ui.activity.OneToManyActivity;
import com.zalnotra.ui.activity.TKBaseActivity;
import com.zalnotra.ui.holder.VideoItemToMany;
import com.talkcloud.room.TKRoomManager;

import java.util.ArrayList;
import java.util.Iterator;

public class VideoTtemLayoutUtils {

    /**
     * width and height give the target area, and width 0 means the container's own size is used.
     * value shifts each box left by that many pixels.
     */
    public static void screenLessThree(Activity mActivity, ArrayList<VideoItemToMany> teacherArray, RelativeLayout teacherContainer,
                                       double scale_double, int width, int height, int value) {

        if (mActivity instanceof OneToManyActivity) {
            OneToManyActivity oneToManyActivity = (OneToManyActivity) mActivity;

            // Returns without changes when nothing has been moved or there are no teacher items.
            if(oneToManyActivity.movedVideoItems.size()<=0||  teacherArray.size()<=0){return;}

            // 只比较第一个被移动的视频
            Iterator<VideoItemToMany> iterator = oneToManyActivity.movedVideoItems.iterator();
            // Only the first moved item the iterator yields is compared with the first teacher
            // item; if their peerids differ, the layout is left as it is.
            if (iterator.hasNext() && !iterator.next().peerid.equals(teacherArray.get(0).peerid)) {
                return;
            }

        } else {
            // Any activity that is not a OneToManyActivity is cast here, so callers must pass a
            // LargeClassRoomActivity in that case.
            LargeClassRoomActivity largeClassRoomActivity = (LargeClassRoomActivity) mActivity;
            if(largeClassRoomActivity.movedVideoItems.size() <= 0 || teacherArray.size() <= 0){return;}

            Iterator<VideoItemToMany> iterator = largeClassRoomActivity.movedVideoItems.iterator();
            if (iterator.hasNext() && !iterator.next().peerid.equals(teacherArray.get(0).peerid)) {
                return;
            }
        }

        VideoItemToMany teacherItem;
        for (int i = 0; i < teacherArray.size(); i++) {
            teacherItem = teacherArray.get(i);
            int topmargin = teacherContainer.getTop();
            int width_local = width;
            int height_local = height;
            // Container mode fits a 4:3 box inside the container. A 1000x600 container gives 750 >
            // 600, so the box is 800x600. An 800x800 container gives 600, which fits, so the box
            // is 800x600.
            if (width_local == 0){
                if(teacherContainer.getWidth() * 3 / 4 > teacherContainer.getHeight()){
                    height_local = teacherContainer.getHeight();
                    width_local = height_local * 4 / 3;
                }else {
                    width_local = teacherContainer.getWidth();
                    height_local = width_local * 3 / 4;
                }
                // width and height are overwritten with the container size, so later iterations
                // take the else branch, which yields the same box; 1000x600 again gives 800x600.
                width = teacherContainer.getWidth();
                height = teacherContainer.getHeight();
            }else{
                // Given-area mode starts from the full width at 4:3 and shrinks to fit the height.
                // A 1280x600 area gives 960 > 600, so the box is 800x600; a 640x600 area gives
                // 640x480.
                height_local = width_local * 3 / 4;
                if(height_local > height){
                    height_local = height;
                    width_local = height_local * 4 / 3;
                }else {
                    width_local = width;
                }
            }

            // Centers the box and then shifts it left by value. An area of 1000 and a box of 800
            // with value 10 give a margin of 90; odd differences are truncated by the integer
            // division.
            int leftmargin = (width - width_local) / 2 - value;
            int topmargin_local = (height - height_local) / 2;
            RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(width_local, height_local);
            // Both margins add the container's own top or left offset and subtract the activity's
            // allMargin.
            layoutParams1.topMargin = topmargin + topmargin_local - ((TKBaseActivity) mActivity).allMargin;
            layoutParams1.leftMargin = leftmargin + teacherContainer.getLeft() - ((TKBaseActivity) mActivity).allMargin;
            teacherItem.parent.setLayoutParams(layoutParams1);

            RelativeLayout.LayoutParams rl = (RelativeLayout.LayoutParams) teacherItem.rel_video_label.getLayoutParams();
            rl.width = width_local;
            rl.height = height_local;
            teacherItem.rel_video_label.setLayoutParams(rl);

            ViewGroup.LayoutParams videolayoutParams = teacherItem.re_background.getLayoutParams();
            videolayoutParams.width = width_local;
            videolayoutParams.height = height_local;
            teacherItem.re_background.setLayoutParams(videolayoutParams);

            ViewGroup.LayoutParams mplayer = teacherItem.rel_group.getLayoutParams();
            mplayer.width = width_local;
            mplayer.height = height_local;
            teacherItem.rel_group.setLayoutParams(mplayer);

            String id;
            // Only the text before the first colon is the user id, so "u1:a" is looked up as "u1".
            if (teacherItem.peerid.contains(":")) {
                id = teacherItem.peerid.substring(0, teacherItem.peerid.indexOf(":"));
                String audioId = teacherItem.peerid.substring(teacherItem.peerid.indexOf(":") + 1, teacherItem.peerid.length());
            } else {
                id = teacherItem.peerid;
            }
            // Renderer sizing only happens for users the room manager knows, and the renderer is
            // requested with the full peerid rather than the trimmed id.
            if(TKRoomManager.getInstance().getUser(id) != null) {
                if(teacherItem.sf_video == null) {
                    // 渲染view封装在 TkVideoViewCatchUtils类
                    teacherItem.sf_video = TkVideoViewCatchUtils.getmInstance().getRenderer(mActivity, teacherItem.peerid);
                }
                RelativeLayout.LayoutParams videoLayoutParams = (RelativeLayout.LayoutParams) teacherItem.sf_video.getLayoutParams();
                videoLayoutParams.width = width_local;
                videoLayoutParams.height = height_local;
                teacherItem.sf_video.setLayoutParams(videoLayoutParams);
                // re_background receives the renderer's own LayoutParams object, which replaces
                // the params set above; the two views then share one params instance.
                teacherItem.re_background.setLayoutParams(videoLayoutParams);
            }
            // The background and the placeholder image are sized for every item, whether or not
            // the user is in the room.
            RelativeLayout.LayoutParams layoutParams_bg = (RelativeLayout.LayoutParams) teacherItem.bg_video_back.getLayoutParams();
            layoutParams_bg.width = width_local;
            layoutParams_bg.height = height_local;
            teacherItem.bg_video_back.setLayoutParams(layoutParams_bg);

            RelativeLayout.LayoutParams layoutParams_head = (RelativeLayout.LayoutParams) teacherItem.img_video_back.getLayoutParams();
            layoutParams_head.width = width_local;
            layoutParams_head.height = height_local;
            teacherItem.img_video_back.setLayoutParams(layoutParams_head);
        }
    }
}
