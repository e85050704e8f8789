// Stand-in for XUpdate (served only by JitPack): receives the result of an asynchronous update
// parse.
package com.xuexiang.xupdate.listener;

import com.xuexiang.xupdate.entity.UpdateEntity;

public interface IUpdateParseCallback {

    void onParseResult(UpdateEntity updateEntity);
}
