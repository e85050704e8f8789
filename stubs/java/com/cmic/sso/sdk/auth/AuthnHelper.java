// Stand-in for the one-tap sign-in SDK (carrier number authentication; vendor SDK, not served by
// any registry). The sign-in service is not rebuilt: the stand-in answers as the SDK does where no
// carrier network is available. getPhoneInfo and loginAuth hand the TokenListener, on the main
// thread, resultCode RESULT_NO_CARRIER with a "desc", so the app falls back to its own login page.
// For tests only: setTestToken(token) makes both answer RESULT_SUCCESS, loginAuth with the token
// under "token"; loginAuth then stands for a tap on the auth page's login button and calls the
// theme's LoginClickListener with the application context. getNetworkType reads the operator from
// the SIM's MCC/MNC ("0" when unknown).
package com.cmic.sso.sdk.auth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.cmic.sso.sdk.AuthThemeConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthnHelper {

    /** Result code the app treats as success. */
    public static final int RESULT_SUCCESS = 103000;
    /** Result code of the stand-in when no carrier sign-in is possible. */
    public static final int RESULT_NO_CARRIER = 200010;

    private static AuthnHelper instance;
    private static String testToken;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Context appContext;
    private LoginPageInListener pageInListener;
    private AuthThemeConfig authThemeConfig;

    private AuthnHelper() {
    }

    public static synchronized AuthnHelper getInstance(Context context) {
        if (instance == null) {
            instance = new AuthnHelper();
        }
        instance.appContext = context.getApplicationContext();
        return instance;
    }

    /** For tests only: a non-null token makes getPhoneInfo and loginAuth succeed; null undoes it. */
    public static void setTestToken(String token) {
        testToken = token;
    }

    public void getPhoneInfo(String appId, String appKey, TokenListener listener, int requestCode) {
        answer(listener, requestCode, false);
    }

    public void loginAuth(String appId, String appKey, TokenListener listener, int requestCode) {
        answer(listener, requestCode, true);
    }

    public void setPageInListener(LoginPageInListener listener) {
        this.pageInListener = listener;
    }

    public void setAuthThemeConfig(AuthThemeConfig config) {
        this.authThemeConfig = config;
    }

    /** No auth page is ever opened by the stand-in, so there is nothing to close. */
    public void quitAuthActivity() {
    }

    public JSONObject getNetworkType(Context context) {
        String simOperator = "";
        TelephonyManager telephony = context == null ? null
                : (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephony != null && telephony.getSimOperator() != null) {
            simOperator = telephony.getSimOperator();
        }
        String operatorType;
        switch (simOperator) {
            case "46000": case "46002": case "46004": case "46007": case "46008":
                operatorType = "1";
                break;
            case "46001": case "46006": case "46009":
                operatorType = "2";
                break;
            case "46003": case "46005": case "46011":
                operatorType = "3";
                break;
            default:
                operatorType = "0";
        }
        JSONObject result = new JSONObject();
        try {
            result.put("operatorType", operatorType);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return result;
    }

    private void answer(TokenListener listener, int requestCode, boolean withToken) {
        if (listener == null) {
            return;
        }
        final String token = testToken;
        JSONObject result = new JSONObject();
        try {
            if (token != null) {
                result.put("resultCode", RESULT_SUCCESS);
                result.put("desc", "success");
                if (withToken) {
                    result.put("token", token);
                }
            } else {
                result.put("resultCode", RESULT_NO_CARRIER);
                result.put("desc", "未检测到运营商网络，请使用其他方式登录");
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        mainHandler.post(() -> {
            listener.onGetTokenComplete(requestCode, result);
            LoginClickListener click = authThemeConfig == null ? null : authThemeConfig.getLoginClickListener();
            if (token != null && withToken && click != null) {
                click.onLoginClickStart(appContext, result);
                click.onLoginClickComplete(appContext, result);
            }
        });
    }
}
