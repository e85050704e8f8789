// Stand-in for the one-tap sign-in SDK's auth-page callback (vendor SDK, not served by any
// registry). The stand-in shows no auth page, so this is never called.
package com.cmic.sso.sdk.auth;

import org.json.JSONObject;

public interface LoginPageInListener {

    void onLoginPageInComplete(String resultCode, JSONObject jsonObj);
}
