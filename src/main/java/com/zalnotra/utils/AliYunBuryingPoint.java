/*
 * Builds a click-tracking event from the current room and local user plus the device model and OS
 * release, and sends it as one GET query through the shared HTTP helper. Each request is sent
 * without waiting or retrying, and the result is ignored.
 */
package com.zalnotra.utils;

import android.net.Uri;
import android.os.Build;

import com.classroomsdk.http.HttpHelp;
import com.classroomsdk.http.ResponseCallBack;
import com.zalnotra.room.RoomInfo;
import com.talkcloud.room.TKRoomManager;

import java.util.Calendar;
import java.util.TimeZone;

import org.json.JSONObject;

public class AliYunBuryingPoint {

    private final static String APIVersion = "0.6.0";
    private static String action = "click";
    private static String companyId = "10076";
    /**
     * Evaluated once when the class initializes, so a later role change is not reflected in
     * events, and the local user must already exist the first time the class is used.
     */
    private static String role = TKRoomManager.getInstance().getMySelf().role + "";

	public static void BuryingPointEvent(final String item) {
		// Values are URL encoded, so a nickname or item containing '&', '=' or spaces keeps the
		// query split correctly.
		final String url = "https://room-event.cn-beijing.log.aliyuncs.com/logstores/user-op/track?" + "APIVersion=" + APIVersion
                + "&ts=" + getUTCTimeStr() + "&serial=" + Uri.encode(getCurrentSerial()) + "&companyid=" + companyId + "&userid=" + Uri.encode(getUserId())
                + "&action=" + action + "&item=" + Uri.encode(item) + "&name=" + Uri.encode(getUserNickName()) + "&device_type=" + Uri.encode(getSystemModelType())
                + "&role=" + Uri.encode(role) + "&room_type=" + getRoomType() + "&os=" + Uri.encode(getPhoneSystemVersion());
		// Both callbacks are empty, so neither the response nor any error reaches the caller.
		HttpHelp.getInstance().onGet(url, new ResponseCallBack() {
            @Override
            public void failure(int requestCode, Throwable e, JSONObject errorResult) {

            }

            @Override
            public void success(int requestCode, JSONObject successResult) {

            }
        });
	}

    /**
     * The zone set here does not affect getTimeInMillis, which is always epoch milliseconds. The
     * value equals the current system time in milliseconds.
     */
    private static String getUTCTimeStr() {
        Calendar cal = Calendar.getInstance();
        cal.setTimeZone(TimeZone.getTimeZone("GMT"));
        long millisecond = cal.getTimeInMillis();
        return String.valueOf(millisecond);
    }

    private static String getCurrentSerial() {
        return RoomInfo.getInstance().getSerial();
    }

    private static String getUserId() {
        return TKRoomManager.getInstance().getMySelf().peerId;
    }

    private static String getUserNickName() {
        return TKRoomManager.getInstance().getMySelf().nickName;
    }

    /**
     * Appended without encoding because an int has no characters that need escaping.
     */
    private static int getRoomType() {
        return RoomInfo.getInstance().getRoomType();
    }

    private static String getSystemModelType() {
        return Build.MODEL;
    }

    private static String getPhoneSystemVersion() {
        return Build.VERSION.RELEASE;
    }
}
