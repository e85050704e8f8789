package com.zalnotra.interfaces;

/**
 * Events of a live classroom that the room client hands to the screen that registered it.
 */
public interface MeetingNotify {
    void onClassBegin();

    void onClassDismiss();

    void onKickOut(int kickoutReason, String roomType);

    void onWarning(int code);

    /**
     * RoomClient passes the code and reason of the SDK's join answer here.
     */
    void onEnterRoomFailed(int code, String error);

    void onCameraDidOpenError();

    void joinRoomComplete();

    void onLeftRoomComplete();
}
