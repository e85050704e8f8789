// Stand-in for the one-tap sign-in SDK's token callback (vendor SDK, not served by any registry).
// See AuthnHelper for what the stand-in answers.
package com.cmic.sso.sdk.auth;

import org.json.JSONObject;

public interface TokenListener {

    void onGetTokenComplete(int requestCode, JSONObject jsonObj);
}
