package com.zalnotra.room;

import android.app.Activity;

import com.talkcloud.room.TKRoomManager;
import com.zalnotra.interfaces.JoinmeetingCallBack;
import com.zalnotra.interfaces.MeetingNotify;

import java.util.Map;

/**
 * The app's glue around the live-class SDK. A join waits until the camera and microphone check
 * has finished (checkPermissionsFinshJoinRoom), whichever of the two comes first; the SDK's answer
 * goes to the registered MeetingNotify.
 */
public class RoomClient {
    private static final RoomClient INSTANCE = new RoomClient();

    private MeetingNotify notify;
    private JoinmeetingCallBack callBack;
    /**
     * This is set by the permission check and consumed by the next join, so each join needs its
     * own check.
     */
    private boolean permissionsChecked;
    private Map<String, Object> pendingRoom;

    public static RoomClient getInstance() {
        return INSTANCE;
    }

    public void regiestInterface(MeetingNotify notify, JoinmeetingCallBack callBack) {
        this.notify = notify;
        this.callBack = callBack;
    }

    public void checkPermissionsFinshJoinRoom(Activity activity) {
        // With no join waiting, the flag stays set and the next joinRoom goes straight through.
        permissionsChecked = true;
        if (pendingRoom != null) {
            joinRoom(activity, pendingRoom);
        }
    }

    public void joinRoom(Activity activity, Map<String, Object> params) {
        if (!permissionsChecked) {
            // Only the latest waiting join is kept; an earlier one is replaced.
            pendingRoom = params;
            return;
        }
        // Both are reset before joining, so the next joinRoom waits for a new check.
        pendingRoom = null;
        permissionsChecked = false;
        // Whatever code the SDK answers with goes to onEnterRoomFailed; it is dropped when no
        // notify is registered.
        TKRoomManager.getInstance().joinRoom(params, (code, reason) -> {
            if (notify != null) {
                notify.onEnterRoomFailed(code, reason);
            }
        });
    }
}
