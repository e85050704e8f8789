// Stand-in for the live-class SDK's TKRoomManager (the vendor's SDK and its room servers can't be
// had here). It keeps the local user and takes join requests, but connects to nothing: every
// join is answered through the listener as failed, with a code and a reason made from the
// request (no classroom id, or the room service that can't be reached). No live class runs.
package com.talkcloud.room;

import java.util.Map;

public class TKRoomManager {
    /** The classroom id (serial) is missing. */
    public static final int ERROR_NO_ROOM = 1;
    /** The room service can't be reached from this build. */
    public static final int ERROR_SERVICE_UNAVAILABLE = 2;

    public interface JoinListener {
        void onJoinFailed(int code, String reason);
    }

    private static final TKRoomManager INSTANCE = new TKRoomManager();
    private final RoomUser mySelf = new RoomUser();

    public static TKRoomManager getInstance() {
        return INSTANCE;
    }

    public RoomUser getMySelf() {
        return mySelf;
    }

    public void joinRoom(Map<String, Object> params, JoinListener listener) {
        Object serial = params.get("serial");
        if (serial == null || serial.toString().isEmpty() || "null".equals(serial.toString())) {
            listener.onJoinFailed(ERROR_NO_ROOM, "没有课堂号，无法进入课堂");
            return;
        }
        listener.onJoinFailed(ERROR_SERVICE_UNAVAILABLE, "无法进入课堂 " + serial + "：直播服务 "
                + params.get("host") + ":" + params.get("port") + " 在此构建中不可用");
    }
}
