/*
 * Turns a requested publish state for a room user into property updates and sends them through the
 * room manager's changeUserProperty. The map holds the general "publishstate" key plus one key per
 * camera, named after the ids the user stores under "tk_maincamera" and "tk_vicecamera". A user
 * shown only on the main camera is sent to the main-only variant. The only shared state is the
 * lazily created singleton. A helper also splits composite peer ids into their user and video
 * parts.
 */
package com.zalnotra.utils;

import android.text.TextUtils;

import com.zalnotra.ui.holder.VideoItemToMany;
import com.talkcloud.room.RoomUser;
import com.talkcloud.room.TKRoomManager;

import java.util.HashMap;
import java.util.Map;

public class DoubleShotUtils {

    /**
     * The volatile field lets the double-checked locking in getInstance hand out only a fully
     * constructed instance.
     */
    private static volatile DoubleShotUtils     mInstance;

    public static DoubleShotUtils getInstance() {
        if (mInstance == null) {
            synchronized (DoubleShotUtils.class) {
                if (mInstance == null) {
                    mInstance = new DoubleShotUtils();
                }
            }
        }
        return mInstance;
    }

    /**
     * Example: newValue 1 with both camera ids set gives publishstate 1, main 1, vice 4. Value 3
     * gives vice 2, and any other value is copied to the vice key unchanged.
     */
    public void pushNewState(RoomUser roomUser, String id, int newValue) {
        if (MaxVideoUtil.isOnlyShowMainCamer(roomUser)) {
            // The caller's id is replaced by "__all" on this path, and no vice camera key is
            // written.
            getInstance().pushNewStateMain(roomUser, "__all", newValue);
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("publishstate", newValue);

        // A camera key is added only when the id is a non-empty string. The cast throws
        // ClassCastException if the stored property is not a CharSequence.
        if (roomUser.properties.containsKey("tk_maincamera") && !TextUtils.isEmpty((CharSequence) roomUser.properties.get("tk_maincamera"))) {
            map.put("publishstate:" + roomUser.properties.get("tk_maincamera"), newValue);
        }
        if (roomUser.properties.containsKey("tk_vicecamera") && !TextUtils.isEmpty((CharSequence) roomUser.properties.get("tk_vicecamera"))) {
            if (newValue == 1) {
                map.put("publishstate:" + roomUser.properties.get("tk_vicecamera"), 4);
            } else if (newValue == 3) {
                map.put("publishstate:" + roomUser.properties.get("tk_vicecamera"), 2);
            } else {
                map.put("publishstate:" + roomUser.properties.get("tk_vicecamera"), newValue);
            }
        }
        TKRoomManager.getInstance().changeUserProperty(roomUser.peerId, id, map);
    }

    public void pushNewStateMain(RoomUser roomUser, String id, final int newValue) {
        Map<String, Object> map = new HashMap<>();
        map.put("publishstate", newValue);

        if (roomUser.properties.containsKey("tk_maincamera") && !TextUtils.isEmpty((CharSequence) roomUser.properties.get("tk_maincamera"))) {
            map.put("publishstate:" + roomUser.properties.get("tk_maincamera"), newValue);
        }
        TKRoomManager.getInstance().changeUserProperty(roomUser.peerId, id, map);
    }

    /**
     * Unlike the other two methods, this one never writes the general "publishstate". If there is
     * no vice camera id, it still sends an empty map.
     */
    public void pushNewStateVice(RoomUser roomUser, String id, final int newValue) {
        Map<String, Object> map = new HashMap<>();

        if (roomUser.properties.containsKey("tk_vicecamera") && !TextUtils.isEmpty((CharSequence) roomUser.properties.get("tk_vicecamera"))) {
            if (newValue == 1) {
                map.put("publishstate:" + roomUser.properties.get("tk_vicecamera"), 4);
            } else if (newValue == 3) {
                map.put("publishstate:" + roomUser.properties.get("tk_vicecamera"), 2);
            } else {
                map.put("publishstate:" + roomUser.properties.get("tk_vicecamera"), newValue);
            }
        }
        TKRoomManager.getInstance().changeUserProperty(roomUser.peerId, id, map);
    }


    // peerid is either "userId" or "userId:videoId"; returns the user part when isMe is true, otherwise the video part
    public String getUserId(VideoItemToMany item, boolean isMe) {
        String userId = item.peerid;
        String vidoeId = null;
        // Splits at the first colon: "u1:v2" gives "u1" and "v2", "a:b:c" gives "a" and "b:c", and
        // "u1" alone gives "u1" and a null video part.
        if (item.peerid.contains(":")) {
            userId = item.peerid.substring(0, item.peerid.indexOf(":"));
            vidoeId = item.peerid.substring(item.peerid.indexOf(":") + 1, item.peerid.length());
        }
        if (isMe) {
            return userId;
        } else {
            return vidoeId;
        }
    }
}
