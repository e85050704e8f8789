// Stand-in for the one-tap sign-in SDK's auth page (vendor SDK, not served by any registry). The
// sign-in service is not rebuilt: this page is never started; the app only tests for it with
// instanceof.
package com.cmic.sso.sdk.activity;

import android.app.Activity;

public class LoginAuthActivity extends Activity {
}
