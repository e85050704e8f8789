// Stand-in for the one-tap sign-in SDK's login-button callback (vendor SDK, not served by any
// registry). The stand-in shows no auth page; AuthnHelper calls onLoginClickComplete where a test
// token stands for a tap on its login button.
package com.cmic.sso.sdk.auth;

import android.content.Context;

import org.json.JSONObject;

public interface LoginClickListener {

    void onLoginClickStart(Context context, JSONObject jsonObj);

    void onLoginClickComplete(Context context, JSONObject jsonObj);
}
