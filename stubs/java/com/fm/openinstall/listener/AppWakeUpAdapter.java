// Stand-in for the OpenInstall SDK's wake-up callback (not served by any registry): receives the
// data that came with the launch intent (see OpenInstall).
package com.fm.openinstall.listener;

import com.fm.openinstall.model.AppData;

public abstract class AppWakeUpAdapter {

    public abstract void onWakeUp(AppData appData);
}
