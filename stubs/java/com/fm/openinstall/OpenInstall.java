// Stand-in for the OpenInstall SDK (install attribution / deep-link wake-up service; not served by
// any registry). No attribution server is contacted. Rule: the wake-up data is what the launch
// intent carries in its data URI, as the query parameters "data" (the payload) and "channel"
// (the channel code), e.g. scheme://host?channel=c1&data=%7B...%7D. If the intent has no data URI
// or the URI has no "data" parameter, there is no wake-up and the adapter is not called.
package com.fm.openinstall;

import android.content.Intent;
import android.net.Uri;

import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;

public final class OpenInstall {

    private OpenInstall() {
    }

    public static boolean getWakeUp(Intent intent, AppWakeUpAdapter adapter) {
        if (intent == null || adapter == null) {
            return false;
        }
        Uri uri = intent.getData();
        if (uri == null || uri.isOpaque()) {
            return false;
        }
        String data = uri.getQueryParameter("data");
        if (data == null) {
            return false;
        }
        adapter.onWakeUp(new AppData(uri.getQueryParameter("channel"), data));
        return true;
    }
}
