package com.zalnotra.interfaces;

/**
 * Told which room layout was entered once a join has gone through.
 */
public interface JoinmeetingCallBack {
    /**
     * layout is the room layout value of the join that went through.
     */
    void callBack(int layout);
}
